/*
 * Renders a feed of social posts (BaseSns) as cards in a RecyclerView. The constructor works out
 * several widths from the screen width once. Each recycled DynamicViewHolder then resets and fills
 * its views from one post: the header and counters, gender and member-tag chips, topic tags, text,
 * images, a video cover, and a share block picked by a chain of string flags. Finally it attaches
 * click handlers. Some handlers navigate directly through Navigator. Others forward to the
 * adapter's DynamicItemListener, which they read at click time, so a listener set after binding
 * still takes effect and a null one silently drops those clicks.
 */
package com.ixvetor.newsoverseas.ui.socialcontact.lazy;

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

import app.image2.AppUtils;
import app.image2.SpanFactory;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.UserPrefs;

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

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter over BaseSns items; every row, whatever its view type, is a DynamicViewHolder inflated
 * from item_circle_dynamic.
 */
public class CircleDynamicAdapter extends BaseRecyclerAdapter<BaseSns>{
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    /**
     * May be null. Every forwarding handler checks it when the click happens, not when the row is
     * bound, so replacing it through setListener affects rows that are already on screen.
     */
    public DynamicItemListener listener;
    /**
     * Kept for resource lookups and navigation. The tip handler casts it to Activity, and the
     * constructor casts getContext() to AppCompatActivity, so the adapter must be built with an
     * activity of that kind.
     */
    private Context context;
    /**
     * Screen width minus 100 px, split into three with integer division; for a 1080 px screen,
     * (1080 - 100) / 3 = 326.
     */
    public int gridItemWidth;
    /**
     * A third of the screen width; 1080 px gives 360.
     */
    public int thirdScreenWidth;
    /**
     * Half the screen width, truncated to int; 1080 px gives 540.
     */
    public int halfScreenWidth;
    /**
     * 73% of the screen width divided by three and truncated; 1080 * 0.73 = 788.4, / 3 = 262.8,
     * stored as 262.
     */
    public int dynamicImageWidth;
    /**
     * Overwritten with the current post's tags at the start of each tag pass in bind. It is read
     * only within that same synchronous pass, so sharing it across holders does not mix rows.
     */
    private ArrayList<MemberTags> memberTagList;


    /**
     * Computes all four width fields from DensityUtils.getScreenWidth, querying it once per field,
     * and creates the shared inflater and image loader used by every holder.
     */
    public CircleDynamicAdapter(Context context) {
        super(context);
        this.context = context;

        inflater = LayoutInflater.from(context);

        imageLoader = new ImageLoader(context);
        thirdScreenWidth = (DensityUtils.getScreenWidth((AppCompatActivity) getContext())) / 3;
        dynamicImageWidth = (int) ((DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.73) / 3);
        halfScreenWidth = (int) ((DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.5));
        gridItemWidth = ((DensityUtils.getScreenWidth((AppCompatActivity) getContext())) - 100) / 3;
    }

    /**
     * Replaces the single callback target for all rows; passing null turns off every forwarded
     * click.
     */
    public void setListener(DynamicItemListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the list has exactly one row layout.
        return new DynamicViewHolder(parent);
    }

    /**
     * Callbacks for row interactions that the adapter does not handle itself; profile, tag, praise
     * and detail navigation are done directly in bind instead.
     */
    public interface DynamicItemListener{
          /**
           * Receives the post's circle, which bind only makes clickable when the circle and its
           * name are present.
           */
          void onCircleClick (int position, BaseCricleBean circle);
          /**
           * Receives the tapped index together with the original image beans, not the URL strings
           * shown, so the receiver can pick any image size.
           */
          void onImageClick(int position, List<BaseSnsImages> imgs);

          /**
           * Receives the post text as displayed in the content view at the moment of the long
           * press.
           */
          void onContentLongClick(String message);

          /**
           * Shared by the like, comment, share, close, share-block, share-text and share-content
           * controls; the receiver tells them apart by the view it is given.
           */
          void onItemActionClick(View view, BaseSns sns, int position);

          /**
           * Also hands over the row's comment layout so the receiver can act on that specific
           * instance.
           */
          void onCommentClick(int position, BaseSns sns, BaseSnsComments comment, OldSnsCommentLayout oldSnsCommentLayout);
          void onCommentLongClick(int position, BaseSnsComments currentComment);

          /**
           * The audit status is the post's raw string, passed unchanged.
           */
          void onVideoClick(int position, VideoListBean videoInfo, String auditStatus);
    }


    /**
     * Java runs these field initialisers after the super constructor returns, so each findViewById
     * lookup happens once per holder, after super(parent, R.layout.item_circle_dynamic).
     */
    public class DynamicViewHolder extends BaseViewHolder<BaseSns>{
        private TextView nicknameText = findViewById(R.id.tv_nickname);
        private TextView toppingText = findViewById(R.id.tv_topping);
        private TextView jobText = findViewById(R.id.tv_job);
        private TextView bizorgNameText = findViewById(R.id.tv_bizory_name);
        private TextView releaseTimeText = findViewById(R.id.tv_release_time);
        private ImageView likeImage = findViewById(R.id.img_like);
        private FlowLayout memberTagsLayout = findViewById(R.id.fl_member_tags);
        private FlowLayout tagsLayout = findViewById(R.id.fl_tags);
        private LinearLayout tagLayout = findViewById(R.id.ll_tag);
        private TextView showOrHideText = findViewById(R.id.iv_show_or_hide);

        private EmojiconTextView contentText = findViewById(R.id.tv_content);
        private ImageView avatarImage = findViewById(R.id.img_avatar);
        private ImageView avatarVerifiedImage = findViewById(R.id.img_avatar_v);
        private View shareLayout = findViewById(R.id.sns_share_linear);
        private ImageView shareImage = findViewById(R.id.img_share);
        private TextView shareText = findViewById(R.id.tv_share);
        private MultiImageView imagesList = findViewById(R.id.images_list);
        private TextView morePicsText = findViewById(R.id.tv_more_pics);
        private ImageView moreOperateImage = findViewById(R.id.img_more_operate);
        private ImageView commentImage = findViewById(R.id.img_comment);
        private ImageView closeImage = findViewById(R.id.img_close);
        private TextView commentCountText = findViewById(R.id.tv_comment_num);
        private TextView praiseCountText = findViewById(R.id.tv_tag_num);
        private LinearLayout shareButtonLayout = findViewById(R.id.lin_share);
        private LinearLayout commentButtonLayout = findViewById(R.id.lin_comment);
        private LinearLayout likeButtonLayout = findViewById(R.id.lin_like);
        private EmojiconTextView shareContentText = findViewById(R.id.tv_share_content);
        private MultiImageView shareImagesList = findViewById(R.id.images_share_list);
        private ImageView shareHeadImage = findViewById(R.id.img_share_head);
        private ImageView shareHeadVerifiedImage = findViewById(R.id.img_share_head_v);
        private View shareHeadLayout = findViewById(R.id.fragment_share_head_layout);
        private TextView shareNameText = findViewById(R.id.tv_name);
        private View noticeView = findViewById(R.id.tv_notice);
        private TextView circleNameText = findViewById(R.id.tv_circle_name);
        private OldSnsCommentLayout commentList = findViewById(R.id.dynamic_comment_list);
        private View videoLayout = findViewById(R.id.fl_video);
        private ImageView horizontalCoverImage = findViewById(R.id.iv_horizontal_cover);
        private RoundedImageView verticalCoverImage = findViewById(R.id.iv_vertical_cover);
        private FrameLayout bottomShade = findViewById(R.id.bottom_shade);
        private TextView titleText = findViewById(R.id.tv_title);
        private LinearLayout avatarButton = findViewById(R.id.btn_avator);
        private ImageView videoAuthorAvatarImage = findViewById(R.id.iv_avator);
        private TextView videoAuthorText = findViewById(R.id.tv_video_author);


        /**
         * Binds the holder to the item_circle_dynamic layout; the view fields below are resolved
         * against it.
         */
        public DynamicViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_circle_dynamic);
        }

        @Override
        public void bind(final BaseSns sns) {
            super.bind(sns);
            String name = sns.getMemberName();
            // Names longer than 13 characters are cut to 13 and given an ellipsis; a 20-character
            // name becomes 13 characters plus "..." (16 in total). A null name passes through
            // unchanged.
            if(name!=null&& name.length() > 13){
                name = name.substring(0, 13) + "...";
            }
            nicknameText.setText(name);

            if(!TextUtils.isEmpty(sns.getBizorgJobName())){
                jobText.setVisibility(View.VISIBLE);
                jobText.setText(sns.getBizorgJobName());
            }else{
                jobText.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(sns.getTagName())){
                toppingText.setVisibility(View.VISIBLE);
                toppingText.setText(sns.getTagName());
            }else{
                toppingText.setVisibility(View.GONE);
            }
            //设置公司/机构
            if (!TextUtils.isEmpty(sns.getBizorgName())) {
                bizorgNameText.setVisibility(View.VISIBLE);
                bizorgNameText.setText(sns.getBizorgName());
            }else{
                bizorgNameText.setVisibility(View.GONE);
            }
            releaseTimeText.setText(sns.getLifeshareDateFormat());

            // The number comes from getCommentsCount(), but the choice depends on the comment
            // list. A post whose list is null or empty shows the comment label even if its count
            // is non-zero.
            if(sns.getComments()!=null&&sns.getComments().size()>0){
                commentCountText.setText(String.valueOf(sns.getCommentsCount()));
            }else{
                commentCountText.setText(R.string.comment);
            }

            // An empty praise list shows the praise label instead of a number.
            if(sns.getPraises().size()>0){
                praiseCountText.setText(String.valueOf(sns.getPraisesCount()));
            }else {
                praiseCountText.setText(R.string.member_zan);
            }

            // The current member's id decides the icon only. Either way, tapping closeImage goes
            // to onItemActionClick, so the receiver must make the same owner check to decide
            // between delete and more actions.
            String userId = UserPrefs.getMemberId(context);
            if(sns.getLifesharePublisher().equals(userId)){
                closeImage.setBackground(context.getResources().getDrawable(R.drawable.icon_list_delet));
            }else {
                closeImage.setBackground(context.getResources().getDrawable(R.drawable.icon_community_more));
            }

            // The circle name is shown only when both the circle and its name exist. Otherwise the
            // view is GONE and cannot receive the click set just below.
            if(sns.getCircle()!=null&&!TextUtils.isEmpty(sns.getCircle().getCircleName())){
                circleNameText.setVisibility(View.VISIBLE);
                circleNameText.setText(sns.getCircle().getCircleName());
            }else {
                circleNameText.setVisibility(View.GONE);
            }

            circleNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getAdapter().listener!=null){
                        // Uses getAdapterPosition(), while the other handlers use
                        // getLayoutPosition(); the two can differ while adapter changes are still
                        // waiting for a layout pass.
                        getAdapter().listener.onCircleClick(getAdapterPosition(), sns.getCircle());
                    }
                }
            });

            // Lifeshare type "5" shows the video frame without the bottom shade, using the
            // getQqvod() bean. A vod direction of "1" picks the rounded vertical cover; any other
            // value picks the horizontal one.
            if(TextUtils.equals(sns.getLifeshareType(), "5")){
                videoLayout.setVisibility(View.VISIBLE);
                bottomShade.setVisibility(View.GONE);
                if(TextUtils.equals("1", sns.getQqvod().getVodDirection())){
                    horizontalCoverImage.setVisibility(View.GONE);
                    verticalCoverImage.setVisibility(View.VISIBLE);
                    imageLoader.loadPlaceholder(sns.getQqvod().getQqvodImg(), verticalCoverImage, R.drawable.banner_loading);
                }else {
                    horizontalCoverImage.setVisibility(View.VISIBLE);
                    verticalCoverImage.setVisibility(View.GONE);
                    imageLoader.loadPlaceholder(sns.getQqvod().getQqvodImg(), horizontalCoverImage, R.drawable.banner_loading);
                }
            }else {
                videoLayout.setVisibility(View.GONE);
            }

            // Chooses the filled or outline like icon from the post's own praise flag.
            if(sns.isPraise()){
                likeImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_on));
            }else {
                likeImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_community));
            }

            memberTagList = sns.getMemberTags();

            // Both flow layouts are cleared first because chips and tags are added as new views
            // each bind; without this a recycled row would pile up the previous post's chips.
            memberTagsLayout.removeAllViews();
            tagsLayout.removeAllViews();

            //设置性别
            final RoundTextView genderText = new RoundTextView(getContext());

            StringBuilder builder= new StringBuilder();
            Drawable drawable = null;
            // Any sex value other than "0" gets the male icon and colour. The gender chip is
            // always the first chip in memberTagsLayout.
            if(sns.getMemberSex().equals("0")){
                drawable = getContext().getResources().getDrawable(R.drawable.female);
                genderText.setBackgroundColor(getContext().getResources().getColor(R.color.female_color));
            }else {
                drawable = getContext().getResources().getDrawable(R.drawable.male);
                genderText.setBackgroundColor(getContext().getResources().getColor(R.color.male_color));
            }

            // setCompoundDrawables draws the drawable at its current bounds, unlike
            // setCompoundDrawablesWithIntrinsicBounds, so the bounds must be set first or the icon
            // would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            genderText.setCompoundDrawables(drawable, null, null, null);
            // Without an age the chip shows only the icon, with empty text.
            if (sns.getAge() != null) {
                builder.append(sns.getAge());
            }
            genderText.setText(builder.toString());
            genderText.setTextColor(Color.WHITE);
            memberTagsLayout.addView(genderText);

            //设置会员标签
            if(memberTagList!=null&& memberTagList.size()>0){
                // Adds one chip per member tag after the gender chip. getColor() on a tag is used
                // as a colour resource id and resolved through the resources.
                for (int i=0;i<memberTagList.size();i++){
                    RoundTextView memberTagsText = new RoundTextView(getContext());
                    memberTagsText.setText(memberTagList.get(i).getMemberTag());
                    memberTagsText.setTextColor(Color.WHITE);
                    memberTagsText.setBackgroundColor(getContext().getResources().getColor(memberTagList.get(i).getColor()));
                    memberTagsLayout.addView(memberTagsText);
                }
            }

            // The whole tag row is hidden when the post has no topic tags.
            if (sns.getTags() != null && sns.getTags().size()>0) {
                tagLayout.setVisibility(View.VISIBLE);

                for (int j = 0; j < sns.getTags().size(); j++) {
                    // Inflating with a null root drops the tag_item root's layout attributes, so
                    // the flow layout supplies the child's layout params when the view is added.
                    final TextView typeTv = (TextView) inflater.inflate(R.layout.tag_item, null);
                    typeTv.setText(sns.getTags().get(j).getLstTitle());
                    tagsLayout.addView(typeTv);
                    // Copies the loop index into a final local so each click handler opens its own
                    // tag's id.
                    final int position = j;
                    typeTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Navigator.openTagMain(getContext(), sns.getTags().get(position).getLstId());
                        }
                    });
                }
            }else{
                tagLayout.setVisibility(View.GONE);
            }

            // Null and empty content both hide the text view.
            if (sns.getLifeshareContent() != null && !sns.getLifeshareContent().isEmpty()) {
                contentText.setVisibility(View.VISIBLE);
                String content = sns.getLifeshareContent();
                contentText.setText(content);
            }else{
                contentText.setVisibility(View.GONE);
            }

            // Only the exact value 1 shows the notice marker.
            if(sns.getIsNotice() == 1){
                noticeView.setVisibility(View.VISIBLE);
            }else {
                noticeView.setVisibility(View.GONE);
            }

            //设置头像
            imageLoader.loadWithPlaceholder(AppUtils.buildFullUrl(sns.getMemberSmallImg()), R.drawable.default_avatar, avatarImage);
            //设置会员v标
            if (TextUtils.isEmpty(sns.getMemberRankImage())) {
                avatarVerifiedImage.setVisibility(View.GONE);
            } else {
                avatarVerifiedImage.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(AppUtils.buildFullUrl(sns.getMemberRankImage()), avatarVerifiedImage, R.drawable.ic_v1);
            }

            List<String> urlList = new ArrayList<>();
            urlList.clear();
            if (sns.getImgs() != null && sns.getImgs().size() == 1) {
                if(sns.getImgs().get(0).isLocal){
                    urlList.add("file://" + sns.getImgs().get(0).lifeshareimgSmallImg);
                }else{
                    urlList.add(sns.getImgs().get(0).lifeshareimgSmallImg);
                }
            } else if (sns.getImgs() != null && sns.getImgs().size() > 1) {
                for (BaseSnsImages img : sns.getImgs()) {
                    if(img.isLocal){
                        urlList.add("file://" + img.lifeshareimgSmallImg);
                    }else{
                        urlList.add(img.lifeshareimgSquareImg);
                    }
                }
            }

            if (urlList.size() > 0) {
                imagesList.setVisibility(View.VISIBLE);
                imagesList.setList(urlList);
                // Because the URL list lines up with getImgs(), the tapped position indexes
                // straight into the bean list that is forwarded.
                imagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if(listener == null) return;
                        listener.onImageClick(position, sns.getImgs());

                    }
                });
            } else {
                imagesList.setVisibility(View.GONE);
            }

            // A lifeshareIsUrl of "1" marks a shared post. The post's own video frame and image
            // grid are hidden first and the share block is shown, then one of the branches below
            // decides what appears inside it.
            if (TextUtils.equals(sns.getLifeshareIsUrl(), "1")) {
                videoLayout.setVisibility(View.GONE);
                // Maps the shared member's display name to their id; it is passed to
                // SpanFactory.createRichText with the "@name：" texts built further down.
                Map<String, String> spanText = new ArrayMap<>();
                spanText.put(sns.getShareMemberName(), sns.getShareMemberId());
                shareLayout.setVisibility(View.VISIBLE);
                imagesList.setVisibility(View.GONE);
                // Shared posts of type "3", "5" or "6" are drawn as a video card rather than a
                // share block. The share block is hidden and the video frame and bottom shade are
                // shown, filled from the video bean's cover, title, logo and author name.
                if (TextUtils.equals("3", sns.getLifeshareType()) || TextUtils.equals("5", sns.getLifeshareType()) || TextUtils.equals(sns.getLifeshareType(), "6")) {
                    shareContentText.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    shareNameText.setVisibility(View.GONE);
                    shareText.setVisibility(View.GONE);
                    shareImage.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    shareLayout.setVisibility(View.GONE);
                    bottomShade.setVisibility(View.VISIBLE);
                    // The bean comes from getVideoInfo() for types "3" and "5", and from
                    // getQqvod() for type "6"; the video click handler at the end of bind chooses
                    // the same way.
                    VideoListBean videoListBean = sns.getVideoInfo();
                    if (TextUtils.equals(sns.getLifeshareType(), "6")) {
                        videoListBean = sns.getQqvod();
                    }
                    // The vertical/horizontal cover choice repeats the rule used for plain type
                    // "5" posts, but with the bean picked above.
                    if (!TextUtils.isEmpty(videoListBean.getVodDirection()) && TextUtils.equals("1", videoListBean.getVodDirection())) {
                        horizontalCoverImage.setVisibility(View.GONE);
                        verticalCoverImage.setVisibility(View.VISIBLE);
                        imageLoader.loadPlaceholder(videoListBean.getQqvodImg(), verticalCoverImage, R.drawable.banner_loading);
                    } else {
                        horizontalCoverImage.setVisibility(View.VISIBLE);
                        verticalCoverImage.setVisibility(View.GONE);
                        imageLoader.loadPlaceholder(videoListBean.getQqvodImg(), horizontalCoverImage, R.drawable.banner_loading);
                    }
                    titleText.setText(videoListBean.getInfoTitle());
                    imageLoader.loadWithCurrentDrawable(videoListBean.getTopLogo(), videoAuthorAvatarImage);
                    videoAuthorText.setText(videoListBean.getTopName());
                } else {
                    // A source URL containing "getInformationPage.do" gives a link preview: the
                    // post's URL image and title. The image view is hidden when there is no image
                    // URL.
                    if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getInformationPage.do")) {
                        shareContentText.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareImage.setVisibility(View.VISIBLE);
                        shareText.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                        } else {
                            shareImage.setVisibility(View.GONE);
                        }

                        shareText.setText(sns.getLifeshareUrlTitle());

                    } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getLifeSharePage.do")) {
                        final BaseShareSns baseShareSns = sns.getLifeShareInfo();
                        if (baseShareSns != null && !TextUtils.isEmpty(baseShareSns.getLifesharePublisher())) {
                            // When the embedded post has a URL title, the card shows the same link
                            // preview as above, built from the outer post's URL image and title.
                            if (!TextUtils.isEmpty(baseShareSns.getLifeshareUrlTitle())) {
                                shareContentText.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameText.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareText.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                    imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                } else {
                                    shareImage.setVisibility(View.GONE);
                                }

                                shareText.setText(sns.getLifeshareUrlTitle());

                            } else {
                                // Without an embedded URL title, every share child is hidden
                                // first, and then only the text and, if it has any images, the
                                // image grid are turned back on.
                                shareContentText.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameText.setVisibility(View.GONE);
                                shareImage.setVisibility(View.GONE);
                                shareText.setVisibility(View.GONE);
                                // The text always starts with "@" plus the shared member's name. A
                                // notice marker is inserted when the embedded post's isNotice is
                                // 1, and just "@name：" is shown when the embedded post has no
                                // content.
                                if(!TextUtils.isEmpty(baseShareSns.getLifeshareContent())){
                                    shareContentText.setVisibility(View.VISIBLE);
                                    if(sns.getLifeShareInfo().getIsNotice() == 1){
                                        shareContentText.setText(SpanFactory.createRichText(context, "@" + sns.getShareMemberName() + "：=公告=" + baseShareSns.getLifeshareContent(), spanText));
                                        shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    }else {
                                        shareContentText.setText(SpanFactory.createRichText(context, "@" + sns.getShareMemberName() + "：" + baseShareSns.getLifeshareContent(), spanText));
                                        shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    }
                                }else {
                                    shareContentText.setVisibility(View.VISIBLE);
                                    shareContentText.setText(SpanFactory.createRichText(context, "@" + sns.getShareMemberName() + "：", spanText));
                                    shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                }


                                List<String> shareUrlList = new ArrayList<>();
                                shareUrlList.clear();
                                if(baseShareSns.getImgs()!=null && baseShareSns.getImgs().size()==1){
                                    shareUrlList.add(baseShareSns.getImgs().get(0).lifeshareimgSmallImg);
                                }else if(baseShareSns.getImgs()!=null && baseShareSns.getImgs().size()>1){
                                    for (BaseSnsImages img : baseShareSns.getImgs()) {
                                        shareUrlList.add(img.lifeshareimgSquareImg);
                                    }
                                }if (shareUrlList.size() > 0) {
                                    shareImagesList.setVisibility(View.VISIBLE);
                                }else{
                                    shareImagesList.setVisibility(View.GONE);
                                }
                                shareImagesList.setList(shareUrlList);
                                // Forwards the embedded post's image beans, not the outer post's,
                                // with the tapped index.
                                shareImagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if(listener == null) return;
                                        listener.onImageClick(position,baseShareSns.getImgs());
                                    }
                                });
                            }
                        } else {
                            // With no usable embedded post, the card falls back to a link preview
                            // when the outer post has a URL title. Otherwise the entire share
                            // block is hidden.
                            if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                                shareContentText.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameText.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareText.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                    imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                } else {
                                    shareImage.setVisibility(View.GONE);
                                }

                                shareText.setText(sns.getLifeshareUrlTitle());

                            } else {
                                shareLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Any other source URL is handled only when the post has a URL title.
                        // Posts without one leave the share children as the previous binding of
                        // this holder set them.
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                            // Without share member info or its id, the card is a link preview:
                            // image plus title when an image URL exists, title alone otherwise.
                            if (sns.getShareMemberInfo() == null || TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {
                                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                    shareContentText.setVisibility(View.GONE);
                                    shareImagesList.setVisibility(View.GONE);
                                    shareHeadLayout.setVisibility(View.GONE);
                                    shareNameText.setVisibility(View.GONE);
                                    shareImage.setVisibility(View.VISIBLE);
                                    shareText.setVisibility(View.VISIBLE);
                                    imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                    shareText.setText(sns.getLifeshareUrlTitle());
                                } else {
                                    shareContentText.setVisibility(View.GONE);
                                    shareImagesList.setVisibility(View.GONE);
                                    shareHeadLayout.setVisibility(View.GONE);
                                    shareNameText.setVisibility(View.GONE);
                                    shareImage.setVisibility(View.GONE);
                                    shareText.setVisibility(View.VISIBLE);
                                    shareText.setText(sns.getLifeshareUrlTitle());
                                }
                            } else {
                                // With share member info, the card shows that member's head image,
                                // an optional verified badge, and their pet name followed by the
                                // personal home page string.
                                shareContentText.setVisibility(View.GONE);
                                shareImagesList.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.VISIBLE);
                                shareNameText.setVisibility(View.VISIBLE);
                                shareImage.setVisibility(View.GONE);
                                shareText.setVisibility(View.GONE);
                                imageLoader.loadWithCacheAll(
                                        sns.getShareMemberInfo().getMemberBigImg(),
                                        shareHeadImage);
                                if (TextUtils.isEmpty(sns.getShareMemberInfo().getMemberRankImage())) {
                                    shareHeadVerifiedImage.setVisibility(View.GONE);
                                } else {
                                    shareHeadVerifiedImage.setVisibility(View.VISIBLE);
                                    imageLoader.loadPlaceholder(AppUtils.buildFullUrl(sns.getShareMemberInfo().getMemberRankImage()), shareHeadVerifiedImage, R.drawable.ic_v1);
                                }
                                shareNameText.setText(sns.getShareMemberInfo().getMemberPetName() + getContext().getString(R.string.personal_home_page));
                            }

                        }
                    }
                }
            } else {
                // Not a shared post: the share block and all its children are hidden so a recycled
                // row cannot keep a previous post's share content.
                shareLayout.setVisibility(View.GONE);
                shareContentText.setVisibility(View.GONE);
                shareImagesList.setVisibility(View.GONE);
                shareHeadLayout.setVisibility(View.GONE);
                shareNameText.setVisibility(View.GONE);
                shareText.setVisibility(View.GONE);
                shareImage.setVisibility(View.GONE);
            }


            // The 0 given here is not what the comment callbacks below report; they ignore the
            // layout's position argument and report getLayoutPosition() instead.
            commentList.bindSns(0, sns);
            // Tapping a praiser opens that member's profile, and tapping the praise list opens the
            // praise page for the post id with an empty extra argument.
            commentList.setOnPraiseClickListener(new OldSnsCommentLayout.PraiseClickListener() {
                @Override
                public void onPraiserClick(String memberId, String memberName, String avatarUrl) {
                    Navigator.openPersonnalByMember(context, memberId);
                }

                @Override
                public void onPraiseListClick(String lifeshareId) {
                    Navigator.openPraise(context, lifeshareId, "");
                }
            });

            // Forwards the post handed back by the comment layout, the tapped comment and this
            // row's comment layout.
            commentList.setOnCommentItemClick(new OldSnsCommentLayout.CommentClickListener() {
                @Override
                public void onCommentClick(int position, BaseSns baseSns, BaseSnsComments currentComment) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onCommentClick(getLayoutPosition(), baseSns, currentComment, commentList);
                    }
                }
            });

            // Forwards only the comment with the row position; the post argument from the layout
            // is dropped.
            commentList.setOnCommentItemLongClick(new OldSnsCommentLayout.CommentLongClickListener() {
                @Override
                public void onCommentLongClick(int position, BaseSns sns, BaseSnsComments currentComment) {
                      if(getAdapter().listener !=null){
                          getAdapter().listener.onCommentLongClick(getLayoutPosition(), currentComment);
                      }
                }
            });

            // Tapping a member name inside the comments opens that member's profile directly.
            commentList.setOnMemberClickListenner(new OldSnsCommentLayout.MemberClickListener() {
                @Override
                public void onMemberClick(String userId, String userName, String avatarUrl, String extra) {
                    Navigator.openPersonnalByMember(context, userId);
                }
            });
            // An audit status of exactly "1" opens the detail screen. Any other value, including
            // null, shows a long snackbar on the context cast to Activity.
            commentList.setOnTipClickListener(new OldSnsCommentLayout.TipClickListener() {
                @Override
                public void onTipClick() {
                    if("1".equals(sns.getAuditStatus())){
                        Navigator.openDynamicDetail(context, sns.getLifeshareType(), sns.getLifeshareId(), getLayoutPosition());
                    }else {
                        SnackbarUtils.showLongSnackbar((Activity) context, "视频审核中...");
                    }
                }
            });
            // Like, comment, share, close, share block, share text and share content all go to the
            // one onItemActionClick. The clicked view is what tells the receiver which control was
            // used.
            likeButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onItemActionClick(view, sns, getLayoutPosition());
                    }
                }
            });

            // Opens the publisher's profile directly and works even when no listener is set.
            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnalByMember(context, sns.getLifesharePublisher());

                }
            });

            commentButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onItemActionClick(view, sns, getLayoutPosition());
                    }
                }
            });

            shareButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onItemActionClick(view, sns, getLayoutPosition());
                    }
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onItemActionClick(view, sns, getLayoutPosition());
                    }
                }
            });

            // The show/hide control, the whole card and the content text all open the detail
            // screen with the post type, post id and current layout position.
            showOrHideText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openDynamicDetail(getContext(), sns.getLifeshareType(), sns.getLifeshareId(), getLayoutPosition());
                }
            });

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onItemActionClick(view, sns, getLayoutPosition());
                    }
                }
            });
            // Returning true consumes the long press, so the click listener set on contentText
            // below does not also fire. The press is consumed even when no listener is set.
            contentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onContentLongClick(contentText.getText().toString());
                    }
                    return true;
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openDynamicDetail(getContext(), sns.getLifeshareType(), sns.getLifeshareId(), getLayoutPosition());
                }
            });

            contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openDynamicDetail(getContext(), sns.getLifeshareType(), sns.getLifeshareId(), getLayoutPosition());
                }
            });

            shareContentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onItemActionClick(view, sns, getLayoutPosition());
                    }
                }
            });

            shareText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().listener !=null){
                        getAdapter().listener.onItemActionClick(view, sns, getLayoutPosition());
                    }
                }
            });

            // The video frame is clickable only while it is visible, which happens for plain type
            // "5" posts and for shared posts of type "3", "5" or "6".
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listener here and getAdapter().listener are the same adapter field, read
                    // when the click happens.
                    if(listener != null){
                        // Sends the bean the card shows: getQqvod() for a plain type "5" post or a
                        // shared type "6" post, getVideoInfo() otherwise.
                        if(TextUtils.equals(sns.getLifeshareIsUrl(), "1") ? TextUtils.equals("6", sns.getLifeshareType()) : TextUtils.equals("5", sns.getLifeshareType())){
                            getAdapter().listener.onVideoClick(getLayoutPosition(), sns.getQqvod(), sns.getAuditStatus());
                        }else {
                            getAdapter().listener.onVideoClick(getLayoutPosition(), sns.getVideoInfo(), sns.getAuditStatus());
                        }
                    }
                }
            });
        }

        /**
         * Gives the handlers in bind access to the enclosing adapter, whose listener field they
         * read at click time.
         */
        final CircleDynamicAdapter getAdapter() {
            return  CircleDynamicAdapter.this;
        }
    }
}
