/*
 * Adapter for a list of search-result news items that chooses one of six row layouts per item and
 * fills the matching views. getItemViewType sorts each bean into a layout code, getViewHolder
 * inflates that layout into an InfoViewHolder, and the holder's constructor looks up only the
 * views that layout has. bindViewHolder then branches on the holder's own type to fill text, tags
 * and images. Keyword highlighting reads the shared keywords list, so setKeywords must be called
 * before rows bind for the terms to show. The screen-derived sizes are computed once in the
 * constructor and reused for every row.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.event.ReadPositionRefreshEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

/**
 * des: 搜索的滚动资讯
 */
public class SearchInfoAdapter extends BaseRecyclerAdapter<InfoKeyWordBean.ListBean> {

    /**
     * Row layout codes. They must stay distinct from each other and from the 4369 and 13107 codes
     * that getItemViewType returns for the header and footer rows.
     */
    private int threeImgType = 3;
    private int oneImgType = 1;
    private int bigImgType = 6;
    private int noImgType = 7;
    private int videoType = 8;
    private int serviceType = 9;
    /**
     * Height of the single-image thumbnail, set in the constructor to 0.68 of itemWidth.
     */
    public int itemHeight;
    private final int itemWidth;
    private final int threeImgHeight;
    /**
     * A row whose bean has this same infoCentreId shows the read-position marker.
     */
    private String infoCentreId = "";//标记已读位置
    /**
     * Non-service rows highlight the title and show the sub-content only when this is non-empty;
     * the highlighted words themselves come from keywords.
     */
    private String keyword = "";//高亮
    private List<String> keywords = new ArrayList<>();//可能包含的关键字
    /**
     * Service rows do not use this field: they read the night-theme preference again on every
     * bind, through a local variable of the same name.
     */
    private boolean nightMode = AppPrefs.isThemeNight(mContext);

    public SearchInfoAdapter(Context ctx, List<InfoKeyWordBean.ListBean> list, String keyword) {
        super(ctx, list);
        this.keyword = keyword;
        // The context is cast to Activity, so the adapter must be built with an Activity. Example:
        // a screen width of 1080 px gives itemWidth 360 and itemHeight (int) 244.8 = 244.
        itemWidth = DensityUtils.getScreenWidth((Activity) mContext) / 3;
        itemHeight = (int) (itemWidth * 0.68);
        // Height of each picture in the three-image row: the screen width minus 36dp, times 0.68,
        // split three ways. Example: 1080 px at density 3 gives (1080 − 108) × 0.68 / 3 = 220.32,
        // truncated to 220.
        threeImgHeight = (int) (((DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 36)) * 0.68) / 3);
    }

    /**
     * A null argument leaves the current words in place. A non-null list replaces them by copying
     * its elements, so later changes to the caller's list do not reach the adapter.
     */
    public void setKeywords(ArrayList<String> extraWords) {
        if (extraWords != null) {
            keywords.clear();
            keywords.addAll(extraWords);
        }
    }

    /**
     * Position 0 is the header when one is set, and the last position is the footer when one is
     * set. Otherwise the position is shifted down by one for a header so that it indexes mList.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeadView != null && position == 0) {
            return 4369;
        }
        if (mFootView != null && getItemCount() - 1 == position) {
            return 13107;
        }
        if (mHeadView != null && position != 0) {
            position -= 1;
        }
        if (mList != null && mList.size() > 0) {
            InfoKeyWordBean.ListBean item = mList.get(position);
            // The info-type check runs first, so an item with info type "6" becomes a service row
            // even if its lucene type is "2". getInfoType() is dereferenced directly, so it must
            // not be null here.
            if (item.getInfoType().equals("6")) {
                return serviceType;
            }
            if ("2".equals(item.getLuceneType())) {
                return bigImgType;
            } else if (!TextUtils.isEmpty(item.getInfoImage()) && !TextUtils.isEmpty(item.getInfoImageSecond()) && !TextUtils.isEmpty(item.getInfoImageThirdly())) {
                return threeImgType;
            } else if (!TextUtils.isEmpty(item.getInfoImage())) {
                // With a first image present, promotion takes priority over a video URL, and both
                // take priority over the plain single-image row.
                if ("1".equals(item.getIsPromotion())) {
                    return bigImgType;
                }
                if (!TextUtils.isEmpty(item.getQqvodUrl())) {
                    return videoType;
                }
                return oneImgType;
            } else if (TextUtils.isEmpty(item.getInfoImage())) {
                return noImgType;
            }
            return 8738;
        }
        // Reached when mList is null or empty and the position is not the header or footer.
        return 0;
    }

    /**
     * Inflates the layout for each of the six item codes. Any other code gets null from this
     * method.
     */
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == oneImgType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info_one_img, parent, false);
            return new InfoViewHolder(view, viewType);
        } else if (viewType == bigImgType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info_one_big_img, parent, false);
            return new InfoViewHolder(view, viewType);
        } else if (viewType == threeImgType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info_three_img, parent, false);
            return new InfoViewHolder(view, viewType);
        } else if (viewType == noImgType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info_none_img, parent, false);
            return new InfoViewHolder(view, viewType);
        } else if (viewType == videoType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_search_video, parent, false);
            return new InfoViewHolder(view, viewType);
        } else if (viewType == serviceType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_info_sevice, parent, false);
            return new InfoViewHolder(view, viewType);
        }
        return null;
    }

    @Override
    protected void onBindView(BaseViewHolder viewHolder, int position) {
        ((InfoViewHolder) viewHolder).bindViewHolder(position);
    }

    /**
     * Each field is looked up only for the layouts that contain it and stays null for the others.
     * Binding must therefore touch only the views that belong to the holder's own type.
     */
    class InfoViewHolder extends BaseViewHolder {

        TextView adTagText;
        TextView advertTagText;
        TextView liveText;
        TextView featureText;
        TextView readPositionText;
        TextView titleView;
        TextView subContentText;
        TextView fromText;
        TextView publishTimeText;
        TextView topTagText;
        View dividerView;
        RoundedImageView bigImage;
        ImageView image;
        ImageView firstImage;
        ImageView secondImage;
        ImageView thirdImage;
        View nightView;

        //服务号
        private TextView tagText;
        private TextView contentText;
        private TagView tagView;
        private ImageView recommendIcon;
        private View tipsLayout;//大图有时间或来源

        /**
         * The which argument is the view-type code passed in from getViewHolder. The title view is
         * looked up for every layout, and the rest depend on the type.
         */
        public InfoViewHolder(View itemView, int which) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);//标题
            if (which == serviceType) {
                image = itemView.findViewById(R.id.item_image);//单图
                tagText = itemView.findViewById(R.id.tv_tag);
                contentText = itemView.findViewById(R.id.tv_content);
                recommendIcon = itemView.findViewById(R.id.iv_recomment);
                tagView = itemView.findViewById(R.id.tagview);
            } else {
                topTagText = itemView.findViewById(R.id.tv_tag_top);//置顶tag
                advertTagText = itemView.findViewById(R.id.tv_tag_advert);//广告tag
                readPositionText = itemView.findViewById(R.id.tv_read_position);//已读位置
                featureText = itemView.findViewById(R.id.tv_feature);//推荐专题
                adTagText = itemView.findViewById(R.id.tv_tag_ad);//广告tag
                fromText = itemView.findViewById(R.id.tv_from);//底部来源
                publishTimeText = itemView.findViewById(R.id.tv_publish_time);//发布时间
                subContentText = itemView.findViewById(R.id.tv_subcontent);//副文本
                dividerView = itemView.findViewById(R.id.tv_divider);
                liveText = itemView.findViewById(R.id.tv_live);
                nightView = itemView.findViewById(R.id.v_night);
                if (which == oneImgType || which == videoType) {
                    image = itemView.findViewById(R.id.item_image);//单图
                }
                if (which == threeImgType) {
                    firstImage = itemView.findViewById(R.id.item_image_0);
                    secondImage = itemView.findViewById(R.id.item_image_1);
                    thirdImage = itemView.findViewById(R.id.item_image_2);
                }
                if (which == bigImgType) {
                    tipsLayout = itemView.findViewById(R.id.lay_tips);//大图有时间或来源
                    bigImage = itemView.findViewById(R.id.item_image_big);//大图
                }
            }

        }

        /**
         * Takes the bean at mList.get(position) as given, with no header offset here. It returns
         * early for position −1 or an empty list, then chooses the service or news branch from the
         * holder's own view type.
         */
        public void bindViewHolder(int position) {
            if (position == -1) {
                return;
            }
            if (mList == null || mList.size() == 0) {
                return;
            }
            final InfoKeyWordBean.ListBean bean = mList.get(position);
            if (getItemViewType() == serviceType) {
                String title = bean.getInfoTitle();
                if (title != null) {
                    // Service titles are highlighted whenever they are non-null, without the
                    // non-empty keyword check that news rows apply.
                    titleView.setText(TextHelper.highlightText(mContext, title, R.color.search_key_color, keywords.toArray(new String[keywords.size()])));
                }
                //tag
                if (bean.getTagNameList() != null && bean.getTagNameList().size() > 0) {
                    tagText.setVisibility(View.VISIBLE);
                    tagText.setText(bean.getTagNameList().get(0));
                } else {
                    tagText.setVisibility(View.GONE);
                }
                // Without an image the content text gets a single line. With an image the text
                // sits beside the picture and gets two lines. Both cases end with an ellipsis.
                if (TextUtils.isEmpty(bean.getInfoImage())) {
                    image.setVisibility(View.GONE);
                    contentText.setLines(1);
                    contentText.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    mImageManager.load(bean.getInfoImage(), image, R.drawable.new_base_list_default_icon);
                    image.setVisibility(View.VISIBLE);
                    contentText.setLines(2);
                    contentText.setEllipsize(TextUtils.TruncateAt.END);
                }
                contentText.setText(bean.getSubContent());
                // The icon is shown only when isPay is exactly "1".
                if ("1".equals(bean.getIsPay())) {
                    recommendIcon.setVisibility(View.VISIBLE);
                } else {
                    recommendIcon.setVisibility(View.GONE);
                }
                boolean nightMode = AppPrefs.isThemeNight(mContext);
                // Holders are recycled, so the old tags are cleared first; without this, tags from
                // earlier beans would pile up in the row.
                tagView.removeAllTags();
                if (!TextUtils.isEmpty(bean.getServiceTypeName())) {
                    Tag tag = new Tag(bean.getServiceTypeName());
                    tag.serviceTypeId = bean.getServiceTypeId();
                    tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                    if (nightMode) {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                    } else {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                    }
                    tagView.addTag(tag);
                }

                // Unlike the first tag, this one carries type and typeKey for navigation and uses
                // an 11-size text.
                if (!TextUtils.isEmpty(bean.getType1Name())) {
                    Tag tag = new Tag(bean.getType1Name());
                    tag.serviceTypeId = bean.getServiceTypeId();
                    tag.type = bean.getType1();
                    tag.typeKey = bean.getType1Key();
                    tag.tagTextSize = 11;
                    tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                    if (nightMode) {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                    } else {
                        tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                    }
                    tagView.addTag(tag);
                }
                // The listener is set again on each bind, so it captures the current bean.
                // Navigation data comes from whichever tag was clicked, while the service-type
                // name always comes from the bean.
                tagView.setOnTagClickListener(new me.kaede.tagview.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, Tag tag) {
                        Navigator.openCustomLife(mContext, tag.serviceTypeId, tag.type, tag.typeKey, bean.getServiceTypeName());
                    }
                });
            } else {
                // Every optional view is reset before binding because the holder may still show a
                // previous bean. The steps below turn on only what this bean needs.
                readPositionText.setVisibility(View.GONE);
                featureText.setVisibility(View.GONE);
                adTagText.setVisibility(View.GONE);
                advertTagText.setVisibility(View.GONE);
                topTagText.setVisibility(View.GONE);
                subContentText.setVisibility(View.GONE);
                fromText.setVisibility(View.GONE);
                dividerView.setVisibility(View.VISIBLE);
                //已读位置
                if (TextUtils.equals(bean.getInfoCentreId(), infoCentreId)) {
                    readPositionText.setVisibility(View.VISIBLE);
                    readPositionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ReadPositionRefreshEvent());
                        }
                    });
                }

                if (getItemViewType() == bigImgType) {
                    if (!"2".equals(bean.getLuceneType())) {
                        if (!TextUtils.equals("1", bean.getIsPromotion())) {//广告
                            adTagText.setVisibility(View.GONE);
                        } else {
                            adTagText.setVisibility(View.VISIBLE);
                            adTagText.setText(bean.getPromotionName());
                        }
                    }
                    // The big image height is half of the screen width minus 30dp. Example: 1080
                    // px at density 3 gives (1080 − 90) / 2 = 495.
                    ViewGroup.LayoutParams layoutParams = bigImage.getLayoutParams();
                    layoutParams.height = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 30)) / 2;
                    bigImage.setLayoutParams(layoutParams);
                    // The source and time strip is hidden only when both the source and the
                    // formatted start time are empty.
                    if (TextUtils.isEmpty(bean.getQuoteFrom()) && TextUtils.isEmpty(bean.getInfoStartTimeFormat())) {
                        tipsLayout.setVisibility(View.GONE);
                    } else {
                        tipsLayout.setVisibility(View.VISIBLE);
                    }
                    mImageManager.load(bean.getInfoImage(), bigImage, R.drawable.new_base_list_default_icon);
                } else if (getItemViewType() == threeImgType) {
                    // All three pictures and the night overlay get the same precomputed height, so
                    // the overlay covers the image strip exactly.
                    ViewGroup.LayoutParams layoutParams = firstImage.getLayoutParams();
                    layoutParams.height = threeImgHeight;
                    firstImage.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParams1 = secondImage.getLayoutParams();
                    layoutParams1.height = threeImgHeight;
                    secondImage.setLayoutParams(layoutParams1);
                    ViewGroup.LayoutParams layoutParams2 = thirdImage.getLayoutParams();
                    layoutParams2.height = threeImgHeight;
                    thirdImage.setLayoutParams(layoutParams2);

                    ViewGroup.LayoutParams layoutParams3 = nightView.getLayoutParams();
                    layoutParams3.height = threeImgHeight;
                    nightView.setLayoutParams(layoutParams3);

                    String infoImage = bean.getInfoImage();
                    String infoImageSecond = bean.getInfoImageSecond();
                    String infoImageThirdly = bean.getInfoImageThirdly();
                    mImageManager.load(infoImage, firstImage, R.drawable.new_base_list_default_icon);
                    mImageManager.load(infoImageSecond, secondImage, R.drawable.new_base_list_default_icon);
                    mImageManager.load(infoImageThirdly, thirdImage, R.drawable.new_base_list_default_icon);
                } else if (getItemViewType() == oneImgType || getItemViewType() == videoType) {
                    ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                    layoutParams.height = itemHeight;
                    layoutParams.width = itemWidth;
                    image.setLayoutParams(layoutParams);
                    if (getItemViewType() == oneImgType) {
                        ViewGroup.LayoutParams layoutParams2 = nightView.getLayoutParams();
                        layoutParams2.height = itemHeight;
                        nightView.setLayoutParams(layoutParams2);
                    }
                    mImageManager.load(bean.getInfoImage(), image, R.drawable.new_base_list_default_icon);
                }


                //推荐专题    广告
                if (!TextUtils.equals("1", bean.getIsPromotion())) {//广告
                    adTagText.setVisibility(View.GONE);
                    //专题
                    if (!TextUtils.equals("1", bean.getShowSymposium())) {
                        featureText.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(bean.getSymposiumTitle())) {
                            featureText.setVisibility(View.GONE);
                        } else {
                            featureText.setVisibility(View.VISIBLE);
                            featureText.setText(bean.getSymposiumTitle());
                        }
                    }
                } else {//推广
                    if (TextUtils.isEmpty(bean.getPromotionName())) {
                        adTagText.setVisibility(View.GONE);
                        //专题
                        if (!TextUtils.equals("1", bean.getShowSymposium())) {
                            featureText.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(bean.getSymposiumTitle())) {
                                featureText.setVisibility(View.GONE);
                            } else {
                                featureText.setVisibility(View.VISIBLE);
                                featureText.setText(bean.getSymposiumTitle());
                            }
                        }
                    } else {
                        adTagText.setVisibility(View.VISIBLE);
                        adTagText.setText(bean.getPromotionName());
                    }
                }
                // The listener is attached even when the label is hidden, and it opens a web page
                // only when the bean has a non-empty topic URL.
                featureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getSymposiumUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", bean.getSymposiumUrl());
                            Navigator.openWebPage(mContext, bundle);
                        }
                    }
                });

                String title = bean.getInfoTitle();
                // With an empty keyword the title is shown without highlighting, even if keywords
                // holds terms.
                if (!TextUtils.isEmpty(keyword) && title != null) {
                    titleView.setText(TextHelper.highlightText(mContext, title, R.color.search_key_color, keywords.toArray(new String[keywords.size()])));
                } else {
                    titleView.setText(title);
                }
                // The sub-content appears only for a non-empty keyword and non-empty text. In
                // every other case it stays hidden from the reset above.
                if (!TextUtils.isEmpty(keyword)) {
                    String subContent = bean.getSubContent();
                    if (!TextUtils.isEmpty(subContent)) {
                        subContentText.setVisibility(View.VISIBLE);
                        subContentText.setText(TextHelper.highlightText(mContext, subContent, R.color.search_key_color, keywords.toArray(new String[keywords.size()])));
                    }
                }
                //发布时间
                if (!TextUtils.isEmpty(bean.getInfoStartTimeFormat())) {
                    publishTimeText.setText(bean.getInfoStartTimeFormat());
                    publishTimeText.setVisibility(View.VISIBLE);
                } else {
                    publishTimeText.setVisibility(View.GONE);
                }
                //底部来源
                if (!TextUtils.isEmpty(bean.getQuoteFrom())) {
                    fromText.setVisibility(View.VISIBLE);
                    fromText.setText(bean.getQuoteFrom());
                }
            }
        }
    }
}
