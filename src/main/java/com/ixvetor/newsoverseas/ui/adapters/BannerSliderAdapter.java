/*
 * Builds one page per position of the inherited `data` list for an image banner slider, and
 * handles taps on banner images through a GetLifeServicePresenter. The constructor reads the
 * night-theme flag once and creates the image loader and presenter that every page and click
 * listener reuse. A tap first logs an action and ad info for the banner's id, then opens a web
 * page only when the banner type is "1". The adapter also passes itself to the presenter as its
 * IGetLifeServiceView, so life-service and travel results come back here and are turned into a
 * bundle for Navigator.openTravelVacationWeb.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.ixvetor.newsoverseas.R;
import com.daimajia.slider.SliderAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;

public class BannerSliderAdapter extends SliderAdapter implements IGetLifeServiceView {

    private Activity activity;
    private ImageLoader imageLoader;
    private boolean isNightMode;
    private int sliderHeight;
    private final GetLifeServicePresenter presenter;

    public BannerSliderAdapter(Activity context, int sliderHeight) {
        super(context);
        // The night flag is read only here. Pages built after a theme switch still use the value
        // from construction.
        isNightMode = AppPrefs.isThemeNight(context);
        this.activity = context;
        this.sliderHeight = sliderHeight;
        imageLoader = new ImageLoader(context);
        presenter = new GetLifeServicePresenter(this);
    }


    /**
     * Makes a new listener for each page, holding that page's banner. A null banner makes the tap
     * return before any logging or navigation.
     */
    private View.OnClickListener createClickListener(BizBannerBean item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item == null) {
                    return;
                }
                // Both presenter calls run for every tapped banner, whatever its type, before the
                // type is checked.
                presenter.addActionLog("12", "23", item.getCbId());
                presenter.addAdInfo(item.getCbId(), item.getCbType());
                String type = item.getCbType();
                // Only type "1" navigates. Any other type has already been logged but leaves the
                // screen as it is.
                switch (type) {
                    case "1":

                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getUrl());
                        bundle.putString("state", "1");
                        Navigator.openWebPage(activity, bundle);
                        break;
                    default:
                        break;
                }

            }
        };
    }

    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo data) {
        Bundle bundle = new Bundle();
        bundle.putString("url", data.getDetailsUrl());
        bundle.putString("imageUrl", data.getTitleImgUrl());
        bundle.putString("content", data.getSubContent());
        bundle.putString("title", data.getTitle());
        bundle.putString("headertitle", data.getServiceTypeName());
        Navigator.openTravelVacationWeb(activity, bundle);

    }

    @Override
    public void getTravelSuccess(Travel data) {
        // Unlike the life-service callback, a null travel result is ignored here. The header title
        // comes from a string resource rather than from the data.
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", data.getTravelURL());
        bundle.putString("imageUrl", data.getTravelImg());
        bundle.putString("content", data.getSubContent());
        bundle.putString("title", data.getTravelTitle());
        bundle.putString("travelId", data.getTravelId());
        bundle.putString("companyLatitude", data.getCompanyLatitude());
        bundle.putString("companyLongitude", data.getCompanyLongitude());
        bundle.putString("headertitle", activity.getString(R.string.specific));
        Navigator.openTravelVacationWeb(activity, bundle);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.render_type_text, null);
        RoundedImageView target = view.findViewById(R.id.daimajia_slider_image);
        TextView adView = view.findViewById(R.id.tv_bannerAd);
        TextView description = view.findViewById(R.id.description);
        View night = view.findViewById(R.id.v_night);
        LinearLayout descriptionLayout = view.findViewById(R.id.description_layout);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams params;
        // Width is the screen width minus data.size() times 48px above 1000px, else times 23px. At
        // 1080px with data.size() of 3 that is 1080 - 144 = 936. -2 is WRAP_CONTENT for the height.
        if (dm.widthPixels > 1000) {
            // data.size() is the number of banners, so more banners make the description narrower.
            // With 5 banners on a 720px screen the width is 720 - 5*23 = 605.
            params = new LinearLayout.LayoutParams(dm.widthPixels - data.size() * 48, -2);
        } else {
            params = new LinearLayout.LayoutParams(dm.widthPixels - data.size() * 23, -2);
        }
        // The overlay view is visible only in night mode and gone otherwise.
        if (isNightMode)
            night.setVisibility(View.VISIBLE);
        else
            night.setVisibility(View.GONE);
        description.setLayoutParams(params);
        target.setScaleType(ImageView.ScaleType.FIT_XY);
        // Items of the inherited list are cast to BizBannerBean, so an element of any other type
        // fails at this point.
        BizBannerBean banner = (BizBannerBean) data.get(position);
        // Only an exactly empty title clears the footer background. A null title does not equal ""
        // and still gets the footer drawable.
        if ("".equals(banner.getTitle())) {
            descriptionLayout.setBackgroundDrawable(null);
        } else {
            descriptionLayout.setBackgroundResource(R.drawable.bg_banner_foot);
        }

        description.setText(banner.getTitle());
        String bannerImg = banner.getImg();
        imageLoader.loadBannerUnprefixed(bannerImg, target);
        // The ad label is hidden on every page.
        adView.setVisibility(View.GONE);
        target.setOnClickListener(createClickListener(banner));
        // The page must be added to the container here, because the returned view is also the key
        // the pager uses for it.
        container.addView(view);
        return view;
    }

}
