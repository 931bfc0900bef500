/*
 * Adapts a list of community items for a RecyclerView and draws each one in one of two layouts: a
 * service listing when the item's shareType is 1, otherwise a life-share post with an optional
 * share card, video player, image grid and member tags. The constructor records an image-quality
 * preference in a static field of NetBroadcastReceiver, which the video thumbnail logic reads
 * later. setData swaps the rows and stores a search keyword that is highlighted in names, titles
 * and body text. Taps go either straight to Navigator or, when one is set, to the
 * SnsEventListener. playingPosition remembers the row whose play button was last pressed, so
 * rebinding resets every other row's player to its thumbnail.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import com.galnovio.JZVideoPlayer;
import com.galnovio.JZVideoPlayerStandard;
import com.lib.greendao.entitys.ServiceImgBean;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvidex.library.FlowLayout;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import event.PlayVideoEvent;
import app.image2.SpanFactory;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

import net.csdn.roundview.RoundRelativeLayout;

/**
 *
 * 社区适配器
 *
 */
public class SnsAdapter2 extends BaseRecyclerAdapter<BaseSns> {
    public SnsAdapter2(Context context, List<BaseSns> list) {
        super(context, list);
        if (NetworkUtils.isWifiConnected(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
        presenter = new BasePresenter<>(context,null);
    }
    //点赞图片
    private Drawable praiseDrawable = AppUtils.getDrawableCompat(mContext, R.drawable.ic_tags_on);
    /**
     * Integer cast truncates: a 1080 px wide screen gives 1080 / 3.3 = 327.27, stored as 327. All
     * three size fields cast mContext to Activity, so the adapter must be built with an Activity
     * context or construction throws ClassCastException.
     */
    public int bigImageSize = (int) (DensityUtils.getScreenWidth((Activity) mContext) / 3.3);
    //服务配图的高度
    public int squareImageSize = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dpToPx(mContext, 40.0F)) / 3;
    /**
     * Forty-five percent of the screen width, truncated: 1080 * 0.45 = 486 px.
     */
    public int bannerHeight = (int) (DensityUtils.getScreenWidth((Activity) mContext) * 0.45);

    /**
     * Overwritten each time a life-share row is bound and read only within that same bind, so at
     * any moment it holds the tags of the last row drawn.
     */
    private ArrayList<MemberTags> memberTags;

    /**
     * Adapter position of the row whose play button was last pressed, or -1 if none has been
     * pressed. It is written in onClickPlay and compared during binding to decide which players go
     * back to their thumbnail.
     */
    private int playingPosition=-1;

    /**
     * Used only to report a hit for type "3" videos when their play button is pressed.
     */
    private final BasePresenter presenter ;
    /**
     * 点击 事件
     */
    public SnsEventListener listener;

    /**
     * Returns -1 until some play button has been pressed, and afterwards the last position
     * pressed, even if that row has since been recycled.
     */
    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * May stay null. Every call site checks for null, so without a listener the contact, circle,
     * image, video, long-press and action taps do nothing, while the taps that go to Navigator
     * still work.
     */
    public void setListener(SnsEventListener listener) {
        this.listener = listener;
    }
    /**
     * Search term that TextHelper.highlightText marks in the red_2 colour in nicknames, titles,
     * body text and share titles.
     */
    private String keyword;
    /**
     * Clears and refills the existing list instead of replacing the reference, and stores the
     * keyword before notifyDataSetChanged so that the full rebind already highlights with the new
     * term.
     */
    public void setData(List<BaseSns> list, String keyword) {
        this.keyword = keyword;
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * The header, when present, takes position 0 and the footer, when present, takes the last
     * position; each returns its own fixed code. Any other position is moved back by one when
     * there is a header, so that it indexes mList. For example, with a header, adapter position 3
     * reads mList index 2. An item whose shareType is 1 gets type 1 (service layout); every other
     * value gets type 0 (life-share layout).
     */
    @Override
    public int getItemViewType(int position) {
        //判断是不是头部
        if (null != mHeadView && position == 0) {
            return 4369;
        }
        //判断是不是底部
        if (null != mFootView && getItemCount() - 1 == position) {
            return 13107;
        }
        // Position 0 with a header has already returned above, so this test only decides whether
        // the header offset applies.
        if (null != mHeadView && position != 0){
            position = position -1;
        }
        //shareType 为 1 是社区服务，否则是生活态
        if (mList.get(position).getShareType() == 1) {
            return 1;
        }
        return 0;
    }

    /**
     * Only viewType 1 selects the service layout; every other value inflates the life-share
     * layout. The same viewType goes to ViewHolder so it looks up the ids that exist in the
     * inflated layout.
     */
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_community_server_list, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_dynamic_search, parent, false);
        }
        return new ViewHolder(view,viewType);
    }

    /**
     * The cast requires that every holder this adapter binds was made by getViewHolder.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ViewHolder) holder).bindViewHolder(position);
    }
    /**
     * Holds two separate groups of view fields. Only the group that matches the viewType it was
     * built with is looked up; the other group stays null. bindViewHolder branches on the same
     * type value, so it touches only the filled group.
     */
    class ViewHolder extends BaseViewHolder {
        //社区服务类型
        private TextView userName;
        private ImageView recommendIcon;

        private TextView category;
        private TextView releaseTime;
        private TextView contactButton;
        private TextView title;
        private TextView content;
        private LinearLayout imageContainer;
        private RoundedImageView image0;
        private RoundedImageView image1;
        private RoundedImageView image2;
        private ImageView avatarImage;
        private TextView moreButton;
        private ImageView vipIcon;
        private TextView topLabel;
        private TextView distance;
        private TextView location;
        //生活态独有
        private ImageView rankIcon;
        private TextView nickname, shareReleaseTime;
        private FlowLayout memberTagsLayout;
        private EmojiconTextView contentText, shareContentText, shareText;
        private ImageView avatar, likeIcon, shareImage, shareHeadImage, shareHeadVipIcon, sharesIcon;
        private ImageView commentIcon, closeIcon, moreOperateIcon;
        private TextView toggleText, shareNameText, morePicsText;
        private LinearLayout likeContainer, commentContainer, shareContainer, shareContentLayout;
        private TextView commentCount, tagCount, circleName, noticeText;
        private MultiImageView imagesList, shareImagesList;
        private View shareLayout, shareHeadLayout;
        //视频播放
        private JZVideoPlayerStandard videoPlayer;
        private RoundRelativeLayout videoLayout;

        /**
         * Looks up only the ids of the layout chosen in getViewHolder; the fields of the other
         * layout are left null.
         */
        public ViewHolder(View view, int viewType) {
            super(view);
            if (viewType == 1) {
                topLabel = itemView.findViewById(R.id.tv_top);
                avatarImage = itemView.findViewById(R.id.img_avatar);
                recommendIcon = itemView.findViewById(R.id.iv_recomment);
                userName = itemView.findViewById(R.id.tv_user_name);
                category = itemView.findViewById(R.id.tv_category);
                releaseTime = itemView.findViewById(R.id.tv_release_time);
                contactButton = itemView.findViewById(R.id.tv_contact);
                title = itemView.findViewById(R.id.tv_title);
                content = itemView.findViewById(R.id.tv_content);
                imageContainer = itemView.findViewById(R.id.lay_imag);
                image0 = itemView.findViewById(R.id.item_image_0);
                image1 = itemView.findViewById(R.id.item_image_1);
                image2 = itemView.findViewById(R.id.item_image_2);
                moreButton = itemView.findViewById(R.id.get_more);
                location = itemView.findViewById(R.id.tv_location);
                distance = itemView.findViewById(R.id.tv_distance);
                vipIcon = itemView.findViewById(R.id.img_v);
            } else {
                //顶部
                nickname = view.findViewById(R.id.tv_nickname);
                shareReleaseTime = view.findViewById(R.id.tv_release_time);
                likeIcon = view.findViewById(R.id.img_like);
                memberTagsLayout = view.findViewById(R.id.fl_member_tags);
                //卡片主体
                toggleText = view.findViewById(R.id.iv_show_or_hide);
                contentText = view.findViewById(R.id.tv_content);
                //顶部头像
                avatar = view.findViewById(R.id.img_avatar);
                rankIcon = view.findViewById(R.id.img_v);
                //分享联，卡片样式
                shareLayout = view.findViewById(R.id.sns_share_linear);
                shareImage = view.findViewById(R.id.img_share);
                sharesIcon = view.findViewById(R.id.img_shares);
                shareText = view.findViewById(R.id.tv_share);
                //动态多张图片
                imagesList = view.findViewById(R.id.images_list);
                morePicsText = view.findViewById(R.id.tv_more_pics);
                //底部下方点赞评论
                moreOperateIcon = view.findViewById(R.id.img_more_operate);
                commentIcon = view.findViewById(R.id.img_comment);
                closeIcon = view.findViewById(R.id.img_close);
                shareContainer = view.findViewById(R.id.lin_share);
                commentContainer = view.findViewById(R.id.lin_comment);
                likeContainer = view.findViewById(R.id.lin_like);
                commentCount = view.findViewById(R.id.tv_comment_num);
                tagCount = view.findViewById(R.id.tv_tag_num);
                //视频
                videoLayout = view.findViewById(R.id.fl_video);
                //分享正文
                shareContentLayout = view.findViewById(R.id.lay_share_centent);
                shareContentText = view.findViewById(R.id.tv_share_content);
                shareImagesList = view.findViewById(R.id.images_share_list);
                shareHeadImage = view.findViewById(R.id.img_share_head);
                shareHeadVipIcon = view.findViewById(R.id.img_share_head_v);
                shareHeadLayout = view.findViewById(R.id.fragment_share_head_layout);
                shareNameText = view.findViewById(R.id.tv_name);

                videoPlayer = itemView.findViewById(R.id.videoplayer);

                circleName = view.findViewById(R.id.tv_circle_name);
                noticeText = view.findViewById(R.id.tv_notice);
            }

        }

        /**
         * Holders are recycled, so every view whose visibility or text depends on the data is set
         * on each branch here rather than relying on what the layout starts with. Click listeners
         * are attached anew on every bind and capture this row's item and position.
         */
        public void bindViewHolder(final int position) {
            final BaseSns sns = mList.get(position);
            if (getItemViewType() == 1) {
                //社区服务
                topLabel.setVisibility(View.GONE);
                mImageManager.loadImage(sns.getMemberBigImg(), avatarImage);
                //是否推荐
                if ("1".equals(sns.getIsPay())) {
                    recommendIcon.setVisibility(View.VISIBLE);
                } else {
                    recommendIcon.setVisibility(View.GONE);
                }
                //大v
                if (TextUtils.isEmpty(sns.getMemberRankImage())) {
                    vipIcon.setVisibility(View.GONE);
                } else {
                    vipIcon.setVisibility(View.VISIBLE);
                    mImageManager.loadImage(sns.getMemberRankImage(), vipIcon);
                }
                //名称
                if (sns.getMemberPetName() != null) {
                    userName.setText(TextHelper.highlightText(mContext, sns.getMemberPetName(), R.color.red_2, keyword));
                }
                //服务类型
                category.setText(sns.getServiceTypeName());
                releaseTime.setText(sns.getStartTime());
                // Hands the whole item to the listener, so the listener decides how to contact the
                // poster.
                contactButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onContactClick(sns);
                        }
                    }
                });
                //标题
                if (sns.getTitle() != null) {
                    title.setText(TextHelper.highlightText(mContext, sns.getTitle(), R.color.red_2, keyword));
                }
                //内容
                if (sns.getSubContent() != null) {
                    content.setText(TextHelper.highlightText(mContext, sns.getSubContent(), R.color.red_2, keyword));
                }
                //配图
                if (sns.getServiceImgs() != null && sns.getServiceImgs().size() > 0) {
                    //多图
                    imageContainer.setVisibility(View.VISIBLE);
                    //如果图片大于3就显示 更多选项
                    if (sns.getServiceImgs().size() > 3) {
                        moreButton.setVisibility(View.VISIBLE);
                    } else {
                        moreButton.setVisibility(View.GONE);
                    }
                    //图片
                    image0.setVisibility(View.INVISIBLE);
                    image1.setVisibility(View.INVISIBLE);
                    image2.setVisibility(View.INVISIBLE);
                    // Walks every image, but only indices 0, 1 and 2 match a slot. With five
                    // images, the first three are sized to squareImageSize, loaded and shown, and
                    // the more button from above is visible.
                    for (int i = 0; i < sns.getServiceImgs().size(); i++) {
                        if (i == 0) {
                            ViewGroup.LayoutParams lp = image0.getLayoutParams();
                            lp.height = squareImageSize;
                            image0.setLayoutParams(lp);
                            mImageManager.loadCroppedImage(sns.getServiceImgs().get(i).getSquareImg(), image0);
                            image0.setVisibility(View.VISIBLE);
                        }
                        if (i == 1) {
                            ViewGroup.LayoutParams lp = image1.getLayoutParams();
                            lp.height = squareImageSize;
                            image1.setLayoutParams(lp);
                            mImageManager.loadCroppedImage(sns.getServiceImgs().get(i).getSquareImg(), image1);
                            image1.setVisibility(View.VISIBLE);
                        }
                        if (i == 2) {
                            ViewGroup.LayoutParams lp = image2.getLayoutParams();
                            lp.height = squareImageSize;
                            image2.setLayoutParams(lp);
                            mImageManager.loadCroppedImage(sns.getServiceImgs().get(i).getSquareImg(), image2);
                            image2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    imageContainer.setVisibility(View.GONE);
                }
                // Opens the service detail page; the cast requires an Activity context.
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看更多服务 打开详情网页
                        Activity activity = (Activity) mContext;
                        Navigator.openServiceWebPage(activity, sns.getDetailUrl());
                    }
                });
                // Each thumbnail opens the viewer at its own index in getServiceImgs(). A slot
                // only becomes visible when the list has an image at that index, so the index is
                // always in range.
                image0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //图片
                        showImageOverlay(sns, 0);
                    }
                });
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //图片
                        showImageOverlay(sns, 1);
                    }
                });
                image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //图片
                        showImageOverlay(sns, 2);
                    }
                });
                //点击头像进入个人主页
                avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openPersonnalByMember(mContext, sns.getMemberId());
                    }
                });
                //位置
                if (TextUtils.isEmpty(sns.getLocation())) {
                    location.setVisibility(View.GONE);
                } else {
                    location.setVisibility(View.VISIBLE);
                    location.setText(sns.getLocation());
                }
                //距离
                if (TextUtils.isEmpty(sns.getDistanceStr())) {
                    distance.setVisibility(View.GONE);
                } else {
                    distance.setVisibility(View.VISIBLE);
                    distance.setText(sns.getDistanceStr());
                }
                //帖子详情
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Activity activity = (Activity) mContext;
                        Navigator.openServiceWebPage(activity, sns.getDetailUrl());
                    }
                });
            } else {
                //社区生活态
                //记录被分享者名字到 id 的映射
                if (!TextUtils.isEmpty(mList.get(position).getShareMemberName())
                        && !TextUtils.isEmpty(mList.get(position).getShareMemberId())) {
                    if (mList.get(position).getMemberMapping() == null) {
                        Map<String, String> mappings = new ArrayMap<>();
                        mappings.put(mList.get(position).getShareMemberName(), mList.get(position).getShareMemberId());
                        sns.setMemberMapping(mappings);
                    } else {
                        sns.getMemberMapping().put(mList.get(position).getShareMemberName(), mList.get(position).getShareMemberId());
                    }
                }
                //顶部名字
                String name = sns.getMemberName();
                // Names longer than 13 characters are cut to their first 13 and given "...", so a
                // 20-character name becomes 16 characters.
                if (name != null && name.length() > 13) {
                    name = name.substring(0, 13) + "...";
                }
                if (name != null) {
                    nickname.setText(TextHelper.highlightText(mContext, name, R.color.red_2, keyword));
                }
                // A null date shows the right_now string instead of a formatted date.
                if (sns.getLifeshareDate() == null) {
                    shareReleaseTime.setText(mContext.getString(R.string.right_now));
                } else {
                    shareReleaseTime.setText(sns.getLifeshareDateFormat());
                }
                //顶部动态右侧评论总数，赞总数
                if (sns.getComments() != null && sns.getComments().size() > 0) {
                    commentCount.setText(String.valueOf(sns.getCommentsCount()));
                } else {
                    commentCount.setText(R.string.comment);
                }
                //赞数大于0，否则显示默认值
                if (sns.getPraises().size() > 0) {
                    tagCount.setText(String.valueOf(sns.getPraisesCount()));
                } else {
                    tagCount.setText(R.string.member_zan);
                }

                //自己是否已点赞
                if (sns.isPraise()) {
                    likeIcon.setImageDrawable(praiseDrawable);
                } else {
                    likeIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tags_community));
                }

                // The tag row is rebuilt from scratch on each bind: old chips are removed, then a
                // sex-and-age chip is added first, followed by one chip per member tag.
                memberTags = sns.getMemberTags();
                memberTagsLayout.removeAllViews();
                RoundTextView textView = new RoundTextView(mContext);
                StringBuilder sb = new StringBuilder();
                Drawable drawable1;
                // Only "0" picks the female icon and colour; any other value picks the male ones.
                if (sns.getMemberSex().equals("0")) {
                    drawable1 = mContext.getResources().getDrawable(R.drawable.female);
                    textView.setBackgroundColor(mContext.getResources().getColor(R.color.female_color));
                } else {
                    drawable1 = mContext.getResources().getDrawable(R.drawable.male);
                    textView.setBackgroundColor(mContext.getResources().getColor(R.color.male_color));
                }
                // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing for a
                // drawable without bounds, so the bounds are set to the drawable's minimum size
                // first.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                textView.setCompoundDrawables(drawable1, null, null, null);
                // With no age the chip shows only the sex icon and an empty string.
                if (sns.getAge() != null) {
                    sb.append(sns.getAge());
                }
                textView.setText(sb.toString());
                textView.setTextColor(Color.WHITE);
                memberTagsLayout.addView(textView);

                if (memberTags != null && memberTags.size() > 0) {
                    for (int i = 0; i < memberTags.size(); i++) {
                        RoundTextView tagView = new RoundTextView(mContext);
                        tagView.setText(memberTags.get(i).getMemberTag());
                        tagView.setTextColor(Color.WHITE);
                        // getColor() is used as a colour resource id and resolved through the
                        // Resources, not as a colour value.
                        tagView.setBackgroundColor(mContext.getResources().getColor(memberTags.get(i).getColor()));
                        memberTagsLayout.addView(tagView);
                    }
                }
                // Body text appears only when non-empty; in that case the notice label is shown
                // when getIsNotice() is 1 and hidden otherwise.
                if (sns.getLifeshareContent() != null && !sns.getLifeshareContent().isEmpty()) {
                    //动态正文显示
                    contentText.setVisibility(View.VISIBLE);
                    String contentText_ = sns.getLifeshareContent();
                    //是否是公告
                    if (sns.getIsNotice() == 1) {
                        //是公告时显示公告标记
                        noticeText.setVisibility(View.VISIBLE);
                    } else {
                        noticeText.setVisibility(View.GONE);
                    }
                    if (contentText_ != null) {
                        contentText.setText(TextHelper.highlightText(mContext, contentText_, R.color.red_2, keyword));
                    }
                } else {
                    // With no body text the expand/collapse control is hidden as well, because
                    // there is nothing to expand.
                    contentText.setVisibility(View.GONE);
                    //把展开收起隐藏
                    toggleText.setVisibility(View.GONE);
                }

                //如果有圈子，显示动态是来自于那个圈子
                if (sns.getCircle() != null && !TextUtils.isEmpty(sns.getCircle().getCircleName())) {
                    circleName.setVisibility(View.VISIBLE);
                    circleName.setText(sns.getCircle().getCircleName());
                } else {
                    circleName.setVisibility(View.GONE);
                }
                // The listener receives getCircle() as it is, which may be null when the label is
                // hidden.
                circleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCircleClick(position, sns.getCircle());
                        }
                    }
                });

                //动态上面头像
                mImageManager.loadAvatar(app.image2.AppUtils.buildFullUrl(sns.getMemberSmallImg()), R.drawable.default_avatar, avatar);
                if (TextUtils.isEmpty(sns.getMemberRankImage())) {
                    //没有大V图标时隐藏
                    rankIcon.setVisibility(View.GONE);
                } else {
                    rankIcon.setVisibility(View.VISIBLE);
                    mImageManager.loadPlaceholder(app.image2.AppUtils.buildFullUrl(sns.getMemberRankImage()), rankIcon, R.drawable.ic_v1);
                }

                // A single image uses its small-image URL; two or more use each image's square
                // URL; none, or a null list, leaves the list empty and hides the grid. For
                // example, one image gives [small], and four images give four square URLs.
                List<String> imageUrls = new ArrayList<>();
                imageUrls.clear();
                if (sns.getImgs() != null && sns.getImgs().size() == 1) {
                    imageUrls.add(sns.getImgs().get(0).lifeshareimgSmallImg);
                } else if (sns.getImgs() != null && sns.getImgs().size() > 1) {
                    for (BaseSnsImages image : sns.getImgs()) {
                        imageUrls.add(image.lifeshareimgSquareImg);
                    }
                }

                if (imageUrls.size() > 0) {
                    imagesList.setVisibility(View.VISIBLE);
                    imagesList.setList(imageUrls);
                    // The inner position parameter is the tapped image's index and shadows the row
                    // position; the listener gets it together with the item's original image list.
                    imagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                        @Override
                        public void onItemClick(View v,int position) {
                            if (listener == null) {
                                return;
                            }
                            listener.onImagesClick(position, sns.getImgs());
                        }
                    });
                } else {
                    imagesList.setVisibility(View.GONE);
                }

                //分享联，卡片样式
                //分享联不为空
                if (TextUtils.equals(sns.getLifeshareIsUrl(), "1") || (TextUtils.equals(sns.getLifeshareType(), "5")
                        && TextUtils.equals(sns.getLifeshareIsUrl(), "0")
                        && sns.getVideoInfo() != null)) {
                    shareContentLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                        shareText.setVisibility(View.GONE);
                    } else {
                        shareText.setVisibility(View.VISIBLE);
                    }

                    // Maps the shared member's name to their id. SpanFactory uses it in the type
                    // "2" branch to turn the "@name" prefix into a link.
                    final Map<String, String> mmp = new ArrayMap<>();
                    mmp.put(sns.getShareMemberName(), sns.getShareMemberId());
                    shareLayout.setVisibility(View.VISIBLE);
                    imagesList.setVisibility(View.GONE);

                    //视频
                    if (TextUtils.equals("3", sns.getLifeshareType())
                            || TextUtils.equals("5", sns.getLifeshareType())
                            || TextUtils.equals("6", sns.getLifeshareType())) {
                        //是不是视频动态
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoLayout.getLayoutParams();
                        // A type "5" video that is not a URL share is drawn without a card:
                        // transparent background, no side margins, and no title or content block.
                        // Other videos get the gray card with 25-pixel side margins; these are raw
                        // pixels, not dp.
                        if (TextUtils.equals(sns.getLifeshareType(), "5")
                                && TextUtils.equals(sns.getLifeshareIsUrl(), "0")
                                && sns.getVideoInfo() != null) {
                            shareLayout.setBackgroundResource(R.color.transparent);
                            shareText.setVisibility(View.GONE);
                            params.leftMargin = 0;
                            params.rightMargin = 0;
                            shareContentLayout.setVisibility(View.GONE);
                        } else {
                            shareLayout.setBackgroundResource(R.color.share_bg_gray);
                            shareText.setVisibility(View.VISIBLE);
                            params.leftMargin = 25;
                            params.rightMargin = 25;
                        }
                        videoLayout.setLayoutParams(params);

                        shareContentText.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareImage.setVisibility(View.GONE);

                        videoLayout.setVisibility(View.VISIBLE);
                        //设置视频播放器的高度为屏幕宽度的 9/16
                        int height = DensityUtils.getScreenWidth((Activity) mContext) * 9 / 16;
                        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
                        layoutParams.height = height;
                        videoPlayer.setLayoutParams(layoutParams);

                        videoPlayer.setTitleShown(false);

                        // The player is set up with the video info's URL and direction only when
                        // the item has video info.
                        if (TextUtils.equals("5", sns.getLifeshareType())
                                || TextUtils.equals("6", sns.getLifeshareType())) {
                            if (sns.getVideoInfo() != null) {
                                videoPlayer.setUp(
                                        sns.getVideoInfo().getQqvodUrl(), 1,
                                        sns.getVideoInfo().getVodDirection(), "", "", "");
                            }
                        } else {
                            if (sns.getVideoInfo() != null) {
                                videoPlayer.setUp(
                                        sns.getVideoInfo().getQqvodUrl(), 1,
                                        sns.getVideoInfo().getVodDirection(), "", "", "");
                            }
                        }
                        videoPlayer.setCancelClick(true);
                        videoPlayer.setFullscreenButtonShown(true);

                        // This runs when the player asks to leave the list. All playing videos are
                        // released first, then the action depends on the type: "3" goes to
                        // onVideoClick; "5" starts inline playback if audit status is "1" and
                        // either the no-Wi-Fi preference is on or there is a connection, and
                        // otherwise shows the under-review snackbar; "6" does the same, but only
                        // when the shared business id is non-empty. The whole switch is skipped
                        // when no listener is set.
                        videoPlayer.setSkipPageListener(new JZVideoPlayerStandard.SkipPageListener() {
                            @Override
                            public void onSkipPage() {
                                JZVideoPlayer.releaseAllVideos();

                                if (listener != null) {
                                    if (TextUtils.equals("3", sns.getLifeshareType())) {
                                        listener.onVideoClick(position, sns.getVideoInfo(), sns.getLifeshareType());
                                    } else if (TextUtils.equals("5", sns.getLifeshareType())) {
                                        if ("1".equals(sns.getAuditStatus())) {
                                            if (AppPrefs.isVideoNoWifi(mContext) ||
                                                    NetworkUtils.isNetworkConnected(mContext)) {
                                                videoPlayer.performStart();
                                                CyApplication.getInstance().setLoggedIn(true);
                                            }
                                        } else {
                                            SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                                        }
                                    } else if (TextUtils.equals("6", sns.getLifeshareType())) {
                                        if (!TextUtils.isEmpty(sns.getShareBusId())) {
                                            if ("1".equals(sns.getAuditStatus())) {
                                                if (AppPrefs.isVideoNoWifi(mContext) ||
                                                        NetworkUtils.isNetworkConnected(mContext)) {
                                                    videoPlayer.performStart();
                                                    CyApplication.getInstance().setLoggedIn(true);
                                                }
                                            } else {
                                                SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // Marks this row as the one playing, so later rebinds leave its player
                        // alone. For type "3" with video info, it reports a hit for the
                        // info-centre id. It then posts a PlayVideoEvent on the default EventBus
                        // for whoever subscribes to it.
                        videoPlayer.setOnClickPlayListener(new JZVideoPlayer.OnClickPlayListener() {
                            @Override
                            public void onClickPlay() {
                                playingPosition=-1;
                                playingPosition=position;
                                if (presenter!=null && TextUtils.equals("3",sns.getLifeshareType()) && sns.getVideoInfo() != null){
                                    presenter.addVideoHit(sns.getVideoInfo().getInfoCentreId());
                                }
                                EventBus.getDefault().post(new PlayVideoEvent());
                            }
                        });

                        // Every row except the one recorded in onClickPlay is put back to its
                        // thumbnail, so a recycled holder does not carry another row's playback
                        // state.
                        if (position != playingPosition) {
                            videoPlayer.resetToThumb();
                        }
                        videoPlayer.setThumbVisible(true);
                        // startVideo is called on each bind while there is any network connection.
                        if (NetworkUtils.isNetworkConnected(mContext)) {
                            videoPlayer.startVideo();
                        }
                        //缩略图显示
                        if (NetBroadcastReceiver.imageQuality.equals("3")) {
                            mImageManager.loadPlaceholder("", videoPlayer.thumbImageView, R.drawable.banner_loading);
                        } else if ((TextUtils.equals("5", sns.getLifeshareType()) || TextUtils.equals("6", sns.getLifeshareType()))
                                && sns.getVideoInfo() != null) {
                            mImageManager.loadPlaceholder(sns.getVideoInfo().getInfoImage(), videoPlayer.thumbImageView, R.drawable.banner_loading);
                        } else {
                            mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), videoPlayer.thumbImageView, R.drawable.banner_loading);
                        }

                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //分享动态视频点击进入详情
                                JZVideoPlayer.releaseAllVideos();

                                if (listener != null) {
                                    listener.onVideoClick(position, sns.getVideoInfo(), sns.getLifeshareType());

                                }
                            }
                        });
                        sharesIcon.setVisibility(View.GONE);
                        if (sns.getLifeshareUrlTitle() != null) {
                            shareText.setText(TextHelper.highlightText(mContext, sns.getLifeshareUrlTitle(), R.color.red_2, keyword));
                        }
                    } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getInformationPage.do")) {
                        //新闻
                        shareContentText.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareImage.setVisibility(View.VISIBLE);
                        shareText.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.GONE);
                        sharesIcon.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.logo);
                        } else {
                            shareImage.setVisibility(View.GONE);
                        }
                        if (sns.getLifeshareUrlTitle() != null) {
                            shareText.setText(TextHelper.highlightText(mContext, sns.getLifeshareUrlTitle(), R.color.red_2, keyword));
                        }
                    } else if (TextUtils.equals("2", sns.getLifeshareType())) {
                        //分享动态
                        final BaseShareSns lifeShareSnss = sns.getLifeShareInfo();

                        shareContentText.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareImage.setVisibility(View.GONE);
                        shareText.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.GONE);
                        sharesIcon.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(lifeShareSnss.getLifeshareContent())) {
                            shareContentText.setVisibility(View.VISIBLE);
                            if (sns.getLifeShareInfo().getIsNotice() == 1) {
                                //是否是公告
                                shareContentText.setText(SpanFactory.createRichText(mContext,
                                        "@" + sns.getShareMemberName() + "：" + "=公告=" + lifeShareSnss.getLifeshareContent(), mmp));
                                shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            } else {
                                shareContentText.setText(SpanFactory.createRichText(mContext, "@" + sns.getShareMemberName() + "：" + lifeShareSnss.getLifeshareContent(), mmp));
                                shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            }
                        } else {
                            shareContentText.setVisibility(View.VISIBLE);
                            shareContentText.setText(SpanFactory.createRichText(mContext, "@" + sns.getShareMemberName() + "：", mmp));
                            shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        }

                        // Same rule as the main grid: one image uses its small URL and several use
                        // their square URLs. The grid is hidden when there are none, but setList
                        // still receives the empty list.
                        List<String> shareImageUrls = new ArrayList<>();
                        shareImageUrls.clear();
                        if (lifeShareSnss.getImgs() != null && lifeShareSnss.getImgs().size() == 1) {
                            shareImageUrls.add(lifeShareSnss.getImgs().get(0).lifeshareimgSmallImg);
                        } else if (lifeShareSnss.getImgs() != null && lifeShareSnss.getImgs().size() > 1) {
                            for (BaseSnsImages image : lifeShareSnss.getImgs()) {
                                shareImageUrls.add(image.lifeshareimgSquareImg);
                            }
                        }
                        if (shareImageUrls.size() > 0) {
                            shareImagesList.setVisibility(View.VISIBLE);
                            shareImage.setVisibility(View.GONE);
                        } else {
                            shareImagesList.setVisibility(View.GONE);
                        }
                        shareImagesList.setList(shareImageUrls);
                        // Reports the shared post's image list, not the outer item's, together
                        // with the tapped index.
                        shareImagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                if (listener == null) {
                                    return;
                                }
                                listener.onImagesClick(position, lifeShareSnss.getImgs());
                            }
                        });
                    } else if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                        //URL网页
                        if (sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {
                            //个人主页
                            shareContentText.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.VISIBLE);
                            shareNameText.setVisibility(View.VISIBLE);
                            shareImage.setVisibility(View.GONE);
                            shareText.setVisibility(View.GONE);
                            videoLayout.setVisibility(View.GONE);
                            sharesIcon.setVisibility(View.GONE);

                            // Loads the shared member's avatar and rank badge; the badge is hidden
                            // when the rank image is empty.
                            mImageManager.loadCroppedImage(sns.getShareMemberInfo().getMemberBigImg(), shareHeadImage);
                            if (TextUtils.isEmpty(sns.getShareMemberInfo().getMemberRankImage())) {
                                shareHeadVipIcon.setVisibility(View.GONE);
                            } else {
                                shareHeadVipIcon.setVisibility(View.VISIBLE);
                                mImageManager.loadPlaceholder(app.image2.AppUtils.buildFullUrl(sns.getShareMemberInfo().getMemberRankImage()), shareHeadVipIcon, R.drawable.ic_v1);
                            }
                            // Joins the member's pet name and the personal_home_page string, with
                            // no separator added in code.
                            shareNameText.setText(sns.getShareMemberInfo().getMemberPetName() + mContext.getString(R.string.personal_home_page));
                        } else if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            //网页
                            shareContentText.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            shareNameText.setVisibility(View.GONE);
                            shareImage.setVisibility(View.VISIBLE);
                            shareText.setVisibility(View.VISIBLE);
                            videoLayout.setVisibility(View.GONE);
                            sharesIcon.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.logo);
                            } else {
                                shareImage.setVisibility(View.GONE);
                            }
                            if (sns.getLifeshareUrlTitle() != null) {
                                shareText.setText(TextHelper.highlightText(mContext, sns.getLifeshareUrlTitle(), R.color.red_2, keyword));
                            }
                        } else {
                            //无图网页
                            shareContentText.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            shareNameText.setVisibility(View.GONE);
                            shareImage.setVisibility(View.GONE);
                            shareText.setVisibility(View.VISIBLE);
                            videoLayout.setVisibility(View.GONE);
                            sharesIcon.setVisibility(View.GONE);
                            if (sns.getLifeshareUrlTitle() != null) {
                                shareText.setText(TextHelper.highlightText(mContext, sns.getLifeshareUrlTitle(), R.color.red_2, keyword));
                            }
                        }
                    }
                } else {
                    shareLayout.setVisibility(View.GONE);
                    shareContentText.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    shareNameText.setVisibility(View.GONE);
                    shareText.setVisibility(View.GONE);
                    shareImage.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);
                    sharesIcon.setVisibility(View.GONE);
                }

                //底部事件
                shareContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemActionClick(v, sns, position);
                        }
                    }
                });

                commentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemActionClick(v, sns, position);
                        }
                    }
                });

                likeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemActionClick(v, sns, position);
                        }
                    }
                });
                //关闭
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemActionClick(v, sns, position);
                        }
                    }
                });
                //点击头像查看个人主页
                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openPersonnalByMember(mContext, sns.getLifesharePublisher());
                    }
                });
                // The expand control, the item itself and the body text all open the post detail
                // with the post's own id when audit status is "1", and show the under-review
                // snackbar otherwise.
                toggleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(sns.getAuditStatus())) {
                            //查看动态详情
                            Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getLifeshareId(), position);
                        } else {
                            SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                        }
                    }
                });

                // For type "6" with a non-empty shared business id, this opens the detail of that
                // shared id, subject to the same audit check; type "6" without that id does
                // nothing. Every other type forwards the tap to onItemActionClick.
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals("6", sns.getLifeshareType())) {
                            if (!TextUtils.isEmpty(sns.getShareBusId())) {
                                if ("1".equals(sns.getAuditStatus())) {
                                    //查看动态详情
                                    Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getShareBusId(), position);
                                } else {
                                    SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onItemActionClick(v, sns, position);
                            }
                        }
                    }
                });
                //生活态所有文章事件
                contentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onTextLongClick(contentText.getText().toString());
                        }
                        return true;
                    }
                });
                // Replaces any item click listener set earlier in this bind, because a view keeps
                // only its last OnClickListener.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(sns.getAuditStatus())) {
                            //查看动态详情
                            Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getLifeshareId(), position);
                        } else {
                            SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                        }
                    }
                });
                // The body TextView receives its own taps, so it repeats the item-level action.
                contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(sns.getAuditStatus())) {
                            //查看动态详情
                            Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getLifeshareId(), position);
                        } else {
                            SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                        }
                    }
                });

                shareContentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals("6", sns.getLifeshareType())) {
                            if (!TextUtils.isEmpty(sns.getShareBusId())) {
                                if ("1".equals(sns.getAuditStatus())) {
                                    //查看动态详情
                                    Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getShareBusId(), position);
                                } else {
                                    SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onItemActionClick(v, sns, position);
                            }
                        }
                    }
                });

                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals("6", sns.getLifeshareType())) {
                            if (!TextUtils.isEmpty(sns.getShareBusId())) {
                                if ("1".equals(sns.getAuditStatus())) {
                                    //查看动态详情
                                    Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getShareBusId(), position);
                                } else {
                                    SnackbarUtils.showLongSnackbar((Activity) mContext, "视频审核中...");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onItemActionClick(v, sns, position);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds viewer items from the big-image URL of each service image, in list order, so the
     * index passed in selects the same picture that was tapped. The overlay is bound to the
     * Activity and then handed to Navigator together with the list and the start index.
     * getServiceImgs() must be non-null; the callers only run from thumbnails that exist.
     */
    private void showImageOverlay(BaseSns item, int position){
        ArrayList<ImageItem> list = new ArrayList<>();
        for (ServiceImgBean sm : item.getServiceImgs()) {
            list.add(new ImageItem("", sm.getBigImg(), true));
        }
        ImageOverlayView overlayView = new ImageOverlayView(mContext);
        overlayView.bind(2, position, list, (Activity) mContext);
        Navigator.showImageViewer(mContext, overlayView, list, position);
    }

    /**
     * 接口
     */
    public interface SnsEventListener {

        /**
         * Called with the row position, the item's video info and its type, from the skip-page
         * action for type "3" videos.
         */
        void onVideoClick(int pos, VideoListBean entity, String type);

        /**
         * The position is the tapped image's index within the given list, which is either the
         * post's own images or the shared post's images.
         */
        void onImagesClick(int position, List<BaseSnsImages> list);

        /**
         * Receives the body text as displayed when it is long-pressed.
         */
        void onTextLongClick(String content);

        /**
         * One callback for the share, comment, like and close buttons and for share-card taps
         * outside type "6"; the view tells which one was tapped.
         */
        void onItemActionClick(View view, BaseSns sns, int pos);

        /**
         * Fired by the contact button of a service row with that row's item.
         */
        void onContactClick(BaseSns item);

        /**
         * Receives the row position and the item's circle, which can be null.
         */
        void onCircleClick(int pos, BaseCricleBean entity);
    }
}
