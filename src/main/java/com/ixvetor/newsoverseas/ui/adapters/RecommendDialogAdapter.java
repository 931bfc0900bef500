/*
 * Binds rows of ListBeanX items, each showing only the item's name. onBindView casts each holder
 * to the type made in getViewHolder and fills it from mList by position.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class RecommendDialogAdapter extends BaseRecyclerAdapter<ListBeanX> {


    public RecommendDialogAdapter(Context context, List<ListBeanX> mList) {
        super(context, mList);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        View itemView = mInflater.inflate(R.layout.item_recommend_dialog, parent, false);
        return new RecommendDialogViewHolder(itemView);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // The cast holds because getViewHolder creates only this holder type.
        RecommendDialogViewHolder viewHolder = (RecommendDialogViewHolder) holder;
        viewHolder.bindViewHolder(position);
    }

    class RecommendDialogViewHolder extends BaseViewHolder {

        TextView nameView;

        RecommendDialogViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);

        }

        public void bindViewHolder(int position) {

            // The item is read from mList by the bound position, so the list must still hold that
            // index when the row binds.
            ListBeanX item = mList.get(position);
            nameView.setText(item.getName());
        }
    }

}
