/*
 * Backs a grid of template buttons with single selection. selectTemplate clears the select flag on
 * every template, sets it on one, and redraws the grid. getView shows that flag through the view's
 * selected state and text color. Row views are recycled through convertView, with the holder
 * stored in the view tag.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.TemplateBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ModeGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TemplateBean> templates;

    public ModeGridAdapter(Context context, List<TemplateBean> templates) {
        this.templates = templates;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    //切换选中
    public void selectTemplate(int position) {
        // Clearing every flag before setting the chosen one keeps at most one template selected.
        // The position must be a valid index into templates.
        for (int i = 0; i < templates.size(); i++) {
            templates.get(i).setSelect(false);
        }
        templates.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return templates.size();
    }

    @Override
    public Object getItem(int i) {
        return templates.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The list position is used as the id.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ModeViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent ignores the layout attributes on the item's root view.
            convertView = inflater.inflate(R.layout.item_mode_gridview, null);
            holder = new ModeViewHolder();
            holder.titleView = convertView.findViewById(R.id.btn_mode);
            convertView.setTag(holder);
        } else {
            holder = (ModeViewHolder) convertView.getTag();
        }

        holder.titleView.setText(templates.get(i).getTitle());
        // Both branches set the selected state and color because recycled views keep the previous
        // template's values.
        if (templates.get(i).isSelect()) {
            holder.titleView.setSelected(true);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white1));
        } else {
            holder.titleView.setSelected(false);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.tab_select));
        }
        return convertView;
    }

    class ModeViewHolder {
        public TextView titleView;
    }
}
