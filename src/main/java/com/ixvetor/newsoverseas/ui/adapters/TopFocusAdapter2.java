/*
 * Shows TopFocusInfo news items in several card layouts, chosen per item by getItemViewType from
 * its infoType and showType. An optional header and footer are skipped during binding.
 * Screen-derived image sizes are computed once in the constructor and reused on every bind.
 * onBindViewHolder maps the adapter position to a list index, sets the row click, and then either
 * fully binds the TopFocusHolder or, when payloads are present, refreshes only its follow button.
 * Follow and author taps go out through TopFocusListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image2.AppUtils;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.TopFocusInfo;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TopFocusAdapter2 extends BaseRecyclerAdapter<TopFocusInfo> {
    /**
     * View-type codes returned by getItemViewType and tested in getViewHolder and the holder; they
     * must stay distinct from one another and from 4369, 13107 and 8738.
     */
    private int threeImgType = 3;
    private int oneImgType = 1;
    private int bigImgType = 6;
    private int noneImgType = 7;
    private int videoType = 8;
    private TopFocusListener listener;
    /**
     * Only switches highlighting on: when it is non-empty, titles and subtitles are highlighted,
     * but the marked words come from highlightWords, not from this string.
     */
    private String highlightKeyword = "";
    private List<String> highlightWords = new ArrayList<>();
    /**
     * Pixel sizes derived from the screen width; the constructor casts mContext to Activity, so
     * the adapter must be built with an Activity context or the cast throws.
     */
    private final int contentWidth;
    private final int singleImgWidth;
    private final int singleImgHeight;
    private final int threeImgHeight;
    private final int videoHeight;

    /**
     * Receives follow-button taps, with the item's follow state at tap time, and avatar or name
     * taps, with the author id.
     */
    public interface TopFocusListener {
        public void onFollowClick(int position, boolean follow);

        public void onTopClick(String id);
    }

    public TopFocusAdapter2(Context context, List<TopFocusInfo> items, String keyWord) {
        super(context, items);
        this.highlightKeyword = keyWord;
        // If 30dp and 36dp convert to 90px and 108px on a 1080px screen: contentWidth is 990,
        // singleImgWidth 360, singleImgHeight 244, threeImgHeight 972 × 0.68 / 3 = 220, and
        // videoHeight 990 × 9 / 16 = 556 after integer truncation.
        contentWidth = DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dip2px(mContext, 30.0F);
        singleImgWidth = DensityUtils.getScreenWidth((Activity) mContext) / 3;
        singleImgHeight = (int) (singleImgWidth * 0.68);
        threeImgHeight = (int)((DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dip2px(mContext, 36.0F)) * 0.68 / 3);
        videoHeight = contentWidth * 9 / 16;
    }

    /**
     * Binding happens in the payload-aware onBindViewHolder override instead of here.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    /**
     * An empty payload list means a full rebind. Any payload, whatever its content, only refreshes
     * the follow button, so images and text are not reloaded. Holders of other types are ignored.
     */
    protected void bindViewHolderWithPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof TopFocusAdapter2.TopFocusHolder) {
            if (payloads.isEmpty()) {
                ((TopFocusAdapter2.TopFocusHolder) holder).bindViewHolder(position);
            } else {
                ((TopFocusAdapter2.TopFocusHolder) holder).bindFollowState(mList.get(position));
            }
        }

    }

    /**
     * A null argument keeps the current words; otherwise the list is replaced with the given
     * words, copied into this adapter's own list.
     */
    public void setHighlightWords(ArrayList<String> words) {
        if (words != null) {
            highlightWords.clear();
            highlightWords.addAll(words);
        }
    }


    public void setListener(TopFocusListener listener) {
        this.listener = listener;
    }

    public void setHighlightKeyword(String highlightKeyword) {
        this.highlightKeyword = highlightKeyword;
    }

    /**
     * Header and footer positions are checked before any item is read. A "video" infoType wins
     * over showType. showType "1" to "4" map to one image, three images, big image and no image;
     * anything else maps to 8738.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeadView != null && position == 0) {
            return 4369;
        }
        if (mFootView != null && getItemCount() - 1 == position) {
            return 13107;
        }
        // With a header, adapter position 3 reads mList.get(2); without one, the position is used
        // as is.
        int realPosition = (mHeadView != null && position != 0) ? position - 1 : position;
        final TopFocusInfo item = mList.get(realPosition);
        if ("video".equals(item.getInfoType())) {
            return videoType;
        } else if ("1".equals(item.getShowType())) {
            return oneImgType;
        } else if ("2".equals(item.getShowType())) {
            return threeImgType;
        } else if ("3".equals(item.getShowType())) {
            return bigImgType;
        } else if ("4".equals(item.getShowType())) {
            return noneImgType;
        } else {
            return 8738;
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout; an unknown showType (8738) takes the text-only one.
        // The holder receives viewType so it only looks up image views that layout contains.
        if (viewType == oneImgType) {
            return new TopFocusAdapter2.TopFocusHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_one_img, parent, false), viewType);
        } else if (viewType == bigImgType) {
            return new TopFocusAdapter2.TopFocusHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_one_big_img, parent, false), viewType);
        } else if (viewType == threeImgType) {
            return new TopFocusAdapter2.TopFocusHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_three_img, parent, false), viewType);
        } else if (viewType == noneImgType || viewType == 8738) {
            return new TopFocusAdapter2.TopFocusHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_none_img, parent, false), viewType);
        } else if (viewType == videoType) {
            return new TopFocusAdapter2.TopFocusHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_video, parent, false), viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position, List<Object> payloads) {
        // Header and footer rows get no binding and no click listener.
        if (getItemViewType(position) == 4369) {
            return;
        } else if (getItemViewType(position) == 13107) {
            return;
        }
        // The index into mList, not the adapter position, reaches both the click callback and the
        // holder; e.g. with a header, position 1 becomes index 0.
        int currPos = mHeadView != null ? position - 1 : position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, currPos);
                }
            }
        });
        bindViewHolderWithPayloads(holder, currPos, payloads);
    }

    /**
     * One holder class serves all five layouts. Views a layout lacks come back null from
     * findViewById, which is why the image views are looked up only for their own viewType.
     */
    class TopFocusHolder extends BaseViewHolder {
        TextView subContentText;
        TextView titleText;
        RoundedImageView bigImage;
        ImageView singleImage;
        ImageView firstImage;
        ImageView secondImage;
        ImageView thirdImage;
        TextView timeText;
        TextView publishTimeText;
        private View dislikeView;
        ImageView avatarImage;
        ImageView vipImage;
        TextView focusText;
        RelativeLayout headlineLayout;
        TextView headlineNameText;
        TextView headlineContentText;
        TextView adTagText;//广告标签
        TextView topTagText;//置顶标签
        TextView readPositionText;//阅读位置
        TextView advertTagText;//广告标签
        TextView liveText;
        TextView featureText;
        private LinearLayout tagLayout;
        View dividerView;


        public TopFocusHolder(View itemView, int viewType) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            advertTagText = itemView.findViewById(R.id.tv_tag_advert);
            readPositionText = itemView.findViewById(R.id.tv_read_position);
            featureText = itemView.findViewById(R.id.tv_feature);
            adTagText = itemView.findViewById(R.id.tv_tag_ad);
            publishTimeText = itemView.findViewById(R.id.tv_publish_time);
            timeText = itemView.findViewById(R.id.tv_time);
            topTagText = itemView.findViewById(R.id.tv_tag_top);
            subContentText = itemView.findViewById(R.id.tv_subcontent);
            dividerView = itemView.findViewById(R.id.tv_divider);
            liveText = itemView.findViewById(R.id.tv_live);
            avatarImage = itemView.findViewById(R.id.iv_avator);
            vipImage = itemView.findViewById(R.id.img_v);
            dislikeView = itemView.findViewById(R.id.img_dislike_2);

            headlineLayout = itemView.findViewById(R.id.rl_headline_top);
            headlineNameText = itemView.findViewById(R.id.tv_headline_name);
            headlineContentText = itemView.findViewById(R.id.tv_headline_content);
            focusText = itemView.findViewById(R.id.tv_focus);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            if (viewType == oneImgType) {
                singleImage = itemView.findViewById(R.id.item_image);
            }
            if (viewType == threeImgType) {
                firstImage = itemView.findViewById(R.id.item_image_0);
                secondImage = itemView.findViewById(R.id.item_image_1);
                thirdImage = itemView.findViewById(R.id.item_image_2);
            }
            if (viewType == bigImgType || viewType == videoType) {
                bigImage = itemView.findViewById(R.id.item_image_big);
            }
        }

        public void bindViewHolder(final int position) {
            // An index of -1 binds nothing.
            if (position == -1) {
                return;
            }
            final TopFocusInfo item = mList.get(position);
            // Visibility is reset at the start of each bind because holders are reused. Within
            // this method the tag row, dislike and read-position views always end hidden, and the
            // divider and headline bar always shown.
            tagLayout.setVisibility(View.GONE);
            dislikeView.setVisibility(View.GONE);
            readPositionText.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
            headlineLayout.setVisibility(View.VISIBLE);
            // Hidden here and made visible again only by the keyword branch further down.
            if (subContentText != null)
                subContentText.setVisibility(View.GONE);
            vipImage.setVisibility(View.VISIBLE);
            // isV of "1" or "2" shows the badge, using the remote rank image if present and ic_v1
            // otherwise. A null isV shows none.
            if ("2".equals(item.getIsV()) || "1".equals(item.getIsV())) {
                if (item.getMemberRankImage() != null) {
                    mImageManager.loadImage(item.getMemberRankImage(), vipImage);
                } else {
                    vipImage.setImageResource(R.drawable.ic_v1);
                }
            } else {
                vipImage.setVisibility(View.GONE);
            }
            // Author row: the avatar is loaded from the full topLogo URL with
            // default_headline_avatar as fallback. Name and remark are set, and then the follow
            // button is set through bindFollowState, the same method the payload path uses.
            mImageManager.loadAvatar(AppUtils.buildFullUrl(item.getTopLogo()), R.drawable.default_headline_avatar, avatarImage);
            headlineNameText.setText(item.getTopName());
            headlineContentText.setText(item.getTopRemark());
            bindFollowState(item);

            // The item is marked as clicked before the listener is told, so when it later shows as
            // followed, bindFollowState keeps the button visible. With no listener the tap does
            // nothing.
            focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        item.setClickFollow(true);
                        listener.onFollowClick(position, item.isFollow());
                    }
                }
            });
            // Avatar and name taps report the author id and are ignored when it is empty.
            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && !TextUtils.isEmpty(item.getTopHrttId())) {
                        listener.onTopClick(item.getTopHrttId());
                    }
                }
            });
            headlineNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && !TextUtils.isEmpty(item.getTopHrttId())) {
                        listener.onTopClick(item.getTopHrttId());
                    }
                }
            });
            // getItemViewType() here is the holder's own type, so each branch touches only image
            // views its constructor looked up. The big image height is half the content width,
            // e.g. (1080 − 90) / 2 = 495.
            if (getItemViewType() == bigImgType) {
                ViewGroup.LayoutParams params = bigImage.getLayoutParams();
                params.height = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dip2px(mContext, 30.0F)) / 2;
                bigImage.setLayoutParams(params);
                mImageManager.load(item.getInfoImage(), bigImage, R.drawable.new_base_list_default_icon);
            } else if (getItemViewType() == threeImgType) {
                // All three thumbnails get the threeImgHeight computed in the constructor, so they
                // share one height.
                String url = item.getInfoImage();
                String url1 = item.getInfoImageSecond();
                String url2 = item.getInfoImageThirdly();
                ViewGroup.LayoutParams params = firstImage.getLayoutParams();
                params.height = threeImgHeight;
                firstImage.setLayoutParams(params);
                ViewGroup.LayoutParams params1 = secondImage.getLayoutParams();
                params1.height = threeImgHeight;
                secondImage.setLayoutParams(params1);
                ViewGroup.LayoutParams params2 = thirdImage.getLayoutParams();
                params2.height = threeImgHeight;
                thirdImage.setLayoutParams(params2);
                mImageManager.load(url, firstImage, R.drawable.new_base_list_default_icon);
                mImageManager.load(url1, secondImage, R.drawable.new_base_list_default_icon);
                mImageManager.load(url2, thirdImage, R.drawable.new_base_list_default_icon);
            } else if (getItemViewType() == oneImgType) {
                // Sized to one third of the screen width, with height at 0.68 of that width.
                ViewGroup.LayoutParams params = singleImage.getLayoutParams();
                params.height = singleImgHeight;
                params.width = singleImgWidth;
                singleImage.setLayoutParams(params);
                mImageManager.load(item.getInfoImage(), singleImage, R.drawable.new_base_list_default_icon);
            } else if (getItemViewType() == videoType) {
                // The promotion label shows only when isPromotion is "1"; otherwise it is hidden
                // again because the view is reused.
                if (TextUtils.equals("1", item.getIsPromotion())) {
                    adTagText.setVisibility(View.VISIBLE);
                    adTagText.setText(item.getPromotionName());
                } else {
                    adTagText.setVisibility(View.GONE);
                }
                ViewGroup.LayoutParams params = bigImage.getLayoutParams();
                params.width = contentWidth;
                params.height = videoHeight;
                // When imageQuality equals "3", the item's image URL is not passed and an empty
                // one goes in its place.
                if (NetBroadcastReceiver.imageQuality.equals("3")) {
                    mImageManager.load("", bigImage, R.drawable.new_base_list_default_icon);
                } else {
                    mImageManager.load(item.getInfoImage(), bigImage, R.drawable.new_base_list_default_icon);
                }
            }
            // A non-empty keyword routes the title through TextHelper.highlightText with
            // p_bg_color and highlightWords; a null title then leaves the text view as it was.
            if (!TextUtils.isEmpty(highlightKeyword)) {
                final String title = item.getInfoTitle();
                if (title != null) {
                    titleText.setText(TextHelper.highlightText(mContext,
                            title,
                            R.color.p_bg_color,
                            highlightWords.toArray(new String[highlightWords.size()])));
                }
            } else {
                titleText.setText(item.getInfoTitle());
            }
            // Subtitles appear only in keyword mode and only when non-empty; otherwise they stay
            // hidden from the reset above.
            if (!TextUtils.isEmpty(highlightKeyword)) {
                final String content = item.getSubContent();
                if (!TextUtils.isEmpty(content)) {
                    subContentText.setVisibility(View.VISIBLE);
                    subContentText.setText(TextHelper.highlightText(mContext,
                            content,
                            R.color.p_bg_color,
                            highlightWords.toArray(new String[highlightWords.size()])));
                }
            }

            // An empty formatted start time hides the time view.
            if (!TextUtils.isEmpty(item.getInfoStartTimeFormat())) {
                timeText.setText(item.getInfoStartTimeFormat());
                timeText.setVisibility(View.VISIBLE);
            } else {
                timeText.setVisibility(View.GONE);
            }
        }

        /**
         * Shared by the full bind and the payload path. Not followed: shows the focus text and is
         * visible. Followed: shows has_focus, but only for an item whose follow button was tapped;
         * a followed item that was never tapped hides the button.
         */
        public void bindFollowState(final TopFocusInfo item) {
            focusText.setSelected(item.isFollow());
            if (item.isFollow()) {
                focusText.setText(mContext.getString(R.string.has_focus));
                focusText.setVisibility(item.isClickFollow() ? View.VISIBLE : View.GONE);
            } else {
                focusText.setText(mContext.getString(R.string.focus));
                focusText.setVisibility(View.VISIBLE);
            }
        }
    }
}
