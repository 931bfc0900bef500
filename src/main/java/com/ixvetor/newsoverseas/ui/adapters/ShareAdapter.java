/*
 * Shows share targets as icon-and-label rows using a plain BaseViewHolder, whose two views are
 * looked up by id on each bind.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.AddfriendShareBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ShareAdapter extends BaseRecyclerAdapter<AddfriendShareBean> {

    public ShareAdapter(Context context, List<AddfriendShareBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_addfriend_share, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // getIcon supplies a drawable resource id for the icon, and getName supplies the label.
        AddfriendShareBean bean = mList.get(position);
        ImageView icon = (ImageView) holder.getView(R.id.img_icon);
        icon.setImageResource(bean.getIcon());
        ((TextView) holder.getView(R.id.tv_icon)).setText(bean.getName());
    }
}
