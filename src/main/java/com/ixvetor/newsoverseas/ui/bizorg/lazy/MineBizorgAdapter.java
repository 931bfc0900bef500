/*
 * Binds social feed posts into the rows of a list adapter. Each row holder finds its child views
 * once in its constructor. bind then fills them for one post: the header, the counts, the member
 * and topic tags, the text, the post's own images or video cover, and a share card picked by a
 * chain of checks on the post's type and source URL. Rows are reused, so bind sets each
 * conditional view to visible or gone on the paths it handles, and it rebuilds the tag layouts.
 * Many taps go to an optional OnSnsActionListener; the rest open screens directly through
 * Navigator.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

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

import androidx.appcompat.app.AppCompatActivity;

import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvidex.library.FlowLayout;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import app.image2.AppUtils;
import app.image2.SpanFactory;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the values every row shares: the signed-in member id, the image loader, the inflater and
 * pixel sizes derived from the screen width. Each SnsViewHolder reads them through the enclosing
 * adapter instance.
 */
public class MineBizorgAdapter extends BaseRecyclerAdapter<BaseSns> {

    /**
     * The listener may stay null. Every row callback that uses it checks for null first, so with
     * no listener those taps do nothing. Row click handlers read this field when the tap happens,
     * not when bind runs, so a listener set after binding still receives later taps.
     */
    public OnSnsActionListener listener;

    /**
     * Overwritten on every bind with the tags of the post being bound. It lives on the adapter, so
     * all holders share it, and it only reflects the row bound most recently.
     */
    private ArrayList<MemberTags> currentMemberTags;
    /**
     * Read from preferences once, in the constructor. The ownership check in bind compares each
     * post's publisher against this snapshot.
     */
    private final String currentUserId;
    protected ImageLoader imageLoader;
    /**
     * Used in bind to inflate one TextView per topic tag.
     */
    protected LayoutInflater inflater;
    /**
     * All four sizes are in pixels and are fixed when the adapter is built. With a 1080 px wide
     * screen they come out as 360, 262, 540 and 326. Of these, bind only reads videoHeight, for
     * the shared video cover.
     */
    public int gridImageSize, shareImageSize, videoHeight, shareGridImageSize;
    private Context context;

    /**
     * The context is cast to AppCompatActivity to measure the screen, so it must be an activity
     * and not an application context. bind also casts it to Activity for snackbars and for share
     * thumbnail sizes.
     */
    public MineBizorgAdapter(Context context) {
        super(context);
        this.context = context;
        currentUserId = UserPrefs.getMemberId(context);
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        // A third of the screen width; for example, 1080 / 3 = 360.
        gridImageSize = DensityUtils.getScreenWidth((AppCompatActivity) getContext()) / 3;
        // 73 percent of the width split three ways, truncated to an int: 1080 * 0.73 = 788.4, and
        // 788.4 / 3 = 262.8, which becomes 262.
        shareImageSize = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.73 / 3);
        // Half the screen width, used as the height of the shared video cover; 1080 * 0.5 gives
        // 540.
        videoHeight = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.5);
        // 100 px is taken off before dividing; (1080 - 100) / 3 = 326 in integer division.
        shareGridImageSize = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - 100) / 3;
    }

    /**
     * The row handlers read the field at tap time, so this can be called before or after items are
     * bound.
     */
    public void setListener(OnSnsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        return new SnsViewHolder(viewGroup);
    }

    /**
     * Each holder keeps references to one inflated item_mine_bizorg row. It is bound again with a
     * new post every time the row is reused.
     */
    public class SnsViewHolder extends BaseViewHolder<BaseSns> {
        private TextView nicknameView, jobView, bizorgNameView, releaseTimeView,
                commentNumView, tagNumView;
        private ImageView likeIcon, avatarView, avatarVIcon, sharesImage,
                shareHeadImage, shareHeadVIcon, horizontalCover;
        private FlowLayout memberTagsLayout, tagsLayout;
        private LinearLayout tagLayout, shareLinear, commentLinear, likeLinear;
        private EmojiconTextView contentView, shareContentView;
        private MultiImageView imagesList, shareImagesList;

        private TextView shareTextView, shareNameView, morePicsView;
        private FrameLayout shareVideoLayout;
        private ImageView shareImage, moreOperateIcon, commentIcon, closeIcon;
        private RoundedImageView verticalCover;
        private OldSnsCommentLayout commentList;
        private TextView noticeView;

        private TextView circleNameView;

        private View shareLayout, shareHeadLayout;
        private View videoLayout;

        private FrameLayout bottomShade;

        /**
         * View lookups happen only here, once per holder, so bind does no searching of the view
         * tree. Each id must exist in item_mine_bizorg, or the field stays without a view and the
         * first bind that touches it fails.
         */
        public SnsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_bizorg);

            nicknameView = findView(R.id.tv_nickname);
            jobView = findView(R.id.tv_job);
            bizorgNameView = findView(R.id.tv_bizory_name);
            releaseTimeView = findView(R.id.tv_release_time);
            likeIcon = findView(R.id.img_like);
            memberTagsLayout = findView(R.id.fl_member_tags);
            tagsLayout = findView(R.id.fl_tags);
            tagLayout = findView(R.id.ll_tag);
            contentView = findView(R.id.tv_content);
            avatarView = findView(R.id.img_avatar);
            avatarVIcon = findView(R.id.img_avatar_v);
            //分享图片的布局
            shareLayout = findView(R.id.sns_share_linear);
            shareImage = findView(R.id.img_share);
            shareTextView = findView(R.id.tv_share);
            //动态图片集合的布局
            imagesList = findView(R.id.images_list);
            morePicsView = findView(R.id.tv_more_pics);
            //更多菜单
            moreOperateIcon = findView(R.id.img_more_operate);
            //评论按钮
            commentIcon = findView(R.id.img_comment);
            //关闭按钮
            closeIcon = findView(R.id.img_close);
            //评论数量
            commentNumView = findView(R.id.tv_comment_num);
            //赞数量
            tagNumView = findView(R.id.tv_tag_num);
            //分享按钮
            shareLinear = findView(R.id.lin_share);
            //评论按钮
            commentLinear = findView(R.id.lin_comment);
            //点赞按钮
            likeLinear = findView(R.id.lin_like);
            //分享视频的布局
            sharesImage = findView(R.id.img_shares);
            // This frame wraps sharesImage. The share branches in bind switch both of them,
            // because hiding only the inner image would leave an empty frame.
            shareVideoLayout = findView(R.id.fl_share_video);
            //分享内容视图
            shareContentView = findView(R.id.tv_share_content);
            //外部分享图片集合视图
            shareImagesList = findView(R.id.images_share_list);
            //外部分享头像视图
            shareHeadImage = findView(R.id.img_share_head);
            //外部分享头像大V标识
            shareHeadVIcon = findView(R.id.img_share_head_v);
            //外部分享头像标识符的布局
            shareHeadLayout = findView(R.id.fragment_share_head_layout);
            //外部分享名称视图
            shareNameView = findView(R.id.tv_name);
            //视频布局
            videoLayout = findView(R.id.fl_video);
            //横向视频封面视图
            horizontalCover = findView(R.id.iv_horizontal_cover);
            //竖向视频封面视图
            verticalCover = findView(R.id.iv_vertical_cover);
            //底部遮罩布局
            bottomShade = findView(R.id.bottom_shade);
            circleNameView = findView(R.id.tv_circle_name);
            noticeView = findView(R.id.tv_notice);
            //评论列表
            commentList = findView(R.id.dynamic_comment_list);
        }

        @Override
        public void bind(BaseSns item) {
            super.bind(item);
            // A final alias, so the anonymous listeners below can capture the post bound in this
            // call.
            final BaseSns sns = item;
            String nickName = sns.getMemberName();
            // Names longer than 13 characters are cut and get an ellipsis. A 15-character name
            // becomes its first 13 characters plus "...", 16 in total; a name of exactly 13
            // characters is shown unchanged.
            if (nickName != null && nickName.length() > 13) {
                nickName = nickName.substring(0, 13) + "...";
            }
            nicknameView.setText(nickName);
            // Both the job and the org line collapse when their text is null or empty, so the
            // header closes up instead of leaving blank space.
            if (!TextUtils.isEmpty(sns.getBizorgJobName())) {
                jobView.setVisibility(View.VISIBLE);
                jobView.setText(sns.getBizorgJobName());
            } else {
                jobView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(sns.getBizorgName())) {
                bizorgNameView.setVisibility(View.VISIBLE);
                bizorgNameView.setText(sns.getBizorgName());
            } else {
                bizorgNameView.setVisibility(View.GONE);
            }
            releaseTimeView.setText(sns.getLifeshareDateFormat());
            // The number comes from getCommentsCount, not from the list size, but it is shown only
            // when the comment list has entries. For example, 3 loaded comments with a count of 12
            // show "12", while a null or empty list shows the label text.
            if (sns.getComments() != null && sns.getComments().size() > 0) {
                commentNumView.setText(sns.getCommentsCount() + "");
            } else {
                commentNumView.setText(R.string.comment);
            }
            // Likes follow the same pattern as comments. getPraises() is used without a null check
            // here, so bind expects a list, possibly empty.
            if (sns.getPraises().size() > 0) {
                tagNumView.setText(sns.getPraisesCount() + "");
            } else {
                tagNumView.setText(R.string.member_zan);
            }

            // The publisher is compared with the signed-in member id. A match shows the delete
            // icon; anyone else's post shows the more-options icon. Both icons feed the same
            // onItemAction call below, so the receiver has to work out which one was tapped.
            if (sns.getLifesharePublisher().equals(currentUserId)) {
                closeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_list_delet));
            } else {
                closeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_community_more));
            }

            // The comment layout gets the post before its callbacks are registered. The callbacks
            // are set again on every bind, so they capture the post bound now and not one from an
            // earlier use of this row.
            this.commentList.bindSns(0, sns);

            // 点击点赞人或赞列表回调
            this.commentList.setOnPraiseClickListener(new OldSnsCommentLayout.PraiseClickListener() {
                @Override
                public void onPraiserClick(String memberId, String memberPetName, String pageMemberID) {
                    // Only memberId is used; the pet name and page member id the layout passes are
                    // ignored.
                    Navigator.openBizorgPersonnal(context, memberId);

                }

                // Opens the praise list for the given post id, with a fixed second argument of
                // "2".
                @Override
                public void onPraiseListClick(String lifeshareId) {
                    // 打开赞列表页面
                    Navigator.openPraise(
                            context,
                            lifeshareId,
                            "2"
                    );
                }

            });

            // 点击动态中的评论回调
            this.commentList.setOnCommentItemClick(new OldSnsCommentLayout.CommentClickListener() {

                @Override
                public void onCommentClick(int position, BaseSns sns, BaseSnsComments comments) {
                    if (listener != null)
                        listener.onCommentClick(sns, comments, commentList);
                }
            });

            // 点击动态中的评论长按回调
            this.commentList.setOnCommentItemLongClick(new OldSnsCommentLayout.CommentLongClickListener() {

                @Override
                public void onCommentLongClick(int position, BaseSns sns, BaseSnsComments comments) {
                    // Only the comment object is forwarded here; the position and the post are
                    // dropped.
                    if (listener != null) {
                        listener.onCommentLongClick(comments);
                    }

                }
            });

            // 点击评论中的用户名回调
            this.commentList.setOnMemberClickListenner(new OldSnsCommentLayout.MemberClickListener() {
                // Opens the page for pageMemberID. The target member id, name and comment id are
                // not used.
                @Override
                public void onMemberClick(String pageMemberID, String targetMemberID, String targetMemberPetName, String commentId) {
                    Navigator.openBizorgPersonnal(context, pageMemberID);

                }
            });

            // The tip opens the post's detail only when the audit status is exactly "1". Any other
            // value, null included, shows a long snackbar instead, which needs context to be an
            // Activity.
            this.commentList.setOnTipClickListener(new OldSnsCommentLayout.TipClickListener() {
                @Override
                public void onTipClick() {
                    // The constant comes first in equals, so a null status takes the else path
                    // without throwing.
                    if ("1".equals(sns.getAuditStatus())) {
                        Navigator.openDynamicDetailByShare(context, sns.getLifeshareId(), 0);
                    } else {
                        //显示审核中的提示
                        SnackbarUtils.showLongSnackbar((Activity) context, "视频审核中...");
                    }
                }
            });

            //判断动态是否属于一个圈子
            if (sns.getCircle() != null && !TextUtils.isEmpty(sns.getCircle().getCircleName())){
                // Shown only when the post has a circle and that circle has a non-empty name;
                // otherwise the view is gone.
                circleNameView.setVisibility(View.VISIBLE);
                circleNameView.setText(sns.getCircle().getCircleName());
            } else {
                circleNameView.setVisibility(View.GONE);
            }
            // The handler is attached even when the view is hidden, which is harmless because a
            // gone view receives no taps. It reports getAdapterPosition, which reflects pending
            // adapter changes, whereas the other handlers report getLayoutPosition.
            circleNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onCircleClick(getAdapterPosition(), sns.getCircle());
                    }
                }
            });

            //隐藏底部遮罩层
            bottomShade.setVisibility(View.GONE);

            //如果动态类别是视频，则加载视频相关的UI
            if(TextUtils.equals(sns.getLifeshareType(), "5")){
                // In this branch getQqvod() is used without a check, so a post of this type is
                // expected to carry video data. The direction value picks which of the two cover
                // views is shown.
                videoLayout.setVisibility(View.VISIBLE);
                //判断是横版还是竖版,如果是竖版，就加载竖向封面
                if(TextUtils.equals("1", sns.getQqvod().getVodDirection())){
                    //竖向视频封面
                    horizontalCover.setVisibility(View.GONE);
                    // Exactly one of the two cover views is visible in each branch. Without this,
                    // a reused row could show the cover left over from a previous post.
                    verticalCover.setVisibility(View.VISIBLE);
                    // The placeholder drawable is shown until the cover loads. The URL is passed
                    // as stored, without buildFullUrl.
                    imageLoader.loadPlaceholder(sns.getQqvod().getQqvodImg(), verticalCover, R.drawable.banner_loading);
                } else {
                    //横向视频封面
                    horizontalCover.setVisibility(View.VISIBLE);
                    verticalCover.setVisibility(View.GONE);
                    imageLoader.loadPlaceholder(sns.getQqvod().getQqvodImg(), horizontalCover, R.drawable.banner_loading);
                }
            } else {
                // For every other post type the whole video block collapses, so cover views left
                // over from a reused row are hidden with it.
                videoLayout.setVisibility(View.GONE);
            }

            // Attached for all post types, but it only fires while videoLayout is visible. The
            // position and the video object go to the listener; with no listener, nothing happens.
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onVideoClick(getLayoutPosition(), sns.getQqvod());
                }
            });

            // The icon is set on every bind in both states, so a reused row never keeps the like
            // state of the previous post.
            if (sns.isPraise()) {
                likeIcon.setImageDrawable(getContext().getResources().getDrawable(
                        R.drawable.ic_tags_on));
            } else {
                likeIcon.setImageDrawable(getContext().getResources().getDrawable(
                        R.drawable.ic_tags_community));
            }

            // Both flow layouts are cleared before views are added. Reused rows would otherwise
            // pile up tags from every post they have shown.
            currentMemberTags = sns.getMemberTags();
            memberTagsLayout.removeAllViews();
            tagsLayout.removeAllViews();
            RoundTextView memberTagView;
            // The first member tag always combines the sex icon with the age text, and it is added
            // even when the post has no other tags.
            memberTagView = new RoundTextView(getContext());
            StringBuilder ageText = new StringBuilder();
            Drawable sexDrawable;
            // A sex value of "0" picks the female drawable and colour; any other value picks the
            // male ones. getMemberSex() is used without a null check.
            if (sns.getMemberSex().equals("0")) {
                sexDrawable = getContext().getResources().getDrawable(R.drawable.female);
                memberTagView.setBackgroundColor(getContext().getResources().getColor(R.color.female_color));
            } else {
                sexDrawable = getContext().getResources().getDrawable(R.drawable.male);
                memberTagView.setBackgroundColor(getContext().getResources().getColor(R.color.male_color));
            }
            // 这一步必须要做,否则不会显示.
            sexDrawable.setBounds(0, 0, sexDrawable.getMinimumWidth(), sexDrawable
                    .getMinimumHeight());
            // setCompoundDrawables uses the drawable's current bounds as they are, which is why
            // the bounds have to be set just before this call.
            memberTagView.setCompoundDrawables(sexDrawable, null, null, null);
            // With a null age the tag still appears, showing only the icon with empty text.
            if (sns.getAge() != null) {
                ageText.append(sns.getAge());
            }
            memberTagView.setText(ageText.toString());
            memberTagView.setTextColor(Color.WHITE);
            memberTagsLayout.addView(memberTagView);


            // 添加标签布局
            if (currentMemberTags != null && currentMemberTags.size() > 0) {
                // One rounded view per member tag, added after the sex and age tag in list order.
                for (int i = 0; i < currentMemberTags.size(); i++) {
                    memberTagView = new RoundTextView(getContext());
                    memberTagView.setText(currentMemberTags.get(i).getMemberTag());
                    memberTagView.setTextColor(Color.WHITE);
                    // getColor() on the tag is passed to Resources.getColor, so it has to hold a
                    // colour resource id, not an ARGB value.
                    memberTagView.setBackgroundColor(getContext().getResources().getColor(currentMemberTags.get(i).getColor()));
                    memberTagsLayout.addView(memberTagView);
                }
            }
            // Topic tags have their own container, which is hidden entirely when the post has
            // none.
            if (sns.getTags() != null && sns.getTags().size() > 0) {
                tagLayout.setVisibility(View.VISIBLE);
                TextView textView;
                for (int i = 0; i < sns.getTags().size(); i++) {
                    // Inflating with a null root drops the root's layout_ attributes. addView then
                    // gives the view the parent's default layout params. The cast expects the root
                    // of tag_item to be a TextView.
                    textView = (TextView) inflater.inflate(R.layout.tag_item, null);
                    textView.setText(sns.getTags().get(i).getLstTitle());
                    tagsLayout.addView(textView);
                    // Each click handler captures its own index, so tapping the third tag opens
                    // the id of the third tag.
                    final int index = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tag list is read again at tap time through the captured post.
                            Navigator.openTagMain(getContext(),
                                    sns.getTags().get(index).getLstId());
                        }
                    });
                }
            } else {
                tagLayout.setVisibility(View.GONE);
            }

            // Null and empty text both collapse the view, and so do the long-press and click
            // handlers set on it below.
            if (sns.getLifeshareContent() != null
                    && !sns.getLifeshareContent().isEmpty()) {
                contentView.setVisibility(View.VISIBLE);
                String content = sns.getLifeshareContent();
                contentView.setText(content);
            } else {
                contentView.setVisibility(View.GONE);
            }

            // The notice label is shown only when the flag equals exactly 1; any other value hides
            // it.
            if (sns.getIsNotice() == 1) {
                noticeView.setVisibility(View.VISIBLE);
            } else {
                noticeView.setVisibility(View.GONE);
            }

            // The small avatar path is turned into a full URL first, and the default avatar shows
            // while it loads or if it fails.
            imageLoader.loadWithPlaceholder(
                    AppUtils.buildFullUrl(sns.getMemberSmallImg()),
                    R.drawable.default_avatar, avatarView);

            // The rank badge over the avatar appears only when a rank image path exists. It goes
            // through the same URL building and uses ic_v1 as its placeholder.
            if (TextUtils.isEmpty(sns.getMemberRankImage())) {
                avatarVIcon.setVisibility(View.GONE);
            } else {
                avatarVIcon.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(
                        AppUtils.buildFullUrl(sns.getMemberRankImage()),
                        avatarVIcon, R.drawable.ic_v1);
            }


            List<String> images = new ArrayList<>(); //动态内部的图片
            images.clear();
            if (sns.getImgs() != null && sns.getImgs().size() == 1) {
                if(sns.getImgs().get(0).isLocal){
                    images.add("file://"+sns.getImgs().get(0).lifeshareimgSmallImg);
                } else {
                    images.add(sns.getImgs().get(0).lifeshareimgSmallImg);
                }
            } else if (sns.getImgs() != null && sns.getImgs().size() > 1) {
                // There is one string per image, in list order, so a grid position maps straight
                // to an index in getImgs().
                for (BaseSnsImages baseSnsImages : sns.getImgs()) {
                    if(baseSnsImages.isLocal){
                        images.add("file://"+baseSnsImages.lifeshareimgSmallImg);
                    } else {
                        images.add(baseSnsImages.lifeshareimgSquareImg);
                    }
                }
            }

            // The click handler passes the original image objects, not the URL strings, so the
            // receiver gets the full image data at the tapped index.
            if (images.size() > 0) {
                imagesList.setVisibility(View.VISIBLE);
                imagesList.setList(images);
                imagesList
                        .setOnItemClickListener(new MultiImageView.ItemClickListener() {

                            @Override
                            public void onItemClick(View v, int position) {
                                if (listener == null)
                                    return;
                                listener.onImagesClick(position, sns.getImgs());
                            }

                        });
            } else {
                imagesList.setVisibility(View.GONE);
            }



            //判断分享类别是否属于外链
            if (TextUtils.equals(sns.getLifeshareIsUrl(), "1")) {
                // The text starts with "@name：" when a share member name exists, and gets the
                // notice marker when the shared info is flagged. For example, name N and title T
                // give "@N：T", or "@N：=公告=T" for a notice, and just T when there is no name.
                String shareTypeText = "";
                if(TextUtils.isEmpty(sns.getShareMemberName())){
                    // A null getLifeShareInfo() is treated as not being a notice.
                    if(sns.getLifeShareInfo() != null && sns.getLifeShareInfo().getIsNotice() == 1){
                        // Without a share member name, the notice marker goes straight before the
                        // title.
                        shareTypeText = "=公告=" + sns.getLifeshareUrlTitle();
                    } else {
                        shareTypeText = sns.getLifeshareUrlTitle();
                    }
                } else {
                    if(sns.getLifeShareInfo() != null && sns.getLifeShareInfo().getIsNotice() == 1) {
                        // With a name, the notice marker goes after the colon, so it sits between
                        // the mention and the title.
                        shareTypeText = "@" + sns.getShareMemberName() + "：=公告=" + sns.getLifeshareUrlTitle();
                    } else {
                        shareTypeText = "@" +sns.getShareMemberName() + "：" + sns.getLifeshareUrlTitle();
                    }

                }
                // Maps the shown name to the member id, so SpanFactory can turn that "@name" into
                // a mention link. Only one entry is ever added, for the share member.
                Map<String, String> shareMentions = new ArrayMap<>();
                shareMentions.put(sns.getShareMemberName(), sns.getShareMemberId());
                //分享布局显示出来
                shareLayout.setVisibility(View.VISIBLE);
                // Set after the post's own images were shown above, so a share card always
                // replaces the image grid.
                imagesList.setVisibility(View.GONE);
                //如果分享的内容是影音视频
                if(TextUtils.equals("3", sns.getLifeshareType()) ||
                        TextUtils.equals("5", sns.getLifeshareType()) || TextUtils.equals(sns.getLifeshareType(), "6")){
                    // The post type is checked before the source URL, so types "3", "5" and "6"
                    // always get the video-style card whatever the URL holds.
                    shareContentView.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    shareNameView.setVisibility(View.GONE);
                    shareTextView.setVisibility(View.VISIBLE);
                    shareImage.setVisibility(View.GONE);
                    shareVideoLayout.setVisibility(View.VISIBLE);
                    sharesImage.setVisibility(View.VISIBLE);
                    // The large cover is shown only when a share image URL exists; otherwise the
                    // card shows only text.
                    if(!TextUtils.isEmpty(sns.getLifeshareUrlImg())){
                        sharesImage.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params = sharesImage.getLayoutParams();
                        // The cover takes the precomputed video height, for example 540 px on a
                        // 1080 px wide screen.
                        params.height = videoHeight;
                        sharesImage.setLayoutParams(params);
                        imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), sharesImage, R.drawable.new_base_list_default_icon);
                    } else {
                        sharesImage.setVisibility(View.GONE);
                    }

                    // The movement method makes the mention spans in the text respond to taps;
                    // without it the text would not react.
                    shareTextView.setText(SpanFactory.buildMentionText(context, shareTypeText, shareMentions));
                    shareTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                } else {
                    //如果是外链分享
                    //如果链接包含"getInformationPage.do"，则判断为资讯分享,否则为其他网页分享
                    if(!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getInformationPage.do")){
                        // Matching is done with contains on the URL, and the checks are ordered,
                        // so the first matching marker decides the layout. This branch shows a
                        // thumbnail next to the text.
                        shareContentView.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameView.setVisibility(View.GONE);
                        shareImage.setVisibility(View.VISIBLE);
                        shareTextView.setVisibility(View.VISIBLE);
                        shareVideoLayout.setVisibility(View.GONE);
                        sharesImage.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(sns.getLifeshareUrlImg())){
                            ViewGroup.LayoutParams params = shareImage.getLayoutParams();
                            // The thumbnail is a third of the width left after 36 dp is taken off.
                            // At 1080 px and density 3, 36 dp is 108 px, so the width is (1080 -
                            // 108) / 3 = 324.
                            params.width = (DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36))/3;
                            // The height is 68 percent of that third: 972 * 0.68 = 660.96, divided
                            // by 3 is 220.32, truncated to 220.
                            params.height = (int) ((DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36)) * 0.68/3);
                            shareImage.setLayoutParams(params);
                            imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                        } else {
                            shareImage.setVisibility(View.GONE);
                        }
                        shareTextView.setText(SpanFactory.buildMentionText(context, shareTypeText, shareMentions));
                        shareTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                    } else if(!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getLifeSharePage.do")) { //如果是分享动态
                        // A shared post is drawn from its embedded copy when that copy exists and
                        // names a publisher.
                        final BaseShareSns lifeShareInfo = sns.getLifeShareInfo();
                        if(lifeShareInfo != null && !TextUtils.isEmpty(lifeShareInfo.getLifesharePublisher())){
                            //原动态发布人存在
                            if(!TextUtils.isEmpty(lifeShareInfo.getLifeshareUrlTitle())){
                                //如果原动态是外链
                                shareContentView.setVisibility(View.GONE);
                                // Same thumbnail-and-text card as the information-page branch,
                                // chosen here because the embedded post has a URL title. The image
                                // itself is still read from the outer post.
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameView.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareTextView.setVisibility(View.VISIBLE);
                                shareVideoLayout.setVisibility(View.GONE);
                                sharesImage.setVisibility(View.GONE);
                                if(!TextUtils.isEmpty(sns.getLifeshareUrlImg())){
                                    ViewGroup.LayoutParams params = shareImage.getLayoutParams();
                                    params.width = (DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36))/3;
                                    params.height = (int) ((DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36)) * 0.68/3);
                                    shareImage.setLayoutParams(params);
                                    imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                } else {
                                    shareImage.setVisibility(View.GONE);
                                }
                                shareTextView.setText(SpanFactory.buildMentionText(context, shareTypeText, shareMentions));
                                shareTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            } else {
                                // Every child is hidden first, and the content view is turned back
                                // on just below. That way no view from an earlier layout of this
                                // reused row stays visible.
                                shareContentView.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameView.setVisibility(View.GONE);
                                shareImage.setVisibility(View.GONE);
                                shareTextView.setVisibility(View.GONE);
                                shareVideoLayout.setVisibility(View.GONE);
                                sharesImage.setVisibility(View.GONE);
                                // With content present, the text is "@name：" followed by the
                                // embedded content, with the notice marker in between when the
                                // embedded post is flagged.
                                if(!TextUtils.isEmpty(lifeShareInfo.getLifeshareContent())){
                                    shareContentView.setVisibility(View.VISIBLE);
                                    // Reads the same object as lifeShareInfo, so this is the
                                    // embedded post's notice flag, not the outer post's.
                                    if(sns.getLifeShareInfo().getIsNotice() == 1){
                                        shareContentView.setText(SpanFactory.buildMentionText(context, "@" + sns.getShareMemberName() + "：=公告=" + lifeShareInfo.getLifeshareContent(), shareMentions));
                                        shareContentView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    } else {
                                        shareContentView.setText(SpanFactory.buildMentionText(context, "@" + sns.getShareMemberName() + "：" + lifeShareInfo.getLifeshareContent(), shareMentions));
                                        shareContentView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    }
                                } else {
                                    // With no embedded content, only the "@name：" mention is
                                    // shown, so the card still names whose post was shared.
                                    shareContentView.setVisibility(View.VISIBLE);
                                    shareContentView.setText(SpanFactory.buildMentionText(context, "@" + sns.getShareMemberName() + "：",shareMentions));
                                    shareContentView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                }

                                // Built like the post's own list: small URL for one image, square
                                // URLs for several. Here there is no local-file prefix.
                                final List<String> shareImages = new ArrayList<>(); //分享的图片
                                shareImages.clear();
                                if (lifeShareInfo.getImgs() != null && lifeShareInfo.getImgs().size() == 1) {
                                    shareImages.add(lifeShareInfo.getImgs().get(0).lifeshareimgSmallImg);
                                } else if (lifeShareInfo.getImgs() != null && lifeShareInfo.getImgs().size() > 1) {
                                    for (BaseSnsImages baseSnsImages : lifeShareInfo.getImgs()) {
                                        shareImages.add(baseSnsImages.lifeshareimgSquareImg);
                                    }
                                }
                                if (shareImages.size() > 0) {
                                    shareImagesList.setVisibility(View.VISIBLE);
                                } else {
                                    shareImagesList.setVisibility(View.GONE);
                                }
                                // setList runs even when the list is empty, so the grid is emptied
                                // as well as hidden.
                                shareImagesList.setList(shareImages);
                                shareImagesList
                                        .setOnItemClickListener(new MultiImageView.ItemClickListener() {

                                            @Override
                                            public void onItemClick(View v, int position) {
                                                if (listener == null)
                                                    return;
                                                // Reports the embedded post's images, so the index
                                                // matches the shared grid and not the outer post's.
                                                listener.onImagesClick(position, lifeShareInfo.getImgs());
                                            }

                                        });
                            }
                        } else {
                            //原动态不存在或发布人为空
                            //原动态是外链
                            if(!TextUtils.isEmpty(sns.getLifeshareUrlTitle())){
                                // The embedded copy is missing or names no publisher, so the outer
                                // post's own URL title and image decide the card.
                                shareContentView.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameView.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareTextView.setVisibility(View.VISIBLE);
                                shareVideoLayout.setVisibility(View.GONE);
                                sharesImage.setVisibility(View.GONE);
                                if(!TextUtils.isEmpty(sns.getLifeshareUrlImg())){
                                    ViewGroup.LayoutParams params = shareImage.getLayoutParams();
                                    params.width = (DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36))/3;
                                    params.height = (int) ((DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36)) * 0.68/3);
                                    shareImage.setLayoutParams(params);
                                    imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                } else {
                                    shareImage.setVisibility(View.GONE);
                                }
                                shareTextView.setText(SpanFactory.buildMentionText(context, shareTypeText, shareMentions));
                                shareTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            } else {
                                // With no title, every share child is hidden, but shareLayout
                                // itself stays visible and still takes taps.
                                shareContentView.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameView.setVisibility(View.GONE);
                                shareImage.setVisibility(View.GONE);
                                shareTextView.setVisibility(View.GONE);
                                shareVideoLayout.setVisibility(View.GONE);
                                sharesImage.setVisibility(View.GONE);
                            }
                        }
                    } else if(!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getVideoInfoPage.do")){
                        // Video-info links get the same large-cover card as the video post types,
                        // sized with videoHeight.
                        shareImage.setVisibility(View.GONE);
                        shareTextView.setVisibility(View.VISIBLE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameView.setVisibility(View.GONE);
                        shareVideoLayout.setVisibility(View.VISIBLE);
                        shareContentView.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(sns.getLifeshareUrlImg())){
                            sharesImage.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams params = sharesImage.getLayoutParams();
                            params.height = videoHeight;
                            sharesImage.setLayoutParams(params);
                            imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), sharesImage, R.drawable.new_base_list_default_icon);
                        } else {
                            sharesImage.setVisibility(View.GONE);
                        }
                        shareTextView.setText(SpanFactory.buildMentionText(context, shareTypeText, shareMentions));
                        shareTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                    } else if(!TextUtils.isEmpty(sns.getLifeshareUrlTitle())){
                        //如果是分享会员
                        if(sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())){
                            // A member share is recognised by share member info carrying a
                            // non-empty member id. It shows that member's avatar, badge and name
                            // instead of text.
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.VISIBLE);
                            shareNameView.setVisibility(View.VISIBLE);
                            shareImage.setVisibility(View.GONE);
                            shareTextView.setVisibility(View.GONE);
                            shareVideoLayout.setVisibility(View.GONE);
                            sharesImage.setVisibility(View.GONE);
                            // Unlike loadPlaceholder, this call takes the placeholder before the
                            // target view. The big image URL is passed without buildFullUrl.
                            imageLoader.loadWithPlaceholder(sns.getShareMemberInfo().getMemberBigImg(),
                                    R.drawable.new_base_list_default_icon, shareHeadImage);
                            if (TextUtils.isEmpty(sns.getShareMemberInfo().getMemberRankImage())) {
                                shareHeadVIcon.setVisibility(View.GONE);
                            } else {
                                shareHeadVIcon.setVisibility(View.VISIBLE);
                                imageLoader.loadPlaceholder(AppUtils.buildFullUrl(sns.getShareMemberInfo().getMemberRankImage()), shareHeadVIcon, R.drawable.ic_v1);
                            }

                            // The member's pet name is followed by a string resource.
                            shareNameView.setText(sns.getShareMemberInfo().getMemberPetName() + getContext().getString(R.string.personal_home_page));
                        } else if(!TextUtils.isEmpty(sns.getLifeshareUrlImg())){
                            // No member info but an image URL: a thumbnail-and-text card, sized
                            // the same way as in the other link branches.
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            shareNameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.VISIBLE);
                            shareTextView.setVisibility(View.VISIBLE);
                            shareVideoLayout.setVisibility(View.GONE);
                            sharesImage.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params = shareImage.getLayoutParams();
                            params.width = (DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36))/3;
                            params.height = (int) ((DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dip2px(getContext(), 36)) * 0.68/3);
                            shareImage.setLayoutParams(params);
                            imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                            shareTextView.setText(SpanFactory.buildMentionText(context, shareTypeText, shareMentions));
                            shareTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        } else {
                            //只显示分享文字
                            shareContentView.setVisibility(View.GONE);
                            // With neither member info nor an image, the card shows only the
                            // mention text.
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            shareNameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.GONE);
                            shareTextView.setVisibility(View.VISIBLE);
                            shareVideoLayout.setVisibility(View.GONE);
                            sharesImage.setVisibility(View.GONE);
                            shareTextView.setText(SpanFactory.buildMentionText(context, shareTypeText, shareMentions));
                            shareTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        }
                    }
                }
            } else {
                // When the post is not a share, the card and every child view are hidden. This
                // clears any card a reused row showed before.
                shareLayout.setVisibility(View.GONE);
                shareContentView.setVisibility(View.GONE);
                shareImagesList.setVisibility(View.GONE);
                shareHeadLayout.setVisibility(View.GONE);
                shareNameView.setVisibility(View.GONE);
                shareTextView.setVisibility(View.GONE);
                shareImage.setVisibility(View.GONE);
                shareVideoLayout.setVisibility(View.GONE);
                sharesImage.setVisibility(View.GONE);
            }

            // The like, comment, share, close, share-card and share-text handlers all call
            // onItemAction with the tapped view. The receiver tells these actions apart by that
            // view.
            likeLinear.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemAction(v, sns, getLayoutPosition());
                }
            });

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Navigation to the publisher happens whether or not a listener is set, and
                    // the listener itself is not called.
                    Navigator.openBizorgPersonnal(context,
                            sns.getLifesharePublisher());
                }
            });

            // Comment button; the same onItemAction path as the like button, told apart by the
            // view passed in.
            commentLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemAction(view, sns, getLayoutPosition());
                }
            });

            // Share button; also goes through onItemAction with its own view.
            shareLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemAction(view, sns, getLayoutPosition());
                }
            });

            // The icon set above differs by ownership, but the callback is the same for both.
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemAction(view, sns, getLayoutPosition());

                }
            });

            // The whole share card forwards taps, including in the branch where all its children
            // are hidden.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemAction(v, sns, getLayoutPosition());
                }
            });

            // Returning true consumes the long press, so the click handler on the same view does
            // not also fire afterwards. It does this even when no listener is set.
            contentView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onContentLongClick(
                                contentView.getText().toString());
                    return true;
                }
            });

            // A tap anywhere on the row opens the post's detail and passes the current layout
            // position. No listener is needed for this.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openDynamicDetailByShare(getContext(),
                            sns.getLifeshareId(),
                            getLayoutPosition());
                }
            });

            // The content view has a long-click handler, so it takes touches itself and the row's
            // click handler would not run. This repeats the detail navigation so that a tap on the
            // text behaves like a tap on the row.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openDynamicDetailByShare(getContext(),
                            sns.getLifeshareId(),
                            getLayoutPosition());
                }
            });

            // Taps on the shared content go to the listener rather than to the detail screen. The
            // receiver sees this view as the source.
            shareContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemAction(v, sns, getLayoutPosition());
                }
            });

            // Reports plain taps on the share text as an action with this view as the source.
            shareTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemAction(v, sns, getLayoutPosition());
                }
            });
        }

    }

    /**
     * The callbacks a host implements to handle row actions. The holder calls them only while the
     * adapter's listener is non-null.
     */
    public interface OnSnsActionListener {

        /**
         * The index refers to the list passed with it, which is either the post's own images or
         * the embedded shared post's images.
         */
        void onImagesClick(int position, List<BaseSnsImages> images);

        /**
         * Called from the video cover with the row's layout position and the post's video data.
         */
        void onVideoClick(int position, VideoListBean video);

        /**
         * Shared by the like, comment, share, close, share-card, share-content and share-text
         * views; v identifies which one was tapped.
         */
        void onItemAction(View v, BaseSns sns, int position);

        /**
         * Receives the row's comment layout along with the post and the tapped comment.
         */
        void onCommentClick(BaseSns sns, BaseSnsComments comments, OldSnsCommentLayout commentsLinear);

        /**
         * Only the comment itself is given, with no post or position.
         */
        void onCommentLongClick(BaseSnsComments comments);

        /**
         * Receives the text shown in the content view at the moment of the long press.
         */
        void onContentLongClick(String content);

        /**
         * The position is the adapter position, which can differ from the layout positions the
         * other callbacks receive while updates are pending.
         */
        void onCircleClick(int position, BaseCricleBean circle);
    }

}
