/*
 * Shows search results as a grid of video cards, each list entry wrapping a VideoListBean that
 * supplies the cover, the title, a name and logo, a like flag and a like count. The constructor
 * stores the keyword, writes an image-quality setting chosen by network type into a static field
 * of NetBroadcastReceiver, and computes one card width. getViewHolder inflates item_videoview, and
 * onBindView hands each position to the inner holder, which reads mList and mImageManager from the
 * outer adapter. A tap on the card goes to the registered listener, and a tap on the avatar goes
 * straight to Navigator.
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
import app.nav.Navigator;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchVideoListAdapter extends BaseRecyclerAdapter<InfoKeyWordBean.ListBean> {

    /**
     * Stays null until setOnKeywordClickListener is called, and card taps do nothing while it is
     * null.
     */
    private OnKeywordClickListener listener;

    /**
     * When null or empty, titles are shown plain with no highlighting.
     */
    private final String keyword;

    /**
     * Computed once in the constructor and used on every bind as the base for the card's center
     * height.
     */
    private final int itemWidth;

    public SearchVideoListAdapter(Context context, List<InfoKeyWordBean.ListBean> list, String keyword) {
        super(context, list);
        this.keyword = keyword;
        // The quality is chosen from the connection at construction time only, and it is stored in
        // a static field shared by every reader of NetBroadcastReceiver.imageQuality, so each new
        // adapter overwrites it.
        if (NetworkUtils.isWifi(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
        // The context must be an Activity for this cast to work. Example: a 1080 px screen at
        // density 3 gives 20 dp = 60 px, so (1080 - 60) / 2 = 510 px.
        itemWidth = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 20.0F)) / 2;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new SearchVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_videoview, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((SearchVideoViewHolder) holder).bindViewHolder(position);
    }

    /**
     * Replaces any earlier listener, and passing null turns card taps off again.
     */
    public void setOnKeywordClickListener(OnKeywordClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position and the VideoListBean unwrapped from the list entry, not the
     * entry itself.
     */
    public interface OnKeywordClickListener {
        void onKeywordVideoClick(int position, VideoListBean bean);
    }

    /**
     * The view fields are looked up in field initializers, which Java runs after super(itemView)
     * returns, so itemView is already set when they run.
     */
    public class SearchVideoViewHolder extends BaseViewHolder {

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

        public SearchVideoViewHolder(View itemView) {
            super(itemView);
        }

        public void bindViewHolder(final int position) {
            // Each list entry must carry video info, because every step below reads from this
            // bean.
            final VideoListBean bean = mList.get(position).getVideoInfo();

            ViewGroup.LayoutParams layoutParams = centerLayout.getLayoutParams();
            // Sets a 2:3 width-to-height box, so 510 gives a height of 765. It is set on every
            // bind because holders are reused.
            layoutParams.height = itemWidth * 3 / 2;
            centerLayout.setLayoutParams(layoutParams);
            //竖屏视频缩略图
            if ("1".equals(bean.getVodDirection())) {
                // A direction of "1" shows the rounded vertical cover with the bottom shade, and
                // any other value, including null, shows the horizontal cover. Both branches set
                // all three visibilities so a reused holder never keeps the other layout.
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

            // The plain title is written first (a null title clears the view), then highlighted
            // when a keyword is set.
            title.setText(bean.getInfoTitle());
            if (!TextUtils.isEmpty(keyword)) {
                String content = bean.getInfoTitle();
                // The null check keeps highlightText from being called with no title, and the
                // plain setText above has already handled that case.
                if (content != null) {
                    CharSequence span = TextHelper.highlightText(
                            mContext,
                            content,
                            com.lib.ixvetor.R.color.search_key_color,
                            keyword);
                    title.setText(span);
                }
            }

            mImageManager.loadAvatar(bean.getTopLogo(), avatar);
            name.setText(bean.getTopName());
            // The flag is compared as the string "1", so a null flag shows the unliked icon.
            if ("1".equals(bean.getIsPraise())) {
                likeIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_video_list_liked));
            } else {
                likeIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_video_list_like));
            }
            // The count is shown only when it is non-empty and not exactly "0". For example, "12"
            // is shown as "12" joined directly to the sns_like string with no separator.
            if (!TextUtils.isEmpty(bean.getPraiseCount()) && !bean.getPraiseCount().equals("0")) {
                likeCount.setVisibility(View.VISIBLE);
                likeCount.setText(bean.getPraiseCount() + mContext.getResources().getString(com.ixvetor.plugin.sns.R.string.sns_like));
            } else {
                likeCount.setVisibility(View.GONE);
            }
            // The listener is read at tap time, so one set after binding still gets taps. The
            // position and bean are the ones captured at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onKeywordVideoClick(position, bean);
                    }
                }
            });
            avatarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses no listener and opens the member's page directly from the bean's member
                    // id.
                    Navigator.openPersonnalByMember(mContext, bean.getMemberId());
                }
            });
        }
    }
}
