/*
 * Binds live-stream entries into a RecyclerView card list built on BaseRecyclerAdapter. Each card
 * shows the host's avatar, badge, name and intro, the stream title, a view count, the live or
 * replay state and a cover sized to the screen. The constructor computes the cover size once and
 * sets the shared static NetBroadcastReceiver.imageQuality from the Wi-Fi or mobile preference.
 * getViewHolder creates a LiveViewHolder, and onBindView passes each position to its
 * bindViewHolder, which fills the views from mList and wires two clicks: a card tap goes to the
 * listener given through setListener, and an avatar tap opens the host's page.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.nav.Navigator;
import app.prefs.AppPreferences;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 直播列表适配器
 */

public class LiveListAdapter extends BaseRecyclerAdapter<LiveListBean> {
    //封面的高度为内容宽度的一半
    private final int imageHeight;
    /**
     * Screen width minus 30dp of horizontal margin, in pixels.
     */
    private final int contentWidth;
    public OnItemClickListener listener;
    public LiveListAdapter(Context mContext, List<LiveListBean> list) {
        super(mContext, list);
        // Because of the cast, the context passed in must be an Activity. For example, a 1080px
        // screen at density 3 gives 1080 - 90 = 990 for contentWidth and 495 for imageHeight.
        contentWidth = DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 30.0F);
        imageHeight = contentWidth * 1 / 2;
        // Writes a static field, so creating this adapter changes the image quality for every
        // reader of that field, based on the connection at that moment.
        if (NetworkUtils.isWifiConnected(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A header, when present, takes position 0 and a footer, when present, the last position;
        // every other position gets the content type code.
        if (mHeadView != null && 0 == position) {
            return 4369;
        }
        if (mFootView != null && getItemCount() - 1 == position) {
            return 13107;
        }
        return 8738;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same card layout, and the holder's constructor does not
        // read viewType.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_list, parent, false);
        return new LiveViewHolder(view, viewType);
    }

    class LiveViewHolder extends BaseViewHolder {

        //头像赛道、经纪人、机构的显示
        private ImageView avatarImage;
        //用户认证图标
        private ImageView verifiedIcon;
        //昵称
        private TextView nicknameText;
        //简介
        private TextView introText;
        //浏览量
        private TextView viewCountText;
        //直播名称
        private TextView contentText;
        //封面
        private RoundedImageView coverImage;
        //直播状态
        private TextView livingTipText, backTipText;
        //回播状态
        private ImageView playIcon;

        public LiveViewHolder(View itemView, int viewType) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            verifiedIcon = itemView.findViewById(R.id.img_v);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            introText = itemView.findViewById(R.id.tv_introduction);
            viewCountText = itemView.findViewById(R.id.tv_view_num);
            contentText = itemView.findViewById(R.id.tv_content);
            coverImage = itemView.findViewById(R.id.item_image);
            livingTipText = itemView.findViewById(R.id.living_tip);
            backTipText = itemView.findViewById(R.id.back_tip);
            playIcon = itemView.findViewById(R.id.iv_paly);
        }

        @SuppressLint("ResourceType")
        public void bindViewHolder(int position) {
            final LiveListBean item = mList.get(position);
            ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            // Reapplied on each bind, so every cover keeps the half-width height whatever the
            // layout file declares.
            layoutParams.height = imageHeight;
            coverImage.setLayoutParams(layoutParams);

            //显示认证的标签
            if (TextUtils.isEmpty(item.getMemberRankImage())) {
                verifiedIcon.setVisibility(View.GONE);
            } else {
                verifiedIcon.setVisibility(View.VISIBLE);
                mImageManager.loadImage(item.getMemberRankImage(), verifiedIcon);
            }

            mImageManager.loadImage(item.getTopLogo(), avatarImage);
            mImageManager.loadWithCacheAll(item.getShareImage(), coverImage);
            nicknameText.setText(item.getTopName());
            introText.setText(item.getTopRemark());
            contentText.setText(item.getLiveVideoTitle());
            // The suffix means "views", so 120 hits shows as 120次观看.
            viewCountText.setText(item.getHits() + "次观看");

            //直播状态图片的显示
            if (item.getLiveVideoState().equals("1")) {
                livingTipText.setVisibility(View.VISIBLE);
                backTipText.setVisibility(View.GONE);
            } else {
                livingTipText.setVisibility(View.GONE);
                backTipText.setVisibility(View.VISIBLE);
            }

            //判断是否有回播
            if (item.getEnableVideo().equals("1")) {
                playIcon.setVisibility(View.VISIBLE);
            } else {
                playIcon.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing until setListener has supplied a listener.
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnalWithTop(mContext, "", item.getTopHrttId());
                }
            });

        }
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // The cast holds because getViewHolder only ever creates LiveViewHolder instances.
        LiveViewHolder liveHolder = (LiveViewHolder) holder;
        liveHolder.bindViewHolder(position);
    }




    public interface OnItemClickListener {
        void onItemClick(LiveListBean liveListBean);

    }
}
