/*
 * Shows a plain list of VideoListBean items as video cards, using the same item layout, width rule
 * and cover logic as the search adapter but without keyword highlighting. The constructor stores a
 * caller-chosen type, sets the shared static image quality from the current connection, and
 * computes the card width. Each bind hides the like icon, fills the title, name and avatar, and
 * shows the like count only when it is non-empty and not "0". Card taps report the type, position
 * and bean to the listener, so one listener can tell which list was tapped, and avatar taps open
 * the member page through Navigator.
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

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.nav.Navigator;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoListAdapter extends BaseRecyclerAdapter<VideoListBean> {

    private OnVideoClickListener listener;

    /**
     * Never read inside the adapter except to pass it back unchanged in onVideoClick.
     */
    private final int type;

    private final int itemWidth;

    public VideoListAdapter(Context context, List<VideoListBean> list, int type) {
        super(context, list);
        this.type = type;
        // This assignment runs at construction time and replaces the shared static quality that
        // any other adapter set before.
        if (NetworkUtils.isWifi(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
        // Requires an Activity context. Example: a 1080 px screen minus 60 px for 20 dp at density
        // 3 gives (1080 - 60) / 2 = 510 px.
        itemWidth = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 20.0F)) / 2;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_videoview, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((VideoViewHolder) holder).bindViewHolder(position);
    }

    /**
     * Replaces any earlier listener, and null disables card taps.
     */
    public void setOnItemClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    /**
     * The type is the value passed to this adapter's constructor, not one taken from the bean.
     */
    public interface OnVideoClickListener {
        void onVideoClick(int type, int position, VideoListBean bean);
    }

    public class VideoViewHolder extends BaseViewHolder {

        private ImageView horizontalCover = itemView.findViewById(R.id.iv_horizontal_cover);
        private RoundedImageView verticalCover = itemView.findViewById(R.id.iv_vertical_cover);
        private TextView title = itemView.findViewById(com.flyco.tablayout.R.id.tv_title);

        private ImageView avatar = itemView.findViewById(R.id.iv_avator);
        private TextView name = itemView.findViewById(com.lib.ixvetor.R.id.tv_name);
        private ImageView likeIcon = itemView.findViewById(com.ixvetor.plugin.sns.R.id.iv_like);
        private TextView likeCount = itemView.findViewById(R.id.tv_like);
        private View likeButton = itemView.findViewById(R.id.btn_like);
        private View bottomShade = itemView.findViewById(R.id.bottom_shade);
        private View avatarButton = itemView.findViewById(R.id.btn_avator);
        private View centerLayout = itemView.findViewById(R.id.lay_center);

        public VideoViewHolder(View itemView) {
            super(itemView);
        }

        public void bindViewHolder(final int position) {
            // Entries are the beans themselves, unlike the search adapter, which unwraps them.
            final VideoListBean bean = mList.get(position);

            ViewGroup.LayoutParams layoutParams = centerLayout.getLayoutParams();
            // Height is 3/2 of the width with integer division, for example 510 * 3 / 2 = 765, and
            // it is reapplied on every bind for reused holders.
            layoutParams.height = itemWidth * 3 / 2;
            centerLayout.setLayoutParams(layoutParams);
            int lanId = AppPrefs.getLanguageId(mContext);
            if (lanId == 1 || lanId == 7) {
                likeCount.setVisibility(View.VISIBLE);
            } else {
                likeCount.setVisibility(View.GONE);
            }
            // The like icon is hidden on every card in this list, while its background is still
            // set from isPraise below.
            likeIcon.setVisibility(View.GONE);
            //竖屏视频缩略图
            if ("1".equals(bean.getVodDirection())) {
                // A direction of "1" shows the vertical cover and shade, and any other value shows
                // the horizontal cover. Every visibility is set in both branches because holders
                // are recycled.
                horizontalCover.setVisibility(View.GONE);
                verticalCover.setVisibility(View.VISIBLE);
                bottomShade.setVisibility(View.VISIBLE);
                mImageManager.loadImage(bean.getInfoImage(), verticalCover);
            } else {
                verticalCover.setVisibility(View.GONE);
                bottomShade.setVisibility(View.GONE);
                horizontalCover.setVisibility(View.VISIBLE);
                mImageManager.loadImage(bean.getInfoImage(), horizontalCover);
            }
            title.setText(bean.getInfoTitle());

            mImageManager.loadAvatar(bean.getTopLogo(), avatar);
            name.setText(bean.getTopName());
            if ("1".equals(bean.getIsPraise())) {
                likeIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_video_list_liked));
            } else {
                likeIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_video_list_like));
            }
            // Hidden for a null, empty or exactly "0" count; otherwise the count string is
            // followed directly by the sns_like text.
            if (!TextUtils.isEmpty(bean.getPraiseCount()) && !bean.getPraiseCount().equals("0")) {
                likeCount.setVisibility(View.VISIBLE);
                likeCount.setText(bean.getPraiseCount() + mContext.getResources().getString(com.ixvetor.plugin.sns.R.string.sns_like));
            } else {
                likeCount.setVisibility(View.GONE);
            }
            // Rebinding replaces the handler so the captured position and bean match this bind.
            // The listener field is read only when the tap happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVideoClick(type, position, bean);
                    }
                }
            });
            avatarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes straight to Navigator with the bean's member id and does not involve
                    // the listener.
                    Navigator.openPersonnalByMember(mContext, bean.getMemberId());
                }
            });
        }
    }
}
