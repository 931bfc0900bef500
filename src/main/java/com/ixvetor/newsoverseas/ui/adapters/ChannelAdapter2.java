/*
 * Shows a list of Subinfor category entries in a RecyclerView, one row per entry with an image and
 * a type name. The base adapter holds the list, the inflater and the image manager; this class
 * only supplies the row layout and fills the two views for each position.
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

/**
 * 新闻分类
 */
public class ChannelAdapter2 extends BaseRecyclerAdapter<Subinfor> {


    public ChannelAdapter2(Context mContext, List<Subinfor> mList) {
        super(mContext, mList);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because the RecyclerView
        // attaches rows itself.
        return new BaseViewHolder(mInflater.inflate(R.layout.item_all_childchannel, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ImageView iv_head = (ImageView) holder.getView(R.id.img_head);
        mImageManager.loadWithCurrentDrawable(mList.get(position).getImg(), iv_head);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(mList.get(position).getInfoTypeName());
    }
}
