/*
 * Shows a row of life-service banners. Each image's height is set to 69/160 of its width, and a
 * night overlay follows a theme flag. Each banner's click listener comes from BannerClickHelper,
 * which receives the adapter's GetLifeServicePresenter. Results arrive through the
 * IGetLifeServiceView callbacks implemented here, and both callbacks open the travel/vacation web
 * page through Navigator with a Bundle built from the result. Binding is done in the payload
 * overload of onBindViewHolder, so onBindView stays empty.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.bean.NewBanner;

import app.image2.BannerClickHelper;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import java.util.List;

/**
 * 吃喝玩乐banner
 */
public class LifeBannerAdapter extends BaseRecyclerAdapter<NewBanner> implements IGetLifeServiceView {

    /**
     * Read from AppPrefs once in the constructor; setNightMode changes it only for rows bound
     * afterwards, and rows already bound keep their overlay until they are rebound.
     */
    private boolean nightMode;
    /**
     * Created with this adapter as its IGetLifeServiceView and passed to every banner's click
     * listener.
     */
    private final GetLifeServicePresenter lifeServicePresenter;

    public LifeBannerAdapter(Context context, List<NewBanner> list) {
        super(context, list);
        nightMode = AppPrefs.isThemeNight(mContext);
        lifeServicePresenter = new GetLifeServicePresenter(this);
    }

    @Override
    public int getItemCount() {
        // The count is exactly the list size, with no extra rows.
        return mList.size();
    }

    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo newHotSpotInfo) {
        // Here headertitle comes from the service type name, while getTravelSuccess uses the
        // R.string.specific text instead.
        final Bundle args = new Bundle();
        args.putString("url", newHotSpotInfo.getDetailsUrl());
        args.putString("imageUrl", newHotSpotInfo.getTitleImgUrl());
        args.putString("content", newHotSpotInfo.getSubContent());
        args.putString("title", newHotSpotInfo.getTitle());
        args.putString("headertitle", newHotSpotInfo.getServiceTypeName());
        Navigator.openTravelVacationWeb(mContext, args);
    }

    @Override
    public void getTravelSuccess(Travel travel) {
        // A null travel result opens nothing.
        if (travel == null) return;
        final Bundle args = new Bundle();
        args.putString("url", travel.getTravelURL());
        args.putString("imageUrl", travel.getTravelImg());
        args.putString("content", travel.getSubContent());
        args.putString("title", travel.getTravelTitle());
        args.putString("travelId", travel.getTravelId());
        args.putString("companyLatitude", travel.getCompanyLatitude());
        args.putString("companyLongitude", travel.getCompanyLongitude());
        args.putString("headertitle", mContext.getString(R.string.specific));
        Navigator.openTravelVacationWeb(mContext, args);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_life_dynamic_small_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind redoes the whole banner.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share BannerViewHolder.
        return 8738;
    }

    class BannerViewHolder extends BaseViewHolder {
        private ImageView bannerView;
        private View nightView;

        public BannerViewHolder(View view) {
            super(view);
            bannerView = view.findViewById(R.id.iv_banner);
            nightView = view.findViewById(R.id.v_night);
            // Posted so the width is known after layout; e.g. a banner 1080 pixels wide gets
            // height 1080 * 69 / 160 = 465 after integer division.
            bannerView.post(new Runnable() {
                @Override
                public void run() {
                    bannerView.getLayoutParams().height = bannerView.getWidth() * 69 / 160;
                }
            });
            nightView.post(new Runnable() {
                @Override
                public void run() {
                    // Uses the banner's width, not its own, so the overlay gets the same height as
                    // the image.
                    nightView.getLayoutParams().height = bannerView.getWidth() * 69 / 160;
                }
            });
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final NewBanner bean = mList.get(position);
            String image = bean.getBaImg();
            mImageManager.loadBannerUnprefixed(image, bannerView);
            if (nightMode) {
                nightView.setVisibility(View.VISIBLE);
            }
            else {
                nightView.setVisibility(View.GONE);
            }
            bannerView.setOnClickListener(BannerClickHelper.createClickListener(mContext, bean, lifeServicePresenter));
        }
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }
}
