/*
 * Lists popular travel strategies with a title, sub-content and a title image in a RecyclerView.
 * getViewHolder inflates each row and onBindView fills it through
 * StrategyHotViewHolder.bindViewHolder. A strategy that has been read is marked by disabling its
 * title view.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.TravelStrategy;
import com.ixvetor.newsoverseas.R;
import app.image2.AppUtils;

import java.util.List;

public class StrategyHotAdapter extends BaseRecyclerAdapter<TravelStrategy> {

    public StrategyHotAdapter(final Context context, final List<TravelStrategy> strategies) {
        super(context, strategies);
    }

    @Override
    protected void onBindView(final BaseViewHolder holder, final int position) {
        // The cast holds because getViewHolder only ever creates StrategyHotViewHolder.
        final StrategyHotViewHolder itemholder = (StrategyHotViewHolder) holder;
        itemholder.bindViewHolder(position);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, final int viewType) {
        return new StrategyHotViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_trave_strategy_hot, parent, false));
    }


    class StrategyHotViewHolder extends BaseViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView subContentView;
        public LinearLayout itemLayout;

        public StrategyHotViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            imageView = itemView.findViewById(R.id.iv_image);
            subContentView = itemView.findViewById(R.id.tv_subcontent);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }

        public void bindViewHolder(final int position) {
            final TravelStrategy strategy = mList.get(position);
            titleView.setText(strategy.getStrategyTitle());
            // The title is enabled only while the strategy is unread, so any state-based text
            // color in the row layout can mark read items.
            titleView.setEnabled(!strategy.isRead());
            subContentView.setText(strategy.getSubContent());
            // The title image path goes through AppUtils.buildFullUrl before loading, with the
            // default list icon as the placeholder.
            String image = AppUtils.buildFullUrl(strategy.getTitleImage());
            mImageManager.displayImage(image, imageView,  R.drawable.new_base_list_default_icon, 2);

        }
    }

}
