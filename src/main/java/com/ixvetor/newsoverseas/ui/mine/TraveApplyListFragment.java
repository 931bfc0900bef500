/*
 * Lists the member's travel applications and lets each row be deleted, answered or opened.
 * initData3 builds the presenters, divider and empty-state image, then refreshes. createRequest
 * queries by the stored member id, and onDataLoaded shows the rows, clears the travel-order unread
 * count and posts a MessageRefreshEvent. Row clicks from the adapter do one of three things:
 * confirm and send a delete, open the reply screen, or fetch the travel whose page
 * getTravelSuccess opens. Delete replies are matched to requests through pendingDeletes in send
 * order.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import butterknife.BindView;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import app.nav.Navigator;

import app.event.MessageRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryTravelApplyApi;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.entities.TravelApply;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.iviews.IQueryTravelApplyView;
import com.ixvetor.libs.httprequest.presenters.DeleteTravelApplyPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.TravelApplyAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;

import java.util.ArrayDeque;
import java.util.List;

public class TraveApplyListFragment extends BasePullWithRecyclerFragment<List<TravelApply>>
        implements IQueryTravelApplyView, IGetLifeServiceView, TravelApplyAdapter.OnTravelItemClickListener {

    private DeleteTravelApplyPresenter deleteTravelApplyPresenter;
    private int selectedPosition;
    /** Applications whose deletion has been sent, oldest first; each reply removes the oldest. */
    private final ArrayDeque<TravelApply> pendingDeletes = new ArrayDeque<>();
    private TravelApplyAdapter adapter;
    private GetLifeServicePresenter lifeServicePresenter;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.iv_no_message)
    ImageView ivNoMessage;

    public static TraveApplyListFragment newInstance() {
        return new TraveApplyListFragment();
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(hostContext.getString(R.string.life_travel_order));
        deleteTravelApplyPresenter = new DeleteTravelApplyPresenter(this);
        lifeServicePresenter = new GetLifeServicePresenter(this);
        // adapter is only assigned in createAdapter, so that must have run before this point.
        adapter.setListener(this);
        DividerDecoration divider = new DividerDecoration.DividerBuilder(hostContext)
                .setHeightResource(R.dimen.dy_divider_height)
                .setColor(AppUtils.getColorCompat(hostContext, R.color.line_color)).build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
        // Only language id 7 swaps in the alternative no-content image; every other id keeps the
        // layout's image.
        if (7 == AppPrefs.getLanguageId(hostContext)) {
            ivNoMessage.setImageResource(R.drawable.no_content_tw);
        }
        // The first load is started explicitly here; isAutoRefreshEnabled returns false.
        refresh();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Kept as a typed field so the listener, list access and notify calls elsewhere reach
        // TravelApplyAdapter methods.
        adapter = new TravelApplyAdapter(hostContext, items);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // The member id is read from UserPrefs each time a request is built, so every refresh uses
        // the currently stored member.
        QueryTravelApplyApi api = new QueryTravelApplyApi(observer, this);
        api.setMemberId(UserPrefs.getMemberId(hostContext));
        return api;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.REFRESH;
    }

    @Override
    protected void initView(View view) {
        // The loading icon is shown before the base view setup runs.
        showLoadingIcon();
        super.initView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads when the tab becomes visible while items is still null; once data exists,
        // visibility changes do not reload.
        if (isVisibleToUser && items == null) {
            refresh();
        }
    }

    @Override
    protected void onDataLoaded(List<TravelApply> list) {
        // Loading the list resets the stored travel-order unread count to 0 and saves it, then
        // posts a MessageRefreshEvent for subscribers.
        UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(hostContext);
        unreadNumber.setTravelOrderUnReadNumber(0);
        AppPreferences.saveUnreadNumber(hostContext,unreadNumber);
        EventBus.getDefault().post(new MessageRefreshEvent());
        super.onDataLoaded(list);
        // An empty list shows the no-message panel; a non-empty one hides it again after an
        // earlier empty load.
        if (list.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        adapter.setList(list);
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_traver_applt;
    }

    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo hotSpotInfo) {

    }

    @Override
    public void getTravelSuccess(Travel travelInfo) {
        // A null travel is ignored and nothing opens.
        if (travelInfo == null) {
            return;
        }
        // Passes these under fixed keys to the web screen: the travel's URL, image, summary,
        // title, id and company coordinates, plus the localized header title.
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

    @Override
    public void deleteTravelApplySuccess(Object obj) {
        // Removes the oldest row whose delete was confirmed, so a refresh or a second delete since
        // then does not shift it.
        adapter.getList().remove(pendingDeletes.poll());
        adapter.notifyDataSetChanged();
        // Shows the empty panel once the last row is gone; it is never hidden here because a
        // delete only shrinks the list.
        if (adapter.getList().size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTravelItemClick(View v, final int p) {
        // The row is captured at tap time, so the dialog callback deletes that application even if
        // the list changes while the dialog is open.
        final TravelApply travelApply = adapter.getList().get(p);
        switch (v.getId()) {
            case R.id.tv_cancle_oder:
                TipsDialog tipsDialog = new TipsDialog(hostContext);
                tipsDialog.setTitleText(hostContext.getString(R.string.if_del));
                tipsDialog.hideContent();
                tipsDialog.setFalseText(getString(R.string.cancel));
                tipsDialog.setTrueText(getString(R.string.ok), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int result) {
                        // Only result 1 sends the delete. The application is queued before the
                        // request goes out, so the reply always finds it in pendingDeletes.
                        if (result == 1) {
                            selectedPosition = p;
                            pendingDeletes.add(travelApply);
                            deleteTravelApplyPresenter.deleteTarvelApply(travelApply.getTravelApplyId());
                        }
                    }
                });
                tipsDialog.show();
                break;
            case R.id.tv_replay_typt:
                // Opens the reply screen with the whole application object.
                Navigator.postTravelReplay(travelApply);
                break;
            case R.id.rl_item:
                // Only the id is sent; the details page opens later from getTravelSuccess.
                lifeServicePresenter.getTravel(travelApply.getTravelId());
                break;
        }
    }

}
