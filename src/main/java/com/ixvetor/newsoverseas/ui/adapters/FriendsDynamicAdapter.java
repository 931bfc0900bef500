/*
 * Binds a list of BaseSns posts into RecyclerView rows. Each row is inflated from
 * item_friend_dynamic and filled by DynamicViewHolder.bindViewHolder: header, identity chips,
 * topic tags, text, photos, a shared-link block and the comment list. Taps either navigate
 * straight through Navigator or go to the adapter's OnItemBtnClickListener. Every forwarding
 * handler reads that listener at click time and skips it when null, so setOnBtnClickListener may
 * be called before or after binding. Whether long text is expanded is kept on the BaseSns itself
 * through setDescOptv, and ExpandTextRunnable reapplies it after layout, so a recycled row shows
 * the state of the post it now holds.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import com.galvidex.library.FlowLayout;

import app.image2.TextFormatter;
import app.nav.Navigator;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one view type is produced. mList, mContext, mInflater and mImageManager are not declared
 * here; they are inherited from the BaseRecyclerAdapter hierarchy.
 */
public class FriendsDynamicAdapter extends BaseRecyclerAdapter<BaseSns> {
    
    /**
     * Set by the constructor and by setMemberId; changing it does not rebind any row.
     */
    private String memberId;
    /**
     * The same limit drives the toggle's collapse and ExpandTextRunnable, so changing it moves
     * both the collapsed height and the line count above which the toggle appears.
     */
    public static final int MAX_LINES = 5;// 最大显示行数
    /**
     * These sizes are computed once in the constructor. The two thumbnail sizes go to shareIcon
     * for article and link cards, and oneBigImgHeight goes to sharesIcon for video cards, whose
     * width is left to the layout.
     */
    public int oneImgWidth; // 分享的链接只有一张图时的宽度
    public int oneImgHeight; // 分享的链接只有一张图时的高度
    public int oneBigImgHeight; // 分享的链接是视频时的高度
    /**
     * This adapter-level field is overwritten on every bind with the bound post's tags, so it
     * holds the tags of whichever row was bound last; it is read only within that same bind.
     */
    private ArrayList<MemberTags> memberTags; // 会员的标签

    /**
     * Loaded once here, and the same Drawable instance is set on every liked row's likeIcon, while
     * the unliked icon is fetched from resources on each bind.
     */
    private Drawable mDrawableLike;

    /**
     * May stay null; every forwarding handler checks it first, so such taps are dropped until a
     * listener is set.
     */
    public OnItemBtnClickListener mBtnClickListener;

    /**
     * The context must be an Activity: the size calculations cast mContext to Activity, so any
     * other Context throws ClassCastException during construction.
     */
    public FriendsDynamicAdapter(Context context, List<BaseSns> list, String memberId) {
        super(context, list);
        this.memberId = memberId;
        mDrawableLike = AppUtils.getDrawableCompat(mContext, R.drawable.ic_tags_on);

        // Worked example for a 1080 px wide screen: width 1080 / 3 = 360, height (int)(1080 × 0.73
        // / 3) = (int)262.8 = 262, video height (int)(1080 × 0.45) = 486. The values are not
        // recomputed if the screen width later changes.
        oneImgWidth = DensityUtils.getScreenWidth((Activity) mContext) / 3;
        oneImgHeight = (int) (DensityUtils.getScreenWidth((Activity) mContext) * 0.73 / 3);
        oneBigImgHeight = (int) (DensityUtils.getScreenWidth((Activity) mContext) * 0.45);
    }

    /**
     * Inflated against parent without attaching, so the row's layout attributes resolve against
     * the RecyclerView, which attaches the view itself.
     */
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_dynamic, parent, false);
        return new DynamicViewHolder(view);
    }

    /**
     * The cast holds because getViewHolder only ever creates DynamicViewHolder.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((DynamicViewHolder) holder).bindViewHolder(position);
    }

    /**
     * Only stores the value; rows already on screen are not refreshed.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * A non-static inner class, so it reads the adapter's mList, mContext, mInflater,
     * mImageManager and mBtnClickListener directly. Its child views are looked up once and reused
     * on every rebind.
     */
    class DynamicViewHolder extends BaseViewHolder {

        private ImageView avatarView; // 发布的头像
        private EmojiconTextView contentView; // 动态的内容文本
        private ImageView contentShadow; // 展开和收起时的阴影效果
        private ImageView likeIcon; // 点赞图标
        private OldSnsCommentLayout commentList;

        private ImageView closeIcon; // 关闭图标

        private ImageView expandIcon; // 展开和收起的图标
        private LinearLayout commentLayout; // 评论点击的区域
        private LinearLayout likeLayout; // 赞的点击区域
        private LinearLayout shareButtonLayout; // 分享的点击区域
        private LinearLayout tagLayout; // 标签框
        private FrameLayout videoLayout; // 视频的播放图标
        private View shareLayout; // 分享图标的布局
        private TextView tagCountView; // 点赞的次数
        private TextView commentCountView; // 评论的次数
        private TextView nicknameView; // 昵称
        private TextView releaseTimeView; // 离发布动态的时间
        private TextView distanceView; // 距离 几公里
        private TextView locationView; // 地点
        private TextView shareTitleView; // 转发的动态的标题
        private FlowLayout memberTagsLayout; // 会员的基本信息的标签，包括性别，年龄，其他标签
        private FlowLayout tagsLayout;
        private ImageView moreOperateIcon; // 更多操作
        private ImageView shareIcon; // 分享的文章的 小图
        private ImageView sharesIcon; // 分享的视频的封面大图
        private ImageView commentIcon; // 评论图标
        private ImageView shareHeadIcon; // 转发会员时的头像

        private TextView shareNameView; // 转发会员时的名字
        private MultiImageView imagesList; // 发布的动态的照片的list
        private MultiImageView shareImagesList; // 转发的动态的照片的list
        private TextView moreImagesView; // 多张照片的数量

        private EmojiconTextView shareContentView; // 转发的动态的文本内容

        /**
         * Each lookup runs once per holder; bindViewHolder expects every one of these ids to exist
         * in item_friend_dynamic.
         */
        public DynamicViewHolder(View view) {
            super(view);
            nicknameView = view.findViewById(R.id.tv_nickname);
            releaseTimeView = view.findViewById(R.id.tv_release_time);
            distanceView = view.findViewById(R.id.tv_distance);
            locationView = view.findViewById(R.id.tv_location);
            likeIcon = view.findViewById(R.id.img_like);
            commentList = view.findViewById(R.id.dynamic_comment_list);
            memberTagsLayout = view.findViewById(R.id.fl_member_tags);
            tagsLayout = view.findViewById(R.id.fl_tags);
            tagLayout = view.findViewById(R.id.ll_tag);
            expandIcon = view.findViewById(R.id.iv_show_or_hide);
            contentShadow = view.findViewById(R.id.view_content_shadow);
            contentView = view.findViewById(R.id.tv_content);
            avatarView = view.findViewById(R.id.img_avatar);
            shareLayout = view.findViewById(R.id.sns_share_linear);
            shareIcon = view.findViewById(R.id.img_share);
            sharesIcon = view.findViewById(R.id.img_shares);
            shareTitleView = view.findViewById(R.id.tv_share);
            imagesList = view.findViewById(R.id.images_list);
            moreImagesView = view.findViewById(R.id.tv_more_pics);
            moreOperateIcon = view.findViewById(R.id.img_more_operate);
            commentIcon = view.findViewById(R.id.img_comment);
            closeIcon = view.findViewById(R.id.img_close);
            shareButtonLayout = view.findViewById(R.id.lin_share);
            commentLayout = view.findViewById(R.id.lin_comment);
            likeLayout = view.findViewById(R.id.lin_like);
            commentCountView = view.findViewById(R.id.tv_comment_num);
            tagCountView = view.findViewById(R.id.tv_tag_num);
            videoLayout = view.findViewById(R.id.fl_video);
            shareContentView = view.findViewById(R.id.tv_share_content);
            shareImagesList = view.findViewById(R.id.images_share_list);
            shareHeadIcon = view.findViewById(R.id.img_share_head);
            shareNameView = view.findViewById(R.id.tv_name);
        }

        /**
         * Rebinds every part of the row from the post at position. Holders are recycled, so each
         * view whose visibility or content varies is set on every path; a path that skipped one
         * would show the previous post's state. Listeners capture the bind-time position, which is
         * not updated if items move without a rebind.
         */
        public void bindViewHolder(int position) {
            // Final so the anonymous listeners can capture it; they read its fields when tapped,
            // not at bind time.
            final BaseSns sns = mList.get(position);

            String nickname = sns.getMemberName();

            // 当昵称过长时 进行截断处理
            if (nickname != null && nickname.length() > 13) {
                nickname = nickname.substring(0, 13) + "...";
            }
            nicknameView.setText(nickname);

            // 发布动态离现在的时间
            if (sns.getLifeshareDate() == null) {
                releaseTimeView.setText(mContext.getString(R.string.right_now));
            } else {
                releaseTimeView.setText(sns.getLifeshareDate2());
            }
            // 动态发布的地址离当前的距离
            if (sns.getDistanceStr() == null || sns.getDistanceStr().isEmpty()) {
                distanceView.setVisibility(View.GONE);
            } else {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(sns.getDistanceStr());
            }
            // 动态发布的地点
            if (sns.getPlace() == null || sns.getPlace().isEmpty()) {
                locationView.setVisibility(View.GONE);
            } else {
                locationView.setVisibility(View.VISIBLE);
                locationView.setText(sns.getPlace());
            }
            // 评论次数
            if (sns.getComments() == null || sns.getComments().size() <= 0) {
                commentCountView.setText(R.string.comment);
            } else {
                commentCountView.setText(String.valueOf(sns.getCommentsCount()));
            }
            // 点赞次数
            if (sns.getPraises().size() <= 0) {
                tagCountView.setText(R.string.member_zan);
            } else {
                tagCountView.setText(String.valueOf(sns.getPraisesCount()));
            }
            // 点击点赞人跳转到个人主页
            commentList.setOnPraiseClickListener(new OldSnsCommentLayout.PraiseClickListener() {
                @Override
                public void onPraiserClick(String friendId, String nickname, String avatarUrl) {
                    Navigator.openPersonnalByMember(mContext, friendId);
                }

                @Override
                public void onPraiseListClick(String sns) {
                    Navigator.openPraise(mContext, sns, "");
                }
            });
            // 评论条目点击
            commentList.setOnCommentItemClick(new OldSnsCommentLayout.CommentClickListener() {
                @Override
                public void onCommentClick(int adapterPosition, BaseSns sns, BaseSnsComments comment) {
                    OnItemBtnClickListener listener = getAdapter().mBtnClickListener;
                    if (listener != null) {
                        listener.onCommentClick(position, sns, comment, commentList);
                    }
                }

            });

            // Likewise forwards the row position rather than commentPosition, together with the
            // pressed comment.
            commentList.setOnCommentItemLongClick(new OldSnsCommentLayout.CommentLongClickListener() {
                @Override
                public void onCommentLongClick(int commentPosition, BaseSns sns, BaseSnsComments comment) {
                    OnItemBtnClickListener listener = mBtnClickListener;
                    if (listener != null) {
                        listener.onCommentLongClick(position, comment);
                    }
                }
            });

            // 评论中的昵称的点击事件，跳转到个人主页
            commentList.setOnMemberClickListenner(new OldSnsCommentLayout.MemberClickListener() {
                @Override
                public void onMemberClick(String data, String memberId, String memberUrl, String memberName) {
                    Navigator.openPersonnalByMember(mContext, data);
                }
            });

            // 点击查看更多..，跳转到动态详情
            commentList.setOnTipClickListener(new OldSnsCommentLayout.TipClickListener() {
                @Override
                public void onTipClick() {
                    Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getLifeshareId(), position);
                }
            });
            // Liked posts reuse the drawable cached in the constructor.
            if (sns.isPraise()) {
                likeIcon.setImageDrawable(mDrawableLike);
            } else {
                likeIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tags_community));
            }

            // 头部会员基本信息的标签，包括性别，年龄，其他标签
            memberTags = sns.getMemberTags();
            // Both FlowLayouts belong to a recycled row, so they are emptied first; otherwise the
            // new chips would be appended after the previous post's chips.
            memberTagsLayout.removeAllViews();
            tagsLayout.removeAllViews();

            // This first chip is always added and combines sex and age; with a null age it shows
            // only the sex icon on its coloured background.
            RoundTextView textView = new RoundTextView(mContext);
            Drawable selected;

            // 拼成的身份标签的字符串
            StringBuilder builder = new StringBuilder();

            // Only "0" selects the female icon and colour; any other value gets the male ones.
            if (sns.getMemberSex().equals("0")) {
                selected = mContext.getResources().getDrawable(R.drawable.female);
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.female_color));
            } else {
                selected = mContext.getResources().getDrawable(R.drawable.male);
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.male_color));
            }
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first; with empty bounds the icon would not appear.
            selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
            textView.setCompoundDrawables(selected, null, null, null);

            // 字符串标签拼接
            if (sns.getAge() != null) {
                builder.append(sns.getAge());
            }

            textView.setText(builder.toString());
            textView.setTextColor(Color.WHITE);
            memberTagsLayout.addView(textView);

            // 会员其他标签的显示
            if (memberTags != null && memberTags.size() > 0) {
                // One chip per member tag, placed after the sex/age chip. getColor() is passed as
                // a colour resource id, so each tag must carry a valid color resource.
                for (int i = 0; i < memberTags.size(); i++) {
                    RoundTextView roundText = new RoundTextView(mContext);
                    roundText.setText(memberTags.get(i).getMemberTag());
                    roundText.setTextColor(Color.WHITE);
                    roundText.setBackgroundColor(mContext.getResources().getColor(memberTags.get(i).getColor()));
                    memberTagsLayout.addView(roundText);
                }
            }

            // 后台动态的标签数据
            if (sns.getTags() != null && sns.getTags().size() > 0) {
                tagLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < sns.getTags().size(); i++) {
                    // Inflated without a parent, so tag_item's root layout_ attributes are not
                    // applied and addView gives the chip the FlowLayout's default params.
                    TextView textview = (TextView) mInflater.inflate(R.layout.tag_item, null);
                    textview.setText(sns.getTags().get(i).getLstTitle());
                    tagsLayout.addView(textview);
                    // The loop variable changes on each pass, so a final copy is captured. The
                    // listener looks the tag up again in sns.getTags() when tapped.
                    final int index = i;
                    textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.openTagMain(mContext, sns.getTags().get(index).getLstId());
                        }
                    });
                }
            } else {
                tagLayout.setVisibility(View.GONE);
            }
            // 发布内容的文本信息的显示
            if (sns.getLifeshareContent() == null || sns.getLifeshareContent().isEmpty()) {
                contentView.setVisibility(View.GONE);
                expandIcon.setVisibility(View.GONE);
                contentShadow.setVisibility(View.GONE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(TextFormatter.formatContent(mContext, sns.getLifeshareContent()));
                // Lets link spans in the formatted text respond to taps.
                contentView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                // Posted so it runs after the new text is laid out; before a layout exists
                // getLineCount returns 0, which would always hide the toggle.
                contentView.post(new ExpandTextRunnable(sns, contentView, expandIcon, contentShadow));
            }

            // 会员的头像的显示
            mImageManager.loadWithPlaceholder(app.image2.AppUtils.buildFullUrl(sns.getMemberSmallImg()), R.drawable.default_avatar, avatarView);

            // A single photo uses its small image, and two or more use square images, so three
            // photos give three square URLs. A null or empty list leaves urls empty and hides the
            // grid.
            List<String> urls = new ArrayList<>();
            urls.clear();
            // 动态图片处理
            if (sns.getImgs() != null && sns.getImgs().size() == 1) {
                urls.add(sns.getImgs().get(0).lifeshareimgSmallImg);
            } else if (sns.getImgs() != null && sns.getImgs().size() > 1) {
                for (BaseSnsImages image : sns.getImgs()) {
                    urls.add(image.lifeshareimgSquareImg);
                }
            }
            if (urls.size() > 0) {
                imagesList.setVisibility(View.VISIBLE);
                imagesList.setList(urls);
                // Forwards the tapped index and the post's BaseSnsImages list, not the URL
                // strings.
                imagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int itemPosition) {
                        OnItemBtnClickListener listener = mBtnClickListener;
                        if (listener == null) return;
                        listener.onImagesClick(itemPosition, sns.getImgs());
                    }
                });
            } else {
                imagesList.setVisibility(View.GONE);
            }

            // Every row first hides the share children, since a recycled holder may have shown them.
            shareContentView.setVisibility(View.GONE);
            shareImagesList.setVisibility(View.GONE);
            shareHeadIcon.setVisibility(View.GONE);
            shareNameView.setVisibility(View.GONE);
            shareTitleView.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            sharesIcon.setVisibility(View.GONE);

            // Only posts flagged "1" show the share block, and they also hide the photo grid set
            // above. Type "3" gives a video card. Otherwise the from-URL is matched by substring
            // in this order: information page for an article card, life-share page for a shared
            // post, video info page for a video card. Anything else is a member share or a plain
            // link.
            if (TextUtils.equals(sns.getLifeshareIsUrl(), "1")) {

                shareLayout.setVisibility(View.VISIBLE);
                imagesList.setVisibility(View.GONE);
                // Video card: a title plus a cover at oneBigImgHeight. Without a cover image only
                // the cover is hidden; the play layout and title stay.
                if (TextUtils.equals("3", sns.getLifeshareType())) {
                    shareContentView.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    shareHeadIcon.setVisibility(View.GONE);
                    shareNameView.setVisibility(View.GONE);
                    shareTitleView.setVisibility(View.VISIBLE);
                    shareIcon.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    sharesIcon.setVisibility(View.VISIBLE);

                    // 分享的地址没有图片时的处理
                    if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                        sharesIcon.setVisibility(View.VISIBLE);
                        // Only the height is overridden, 486 px on a 1080 px screen; the width
                        // keeps the layout's value.
                        ViewGroup.LayoutParams send2Lp = sharesIcon.getLayoutParams();
                        send2Lp.height = oneBigImgHeight;
                        sharesIcon.setLayoutParams(send2Lp);
                        mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), sharesIcon, R.drawable.logo);
                    } else {
                        sharesIcon.setVisibility(View.GONE);
                    }
                    shareTitleView.setText(sns.getLifeshareUrlTitle());
                } else {

                    // Article card: a thumbnail at oneImgWidth × oneImgHeight (360 × 262 on a 1080
                    // px screen) beside the title. With no image only the thumbnail is hidden.
                    if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getInformationPage.do")) {
                        shareContentView.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadIcon.setVisibility(View.GONE);
                        shareNameView.setVisibility(View.GONE);
                        shareIcon.setVisibility(View.VISIBLE);
                        shareTitleView.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.GONE);
                        sharesIcon.setVisibility(View.GONE);

                        // 分享的文章地址没有图片时的处理
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            ViewGroup.LayoutParams sendLp = shareIcon.getLayoutParams();
                            sendLp.width = oneImgWidth;
                            sendLp.height = oneImgHeight;
                            shareIcon.setLayoutParams(sendLp);
                            mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), shareIcon, R.drawable.logo);
                        } else {
                            shareIcon.setVisibility(View.GONE);
                        }
                        shareTitleView.setText(sns.getLifeshareUrlTitle());
                    } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getLifeSharePage.do")) {

                        // 分享的动态地址
                        BaseShareSns shareSns = sns.getLifeShareInfo();
                        // A shared post counts only when its publisher is non-empty. If it has a
                        // URL title, it is drawn as a link card using the outer post's image and
                        // title; otherwise its own text and photos are shown.
                        if (shareSns != null && !TextUtils.isEmpty(shareSns.getLifesharePublisher())) {
                            if (!TextUtils.isEmpty(shareSns.getLifeshareUrlTitle())) {
                                shareContentView.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadIcon.setVisibility(View.GONE);
                                shareNameView.setVisibility(View.GONE);
                                shareIcon.setVisibility(View.VISIBLE);
                                shareTitleView.setVisibility(View.VISIBLE);
                                videoLayout.setVisibility(View.GONE);
                                sharesIcon.setVisibility(View.GONE);

                                // 分享的文章地址没有图片时的处理
                                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                    ViewGroup.LayoutParams sendLp = shareIcon.getLayoutParams();
                                    sendLp.width = oneImgWidth;
                                    sendLp.height = oneImgHeight;
                                    shareIcon.setLayoutParams(sendLp);
                                    mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), shareIcon, R.drawable.logo);
                                } else {
                                    shareIcon.setVisibility(View.GONE);
                                }
                                shareTitleView.setText(sns.getLifeshareUrlTitle());
                            } else {
                                shareContentView.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadIcon.setVisibility(View.GONE);
                                shareNameView.setVisibility(View.GONE);
                                shareIcon.setVisibility(View.GONE);
                                shareTitleView.setVisibility(View.GONE);
                                videoLayout.setVisibility(View.GONE);
                                sharesIcon.setVisibility(View.GONE);

                                // Shown as plain text, without the TextFormatter pass used for the
                                // main content.
                                if (!TextUtils.isEmpty(shareSns.getLifeshareContent())) {
                                    shareContentView.setVisibility(View.VISIBLE);
                                    shareContentView.setText(shareSns.getLifeshareContent());
                                } else {
                                    shareContentView.setVisibility(View.GONE);
                                }

                                // Same small-versus-square rule as the post's own photos, applied
                                // to the shared post's images.
                                List<String> shareUrls = new ArrayList<>();
                                shareUrls.clear();
                                if (shareSns.getImgs() != null && shareSns.getImgs().size() == 1) {
                                    shareUrls.add(shareSns.getImgs().get(0).lifeshareimgSmallImg);
                                } else if (shareSns.getImgs() != null && shareSns.getImgs().size() > 1) {
                                    for (BaseSnsImages image : shareSns.getImgs()) {
                                        shareUrls.add(image.lifeshareimgSquareImg);
                                    }
                                }
                                if (shareUrls.size() > 0) {
                                    shareImagesList.setVisibility(View.VISIBLE);
                                } else {
                                    shareImagesList.setVisibility(View.GONE);
                                }
                                // setList is called even with an empty list, after visibility has
                                // already been chosen.
                                shareImagesList.setList(shareUrls);
                                // The callback's position parameter shadows the row position: it
                                // is the tapped image index, forwarded with the shared post's
                                // images.
                                shareImagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        OnItemBtnClickListener onItemBtn = mBtnClickListener;
                                        if (onItemBtn == null) return;
                                        onItemBtn.onImagesClick(position, shareSns.getImgs());
                                    }
                                });
                            }
                        } else {
                            // Without a usable shared post, a URL title gives the link card. With
                            // no title every share child stays hidden from the reset above, while
                            // shareLayout itself remains visible.
                            if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                                shareContentView.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadIcon.setVisibility(View.GONE);
                                shareNameView.setVisibility(View.GONE);
                                shareIcon.setVisibility(View.VISIBLE);
                                shareTitleView.setVisibility(View.VISIBLE);
                                videoLayout.setVisibility(View.GONE);
                                sharesIcon.setVisibility(View.GONE);

                                // 分享的文章地址没有图片时的处理
                                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                    ViewGroup.LayoutParams sendLp = shareIcon.getLayoutParams();
                                    sendLp.width = oneImgWidth;
                                    sendLp.height = oneImgHeight;
                                    shareIcon.setLayoutParams(sendLp);
                                    mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), shareIcon, R.drawable.logo);
                                } else {
                                    shareIcon.setVisibility(View.GONE);
                                }
                                shareTitleView.setText(sns.getLifeshareUrlTitle());
                            }
                        }

                    } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getVideoInfoPage.do")) {

                        shareContentView.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadIcon.setVisibility(View.GONE);
                        shareNameView.setVisibility(View.GONE);
                        shareIcon.setVisibility(View.GONE);
                        shareTitleView.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.VISIBLE);
                        sharesIcon.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            ViewGroup.LayoutParams send2Lp = sharesIcon.getLayoutParams();
                            send2Lp.height = oneBigImgHeight;
                            sharesIcon.setLayoutParams(send2Lp);
                            mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), sharesIcon, R.drawable.logo);
                        } else {
                            sharesIcon.setVisibility(View.GONE);
                        }
                        shareTitleView.setText(sns.getLifeshareUrlTitle());
                    } else {
                        // 原链接分享，分享的是会员
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                            if (sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {

                                shareContentView.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadIcon.setVisibility(View.VISIBLE);
                                shareNameView.setVisibility(View.VISIBLE);
                                shareIcon.setVisibility(View.GONE);
                                shareTitleView.setVisibility(View.GONE);
                                videoLayout.setVisibility(View.GONE);
                                sharesIcon.setVisibility(View.GONE);

                                // The shared member's big image is loaded, with logo as
                                // placeholder.
                                mImageManager.loadWithPlaceholder(sns.getShareMemberInfo().getMemberBigImg(), R.drawable.logo, shareHeadIcon);
                                shareNameView.setText(sns.getShareMemberInfo().getMemberPetName() + mContext.getString(R.string.personal_home_page));
                            } else {
                                // 原链接分享，分享的是后台的链接
                                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                    shareContentView.setVisibility(View.GONE);
                                    shareImagesList.setVisibility(View.GONE);
                                    shareHeadIcon.setVisibility(View.GONE);
                                    shareNameView.setVisibility(View.GONE);
                                    shareIcon.setVisibility(View.VISIBLE);
                                    shareTitleView.setVisibility(View.VISIBLE);
                                    videoLayout.setVisibility(View.GONE);
                                    sharesIcon.setVisibility(View.GONE);

                                    ViewGroup.LayoutParams sendLp = shareIcon.getLayoutParams();
                                    sendLp.width = oneImgWidth;
                                    sendLp.height = oneImgHeight;
                                    shareIcon.setLayoutParams(sendLp);
                                    mImageManager.loadPlaceholder(sns.getLifeshareUrlImg(), shareIcon, R.drawable.logo);
                                    shareTitleView.setText(sns.getLifeshareUrlTitle());
                                } else {

                                    shareContentView.setVisibility(View.GONE);
                                    shareImagesList.setVisibility(View.GONE);
                                    shareHeadIcon.setVisibility(View.GONE);
                                    shareNameView.setVisibility(View.GONE);
                                    shareIcon.setVisibility(View.GONE);
                                    shareTitleView.setVisibility(View.VISIBLE);
                                    videoLayout.setVisibility(View.GONE);
                                    sharesIcon.setVisibility(View.GONE);
                                    shareTitleView.setText(sns.getLifeshareUrlTitle());
                                }
                            }
                        }

                    }

                }

            } else {
                // On a non-link row the share container is hidden too.
                shareLayout.setVisibility(View.GONE);
            }

            // The like, comment, share, close and share-area taps all call onItemViewClick with
            // the same sns and position, so the listener can tell them apart only through the
            // tapped view v.
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemBtnClickListener listener = mBtnClickListener;
                    if (listener != null) {
                        listener.onItemViewClick(v, sns, position);
                    }
                }
            });

            // The total comment count and the show-all flag are set on the layout before
            // bindSns(0, sns) hands it the post.
            commentList.setMAX_NUM(sns.getCommentsCount());

            // 控制评论列表的数量，0-代表可以显示全部；1-代表不可以显示全部
            commentList.setShowAll("0".equals(sns.getIsMoreComments()));
            commentList.bindSns(0, sns);

            // 评论点击
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemBtnClickListener listener = mBtnClickListener;
                    if (listener != null) {
                        listener.onItemViewClick(v, sns, position);
                    }
                }
            });

            // 转发点击
            shareButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemBtnClickListener listener = mBtnClickListener;
                    if (listener != null) {
                        listener.onItemViewClick(v, sns, position);
                    }
                }
            });

            // 关闭点击
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemBtnClickListener listener = mBtnClickListener;
                    if (listener != null) {
                        listener.onItemViewClick(v, sns, position);
                    }
                }
            });


            // 头像点击跳转到个人主页
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalByMember(mContext, sns.getLifesharePublisher());
                }
            });

            // 展开和收起
            expandIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!sns.isDescOptv()) {
                        contentView.setMaxLines(contentView.getLineCount());
                        expandIcon.setImageResource(R.drawable.icon_shrink);
                        contentShadow.setVisibility(View.GONE);
                        sns.setDescOptv(true);
                    } else {
                        contentView.setMaxLines(MAX_LINES);
                        expandIcon.setImageResource(R.drawable.icon_expand);
                        sns.setDescOptv(false);
                        contentShadow.setVisibility(View.VISIBLE);
                    }
                }
            });

            // 分享区域点击
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemBtnClickListener listener = mBtnClickListener;
                    if (listener != null) {
                        listener.onItemViewClick(v, sns, position);
                    }
                }
            });

            // Returns true so the long press is consumed and the text's click handler, which opens
            // the detail screen, does not also fire.
            contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnItemBtnClickListener listener = getAdapter().mBtnClickListener;
                    if (listener != null) {
                        listener.onTextLongClick(contentView.getText().toString());
                    }
                    return true;
                }
            });

            // 点击跳转到动态详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getLifeshareId(), position);
                }
            });

            // 点击跳转到动态详情
            contentView.setOnClickListener(new View.OnClickListener() {
                // The text view handles its own touches for links and long press, so plain taps on
                // it repeat the row's navigation.
                @Override
                public void onClick(View v) {
                    Navigator.openDynamicDetail(mContext, sns.getLifeshareType(), sns.getLifeshareId(), position);
                }
            });
        }

        /**
         * Returns the enclosing adapter; reading mBtnClickListener through it is the same as
         * reading the field directly, as the other handlers do.
         */
        final FriendsDynamicAdapter getAdapter() {
            return FriendsDynamicAdapter.this;
        }
    }

    /**
     * Handlers read the field when tapped, so a new listener also applies to rows already bound.
     */
    public void setOnBtnClickListener(OnItemBtnClickListener listener) {
        this.mBtnClickListener = listener;
    }

    /**
     * Replaces the whole list in place and rebinds every row; a non-null list is required because
     * addAll rejects null.
     */
    public void updata(List<BaseSns> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
     }

    
    /**
     * Callbacks supplied through setOnBtnClickListener. The position arguments are the bind-time
     * row position, except in onImagesClick, where position is the tapped image index.
     */
    public interface OnItemBtnClickListener {
        /**
         * imageUrls is the BaseSnsImages list of the post or of the shared post, not a list of URL
         * strings.
         */
        void onImagesClick(int position, List<BaseSnsImages> imageUrls);
        /**
         * Receives the content text as displayed, after TextFormatter formatting.
         */
        void onTextLongClick(String text);
        void onItemViewClick(View v, BaseSns sns, int position);
        /**
         * Also receives the row's comment layout, so the host can act on that row's comment view.
         */
        void onCommentClick(int position, BaseSns sns, BaseSnsComments comment, OldSnsCommentLayout commentLayout);
        void onCommentLongClick(int position, BaseSnsComments lsc);
    }
    
    /**
     * Sets the collapsed or expanded state after layout. Text longer than MAX_LINES shows the
     * toggle, and the shadow while collapsed; 5 lines or fewer hides both. For example, 8 lines collapsed shows 5
     * lines and the expand icon.
     */
    private class ExpandTextRunnable implements Runnable {

        private TextView contentView; // 文本内容
        private ImageView expandIcon; // 展开收起图标
        private View expandLayout; // 内容阴影
        private BaseSns sns;

        /**
         * Keeps the post and the row's views so that the posted run can read the laid-out line
         * count later.
         */
        public ExpandTextRunnable(BaseSns sns, TextView contentView, ImageView expandIcon, View expandLayout) {
            this.sns = sns;
            this.contentView = contentView;
            this.expandIcon = expandIcon;
            this.expandLayout = expandLayout;
        }

        @Override
        public void run() {
            // An expanded post gets maxLines equal to its full line count and the shrink icon; a
            // collapsed one gets MAX_LINES and the expand icon. With 3 lines both the toggle and
            // the shadow are hidden in either state; with 8 lines expanded the shrink icon shows
            // and the shadow is hidden.
            int linesCount = contentView.getLineCount();
            if (sns.isDescOptv()) {
                contentView.setMaxLines(linesCount);
                expandIcon.setImageResource(R.drawable.icon_shrink);
            } else {
                contentView.setMaxLines(MAX_LINES);
                expandIcon.setImageResource(R.drawable.icon_expand);
            }
            if (linesCount > MAX_LINES) {
                expandIcon.setVisibility(View.VISIBLE);
                // The shadow appears only while a long text is collapsed.
                expandLayout.setVisibility(sns.isDescOptv() ? View.GONE : View.VISIBLE);
            } else {
                expandIcon.setVisibility(View.GONE);
                expandLayout.setVisibility(View.GONE);
            }
        }
    }
    
}
