/*
 * Shows live rooms as fixed-size cards with a cover image, view count and room title. The card
 * size is computed once in the constructor from the screen width and applied to the card layout on
 * every bind. Binding goes through the payload overload of onBindViewHolder, and a click passes
 * the bound bean to the listener when one is set.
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
 * 直播管理
 */

public class LiveListAdapter2 extends BaseRecyclerAdapter<LiveListBean> {
    private final int itemWidth;
    private final int itemHeight;
    private OnLiveClickListener liveClickListener;

    public LiveListAdapter2(Context context, List<LiveListBean> list) {
        super(context, list);
        // The context is cast to Activity, so the adapter must be created with an Activity. Width
        // is half the screen minus 20dp; for example, a 1080 px screen at density 3 gives 540 - 60
        // = 480 px.
        itemWidth = DensityUtils.getScreenWidth((Activity) mContext) / 2 - DensityUtils.dp2px(mContext, 20.0F);
        // Gives a 16:9 card using integer arithmetic, so 480 px wide yields 480 * 9 / 16 = 270 px
        // high, with any remainder truncated.
        itemHeight = itemWidth * 9 / 16;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_mine_live, viewGroup, false));
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
    }

    public void setOnLiveClickListener(OnLiveClickListener liveClickListener) {
        this.liveClickListener = liveClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole card.
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant is returned for every position, so all cards share one holder class.
        return 8738;
    }

    class LiveViewHolder extends BaseViewHolder {
        private RoundedImageView coverImage;
        private ImageView livingIcon;
        private TextView viewNumView;
        private TextView roomNameView;
        private FrameLayout liveLayout;

        public LiveViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            livingIcon = itemView.findViewById(R.id.iv_living);
            viewNumView = itemView.findViewById(R.id.tv_view_num);
            roomNameView = itemView.findViewById(R.id.tv_room_name);
            liveLayout = itemView.findViewById(R.id.lay_live);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {

            final LiveListBean bean = mList.get(position);
            // Reuses the existing layout params and writes the precomputed size into them, so
            // every card gets the same dimensions.
            ViewGroup.LayoutParams layoutParams = liveLayout.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            liveLayout.setLayoutParams(layoutParams);

            mImageManager.loadImage(bean.getShareImage(),coverImage);
            // The hit count is converted to text by concatenating it with an empty string.
            viewNumView.setText(""+bean.getHits());
            roomNameView.setText(bean.getLiveVideoTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (liveClickListener != null) {
                        // The listener receives only the bean, not its position.
                        liveClickListener.onLiveClick(bean);
                    }
                }
            });
        }
    }

    public interface OnLiveClickListener {
        void onLiveClick(LiveListBean bean);
    }
}
