/*
 * Lists life-service posts. Each row shows the poster's avatar, verification badge, name,
 * category, time, title, summary, up to three thumbnails, a paid marker, up to two category tags
 * and a location line. Each bind resets every view that depends on the item, because holders are
 * recycled between posts. Taps go to different places: the contact button goes to the
 * ServiceClickListener, thumbnails open a full-screen viewer through showImageGallery, and the
 * tags, avatar, more button and row itself navigate through Navigator. updata replaces the whole
 * list and redraws every row.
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

import app.nav.Navigator;
import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.lib.greendao.entitys.LifeServiceBean;
import com.lib.greendao.entitys.ServiceImgBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.TagView;
import me.kaede.tagview.Tag;

public class LifeServiceAdapter2 extends BaseRecyclerAdapter<LifeServiceBean> {
    /**
     * Field initializers run after the base constructor returns, so they depend on mContext
     * already being set there. They also cast it to Activity, so the adapter must be built with an
     * Activity context.
     */
    private final int screenWidth = DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 20);
    /**
     * A third of the screen width after subtracting 20dp. On a 1080px screen at density 3 this is
     * (1080 - 60) / 3 = 340px.
     */
    private final int itemWidth = screenWidth / 3;
    /**
     * A third of the screen width after subtracting 40dp. On the same screen this is (1080 - 120)
     * / 3 = 320px. It is applied as the height of the image row and of each thumbnail.
     */
    private final int imageHeight = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 40)) / 3;
    private ServiceClickListener listener;

    public LifeServiceAdapter2(Context context, List<LifeServiceBean> mData) {
        super(context, mData);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_server_list, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bindViewHolder(position);
    }

    /**
     * Holds the views of one row. They are looked up once when the holder is created and reused
     * across every bind.
     */
    class ServiceViewHolder extends BaseViewHolder {
        private TextView topLabel;
        /**
         * 头像
         */
        private ImageView avatar;
        /**
         * 是否V
         */
        private ImageView verifiedIcon;
        /**
         * 名字描述
         */
        private TextView userName;
        /**
         * 服务类型
         */
        private TextView categoryText;
        /**
         * 发布时间
         */
        private TextView releaseTime;
        /**
         * 联系按钮
         */
        private TextView contactButton;
        /**
         * 服务标题
         */
        private TextView titleText;
        /**
         * 服务内容
         */
        private TextView contentText;
        private ImageView payIcon;
        /**
         * 图片布局
         */
        private LinearLayout imageLayout;
        /**
         * 图片
         */
        private RoundedImageView image0;
        private RoundedImageView image1;
        private RoundedImageView image2;
        /**
         * 更多按钮
         */
        private TextView moreButton;
        private TagView tagView;
        /**
         * 地址描述
         */
        private TextView locationText;
        /**
         * 距离描述距离
         */
        private TextView distanceText;
        /**
         * 地址布局
         */
        private RelativeLayout locationLayout;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            topLabel = itemView.findViewById(R.id.tv_top);
            avatar = itemView.findViewById(R.id.img_avatar);
            userName = itemView.findViewById(R.id.tv_user_name);
            categoryText = itemView.findViewById(R.id.tv_category);
            releaseTime = itemView.findViewById(R.id.tv_release_time);
            contactButton = itemView.findViewById(R.id.tv_contact);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            imageLayout = itemView.findViewById(R.id.lay_imag);
            image0 = itemView.findViewById(R.id.item_image_0);
            image1 = itemView.findViewById(R.id.item_image_1);
            image2 = itemView.findViewById(R.id.item_image_2);
            moreButton = itemView.findViewById(R.id.get_more);
            locationText = itemView.findViewById(R.id.tv_location);
            distanceText = itemView.findViewById(R.id.tv_distance);
            verifiedIcon = itemView.findViewById(R.id.img_v);
            payIcon = itemView.findViewById(R.id.iv_recomment);
            tagView = itemView.findViewById(R.id.tagview);
            locationLayout = itemView.findViewById(R.id.lay_location);
        }

        public void bindViewHolder(int position) {
            final LifeServiceBean bean = mList.get(position);
            // 顶部标签只在第一项显示
            if (position == 0) {
                topLabel.setVisibility(View.VISIBLE);
            } else {
                topLabel.setVisibility(View.GONE);
            }
            mImageManager.loadImage(bean.getMemberBigImg(), avatar);
            // 是否认证
            if (TextUtils.isEmpty(bean.getMemberRankImage())) {
                verifiedIcon.setVisibility(View.GONE);
            } else {
                verifiedIcon.setVisibility(View.VISIBLE);
                mImageManager.loadImage(bean.getMemberRankImage(), verifiedIcon);
            }
            // 名字
            userName.setText(bean.getMemberPetName());
            //服务类型名
            categoryText.setText(bean.getServiceTypeName());
            // 发布时间
            releaseTime.setText(bean.getStartTime());
            // 联系
            contactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onServiceClick(bean);
                    }
                }
            });
            // 标题
            titleText.setText(bean.getTitle());
            // 内容
            contentText.setText(bean.getSubContent());
            // 图片
            if (bean.getServiceImgs() != null && bean.getServiceImgs().size() > 0) {
                imageLayout.setVisibility(View.VISIBLE);
                // The row and each thumbnail get the precomputed imageHeight on every bind.
                ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
                layoutParams.height = imageHeight;
                imageLayout.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams0 = image0.getLayoutParams();
                layoutParams0.height = imageHeight;
                image0.setLayoutParams(layoutParams0);
                ViewGroup.LayoutParams layoutParams1 = image1.getLayoutParams();
                layoutParams1.height = imageHeight;
                image1.setLayoutParams(layoutParams1);
                ViewGroup.LayoutParams layoutParams2 = image2.getLayoutParams();
                layoutParams2.height = imageHeight;
                image2.setLayoutParams(layoutParams2);
                // All three thumbnails start as INVISIBLE rather than GONE, so unused slots keep
                // their space and a recycled holder never shows a previous post's image. The loop
                // then reveals one slot per image. With two images, image2 stays invisible, and
                // any image beyond the third is ignored.
                image0.setVisibility(View.INVISIBLE);
                image1.setVisibility(View.INVISIBLE);
                image2.setVisibility(View.INVISIBLE);
                for (int i = 0; i < bean.getServiceImgs().size(); i++) {
                    if (i == 0) {
                        mImageManager.loadRoundedImage(bean.getServiceImgs().get(i).getSquareImg(), image0);
                        image0.setVisibility(View.VISIBLE);
                    }
                    if (i == 1) {
                        mImageManager.loadRoundedImage(bean.getServiceImgs().get(i).getSquareImg(), image1);
                        image1.setVisibility(View.VISIBLE);
                    }
                    if (i == 2) {
                        mImageManager.loadRoundedImage(bean.getServiceImgs().get(i).getSquareImg(), image2);
                        image2.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                imageLayout.setVisibility(View.GONE);
            }

            // The paid marker shows only when isPay is the string "1". Null or any other value
            // hides it.
            if ("1".equals(bean.getIsPay())) {
                payIcon.setVisibility(View.VISIBLE);
            } else {
                payIcon.setVisibility(View.GONE);
            }

            // Read once per bind from app preferences, and used to pick the tag background.
            boolean isNight = AppPrefs.isThemeNight(mContext);
            //处理标签
            tagView.removeAllTags();
            //一级
            if (!TextUtils.isEmpty(bean.getServiceTypeName())) {
                // Tags were cleared just above because the view is recycled. The first-level tag
                // carries only the service type id, so its type and typeKey are not set here when
                // it is tapped.
                String name = bean.getServiceTypeName();
                Tag tag = new Tag(name);
                tag.serviceTypeId = bean.getServiceTypeId();
                tag.tagTextColor = AppUtils.getColor(mContext, R.color.news_c_gray);
                if (isNight) {
                    tag.background = AppUtils.getDrawable(mContext, R.drawable.bg_292929_radius_17);
                } else {
                    tag.background = AppUtils.getDrawable(mContext, R.drawable.bg_f7f7f7_radius_17);
                }
                tag.tagTextSize = 11;
                tagView.addTag(tag);
            }
            //二级
            if (!TextUtils.isEmpty(bean.getType1Name())) {
                // The second-level tag carries the service type id plus type1 and its key, so a
                // tap passes all three to the custom-life page.
                Tag tag = new Tag(bean.getType1Name());
                tag.serviceTypeId = bean.getServiceTypeId();
                tag.type = bean.getType1();
                tag.typeKey = bean.getType1Key();
                tag.tagTextColor = AppUtils.getColor(mContext, R.color.news_c_gray);
                if (isNight) {
                    tag.background = AppUtils.getDrawable(mContext, R.drawable.bg_292929_radius_17);
                } else {
                    tag.background = AppUtils.getDrawable(mContext, R.drawable.bg_f7f7f7_radius_17);
                }
                tag.tagTextSize = 11;
                tagView.addTag(tag);
            }

            tagView.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    // The page title is always the bean's first-level service type name, whichever
                    // tag was tapped.
                    Navigator.openCustomLife(mContext, tag.serviceTypeId, tag.type, tag.typeKey, bean.getServiceTypeName());
                }
            });

            // 查看更多
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more button and the row tap both open the same detail page from
                    // getDetailUrl.
                    Navigator.openServiceWebPage((Activity) mContext, bean.getDetailUrl());
                }
            });

            //点击事件
            image0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each thumbnail opens the viewer at its own index in the bean's image list.
                    showImageGallery(bean, 0);
                }
            });
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageGallery(bean, 1);
                }
            });
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageGallery(bean, 2);
                }
            });
            //点击头像
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalByMember(mContext, bean.getMemberId());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openServiceWebPage((Activity) mContext, bean.getDetailUrl());
                }
            });

            // 位置描述
            if (TextUtils.isEmpty(bean.getLocation())) {
                // An empty location hides both the text and its surrounding layout. The text
                // itself is still set after both checks in every case.
                locationText.setVisibility(View.GONE);
                locationLayout.setVisibility(View.GONE);
            } else {
                locationText.setVisibility(View.VISIBLE);
                locationLayout.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getDistanceStr())) {
                // Distance is hidden on its own, so a post can show a location without a distance.
                distanceText.setVisibility(View.GONE);
            } else {
                distanceText.setVisibility(View.VISIBLE);
            }
            locationText.setText(bean.getLocation());
            distanceText.setText(bean.getDistanceStr());
        }
    }


    /**
     * 查看图片
     */
    private void showImageGallery(LifeServiceBean item, int position) {
        // Builds the viewer list from each image's big version, in the bean's order, so the index
        // from a thumbnail matches the same image. For example, tapping image1 starts the viewer
        // on the second big image.
        ArrayList<ImageItem> images = new ArrayList<>();
        for (ServiceImgBean imgBean : item.getServiceImgs()) {
            //添加高清
            String mediumImage = imgBean.getBigImg();
            images.add(new ImageItem("", mediumImage, true));
        }

        ImageOverlayView overlayView = new ImageOverlayView(mContext);
        // The overlay is bound to the same list and start position that the viewer receives on the
        // next line.
        overlayView.bind(2, position, images, (Activity) mContext);
        Navigator.showImageViewer(mContext, overlayView, images, position);
    }

    public void setListener(ServiceClickListener listener) {
        this.listener = listener;
    }

    public void updata(List<LifeServiceBean> newslist) {
        // The adapter's list is emptied and refilled in place. notifyDataSetChanged then redraws
        // every row, which also resets which row shows the top label.
        mList.clear();
        mList.addAll(newslist);
        notifyDataSetChanged();
    }


    public interface ServiceClickListener {
        void onServiceClick(LifeServiceBean item);
    }
}
