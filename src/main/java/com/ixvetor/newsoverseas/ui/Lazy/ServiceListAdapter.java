/*
 * Fills each row of a RecyclerView list from one LifeServiceBean, using item_mine_service, which
 * holds two alternative layouts. bind shows one of them based on the isPay flag but fills the
 * views of both, so a reused row can switch between them without any other step. The category and
 * type tags go into two TagViews. Up to three square thumbnails go into fixed image slots. Taps go
 * through Navigator to a custom life page, a member page, a detail web page, or a full-screen
 * viewer that showImageViewer builds. The contact tap is the only action handed to the optional
 * ServiceClickListener.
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

import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.lib.greendao.entitys.LifeServiceBean;
import com.lib.greendao.entitys.ServiceImgBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stfalcon.frescoimageviewer.data.ImageItem;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import me.kaede.tagview.TagView;
import me.kaede.tagview.Tag;

import java.util.ArrayList;

public class ServiceListAdapter extends BaseRecyclerAdapter<LifeServiceBean> {
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    /**
     * Used for theme prefs, colors, drawables and navigation. The row click and the image viewer
     * cast it to Activity, so the adapter must be built with an Activity context.
     */
    private Context context;

    public ServiceListAdapter(Context context){
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder, whatever the viewType.
        return new ServiceViewHolder(parent);
    }
    public class ServiceViewHolder extends BaseViewHolder<LifeServiceBean> {
        private View serviceLayout, noPayLayout;
        private ImageView avatarImage;
        private ImageView vipIcon;
        private TextView releaseTimeText,
                topText;

        private RoundedImageView noPayImage;
        private TextView locationText, noPayTitleText, titleText,serviceContentText, subContentText,
                categoryText, userNameText, contactText;
        private LinearLayout imageLayout;
        private RoundedImageView serviceImage0, serviceImage1, serviceImage2;
        private ImageView recommendIcon;
        private TagView tagView,tagViewTwo;

        public ServiceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_service);

            serviceLayout = findView(R.id.lay_service);
            noPayLayout = findView(R.id.lay_nopay);

            topText=findView(R.id.tv_top);
            avatarImage = findView(R.id.img_service_avatar);
            vipIcon = findView(R.id.img_v);
            userNameText = findView(R.id.tv_user_name);
            categoryText = findView(R.id.tv_category);
            releaseTimeText = findView(R.id.tv_service_release_time);
            contactText = findView(R.id.tv_contact);

            titleText = findView(R.id.tv_title);

            noPayTitleText=findView(R.id.tv_title_nopay) ;
            serviceContentText=findView(R.id.tv_service_content);
            subContentText = findView(R.id.tv_content_2);
            imageLayout = findView(R.id.lay_imag);
            noPayImage=findView(R.id.item_image_nopay);

            serviceImage0 = findView(R.id.item_service_image_0);
            serviceImage1 = findView(R.id.item_service_image_1);
            serviceImage2 = findView(R.id.item_service_image_2);
            locationText = findView(R.id.tv_service_location);
            recommendIcon = findView(R.id.iv_recomment);
            tagView =findView(R.id.tagview);
            tagViewTwo =findView(R.id.tagview_two);
        }

        @Override
        public void bind(final LifeServiceBean bean) {
            super.bind(bean);
            // isPay "1" shows serviceLayout and hides noPayLayout, and any other value does the
            // reverse, so exactly one of the two layouts is visible.
            if (bean.getIsPay().equals("1")){
                serviceLayout.setVisibility(View.VISIBLE);
                noPayLayout.setVisibility(View.GONE);
            }else {
                serviceLayout.setVisibility(View.GONE);
                noPayLayout.setVisibility(View.VISIBLE);
            }
            noPayTitleText.setText(bean.getTitle());
            // With no title image, the summary is held to one line. With an image it gets two
            // lines beside it. Both branches set the line count and ellipsis, because the row may
            // be reused for a bean of the other kind.
            if (TextUtils.isEmpty(bean.getTitleImgUrl())){
                noPayImage.setVisibility(View.GONE);
                subContentText.setLines(1);
                subContentText.setEllipsize(TextUtils.TruncateAt.END);
            }else{
            imageLoader.loadWithCacheAll(bean.getTitleImgUrl(),noPayImage);
            noPayImage.setVisibility(View.VISIBLE);
            subContentText.setLines(2);
                subContentText.setEllipsize(TextUtils.TruncateAt.END);
            }
            subContentText.setText(bean.getSubContent());
            // The same sub content feeds the summary in both layouts.
            serviceContentText.setText(bean.getSubContent());

            // The top label is hidden for every row here.
            topText.setVisibility(View.GONE);

            imageLoader.loadWithCurrentDrawable(bean.getMemberBigImg(), avatarImage);
            if (TextUtils.isEmpty(bean.getMemberRankImage())){
                vipIcon.setVisibility(View.GONE);
            }else {
                vipIcon.setVisibility(View.VISIBLE);
                imageLoader.loadWithCurrentDrawable(bean.getMemberRankImage(),vipIcon);
            }
            userNameText.setText(bean.getMemberPetName());
            categoryText.setText(bean.getServiceTypeName());
            releaseTimeText.setText(bean.getStartTime());
            // The recommend icon follows the same isPay flag that chooses the layout.
            if ("1".equals(bean.getIsPay())) {
                recommendIcon.setVisibility(View.VISIBLE);
            } else {
                recommendIcon.setVisibility(View.GONE);
            }

            // The night theme is read once per bind and only chooses the tag background.
            boolean isNight = AppPrefs.isThemeNight(context);

            // 标签和 类别
            tagView.removeAllTags();
            // Both tag views are cleared first so a reused row drops the tags of its earlier bean.
            // Each Tag object is then added to both views, so they always show the same tags.
            tagViewTwo.removeAllTags();
            if (!TextUtils.isEmpty(bean.getServiceTypeName())) {
                // The category tag gets only serviceTypeId from the bean and is the only tag given
                // a text size of 11.
                Tag tag = new Tag(bean.getServiceTypeName());
                tag.serviceTypeId = bean.getServiceTypeId();
                tag.tagTextColor = AppUtils.getColor(context, R.color.news_c_gray);
                if (isNight){
                    tag.background = AppUtils.getDrawable(context, R.drawable.bg_292929_radius_17);
                }else {
                    tag.background = AppUtils.getDrawable(context, R.drawable.bg_f7f7f7_radius_17);
                }
                tag.tagTextSize = 11f;
                tagView.addTag(tag);
                tagViewTwo.addTag(tag);

            }

            // The second tag also carries type1 and its key, so a click on it passes them to
            // openCustomLife. The category tag passes whatever type fields the Tag holds without
            // them.
            if(!TextUtils.isEmpty(bean.getType1Name())){

                Tag tag = new Tag(bean.getType1Name());
                tag.serviceTypeId = bean.getServiceTypeId();
                tag.type = bean.getType1();
                tag.typeKey = bean.getType1Key();
                tag.tagTextColor = AppUtils.getColor(context, R.color.news_c_gray);
                if (isNight){
                    tag.background = AppUtils.getDrawable(context, R.drawable.bg_292929_radius_17);
                }else {
                    tag.background = AppUtils.getDrawable(context, R.drawable.bg_f7f7f7_radius_17);
                }
                tagView.addTag(tag);
                tagViewTwo.addTag(tag);
            }

            tagView.setOnTagClickListener(new me.kaede.tagview.OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    // The ids come from the tag that was clicked, but the name is always the
                    // bean's service type name, even for the type tag.
                    Navigator.openCustomLife(context, tag.serviceTypeId, tag.type, tag.typeKey, bean.getServiceTypeName());

                }
            });

            tagViewTwo.setOnTagClickListener(new me.kaede.tagview.OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    Navigator.openCustomLife(context, tag.serviceTypeId, tag.type, tag.typeKey, bean.getServiceTypeName());
                }
            });

            // 联系
            contactText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, and with no listener set the contact tap
                    // does nothing.
                    if (listener != null) {
                        listener.onServiceClick(bean);
                    }
                }
            });

            titleText.setText(bean.getTitle());

            // A null or empty image list hides the whole image block.
            if (bean.getServiceImgs() != null && bean.getServiceImgs().size() > 0) {
                imageLayout.setVisibility(View.VISIBLE);

                // All three slots are reset to INVISIBLE, which keeps their space, before any are
                // filled. With two images, slots 0 and 1 show and slot 2 stays blank, but the row
                // keeps its width. Images after the third are skipped by the index checks.
                serviceImage0.setVisibility(View.INVISIBLE);
                serviceImage1.setVisibility(View.INVISIBLE);
                serviceImage2.setVisibility(View.INVISIBLE);
                for (int i = 0; i < bean.getServiceImgs().size(); i++) {

                    if (i == 0) {
                        imageLoader.loadWithCacheAll(bean.getServiceImgs().get(i).getSquareImg(), serviceImage0);
                        serviceImage0.setVisibility(View.VISIBLE);
                    }
                    if (i == 1) {
                        imageLoader.loadWithCacheAll(bean.getServiceImgs().get(i).getSquareImg(), serviceImage1);
                        serviceImage1.setVisibility(View.VISIBLE);
                    }
                    if (i == 2) {
                        imageLoader.loadWithCacheAll(bean.getServiceImgs().get(i).getSquareImg(), serviceImage2);
                        serviceImage2.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                imageLayout.setVisibility(View.GONE);

            }

            // All three slots get listeners whether or not they show an image. The index passed is
            // the page the viewer opens on.
            serviceImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageViewer(bean, 0);
                }
            });

            serviceImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageViewer(bean, 1);
                }
            });

            serviceImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageViewer(bean, 2);
                }
            });

            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalByMember(context, bean.getMemberId());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole row opens the bean's detail URL, and the context is cast to
                    // Activity for this.
                    Navigator.openServiceWebPage((Activity) context, bean.getDetailUrl());
                }
            });
            // An empty location hides the label. The text is still set below, so a shown label
            // never keeps an old value.
            if (TextUtils.isEmpty(bean.getLocation())){
                locationText.setVisibility(View.GONE);
            }else{
                locationText.setVisibility(View.VISIBLE);
            }
            locationText.setText(bean.getLocation());
        }
    }


    /**
     * The viewer list is built from the big image of every ServiceImgBean, not only the first
     * three shown as thumbnails, so the viewer can page through all of them. demoDataIndex is the
     * thumbnail slot that was tapped, from 0 to 2.
     */
    private void showImageViewer(LifeServiceBean serviceBean, int demoDataIndex) {
        ArrayList<ImageItem> list = new ArrayList<>();
        for (ServiceImgBean s : serviceBean.getServiceImgs()) {
            String path = s.getBigImg();
            list.add(new ImageItem("", path, true));
        }
        ImageOverlayView imageOverlayView = new ImageOverlayView(context);
        int serviceType = 2;
        // The overlay gets the same list and start index that the viewer receives on the next
        // line.
        imageOverlayView.bind(serviceType, demoDataIndex, list, (Activity) context);

        Navigator.showImageViewer(context, imageOverlayView, list, demoDataIndex);
    }


    /**
     * Public, so callers can also assign it directly. While it is null, contact taps are ignored.
     */
    public ServiceClickListener listener;

    public void setServiceClickListener(ServiceClickListener listener){
        this.listener=listener;
    }
    public interface ServiceClickListener{
        void onServiceClick(LifeServiceBean bean);
    }
}
