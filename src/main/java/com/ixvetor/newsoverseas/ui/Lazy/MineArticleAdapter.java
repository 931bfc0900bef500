/*
 * Recycler adapter that renders ArticleEntity rows in one shared item layout and picks, per
 * article, a text-only, one-image, three-image, large promoted-image or video-cover arrangement by
 * toggling the visibility of the layout's sections. Image sizes are computed once in the
 * constructor from the screen width, and each bind sets the height of the image views it shows
 * before loading into them with ImageLoader. Clicking a row opens the video player, photo viewer
 * or news detail through Navigator, depending on the article's video and image fields.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.image.ImageLoader;
import app.nav.Navigator;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineArticleAdapter extends BaseRecyclerAdapter<ArticleEntity> {

    public AdapterCallback listener;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    public int imageWidth;
    public int imageHeight;
    public int bigImageHeight;
    private int multiImageHeight;
    private int videoImageHeight;


    public MineArticleAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        // The context passed to the constructor must be an Activity, and an AppCompatActivity for
        // the later lines, since each size comes from a cast screen-width lookup. On a 1080 px
        // wide screen, imageWidth is 360 and imageHeight is (int) 244.8 = 244.
        imageWidth = DensityUtils.getScreenWidth((Activity) getContext()) / 3;
        imageHeight = (int) (imageWidth * 0.68);
        // Three thumbnails share the width left after a 36 dp margin, at the same 0.68 ratio. If
        // 36 dp converts to 108 px on a 1080 px screen: (1080 - 108) * 0.68 / 3 = 220.32,
        // truncated to 220.
        multiImageHeight = (int) ((DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dipToPx(getContext(), 36.0F)) * 0.68 / 3.0);
        // A 16:9 height for the video cover across the width minus 20 dp, in integer arithmetic.
        // If 20 dp is 60 px on a 1080 px screen: 1020 * 9 / 16 = 573.
        videoImageHeight = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dipToPx(getContext(), 20.0F)) * 9 / 16;
        // The promoted big image uses the same width divided by 2.3, so 1020 / 2.3 = 443.47 is
        // stored as 443.
        bigImageHeight = (int) ((DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - DensityUtils.dipToPx(getContext(), 20.0F)) / 2.3);
    }

    public void setListener(AdapterCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        // Every view type gets the same holder, since all arrangements live in item_mine_article
        // and are chosen in bind.
        return new ArticleViewHolder(parent);

    }



    /**
     * Holds every section of the shared row layout. Holders are recycled, so each branch of bind
     * sets the visibility of all sections it depends on, and nothing from a previous article leaks
     * through.
     */
    public class ArticleViewHolder extends BaseViewHolder<ArticleEntity> {
        private TextView timeText;
        private TextView titleText;
        private TextView noImgTitle;
        private TextView timeWithImage;
        private TextView noImgTime;
        private RoundedImageView itemImage;


        private LinearLayout linNews;
        private LinearLayout linNoImg;
        private LinearLayout linOneImg;

        private LinearLayout linMoreImg;
        private LinearLayout linThreeImg;
        private TextView titleTextAlt;

        private RoundedImageView itemImage0;
        private RoundedImageView itemImage1;
        private RoundedImageView itemImage2;

        private View videoFrame;
        private RoundedImageView imgBig;
        private ImageView imgVideoStart;
        private TextView tagAd;
        public ArticleViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_article);
            this.timeWithImage = findView(R.id.tv_new_one_imag_time);
            this.timeText = findView(R.id.tv_new_time);
            this.linNews = findView(R.id.lin_news);
            this.linNoImg = findView(R.id.lin_news_no_img);
            this.linOneImg = findView(R.id.lin_news_one_img);
            this.linMoreImg = findView(R.id.lin_news_more_img);
            this.linThreeImg = findView(R.id.lin_three_img);
            this.titleText = findView(R.id.tv_news_title);
            this.noImgTitle = findView(R.id.tv_no_img_title);
            this.noImgTime = findView(R.id.tv_new_no_imag_time);
            this.itemImage = findView(R.id.item_image);
            this.titleTextAlt = findView(R.id.tv_news_title_1);
            this.itemImage0 = findView(R.id.item_image_0);
            this.itemImage1 = findView(R.id.item_image_1);
            this.itemImage2 = findView(R.id.item_image_2);
            this.videoFrame = findView(R.id.fl_video);
            this.imgBig = findView(R.id.img_big);
            this.imgVideoStart = findView(R.id.img_video_start);
            this.tagAd = findView(R.id.tv_tag_ad);
        }

        @Override
        public void bind(ArticleEntity article) {
            super.bind(article);
            String topName = article.getTopName();
            if (topName != null && topName.length() > 13) {
                topName = topName.substring(0, 13);
            }


            // Time and title are written into every variant's text views up front, so whichever
            // section ends up visible already shows them.
            timeWithImage.setText(article.getInfoStartTimeFormat());
            timeText.setText(article.getInfoStartTimeFormat());
            noImgTime.setText(article.getInfoStartTimeFormat());

            linNews.setVisibility(View.VISIBLE);
            titleText.setText(article.getInfoTitle());
            noImgTitle.setText(article.getInfoTitle());


            // First branch: an image is present and there is no video id. Anything with a video
            // id, or with no image at all, falls to the video/text branch below.
            if (!TextUtils.isEmpty(article.getInfoImage()) && TextUtils.isEmpty(article.getQqvodId())) {
                // Promoted items, where isPromotion equals "1", use the wide big-image frame
                // without the play icon. They show the promotion name as a tag only when it is
                // non-empty.
                if (TextUtils.equals("1", article.getIsPromotion())) {
                    linOneImg.setVisibility(View.GONE);
                    linNoImg.setVisibility(View.GONE);
                    itemImage.setVisibility(View.GONE);

                    linMoreImg.setVisibility(View.VISIBLE);
                    titleTextAlt.setVisibility(View.VISIBLE);
                    linThreeImg.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.VISIBLE);
                    imgBig.setVisibility(View.VISIBLE);
                    imgVideoStart.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(article.getPromotionName())) {
                        this.tagAd.setVisibility(View.GONE);
                    } else {
                        this.tagAd.setVisibility(View.VISIBLE);
                        this.tagAd.setText(article.getPromotionName());
                    }
                    titleTextAlt.setText(article.getInfoTitle());

                    // The height is set on the existing layout params before loading, so the image
                    // view reserves bigImageHeight even while the placeholder shows.
                    ViewGroup.LayoutParams params = imgBig.getLayoutParams();
                    params.height = bigImageHeight;
                    imgBig.setLayoutParams(params);
                    imageLoader.loadPlaceholder(article.getInfoImage(), imgBig, R.drawable.new_base_list_default_icon);
                } else {
                    // Inside this branch infoImage is already known to be non-empty, so this check
                    // always selects the single-image row.
                    if (TextUtils.isEmpty(article.getInfoImage())) {
                        linOneImg.setVisibility(View.GONE);
                        linNoImg.setVisibility(View.VISIBLE);
                    } else {
                        linNoImg.setVisibility(View.GONE);
                        linOneImg.setVisibility(View.VISIBLE);
                    }
                    itemImage.setVisibility(View.VISIBLE);

                    linMoreImg.setVisibility(View.GONE);
                    tagAd.setVisibility(View.GONE);
                    titleTextAlt.setVisibility(View.GONE);
                    linThreeImg.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.GONE);
                    imgBig.setVisibility(View.GONE);
                    imgVideoStart.setVisibility(View.GONE);
                    // The single thumbnail gets both dimensions fixed to the one-third screen size
                    // computed in the constructor.
                    ViewGroup.LayoutParams params = itemImage.getLayoutParams();
                    params.height = imageHeight;
                    params.width = imageWidth;
                    itemImage.setLayoutParams(params);
                    imageLoader.loadPlaceholder(article.getInfoImage(), itemImage,
                            R.drawable.new_base_list_default_icon);
                }
                // A second image overrides whichever layout was chosen above, promoted or not, and
                // switches to the three-image row; all visibilities are reset again here.
                if (!TextUtils.isEmpty(article.getInfoImageSecond())) {
                    linOneImg.setVisibility(View.GONE);
                    linNoImg.setVisibility(View.GONE);
                    itemImage.setVisibility(View.GONE);

                    linMoreImg.setVisibility(View.VISIBLE);
                    tagAd.setVisibility(View.GONE);
                    titleTextAlt.setVisibility(View.VISIBLE);
                    linThreeImg.setVisibility(View.VISIBLE);
                    videoFrame.setVisibility(View.GONE);
                    imgBig.setVisibility(View.GONE);
                    imgVideoStart.setVisibility(View.GONE);
                    titleTextAlt.setText(article.getInfoTitle());

                    ViewGroup.LayoutParams params = itemImage0.getLayoutParams();
                    params.height = multiImageHeight;
                    itemImage0.setLayoutParams(params);
                    imageLoader.loadPlaceholder(article.getInfoImage(), itemImage0, R.drawable.new_base_list_default_icon);

                    params = itemImage1.getLayoutParams();
                    params.height = multiImageHeight;
                    itemImage1.setLayoutParams(params);
                    imageLoader.loadPlaceholder(article.getInfoImageSecond(), itemImage1, R.drawable.new_base_list_default_icon);

                    // The third slot shows the default icon when there is no third image, so a
                    // recycled holder never keeps an older article's picture there.
                    if (!TextUtils.isEmpty(article.getInfoImageThirdly())) {
                        params = itemImage2.getLayoutParams();
                        params.height = multiImageHeight;
                        itemImage2.setLayoutParams(params);
                        imageLoader.loadPlaceholder(article.getInfoImageThirdly(), itemImage2, R.drawable.new_base_list_default_icon);
                    } else {
                        itemImage2.setImageResource(R.drawable.new_base_list_default_icon);
                    }
                }
            } else {
                // The video layout is chosen when either the video URL or the video id is
                // non-empty; only when both are empty does the row fall back to text-only.
                if (!(TextUtils.isEmpty(article.getQqvodUrl()) && TextUtils.isEmpty(article.getQqvodId()))) {
                    linOneImg.setVisibility(View.GONE);
                    linNoImg.setVisibility(View.GONE);
                    itemImage.setVisibility(View.GONE);

                    linMoreImg.setVisibility(View.VISIBLE);
                    tagAd.setVisibility(View.GONE);
                    titleTextAlt.setVisibility(View.VISIBLE);
                    linThreeImg.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.VISIBLE);
                    imgBig.setVisibility(View.VISIBLE);
                    imgVideoStart.setVisibility(View.VISIBLE);
                    titleTextAlt.setText(article.getInfoTitle());

                    ViewGroup.LayoutParams params = imgBig.getLayoutParams();
                    params.height = videoImageHeight;
                    imgBig.setLayoutParams(params);
                    // The cover is loaded with loadConditional only when the video info carries a
                    // direction value; without it, the default icon is shown instead of a network
                    // image.
                    if (article.getVideoInfo() != null && !TextUtils.isEmpty(article.getVideoInfo().getVodDirection())) {
                        imageLoader.loadConditional(article.getInfoImage(), imgBig, article.getVideoInfo().getVodDirection());
                    } else {
                        imgBig.setImageResource(R.drawable.new_base_list_default_icon);
                    }
                } else {
                    // Reaching here means the image is empty, because a non-empty image with no
                    // video id took the first branch and a video id took the video branch above,
                    // so the no-image row is what shows.
                    if (TextUtils.isEmpty(article.getInfoImage())) {
                        linOneImg.setVisibility(View.GONE);
                        linNoImg.setVisibility(View.VISIBLE);
                    } else {
                        linNoImg.setVisibility(View.GONE);
                        linOneImg.setVisibility(View.VISIBLE);
                    }
                    itemImage.setVisibility(View.GONE);

                    linMoreImg.setVisibility(View.GONE);
                    tagAd.setVisibility(View.GONE);
                    titleTextAlt.setVisibility(View.GONE);
                    linThreeImg.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.GONE);
                    imgBig.setVisibility(View.GONE);
                    imgVideoStart.setVisibility(View.GONE);
                }

            }

            // A new listener is set on every bind, so the click always uses the article currently
            // bound to this holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the layout choice, which needs either value, opening the player needs
                    // both the video URL and the id, and the player gets a one-item list starting
                    // at index 0. Otherwise a hasImg of "1" opens the photo viewer, and anything
                    // else opens the detail page with the article content.
                    if (!TextUtils.isEmpty(article.getQqvodUrl()) && !TextUtils.isEmpty(article.getQqvodId())) {
                        List videoInfoList = new ArrayList<>();
                        videoInfoList.add(article.getVideoInfo());
                        Navigator.openVideoPlayerSeamless((Activity) getContext(), videoInfoList, 0, article.getInfoCentreId(), 0L);
                    } else {
                        if (TextUtils.equals("1", article.getHasImg())) {
                            Navigator.showNewsPhotoViewer((Activity) getContext(), article.getInfoCentreId());
                        } else {
                            Navigator.openNewsDetail(getContext(), article.getInfoContent(), article.getInfoCentreId());
                        }
                    }
                }
            });


        }
    }

    public interface AdapterCallback {

    }
}
