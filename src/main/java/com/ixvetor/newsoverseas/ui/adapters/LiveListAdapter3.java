/*
 * Shows live-stream entries as cards with a cover image, a view count and a room title, sized so
 * that two cards fit side by side. The card size is computed once in the constructor from the
 * screen width and applied to each card's image container when it is bound. Taps go to
 * OnLiveClickListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 直播列表中的Adapter
 */

public class LiveListAdapter3 extends BaseRecyclerAdapter<LiveListBean> {

    private OnLiveClickListener liveClickListener;
    private final int itemWidth;
    private final int itemHeight;

    /**
     * The context must be an Activity, because it is cast to Activity for the screen-width lookup;
     * any other Context type throws ClassCastException here.
     */
    public LiveListAdapter3(Context context, List<LiveListBean> list) {
        super(context, list);
        // The width is half of the screen width minus 80dp, and the height keeps a 16:9 ratio. For
        // example, on a 1080 px screen where 80dp is 240 px, the width is (1080 - 240) / 2 = 420
        // and the height is 420 * 9 / 16 = 236 after integer division.
        itemWidth = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dpToPx
                (mContext, 80.0F)) / 2;
        itemHeight = itemWidth * 9 / 16;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so getViewHolder always builds a
        // LiveViewHolder.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int j) {
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        return new LiveViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_more_live, viewGroup, false));
    }

    public void setLiveClickListener(OnLiveClickListener liveClickListener) {
        this.liveClickListener = liveClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Rows are bound here, with payloads ignored, instead of through the empty onBindView.
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).bindViewHolder(position);
        }
    }

    class LiveViewHolder extends BaseViewHolder {

        private RoundedImageView coverView;
        private ImageView livingIcon;
        private TextView viewCountView;
        private TextView roomNameView;
        private FrameLayout imageContainer;

        public LiveViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            livingIcon = itemView.findViewById(R.id.iv_living);
            viewCountView = itemView.findViewById(R.id.tv_view_num);
            roomNameView = itemView.findViewById(R.id.tv_room_name);
            imageContainer = itemView.findViewById(R.id.lay_img);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(final int position) {
            final LiveListBean live = mList.get(position);
            // Writes the precomputed size into the container's existing layout params; calling
            // setLayoutParams afterwards makes the view apply the new size.
            ViewGroup.LayoutParams params = imageContainer.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            imageContainer.setLayoutParams(params);
            mImageManager.loadWithCacheAll(live.getShareImage(),
                    coverView);
            // Appending "" makes the argument a String, so setText shows the count as text and
            // never treats a number as a resource id.
            viewCountView.setText(live.getHits() + "");
            roomNameView.setText(live.getLiveVideoTitle());
            // The listener is replaced on each bind so a recycled card reports the entry it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (liveClickListener != null) {
                        liveClickListener.onLiveClick(live);
                    }
                }
            });
        }
    }

    public interface OnLiveClickListener {
        void onLiveClick(LiveListBean liveListBean);
    }
}
