/*
 * Binds a mixed feed into one RecyclerView layout that has a section for each row kind: news,
 * member posts, paid or unpaid services, and live streams. The constructor works out image sizes
 * once from the screen width. getViewHolder creates one ArticleDynamicViewHolder per row. On each
 * bind the holder picks a section from the entity's type string, hides the other sections, then
 * fills views and attaches click handlers. Some clicks open screens through Navigator directly.
 * Others go to the ArticleDynamicListener set by the host, along with the row position and the
 * entity or part of it. Holders are recycled, so bind resets visibility, tags and child views
 * every time.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import me.kaede.tagview.OnTagClickListener;
import app.image2.SpanFactory;

import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.httprequest.entities.ArticleDynamicEntity;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import com.lib.greendao.entitys.ServiceImgBean;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvidex.library.FlowLayout;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

/**
 * Uses a single holder type for every row. The pixel sizes computed in the constructor are read by
 * each holder during bind.
 */
public class ArticleDynamicAdapter extends BaseRecyclerAdapter<ArticleDynamicEntity> {

    /**
     * Kept for Navigator calls and resource lookups made from the holders. Several of those calls
     * cast it to Activity, so the adapter must be built with an Activity.
     */
    private Context context;
    /**
     * Inflates one tag_item TextView per topic tag of a member post.
     */
    protected LayoutInflater inflater;
    /**
     * One loader shared by every holder, used for avatars, badges, covers, thumbnails and the live
     * image.
     */
    protected ImageLoader imageLoader;
    /**
     * itemWidth and itemHeight size the single news thumbnail, and bigImageHeight sizes the
     * promoted news banner. All are fixed at construction and do not follow later changes in
     * screen width.
     */
    public int itemWidth, itemHeight, bigImageHeight, smallImageWidth;
    private int gridImageHeight;
    /**
     * Host callback. Holders reach it through getOuterAdapter() or directly as the enclosing
     * field, and every use checks for null first. Until setListener is called, those clicks do
     * nothing.
     */
    public ArticleDynamicListener listener;
    /**
     * Overwritten with the bound entity's member tags on each member-post bind. Being an adapter
     * field, it is shared by all holders and holds only the list from the most recent such bind.
     */
    private ArrayList<MemberTags> memberTags;
    /**
     * 16:9 height for video covers in news rows, computed in the constructor and never reassigned
     * since it is final.
     */
    private final int videoHeight;

    /**
     * Every size below comes from one reading of the screen width. Width and DensityUtils
     * conversions are in pixels, and each result is truncated to int.
     */
    public ArticleDynamicAdapter(Context context) {
        super(context);

        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        // The context must be an Activity, or this cast throws ClassCastException. On a 1080 px
        // wide screen, itemWidth is 360. itemHeight below is (int)(360 * 0.68), which is 244.8
        // truncated to 244.
        itemWidth = DensityUtils.getScreenWidth((Activity) getContext()) / 3;
        itemHeight = (int) (itemWidth * 0.68);
        // Height of one cell in a three-across grid after 36 dp of margins. If dpToPx(36) gives
        // 108 on a 1080 px screen, then (972 * 0.68) / 3 = 220.32, stored as 220.
        gridImageHeight = (int) ((DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dpToPx(getContext(), 36)) * 0.68 / 3);
        // This cast needs an AppCompatActivity, which is stricter than the Activity casts above.
        // With dpToPx(20) = 60 on a 1080 px screen, 1020 / 2.3 = 443.47, stored as 443. The
        // division happens in double because 2.3 is a double.
        bigImageHeight = (int) ((DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dpToPx(getContext(), 20)) / 2.3);
        // All-integer math. With the same 1020 px width, 1020 * 9 = 9180 and 9180 / 16 = 573, with
        // the remainder dropped. Multiplying before dividing keeps more precision: dividing first
        // would give 63 * 9 = 567.
        videoHeight = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dpToPx(getContext(), 20)) * 9 / 16;
        // Subtracts 100 raw pixels, not dp, then divides as int. On a 1080 px screen, (1080 - 100)
        // / 3 = 326.
        smallImageWidth = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - 100) / 3;
    }

    /**
     * viewType is ignored. Every row gets the same holder and layout, and bind decides which
     * sections are visible.
     */
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ArticleDynamicViewHolder(parent);
    }

    /**
     * Replaces any earlier listener. Passing null makes every holder skip its callbacks, because
     * each call site checks for null.
     */
    public void setListener(ArticleDynamicListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for clicks the adapter does not handle itself. Positions come from
     * getLayoutPosition at click time, so they reflect where the row sits in the layout when
     * tapped, not when it was bound.
     */
    public interface ArticleDynamicListener {
        /**
         * Receives the full text shown in contentView when it is long-pressed. Both news rows and
         * member-post rows wire this up.
         */
        void onTextLongClick(String content);

        /**
         * position is the tapped cell's index in the image grid. images is the list the grid was
         * built from: either the post's own images or those of a forwarded post. The grid has one
         * cell per entry, so position is also an index into images.
         */
        void onImagesClick(int position, List<BaseSnsImages> images);

        /**
         * Called when the circle name label of a member post is tapped. It receives the layout
         * position and the post's circle object.
         */
        void onCircleClick(int position, BaseCricleBean circleBean);

        /**
         * Shared by several controls: like, comment, share, close, the share card, and the shared
         * text and content views. The receiver must tell them apart by the view argument.
         */
        void onActionClick(View view, ArticleDynamicEntity entity, int position);

        /**
         * Called from the video cover of a member post with the VideoListBean chosen during bind:
         * qqvod for lifeshare type "5", videoInfo for types "3" and "6".
         */
        void onVideoClick(int position, VideoListBean videoBean);
    }


    /**
     * Holds a reference to each view in item_mine_dynamic_with_service that bind uses. bind
     * toggles sections and rewires listeners on every call, because a recycled holder keeps
     * whatever its previous row left behind.
     */
    public class ArticleDynamicViewHolder extends BaseViewHolder<ArticleDynamicEntity> {

        /**
         * Field initializers run right after super(parent, layout) returns, so the layout is
         * already inflated when these three lookups run.
         */
        private TextView nickname = findView(R.id.tv_nickname);
        private TextView releaseTime = findView(R.id.tv_release_time);
        private LinearLayout contentLayout = findView(R.id.ll_content);
        private ImageView avatar, commentIcon, avatarVerified, likeIcon, avatarImageView, shareImage, closeIcon;
        private FlowLayout memberTagsLayout, tagsLayout;
        private LinearLayout tagLayout, avatarButton, shareButton, commentButton, likeButton;
        private MultiImageView imagesList, shareImagesList;
        private EmojiconTextView contentView, shareContent;
        private TextView morePics, commentNum, tagNum, shareText, circleName, noticeText, newTime, newOneImageTime;
        private ImageView moreOperate, shareHead, shareHeadV;
        private View shareLinear, shareHeadLayout;
        private TextView shareName;
        private RoundedImageView bigImage, newsImage, newsImage0, newsImage1, newsImage2, serviceImage0, serviceImage1,
                serviceImage2, nopayImage, verticalCover;

        private ImageView avatarVerifiedIcon;
        private LinearLayout newsContainer, newsOneImageLayout, noImageNewsLayout, newsMoreImageLayout, threeImageLayout, serviceImageLayout;
        private View videoFrame, dynamicVideoFrame;
        private TextView newsTitle, videoTitle, newsTitle1, videoAuthor, tagAd, nopayTitle, serviceContent, contentText2, serviceDistance;
        private ImageView videoStartIcon, horizontalCover, avatarImage;
        private TagView tagView;
        private ImageView recommendIcon;
        private TextView title, liveContent, livingTip, backTip, viewNum, liveTime;
        private RoundedImageView liveImage;
        private View newsLayoutRoot, serviceLayout, liveLayout, nopayLayout, dynamicLayout;
        private FrameLayout bottomShade;

        /**
         * Inflates the shared layout through super, then caches each view. avatar and
         * avatarImageView are both looked up with R.id.img_avatar, and avatarVerified and
         * avatarVerifiedIcon both with R.id.img_avatar_v, so each pair refers to the same view.
         */
        public ArticleDynamicViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_dynamic_with_service);
            likeIcon = findView(R.id.img_like);
            memberTagsLayout = findView(R.id.fl_member_tags);
            tagsLayout = findView(R.id.fl_tags);
            tagLayout = findView(R.id.ll_tag);
            contentView = findView(R.id.tv_content);
            avatarImageView = findView(R.id.img_avatar);
            avatarVerified = findView(R.id.img_avatar_v);
            shareLinear = findView(R.id.sns_share_linear);
            shareImage = findView(R.id.img_share);
            shareText = findView(R.id.tv_share);
            imagesList = findView(R.id.images_list);
            morePics = findView(R.id.tv_more_pics);
            moreOperate = findView(R.id.img_more_operate);
            commentIcon = findView(R.id.img_comment);
            closeIcon = findView(R.id.img_close);
            commentNum = findView(R.id.tv_comment_num);
            tagNum = findView(R.id.tv_tag_num);
            shareButton = findView(R.id.lin_share);
            commentButton = findView(R.id.lin_comment);
            likeButton = findView(R.id.lin_like);
            shareContent = findView(R.id.tv_share_content);
            shareImagesList = findView(R.id.images_share_list);
            newsContainer = findView(R.id.lin_news);
            newsOneImageLayout = findView(R.id.lin_news_one_img);
            noImageNewsLayout = findView(R.id.lay_no_img_news);
            newsMoreImageLayout = findView(R.id.lin_news_more_img);
            threeImageLayout = findView(R.id.lin_three_img);
            newsTitle = findView(R.id.tv_news_title);
            newsImage = findView(R.id.item_image);
            newsTitle1 = findView(R.id.tv_news_title_1);
            newsImage0 = findView(R.id.item_image_0);
            newsImage1 = findView(R.id.item_image_1);
            newsImage2 = findView(R.id.item_image_2);
            videoFrame = findView(R.id.fl_video);
            bigImage = findView(R.id.img_big);
            videoStartIcon = findView(R.id.img_video_start);
            dynamicVideoFrame = findView(R.id.fl_dynamic_video);
            horizontalCover = findView(R.id.iv_horizontal_cover);
            verticalCover = findView(R.id.iv_vertical_cover);
            bottomShade = findView(R.id.bottom_shade);
            videoTitle = findView(R.id.tv_video_title);
            avatarButton = findView(R.id.btn_avator);
            avatarImage = findView(R.id.iv_avator);
            videoAuthor = findView(R.id.tv_video_author);
            shareHead = findView(R.id.img_share_head);
            shareHeadV = findView(R.id.img_share_head_v);
            shareHeadLayout = findView(R.id.fragment_share_head_layout);
            shareName = findView(R.id.tv_name);
            tagAd = findView(R.id.tv_tag_ad);
            serviceLayout = findView(R.id.lay_service);
            nopayLayout = findView(R.id.lay_nopay);
            liveLayout = findView(R.id.lay_live);
            avatar = findView(R.id.img_avatar);
            avatarVerifiedIcon = findView(R.id.img_avatar_v);
            title = findView(R.id.tv_title);
            nopayTitle = findView(R.id.tv_title_nopay);
            serviceContent = findView(R.id.tv_service_content);
            contentText2 = findView(R.id.tv_content_2);
            serviceImageLayout = findView(R.id.lay_imag);
            nopayImage = findView(R.id.item_image_nopay);
            serviceImage0 = findView(R.id.item_service_image_0);
            serviceImage1 = findView(R.id.item_service_image_1);
            serviceImage2 = findView(R.id.item_service_image_2);
            serviceDistance = findView(R.id.tv_service_distance);
            circleName = findView(R.id.tv_circle_name);
            noticeText = findView(R.id.tv_notice);
            newTime = findView(R.id.tv_new_time);
            newOneImageTime = findView(R.id.tv_new_one_imag_time);
            liveContent = findView(R.id.tv_live_content);
            liveImage = findView(R.id.item_live_image);
            livingTip = findView(R.id.living_tip);
            backTip = findView(R.id.back_tip);
            viewNum = findView(R.id.tv_view_num);
            liveTime = findView(R.id.tv_live_time);
            tagView = findView(R.id.tagview);

            recommendIcon = findView(R.id.iv_recomment);
            newsLayoutRoot = findView(R.id.lay_news);
            dynamicLayout = findView(R.id.lay_dynamic);
        }

        /**
         * Works in four stages. First it picks the visible section from the type. Next it fills
         * the service views, which happens for every type. Then it fills the type-specific section
         * and its listeners. Finally it sets the live section's click handler. getType must not be
         * null, since equals is called on it.
         */
        @Override
        public void bind(final ArticleDynamicEntity entity) {
            super.bind(entity);
            // Shows exactly one top-level section. "3" is service, paid or unpaid; "4" is live;
            // "2" is member post. Any other value, including "1", shows the news section. Each
            // branch hides all the others, which clears whatever section a recycled holder showed
            // before.
            if (entity.getType().equals("3")) {
                // getIsPay must not be null here. Only "1" shows the paid service layout; any
                // other value shows the unpaid one.
                if (entity.getIsPay().equals("1")) {
                    serviceLayout.setVisibility(View.VISIBLE);
                    nopayLayout.setVisibility(View.GONE);
                } else {
                    serviceLayout.setVisibility(View.GONE);
                    nopayLayout.setVisibility(View.VISIBLE);
                }
                newsLayoutRoot.setVisibility(View.GONE);
                dynamicLayout.setVisibility(View.GONE);
                liveLayout.setVisibility(View.GONE);
            } else if (entity.getType().equals("4")) {
                serviceLayout.setVisibility(View.GONE);
                nopayLayout.setVisibility(View.GONE);
                newsLayoutRoot.setVisibility(View.GONE);
                dynamicLayout.setVisibility(View.GONE);
                liveLayout.setVisibility(View.VISIBLE);
            } else if (entity.getType().equals("2")) {
                serviceLayout.setVisibility(View.GONE);
                liveLayout.setVisibility(View.GONE);
                nopayLayout.setVisibility(View.GONE);
                newsLayoutRoot.setVisibility(View.GONE);
                dynamicLayout.setVisibility(View.VISIBLE);
            } else {
                serviceLayout.setVisibility(View.GONE);
                liveLayout.setVisibility(View.GONE);
                nopayLayout.setVisibility(View.GONE);
                newsLayoutRoot.setVisibility(View.VISIBLE);
                dynamicLayout.setVisibility(View.GONE);
            }

            // Service fields are filled for every row type, even when both service sections are
            // hidden. These getters are therefore called on news, post and live entities too.
            nopayTitle.setText(entity.getTitle());
            // When there is no title image, the unpaid layout hides its image view and sets end
            // ellipsis on serviceContent. Otherwise the image is loaded with full caching and
            // shown.
            if (TextUtils.isEmpty(entity.getTitleImgUrl())) {
                nopayImage.setVisibility(View.GONE);
                serviceContent.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                imageLoader.loadWithCacheAll(entity.getTitleImgUrl(), nopayImage);
                nopayImage.setVisibility(View.VISIBLE);
            }

            title.setText(entity.getTitle());
            serviceContent.setText(entity.getSubContent());
            contentText2.setText(entity.getSubContent());
            // Handles up to three square thumbnails. All three slots start INVISIBLE so they keep
            // their space, then the loop shows one slot for each index 0, 1 and 2. With two
            // images, slot 2 stays INVISIBLE and the row keeps its three-column spacing. A fourth
            // or later image has no slot and is not shown.
            if (entity.getServiceImgs() != null && entity.getServiceImgs().size() > 0) {
                serviceImageLayout.setVisibility(View.VISIBLE);
                serviceImage0.setVisibility(View.INVISIBLE);
                serviceImage1.setVisibility(View.INVISIBLE);
                serviceImage2.setVisibility(View.INVISIBLE);
                for (int i = 0; i < entity.getServiceImgs().size(); i++) {
                    if (i == 0) {
                        imageLoader.loadWithCacheAll(entity.getServiceImgs().get(i).getSquareImg(), serviceImage0);
                        serviceImage0.setVisibility(View.VISIBLE);
                    }
                    if (i == 1) {
                        imageLoader.loadWithCacheAll(entity.getServiceImgs().get(i).getSquareImg(), serviceImage1);
                        serviceImage1.setVisibility(View.VISIBLE);
                    }
                    if (i == 2) {
                        imageLoader.loadWithCacheAll(entity.getServiceImgs().get(i).getSquareImg(), serviceImage2);
                        serviceImage2.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                serviceImageLayout.setVisibility(View.GONE);
            }

            // Each slot passes its own fixed index to showImagePreview, which builds its list from
            // every service image, so slot i opens on image i. These listeners are attached even
            // when the slot or the whole layout is hidden.
            serviceImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(entity, 0);
                }
            });
            serviceImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(entity, 1);
                }
            });
            serviceImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(entity, 2);
                }
            });

            // Only service rows get a row click at this point; it opens the entity's detail URL.
            // News and member-post rows attach their own row click later in bind.
            if (entity.getType().equals("3")) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openServiceWebPage((Activity) context, entity.getDetailUrl());
                    }
                });
            }

            // The distance label is hidden when the location is null or empty. The setText below
            // runs in both cases, so the label always holds the current row's value.
            if (TextUtils.isEmpty(entity.getLocation())) {
                serviceDistance.setVisibility(View.GONE);
            } else {
                serviceDistance.setVisibility(View.VISIBLE);
            }

            serviceDistance.setText(entity.getLocation());
            // The recommend badge follows the paid flag. Writing "1".equals(...) means a null
            // isPay hides the badge instead of throwing.
            if ("1".equals(entity.getIsPay())) {
                recommendIcon.setVisibility(View.VISIBLE);
            } else {
                recommendIcon.setVisibility(View.GONE);
            }

            // Removes the tags left by the previous row before adding up to two new ones, so tags
            // never pile up on a recycled holder.
            tagView.removeAllTags();

            // The night theme picks the dark pill background for both tags. Text color is the same
            // gray in either theme, and text size is 11.
            boolean isNightMode = AppPrefs.isThemeNight(context);

            // Category tag. It carries only serviceTypeId and leaves type and typeKey unset, so
            // its click passes those two fields as they are on a fresh Tag.
            if (!TextUtils.isEmpty(entity.getServiceTypeName())) {
                Tag categoryTag = new Tag(entity.getServiceTypeName());
                categoryTag.serviceTypeId = entity.getServiceTypeId();
                categoryTag.tagTextColor = AppUtils.getColorCompat(context, R.color.news_c_gray);
                if (isNightMode) {
                    categoryTag.background = AppUtils.getDrawableCompat(context, R.drawable.bg_292929_radius_17);
                } else {
                    categoryTag.background = AppUtils.getDrawableCompat(context, R.drawable.bg_f7f7f7_radius_17);
                }
                categoryTag.tagTextSize = 11;
                tagView.addTag(categoryTag);
            }

            // Type tag. It carries serviceTypeId plus type1 and type1's key, so the click handler
            // below can pass all three on.
            if (!TextUtils.isEmpty(entity.getType1Name())) {
                Tag weightTag = new Tag(entity.getType1Name());
                weightTag.serviceTypeId = entity.getServiceTypeId();
                weightTag.type = entity.getType1();
                weightTag.typeKey = entity.getType1Key();
                weightTag.tagTextSize = 11;
                weightTag.tagTextColor = AppUtils.getColorCompat(context, R.color.news_c_gray);
                if (isNightMode) {
                    weightTag.background = AppUtils.getDrawableCompat(context, R.drawable.bg_292929_radius_17);
                } else {
                    weightTag.background = AppUtils.getDrawableCompat(context, R.drawable.bg_f7f7f7_radius_17);
                }
                tagView.addTag(weightTag);
            }


            // One listener serves both tags. It reads the ids from the tapped Tag and adds the
            // entity's service type name, so the two tags differ only in the fields they carry.
            tagView.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    Navigator.openCustomLife(context, tag.serviceTypeId, tag.type, tag.typeKey, entity.getServiceTypeName());
                }
            });


            // Both news time labels are hidden for every row here. Only the type "1" branch shows
            // them again.
            newTime.setVisibility(View.GONE);
            newOneImageTime.setVisibility(View.GONE);

            // News row. It hides the post-only parts (close icon, image grid, circle name,
            // content, topic tags and share card) that a recycled post row may have shown, then
            // fills the author line, avatar and news card.
            if (entity.getType().equals("1")) {
                closeIcon.setVisibility(View.GONE);
                imagesList.setVisibility(View.GONE);
                circleName.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                tagLayout.setVisibility(View.GONE);
                shareLinear.setVisibility(View.GONE);

                // An author name longer than 13 characters is cut to its first 13 plus "...". For
                // example, a 20-character name becomes 16 characters. A null name stays null and
                // is passed to setText as is.
                String newsAuthor = entity.getTopName();
                if (newsAuthor != null && newsAuthor.length() > 13) {
                    newsAuthor = newsAuthor.substring(0, 13) + "...";
                }

                newTime.setVisibility(View.VISIBLE);
                newOneImageTime.setVisibility(View.VISIBLE);
                newTime.setText(entity.getTime());
                newOneImageTime.setText(entity.getTime());

                nickname.setText(newsAuthor);
                // avatar and avatarImageView are the same view, so this memberBigImg load and the
                // topLogo load below both target one ImageView.
                imageLoader.loadWithCurrentDrawable(entity.getMemberBigImg(), avatar);
                if (TextUtils.isEmpty(entity.getMemberRankImage())) {
                    avatarVerifiedIcon.setVisibility(View.GONE);
                } else {
                    avatarVerifiedIcon.setVisibility(View.VISIBLE);
                    imageLoader.loadWithCurrentDrawable(entity.getMemberRankImage(), avatarVerifiedIcon);
                }

                releaseTime.setText(entity.getInfoStartTimeFormat());

                // The own-item flag picks the delete icon or the more icon. The icon is set as
                // closeIcon's background, and closeIcon was hidden at the start of this branch.
                if (entity.isMySelf()) {
                    closeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_list_delet));
                } else {
                    closeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_community_more));
                }
                // getIsPraise must not be null. Only "1" shows the liked icon; anything else shows
                // the plain one.
                if (entity.getIsPraise().equals("1")) {
                    likeIcon.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.ic_tags_on));
                } else {
                    likeIcon.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.ic_tags_community));
                }
                // The top logo path goes through buildFullUrl with default_avatar as placeholder.
                // The rank badge below is shown only when a rank image is present.
                imageLoader.loadWithPlaceholder(app.image2.AppUtils.buildFullUrl(entity.getTopLogo()), R.drawable.default_avatar, avatarImageView);
                if (TextUtils.isEmpty(entity.getMemberRankImage())) {
                    avatarVerified.setVisibility(View.GONE);
                } else {
                    avatarVerified.setVisibility(View.VISIBLE);
                    imageLoader.loadPlaceholder(app.image2.AppUtils.buildFullUrl(entity.getMemberRankImage()), avatarVerified, R.drawable.ic_v1);
                }
                newsContainer.setVisibility(View.VISIBLE);
                newsTitle.setText(entity.getInfoTitle());
                // Decides the card layout. If there is a cover image and no qqvodId, the row shows
                // either the promoted banner or a single thumbnail, and a second image then
                // overrides either with the three-image grid. Otherwise, any video object gives
                // the 16:9 video cover. Otherwise the card is text only. Every path sets all ten
                // card views, so none keeps a recycled state.
                if (!TextUtils.isEmpty(entity.getInfoImage()) && TextUtils.isEmpty(entity.getQqvodId())) {
                    // Promoted item. It uses the big image frame without the play icon, at height
                    // bigImageHeight (443 px in the constructor example). The promotion name
                    // becomes the ad label when it is not empty.
                    if (TextUtils.equals("1", entity.getIsPromotion())) {
                        newsOneImageLayout.setVisibility(View.GONE);
                        noImageNewsLayout.setVisibility(View.GONE);
                        newsImage.setVisibility(View.GONE);
                        newsMoreImageLayout.setVisibility(View.VISIBLE);
                        newsTitle1.setVisibility(View.VISIBLE);
                        threeImageLayout.setVisibility(View.GONE);
                        videoFrame.setVisibility(View.VISIBLE);
                        bigImage.setVisibility(View.VISIBLE);
                        videoStartIcon.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(entity.getPromotionName())) {
                            tagAd.setVisibility(View.GONE);
                        } else {
                            tagAd.setVisibility(View.VISIBLE);
                            tagAd.setText(entity.getPromotionName());
                        }
                        newsTitle1.setText(entity.getInfoTitle());
                        // The layout params are changed in place and then set back, which makes
                        // the view lay itself out again with the new height.
                        ViewGroup.LayoutParams params = bigImage.getLayoutParams();
                        params.height = bigImageHeight;
                        bigImage.setLayoutParams(params);
                        imageLoader.loadWithCacheAll(entity.getInfoImage(), bigImage);
                    } else {
                        newsOneImageLayout.setVisibility(View.VISIBLE);
                        noImageNewsLayout.setVisibility(View.GONE);
                        newsImage.setVisibility(View.VISIBLE);
                        newsMoreImageLayout.setVisibility(View.GONE);
                        tagAd.setVisibility(View.GONE);
                        newsTitle1.setVisibility(View.GONE);
                        threeImageLayout.setVisibility(View.GONE);
                        videoFrame.setVisibility(View.GONE);
                        bigImage.setVisibility(View.GONE);
                        videoStartIcon.setVisibility(View.GONE);
                        // A single thumbnail sized itemWidth x itemHeight, for example 360 x 244
                        // on a 1080 px screen, with the default list icon shown until the load
                        // completes.
                        ViewGroup.LayoutParams params = newsImage.getLayoutParams();
                        params.height = itemHeight;
                        params.width = itemWidth;
                        newsImage.setLayoutParams(params);
                        imageLoader.loadPlaceholder(entity.getInfoImage(), newsImage, R.drawable.new_base_list_default_icon);

                    }
                    // A second image overrides the promoted or single-image choice just made, even
                    // for promoted items. When the third image is missing, its slot becomes
                    // INVISIBLE rather than GONE so it keeps its space in the row.
                    if (!TextUtils.isEmpty(entity.getInfoImageSecond())) {
                        newsOneImageLayout.setVisibility(View.GONE);
                        noImageNewsLayout.setVisibility(View.GONE);
                        newsImage.setVisibility(View.GONE);
                        newsMoreImageLayout.setVisibility(View.VISIBLE);
                        tagAd.setVisibility(View.GONE);
                        newsTitle1.setVisibility(View.VISIBLE);
                        threeImageLayout.setVisibility(View.VISIBLE);
                        videoFrame.setVisibility(View.GONE);
                        bigImage.setVisibility(View.GONE);
                        videoStartIcon.setVisibility(View.GONE);
                        newsTitle1.setText(entity.getInfoTitle());
                        ViewGroup.LayoutParams params = newsImage0.getLayoutParams();
                        // Same formula as gridImageHeight, recomputed here from the context. It
                        // gives 220 px with the constructor's example numbers and is applied to
                        // each of the three grid images.
                        params.height = (int) ((DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dpToPx(context, 36)) * 0.68 / 3);
                        newsImage0.setLayoutParams(params);
                        imageLoader.loadPlaceholder(entity.getInfoImage(), newsImage0, R.drawable.new_base_list_default_icon);
                        ViewGroup.LayoutParams params1 = newsImage1.getLayoutParams();
                        params1.height = (int) ((DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dpToPx(context, 36)) * 0.68 / 3);
                        newsImage1.setLayoutParams(params1);
                        imageLoader.loadPlaceholder(entity.getInfoImageSecond(), newsImage1, R.drawable.new_base_list_default_icon);
                        if (!TextUtils.isEmpty(entity.getInfoImageThirdly())) {
                            newsImage2.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams params2 = newsImage2.getLayoutParams();
                            params2.height = (int) ((DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dpToPx(context, 36)) * 0.68 / 3);
                            newsImage2.setLayoutParams(params2);
                            imageLoader.loadPlaceholder(entity.getInfoImageThirdly(), newsImage2, R.drawable.new_base_list_default_icon);
                        } else {
                            newsImage2.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (entity.getQqvod() != null || entity.getVideoInfo() != null) {  //视频
                    // Reached when the cover is empty or qqvodId is set, and at least one video
                    // object exists. The cover gets videoHeight and the play icon. When both video
                    // objects exist, videoInfo's direction is the one passed to loadConditional.
                    newsOneImageLayout.setVisibility(View.GONE);
                    noImageNewsLayout.setVisibility(View.GONE);
                    newsImage.setVisibility(View.GONE);
                    newsMoreImageLayout.setVisibility(View.VISIBLE);
                    tagAd.setVisibility(View.GONE);
                    newsTitle1.setVisibility(View.VISIBLE);
                    threeImageLayout.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.VISIBLE);
                    bigImage.setVisibility(View.VISIBLE);
                    videoStartIcon.setVisibility(View.VISIBLE);
                    newsTitle1.setText(entity.getInfoTitle());
                    ViewGroup.LayoutParams params = bigImage.getLayoutParams();
                    params.height = videoHeight;
                    bigImage.setLayoutParams(params);
                    if (entity.getVideoInfo() != null) {
                        imageLoader.loadConditional(entity.getInfoImage(), bigImage, entity.getVideoInfo().getVodDirection());
                    }else if (entity.getQqvod() != null){
                        imageLoader.loadConditional(entity.getInfoImage(), bigImage, entity.getQqvod().getVodDirection());
                    }
                } else {
                    // Text-only card. Every image and video view is hidden, and only the plain
                    // title layout stays visible.
                    newsOneImageLayout.setVisibility(View.GONE);
                    noImageNewsLayout.setVisibility(View.VISIBLE);
                    newsImage.setVisibility(View.GONE);
                    newsMoreImageLayout.setVisibility(View.GONE);
                    tagAd.setVisibility(View.GONE);
                    newsTitle1.setVisibility(View.GONE);
                    threeImageLayout.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.GONE);
                    bigImage.setVisibility(View.GONE);
                    videoStartIcon.setVisibility(View.GONE);
                }

                // Counts arrive as strings. An empty count or exactly "0" shows the label text
                // instead of a number. Any other string, such as "12", is shown as it is.
                if (!TextUtils.isEmpty(entity.getCommentCount()) && !entity.getCommentCount().equals("0")) {
                    commentNum.setText(entity.getCommentCount());
                } else {
                    commentNum.setText(R.string.comment);
                }

                if (!TextUtils.isEmpty(entity.getPraiseCount()) && !entity.getPraiseCount().equals("0")) {
                    tagNum.setText(entity.getPraiseCount());
                } else {
                    tagNum.setText(R.string.member_zan);
                }

                // In news rows, like, comment, share, close and share card all route to
                // onActionClick with the same arguments. The host tells them apart only by the
                // view it receives.
                likeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                commentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                shareLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                // Returning true consumes the long press, so no click fires after it.
                contentView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onTextLongClick(contentView.getText().toString());
                        }
                        return true;
                    }
                });
                // A news item without video opens the photo viewer when hasImg is "1", and
                // otherwise the detail page with the item's content and id.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (entity.getQqvod() == null && entity.getVideoInfo() == null) {
                            if (TextUtils.equals("1", entity.getHasImg())) {
                                Navigator.showNewsPhotoViewer((Activity) getViewContext(), entity.getInfoCentreId());
                            } else {
                                Navigator.openNewsDetail(getViewContext(), entity.getInfoContent(), entity.getInfoCentreId());
                            }
                        } else {
                            // The player list holds a single item. qqvod is preferred over
                            // videoInfo here, which is the reverse of the cover choice made in the
                            // video branch above.
                            List list = new ArrayList<>();
                            if (entity.getQqvod() != null) {
                                list.add(entity.getQqvod());
                            }else {
                                list.add(entity.getVideoInfo());
                            }
                            // lifeshareType "5" opens the player in mode 3 with an empty id. Any
                            // other value passes mode 0 and the infoCentreId of videoInfo, or of qqvod without videoInfo.
                            if ("5".equals(entity.getLifeshareType())) {
                                Navigator.openVideoPlayerSeamless((Activity) getViewContext(), list, 3, "", 0L);
                            } else {
                                Navigator.openVideoPlayerSeamless((Activity) getViewContext(), list, 0, entity.getVideoInfo() != null ? entity.getVideoInfo().getInfoCentreId() : entity.getQqvod().getInfoCentreId(), 0L);
                            }
                        }
                    }
                });


            } else if (entity.getType().equals("2")) {
                // Member post. It shows again the parts the news branch hides and hides the news
                // card.
                closeIcon.setVisibility(View.VISIBLE);
                imagesList.setVisibility(View.VISIBLE);
                circleName.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                newsContainer.setVisibility(View.GONE);

                // Same rule as the news author: more than 13 characters become the first 13 plus
                // "...".
                String memberName = entity.getMemberName();
                if (memberName != null && memberName.length() > 13) {
                    memberName = memberName.substring(0, 13) + "...";

                }
                nickname.setText(memberName);
                releaseTime.setText(entity.getLifeshareDateFormat());

                // Shows getCommentsCount only when the comments list is non-empty. A null or empty
                // list shows the label text whatever the count says.
                if (entity.getComments() != null && entity.getComments().size() > 0) {
                    commentNum.setText(String.valueOf(entity.getCommentsCount()));
                } else {
                    commentNum.setText(R.string.comment);

                }

                // The like count is the size of the praises list, which must not be null here. An
                // empty list shows the label text.
                if (entity.getPraises().size() > 0) {
                    tagNum.setText(String.valueOf(entity.getPraises().size()));
                } else {
                    tagNum.setText(R.string.member_zan);

                }
                // The circle label is shown only when the post has a circle with a non-empty name.
                if (entity.getCircle() != null && !TextUtils.isEmpty(entity.getCircle().getCircleName())) {
                    circleName.setVisibility(View.VISIBLE);
                    circleName.setText(entity.getCircle().getCircleName());
                } else {
                    circleName.setVisibility(View.GONE);
                }

                // Passes the layout position and the post's circle object to the host.
                circleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onCircleClick(getLayoutPosition(), entity.getCircle());
                        }
                    }
                });

                // Compares the stored member id with the post's publisher, so getMemberId must not
                // return null. The user's own posts get the delete icon; others get the more icon.
                if (UserPrefs.getMemberId(context).equals(entity.getLifesharePublisher())) {     //自己发的
                    closeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_list_delet));
                } else {
                    closeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_community_more));
                }

                // Lifeshare types "3", "5" and "6" are video posts. The share card is hidden and
                // the video frame shown, while other types hide the frame in the else branch
                // below.
                if (TextUtils.equals("3", entity.getLifeshareType())
                        || TextUtils.equals("5", entity.getLifeshareType())
                        || TextUtils.equals("6", entity.getLifeshareType())) {

                    shareLinear.setVisibility(View.GONE);
                    dynamicVideoFrame.setVisibility(View.VISIBLE);
                    // Type "5" takes its video from qqvod and its cover from getQqvodImg. Types
                    // "3" and "6" use videoInfo and getInfoImage. The chosen object must not be
                    // null, since getVodDirection is called on it.
                    VideoListBean videoInfo = entity.getVideoInfo();
                    if (TextUtils.equals("5", entity.getLifeshareType())) {
                        videoInfo = entity.getQqvod();
                    }
                    // vodDirection "1" shows the vertical cover. Any other value, including null,
                    // shows the horizontal one.
                    if (TextUtils.equals("1", videoInfo.getVodDirection())) {
                        horizontalCover.setVisibility(View.GONE);
                        verticalCover.setVisibility(View.VISIBLE);
                        if (TextUtils.equals("5", entity.getLifeshareType())) {
                            imageLoader.loadPlaceholder(videoInfo.getQqvodImg(), verticalCover, R.drawable.banner_loading);
                        } else {
                            imageLoader.loadPlaceholder(videoInfo.getInfoImage(), verticalCover, R.drawable.banner_loading);
                        }

                    } else {
                        horizontalCover.setVisibility(View.VISIBLE);
                        verticalCover.setVisibility(View.GONE);
                        if (TextUtils.equals("5", entity.getLifeshareType())) {
                            imageLoader.loadPlaceholder(videoInfo.getQqvodImg(), horizontalCover, R.drawable.banner_loading);
                        } else {
                            imageLoader.loadPlaceholder(videoInfo.getInfoImage(), horizontalCover, R.drawable.banner_loading);
                        }
                    }
                    // Type "5" hides the bottom shade and leaves the title, author avatar and
                    // author name untouched. The other video types fill them from the post's URL
                    // title and the video's top logo and name.
                    if(TextUtils.equals(entity.getLifeshareType(),"5")){
                        bottomShade.setVisibility(View.GONE);
                    }else {
                        bottomShade.setVisibility(View.VISIBLE);
                        videoTitle.setText(entity.getLifeshareUrlTitle());
                        imageLoader.loadWithCurrentDrawable(videoInfo.getTopLogo(), avatarImage);
                        videoAuthor.setText(videoInfo.getTopName());
                    }
                    // Copied to a final local so the two listeners below can capture it. videoInfo
                    // itself is reassigned above and cannot be captured.
                    final VideoListBean bean = videoInfo;
                    dynamicVideoFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getOuterAdapter().listener != null) {
                                getOuterAdapter().listener.onVideoClick(getLayoutPosition(), bean);
                            }
                        }
                    });
                    avatarButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.openPersonnalByMember(context, bean.getMemberId());
                        }
                    });
                    // shareText gets the URL title even though the share card was hidden above.
                    shareText.setText(entity.getLifeshareUrlTitle());
                } else {
                    dynamicVideoFrame.setVisibility(View.GONE);
                }

                // The like icon comes from the post's own praised flag, not from the praises list
                // counted above.
                if (entity.isPraises()) {
                    likeIcon.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.ic_tags_on));
                } else {
                    likeIcon.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.ic_tags_community));
                }
                // Clears both flow layouts, then adds a sex and age pill first, followed by one
                // pill per member tag, so the layouts hold only this row's pills.
                memberTags = entity.getMemberTags();
                memberTagsLayout.removeAllViews();
                tagsLayout.removeAllViews();

                RoundTextView tv = new RoundTextView(getViewContext());
                StringBuilder builder = new StringBuilder();
                Drawable drawable;
                // getMemberSex must not be null. "0" gives the female icon and color; any other
                // value gives the male ones.
                if (entity.getMemberSex().equals("0")) {
                    drawable = getViewContext().getResources().getDrawable(R.drawable.female);
                    tv.setBackgroundColor(getViewContext().getResources().getColor(R.color.female_color));
                } else {
                    drawable = getViewContext().getResources().getDrawable(R.drawable.male);
                    tv.setBackgroundColor(getViewContext().getResources().getColor(R.color.male_color));
                }
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // first set to its minimum size. Without this the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(drawable, null, null, null);

                // Age is appended only when non-null. Otherwise the pill shows just the sex icon
                // with empty text.
                if (entity.getAge() != null) {
                    builder.append(entity.getAge());
                }
                tv.setText(builder.toString());
                tv.setTextColor(Color.WHITE);

                memberTagsLayout.addView(tv);
                if (memberTags != null && memberTags.size() > 0) {
                    for (int i = 0; i < memberTags.size(); i++) {
                        RoundTextView textView = new RoundTextView(getViewContext());
                        textView.setText(memberTags.get(i).getMemberTag());
                        textView.setTextColor(Color.WHITE);
                        // Each tag's getColor() is passed to Resources.getColor, so it must be a
                        // color resource id, not an ARGB value.
                        textView.setBackgroundColor(getViewContext().getResources().getColor(memberTags.get(i).getColor()));
                        memberTagsLayout.addView(textView);
                    }
                }

                // Each tag view is inflated with a null parent, so layout_ attributes on
                // tag_item's root are not applied. The loop index is copied to a final local so
                // each click opens its own tag's id.
                if (entity.getTags() != null && entity.getTags().size() > 0) {
                    tagLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < entity.getTags().size(); i++) {
                        TextView textView = (TextView) inflater.inflate(R.layout.tag_item, null);
                        textView.setText(entity.getTags().get(i).getLstTitle());
                        tagsLayout.addView(textView);
                        final int index = i;
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openTagMain(getViewContext(), entity.getTags().get(index).getLstId());
                            }
                        });
                    }
                } else {
                    tagLayout.setVisibility(View.GONE);
                }

                // Content is shown only when it is non-null and non-empty. Otherwise the content
                // view is hidden, so an earlier row's text is never visible.
                if (entity.getLifeshareContent() != null && !entity.getLifeshareContent().isEmpty()) {
                    contentView.setVisibility(View.VISIBLE);
                    String content = entity.getLifeshareContent();
                    contentView.setText(content);
                } else {
                    contentView.setVisibility(View.GONE);
                }

                // The notice label shows only when isNotice is exactly 1.
                if (entity.getIsNotice() == 1) {
                    noticeText.setVisibility(View.VISIBLE);
                } else {
                    noticeText.setVisibility(View.GONE);
                }

                // Same avatar and rank badge handling as news rows, but using the member's small
                // image instead of the top logo.
                imageLoader.loadWithPlaceholder(app.image2.AppUtils.buildFullUrl(entity.getMemberSmallImg()), R.drawable.default_avatar, avatarImageView);
                if (TextUtils.isEmpty(entity.getMemberRankImage())) {
                    avatarVerified.setVisibility(View.GONE);
                } else {
                    avatarVerified.setVisibility(View.VISIBLE);
                    imageLoader.loadPlaceholder(app.image2.AppUtils.buildFullUrl(entity.getMemberRankImage()), avatarVerified, R.drawable.ic_v1);
                }


                List<String> imageList = new ArrayList<>();
                imageList.clear();

                if (entity.getImgs() != null && entity.getImgs().size() == 1) {
                    if (entity.getImgs().get(0).isLocal) {
                        imageList.add("file://" + entity.getImgs().get(0).lifeshareimgSmallImg);
                    } else {
                        imageList.add(entity.getImgs().get(0).lifeshareimgSmallImg);
                    }
                } else if (entity.getImgs() != null && entity.getImgs().size() > 1) {
                    for (BaseSnsImages images : entity.getImgs()) {
                        if (images.isLocal) {
                            imageList.add("file://" + images.lifeshareimgSmallImg);
                        } else {
                            imageList.add(images.lifeshareimgSquareImg);
                        }
                    }
                }

                if (imageList.size() > 0) {
                    imagesList.setVisibility(View.VISIBLE);
                    imagesList.setList(imageList);
                    imagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Reads the enclosing adapter's listener field directly;
                            // getOuterAdapter().listener is the same field.
                            if (listener == null)
                                return;
                            listener.onImagesClick(position, entity.getImgs());
                        }
                    });
                } else {
                    imagesList.setVisibility(View.GONE);
                }

                // URL posts. The share card is shown unless the post is one of the video types,
                // and the post's own image grid is always hidden.
                if (TextUtils.equals(entity.getLifeshareIsUrl(), "1")) {

                    // Maps the sharer's display name to their member id. The map is given to
                    // SpanFactory.createRichText along with the "@" text of forwarded posts.
                    Map<String, String> params = new ArrayMap<>();
                    params.put(entity.getShareMemberName(), entity.getShareMemberId());

                    if (TextUtils.equals("3", entity.getLifeshareType())
                            || TextUtils.equals("5", entity.getLifeshareType())
                            || TextUtils.equals("6", entity.getLifeshareType())) {
                        shareLinear.setVisibility(View.GONE);
                    } else {
                        shareLinear.setVisibility(View.VISIBLE);
                    }

                    imagesList.setVisibility(View.GONE);

                    // The source URL is matched by substring in this order: information page, life
                    // share page, video info page, then anything else. The first match wins.
                    if (!TextUtils.isEmpty(entity.getLifeshareFromUrl()) && entity.getLifeshareFromUrl().contains("getInformationPage.do")) {

                        shareContent.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareName.setVisibility(View.GONE);
                        shareImage.setVisibility(View.VISIBLE);
                        shareText.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(entity.getLifeshareUrlImg())) {
                            ViewGroup.LayoutParams params1 = shareImage.getLayoutParams();
                            // The thumbnail is a third of the width left after 36 dp of margins,
                            // with height 0.68 of that. With 972 px left, it becomes 324 x 220
                            // (220.32 truncated).
                            params1.width = (DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) / 3;
                            params1.height = (int) ((DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) * 0.68 / 3);
                            shareImage.setLayoutParams(params1);
                            imageLoader.loadPlaceholder(entity.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                        } else {
                            shareImage.setVisibility(View.GONE);
                        }
                        shareText.setText(entity.getLifeshareUrlTitle());

                    } else if (!TextUtils.isEmpty(entity.getLifeshareFromUrl()) && entity.getLifeshareFromUrl().contains("getLifeSharePage.do")) {  //转发的动态

                        // Forwarded post. With a publisher and a URL title, it shows as a link
                        // card using the outer entity's image and title. With a publisher and no
                        // title, it shows "@name" plus content and the forwarded images. With no
                        // publisher, it falls back to the link card when the outer URL title is
                        // set.
                        final BaseShareSns shareMemberInfo = entity.getLifeShareInfo();
                        if (shareMemberInfo != null && !TextUtils.isEmpty(shareMemberInfo.getLifesharePublisher())) {

                            if (!TextUtils.isEmpty(shareMemberInfo.getLifeshareUrlTitle())) {

                                shareContent.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareName.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareText.setVisibility(View.VISIBLE);

                                if (!TextUtils.isEmpty(entity.getLifeshareUrlImg())) {
                                    ViewGroup.LayoutParams params1 = shareImage.getLayoutParams();
                                    params1.width = (DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) / 3;
                                    params1.height = (int) ((DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) * 0.68 / 3);
                                    shareImage.setLayoutParams(params1);
                                    imageLoader.loadPlaceholder(entity.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                } else {
                                    shareImage.setVisibility(View.GONE);
                                }
                                shareText.setText(entity.getLifeshareUrlTitle());

                            } else {    //转发的无标题动态

                                shareContent.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareName.setVisibility(View.GONE);
                                shareImage.setVisibility(View.GONE);
                                shareText.setVisibility(View.GONE);

                                // When the forwarded post's isNotice is 1, a fixed notice marker
                                // goes between the colon and the content. Each variant sets
                                // DebouncedLinkMovementMethod as the movement method, which lets
                                // spans in the rich text react to taps.
                                if (!TextUtils.isEmpty(shareMemberInfo.getLifeshareContent())) {

                                    shareContent.setVisibility(View.VISIBLE);
                                    if (entity.getLifeShareInfo().getIsNotice() == 1) {
                                        shareContent.setText(SpanFactory.createRichText(context, "@" + entity.getShareMemberName() + "：" + "=公告=" + shareMemberInfo.getLifeshareContent(), params));
                                        shareContent.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    } else {
                                        shareContent.setText(SpanFactory.createRichText(context, "@" + entity.getShareMemberName() + "：" + shareMemberInfo.getLifeshareContent(), params));
                                        shareContent.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    }
                                } else {

                                    shareContent.setVisibility(View.VISIBLE);
                                    shareContent.setText(SpanFactory.createRichText(context, "@" + entity.getShareMemberName() + "：", params));
                                    shareContent.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());

                                }

                                List<String> shareImageList = new ArrayList<>();
                                shareImageList.clear();

                                // Same one-versus-many rule as the post's own grid, but without
                                // the local-file case. setList runs even when the list is empty,
                                // and the grid is then hidden.
                                if (shareMemberInfo.getImgs() != null && shareMemberInfo.getImgs().size() == 1) {
                                    shareImageList.add(shareMemberInfo.getImgs().get(0).lifeshareimgSmallImg);
                                } else if (shareMemberInfo.getImgs() != null && shareMemberInfo.getImgs().size() > 1) {
                                    for (BaseSnsImages images : shareMemberInfo.getImgs()) {
                                        shareImageList.add(images.lifeshareimgSquareImg);
                                    }
                                }

                                if (shareImageList.size() > 0) {
                                    shareImagesList.setVisibility(View.VISIBLE);
                                } else {
                                    shareImagesList.setVisibility(View.GONE);
                                }
                                shareImagesList.setList(shareImageList);
                                shareImagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (listener == null)
                                            return;
                                        listener.onImagesClick(position, shareMemberInfo.getImgs());
                                    }
                                });
                            }
                        } else if (!TextUtils.isEmpty(entity.getLifeshareUrlTitle())) {

                            shareContent.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            shareName.setVisibility(View.GONE);
                            shareImage.setVisibility(View.VISIBLE);
                            shareText.setVisibility(View.VISIBLE);

                            if (!TextUtils.isEmpty(entity.getLifeshareUrlImg())) {

                                ViewGroup.LayoutParams params1 = shareImage.getLayoutParams();
                                params1.width = (DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) / 3;
                                params1.height = (int) ((DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) * 0.68 / 3);
                                shareImage.setLayoutParams(params1);

                                imageLoader.loadPlaceholder(entity.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                            } else {
                                shareImage.setVisibility(View.GONE);
                            }

                            shareText.setText(entity.getLifeshareUrlTitle());
                        }
                    } else if (!TextUtils.isEmpty(entity.getLifeshareFromUrl()) && entity.getLifeshareFromUrl().contains("getVideoInfoPage.do")) {  //分享的视频

                        // Shared video. Only the URL title is shown, as text without thumbnail,
                        // head or images.
                        shareImage.setVisibility(View.GONE);
                        shareText.setVisibility(View.VISIBLE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareName.setVisibility(View.GONE);
                        shareContent.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareText.setText(entity.getLifeshareUrlTitle());

                    } else {

                        // Fallback for all other URLs, applied only when a URL title exists. A
                        // shared member page shows the head, rank badge, and name plus the
                        // personal page suffix. Otherwise, an image gives the link card, and
                        // without an image only the title is shown.
                        if (!TextUtils.isEmpty(entity.getLifeshareUrlTitle())) {

                            if (entity.getShareMemberInfo() != null && !TextUtils.isEmpty(entity.getShareMemberInfo().getMemberId())) {        //分享的个人主页

                                shareContent.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.VISIBLE);
                                shareName.setVisibility(View.VISIBLE);
                                shareImage.setVisibility(View.GONE);
                                shareText.setVisibility(View.GONE);

                                imageLoader.loadWithPlaceholder(entity.getShareMemberInfo().getMemberBigImg(), R.drawable.new_base_list_default_icon, shareHead);
                                if (TextUtils.isEmpty(entity.getShareMemberInfo().getMemberRankImage())) {
                                    shareHeadV.setVisibility(View.GONE);
                                } else {
                                    shareHeadV.setVisibility(View.VISIBLE);
                                    imageLoader.loadPlaceholder(app.image2.AppUtils.buildFullUrl(entity.getShareMemberInfo().getMemberRankImage()), shareHeadV, R.drawable.ic_v1);
                                }

                                shareName.setText(entity.getShareMemberInfo().getMemberPetName() + getViewContext().getString(R.string.personal_home_page));

                            } else if (!TextUtils.isEmpty(entity.getLifeshareUrlImg())) {      //分享的Web页面

                                shareContent.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareName.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareText.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams params1 = shareImage.getLayoutParams();
                                params1.width = (DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) / 3;
                                params1.height = (int) ((DensityUtils.getScreenWidth((Activity) getViewContext()) - DensityUtils.dpToPx(getViewContext(), 36)) * 0.68 / 3);
                                shareImage.setLayoutParams(params1);
                                imageLoader.loadPlaceholder(entity.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                shareText.setText(entity.getLifeshareUrlTitle());

                            } else {    //分享的其他链接

                                shareContent.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareName.setVisibility(View.GONE);
                                shareImage.setVisibility(View.GONE);
                                shareText.setVisibility(View.VISIBLE);
                                shareText.setText(entity.getLifeshareUrlTitle());
                            }
                        }
                    }
                } else {
                    // Not a URL post, so every share view is hidden, including the card itself.
                    shareLinear.setVisibility(View.GONE);
                    shareContent.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    shareName.setVisibility(View.GONE);
                    shareText.setVisibility(View.GONE);
                    shareImage.setVisibility(View.GONE);
                }

                // Attached again for member posts, replacing whatever the previous bind set on the
                // same controls. Routing is the same as in news rows, plus shareContent and
                // shareText further down.
                likeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                commentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                shareLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());

                        }
                    }
                });

                contentView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onTextLongClick(contentView.getText().toString());
                        }
                        return true;
                    }
                });

                // The row opens the post detail with its lifeshare type, id and current layout
                // position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openDynamicDetail(getViewContext(), entity.getLifeshareType(), entity.getLifeshareId(), getLayoutPosition());
                    }
                });

                // contentView has a long-click listener, which makes it consume touches. It
                // therefore needs its own click listener to open the detail like the row does.
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openDynamicDetail(getViewContext(), entity.getLifeshareType(), entity.getLifeshareId(), getLayoutPosition());
                    }
                });

                shareContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });

                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOuterAdapter().listener != null) {
                            getOuterAdapter().listener.onActionClick(v, entity, getLayoutPosition());
                        }
                    }
                });
            } else if (entity.getType().equals("4")) {
                // Live row. It fills the cover, title, end time and a view count made by appending
                // a fixed suffix to hits.
                imageLoader.loadWithCacheAll(entity.getShareImage(), liveImage);
                liveContent.setText(entity.getLiveVideoTitle());
                liveTime.setText(entity.getLiveEndTime());
                viewNum.setText(entity.getHits()+"次观看");
                // getLiveVideoState must not be null. "1" shows the live tip; any other value
                // shows the replay tip.
                if (entity.getLiveVideoState().equals("1")) {
                    livingTip.setVisibility(View.VISIBLE);
                    backTip.setVisibility(View.GONE);
                } else {
                    livingTip.setVisibility(View.GONE);
                    backTip.setVisibility(View.VISIBLE);
                }
            }

            // Set for every type, though liveLayout is visible only for type "4". liveType "4"
            // opens live playback by id, and anything else opens a web page with the keys below.
            liveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("4".equals(entity.getLiveType())) {
                        Navigator.openLivePlaying((Activity) context, entity.getId());
                    } else {
                        // Bundle keys are plain strings, so the opened page must read "url",
                        // "state", "title" and "isShowSettingInShare" under these exact names.
                        // state is always "1" here.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", entity.getLiveUrl());
                        bundle.putString("state", "1");
                        bundle.putString("title", entity.getLiveVideoTitle());
                        bundle.putBoolean("isShowSettingInShare", true);
                        Navigator.openWebPage(context, bundle);
                    }

                }
            });

        }

        /**
         * Gives the inner listeners a handle to the enclosing adapter, through which they reach
         * its listener field.
         */
        final ArticleDynamicAdapter getOuterAdapter() {
            return ArticleDynamicAdapter.this;
        }
    }

    /**
     * Builds one ImageItem per service image from its big image URL, with an empty first argument
     * and true as the last. It binds an overlay to that list and the start position, then opens
     * the viewer at the same position. getServiceImgs must not be null, and the context must be an
     * Activity.
     */
    private void showImagePreview(ArticleDynamicEntity bean, int position) {
        ArrayList<ImageItem> list = new ArrayList<>();
        for (ServiceImgBean imgBean : bean.getServiceImgs()) {
            String url = imgBean.getBigImg();
            ImageItem item = new ImageItem("", url, true);
            list.add(item);
        }

        ImageOverlayView overlayView = new ImageOverlayView(context);
        overlayView.bind(2, position, list, (Activity) context);

        Navigator.showImageViewer(context, overlayView, list, position);
    }
}
