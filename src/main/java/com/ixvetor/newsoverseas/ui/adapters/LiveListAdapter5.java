/*
 * Shows up to ten live-stream cards in a RecyclerView, each with a cover image, organisation logo
 * and name, hit count and title. Binding goes through the holder's bindViewHolder, called from the
 * payload overload of onBindViewHolder. Tapping a card opens either the native live player or a
 * web page, depending on the live type.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.nav.Navigator;

import java.util.List;

public class LiveListAdapter5 extends BaseRecyclerAdapter<LiveListBean> {

    public LiveListAdapter5(Context context, List<LiveListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // Caps the list at ten rows: 15 items give 10, while 4 items give 4. The backing list
        // itself is not trimmed.
        return mList.size() <= 10 ? mList.size() : 10;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same card layout.
        return new LiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bizorg_live, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // All binding happens in this overload and the payloads are ignored. Holders of any other
        // class are skipped.
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).bindViewHolder(position);
        }
    }

    /**
     * Left empty because binding is done in the payload overload above.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same constant for every position, so all rows share one view type.
        return 8738;
    }

    class LiveViewHolder extends BaseViewHolder {

        private RoundedImageView coverImage;
        private ImageView livingIcon;
        private ImageView bizorgAvatar;
        private TextView viewCount;
        private TextView roomName;
        private TextView bizorgName;
        private FrameLayout liveLayout;

        public LiveViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            livingIcon = itemView.findViewById(R.id.iv_living);
            bizorgAvatar = itemView.findViewById(R.id.iv_bizorg_head);
            viewCount = itemView.findViewById(R.id.tv_view_num);
            roomName = itemView.findViewById(R.id.tv_room_name);
            bizorgName = itemView.findViewById(R.id.tv_bizorg_name);
            liveLayout = itemView.findViewById(R.id.lay_live);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            // Reads mList at bind time. The position is always below the capped count, so at most
            // the first ten entries are used.
            final LiveListBean live = mList.get(position);
            mImageManager.loadWithCacheAll(live.getShareImage(), coverImage);
            mImageManager.loadWithCurrentDrawable(live.getBizorgLogo(), bizorgAvatar);
            bizorgName.setText(live.getBizorgName());
            // Concatenating with an empty string yields a String whatever type the hit count has,
            // so an int would be shown as text rather than treated as a resource id.
            viewCount.setText(live.getHits() + "");
            roomName.setText(live.getLiveVideoTitle());
            // The handler is set on every bind and captures this row's bean, so a reused view
            // opens the live stream it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "4" opens the native player, which requires mContext to be an Activity
                    // because of the cast. A null live type counts as any other type. Any other type opens
                    // the live URL in the web page screen.
                    if ("4".equals(live.getLiveType())) {
                        Navigator.openLivePlaying((Activity) mContext, live.getLiveId());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", live.getLiveUrl());
                        bundle.putString("state", "1");
                        bundle.putString("title", live.getLiveVideoTitle());
                        bundle.putBoolean("isShowSettingInShare", true);
                        Navigator.openWebPage(mContext, bundle);
                    }

                }
            });
        }
    }
}
