/*
 * Binds a news feed whose rows use five layouts: video, promoted big image, three images, one
 * thumbnail, or text only. Optional header and footer rows can surround them. getItemViewType
 * picks the layout from each bean's fields, and getViewHolder inflates it into an InfoViewHolder
 * that looks up only that layout's image views. InfoViewHolder.bindViewHolder sizes the images
 * from pixel values computed once in the constructor, loads them, and sets tags, title, source and
 * time. Long presses go to the ItemLongClickListener, while feature tags and video covers open
 * screens through Navigator.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.nav.Navigator;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.InfoListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

public class InfoListAdapter2 extends BaseRecyclerAdapter<InfoListBean> {


    private final int contentWidth;
    private final int bigImageWidth;
    private final int thumbWidth;
    private final int thumbHeight;

    private final int threeImageHeight;
    private final int videoHeight;

    /**
     * Layout types returned by getItemViewType and matched in getViewHolder and the holder; they
     * must differ from each other and from the header and footer types.
     */
    private int TYPE_THREE_IMG = 3;
    private int TYPE_ONE_IMG = 1;
    private int TYPE_ONE_BIG_IMG = 6;
    private int TYPE_NONE_IMG = 7;
    private int TYPE_VIDEO = 8;
    public ItemLongClickListener listener;

    public InfoListAdapter2(Context context, List<InfoListBean> list) {
        super(context, list);
        // The context must be an Activity; any other Context fails this cast.
        Activity activity = (Activity) context;
        contentWidth = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(context, 15 * 2);
        // Half of the screen width less 10dp per side. bindViewHolder uses it as the height of a
        // big image whose width is that full span, giving a 2:1 picture.
        bigImageWidth = (DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(context, 10 * 2)) / 2;

        // A third of the screen wide and 0.68 of that high, truncated: a 1080px screen gives 360
        // by 244.
        thumbWidth = DensityUtils.getScreenWidth(activity) / 3;
        thumbHeight = (int) (thumbWidth * 0.68);
        // Each of the three images is 0.68 of a third of the screen width less 18dp per side.
        threeImageHeight = (int) ((DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(context, 18 * 2)) * 0.68 / 3);
        // 16:9 height for contentWidth: 960px wide gives 540.
        videoHeight = contentWidth * 9 / 16;
    }

    public void setListener(ItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A header, when set, is position 0, and a footer, when set, is the last position; each
        // gets its own type before any bean is read.
        if (mHeadView != null && position == 0)
            return 4369;
        if (mFootView != null && getItemCount() - 1 == position)
            return 13107;

        int pos = position;
        // With a header, positions run one ahead of mList indexes: position 3 reads mList.get(2).
        if (mHeadView != null && position != 0) {
            pos = position - 1;
        }
        InfoListBean bean = mList.get(pos);

        // Order matters. Video info wins over any images. A promotion with a first image becomes a
        // big image before the three-image test. The three-image test checks only the second and
        // third images, so an empty first image still lands there.
        if (bean.getVideoInfo() != null) {
            return TYPE_VIDEO;
        } else if (!TextUtils.isEmpty(bean.getInfoImage()) && "1".equals(bean.getIsPromotion())) {//一张大图的广告
            return TYPE_ONE_BIG_IMG;
        } else if (!TextUtils.isEmpty(bean.getInfoImageSecond()) && !TextUtils.isEmpty(bean.getInfoImageThirdly())) {//有三张图
            return TYPE_THREE_IMG;
        } else if (!TextUtils.isEmpty(bean.getInfoImage())) {//有一张图
            return TYPE_ONE_IMG;
        } else if (TextUtils.isEmpty(bean.getInfoImage())) { //无图
            return TYPE_NONE_IMG;
        }
        return 8738;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout and passes its type to the holder so only that layout's
        // views are looked up; the header and footer types match no branch and get null.
        if (viewType == TYPE_ONE_IMG) {
            return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_one_img, parent, false), viewType);
        } else if (viewType == TYPE_ONE_BIG_IMG) {
            return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_one_big_img, parent, false), viewType);
        } else if (viewType == TYPE_THREE_IMG) {
            return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_three_img, parent, false), viewType);
        } else if (viewType == TYPE_NONE_IMG) {
            return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_none_img, parent, false), viewType);
        } else if (viewType == TYPE_VIDEO) {
            return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_video, parent, false), viewType);
        }

        return null;
    }

    /**
     * Every row bound here is cast to InfoViewHolder and bound at the position as given.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((InfoViewHolder) holder).bindViewHolder(position);
    }


    class InfoViewHolder extends BaseViewHolder {
        TextView titleText;// 标题
        TextView readPositionText;// 阅读位置信息标签
        TextView featureText;// 峰会标签
        TextView adTagText; //推广标签
        TextView advertTagText;// 广告标签
        TextView fromText;// 显示来源
        TextView publishTimeText;// 文章发布时间
        ImageView dislikeButton;
        TextView topTagText;// 置顶的标签(是否置顶)
        RoundedImageView singleImage;
        RoundedImageView image0;
        RoundedImageView image1;
        RoundedImageView image2;
        RoundedImageView bigImage;
        /**
         * Video-only views, looked up inside prepareView; they stay null in the other layouts.
         */
        private PrepareView prepareView;
        private RoundedImageView videoThumb;
        private TextView viewsText;
        private TextView timeText;
        private TextView tipText;
        private TextView tipTimeText;
        private TextView liveTagText;

        public InfoViewHolder(View itemView, int viewType) {
            super(itemView);
            // Views shared by all layouts. bindViewHolder changes their visibility on every bind,
            // so each of the five layouts needs these ids.
            titleText = itemView.findViewById(R.id.tv_title);
            readPositionText = itemView.findViewById(R.id.tv_read_position);
            featureText = itemView.findViewById(R.id.tv_feature);
            adTagText = itemView.findViewById(R.id.tv_tag_ad);
            advertTagText = itemView.findViewById(R.id.tv_tag_advert);
            fromText = itemView.findViewById(R.id.tv_from);
            publishTimeText = itemView.findViewById(R.id.tv_publish_time);
            dislikeButton = itemView.findViewById(R.id.img_dislike);
            topTagText = itemView.findViewById(R.id.tv_tag_top);
            liveTagText = itemView.findViewById(R.id.tv_live);
            // Image fields are filled only for their own type and stay null otherwise, so
            // bindViewHolder touches each only in that type's branch.
            if (viewType == TYPE_ONE_IMG) {
                singleImage = itemView.findViewById(R.id.item_image);
            }
            if (viewType == TYPE_THREE_IMG) {
                image0 = itemView.findViewById(R.id.item_image_0);
                image1 = itemView.findViewById(R.id.item_image_1);
                image2 = itemView.findViewById(R.id.item_image_2);
            }
            if (viewType == TYPE_ONE_BIG_IMG) {
                bigImage = itemView.findViewById(R.id.item_image_big);
            }
            if (viewType == TYPE_VIDEO) {
                prepareView = itemView.findViewById(R.id.prepare_view);
                videoThumb = prepareView.findViewById(R.id.thumb);
                viewsText = prepareView.findViewById(R.id.tv_views);
                timeText = prepareView.findViewById(R.id.tv_time);
                tipText = prepareView.findViewById(R.id.tv_tip);
                tipTimeText = prepareView.findViewById(R.id.tv_tip_time);
            }

        }

        public void bindViewHolder(int position) {
            // A position of -1 is skipped without binding.
            if (position == -1)
                return;
            // The type this holder was created with, matching the layout inflated in
            // getViewHolder.
            int viewType = getItemViewType();
            final InfoListBean info = mList.get(position);
            // Holders are reused across rows, so every tag starts hidden and the blocks below turn
            // on only what this bean needs.
            readPositionText.setVisibility(View.GONE);
            featureText.setVisibility(View.GONE);
            adTagText.setVisibility(View.GONE);
            advertTagText.setVisibility(View.GONE);
            dislikeButton.setVisibility(View.GONE);
            topTagText.setVisibility(View.GONE);

            if (viewType == TYPE_ONE_BIG_IMG) {//单张大图
                // adTagText is set here for promotions that are not ads. The promotion-name block
                // further down sets it again for every row, so that block decides what is finally
                // shown.
                if(TextUtils.equals("1",info.getIsPromotion())){
                    if(!"1".equals(info.getIsAd())){
                        adTagText.setVisibility(View.VISIBLE);
                        adTagText.setText(info.getPromotionName());
                    }
                }else{
                    adTagText.setVisibility(View.GONE);
                }
                ViewGroup.LayoutParams bigLp = bigImage.getLayoutParams();
                // Width is the screen less 10dp per side and height is half of that: 1000px wide
                // gives 500px high.
                bigLp.width = DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dip2px(mContext, 10 * 2);
                bigLp.height = bigImageWidth;
                bigImage.setLayoutParams(bigLp);
                mImageManager.loadPlaceholder(info.getInfoImage(), bigImage, R.drawable.new_base_list_default_icon);
            } else if (viewType == TYPE_THREE_IMG) {//三张图
                ViewGroup.LayoutParams lp0 = image0.getLayoutParams();
                lp0.height = threeImageHeight;
                image0.setLayoutParams(lp0);
                ViewGroup.LayoutParams lp1 = image1.getLayoutParams();
                lp1.height = threeImageHeight;
                image1.setLayoutParams(lp1);
                ViewGroup.LayoutParams lp2 = image2.getLayoutParams();
                lp2.height = threeImageHeight;
                image2.setLayoutParams(lp2);
                String img0 = info.getInfoImage();
                String img1 = info.getInfoImageSecond();
                String img2 = info.getInfoImageThirdly();
                mImageManager.loadPlaceholder(img0, image0, R.drawable.new_base_list_default_icon);
                mImageManager.loadPlaceholder(img1, image1, R.drawable.new_base_list_default_icon);
                mImageManager.loadPlaceholder(img2, image2, R.drawable.new_base_list_default_icon);
            } else if (viewType == TYPE_ONE_IMG) {//一张小图
                ViewGroup.LayoutParams lp = singleImage.getLayoutParams();
                lp.height = thumbHeight;
                lp.width = thumbWidth;
                singleImage.setLayoutParams(lp);
                mImageManager.loadPlaceholder(info.getInfoImage(), singleImage, R.drawable.new_base_list_default_icon);
            }
            //视频
            else if (viewType == TYPE_VIDEO) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoThumb.getLayoutParams();
                // Direction "1" gets a cover a third of the screen wide with square corners; any
                // other value fills the width with 10dp corners. The cast requires the cover's
                // parent to be a FrameLayout.
                if ("1".equals(info.getVideoInfo().getVodDirection())) {
                    lp.width = thumbWidth;
                    videoThumb.setCornerRadius(DensityUtils.dip2px(mContext, 0));
                } else {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoThumb.setCornerRadius(DensityUtils.dip2px(mContext, 10));
                }
                videoThumb.setLayoutParams(lp);
                mImageManager.loadPlaceholder(info.getVideoInfo().getInfoImage(), videoThumb, R.drawable.banner_loading);
                tipText.setText("视频流量 " + info.getVideoInfo().getSizeFormat());
                prepareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The player receives a one-item list holding this row's video, opened at
                        // index 0, together with the info id.
                        List videoInfoBeans = new ArrayList<>();
                        videoInfoBeans.add(info.getVideoInfo());
                        Navigator.openVideoPlayerSeamless((Activity) mContext, videoInfoBeans, 0, info.getInfoCentreId(), 0L);
                    }
                });

            }

            //设置推广和峰会标签
            if (TextUtils.isEmpty(info.getPromotionName())) {
                // With an empty promotion name, the ad tag hides and the feature tag shows only
                // when the symposium flag is "1" and a title exists. A non-empty name shows the ad
                // tag and leaves the feature tag hidden from the reset above. The advert tag that
                // follows depends on the ad flag alone.
                adTagText.setVisibility(View.GONE);
                if (TextUtils.equals("1", info.getShowSymposium())) {
                    if (TextUtils.isEmpty(info.getSymposiumTitle())) {
                        featureText.setVisibility(View.GONE);
                    } else {
                        featureText.setVisibility(View.VISIBLE);
                        featureText.setText(info.getSymposiumTitle());
                    }
                } else {
                    featureText.setVisibility(View.GONE);
                }
            } else {
                adTagText.setVisibility(View.VISIBLE);
                adTagText.setText(info.getPromotionName());
            }
            if ("1".equals(info.getIsAd())) {
                advertTagText.setVisibility(View.VISIBLE);
            } else {
                advertTagText.setVisibility(View.GONE);
            }

            // Title fallback is the bean's own title, then the video's title for video rows, then
            // empty, so a reused row drops its old title.
            if (info.getInfoTitle() != null) {
                titleText.setText(info.getInfoTitle());
            } else if (viewType == TYPE_VIDEO) {
                titleText.setText(info.getVideoInfo().getInfoTitle());
            } else {
                titleText.setText("");
            }
            // Read items get a disabled title view and unread ones an enabled one.
            titleText.setEnabled(!info.isRead());
            // The time shows only when the string is non-empty and StringUtils.isDateTime accepts
            // it; otherwise it hides, so a reused row drops the old time.
            if (!TextUtils.isEmpty(info.getInfoStartTime()) && StringUtils.isDateTime(info.getInfoStartTime())) {
                publishTimeText.setText(StringUtils.formatTime(info.getInfoStartTime(), mContext));
                publishTimeText.setVisibility(View.VISIBLE);
            } else {
                publishTimeText.setVisibility(View.GONE);
            }

            if (info.getQuoteFrom() != null) {
                fromText.setText(info.getQuoteFrom());
            } else {
                fromText.setText("");
            }
            // Opens the symposium URL in a web page, passed under the key "url"; an empty URL does
            // nothing.
            featureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到峰会详情页
                    if (!TextUtils.isEmpty(info.getSymposiumUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", info.getSymposiumUrl());
                        Navigator.openWebPage(mContext, bundle);
                    }
                }
            });

            // Reports the position captured at bind time; returning false leaves the long press
            // unconsumed.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onItemLongClick(position);
                    }
                    return false;
                }
            });
            //直播标签显示并赋值
            if (TextUtils.isEmpty(info.getLiveTagName())) {
                liveTagText.setVisibility(View.GONE);
            } else {
                liveTagText.setVisibility(View.VISIBLE);
                //有直播标签时只显示直播标签
                featureText.setVisibility(View.GONE);
                adTagText.setVisibility(View.GONE);
                advertTagText.setVisibility(View.GONE);
                topTagText.setVisibility(View.GONE);
                liveTagText.setText(info.getLiveTagName());
            }
        }
    }


    /**
     * Receives the position of the long-pressed row.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(int p);
    }
}
