/*
 * Binds a list of BaseSns posts into a RecyclerView that uses two row layouts: rows whose share
 * type is 1 get a service-listing layout, and every other data row gets a feed layout with likes,
 * comments, member tags, shared content and video covers. The constructor works out pixel sizes
 * from the screen width once, and it sets the static image quality on NetBroadcastReceiver
 * according to whether the device is on Wi-Fi. getItemViewType picks the layout and getViewHolder
 * inflates it. SnsViewHolder looks up only the views of that layout, and onBindView hands each
 * position to SnsViewHolder.bindViewHolder. Taps either navigate directly through Navigator or are
 * forwarded to the OnSnsActionListener set with setListener, which may be null.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import com.lib.greendao.entitys.ServiceImgBean;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvidex.library.FlowLayout;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.nav.Navigator;
import app.image2.SpanFactory;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

/**
 * The Context passed in must be an Activity, because the constructor and several click handlers
 * cast mContext to Activity and would throw ClassCastException otherwise.
 */
public class SnsAdapter extends BaseRecyclerAdapter<BaseSns> {
    /**
     * Height in pixels given to each of the three thumbnails of a share-type-1 row, fixed at
     * construction so a screen size change is not picked up later.
     */
    private final int gridImageSize;
    private final BasePresenter presenter;
    /**
     * Icon for an already praised post, loaded once here so that every bind reuses the same
     * drawable instead of looking it up again.
     */
    private Drawable praiseDrawable;
    /**
     * Id of the viewing member; a feed post whose publisher equals it gets the delete icon on its
     * close button, and any other post gets the more icon.
     */
    private String memberId;
    /**
     * Overwritten on each feed-row bind with that row's tag list, so it holds the tags of
     * whichever row was bound most recently.
     */
    private  ArrayList<MemberTags> memberTags;
    /**
     * Starts at -1 and is only read back through getSelectedPosition within the code shown.
     */
    private int selectedPosition = -1;
    /**
     * Width derived from the screen width in the constructor; it is public so that code outside
     * the adapter can read it.
     */
    public int singleImageWidth;
    public int multiImageWidth;
    public int videoHeight;
    /**
     * 构造方法
     *
     * @param context 上下文
     * @param datas   数据集合
     */
    public SnsAdapter(Context context, List<BaseSns> datas, String memberId) {
        super(context, datas);
        this.memberId = memberId;
        // 获取点赞Drawable
        praiseDrawable = AppUtils.getDrawableCompat(mContext, R.drawable.ic_tags_on);
        // Screen width divided by 3.3 and truncated, for example 1080 px gives 327.27, which
        // becomes 327.
        singleImageWidth = (int) (DensityUtils.getScreenWidth((Activity) mContext) / 3.3 * 1);
        // Screen width minus 36dp, times 0.68, split into three; if 36dp converts to 108 px on a
        // 1080 px screen, this gives (972 * 0.68) / 3 = 220.32, stored as 220.
        multiImageWidth = (int) (((DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dpToPx(mContext, 36)) * 0.68) / 3);
        //视频顶部视频高度
        videoHeight = (int) (DensityUtils.getScreenWidth((Activity) mContext) * 0.45);
        // Screen width minus 40dp, split three ways with integer division; if 40dp is 120 px on a
        // 1080 px screen, each thumbnail height is 960 / 3 = 320.
        gridImageSize = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dpToPx(mContext, 40)) / 3;
        // Writes a static field shared by the whole app, so creating an adapter resets the quality
        // for every image loader that reads it, based on the connection type at that moment.
        if (NetworkUtils.isWifi(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
        presenter = new BasePresenter(context, null);
    }
    /**
     * Opens the full-screen viewer for a share-type-1 row. Each service image adds its big image
     * URL as an ImageItem with an empty first argument, and the same list and start index go both
     * to ImageOverlayView.bind and to Navigator.showImageViewer. The index is 0, 1 or 2, depending
     * on which thumbnail was tapped.
     */
    private void showImageOverlay(BaseSns baseSns, int position) {
        ArrayList<ImageItem> serverImages = new ArrayList<>();
        // Iterates getServiceImgs directly, so callers rely on the list being non-null when a
        // thumbnail is tapped.
        for (ServiceImgBean sensImg:baseSns.getServiceImgs()) {
            String bigImg=sensImg.getBigImg();
            serverImages.add(new ImageItem("",bigImg,true));
        }
        ImageOverlayView imageOverlay = new ImageOverlayView(mContext);
        imageOverlay.bind(2, position, serverImages, (Activity) mContext);
        Navigator.showImageViewer(mContext, imageOverlay, serverImages, position);
    }

    /**
     * Callbacks that a host screen implements for the actions the adapter does not navigate by
     * itself. Every call site in bindViewHolder checks the listener for null first, so with no
     * listener these taps simply do nothing.
     */
    public interface OnSnsActionListener {
        /**
         * Receives the row's comment layout as well, so the host can act on the very view that
         * raised the click.
         */
        void onCommentClick(int position, BaseSns baseSns, BaseSnsComments comment, OldSnsCommentLayout snsCommentLayout);

        void onCommentLongClick(int position, BaseSnsComments comment);

        /**
         * The position is the index of the tapped image inside the grid, not the adapter position,
         * and imgs is the original image list of the post or of the shared post.
         */
        void onImageClick(int position, List<BaseSnsImages> imgs);

        /**
         * Shared by the like, comment, share and close buttons and, for types other than 6, by the
         * shared-content views; the host tells them apart by the View it receives.
         */
        void onOperateClick(View view, BaseSns baseSns, int position);

        void onTextLongClick(String content);

        //圈子按钮点击事件
        void onCircleClick(int position, BaseCricleBean circle);

        /**
         * The type and auditStatus are the post's raw lifeshare type and audit status strings,
         * passed through unchanged so the host can decide how to play or block the video.
         */
        void onVideoClick(int position, VideoListBean infoBean, String type, String auditStatus);

        //联系按钮点击事件
        void onContactClick(BaseSns baseSns);
    }

    /**
     * Public and read through getAdapter().listener by some handlers; replacing it affects rows
     * already bound, because their handlers read the field at click time.
     */
    public OnSnsActionListener listener;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(OnSnsActionListener listener) {
        this.listener = listener;
    }

    /**
     * With a header, position 0 is the header type 4369, and with a footer, the last position is
     * 13107. Every other position maps to a data index, giving 1 when its share type is 1 and 0
     * otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeadView != null && position == 0) {
            //头布局
            return 4369;
        }
        if (mFootView != null && getItemCount() - 1 == position) {
            //脚布局
            return 13107;
        }
        // Removes the header offset: with a header, adapter position 3 reads mList.get(2); without
        // a header, the position is used as is.
        final int itemPosition = ((mHeadView == null) || position == 0) ? position : position - 1;
        if (mList.get(itemPosition).getShareType() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Any view type other than 1 inflates the feed layout. The type is passed on so the holder
     * looks up the ids that exist in the inflated layout.
     */
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {//如果是圈子分享
            view = LayoutInflater.from(mContext).inflate(R.layout.item_community_server_list, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_dynamic_home, parent, false);
        }
        return new SnsViewHolder(view, viewType);
    }

    @Override
    protected void onBindView(BaseViewHolder viewHolder, int position) {
        ((SnsViewHolder) viewHolder).bindViewHolder(position);
    }
    /**
     * Only rows bound after this call see the new id; rows already on screen keep their close icon
     * until they are bound again.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * 更新数据.
     */
    public void updata(List<BaseSns> list) {
        // Replaces the contents of mList in place and then redraws every row, since no finer
        // change notification is sent. The elements are copied into mList, so later structural
        // changes to the passed list are not seen.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Holds the views of either layout. Only the fields for the view type given to the constructor
     * are looked up and the rest stay null, so bindViewHolder must branch on the same type before
     * touching any view.
     */
    class SnsViewHolder extends BaseViewHolder{
        /**
         * Fields from here down to tagView belong to the share-type-1 service layout; titleText is
         * the only field shared by both layouts.
         */
        private TextView topText;
        private ImageView avatarImage;
        private TextView userNameText;
        private TextView categoryText;
        private TextView releaseTimeText;
        private TextView contactText;
        private TextView titleText;
        private TextView contentText;
        private LinearLayout imageLayout;
        private RoundedImageView image0;
        private RoundedImageView image1;
        private RoundedImageView image2;
        private TextView moreText;
        private TextView locationText;
        private TextView distanceText;
        private ImageView vipImage;
        private ImageView recommendImage;
        private TagView tagView;



        /**
         * Fields from here down belong to the feed layout, including the share preview, video
         * cover and comment list sections.
         */
        private TextView nicknameText;
        private TextView timeText;
        private ImageView likeImage;
        private OldSnsCommentLayout commentLayout;
        private FlowLayout memberTagsLayout;
        private TextView showHideText;
        private EmojiconTextView bodyText;
        private ImageView memberAvatar;
        private ImageView memberVipImage;
        private View shareLayout;
        private ImageView shareImage;
        private EmojiconTextView shareText;
        private MultiImageView imagesGrid;
        private TextView morePicsText;
        private ImageView moreOperateImage;
        private ImageView commentImage;
        private ImageView closeImage;
        private LinearLayout shareButtonLayout;
        private LinearLayout commentButtonLayout;
        private LinearLayout likeButtonLayout;
        private TextView commentCountText;
        private TextView tagCountText;
        private LinearLayout shareContentLayout;
        private EmojiconTextView shareContentText;
        private MultiImageView shareImagesGrid;
        private ImageView shareHeadImage;
        private ImageView shareHeadVipImage;
        private View shareHeadLayout;
        private TextView shareNameText;
        private TextView noticeText;
        private TextView circleNameText;
        private View videoLayout;
        private ImageView horizontalCoverImage;
        private RoundedImageView verticalCoverImage;
        private FrameLayout bottomShadeLayout;
        //头像点击按钮
        private LinearLayout avatorButtonLayout;
        private ImageView avatorImage;
        private TextView videoAuthorText;
        public SnsViewHolder(View view,int viewType) {
            super(view);
            // Type 1 looks up the service-listing ids through itemView and every other type the
            // feed ids through view; both refer to the same inflated root.
            if (viewType == 1) {
                this.topText = itemView.findViewById(R.id.tv_top);
                this.avatarImage = itemView.findViewById(R.id.img_avatar);
                this.userNameText = itemView.findViewById(R.id.tv_user_name);
                this.categoryText = itemView.findViewById(R.id.tv_category);
                this.releaseTimeText = itemView.findViewById(R.id.tv_release_time);
                this.contactText = itemView.findViewById(R.id.tv_contact);
                this.titleText = itemView.findViewById(R.id.tv_title);
                this.contentText = itemView.findViewById(R.id.tv_content);
                this.imageLayout = itemView.findViewById(R.id.lay_imag);
                this.image0 = itemView.findViewById(R.id.item_image_0);
                this.image1 = itemView.findViewById(R.id.item_image_1);
                this.image2 = itemView.findViewById(R.id.item_image_2);
                this.moreText = itemView.findViewById(R.id.get_more);
                this.locationText = itemView.findViewById(R.id.tv_location);
                this.distanceText = itemView.findViewById(R.id.tv_distance);
                this.vipImage = itemView.findViewById(R.id.img_v);
                this.recommendImage = itemView.findViewById(R.id.iv_recomment);
                this.tagView = itemView.findViewById(R.id.tagview);
            } else {
                this.nicknameText = view.findViewById(R.id.tv_nickname);
                this.timeText = view.findViewById(R.id.tv_release_time);
                this.likeImage = view.findViewById(R.id.img_like);
                this.commentLayout = view.findViewById(R.id.dynamic_comment_list);
                this.memberTagsLayout = view.findViewById(R.id.fl_member_tags);
                this.showHideText = view.findViewById(R.id.iv_show_or_hide);
                this.bodyText = view.findViewById(R.id.tv_content);
                this.memberAvatar = view.findViewById(R.id.img_avatar);
                this.memberVipImage = view.findViewById(R.id.img_v);
                this.shareLayout = view.findViewById(R.id.sns_share_linear);
                this.shareImage = view.findViewById(R.id.img_share);
                this.shareText = view.findViewById(R.id.tv_share);
                this.imagesGrid = view.findViewById(R.id.images_list);
                this.morePicsText = view.findViewById(R.id.tv_more_pics);
                this.moreOperateImage = view.findViewById(R.id.img_more_operate);
                this.commentImage = view.findViewById(R.id.img_comment);
                this.closeImage = view.findViewById(R.id.img_close);
                this.shareButtonLayout = view.findViewById(R.id.lin_share);
                this.commentButtonLayout = view.findViewById(R.id.lin_comment);
                this.likeButtonLayout = view.findViewById(R.id.lin_like);
                this.commentCountText = view.findViewById(R.id.tv_comment_num);
                this.tagCountText = view.findViewById(R.id.tv_tag_num);
                this.shareContentLayout = view.findViewById(R.id.lay_share_centent);
                this.shareContentText = view.findViewById(R.id.tv_share_content);
                this.shareImagesGrid = view.findViewById(R.id.images_share_list);
                this.shareHeadImage = view.findViewById(R.id.img_share_head);
                this.shareHeadVipImage = view.findViewById(R.id.img_share_head_v);
                this.shareHeadLayout = view.findViewById(R.id.fragment_share_head_layout);
                this.shareNameText = view.findViewById(R.id.tv_name);
                this.noticeText = view.findViewById(R.id.tv_notice);
                this.circleNameText = view.findViewById(R.id.tv_circle_name);
                this.videoLayout = view.findViewById(R.id.fl_video);
                this.horizontalCoverImage = view.findViewById(R.id.iv_horizontal_cover);
                this.verticalCoverImage = view.findViewById(R.id.iv_vertical_cover);
                this.bottomShadeLayout = view.findViewById(R.id.bottom_shade);
                // Fills the same titleText field as the type-1 branch, here pointing at the video
                // title inside the feed layout.
                this.titleText = view.findViewById(R.id.tv_title);
                this.avatorButtonLayout = view.findViewById(R.id.btn_avator);
                this.avatorImage = view.findViewById(R.id.iv_avator);
                this.videoAuthorText = view.findViewById(R.id.tv_video_author);
            }
        }
        /**
         * Binds mList.get(position) according to the holder's own view type. Every visibility,
         * text and listener is set again on each bind because recycled holders still carry the
         * state of the previous post. Listeners capture the final position and baseSns, so a row
         * moved without rebinding still reports its old position.
         */
        @SuppressLint("ResourceType")
        public void bindViewHolder( final int position) {
            final BaseSns baseSns = mList.get(position);
            // Uses the view type stored on this holder when it was created, which matches the
            // layout whose views were looked up.
            if (getItemViewType() == 1) {
                // The top label is hidden on every service row.
                this.topText.setVisibility(View.GONE);
                mImageManager.load(baseSns.getMemberBigImg(), this.avatarImage);
                // The rank badge shows only when a rank image URL is present; otherwise it is
                // hidden so a recycled badge does not linger.
                if (TextUtils.isEmpty(baseSns.getMemberRankImage())) {
                    this.vipImage.setVisibility(View.GONE);
                } else {
                    this.vipImage.setVisibility(View.VISIBLE);
                    mImageManager.load(baseSns.getMemberRankImage(), this.vipImage);
                }
                this.userNameText.setText(baseSns.getMemberPetName());
                this.categoryText.setText(baseSns.getServiceTypeName());
                this.releaseTimeText.setText(baseSns.getStartTime());
                this.contactText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onContactClick(baseSns);
                        }
                    }
                });
                this.titleText.setText(baseSns.getTitle());
                this.contentText.setText(baseSns.getSubContent());
                // Thumbnails appear only when the service image list is non-null and non-empty;
                // otherwise the whole image row collapses.
                if (baseSns.getServiceImgs() != null && baseSns.getServiceImgs().size() > 0) {
                    this.imageLayout.setVisibility(View.VISIBLE);
                    //0
                    ViewGroup.LayoutParams params = this.image0.getLayoutParams();
                    // Each of the three thumbnails gets the same precomputed height so that the
                    // row forms a fixed-height strip.
                    params.height = gridImageSize;
                    this.image0.setLayoutParams(params);
                    //1
                    ViewGroup.LayoutParams paramsImage1 = this.image1.getLayoutParams();
                    paramsImage1.height = gridImageSize;
                    this.image1.setLayoutParams(paramsImage1);
                    //2
                    ViewGroup.LayoutParams paramsImage2 = this.image2.getLayoutParams();
                    paramsImage2.height = gridImageSize;
                    this.image2.setLayoutParams(paramsImage2);
                    //显示图片
                    this.image0.setVisibility(View.INVISIBLE);
                    this.image1.setVisibility(View.INVISIBLE);
                    this.image2.setVisibility(View.INVISIBLE);
                    for (int i = 0; i < baseSns.getServiceImgs().size(); i++) {
                        if (i == 0) {
                            mImageManager.loadCroppedImage(baseSns.getServiceImgs().get(i).getSquareImg(), image0);
                            image0.setVisibility(View.VISIBLE);
                        }
                        if (i == 1) {
                            mImageManager.loadCroppedImage(baseSns.getServiceImgs().get(i).getSquareImg(), image1);
                            image1.setVisibility(View.VISIBLE);
                        }
                        if (i == 2) {
                            mImageManager.loadCroppedImage(baseSns.getServiceImgs().get(i).getSquareImg(), image2);
                            image2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    this.imageLayout.setVisibility(View.GONE);
                }
                // Only the exact string "1" from getIsPay shows the recommend badge; null or any
                // other value hides it.
                if ("1".equals(baseSns.getIsPay())) {
                    recommendImage.setVisibility(View.VISIBLE);
                } else {
                    recommendImage.setVisibility(View.GONE);
                }
                // Old tags must be cleared first, since a recycled view would otherwise add the
                // new tags after the previous post's tags.
                tagView.removeAllTags();
                // Read once per bind so both tags use the same night or day background.
                final boolean isNightTheme = AppPrefs.isThemeNight(mContext);
                // The first tag is the service type name; it carries only the service type id, so
                // its type and typeKey keep the Tag defaults.
                if (!TextUtils.isEmpty(baseSns.getServiceTypeName())) {
                    final String title = baseSns.getServiceTypeName();

                    Tag tag = new Tag(title);
                    tag.serviceTypeId = baseSns.getServiceTypeId();
                    tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                    if (isNightTheme) {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                    } else {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                    }
                    tag.tagTextSize = 11f;
                    tagView.addTag(tag);

                }
                // The second tag carries the type1 name together with its type and key, so tapping
                // it opens a narrower listing than the first tag.
                if (!TextUtils.isEmpty(baseSns.getType1Name())) {
                    Tag tag = new Tag(baseSns.getType1Name());
                    tag.serviceTypeId = baseSns.getServiceTypeId();
                    tag.type = baseSns.getType1();
                    tag.typeKey = baseSns.getType1Key();
                    tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                    if (isNightTheme) {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                    } else {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                    }
                    tag.tagTextSize = 11f;
                    tagView.addTag(tag);
                }
                tagView.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, Tag tag) {
                        // Both tags open the same screen; they differ only in the serviceTypeId,
                        // type and typeKey each tag carries, while the last argument is always the
                        // row's service type name.
                        Navigator.openCustomLife(mContext, tag.serviceTypeId, tag.type, tag.typeKey,
                                baseSns.getServiceTypeName());
                    }
                });
                //图文详情
                moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The more link and the whole row both open the post's detail URL in the
                        // service web page.
                        Navigator.openServiceWebPage((Activity) mContext, baseSns.getDetailUrl());
                    }
                });
                //图片点击
                this.image0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each thumbnail passes its fixed slot index as the start position of the
                        // viewer, matching the order the images were loaded in.
                        showImageOverlay(baseSns, 0);
                    }
                });
                this.image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showImageOverlay(baseSns, 1);
                    }
                });
                this.image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showImageOverlay(baseSns, 2);
                    }
                });
                //个人主页点击
                avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The avatar opens the profile of the member who posted the service.
                        Navigator.openPersonnalByMember(mContext, baseSns.getMemberId());
                    }
                });
                // An empty location hides the label so that no blank space is left.
                if (TextUtils.isEmpty(baseSns.getLocation())) {
                    locationText.setVisibility(View.GONE);
                } else {
                    locationText.setVisibility(View.VISIBLE);
                    locationText.setText(baseSns.getLocation());
                }
                //itemView点击
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openServiceWebPage((Activity) mContext,baseSns.getDetailUrl());
                    }
                });
            } else {
                // When the post names a shared member with both a name and an id, that pair is put
                // into the post's member mapping, creating an ArrayMap if none exists. Because put
                // replaces an existing key, binding the same post again does not grow the map.
                if (!TextUtils.isEmpty(mList.get(position).getShareMemberName()) && !TextUtils.isEmpty(mList.get(position).getShareMemberId())) {
                    if (mList.get(position).getMemberMapping() == null) {
                        Map<String, String> mapping = new ArrayMap<>();
                        mapping.put(mList.get(position).getShareMemberName(), mList.get(position).getShareMemberId());
                        baseSns.setMemberMapping(mapping);
                    } else {
                        baseSns.getMemberMapping().put(mList.get(position).getShareMemberName(), mList.get(position).getShareMemberId());
                    }
                }
                String nickName = baseSns.getMemberName();
                // Names longer than 13 characters are cut to their first 13 and given a trailing
                // ellipsis; a 20-character name shows 13 characters plus "...", and a 13-character
                // name is shown whole.
                if (nickName != null && nickName.length() > 13) {
                    nickName = nickName.substring(0, 13) + "...";
                }
                nicknameText.setText(nickName);
                // A post with no date shows the right-now string; otherwise it shows the
                // preformatted date from the bean.
                if (baseSns.getLifeshareDate() == null) {
                    timeText.setText(mContext.getString(R.string.right_now));
                } else {
                    timeText.setText(baseSns.getLifeshareDateFormat());
                }
                // The number is shown only when the comments list is non-null and non-empty;
                // otherwise the plain comment label appears, whatever getCommentsCount holds.
                if (baseSns.getComments()!=null && baseSns.getComments().size() > 0) {
                    commentCountText.setText(String.valueOf(baseSns.getCommentsCount()));
                } else {
                    commentCountText.setText(R.string.comment);
                }
                // Shows the praise count when the praises list has entries, otherwise the like
                // label; this calls size on getPraises without a null check.
                if (baseSns.getPraises().size() > 0) {
                    tagCountText.setText(String.valueOf(baseSns.getPraisesCount()));
                } else {
                    tagCountText.setText(R.string.member_zan);
                }
                // Praiser taps open that member's profile, and tapping the praise list opens the
                // praise screen for the given id with an empty second argument.
                commentLayout.setOnPraiseClickListener(new OldSnsCommentLayout.PraiseClickListener() {
                    @Override
                    public void onPraiserClick(String memberId, String memberName, String token) {
                        Navigator.openPersonnalByMember(mContext, memberId);
                    }

                    @Override
                    public void onPraiseListClick(String lifeshareId) {
                        Navigator.openPraise(mContext, lifeshareId,"");
                    }
                });
                commentLayout.setOnCommentItemClick(new OldSnsCommentLayout.CommentClickListener() {
                    @Override
                    public void onCommentClick(int storeId, BaseSns baseSns, BaseSnsComments comments) {
                        // Goes through getAdapter to reach the outer listener field, and passes
                        // the bound position together with this row's comment layout.
                        SnsAdapter adapter = getAdapter();
                        if (adapter.listener != null) {
                            adapter.listener.onCommentClick(position, baseSns, comments, commentLayout);
                        }
                    }
                });
                commentLayout.setOnCommentItemLongClick(new OldSnsCommentLayout.CommentLongClickListener() {
                    @Override
                    public void onCommentLongClick(int storeId, BaseSns baseSns, BaseSnsComments comments) {
                        if(listener != null){
                            listener.onCommentLongClick(position,comments);
                        }
                    }
                });
                commentLayout.setOnMemberClickListenner(new OldSnsCommentLayout.MemberClickListener() {
                    @Override
                    public void onMemberClick(String token, String pllName, String headUrl, String gender) {
                        Navigator.openPersonnalByMember(mContext, token);
                    }
                });
                // Opening the detail screen requires an audit status of exactly "1"; any other
                // status shows a long snackbar with a review-in-progress message instead.
                commentLayout.setOnTipClickListener(new OldSnsCommentLayout.TipClickListener() {
                    @Override
                    public void onTipClick() {
                        if ("1".equals(baseSns.getAuditStatus())) {
                            Navigator.openDynamicDetail(mContext, baseSns.getLifeshareType(), baseSns.getLifeshareId(), position);
                        } else {
                            SnackbarUtils.showLongSnackbar((Activity) mContext,"视频审核中...");
                        }
                    }
                });
                // A praised post shows the cached praise icon; any other post loads the community
                // tag icon from resources on every bind.
                if (baseSns.isPraise()) {
                    likeImage.setImageDrawable(praiseDrawable);
                } else {
                    likeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tags_community));
                }
                memberTags = baseSns.getMemberTags();
                memberTagsLayout.removeAllViews();
                // Compares the publisher with the viewer's id; the publisher is dereferenced
                // directly, so it must be non-null.
                if (baseSns.getLifesharePublisher().equals(memberId)) {
                    closeImage.setBackground(mContext.getResources().getDrawable(R.drawable.icon_list_delet));
                } else {
                    closeImage.setBackground(mContext.getResources().getDrawable(R.drawable.icon_community_more));
                }
                //个人信息中的性别年龄背景
                RoundTextView roundTextView = new RoundTextView(mContext);
                Drawable drawable;
                StringBuilder stringBuilder = new StringBuilder();
                if (baseSns.getMemberSex().equals("0")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.female);
                    roundTextView.setBackgroundColor(mContext.getResources().getColor(R.color.female_color));
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.male);
                    roundTextView.setBackgroundColor(mContext.getResources().getColor(R.color.male_color));
                }
                // setCompoundDrawables draws using the bounds already set on the drawable, so the
                // bounds are set to its minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                roundTextView.setCompoundDrawables(drawable, null, null, null);
                if (baseSns.getAge()!=null)    stringBuilder.append(baseSns.getAge());
                roundTextView.setText(stringBuilder.toString());
                roundTextView.setTextColor(Color.WHITE);
                memberTagsLayout.addView(roundTextView);
                //个人信息中的标签背景
                if (memberTags != null && memberTags.size() > 0) {
                    for (int i = 0; i < memberTags.size(); i++) {
                        RoundTextView tagsTextView = new RoundTextView(mContext);
                        tagsTextView.setText(memberTags.get(i).getMemberTag());
                        tagsTextView.setTextColor(Color.WHITE);
                        tagsTextView.setBackgroundColor(mContext.getResources().getColor(memberTags.get(i).getColor()));
                        memberTagsLayout.addView(tagsTextView);
                    }
                }
                //内容有文字
                if (baseSns.getLifeshareContent() != null && !baseSns.getLifeshareContent().isEmpty()) {
                    bodyText.setVisibility(View.VISIBLE);
                    String content = baseSns.getLifeshareContent();
                    bodyText.setText(content);
                } else {
                    bodyText.setVisibility(View.GONE);
                    showHideText.setVisibility(View.GONE);
                }
                // The notice label shows only for an isNotice value of exactly 1.
                if (baseSns.getIsNotice() == 1) {
                    noticeText.setVisibility(View.VISIBLE);
                } else {
                    noticeText.setVisibility(View.GONE);
                }
                //更新圈子
                if (baseSns.getCircle() != null && !TextUtils.isEmpty(baseSns.getCircle().getCircleName())) {
                    circleNameText.setVisibility(View.VISIBLE);
                    circleNameText.setText(baseSns.getCircle().getCircleName());
                } else {
                    circleNameText.setVisibility(View.GONE);
                }
                //圈子点击跳转
                circleNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCircleClick(position,baseSns.getCircle());
                        }
                    }
                });
                // Both URLs are passed through buildFullUrl before loading; the avatar falls back
                // to the default avatar drawable and the rank badge to the v1 icon.
                mImageManager.loadAvatar(app.image2.AppUtils.buildFullUrl(baseSns.getMemberSmallImg()), R.drawable.default_avatar, memberAvatar);
                if (TextUtils.isEmpty(baseSns.getMemberRankImage())){
                    memberVipImage.setVisibility(View.GONE);
                } else {
                    memberVipImage.setVisibility(View.VISIBLE);
                    mImageManager.loadPlaceholder(app.image2.AppUtils.buildFullUrl(baseSns.getMemberRankImage()), memberVipImage, R.drawable.ic_v1);
                }
                // Image URLs for the post's own grid: one image uses its small image so it shows
                // whole, and two or more use each square image; for example three images give
                // three square URLs.
                final List<String> additionalLines = new ArrayList<>();
                additionalLines.clear();
                if (baseSns.getImgs() != null && baseSns.getImgs().size() == 1) {
                    //单张图显示为全图
                    additionalLines.add(baseSns.getImgs().get(0).lifeshareimgSmallImg);
                } else if (baseSns.getImgs() != null && baseSns.getImgs().size() > 1) {
                    //多张图显示为正方形
                    for (BaseSnsImages baseSnsImages : baseSns.getImgs()) {
                        additionalLines.add(baseSnsImages.lifeshareimgSquareImg);
                    }
                }
                // An empty URL list hides the grid, so a post without images leaves no gap.
                if (additionalLines.size() > 0) {
                    imagesGrid.setVisibility(View.VISIBLE);
                    imagesGrid.setList(additionalLines);
                    imagesGrid.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (listener == null) return;
                            listener.onImageClick(position, baseSns.getImgs());
                        }
                    });
                } else {
                    imagesGrid.setVisibility(View.GONE);
                }
                // The video frame is hidden first and shown again only by the video branch below,
                // so recycled rows never keep an old video.
                videoLayout.setVisibility(View.GONE);
                // Shared content is shown when isUrl is "1", or when the type is "5" with isUrl
                // "0"; for example type "5" with isUrl "0" enters this block and then takes the
                // video branch.
                if (TextUtils.equals(baseSns.getLifeshareIsUrl(), "1")
                        || (TextUtils.equals(baseSns.getLifeshareType(), "5")
                        && TextUtils.equals(baseSns.getLifeshareIsUrl(), "0"))) {
                    shareContentLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(baseSns.getLifeshareUrlTitle())) {
                        shareText.setVisibility(View.GONE);
                    } else {
                        shareText.setVisibility(View.VISIBLE);
                    }
                    // Local name-to-id mapping used by createRichText for the @name prefix of a
                    // shared post.
                    ArrayMap<String, String> mapping = new ArrayMap<>();
                    mapping.put(baseSns.getShareMemberName(), baseSns.getShareMemberId());
                    shareLayout.setVisibility(View.VISIBLE);
                    imagesGrid.setVisibility(View.GONE);
                    // Types "3", "5" and "6" are rendered as a video card, which replaces the
                    // share preview and the image grid.
                    if (TextUtils.equals("3", baseSns.getLifeshareType())
                            || TextUtils.equals("5", baseSns.getLifeshareType())
                            || TextUtils.equals("6", baseSns.getLifeshareType())) {
                        // 视频
                        shareLayout.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.VISIBLE);
                        // Type "5" reads its video data from getQqvod and every other video type
                        // from getVideoInfo; infoBean is assumed non-null by the calls that
                        // follow.
                        VideoListBean infoBean = baseSns.getVideoInfo();
                        if (TextUtils.equals("5", baseSns.getLifeshareType())) {
                            infoBean = baseSns.getQqvod();
                        }
                        // A vod direction of "1" uses the vertical cover view, and any other value
                        // the horizontal one; type "5" loads getQqvodImg and the other types
                        // getInfoImage.
                        if (TextUtils.equals("1", infoBean.getVodDirection())) {
                            horizontalCoverImage.setVisibility(View.GONE);
                            verticalCoverImage.setVisibility(View.VISIBLE);
                            if (TextUtils.equals("5", baseSns.getLifeshareType())) {
                                mImageManager.loadPlaceholder(infoBean.getQqvodImg(), verticalCoverImage, com.ixvetor.newsoverseas.R.drawable.banner_loading);
                            } else {
                                mImageManager.loadPlaceholder(infoBean.getInfoImage(), verticalCoverImage, com.ixvetor.newsoverseas.R.drawable.banner_loading);
                            }
                        } else {
                            horizontalCoverImage.setVisibility(View.VISIBLE);
                            verticalCoverImage.setVisibility(View.GONE);
                            if (TextUtils.equals("5", baseSns.getLifeshareType())) {
                                mImageManager.loadPlaceholder(infoBean.getQqvodImg(), horizontalCoverImage, com.ixvetor.newsoverseas.R.drawable.banner_loading);
                            } else {
                                mImageManager.loadPlaceholder(infoBean.getInfoImage(), horizontalCoverImage, R.drawable.banner_loading);
                            }
                        }
                        // Type "5" hides the bottom shade, so no title, author logo or author name
                        // is set for it; the other video types fill all three from the bean.
                        if (TextUtils.equals(baseSns.getLifeshareType(), "5")) {
                            //圈子
                            bottomShadeLayout.setVisibility(View.GONE);
                        } else {
                            bottomShadeLayout.setVisibility(View.VISIBLE);
                            titleText.setText(baseSns.getLifeshareUrlTitle());
                            //头像
                            mImageManager.load(infoBean.getTopLogo(), avatorImage);
                            videoAuthorText.setText(infoBean.getTopName());
                        }
                        // infoBean is reassigned above, so it is not effectively final; this final
                        // copy is what the anonymous listeners are allowed to capture.
                        final VideoListBean finalInfoBean = infoBean;
                        videoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    // Reports the video data chosen above together with the post's
                                    // raw type and audit status.
                                    listener.onVideoClick(position, finalInfoBean, baseSns.getLifeshareType(), baseSns.getAuditStatus());
                                }
                            }
                        });
                        //头像点击
                        avatorButtonLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The author button opens the video author's profile, which uses
                                // the member id stored in the video bean, not the post publisher.
                                Navigator.openPersonnalByMember(mContext, finalInfoBean.getMemberId());
                            }
                        });
                        // The title is written to shareText even though the share preview is
                        // hidden for video posts.
                        shareText.setText(baseSns.getLifeshareUrlTitle());
                    } else if (!TextUtils.isEmpty(baseSns.getLifeshareFromUrl()) && baseSns.getLifeshareFromUrl().contains("getInformationPage.do")) {
                        //单中包含分享的是资讯详情界面信息
                        shareContentText.setVisibility(View.GONE);
                        // Reached when the source URL contains getInformationPage.do and the type
                        // is not a video: only the link image and title remain, and the image is
                        // hidden when the post has no URL image.
                        shareImagesGrid.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareImage.setVisibility(View.VISIBLE);
                        shareText.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(baseSns.getLifeshareUrlImg())) {
                            mImageManager.loadPlaceholder(baseSns.getLifeshareUrlImg(), shareImage, R.drawable.logo);
                        } else {
                            shareImage.setVisibility(View.GONE);
                        }
                        shareText.setText(baseSns.getLifeshareUrlTitle());
                    } else if (TextUtils.equals("2", baseSns.getLifeshareType())) {
                        //分享、动态
                        final BaseShareSns shareSnsInfo = baseSns.getLifeShareInfo();
                        // A shared post of type "2" starts with every preview view hidden and then
                        // shows the parts that apply. Its text is "@" plus the shared member's
                        // name plus a full-width colon, followed by the shared content; for
                        // example name Amy and content hi give "@Amy：hi".
                        shareContentText.setVisibility(View.GONE);
                        shareImagesGrid.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareImage.setVisibility(View.GONE);
                        shareText.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(shareSnsInfo.getLifeshareContent())) {
                            shareContentText.setVisibility(View.VISIBLE);
                            // When the shared post is a notice, the =公告= marker is inserted
                            // between the colon and the content.
                            if (baseSns.getLifeShareInfo().getIsNotice() == 1) {
                                shareContentText.setText(SpanFactory.createRichText(mContext,
                                        "@" + baseSns.getShareMemberName() + "：" + "=公告=" + shareSnsInfo.getLifeshareContent(), mapping));
                                // The link movement method lets the spans from createRichText
                                // respond to taps, using the debounced variant from
                                // LinkHitTextView.
                                shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            } else {
                                shareContentText.setText(SpanFactory.createRichText(mContext,
                                        "@" + baseSns.getShareMemberName() + "：" + shareSnsInfo.getLifeshareContent(), mapping));
                                shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            }
                        } else {
                            // With no shared content the text is still shown, holding only the
                            // @name prefix.
                            shareContentText.setVisibility(View.VISIBLE);
                            shareContentText.setText(SpanFactory.createRichText(mContext, "@" + baseSns.getShareMemberName() + "：", mapping));
                            shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        }
                        // The shared post's images follow the same rule as the post's own grid:
                        // one small image, or every square image when there are several.
                        final List<String> additionalLines_share = new ArrayList<>();
                        additionalLines_share.clear();
                        if (shareSnsInfo.getImgs() != null && shareSnsInfo.getImgs().size() == 1) {
                            //单张图显示为全图
                            additionalLines_share.add(shareSnsInfo.getImgs().get(0).lifeshareimgSmallImg);
                        } else if (shareSnsInfo.getImgs() != null && shareSnsInfo.getImgs().size() > 1) {
                            //多张图显示为正方形
                            for (BaseSnsImages baseSnsImages : shareSnsInfo.getImgs()) {
                                additionalLines_share.add(baseSnsImages.lifeshareimgSquareImg);
                            }
                        }
                        // When shared images exist, the single link image is hidden so the grid
                        // takes its place.
                        if (additionalLines_share.size() > 0) {
                            shareImagesGrid.setVisibility(View.VISIBLE);
                            shareImage.setVisibility(View.GONE);
                        } else {
                            shareImagesGrid.setVisibility(View.GONE);
                        }
                        // The list is set even when empty, so a recycled grid is cleared of the
                        // previous post's images.
                        shareImagesGrid.setList(additionalLines_share);
                        shareImagesGrid.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (listener == null) return;
                                // Passes the shared post's image list, not the outer post's,
                                // together with the tapped index.
                                listener.onImageClick(position, shareSnsInfo.getImgs());
                            }
                        });
                    } else {
                        //有标题，分享的个人信息
                        if (!TextUtils.isEmpty(baseSns.getLifeshareUrlTitle())) {
                            // This branch only runs when a link title exists. A shared member with
                            // a non-empty id becomes a profile card; otherwise a URL image gives
                            // an image and title, and without one only the title is shown.
                            if (baseSns.getShareMemberInfo() != null && !TextUtils.isEmpty(baseSns.getShareMemberInfo().getMemberId())) {
                                //分享了一个人主页
                                shareContentText.setVisibility(View.GONE);
                                shareImagesGrid.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.VISIBLE);
                                shareNameText.setVisibility(View.VISIBLE);
                                shareImage.setVisibility(View.GONE);
                                shareText.setVisibility(View.GONE);
                                videoLayout.setVisibility(View.GONE);
                                mImageManager.loadCroppedImage(baseSns.getShareMemberInfo().getMemberBigImg(), shareHeadImage);
                                if (TextUtils.isEmpty(baseSns.getShareMemberInfo().getMemberRankImage())) {
                                    shareHeadVipImage.setVisibility(View.GONE);
                                } else {
                                    shareHeadVipImage.setVisibility(View.VISIBLE);
                                    mImageManager.load(baseSns.getShareMemberInfo().getMemberRankImage(), shareHeadVipImage);
                                }
                                // The card label is the member's pet name followed by the personal
                                // home page string.
                                shareNameText.setText(baseSns.getShareMemberInfo().getMemberPetName() + mContext.getString(R.string.personal_home_page));
                            } else {
                                // A non-empty URL image shows the image with the title below it,
                                // using the logo drawable as placeholder while loading.
                                if (!TextUtils.isEmpty(baseSns.getLifeshareUrlImg())) {
                                    shareContentText.setVisibility(View.GONE);
                                    shareImagesGrid.setVisibility(View.GONE);
                                    shareHeadLayout.setVisibility(View.GONE);
                                    shareNameText.setVisibility(View.GONE);
                                    shareImage.setVisibility(View.VISIBLE);
                                    shareText.setVisibility(View.VISIBLE);
                                    videoLayout.setVisibility(View.GONE);
                                    if (!TextUtils.isEmpty(baseSns.getLifeshareUrlImg())) {
                                        mImageManager.loadPlaceholder(baseSns.getLifeshareUrlImg(), shareImage, R.drawable.logo);
                                    } else {
                                        shareImage.setVisibility(View.GONE);
                                    }
                                    shareText.setText(baseSns.getLifeshareUrlTitle());
                                } else {
                                    // No URL image: only the title text remains visible.
                                    shareContentText.setVisibility(View.GONE);
                                    shareImagesGrid.setVisibility(View.GONE);
                                    shareHeadLayout.setVisibility(View.GONE);
                                    shareNameText.setVisibility(View.GONE);
                                    shareImage.setVisibility(View.GONE);
                                    shareText.setVisibility(View.VISIBLE);
                                    videoLayout.setVisibility(View.GONE);
                                    shareText.setText(baseSns.getLifeshareUrlTitle());
                                }
                            }
                        }
                    }
                } else {
                    //不是分享内容，隐藏所有分享样式
                    shareContentLayout.setVisibility(View.GONE);
                    // Not shared content: every preview and video view is hidden so a recycled row
                    // drops the previous share layout.
                    shareLayout.setVisibility(View.GONE);
                    shareContentText.setVisibility(View.GONE);
                    shareImagesGrid.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    shareNameText.setVisibility(View.GONE);
                    shareImage.setVisibility(View.GONE);
                    shareText.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);
                }
                // The like button only forwards to the host; the praise state and icon change only
                // when the row is bound again.
                likeButtonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onOperateClick(view, baseSns, position);
                        }
                    }
                });
                //设置评论
                commentLayout.setMAX_NUM(baseSns.getCommentsCount());
                // The comment layout gets the total count as its limit, shows all comments when
                // isMoreComments is "0", and then binds the post with a store id of 0.
                commentLayout.setShowAll("0".equals(baseSns.getIsMoreComments()));
                commentLayout.bindSns(0, baseSns);
                commentButtonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onOperateClick(v, baseSns, position);
                        }
                    }
                });
                shareButtonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onOperateClick(v, baseSns, position);
                        }
                    }
                });
                // The close button forwards to the host whether it shows the delete or the more
                // icon; the host decides by the post.
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onOperateClick(view, baseSns, position);
                        }
                    }
                });
                memberAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The avatar opens the profile of the post's publisher, while the nickname
                        // has no click handler in this bind.
                        Navigator.openPersonnalByMember(mContext, baseSns.getLifesharePublisher());
                    }
                });
                showHideText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same audit rule as the comment tip: status "1" opens the detail screen,
                        // and anything else shows the review snackbar.
                        if ("1".equals(baseSns.getAuditStatus())) {
                            Navigator.openDynamicDetail(mContext, baseSns.getLifeshareType(), baseSns.getLifeshareId(), position);
                        } else {
                            SnackbarUtils.showLongSnackbar((Activity) mContext,"视频审核中...");
                        }
                    }
                });
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For type "6" the tap opens the detail of the shared item by its
                        // shareBusId when that id is non-empty and the audit status is "1"; an
                        // empty id does nothing. Other types forward to onOperateClick.
                        if (TextUtils.equals("6", baseSns.getLifeshareType())) {
                            if (!TextUtils.isEmpty(baseSns.getShareBusId())) {
                                if ("1".equals(baseSns.getAuditStatus())) {
                                    Navigator.openDynamicDetail(mContext, baseSns.getLifeshareType(), baseSns.getShareBusId(), position);
                                } else {
                                    SnackbarUtils.showLongSnackbar((Activity) mContext,"视频审核中...");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onOperateClick(v, baseSns, position);
                            }
                        }
                    }
                });
                // Returning true consumes the long press, so the body's normal click does not also
                // fire; the host receives the text currently displayed.
                bodyText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        SnsAdapter adapter = getAdapter();
                        if (adapter.listener != null) {
                            adapter.listener.onTextLongClick(bodyText.getText().toString());
                        }
                        return true;
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap anywhere else on the row follows the same audit rule and opens the
                        // post's own detail by its lifeshare id.
                        if ("1".equals(baseSns.getAuditStatus())) {
                            Navigator.openDynamicDetail(mContext, baseSns.getLifeshareType(), baseSns.getLifeshareId(), position);
                        } else {
                            SnackbarUtils.showLongSnackbar((Activity) mContext,"视频审核中...");
                        }
                    }
                });
                bodyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The body text needs its own click handler because it has its own
                        // long-click listener, and it opens the same detail as the row.
                        if ("1".equals(baseSns.getAuditStatus())) {
                            Navigator.openDynamicDetail(mContext, baseSns.getLifeshareType(), baseSns.getLifeshareId(), position);
                        } else {
                            SnackbarUtils.showLongSnackbar((Activity) mContext,"视频审核中...");
                        }
                    }
                });
                shareContentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same routing as the share preview: type "6" opens the shared item's
                        // detail by shareBusId under the audit check, and other types forward to
                        // the host.
                        if (TextUtils.equals("6", baseSns.getLifeshareType())) {
                            if (!TextUtils.isEmpty(baseSns.getShareBusId())) {
                                if ("1".equals(baseSns.getAuditStatus())) {
                                    Navigator.openDynamicDetail(mContext, baseSns.getLifeshareType(), baseSns.getShareBusId(), position);
                                } else {
                                    SnackbarUtils.showLongSnackbar((Activity) mContext,"视频审核中...");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onOperateClick(v, baseSns, position);
                            }
                        }
                    }
                });
                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link title uses the same type "6" routing as the share preview and
                        // the shared text.
                        if (TextUtils.equals("6", baseSns.getLifeshareType())) {
                            if (!TextUtils.isEmpty(baseSns.getShareBusId())) {
                                if ("1".equals(baseSns.getAuditStatus())) {
                                    Navigator.openDynamicDetail(mContext, baseSns.getLifeshareType(), baseSns.getShareBusId(), position);
                                } else {
                                    SnackbarUtils.showLongSnackbar((Activity) mContext,"视频审核中...");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onOperateClick(v, baseSns, position);
                            }
                        }
                    }
                });
            }
        }
        /**
         * Returns the enclosing adapter so anonymous listeners can read its current listener field
         * at click time.
         */
        final SnsAdapter getAdapter() {
            return SnsAdapter.this;
        }
    }

}
