/*
 * Shows video items as grid cards, using the list, context and image loader provided by
 * BaseRecyclerAdapter. The constructor picks the shared image quality setting from the network
 * type and computes the column width once. Each bind sizes the card from that width, chooses the
 * cover view by video direction, fills text and like state, and sets item and avatar click
 * handlers. addVideos appends items and rebinds all of them.
 */
package app.video.feed;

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
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoListAdapter2 extends BaseRecyclerAdapter<VideoListBean> {

    /**
     * Equals half of the screen width minus 20dp, computed once in the constructor and used for
     * every card's height.
     */
    private final int columnWidth;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, VideoListBean info);
    }

    public VideoListAdapter2(Context context, List<VideoListBean> sources) {
        super(context, sources);
        // Writes a static field shared outside this adapter. The value is chosen only when the
        // adapter is constructed, based on whether the device is on Wi-Fi at that moment.
        if (NetworkUtils.isWifi(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
        // mContext must be an Activity for this cast. For example, if dpToPx returns 60 for 20dp
        // on a 1080px-wide screen, the width is (1080 - 60) / 2 = 510.
        columnWidth = (DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dpToPx(mContext, 20.0F)) / 2;

    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_videoview, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holderview, int position) {
        // The cast holds because getViewHolder only creates VideoViewHolder instances.
        VideoViewHolder holder = (VideoViewHolder) holderview;
        holder.bindViewHolder(position);
    }

    /**
     * Appends to the shared mList and calls notifyDataSetChanged, so every visible card is
     * rebound. A null argument makes addAll throw.
     */
    public void addVideos(List<VideoListBean> videos) {
        mList.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * An inner class, so it reads the adapter's mList, mContext, mImageManager, columnWidth and
     * itemClickListener directly.
     */
    public class VideoViewHolder extends BaseViewHolder {
        // 横版封面
        private ImageView horizontalCover;
        // 竖版封面
        private RoundedImageView verticalCover;
        // 底部阴影
        private View bottomShade;
        // 标题
        private TextView titleText;
        // 发布者信息
        private ImageView avatarImage;
        private TextView nameText;

        // 点赞信息
        private View likeButton;
        private ImageView likeIcon;
        private TextView likeCountText;
        // 头像区域
        private View avatarButton;

        // 中心布局区
        private View centerLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);
            horizontalCover = itemView.findViewById(R.id.iv_horizontal_cover);
            verticalCover = itemView.findViewById(R.id.iv_vertical_cover);
            titleText = itemView.findViewById(com.flyco.tablayout.R.id.tv_title);
            avatarImage = itemView.findViewById(R.id.iv_avator);
            nameText = itemView.findViewById(com.lib.ixvetor.R.id.tv_name);
            likeIcon = itemView.findViewById(com.ixvetor.plugin.sns.R.id.iv_like);
            likeCountText = itemView.findViewById(R.id.tv_like);
            likeButton = itemView.findViewById(R.id.btn_like);
            bottomShade = itemView.findViewById(R.id.bottom_shade);
            avatarButton = itemView.findViewById(R.id.btn_avator);
            centerLayout = itemView.findViewById(R.id.lay_center);
        }

        public void bindViewHolder(int position) {
            final VideoListBean video = mList.get(position);

            ViewGroup.LayoutParams params = centerLayout.getLayoutParams();
            // The height is 1.5 times the column width, using integer math from left to right: 510
            // * 3 / 2 = 765, while 511 gives 1533 / 2 = 766 after truncation.
            params.height = columnWidth * 3/2;
            centerLayout.setLayoutParams(params);

            // 根据横版、竖版视频显示
            if("1".equals(video.getVodDirection())){
                horizontalCover.setVisibility(View.GONE);
                verticalCover.setVisibility(View.VISIBLE);
                bottomShade.setVisibility(View.VISIBLE);

                mImageManager.loadWithCacheAll(video.getInfoImage(), verticalCover);
            }else{
                verticalCover.setVisibility(View.GONE);
                bottomShade.setVisibility(View.GONE);
                horizontalCover.setVisibility(View.VISIBLE);

                mImageManager.loadWithCacheAll(video.getInfoImage(), horizontalCover);
            }
            // 标题
            titleText.setText(video.getInfoTitle());

            // 头像
            mImageManager.loadWithCurrentDrawable(video.getTopLogo(), avatarImage);
            // 名字
            nameText.setText(video.getTopName());

            // 点赞信息
            if("1".equals(video.getIsPraise())){
                likeIcon.setBackground(mContext.getResources().getDrawable(
                        R.drawable.icon_video_list_liked));
            }else{
                likeIcon.setBackground(mContext.getResources().getDrawable(
                        R.drawable.icon_video_list_like));
            }
            // The count with its like suffix is shown only when the count is non-empty and not
            // "0"; otherwise the text view is hidden.
            if(!TextUtils.isEmpty(video.getPraiseCount()) && !video.getPraiseCount().equals("0")){
                likeCountText.setVisibility(View.VISIBLE);
                likeCountText.setText(video.getPraiseCount()+mContext.getResources().getString(com.ixvetor.plugin.sns.R.string.sns_like));
            }else{
                likeCountText.setVisibility(View.GONE);
            }

            // The handler captures this bind's position and item. It checks for a listener when
            // the tap happens, so a listener set later still receives the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, video);
                    }
                }
            });

            avatarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnalByMember(mContext, video.getMemberId());
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
