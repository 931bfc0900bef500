/*
 * Backs a list-style AdapterView with selectable food-service options, showing each option's name
 * in a color chosen by its isSelect flag. getView reuses recycled row views and stores the
 * looked-up TextView in an ItemHolder tag, so findViewById runs only when a row is first inflated.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class FoodZoneAdapter extends BaseAdapter {

    private List<FoodZone.SelectListBean.SelectBean> foodItems;
    private LayoutInflater inflater;
    private Context context;

    public FoodZoneAdapter(Context context, List<FoodZone.SelectListBean.SelectBean> items) {
        this.foodItems = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return foodItems.size();
    }

    @Override
    public Object getItem(int i) {
        return foodItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so an id follows the slot rather than the option in
        // it.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and
        // tagged with its holder; otherwise the holder comes from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_module_gridview, null);
            holder = new ItemHolder();
            holder.textView = convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.textView.setText(foodItems.get(i).getServiceDataName());
        // Both branches set a color because a recycled view keeps the text color of the row it
        // showed before.
        if (foodItems.get(i).isSelect()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.tab_select));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.item_text));
        }
        return convertView;
    }

    class ItemHolder {
        public TextView textView;
    }
}
