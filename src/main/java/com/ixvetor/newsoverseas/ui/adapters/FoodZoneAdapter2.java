/*
 * Lists FoodZone.ListBean entries in two layouts chosen by isPay. Value "1" gives the paid layout,
 * with author, contact button, up to three thumbnails, location and distance. Any other value
 * gives the free layout, with title, optional title image and summary. getItemViewType picks the
 * layout while allowing for the base class's head and foot views. getViewHolder inflates that
 * layout, the holder looks up only the views it contains, and bindViewHolder fills them. Both
 * layouts get tags for service type and type1 that open a filtered list when tapped. Row and
 * "more" taps go to the listener, and thumbnail taps open a full-screen viewer through
 * showImageViewer.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.lib.greendao.entitys.ServiceImgBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;
import app.prefs.AppPrefs;
import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class FoodZoneAdapter2 extends BaseRecyclerAdapter<FoodZone.ListBean> {

    private OnFoodZoneItemClickListener listener;
    /**
     * Row types for the two layouts. They are distinct from the 0x1111 and 0x3333 values returned
     * for head and foot positions.
     */
    private final int TYPE_PAY = 1;
    private final int TYPE_FREE = 2;
    /**
     * Screen width minus 20dp. The constructor casts mContext to Activity, so the adapter must be
     * built with an Activity.
     */
    private final int screenWidth;
    /**
     * A third of screenWidth; it is used as the height of the thumbnail row. For example, a 1080px
     * screen at density 3 gives 1080 - 60 = 1020, so imageWidth is 340.
     */
    private final int imageWidth;

    public FoodZoneAdapter2(Context context, List<FoodZone.ListBean> list) {
        super(context, list);
        screenWidth = DensityUtils.getScreenWidth((Activity) mContext)
                - DensityUtils.dp2px(mContext, 20f);
        imageWidth = screenWidth / 3;
    }

    /**
     * Builds one viewer item from the big image of every service image, not only the three
     * thumbnails shown. The tapped index therefore points into the full list, and the viewer can
     * swipe past the third image.
     */
    private void showImageViewer(FoodZone.ListBean foodZone, int position) {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (ServiceImgBean serviceImgBean : foodZone.getServiceImgs()) {
            String bigImgUrl = serviceImgBean.getBigImg();
            images.add(new ImageItem("", bigImgUrl,true));
        }
        ImageOverlayView overlayView = new ImageOverlayView(mContext);

        overlayView.bind(2, position, images, (Activity) mContext);
        Navigator.showImageViewer(mContext, overlayView, images, position);
    }

    /**
     * Adds the new entries after the existing ones and rebinds everything; otherList must be
     * non-null.
     */
    public void appendData(List<FoodZone.ListBean> otherList) {
        mList.addAll(otherList);
        notifyDataSetChanged();
    }

    public void setOnFoodZoneItemClickListener(OnFoodZoneItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * With a head view, position 0 is the head and later positions shift down by one. For example,
     * position 3 reads mList index 2. The foot is the last position of the base class's item
     * count.
     */
    @Override
    public int getItemViewType(int position) {

        if(mHeadView != null && position == 0){
            return 0x1111;
        }

        if(mFootView != null && getItemCount() - 1 == position){
            return 0x3333;
        }

        if(mHeadView != null && position != 0){
            position = position - 1 ;
        }


        // isPay must be non-null here, because equals is called on it.
        if (mList.get(position).getIsPay().equals("1")) {
            return TYPE_PAY;
        } else {
            return TYPE_FREE;
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_PAY inflates the free layout.
        if (viewType == TYPE_PAY) {
            return new FoodZoneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_server_list, parent, false),viewType);
        } else {
            return new FoodZoneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_sevice, parent, false),viewType);
        }
    }


    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((FoodZoneViewHolder)holder).bindViewHolder(position);
    }

    public interface OnFoodZoneItemClickListener {
        void onContactClick(FoodZone.ListBean foodZone);

        void onMoreClick(FoodZone.ListBean foodZone);
    }

    class FoodZoneViewHolder extends BaseViewHolder {

        private ImageView avatarImage;
        private TextView userNameText;
        private ImageView vipImage;
        private TextView categoryText;
        private TextView releaseTimeText;
        private TextView contactText;
        private TextView titleText;
        private TextView contentText;
        private LinearLayout imageLayout;
        private RoundedImageView image0;
        private RoundedImageView image1;
        private RoundedImageView image2;
        private TextView locationText;
        private TextView distanceText;
        private TextView moreText;

        private TextView tagText;
        private RoundedImageView titleImage;
        private TextView topText;
        private GridView imageGrid;
        private ImageView recommendImage;
        private TagView tagView;
        private RelativeLayout locationLayout;




        /**
         * The holder looks up only the views in its layout, so fields of the other layout stay
         * null. bindViewHolder reads isPay again and touches paid-only views only in the paid
         * branch. That works only while the bean's isPay is unchanged between the type lookup and
         * the bind.
         */
        public FoodZoneViewHolder(View itemView,int viewType) {
            super(itemView);
            topText = itemView.findViewById(R.id.tv_top);
            imageGrid = itemView.findViewById(R.id.grid_view);
            if (viewType == TYPE_PAY){
                avatarImage = itemView.findViewById(R.id.img_avatar);
                userNameText = itemView.findViewById(R.id.tv_user_name);
                categoryText = itemView.findViewById(R.id.tv_category);
                releaseTimeText = itemView.findViewById(R.id.tv_release_time);
                contactText = itemView.findViewById(R.id.tv_contact);
                titleText = itemView.findViewById(R.id.tv_title);
                contentText = itemView.findViewById(R.id.tv_content);
                imageLayout = itemView.findViewById(R.id.lay_imag);
                image0 = itemView.findViewById(R.id.item_image_0);
                image1 = itemView.findViewById(R.id.item_image_1);
                image2 = itemView.findViewById(R.id.item_image_2);
                locationLayout = itemView.findViewById(R.id.lay_location);
                moreText = itemView.findViewById(R.id.get_more);
                locationText = itemView.findViewById(R.id.tv_location);
                distanceText = itemView.findViewById(R.id.tv_distance);
                vipImage = itemView.findViewById(R.id.img_v);
                tagView = itemView.findViewById(R.id.tagview);
            } else {
                titleText = itemView.findViewById(R.id.tv_title);
                tagText = itemView.findViewById(R.id.tv_tag);
                contentText = itemView.findViewById(R.id.tv_content);
                titleImage = itemView.findViewById(R.id.item_image);
                tagView = itemView.findViewById(R.id.tagview);
            }

            // Looked up for both layouts; it is shown only for paid rows.
            recommendImage = itemView.findViewById(R.id.iv_recomment);


        }

        public void bindViewHolder(int position) {
            FoodZone.ListBean foodZone = mList.get(position);
            // 付费条目的样式布局
            if (foodZone.getIsPay().equals("1")) {
                mImageManager.loadImage(foodZone.getMemberBigImg(), avatarImage);
                if (TextUtils.isEmpty(foodZone.getMemberRankImage())){
                    vipImage.setVisibility(View.GONE);
                } else {
                    vipImage.setVisibility(View.VISIBLE);
                    mImageManager.loadImage(foodZone.getMemberRankImage(), vipImage);
                }

                userNameText.setText(foodZone.getMemberPetName());
                // Hidden on every paid row.
                categoryText.setVisibility(View.GONE);
                releaseTimeText.setText(foodZone.getStartTime());
                // Listeners are set again on every bind so that they capture the current bean and
                // not a recycled one.
                contactText.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onContactClick(foodZone);
                                }
                            }
                        }
                );
                titleText.setText(foodZone.getTitle());
                contentText.setText(foodZone.getSubContent());
                // The row height is fixed to imageWidth. All three slots are made INVISIBLE, which
                // keeps their space, and then only the first up to three are filled and shown. For
                // example, two images show image0 and image1 and leave image2 as an empty slot.
                if (foodZone.getServiceImgs() != null && foodZone.getServiceImgs().size() > 0) {
                    imageLayout.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = imageLayout.getLayoutParams();
                    params.height = imageWidth;
                    imageLayout.setLayoutParams(params);
                    imageLayout.setVisibility(View.VISIBLE);
                    image0.setVisibility(View.INVISIBLE);
                    image1.setVisibility(View.INVISIBLE);
                    image2.setVisibility(View.INVISIBLE);
                    for (int i = 0; i < foodZone.getServiceImgs().size(); i++) {
                        if (i == 0) {
                            mImageManager.loadRoundedImage(foodZone.getServiceImgs().get(i).getSquareImg(), image0);
                            image0.setVisibility(View.VISIBLE);
                        }
                        if (i == 1) {
                            mImageManager.loadRoundedImage(foodZone.getServiceImgs().get(i).getSquareImg(), image1);
                            image1.setVisibility(View.VISIBLE);
                        }
                        if (i == 2) {
                            mImageManager.loadRoundedImage(foodZone.getServiceImgs().get(i).getSquareImg(), image2);
                            image2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    imageLayout.setVisibility(View.GONE);
                }

                moreText.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onMoreClick(foodZone);
                            }
                        }
                );
                // Click handlers are set even on slots left invisible; each passes its fixed index
                // into the full viewer list.
                image0.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageViewer(foodZone,0);
                            }
                        }
                );
                image1.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageViewer(foodZone,1);
                            }
                        }
                );
                image2.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageViewer(foodZone,2);
                            }
                        }
                );
                avatarImage.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openPersonnalByMember(mContext,foodZone.getMemberId());
                            }
                        }
                );
                // The location text and its layout hide together when the location is empty. The
                // distance is checked on its own, so it can hide while the location still shows.
                if (TextUtils.isEmpty(foodZone.getLocation())){
                    locationText.setVisibility(View.GONE);
                    locationLayout.setVisibility(View.GONE);
                } else {
                    locationText.setVisibility(View.VISIBLE);
                    locationLayout.setVisibility(View.VISIBLE);
                }
               
                if (TextUtils.isEmpty(foodZone.getDistanceStr())) {
                    distanceText.setVisibility(View.GONE);
                } else {
                    distanceText.setVisibility(View.VISIBLE);
                }
                locationText.setText(foodZone.getLocation());
                distanceText.setText(foodZone.getDistanceStr());
            } else {
                // 非付费条目的样式布局
                titleText.setText(foodZone.getTitle());
                // Without a title image the summary gets one line, and with one it gets two; both
                // cut off with an ellipsis at the end.
                if (TextUtils.isEmpty(foodZone.getTitleImgUrl())) {
                    titleImage.setVisibility(View.GONE);
                    contentText.setLines(1);
                    contentText.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    mImageManager.loadRoundedImage(foodZone.getTitleImgUrl(), titleImage);
                    titleImage.setVisibility(View.VISIBLE);
                    contentText.setLines(2);
                    contentText.setEllipsize(TextUtils.TruncateAt.END);
                }
                contentText.setText(foodZone.getSubContent());
            }

            // Holders are recycled, so tags from the previous bean must be cleared before new ones
            // are added.
            tagView.removeAllTags();

            // Read once per bind; it picks the dark or light tag background for both tags.
            boolean night = AppPrefs.isThemeNight(mContext);
            if (!TextUtils.isEmpty(foodZone.getServiceTypeName())) {
                // The service-type tag carries only serviceTypeId, so its type and typeKey keep
                // the Tag's own defaults when it is tapped.
                Tag theTag = new Tag(foodZone.getServiceTypeName());
                theTag.serviceTypeId = foodZone.getServiceTypeId();
                theTag.tagTextColor = AppUtils.getColorCompat(mContext,R.color.news_c_gray);
                theTag.tagTextSize = 11f;
                if (night) {
                    theTag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                } else {
                    theTag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                }
                tagView.addTag(theTag);
            }

            if (!TextUtils.isEmpty(foodZone.getType1Name())) {
                // Carries type1 and its key as well, so a tap on it opens a list filtered by both
                // service type and type1.
                Tag type1Tag = new Tag(foodZone.getType1Name());
                type1Tag.serviceTypeId = foodZone.getServiceTypeId();
                type1Tag.type = foodZone.getType1();
                type1Tag.typeKey = foodZone.getType1Key();
                type1Tag.tagTextColor = AppUtils.getColorCompat(mContext,R.color.news_c_gray);
                type1Tag.tagTextSize = 11f;
                if (night) {
                    type1Tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
                } else {
                    type1Tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
                }
                tagView.addTag(type1Tag);

            }

            // Both tags open the same screen from the tapped tag's fields, always with this row's
            // service type name.
            tagView.setOnTagClickListener(
                    new OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, Tag tag) {
                            Navigator.openCustomLife(mContext, tag.serviceTypeId, tag.type, tag.typeKey, foodZone.getServiceTypeName());
                        }

                    }
            );

            // Null-safe form of the isPay test, so every row, paid or free, sets this view.
            if ("1".equals(foodZone.getIsPay())) {
                recommendImage.setVisibility(View.VISIBLE);
            } else {
                recommendImage.setVisibility(View.GONE);
            }

            // A tap on the whole row goes to the same callback as the "more" text.
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onMoreClick(foodZone);
                        }
                    }
            );
        }

    }
}
