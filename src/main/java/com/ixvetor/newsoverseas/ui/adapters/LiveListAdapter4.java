/*
 * Shows live video entries in a RecyclerView built on `BaseRecyclerAdapter`. All binding goes
 * through the three-argument `onBindViewHolder` into `LiveViewHolder`, while `onBindView` is left
 * empty. Each cell sizes its image box from the screen width and loads the cover. It also shows
 * the hit count and title, and a live marker when the state is "1". Tapping a cell hands its bean
 * to `OnLiveClickListener`.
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

public class LiveListAdapter4 extends BaseRecyclerAdapter<LiveListBean> {

    private OnLiveClickListener listener;
    /**
     * Field initialisers run after the superclass constructor, so `mContext` is already set here,
     * and it must be an `Activity` for the cast. Subtracting 80dp from the screen width and
     * halving gives two cells per row. Example: 1080px at density 3 gives (1080 - 240) / 2 = 420
     * wide, and 420 * 9 / 16 = 236 high, a 16:9 box after integer division.
     */
    private final int itemWidth = (DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dp2px(mContext, 80.0F)) / 2;
    private final int itemHeight = itemWidth * 9 / 16;

    public interface OnLiveClickListener {
        void onLiveClick2(LiveListBean liveListBean);
    }

    public LiveListAdapter4(Context context, List<LiveListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(
                mContext).inflate(R.layout.item_more_live, parent, false));
    }

    /**
     * Only adds to the backing list; the caller must notify the adapter afterwards for the new
     * rows to appear.
     */
    public void appendLives(List<LiveListBean> lives) {
        mList.addAll(lives);
    }

    public void setOnLiveClickListener(OnLiveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Payloads are ignored and the whole cell is rebound each time.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).bindViewHolder(position);
        }
    }

    class LiveViewHolder extends BaseViewHolder {

        private RoundedImageView cover;
        private ImageView liveIcon;
        private TextView viewCount;
        private TextView roomName;
        private FrameLayout imageContainer;

        public LiveViewHolder(View v) {
            super(v);
            cover = v.findViewById(R.id.iv_cover);
            liveIcon = v.findViewById(R.id.iv_living);
            viewCount = v.findViewById(R.id.tv_view_num);
            roomName = v.findViewById(R.id.tv_room_name);
            imageContainer = v.findViewById(R.id.lay_img);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final LiveListBean live = mList.get(position);

            // The size is applied on every bind, so each recycled cell gets the same 16:9 box.
            ViewGroup.LayoutParams imgParams = imageContainer.getLayoutParams();
            imgParams.width = itemWidth;
            imgParams.height = itemHeight;
            imageContainer.setLayoutParams(imgParams);

            mImageManager.loadWithCacheAll(live.getShareImage(), cover);

            // Appending an empty string makes sure `setText` receives text, whatever type the hit
            // count has.
            viewCount.setText(live.getHits() + "");
            roomName.setText(live.getLiveVideoTitle());
            if ("1".equals(live.getLiveVideoState())) {
                liveIcon.setVisibility(View.VISIBLE);
            } else {
                liveIcon.setVisibility(View.GONE);
            }

            // A new listener is set on every bind so that a recycled cell reports the bean it is
            // showing now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLiveClick2(live);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, so all cells share one layout and one holder
        // class.
        return 8738;
    }
}
