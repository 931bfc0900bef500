/*
 * Shows sub-channels as rows of an image and a type name, using the base adapter's inflater, image
 * manager and generic holder view lookups.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.bean.Subinfor;

import java.util.List;

public class SubChannelAdapter extends BaseRecyclerAdapter<Subinfor> {
    public SubChannelAdapter(Context context, List<Subinfor> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int type) {
        return new BaseViewHolder(mInflater.inflate(R.layout.item_childchannel, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // Row data comes straight from mList at the bound position; image and name are set on
        // every bind so recycled rows are fully overwritten.
        ImageView avator = (ImageView) holder.getView(R.id.img_head);
        mImageManager.loadWithCurrentDrawable(mList.get(position).getImg(), avator);
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        nameView.setText(mList.get(position).getInfoTypeName());
    }
}
