/*
 * Binds social-feed post records to list rows built from the item_circle_dynamic layout. The
 * adapter works out screen-based sizes once in its constructor and holds one optional action
 * listener. Each view holder reads that listener through outer() only when a click happens, so a
 * listener set after rows are bound still receives their clicks. bind fills the author header,
 * counters, tags, text, image grid, video cover and a share card, choosing the share layout from
 * flags and URL substrings. It then installs click handlers that either forward to the listener or
 * open screens through Navigator. Since holders are recycled, bind sets the visibility of each
 * optional block in both of its branches on every call.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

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

import androidx.appcompat.app.AppCompatActivity;

import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvidex.library.FlowLayout;

import app.image.ImageLoader;
import app.image2.AppUtils;
import app.image2.SpanFactory;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SnsListAdapter extends BaseRecyclerAdapter<BaseSns> {

    /**
     * Read by every click handler at the moment of the click, through outer(). While it is null,
     * the listener-based actions do nothing; the Navigator-based taps on the row and content text
     * still work. It is public, so it can also be assigned directly instead of through
     * setListener.
     */
    public OnSnsActionListener listener;
    /**
     * Overwritten in each bind with the tags of the post being bound. It is one adapter-level
     * field shared by all holders, and it is only read within that same bind call.
     */
    private ArrayList<MemberTags> memberTags;

    private Context context;
    /**
     * One loader per adapter, shared by every holder for avatars, badges, covers and share
     * thumbnails.
     */
    protected ImageLoader imageLoader;
    protected LayoutInflater inflater;

    /**
     * Set once in the constructor from the screen width and not updated afterwards. For a 1080 px
     * wide screen: gridWidth = 360, gridHeight = (int)(1080 * 0.73 / 3) = 262, halfScreenWidth =
     * 540, thumbSize = (1080 - 100) / 3 = 326.
     */
    public int gridWidth, gridHeight, halfScreenWidth,thumbSize;

    /**
     * getContext() is cast to AppCompatActivity here, so the adapter must be created with an
     * activity of that type; any other Context fails the cast at construction time.
     */
    public SnsListAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        // Integer division truncates, so any remainder pixels of the screen width are dropped from
        // a third. Example: 1081 px gives 360.
        gridWidth = DensityUtils.getScreenWidth((AppCompatActivity) getContext()) / 3;
        // The double product is truncated by the int cast rather than rounded, so 262.8 becomes
        // 262.
        gridHeight = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.73 / 3);
        halfScreenWidth = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.5);
        // The 100 px is subtracted before dividing by three. Example: for a 720 px screen, (720 -
        // 100) / 3 = 206.
        thumbSize = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - 100) / 3;
    }

    /**
     * Replaces any earlier listener. Rows that are already bound pick up the new one on their next
     * click, because handlers do not capture the listener when they are created.
     */
    public void setListener(OnSnsActionListener listener){
        this.listener = listener;
    }



    /**
     * viewType is ignored, so every row uses the same holder and the same layout.
     */
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new SnsViewHolder(parent);
    }



    /**
     * onItemAction receives the tapped view itself. Like, comment, share, close, the share card
     * and the share texts all report through this one callback, so the receiver has to tell them
     * apart by that view.
     */
    public interface OnSnsActionListener {
        void onItemAction(View view, BaseSns sns, int position);

        void onImageClick(int position, List<BaseSnsImages> list);

        void onContentCopy(String content);

        void onCircleClick(int position, BaseCricleBean list);

        void onVideoClick(int position, VideoListBean circlequaobjList, String auditStatus);

    }

    /**
     * Caches the child views of one row once, and rebinds them to a different post each time bind
     * is called.
     */
    public class SnsViewHolder extends BaseViewHolder<BaseSns> {
        private TextView nicknameText,commentCountText,tagCountText,releaseTimeText,shareTitleText,moreImagesText;
        private ImageView likeImage,moreOperateImage, shareImage,avatarImage,avatarVerifiedImage,commentImage,closeImage,shareHeadImage,shareHeadVerifiedImage;
        private FlowLayout memberTagsLayout,tagsLayout;
        private LinearLayout tagContainer,shareLayout,commentLayout,likeLayout;
        private EmojiconTextView contentText,shareContentText;
        private MultiImageView imagesView, shareImagesView;

        private View shareContainer, shareHeadLayout, videoLayout;
        private TextView shareNameText, circleNameText,noticeText;

        private ImageView horizontalCoverImage;
        private RoundedImageView verticalCoverImage;

        /**
         * Inflates the row layout and looks up each child once. bind relies on all of these fields
         * being set, so a view id that is missing from the layout leaves a null field that bind
         * then uses.
         */
        public SnsViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_circle_dynamic);
            nicknameText =findView(R.id.tv_nickname);
            releaseTimeText=findView(R.id.tv_release_time);
            likeImage=findView(R.id.img_like);
            memberTagsLayout=findView(R.id.fl_member_tags);
            tagsLayout=findView(R.id.fl_tags);
            tagContainer=findView(R.id.ll_tag);
            contentText=findView(R.id.tv_content);
            avatarImage=findView(R.id.img_avatar);
            avatarVerifiedImage=findView(R.id.img_avatar_v);
            shareContainer=findView(R.id.sns_share_linear);
            shareImage=findView(R.id.img_share);
            shareTitleText=findView(R.id.tv_share);
            imagesView=findView(R.id.images_list);
            moreImagesText=findView(R.id.tv_more_pics);
            moreOperateImage=findView(R.id.img_more_operate);
            commentImage=findView(R.id.img_comment);
            closeImage=findView(R.id.img_close);
            commentCountText=findView(R.id.tv_comment_num);
            tagCountText=findView(R.id.tv_tag_num);
            shareLayout=findView(R.id.lin_share);
            commentLayout=findView(R.id.lin_comment);
            likeLayout=findView(R.id.lin_like);
            shareContentText=findView(R.id.tv_share_content);
            shareImagesView=findView(R.id.images_share_list);
            shareHeadImage=findView(R.id.img_share_head);
            shareHeadVerifiedImage=findView(R.id.img_share_head_v);
            shareHeadLayout=findView(R.id.fragment_share_head_layout);
            shareNameText=findView(R.id.tv_name);
            videoLayout=findView(R.id.fl_video);
            horizontalCoverImage=findView(R.id.iv_horizontal_cover);
            verticalCoverImage=findView(R.id.iv_vertical_cover);
            circleNameText=findView(R.id.tv_circle_name);
            noticeText=findView(R.id.tv_notice);
        }

        @Override
        public void bind(final BaseSns sns){
            super.bind(sns);

            // Names longer than 13 characters are cut to their first 13 characters followed by
            // "...". Example: a 20-character name is shown as 16 characters. A null name is passed
            // to setText unchanged.
            String memberName=sns.getMemberName();
            if(memberName!=null && memberName.length()>13){
                memberName=memberName.substring(0,13);
                memberName=memberName+"...";
            }
            nicknameText.setText(memberName);
            releaseTimeText.setText(sns.getLifeshareDateFormat());

            // The number shown comes from getCommentsCount(), but it is shown only when the
            // comments list is non-empty. A null or empty list shows the plain comment label
            // instead.
            if(sns.getComments()!=null && sns.getComments().size()>0){
                commentCountText.setText(String.valueOf(sns.getCommentsCount()));
            }else{
                commentCountText.setText(R.string.comment);
            }
            // Here the like count is the size of the praise list itself; an empty list shows the
            // label text.
            if(sns.getPraises().size()>0){
                tagCountText.setText(String.valueOf(sns.getPraises().size()));
            }else{
                tagCountText.setText(R.string.member_zan);
            }
            if (sns.getCircle() != null && !TextUtils.isEmpty(sns.getCircle().getCircleName())) {
                circleNameText.setVisibility(View.VISIBLE);
                circleNameText.setText(sns.getCircle().getCircleName());
            } else {
                circleNameText.setVisibility(View.GONE);
            }

            // Installed even when the circle name is hidden. Both the circle and the adapter
            // position are read when the tap happens, not when the row is bound.
            circleNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onCircleClick(getAdapterPosition(), sns.getCircle());
                    }


                }
            });

            // The video block appears only for lifeshare type "5". In that case getQqvod() is
            // dereferenced directly, so a post of this type must carry that object.
            if (TextUtils.equals(sns.getLifeshareType(), "5")) {
                videoLayout.setVisibility(View.VISIBLE);

                // A direction of "1" uses the rounded vertical cover. Any other value, including
                // null, uses the horizontal one. Exactly one of the two covers is visible at a
                // time.
                if (TextUtils.equals("1", sns.getQqvod().getVodDirection())) {
                    horizontalCoverImage.setVisibility(View.GONE);
                    verticalCoverImage.setVisibility(View.VISIBLE);
                    imageLoader.loadPlaceholder(sns.getQqvod().getQqvodImg(),verticalCoverImage, R.drawable.banner_loading);
                } else {
                    horizontalCoverImage.setVisibility(View.VISIBLE);
                    verticalCoverImage.setVisibility(View.GONE);
                    imageLoader.loadPlaceholder(sns.getQqvod().getQqvodImg(),horizontalCoverImage, R.drawable.banner_loading);
                }

            } else {
                videoLayout.setVisibility(View.GONE);
            }

            // The icon is set in both branches so that a recycled row never keeps the previous
            // post's like state.
            if(sns.isPraise()){
                likeImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_on));
            }else{
                likeImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_community));
            }
            memberTags=sns.getMemberTags();
            //添加subView
            memberTagsLayout.removeAllViews();
            // Both tag layouts are emptied before being refilled. Without this, a recycled holder
            // would add new chips after the ones from the post it showed before.
            tagsLayout.removeAllViews();
            // The first chip is always the sex/age chip, built in code rather than inflated from a
            // layout.
            RoundTextView sexTag= new RoundTextView(getContext());
            Drawable sexImage;
            StringBuilder ageStr=  new StringBuilder();
            // Only "0" selects the female icon and colour; every other value selects the male
            // ones. A missing age leaves the chip with its icon and no text.
            if(sns.getMemberSex().equals("0")){
                sexImage=getContext().getResources().getDrawable(R.drawable.female);
                sexTag.setBackgroundColor(getContext().getResources().getColor(R.color.female_color));
            }else{
                sexImage=getContext().getResources().getDrawable(R.drawable.male);
                sexTag.setBackgroundColor(getContext().getResources().getColor(R.color.male_color));
            }
            // setCompoundDrawables draws a drawable using the bounds it already has, so the icon
            // is given its own minimum size here; without this the icon would not be drawn at a
            // size.
            sexImage.setBounds(0, 0, sexImage.getMinimumWidth(), sexImage.getMinimumHeight());
            sexTag.setCompoundDrawables(sexImage, null, null, null);
            if(sns.getAge()!=null){
                ageStr.append(sns.getAge());
            }

            sexTag.setText(ageStr.toString());
            sexTag.setTextColor(Color.WHITE);
            memberTagsLayout.addView(sexTag);
            // Each member tag becomes a white-text chip. getColor() is used as a colour resource
            // id and resolved through the resources, not used as a colour value directly.
            if(memberTags!=null&&memberTags.size()>0){

                for(int i=0;i<memberTags.size();i++){
                    RoundTextView tagTV= new RoundTextView(getContext());
                    tagTV.setText(memberTags.get(i).getMemberTag());
                    tagTV.setTextColor(Color.WHITE);
                    tagTV.setBackgroundColor(getContext().getResources().getColor(memberTags.get(i).getColor()));
                    memberTagsLayout.addView(tagTV);
                }

            }
            // Topic tags are inflated from tag_item. A null or empty list hides the whole
            // container instead.
            if(sns.getTags()!=null&&sns.getTags().size()>0) {
                tagContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < sns.getTags().size(); i++) {
                    final TextView tagTV = (TextView) inflater.inflate(R.layout.tag_item, null);
                    tagTV.setText(sns.getTags().get(i).getLstTitle());

                    tagsLayout.addView(tagTV);

                    // A final copy of the loop index is needed because the anonymous listener can
                    // capture only effectively final locals. Tapping a tag opens the tag screen
                    // with that tag's id.
                    final int position = i;
                    //点击跳转

                    tagTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.openTagMain(getContext(),sns.getTags().get(position).getLstId() );

                        }
                    });
                }
            }else{
                tagContainer.setVisibility(View.GONE);
            }

            // Content is shown only when it is non-null and non-empty; otherwise the text view is
            // collapsed.
            if(sns.getLifeshareContent()!=null && !sns.getLifeshareContent().isEmpty()){
                contentText.setVisibility(View.VISIBLE);
                String lifeshareContent=sns.getLifeshareContent();
                contentText.setText(lifeshareContent);

            }else {
                contentText.setVisibility(View.GONE);
            }
            // Only a notice value of exactly 1 shows the notice label.
            if(sns.getIsNotice()==1){
                noticeText.setVisibility(View.VISIBLE);
            }else{
                noticeText.setVisibility(View.GONE);
            }
            //设置头像
            imageLoader.loadAvatar(AppUtils.buildFullUrl(sns.getMemberSmallImg()), R.drawable.default_avatar, avatarImage);
            // The rank badge is shown only when a badge path exists. The path is expanded with
            // buildFullUrl, the same as the avatar.
            if(TextUtils.isEmpty(sns.getMemberRankImage())){
                avatarVerifiedImage.setVisibility(View.GONE);
            }else{
                avatarVerifiedImage.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(AppUtils.buildFullUrl(sns.getMemberRankImage()),avatarVerifiedImage,R.drawable.ic_v1);
            }

            List<String> imgUrls=new ArrayList<>();
            imgUrls.clear();
            if(sns.getImgs()!=null&& sns.getImgs().size()==1){
                if (((BaseSnsImages) sns.getImgs().get(0)).isLocal) {
                    imgUrls.add("file://" + sns.getImgs().get(0).lifeshareimgSmallImg);

                } else {
                    imgUrls.add(sns.getImgs().get(0).lifeshareimgSmallImg);

                }
            }else if(sns.getImgs()!=null&& sns.getImgs().size()>1){
                for (BaseSnsImages img : sns.getImgs()) {
                    if (img.isLocal) imgUrls.add("file://" + img.lifeshareimgSmallImg);
                    else imgUrls.add(img.lifeshareimgSquareImg);
                }

            }
            //初始化图片布局
            if (imgUrls.size() > 0) {
                imagesView.setVisibility(View.VISIBLE);
                imagesView.setList(imgUrls);
                // The grid position reported on click is an index into imgUrls. Because imgUrls
                // follows the order of getImgs(), that same index is valid in the original list
                // passed to the listener.
                imagesView.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        OnSnsActionListener camListener = outer().listener;
                        if (camListener == null) {
                            return;
                        }

                        camListener.onImageClick(position, sns.getImgs());
                    }
                });
            } else {
                // A null list or an empty list both hide the grid.
                imagesView.setVisibility(View.GONE);
            }

            // Every row first hides every share view, since a recycled holder may have shown them.
            shareContentText.setVisibility(View.GONE);
            shareImagesView.setVisibility(View.GONE);
            shareHeadLayout.setVisibility(View.GONE);
            shareNameText.setVisibility(View.GONE);
            shareTitleText.setVisibility(View.GONE);
            shareImage.setVisibility(View.GONE);

            // A share row is one whose URL flag is exactly "1"; any other value hides the share
            // container entirely.
            if(TextUtils.equals(sns.getLifeshareIsUrl(),"1")){
                // Maps the shared member's name to their id, and is passed to SpanFactory together
                // with text that begins with "@" and that name.
                final Map<String, String> atMap = new ArrayMap<>();
                atMap.put(sns.getShareMemberName(), sns.getShareMemberId());
                shareContainer.setVisibility(View.VISIBLE);
                // The close icon shows the delete image when the publisher equals the stored
                // member id, and the more image otherwise. Its click is forwarded to onItemAction
                // either way.
                String memberId = UserPrefs.getMemberId(context);
                if (sns.getLifesharePublisher().equals(memberId)) {
                    closeImage.setBackground(context.getResources().getDrawable(R.drawable.icon_list_delet));

                } else {
                    closeImage.setBackground(context.getResources().getDrawable(R.drawable.icon_community_more));

                }

                // Share rows never show the post's own image grid, even when image URLs were set
                // just above.
                imagesView.setVisibility(View.GONE);

                // Types "3", "5" and "6" show only the outer title, whatever the URL points to.
                if (TextUtils.equals("3", sns.getLifeshareType()) || TextUtils.equals("5", sns.getLifeshareType()) || TextUtils.equals(sns.getLifeshareType(), "6")) {
                    shareContentText.setVisibility(View.GONE);
                    shareImagesView.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    shareNameText.setVisibility(View.GONE);
                    shareTitleText.setVisibility(View.VISIBLE);
                    shareImage.setVisibility(View.GONE);
                    shareTitleText.setText(sns.getLifeshareUrlTitle());

                } else {

                    //三.外链分享
                    if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getInformationPage.do")) {
                        // The URL checks below are substring matches taken in order: information
                        // page, then lifeshare page, then video page, then any URL with a
                        // non-empty title. The first match wins.
                        shareContentText.setVisibility(View.GONE);
                        shareImagesView.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareImage.setVisibility(View.VISIBLE);
                        shareTitleText.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                        } else {
                            shareImage.setVisibility(View.GONE);
                        }

                        shareTitleText.setText(sns.getLifeshareUrlTitle());

                    } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getLifeSharePage.do")) {
                        // The nested share card is built only when the embedded item has a
                        // publisher. Otherwise, a non-empty outer title falls back to the
                        // title-and-image layout, and with no title the share views stay hidden.
                        final BaseShareSns baseShareSns = sns.getLifeShareInfo();

                        if (baseShareSns != null && !TextUtils.isEmpty(baseShareSns.getLifesharePublisher())) {
                            // An embedded post without a title is shown as mention text plus its
                            // own images. An embedded post with a title falls back to the outer
                            // title and image layout instead.
                            if (TextUtils.isEmpty(baseShareSns.getLifeshareUrlTitle())) {


                                shareContentText.setVisibility(View.GONE);
                                shareImagesView.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameText.setVisibility(View.GONE);
                                shareImage.setVisibility(View.GONE);
                                shareTitleText.setVisibility(View.GONE);

                                if (!TextUtils.isEmpty(baseShareSns.getLifeshareContent())) {


                                    shareContentText.setVisibility(View.VISIBLE);

                                    // With the embedded notice flag at 1, the notice marker is
                                    // placed between the full-width colon and the content.
                                    // Example: member "Ann" and content "hi" give "@Ann：" + marker
                                    // + "hi" instead of "@Ann：hi".
                                    if (sns.getLifeShareInfo().getIsNotice()==1)
                                    {   String lifeContent="@"+sns.getShareMemberName() + "：=公告="+ baseShareSns.getLifeshareContent();
                                        shareContentText.setText(SpanFactory.createRichText(context, lifeContent, atMap));
                                        // Spans in the rich text respond to taps only when a link
                                        // movement method is set, so it is applied after each
                                        // setText.
                                        shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    }else {
                                        String lifeContent="@"+sns.getShareMemberName() + "："+ baseShareSns.getLifeshareContent();
                                        shareContentText.setText(SpanFactory.createRichText(context, lifeContent, atMap));
                                        shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                    }

                                } else {

                                    // Without embedded content, only the "@name：" prefix is shown,
                                    // still rendered as rich text.
                                    shareContentText.setVisibility(View.VISIBLE);
                                    String lifeContent="@"+sns.getShareMemberName() + "：";
                                    shareContentText.setText(SpanFactory.createRichText(context, lifeContent, atMap));
                                    shareContentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());


                                }
                                List<String> urls = new ArrayList<>();
                                urls.clear();

                                if (baseShareSns.getImgs() != null && baseShareSns.getImgs().size() == 1) {
                                    urls.add(baseShareSns.getImgs().get(0).lifeshareimgSmallImg);
                                } else if (baseShareSns.getImgs() != null && baseShareSns.getImgs().size() > 1) {
                                    for (BaseSnsImages img : baseShareSns.getImgs()) {
                                        //多图情况下
                                        urls.add(img.lifeshareimgSquareImg);
                                    }
                                }
                                if (urls.size() > 0) {
                                    shareImagesView.setVisibility(View.VISIBLE);
                                } else {
                                    shareImagesView.setVisibility(View.GONE);
                                }
                                // setList is called even with an empty list, which replaces
                                // whatever images a recycled row held before.
                                shareImagesView.setList(urls);
                                shareImagesView.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        OnSnsActionListener camListener = outer().listener;
                                        if (camListener == null) {
                                            return;
                                        }

                                        // Reports the embedded post's own image list, so the index
                                        // matches the order of urls.
                                        camListener.onImageClick(position, baseShareSns.getImgs());
                                    }
                                });
                            } else {
                                // This branch uses the outer post's title and image, not the
                                // embedded post's title.
                                shareContentText.setVisibility(View.GONE);
                                shareImagesView.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameText.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareTitleText.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                    imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                } else {
                                    shareImage.setVisibility(View.GONE);
                                }

                                shareTitleText.setText(sns.getLifeshareUrlTitle());
                            }

                        } else if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                            // Reached when there is no embedded post, or it has no publisher, but
                            // the outer title is non-empty. If the outer title is empty too, all
                            // share views stay hidden from the reset above.
                            shareContentText.setVisibility(View.GONE);
                            shareImagesView.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            shareNameText.setVisibility(View.GONE);
                            shareImage.setVisibility(View.VISIBLE);
                            shareTitleText.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                            } else {
                                shareImage.setVisibility(View.GONE);
                            }

                            shareTitleText.setText(sns.getLifeshareUrlTitle());
                        }

                    } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getVideoInfoPage.do")) {
                        // Video page links show the title only, with no thumbnail.
                        shareImage.setVisibility(View.GONE);
                        shareTitleText.setVisibility(View.VISIBLE);
                        shareHeadLayout.setVisibility(View.GONE);
                        shareNameText.setVisibility(View.GONE);
                        shareContentText.setVisibility(View.GONE);
                        shareImagesView.setVisibility(View.GONE);
                        shareTitleText.setText(sns.getLifeshareUrlTitle());
                    } else if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {

                        //分享用户
                        if (sns.getShareMemberInfo() == null || TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {

                            // With no shared member id, a link card is shown: title only when
                            // there is no image URL, and title plus thumbnail when there is one.
                            if (TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                //6特殊链接，无图片
                                shareContentText.setVisibility(View.GONE);
                                shareImagesView.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameText.setVisibility(View.GONE);
                                shareImage.setVisibility(View.GONE);
                                shareTitleText.setVisibility(View.VISIBLE);
                                shareTitleText.setText(sns.getLifeshareUrlTitle());

                            } else {
                                //未知链接
                                shareContentText.setVisibility(View.GONE);
                                shareImagesView.setVisibility(View.GONE);
                                shareHeadLayout.setVisibility(View.GONE);
                                shareNameText.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                shareTitleText.setVisibility(View.VISIBLE);
                                imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                                shareTitleText.setText(sns.getLifeshareUrlTitle());
                            }

                        } else {
                            // With a shared member present, the card shows that member's avatar,
                            // optional rank badge, and name followed by the personal home page
                            // label. Title and thumbnail are hidden.
                            shareContentText.setVisibility(View.GONE);
                            shareImagesView.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.VISIBLE);
                            shareNameText.setVisibility(View.VISIBLE);
                            shareImage.setVisibility(View.GONE);
                            shareTitleText.setVisibility(View.GONE);
                            imageLoader.load(sns.getShareMemberInfo().getMemberBigImg(), shareHeadImage);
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
            }else{
                // Clearing the container is enough here; the individual share views were already
                // hidden above.
                shareContainer.setVisibility(View.GONE);
            }

            // Like, comment, share, close and the share card each pass their own view to
            // onItemAction. The position is read with getLayoutPosition at the moment of the tap.
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onItemAction(view, sns,getLayoutPosition());
                    }

                }
            });

            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onItemAction(view,sns, getLayoutPosition());
                    }

                }
            });

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onItemAction(view, sns,getLayoutPosition());
                    }

                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onItemAction(view, sns, getLayoutPosition());
                    }

                }
            });

            shareContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onItemAction(view, sns,getLayoutPosition());
                    }
                }
            });

            // Long-pressing the content passes its current text to onContentCopy. Returning true
            // consumes the long press, so no click is delivered after it.
            contentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onContentCopy(contentText.getText().toString());
                    }
                    return true;
                }
            });

            // Tapping anywhere else in the row opens the post detail for this type, id and
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Navigator.openDynamicDetail(getContext(),sns.getLifeshareType(),sns.getLifeshareId(),getLayoutPosition());
                }
            });
            // The content text needs its own detail handler. Having a long-click listener makes it
            // consume touches, so taps on it would not reach the row's handler.
            contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Navigator.openDynamicDetail(getContext(),sns.getLifeshareType(),sns.getLifeshareId(),getLayoutPosition());
                }
            });

            // Taps on the share texts go to the listener instead of opening the outer post's
            // detail.
            shareContentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onItemAction(view, sns,getLayoutPosition());
                    }

                }
            });

            shareTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onItemAction(view,sns, getLayoutPosition());
                    }

                }
            });

            // Passes the video object and audit status to the listener; for rows of other types
            // the video block is hidden, so this handler is not reached.
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    OnSnsActionListener camListener = outer().listener;
                    if (camListener != null) {
                        camListener.onVideoClick(getLayoutPosition(), sns.getQqvod(), sns.getAuditStatus());
                    }

                }
            });


        }
        /**
         * Gives the anonymous handlers a reference to the enclosing adapter, so each one reads the
         * listener current at click time.
         */
        final SnsListAdapter outer() {

            return SnsListAdapter.this;
        }
    }
}
