/*
 * Lists travel guides with a title, summary and image, and handles taps on each row. Binding goes
 * through onBindView into StrategyViewHolder.bindViewHolder. A tap sends an action log through a
 * BasePresenter. It then builds a Bundle with the URL, image, summary, title and header title and
 * passes it to Navigator.openTravelVacationWeb.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.TravelStrategy;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.newsoverseas.R;
import app.image2.AppUtils;
import app.nav.Navigator;

import java.util.List;

public class TravelStrategyAdapter extends BaseRecyclerAdapter<TravelStrategy> {
    /**
     * Created here without a view and used only to send the action log when a row is tapped.
     */
    private final BasePresenter presenter;
    public TravelStrategyAdapter(Context context, List<TravelStrategy> list) {
        super(context, list);
        presenter = new BasePresenter<>();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        return new StrategyViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_trave_main, viewGroup, false));
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
        ((StrategyViewHolder) baseViewHolder).bindViewHolder(position);
    }

    class StrategyViewHolder extends BaseViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView descriptionView;
        public LinearLayout itemLayout;
        public StrategyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.img);
            descriptionView = itemView.findViewById(R.id.tv_description);
            itemLayout = itemView.findViewById(R.id.ll_item);

        }

        public void bindViewHolder(int position){
            final TravelStrategy strategy = mList.get(position);
            titleView.setText(strategy.getStrategyTitle());
            // Read guides get a disabled title, so the title's state reflects the read flag.
            titleView.setEnabled(!strategy.isRead());
            descriptionView.setText(strategy.getSubContent());
            // The stored image path is turned into a full URL before loading, with a default icon
            // shown as the placeholder.
            String url = AppUtils.buildFullUrl( strategy.getTitleImage());
            mImageManager.displayImage(url, imageView, R.drawable.new_base_list_default_icon, 2);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action log is sent with fixed codes and the strategy id before the web
                    // page opens.
                    presenter.addActionLog("6",  "33", strategy.getStrategyId());
                    // The bundle carries the raw title image path, not the full URL built for
                    // display.
                    Bundle bundle = new Bundle();
                    bundle.putString("url",strategy.getTravelURL());
                    bundle.putString("imageUrl",strategy.getTitleImage());
                    bundle.putString("content", strategy.getSubContent());
                    bundle.putString("title", strategy.getStrategyTitle());
                    bundle.putString("headertitle", mContext.getString(R.string.strategy_detail));
                    Navigator.openTravelVacationWeb(mContext, bundle);
                }
            });
        }
    }
}
