/*
 * Builds the pages of an image slider from NewBanner entries and opens a web page when a banner
 * leads to a life-service or travel record. instantiateItem inflates one page per position and
 * styles it from the banner and the night-mode flag. It also attaches a click listener from
 * BannerClickHelper, which is given the shared GetLifeServicePresenter. That presenter is built
 * with this adapter as its view. Its two success callbacks pack the returned record into a Bundle
 * for Navigator.openTravelVacationWeb.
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

import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.ixvetor.newsoverseas.R;
import com.daimajia.slider.SliderAdapter;
import com.lib.greendao.bean.NewBanner;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.image2.BannerClickHelper;

public class BannerPagerAdapter extends SliderAdapter implements IGetLifeServiceView {

    private Activity activity;
    private int sliderType;
    private ImageLoader imageLoader;
    /**
     * Read from AppPrefs at construction. setNightMode changes it, but only pages instantiated
     * afterwards pick up the new value.
     */
    private boolean nightMode;

    private final GetLifeServicePresenter presenter;

    public BannerPagerAdapter(Activity activity, int sliderType) {
        super(activity);
        nightMode = AppPrefs.isThemeNight(activity);
        this.activity = activity;
        this.sliderType = sliderType;
        imageLoader = new ImageLoader(activity);
        presenter = new GetLifeServicePresenter(this);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /**
     * Copies the record's link, image, summary and title into the bundle. The header uses the
     * record's service type name, whereas travel records get a fixed localized header.
     */
    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo bean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", bean.getDetailsUrl());
        bundle.putString("imageUrl", bean.getTitleImgUrl());
        bundle.putString("content", bean.getSubContent());
        bundle.putString("title", bean.getTitle());
        bundle.putString("headertitle", bean.getServiceTypeName());
        Navigator.openTravelVacationWeb(activity, bundle);

    }

    @Override
    public void getTravelSuccess(Travel travel) {
        // A null travel record opens nothing.
        if (travel == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", travel.getTravelURL());
        bundle.putString("imageUrl", travel.getTravelImg());
        bundle.putString("content", travel.getSubContent());
        bundle.putString("title", travel.getTravelTitle());
        // Travel records also pass their id and company coordinates, as strings.
        bundle.putString("travelId", travel.getTravelId());
        bundle.putString("companyLatitude", travel.getCompanyLatitude());
        bundle.putString("companyLongitude", travel.getCompanyLongitude());
        bundle.putString("headertitle", activity.getString(R.string.specific));
        Navigator.openTravelVacationWeb(activity, bundle);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and added to the container by hand below. The returned view is
        // the page object the pager keeps for this position.
        View v = LayoutInflater.from(activity).inflate(R.layout.render_type_text, null);
        RoundedImageView target = v.findViewById(R.id.daimajia_slider_image);
        TextView tv_bannerAd = v.findViewById(R.id.tv_bannerAd);
        TextView description = v.findViewById(R.id.description);
        View v_night = v.findViewById(R.id.v_night);
        LinearLayout linearLayout = v.findViewById(R.id.description_layout);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The overlay is set both ways on each page so it follows the current flag.
        if (nightMode) {
            v_night.setVisibility(View.VISIBLE);
        } else {
            v_night.setVisibility(View.GONE);
        }

        target.setScaleType(ImageView.ScaleType.FIT_XY);

        // Slider data is cast to NewBanner, so data must hold only NewBanner objects.
        final NewBanner slider = (NewBanner) data.get(position);
        String baTitle = slider.getAiTitle();
        // Only an exactly empty title drops the footer background. A null title is not equal to ""
        // and still gets the background.
        if ("".equals(baTitle)) {
            linearLayout.setBackgroundDrawable(null);
        } else {
            linearLayout.setBackgroundResource(R.drawable.bg_banner_foot);

        }
        description.setText(slider.getAiTitle());
        String baImg = slider.getBaImg();
        imageLoader.loadBannerUnprefixed(baImg, target);
        // An isAd value of "1" shows the ad label. Any other value, null included, hides it.
        if ("1".equals(slider.getIsAd()))
            tv_bannerAd.setVisibility(View.VISIBLE);
        else
            tv_bannerAd.setVisibility(View.GONE);

        // Clicks go through BannerClickHelper with the shared presenter, whose results come back
        // to the two success callbacks above.
        target.setOnClickListener(BannerClickHelper.createClickListener(activity, slider, presenter));
        container.addView(v);
        return v;
    }

}
