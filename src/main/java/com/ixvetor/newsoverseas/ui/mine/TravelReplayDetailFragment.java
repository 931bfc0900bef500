/*
 * Shows the reply to a travel application beside a summary of the travel, and opens the travel's
 * page when that summary is tapped. newInstance stores the application as a serializable argument.
 * initData3 reads it back and fills the reply, title, image and address. A tap asks
 * GetLifeServicePresenter for the travel by id, and getTravelSuccess forwards its fields to the
 * web screen.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.toolbar.ActionBarFragment;
import app.image.ImageLoader;
import app.nav.Navigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.entities.TravelApply;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.ixvetor.newsoverseas.R;

public class TravelReplayDetailFragment extends ActionBarFragment implements IGetLifeServiceView {
    @BindView(R.id.tv_replay_content)
    TextView tvReplayContent;
    @BindView(R.id.img_travel)
    ImageView imgTravel;
    @BindView(R.id.travel_title)
    TextView travelTitle;
    @BindView(R.id.travel_place)
    TextView travelPlace;
    private TravelApply travelApply;
    private GetLifeServicePresenter lifeServicePresenter;

    public static TravelReplayDetailFragment newInstance(TravelApply travelApply) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("travelApply", travelApply);
        TravelReplayDetailFragment fragment = new TravelReplayDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData3() {
        final ImageLoader imageLoader = new ImageLoader(hostContext);
        lifeServicePresenter = new GetLifeServicePresenter(this);
        getTitleBar().setTitle(hostContext.getString(R.string.travel_replay_detail));
        // Expects the "travelApply" argument that newInstance sets; without it travelApply is null
        // and the next line throws.
        travelApply = (TravelApply) getArguments().getSerializable("travelApply");
        tvReplayContent.setText(travelApply.getReplyContent());
        travelTitle.setText(travelApply.getTravelTitle());
        imageLoader.loadBanner(travelApply.getTravelImg(), imgTravel);
        travelPlace.setText(travelApply.getTravelAddress());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_trave_replay_detail;
    }


    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo newHotSpotInfo) {

    }

    @Override
    public void getTravelSuccess(Travel travelInfo) {
        // A null travel is ignored and nothing opens.
        if (travelInfo == null) {
            return;
        }
        // Uses the same keys as the list screen's handler, so the web screen gets the same extras
        // from both places.
        Bundle bundle = new Bundle();
        bundle.putString("url", travelInfo.getTravelURL());
        bundle.putString("imageUrl", travelInfo.getTravelImg());
        bundle.putString("content", travelInfo.getSubContent());
        bundle.putString("title", travelInfo.getTravelTitle());
        bundle.putString("travelId", travelInfo.getTravelId());
        bundle.putString("companyLatitude", travelInfo.getCompanyLatitude());
        bundle.putString("companyLongitude", travelInfo.getCompanyLongitude());
        bundle.putString("headertitle", hostContext.getString(R.string.specific));
        Navigator.openTravelVacationWeb(hostContext, bundle);
    }

    @OnClick(R.id.rl_item)
    public void onViewClicked() {
        // Uses the application loaded in initData3, so a click must come after that setup.
        lifeServicePresenter.getTravel(travelApply.getTravelId());
    }
}
