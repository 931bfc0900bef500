/*
 * Renders social feed posts (BaseSns) as item_mine_bizorg rows in a RecyclerView and routes taps
 * on those rows. The constructor reads the current member id and derives sizes from the screen
 * width. SnsViewHolder.bind then fills, in order, the header, counters, video cover, tag chips,
 * text, image grid and a share panel. The share panel's layout is picked from lifeshareIsUrl,
 * lifeshareType and substrings of the from-URL. Most taps go to an optional SnsActionListener set
 * through setListener; a few open screens directly through Navigator. Handlers read the listener
 * field when a tap happens, and memberTags is one adapter-wide field that every bind overwrites.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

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

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.image.ImageLoader;
import app.image2.AppUtils;
import app.image2.SpanFactory;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

/**
 * Adapter over BaseSns items that uses a single holder type. The fields below are set once in the
 * constructor and then read by every bind.
 */
public class BizorgSnsAdapter extends BaseRecyclerAdapter<BaseSns> {
    /**
     * Compared with each post's publisher id to choose between the delete icon and the more icon.
     * It is read once here, so a later change of the logged-in member only shows up in a new
     * adapter.
     */
    private final String currentUserId;
    private Context context;
    /**
     * May be null. Every callback site checks for null before calling it, so rows still render and
     * scroll without a listener.
     */
    public SnsActionListener listener;
    /**
     * Holds the member tags of whichever post was bound most recently. It is reassigned on every
     * bind, not kept per row.
     */
    private ArrayList<MemberTags> memberTags;

    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    public int imageWidth;
    public int coverWidth;
    public int videoCoverHeight;
    public int gridImageSize;

    /**
     * The context must be an AppCompatActivity, because each size below casts getContext() to one;
     * any other Context throws ClassCastException. Worked example for a 1080 px wide screen:
     * imageWidth 360, coverWidth (int)(1080*0.73/3) = 262, videoCoverHeight 540, gridImageSize
     * (1080-100)/3 = 326. The int divisions and casts drop the fraction in each case.
     */
    public BizorgSnsAdapter(Context context) {
        super(context);
        this.context = context;
        currentUserId = UserPrefs.getMemberId(context);
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        imageWidth = DensityUtils.getScreenWidth((AppCompatActivity) getContext()) / 3;
        coverWidth = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.73 / 3);
        videoCoverHeight = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.5);
        gridImageSize = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - 100) / 3;
    }

    /**
     * Click handlers read the field when a tap happens, not when the row is bound. Setting or
     * replacing the listener after rows are on screen therefore also affects rows that are already
     * bound.
     */
    public void setListener(SnsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same item_mine_bizorg layout.
        return new SnsViewHolder(parent);
    }

    /**
     * onItemAction is shared by the like, comment, share, close, share-container and share-text
     * views. The receiver has to tell the action apart from the View it is given. Positions come
     * from getLayoutPosition everywhere except onCircleClick, which uses getAdapterPosition.
     */
    public interface SnsActionListener {
        void onItemAction(View view, BaseSns info, int adapterPosition);

        void onImagesClick(int position, List<BaseSnsImages> imagesList);

        void onCircleClick(int adapterPosition, BaseCricleBean info);

        void onContentLongClick(String content);

        void onVideoClick(int layoutPosition, VideoListBean videoListBean);
    }

    /**
     * Field initializers run after the super constructor call, so each findView lookup happens
     * only after BaseViewHolder has been built with item_mine_bizorg. Each view is looked up once
     * per holder and reused on every bind.
     */
    public class SnsViewHolder extends BaseViewHolder<BaseSns> {
        private TextView nicknameView = findView(R.id.tv_nickname);
        private TextView jobView = findView(R.id.tv_job);
        private TextView bizorgNameView = findView(R.id.tv_bizory_name);
        private TextView releaseTimeView = findView(R.id.tv_release_time);
        private ImageView likeImage = findView(R.id.img_like);
        private FlowLayout memberTagsLayout = findView(R.id.fl_member_tags);    //第一排标签
        private FlowLayout tagsLayout = findView(R.id.fl_tags);                 //第二排标签
        private LinearLayout tagLayout = findView(R.id.ll_tag);

        private EmojiconTextView contentView = findView(R.id.tv_content);
        private ImageView avatarImage = findView(R.id.img_avatar);
        private ImageView avatarVImage = findView(R.id.img_avatar_v);
        private View shareContainer = findView(R.id.sns_share_linear);                   //分享内容
        private ImageView shareImage = findView(R.id.img_share);
        private TextView shareView = findView(R.id.tv_share);
        private MultiImageView imagesList = findView(R.id.images_list);
        private TextView morePicsView = findView(R.id.tv_more_pics);
        private ImageView moreOperateImage = findView(R.id.img_more_operate);
        private ImageView commentImage = findView(R.id.img_comment);
        private ImageView closeImage = findView(R.id.img_close);

        private TextView commentNumView = findView(R.id.tv_comment_num);
        private TextView tagNumView = findView(R.id.tv_tag_num);
        private LinearLayout shareLayout = findView(R.id.lin_share);
        private LinearLayout commentLayout = findView(R.id.lin_comment);
        private LinearLayout likeLayout = findView(R.id.lin_like);

        private RoundedImageView shareCoverImage = findView(R.id.img_shares);
        private FrameLayout shareVideoLayout = findView(R.id.fl_share_video);

        private EmojiconTextView shareContentView = findView(R.id.tv_share_content);
        private MultiImageView shareImagesList = findView(R.id.images_share_list);

        private ImageView shareHeadImage = findView(R.id.img_share_head);
        private ImageView shareHeadVImage = findView(R.id.img_share_head_v);
        private View shareHeadLayout = findView(R.id.fragment_share_head_layout);
        private TextView nameView = findView(R.id.tv_name);

        private View videoLayout = findView(R.id.fl_video);
        private ImageView horizontalCoverImage = findView(R.id.iv_horizontal_cover);
        private RoundedImageView verticalCoverImage = findView(R.id.iv_vertical_cover);
        private FrameLayout bottomShadeView = findView(R.id.bottom_shade);

        private TextView circleNameView = findView(R.id.tv_circle_name);
        private TextView noticeView = findView(R.id.tv_notice);

        public SnsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_bizorg);
        }

        @Override
        public void bind(BaseSns sns) {
            // Holders are recycled. Each visual step therefore sets a view both shown and hidden,
            // and resets its text, so state from the post previously shown in this row does not
            // leak through. Listeners are also re-registered on every bind so they capture the
            // current sns.
            super.bind(sns);
            String petName;
            // Names longer than 13 characters are cut to their first 13 characters plus "...". For
            // example, a 20-character name is shown as 13 characters followed by the three dots,
            // while a name of exactly 13 characters is shown unchanged. A null name is passed to
            // setText as null.
            if (sns.getMemberName() != null) {
                petName = sns.getMemberName();
                if (petName.length() > 13) {
                    petName = petName.substring(0, 13) + "...";
                }
            } else {
                petName = sns.getMemberName();
            }
            nicknameView.setText(petName);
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

            // The number is shown only when the comments list is non-empty. Even then the value
            // shown is getCommentsCount(), not the size of the list. Otherwise the plain comment
            // label is shown.
            if (sns.getComments() != null && sns.getComments().size() > 0) {
                commentNumView.setText(String.valueOf(sns.getCommentsCount()));
            } else {
                commentNumView.setText(R.string.comment);
            }
            // The like count is the size of the praises list, which must be non-null here; an
            // empty list shows the like label instead.
            if (sns.getPraises().size() > 0) {
                tagNumView.setText(String.valueOf(sns.getPraises().size()));
            } else {
                tagNumView.setText(R.string.member_zan);

            }
            // Publisher must be non-null. The post author sees the delete icon and everyone else
            // sees the more icon. Both cases use the same click handler further down, so the
            // listener has to decide from the post what the tap means.
            if (sns.getLifesharePublisher().equals(currentUserId)) {
                closeImage.setBackground(context.getResources().getDrawable(R.drawable.icon_list_delet));
            } else {
                closeImage.setBackground(context.getResources().getDrawable(R.drawable.icon_community_more));
            }

            if (sns.getCircle() != null && !TextUtils.isEmpty(sns.getCircle().getCircleName())) {
                circleNameView.setVisibility(View.VISIBLE);
                circleNameView.setText(sns.getCircle().getCircleName());
            } else {
                circleNameView.setVisibility(View.GONE);
            }

            // Registered even when the circle name is hidden. The circle is passed as it is at tap
            // time.
            circleNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCircleClick(getAdapterPosition(), sns.getCircle());
                    }
                }
            });

            // The bottom shade is hidden on every bind, whatever the post type.
            bottomShadeView.setVisibility(View.GONE);

            // Type "5" is a video post, and getQqvod() must be non-null for it. A direction of "1"
            // shows the vertical cover; any other value, including null, shows the horizontal
            // cover. Only one of the two cover views is visible at a time.
            if (TextUtils.equals(sns.getLifeshareType(), "5")) {
                videoLayout.setVisibility(View.VISIBLE);

                //竖图 竖图值为1 其他状态为横图
                if (TextUtils.equals("1", sns.getQqvod().getVodDirection())) {
                    horizontalCoverImage.setVisibility(View.GONE);
                    verticalCoverImage.setVisibility(View.VISIBLE);
                    imageLoader.load(sns.getQqvod().getQqvodImg(), verticalCoverImage, R.drawable.banner_loading);
                } else {
                    horizontalCoverImage.setVisibility(View.VISIBLE);
                    verticalCoverImage.setVisibility(View.GONE);
                    imageLoader.load(sns.getQqvod().getQqvodImg(), horizontalCoverImage, R.drawable.banner_loading);
                }

            } else {
                videoLayout.setVisibility(View.GONE);
            }

            // Registered for every post type. For non-video posts the layout is hidden, so the
            // handler is set but the layout is not on screen.
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onVideoClick(getLayoutPosition(), sns.getQqvod());
                    }
                }
            });

            //first , detect the sns is praised,and then set the right iconFont
            if (sns.isPraise()) {
                likeImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_on));
            } else {
                likeImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_tags_community));
            }

            // Overwrites the adapter-wide field with this post's tags before the chips are built.
            memberTags = sns.getMemberTags();  //TODO: 这个标签全局了，应该放到对应动态
            RoundTextView textView;
            // Both flow layouts are cleared first. Without this, a recycled row would keep adding
            // chips on top of the previous post's chips.
            memberTagsLayout.removeAllViews();
            tagsLayout.removeAllViews();
            // The first chip is always added: a gender icon plus the age as text. A null age gives
            // an icon with empty text.
            textView = new RoundTextView(getContext());
            StringBuilder stringBuilder = new StringBuilder();
            Drawable drawable;
            // Sex "0" gets the female icon and color. Any other value gets the male style.
            // getMemberSex() must be non-null.
            if (sns.getMemberSex().equals("0")) {
                drawable = getContext().getResources().getDrawable(R.drawable.female);
                textView.setBackgroundColor(getContext().getResources().getColor(R.color.female_color));
            } else {
                drawable = getContext().getResources().getDrawable(R.drawable.male);
                textView.setBackgroundColor(getContext().getResources().getColor(R.color.male_color));
            }
            // setCompoundDrawables draws using the drawable's own bounds, which start out empty.
            // Without these bounds the gender icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                    .getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            if (sns.getAge() != null) {
                stringBuilder.append(sns.getAge());
            }
            textView.setText(stringBuilder.toString());
            textView.setTextColor(Color.WHITE);
            memberTagsLayout.addView(textView);
            if (memberTags != null && memberTags.size() > 0) {
                for (int x = 0; x < memberTags.size(); x++) {
                    textView = new RoundTextView(getContext());
                    textView.setText(memberTags.get(x).getMemberTag());
                    textView.setTextColor(Color.WHITE);
                    // getColor() is treated as a color resource id and resolved through Resources,
                    // not used as a raw ARGB value.
                    textView.setBackgroundColor(getContext().getResources().getColor(memberTags.get(x).getColor()));
                    memberTagsLayout.addView(textView);
                }
            }
            // 标签
            if (sns.getTags() != null && sns.getTags().size() > 0) {
                tagLayout.setVisibility(View.VISIBLE);
                for (int x = 0; x < sns.getTags().size(); x++) {
                    // Inflated with a null parent, so the layout params on the root of tag_item
                    // are dropped and the FlowLayout's defaults apply.
                    TextView tagView = (TextView) inflater.inflate(R.layout.tag_item, null);
                    tagView.setText(sns.getTags().get(x).getLstTitle());
                    tagsLayout.addView(tagView);
                    // A final copy of the loop index for the anonymous listener. The tap looks up
                    // sns.getTags() at that index when it happens.
                    final int tagIndex = x;
                    tagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.openTagMain(getContext(), sns.getTags().get(tagIndex).getLstId());
                        }
                    });

                }
            } else {
                tagLayout.setVisibility(View.GONE);
            }
            // Null and empty content both hide the text view.
            if (sns.getLifeshareContent() != null && !sns.getLifeshareContent().isEmpty()) {
                contentView.setVisibility(View.VISIBLE);
                String content = sns.getLifeshareContent();
                contentView.setText(content);
            } else {
                contentView.setVisibility(View.GONE);
            }

            //公告
            if (sns.getIsNotice() == 1) {
                noticeView.setVisibility(View.VISIBLE);
            } else {
                noticeView.setVisibility(View.GONE);
            }

            // The avatar path goes through AppUtils.buildFullUrl before loading. The rank badge
            // below is loaded the same way and is hidden when its path is empty.
            imageLoader.loadAvatar(AppUtils.buildFullUrl(sns.getMemberSmallImg()), R.drawable.default_avatar, avatarImage);

            if (TextUtils.isEmpty(sns.getMemberRankImage())) {
                avatarVImage.setVisibility(View.GONE);
            } else {
                avatarVImage.setVisibility(View.VISIBLE);
                imageLoader.load(AppUtils.buildFullUrl(sns.getMemberRankImage()), avatarVImage, R.drawable.ic_v1);
            }

            List<String> imgUrls = new ArrayList<>();
            imgUrls.clear();
            if (sns.getImgs() != null && sns.getImgs().size() == 1) {
                if (sns.getImgs().get(0).isLocal) {
                    imgUrls.add("file://" + sns.getImgs().get(0).lifeshareimgSmallImg);
                } else {
                    imgUrls.add(sns.getImgs().get(0).lifeshareimgSmallImg);
                }

            } else if (sns.getImgs() != null && sns.getImgs().size() > 1) {
                //读取图片列表
                for (BaseSnsImages images : sns.getImgs()) {
                    if (images.isLocal) {
                        imgUrls.add("file://" + images.lifeshareimgSmallImg);

                    } else {
                        imgUrls.add(images.lifeshareimgSquareImg);
                    }
                }
            }

            if (imgUrls.size() > 0) {
                imagesList.setVisibility(View.VISIBLE);
                imagesList.setList(imgUrls);
                // The position comes from the grid and is paired with the original getImgs() list.
                // This works because exactly one URL was added per image, in the same order.
                imagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (listener == null) {
                            return;
                        }
                        listener.onImagesClick(position, sns.getImgs());
                    }
                });
            } else {
                imagesList.setVisibility(View.GONE);
            }

            // Share text is built as an optional "@name：" prefix, then the notice marker when the
            // shared post is a notice, then the URL title. For example, share member "Ann", a
            // notice and title "T" give "@Ann：=公告=T"; with no share member name the result is
            // "=公告=T".
            String shareContent;

            if (TextUtils.equals(sns.getLifeshareIsUrl(), "1")) {
                if (TextUtils.isEmpty(sns.getShareMemberName())) {
                    if (sns.getLifeShareInfo() != null && sns.getLifeShareInfo().getIsNotice() == 1) {
                        shareContent = "=公告=" + sns.getLifeshareUrlTitle();
                    } else {
                        shareContent = sns.getLifeshareUrlTitle();
                    }
                } else {
                    if (sns.getLifeShareInfo() != null && sns.getLifeShareInfo().getIsNotice() == 1) {
                        shareContent = "@" + sns.getShareMemberName() + "：" + "=公告=" + sns.getLifeshareUrlTitle();
                    } else {
                        shareContent = "@" + sns.getShareMemberName() + "：" + sns.getLifeshareUrlTitle();
                    }
                }

                // The member name and id are passed with every rich text built for the share
                // panel. When the name is empty, the key is that empty or null name.
                Map<CharSequence, String> sel = new ArrayMap<>();
                sel.put(sns.getShareMemberName(), sns.getShareMemberId());

                shareContainer.setVisibility(View.VISIBLE);
                // The share panel replaces the post's own image grid, so the grid is hidden here
                // even if the image step above showed it. This step must stay after the image
                // step.
                imagesList.setVisibility(View.GONE);

                // Types "3", "5" and "6" are handled before any URL check, so they always get the
                // cover-plus-title layout. Type "5" additionally shows the video cover at the top
                // of the row.
                if (TextUtils.equals("3", sns.getLifeshareType()) || TextUtils.equals("5", sns.getLifeshareType())
                        || TextUtils.equals(sns.getLifeshareType(), "6")) {
                    shareContentView.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    nameView.setVisibility(View.GONE);
                    shareView.setVisibility(View.VISIBLE);
                    shareImage.setVisibility(View.GONE);
                    shareVideoLayout.setVisibility(View.VISIBLE);
                    shareCoverImage.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                        shareCoverImage.setVisibility(View.VISIBLE);
                        // The share cover height is forced to videoCoverHeight, half the screen
                        // width (540 px on a 1080 px wide screen).
                        ViewGroup.LayoutParams vl = shareCoverImage.getLayoutParams();
                        vl.height = videoCoverHeight;
                        shareCoverImage.setLayoutParams(vl);
                        imageLoader.load(sns.getLifeshareUrlImg(), shareCoverImage, R.drawable.new_base_list_default_icon);
                    } else {
                        shareCoverImage.setVisibility(View.GONE);
                    }
                    shareView.setText(SpanFactory.createRichText(context, shareContent, sel));
                    shareView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getInformationPage.do")) {
                    //图片+文字+链接
                    shareContentView.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    shareHeadLayout.setVisibility(View.GONE);
                    nameView.setVisibility(View.GONE);
                    shareImage.setVisibility(View.VISIBLE);
                    shareView.setVisibility(View.VISIBLE);
                    shareVideoLayout.setVisibility(View.GONE);
                    shareCoverImage.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                        imageLoader.load(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                    } else {
                        shareImage.setVisibility(View.GONE);
                    }
                    shareView.setText(SpanFactory.createRichText(context, shareContent, sel));
                    shareView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getLifeSharePage.do")) {
                    //生活分享
                    final BaseShareSns lifeShareInfo = sns.getLifeShareInfo();
                    if (lifeShareInfo != null && !TextUtils.isEmpty(lifeShareInfo.getLifesharePublisher())) {
                        if (!TextUtils.isEmpty(lifeShareInfo.getLifeshareUrlTitle())) {
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            nameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.VISIBLE);
                            shareView.setVisibility(View.VISIBLE);
                            shareVideoLayout.setVisibility(View.GONE);
                            shareCoverImage.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                imageLoader.load(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                            } else {
                                shareImage.setVisibility(View.GONE);
                            }
                            shareView.setText(SpanFactory.createRichText(context, shareContent, sel));
                            shareView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());

                        } else {
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            nameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.GONE);
                            shareView.setVisibility(View.GONE);
                            shareVideoLayout.setVisibility(View.GONE);
                            shareCoverImage.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(lifeShareInfo.getLifeshareContent())) {
                                shareContentView.setVisibility(View.VISIBLE);
                                // Reads the same object as lifeShareInfo. It prefixes "@name：" and
                                // adds the notice marker when the original post is a notice.
                                if (sns.getLifeShareInfo().getIsNotice() == 1) {
                                    shareContentView.setText(SpanFactory.createRichText(context, "@" + sns.getShareMemberName() + "：=公告=" + lifeShareInfo.getLifeshareContent(), sel));
                                    shareContentView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                } else {
                                    shareContentView.setText(SpanFactory.createRichText(context, "@" + sns.getShareMemberName() + "：" + lifeShareInfo.getLifeshareContent(), sel));
                                    shareContentView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                                }
                            } else {
                                // When the original post has no text, only the "@name：" prefix is
                                // shown.
                                shareContentView.setVisibility(View.VISIBLE);
                                shareContentView.setText(SpanFactory.createRichText(context, "@" + sns.getShareMemberName() + "：", sel));
                                shareContentView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            }

                            //读取图片
                            List<String> imageUrls = new ArrayList<>();
                            imageUrls.clear();
                            if (lifeShareInfo.getImgs() != null && lifeShareInfo.getImgs().size() == 1) {
                                imageUrls.add(lifeShareInfo.getImgs().get(0).lifeshareimgSmallImg);
                            } else if (lifeShareInfo.getImgs() != null && lifeShareInfo.getImgs().size() > 1) {
                                for (BaseSnsImages images : lifeShareInfo.getImgs()) {
                                    imageUrls.add(images.lifeshareimgSquareImg);
                                }
                            }

                            if (imageUrls.size() > 0) {
                                shareImagesList.setVisibility(View.VISIBLE);
                            } else {
                                shareImagesList.setVisibility(View.GONE);
                            }

                            // setList is called even with an empty list. This replaces whatever
                            // the recycled grid showed before, and the grid stays hidden in that
                            // case.
                            shareImagesList.setList(imageUrls);
                            shareImagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (listener == null) {
                                        return;
                                    }
                                    // Passes the shared post's image list, which matches the order
                                    // of the URLs added above.
                                    listener.onImagesClick(position, lifeShareInfo.getImgs());
                                }
                            });

                        }
                    } else {
                        //生活分享已被删除
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            nameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.VISIBLE);
                            shareView.setVisibility(View.VISIBLE);
                            shareVideoLayout.setVisibility(View.GONE);
                            shareCoverImage.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                                imageLoader.load(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                            } else {
                                shareImage.setVisibility(View.GONE);
                            }
                            shareView.setText(SpanFactory.createRichText(context, shareContent, sel));
                            shareView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        } else {
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            nameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.GONE);
                            shareView.setVisibility(View.GONE);
                            shareVideoLayout.setVisibility(View.GONE);
                            shareCoverImage.setVisibility(View.GONE);
                        }
                    }
                } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getVideoInfoPage.do")) {
                    //视频链接
                    shareImage.setVisibility(View.GONE);
                    shareView.setVisibility(View.VISIBLE);
                    shareHeadLayout.setVisibility(View.GONE);
                    nameView.setVisibility(View.GONE);
                    shareVideoLayout.setVisibility(View.VISIBLE);
                    shareContentView.setVisibility(View.GONE);
                    shareImagesList.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                        shareCoverImage.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams vl = shareCoverImage.getLayoutParams();
                        vl.height = videoCoverHeight;
                        shareCoverImage.setLayoutParams(vl);
                        imageLoader.load(sns.getLifeshareUrlImg(), shareCoverImage, R.drawable.new_base_list_default_icon);
                    } else {
                        shareCoverImage.setVisibility(View.GONE);
                    }
                    shareView.setText(SpanFactory.createRichText(context, shareContent, sel));
                    shareView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                } else if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {
                    if (sns.getShareMemberInfo() == null || TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            //图片+文字+链接
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            nameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.VISIBLE);
                            shareView.setVisibility(View.VISIBLE);
                            shareVideoLayout.setVisibility(View.GONE);
                            shareCoverImage.setVisibility(View.GONE);

                            imageLoader.load(sns.getLifeshareUrlImg(), shareImage, R.drawable.new_base_list_default_icon);
                            shareView.setText(SpanFactory.createRichText(context, shareContent, sel));
                            shareView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        } else {
                            shareContentView.setVisibility(View.GONE);
                            shareImagesList.setVisibility(View.GONE);
                            shareHeadLayout.setVisibility(View.GONE);
                            nameView.setVisibility(View.GONE);
                            shareImage.setVisibility(View.GONE);
                            shareView.setVisibility(View.VISIBLE);
                            shareVideoLayout.setVisibility(View.GONE);
                            shareCoverImage.setVisibility(View.GONE);

                            shareView.setText(SpanFactory.createRichText(context, shareContent, sel));
                            shareView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        }
                    } else {
                        //链接
                        shareContentView.setVisibility(View.GONE);
                        shareImagesList.setVisibility(View.GONE);
                        shareHeadLayout.setVisibility(View.VISIBLE);
                        nameView.setVisibility(View.VISIBLE);
                        shareImage.setVisibility(View.GONE);
                        shareView.setVisibility(View.GONE);
                        shareVideoLayout.setVisibility(View.GONE);
                        shareCoverImage.setVisibility(View.GONE);

                        // The big image URL is used as-is, while the rank image on the next lines
                        // goes through AppUtils.buildFullUrl.
                        imageLoader.loadAvatar(sns.getShareMemberInfo().getMemberBigImg(),
                                R.drawable.new_base_list_default_icon, shareHeadImage);
                        if (TextUtils.isEmpty(sns.getShareMemberInfo().getMemberRankImage())) {
                            shareHeadVImage.setVisibility(View.GONE);

                        } else {
                            shareHeadVImage.setVisibility(View.VISIBLE);
                            imageLoader.load(AppUtils.buildFullUrl(sns.getShareMemberInfo().getMemberRankImage()), shareHeadVImage, R.drawable.ic_v1);

                        }
                        // The shown name is the pet name followed by the personal-home-page string
                        // from resources.
                        nameView.setText(sns.getShareMemberInfo().getMemberPetName() +
                                getContext().getString(R.string.personal_home_page));
                    }
                }
            } else {
                // Not a share: the container and all of its children are hidden, so a recycled row
                // does not keep a previous post's share panel.
                shareContainer.setVisibility(View.GONE);
                shareContentView.setVisibility(View.GONE);
                shareImagesList.setVisibility(View.GONE);
                shareHeadLayout.setVisibility(View.GONE);
                nameView.setVisibility(View.GONE);
                shareView.setVisibility(View.GONE);
                shareImage.setVisibility(View.GONE);
                shareVideoLayout.setVisibility(View.GONE);
                shareCoverImage.setVisibility(View.GONE);
            }


            // The like, comment, share and close taps all go through onItemAction with the tapped
            // view, the bound post and the current layout position.
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(v, sns, getLayoutPosition());
                    }
                }
            });
            // Opens the publisher's page directly through Navigator, but only when a listener is
            // set; the listener itself is not called.
            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        Navigator.openBizorgPersonnal(context, sns.getLifesharePublisher());
                    }
                }
            });
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(v, sns, getLayoutPosition());
                    }
                }
            });
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(v, sns, getLayoutPosition());
                    }
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(v, sns, getLayoutPosition());
                    }
                }
            });
            shareContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(v, sns, getLayoutPosition());
                    }
                }
            });
            // Returns true so the long press counts as handled and the normal click does not also
            // fire. The text passed on is whatever the view currently shows.
            contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onContentLongClick(contentView.getText().toString());
                    }
                    return true;
                }
            });
            // Both the whole row and the text view open the post detail with the post id and
            // layout position, and do not go through the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openDynamicDetailByShare(getContext(), sns.getLifeshareId(), getLayoutPosition());
                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openDynamicDetailByShare(getContext(), sns.getLifeshareId(), getLayoutPosition());
                }
            });

            // Taps on the shared text and the share title both go to onItemAction with the view
            // that was tapped.
            shareContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(v, sns, getLayoutPosition());
                    }
                }
            });
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(v, sns, getLayoutPosition());
                    }
                }
            });
        }
    }

}
