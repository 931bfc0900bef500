/*
 * Binds a list of ArticleEntity items into rows of R.layout.item_mine_bizorg_info for a
 * RecyclerView. Each item gets one of five looks: a single thumbnail, a large promotional image, a
 * three-image row, a video cover, or text only. The adapter computes image sizes once from the
 * screen width in its constructor, and every view holder reads those sizes and the shared listener
 * field when it binds. Taps on the like, comment, share and close areas, long presses on the
 * content text and taps on the whole row go to the InfoActionListener set through setListener.
 * With no listener set, they do nothing.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.image.ImageLoader;
import app.image2.AppUtils;
import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvidex.library.FlowLayout;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import io.github.rockerhieu.emojicon.EmojiconTextView;

public class BizorgInfoAdapter extends BaseRecyclerAdapter<ArticleEntity> {

    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    /**
     * Read when a tap happens, not when the row is bound, so calling setListener after rows are
     * bound still takes effect.
     */
    public InfoActionListener listener;
    public int itemWidth;
    public int imageHeight;
    private int videoHeight;
    public int bigImageHeight;

    /**
     * The context must be an AppCompatActivity because it is cast for DensityUtils.getScreenWidth;
     * any other Context throws ClassCastException here.
     */
    public BizorgInfoAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        // Width of one of three equal columns after a 36 dp horizontal allowance: with a 1080 px
        // screen and dpToPx giving 108 px, (1080 - 108) / 3 = 324.
        itemWidth = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dpToPx(getContext(), 36.0F)) / 3;
        // Thumbnail height is 0.68 of that column width, computed in double and then truncated:
        // 972 * 0.68 / 3 = 220.32, stored as 220.
        imageHeight = (int) ((DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dpToPx(getContext(), 36.0F))*0.68/3);
        // A 16:9 height over the width left after a 20 dp allowance, truncated by integer math:
        // (1080 - 60) * 9 / 16 = 573 when dpToPx gives 60.
        videoHeight = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dpToPx(getContext(), 20.0F))*9/16;
        // Height of the large promotional image, half the width left after the 20 dp allowance:
        // (1080 - 60) / 2 = 510.
        bigImageHeight = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dpToPx(getContext(), 20.0F))/2;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so one layout serves all items and bind() switches
        // its sections on and off.
        return new BizorgInfoAdapter.BizorgInfoViewHolder(parent);
    }

    /**
     * Holds the row's views and rebuilds the row's visible state and click handlers on every bind,
     * because the holder is reused for other articles as the list scrolls.
     */
    public class BizorgInfoViewHolder extends BaseViewHolder<ArticleEntity> {

        /**
         * Field initializers run after the superclass constructor returns, so these getView
         * lookups happen after super(parent, R.layout.item_mine_bizorg_info) has run.
         */
        private TextView nickname = getView(R.id.tv_nickname);
        private TextView releaseTime = getView(R.id.tv_release_time);
        private RelativeLayout likeCommentMore = getView(R.id.ll_like_comment_more);
        private LinearLayout contentLayout = getView(R.id.ll_content);
        private ImageView likeIcon = getView(R.id.img_like);
        private FlowLayout memberTags = getView(R.id.fl_member_tags);
        private FlowLayout tags = getView(R.id.fl_tags);
        private LinearLayout tagLayout = getView(R.id.ll_tag);
        private TextView showOrHide = getView(R.id.iv_show_or_hide);
        private EmojiconTextView content = getView(R.id.tv_content);
        private ImageView avatar = getView(R.id.img_avatar);
        private ImageView avatarV = getView(R.id.img_avatar_v);
        private View shareLayout = getView(R.id.sns_share_linear);//分享
        private ImageView shareIcon = getView(R.id.img_share);
        private TextView shareText = getView(R.id.tv_share);
        private MultiImageView imagesList = getView(R.id.images_list);
        private TextView morePicsText = getView(R.id.tv_more_pics);
        private ImageView moreOperateIcon = getView(R.id.img_more_operate);
        private ImageView commentIcon = getView(R.id.img_comment);
        private ImageView closeIcon = getView(R.id.img_close);
        private TextView commentNum = getView(R.id.tv_comment_num);
        private TextView tagNum = getView(R.id.tv_tag_num);
        private LinearLayout shareLayoutLin = getView(R.id.lin_share);
        private LinearLayout commentLayout = getView(R.id.lin_comment);
        private LinearLayout likeLayout = getView(R.id.lin_like);

        private ImageView sharesIcon = getView(R.id.img_shares);
        private android.widget.FrameLayout shareVideoFrame = (FrameLayout) getView(R.id.fl_share_video);
        private EmojiconTextView shareContent = getView(R.id.tv_share_content);
        private MultiImageView sharesImagesList = getView(R.id.images_share_list);

        private LinearLayout newsLayout = getView(R.id.lin_news);
        private LinearLayout newsOneImgLayout = getView(R.id.lin_news_one_img);
        private LinearLayout newsMoreImgLayout = getView(R.id.lin_news_more_img);
        private LinearLayout threeImgLayout = getView(R.id.lin_three_img);
        private TextView newsTitle = getView(R.id.tv_news_title);
        private RoundedImageView itemImage = getView(R.id.item_image);
        private TextView newsTitle1 = getView(R.id.tv_news_title_1);
        private RoundedImageView itemImage0 = getView(R.id.item_image_0);
        private RoundedImageView itemImage1 = getView(R.id.item_image_1);
        private RoundedImageView itemImage2 = getView(R.id.item_image_2);
        //video
        private View videoLayout = getView(R.id.fl_video);
        private RoundedImageView oneBigImage = getView(R.id.img_one_big);
        private ImageView verticalImage = getView(R.id.img_vertical);
        private ImageView horizontalImage = getView(R.id.img_Horizontal);
        private ImageView videoStart = getView(R.id.img_video_start);
        private TextView adTag = getView(R.id.tv_tag_ad);
        private TextView from = getView(R.id.tv_from);
        private TextView publishTime = getView(R.id.tv_publish_time);
        private TextView from2 = getView(R.id.tv_from_2);
        private TextView publishTime2 = getView(R.id.tv_publish_time_2);

        public BizorgInfoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_bizorg_info);
        }

        @Override
        public void bind(final ArticleEntity article) {
            super.bind(article);

            String topName = article.getTopName();
            // Names longer than 13 characters are cut to the first 13 plus "...", so a
            // 20-character name shows as 16 characters; a null name is passed through unchanged.
            if (null != topName && topName.length() > 13) {
                topName = topName.substring(0, 13) + "...";
            }
            // The same shortened name and start time fill all three header variants, so whichever
            // section ends up visible shows them.
            nickname.setText(topName);
            from.setText(topName);
            from2.setText(topName);
            releaseTime.setText(article.getInfoStartTimeFormat());
            publishTime.setText(article.getInfoStartTimeFormat());
            publishTime2.setText(article.getInfoStartTimeFormat());

            // The close control appears only on the current user's own articles.
            if (article.isMySelf()) {
                closeIcon.setVisibility(View.VISIBLE);
            } else {
                closeIcon.setVisibility(View.GONE);
            }
            // These sections are hidden for every item in this list, whatever the article holds.
            likeCommentMore.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);

            // Only the exact string "1" counts as liked; any other value gets the unliked icon.
            if (article.getIsPraise().equals("1")) {
                likeIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_on));
            } else {
                likeIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_community));
            }

            //新闻
            newsLayout.setVisibility(View.VISIBLE);
            newsTitle.setText(article.getInfoTitle());
            // Logo and rank URLs go through AppUtils.buildFullUrl, while the article image URLs
            // below are passed to the loader as given.
            imageLoader.loadWithPlaceholder(AppUtils.buildFullUrl(article.getTopLogo()), R.drawable.default_avatar, avatar);
            // The rank badge is set to GONE when there is no rank image, so a reused row does not
            // keep the previous article's badge.
            if (TextUtils.isEmpty(article.getMemberRankImage())) {
                avatarV.setVisibility(View.GONE);
            } else {
                avatarV.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(AppUtils.buildFullUrl(article.getMemberRankImage()), avatarV, R.drawable.ic_v1);
            }
            // An article with a first image and no video id is an image item. A video id selects
            // the video layout even if an image is present. Having neither gives a text-only row.
            // Each branch sets every section's visibility so nothing from a reused row leaks
            // through.
            if (!TextUtils.isEmpty(article.getInfoImage()) && TextUtils.isEmpty(article.getQqvodId())) { //若首图为空 则都不显示
                // Promotions use the large single image at bigImageHeight, with an ad label shown
                // only when a promotion name exists.
                if (TextUtils.equals("1", article.getIsPromotion())) {  //广告
                    newsOneImgLayout.setVisibility(View.GONE);
                    itemImage.setVisibility(View.GONE);
                    newsMoreImgLayout.setVisibility(View.VISIBLE);
                    newsTitle1.setVisibility(View.VISIBLE);
                    threeImgLayout.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);
                    oneBigImage.setVisibility(View.VISIBLE);
                    videoStart.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(article.getPromotionName())) {
                        adTag.setVisibility(View.GONE);
                    } else {
                        adTag.setVisibility(View.VISIBLE);
                        adTag.setText(article.getPromotionName());
                    }
                    newsTitle1.setText(article.getInfoTitle());
                    // The height is set in code because it depends on screen width, and the params
                    // are written back so the view is laid out again with it.
                    ViewGroup.LayoutParams params = oneBigImage.getLayoutParams();
                    params.height = bigImageHeight;
                    oneBigImage.setLayoutParams(params);
                    imageLoader.loadPlaceholder(article.getInfoImage(), oneBigImage, R.drawable.new_base_list_default_icon);
                } else {  //正常新闻
                    // Regular news shows one thumbnail in the single-image section, sized to
                    // imageHeight.
                    newsOneImgLayout.setVisibility(View.VISIBLE);
                    itemImage.setVisibility(View.VISIBLE);
                    newsMoreImgLayout.setVisibility(View.GONE);
                    adTag.setVisibility(View.GONE);
                    newsTitle1.setVisibility(View.GONE);
                    threeImgLayout.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);
                    oneBigImage.setVisibility(View.GONE);
                    videoStart.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = itemImage.getLayoutParams();
                    params.height = imageHeight;
                    itemImage.setLayoutParams(params);
                    imageLoader.loadPlaceholder(article.getInfoImage(), itemImage, R.drawable.new_base_list_default_icon);
                }
                // A second image overrides whichever layout was just set, promotions included, and
                // switches to the three-image row. For example, a first and second image with an
                // empty third gives two loaded slots and a blank third.
                if (!TextUtils.isEmpty(article.getInfoImageSecond())) {  //三张图的情况
                    newsOneImgLayout.setVisibility(View.GONE);
                    itemImage.setVisibility(View.GONE);
                    newsMoreImgLayout.setVisibility(View.VISIBLE);
                    adTag.setVisibility(View.GONE);
                    newsTitle1.setVisibility(View.VISIBLE);
                    threeImgLayout.setVisibility(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                    oneBigImage.setVisibility(View.GONE);
                    videoStart.setVisibility(View.GONE);
                    newsTitle1.setText(article.getInfoTitle());
                    ViewGroup.LayoutParams params = itemImage0.getLayoutParams();
                    params.height = imageHeight;
                    itemImage0.setLayoutParams(params);
                    imageLoader.loadPlaceholder(article.getInfoImage(), itemImage0, R.drawable.new_base_list_default_icon);
                    ViewGroup.LayoutParams params1 = itemImage1.getLayoutParams();
                    params1.height = imageHeight;
                    itemImage1.setLayoutParams(params1);
                    imageLoader.loadPlaceholder(article.getInfoImageSecond(), itemImage1, R.drawable.new_base_list_default_icon);
                    if (!TextUtils.isEmpty(article.getInfoImageThirdly())) {
                        itemImage2.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params2 = itemImage2.getLayoutParams();
                        params2.height = imageHeight;
                        itemImage2.setLayoutParams(params2);
                        imageLoader.loadPlaceholder(article.getInfoImageThirdly(), itemImage2, R.drawable.new_base_list_default_icon);
                    } else {
                        // INVISIBLE, unlike GONE, keeps the third slot taking up layout space
                        // while showing nothing.
                        itemImage2.setVisibility(View.INVISIBLE);
                    }
                }

            } else if (!TextUtils.isEmpty(article.getQqvodId())) { //视频
                // Video items show the cover in the video section with the play indicator, and the
                // title moves to newsTitle1.
                newsOneImgLayout.setVisibility(View.GONE);
                itemImage.setVisibility(View.GONE);
                newsMoreImgLayout.setVisibility(View.VISIBLE);
                adTag.setVisibility(View.GONE);
                newsTitle1.setVisibility(View.VISIBLE);
                threeImgLayout.setVisibility(View.GONE);
                oneBigImage.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                videoStart.setVisibility(View.VISIBLE);
                newsTitle1.setText(article.getInfoTitle());
                // Only a vodDirection of "1" uses the vertical cover view; a missing VideoInfo, an
                // empty direction or any other value falls to the horizontal view.
                if (article.getVideoInfo() != null && !TextUtils.isEmpty(article.getVideoInfo().getVodDirection()) && "1".equals(article.getVideoInfo().getVodDirection())) {
                    verticalImage.setVisibility(View.VISIBLE);
                    horizontalImage.setVisibility(View.GONE);
                    imageLoader.loadWithCacheAll(article.getVideoInfo().getInfoImage(), verticalImage);
                } else {
                    verticalImage.setVisibility(View.GONE);
                    horizontalImage.setVisibility(View.VISIBLE);
                    if (article.getVideoInfo() != null && !TextUtils.isEmpty(article.getVideoInfo().getInfoImage())) {
                        imageLoader.loadWithCacheAll(article.getVideoInfo().getInfoImage(), horizontalImage);
                    } else {
                        // With no cover URL the horizontal image is cleared, so a reused row does
                        // not show another video's cover.
                        horizontalImage.setImageDrawable(null);
                    }
                }
            } else {
                // Text-only items keep the single-image section visible but hide its thumbnail.
                newsOneImgLayout.setVisibility(View.VISIBLE);
                itemImage.setVisibility(View.GONE);
                newsMoreImgLayout.setVisibility(View.GONE);
                adTag.setVisibility(View.GONE);
                newsTitle1.setVisibility(View.GONE);
                threeImgLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                oneBigImage.setVisibility(View.GONE);
                videoStart.setVisibility(View.GONE);
            }

            // A missing or "0" count shows the plain comment label; otherwise the count string is
            // shown as given.
            if (!TextUtils.isEmpty(article.getCommentCount()) && !article.getCommentCount().equals("0")) {
                commentNum.setText(article.getCommentCount());
            } else {
                commentNum.setText(R.string.comment);
            }

            // The praise count follows the same rule, falling back to the like label.
            if (!TextUtils.isEmpty(article.getPraiseCount()) && !article.getPraiseCount().equals("0")) {
                tagNum.setText(article.getPraiseCount());
            } else {
                tagNum.setText(R.string.member_zan);
            }

            // Like, comment, share and close all call onActionClick with the clicked view, so the
            // listener tells them apart by that view. getLayoutPosition is read at tap time, so
            // the position matches the current layout rather than the one at bind time.
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActionClick(view, article, getLayoutPosition());
                    }
                }
            });

            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActionClick(view, article, getLayoutPosition());
                    }
                }
            });

            shareLayoutLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActionClick(view, article, getLayoutPosition());
                    }
                }
            });

            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActionClick(view, article, getLayoutPosition());
                    }
                }
            });

            showOrHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Passes the content view's text as it is at the moment of the press; returning true
            // marks the long press as handled.
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onContentLongClick(content.getText().toString());
                    }
                    return true;
                }
            });

            // A tap elsewhere on the row reports the bound article and its current layout position
            // through onItemClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(article, getLayoutPosition());
                    }
                }
            });
        }

    }

    /**
     * Replaces any earlier listener; passing null turns every callback off, since each handler
     * checks for null first.
     */
    public void setListener(InfoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for row interactions; each position passed is the layout position at the moment of
     * the tap.
     */
    public interface InfoActionListener {
        void onActionClick(View view, ArticleEntity info, int position);

        void onContentLongClick(String content);

        void onItemClick(ArticleEntity info, int position);
    }

}
