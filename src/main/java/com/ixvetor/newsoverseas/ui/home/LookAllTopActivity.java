/*
 * Lists every recommended headline account matching a search term and lets the user follow or
 * unfollow each one in place. Data comes from SearchTophrttApi through the pull-to-refresh base
 * class, which hands results to onDataLoaded. Follow taps go to AddFocusTopHrttPresent, whose
 * success callbacks update a row. focusPosition is shared between the tap and the callback, so it
 * refers to the most recent tap. Follow changes made on other screens arrive as a
 * FollowChangedEvent on the main thread and patch the matching row.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.SearchTophrttApi;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusView;
import com.ixvetor.libs.httprequest.presenters.AddFocusTopHrttPresent;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.RecommendTopAdapter2;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.FollowChangedEvent;

import app.nav.Navigator;

import app.prefs.UserPrefs;

public class LookAllTopActivity extends BasePullWithRecyclerActivity<List<RecommendTopHrtt>> implements IAddFocusView {

    private RecommendTopAdapter2 adapter;
    /**
     * Index of the row whose follow request was sent last; written by onFollowClick and read by
     * both success callbacks.
     */
    private int focusPosition;
    private AddFocusTopHrttPresent focusPresenter;

    @Override
    protected void initData2() {
        // adapter.setListener below needs createAdapter to have run first, since that method is
        // what assigns the adapter field.
        focusPresenter = new AddFocusTopHrttPresent(this);
        setupItemDecoration();
        getToolBarHelper().setTitle(currentActivity.getString(R.string.all_headline));
        getToolBarHelper().setRightText(currentActivity.getString(R.string.enter1), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With a network, the right toolbar text opens the signed-in member's personal
                // page; an empty session code starts one-tap login instead.
                if (!Navigator.checkNetwork(currentActivity))
                    return;
                if (!TextUtils.isEmpty(UserPrefs.getSessionCode(currentActivity))) {
                    String memberId = UserPrefs.getMemberId(currentActivity);
                    Navigator.openPersonnalByMember(currentActivity, memberId);
                } else {
                    Navigator.loginWithOneTap(currentActivity);
                }
            }
        });

        adapter.setListener(new RecommendTopAdapter2.OnFollowClickListener() {
            //是否关注推荐关注
            @Override
            public void onFollowClick(int position, boolean isFollow) {
                // isFollow is the row's current state, so true sends a cancel and false sends a
                // follow, both keyed by the row's TopHrttId.
                focusPosition = position;
                if (isFollow)
                    focusPresenter.cancleFocusTopHrtt(adapter.getList().get(position).getTopHrttId());
                else
                    focusPresenter.addFocusTopHrtt(adapter.getList().get(position).getTopHrttId());
            }

        });
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean data) {
        // Marks the row followed and copies the server's follow state; passing the item as the
        // change payload rebinds only that row.
        items.get(focusPosition).setFollow(true);
        items.get(focusPosition).setFollowState(data.getFollowState());
        adapter.notifyItemChanged(focusPosition, items.get(focusPosition));
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean data) {
        items.get(focusPosition).setFollow(false);
        // Unfollowing resets the state string to "0", the same value the event handler stores for
        // any state other than "1" or "3".
        items.get(focusPosition).setFollowState("0");
        adapter.notifyItemChanged(focusPosition, items.get(focusPosition));
    }

    @Override
    public void noRecommendSuccess(RecommendTopHrtt bean) {

    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        return adapter = new RecommendTopAdapter2(currentActivity, new ArrayList<RecommendTopHrtt>());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_all_top;
    }

    @Override
    protected void onDataLoaded(List<RecommendTopHrtt> data) {
        adapter.setList(data);
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.REFRESH;
    }

    @Override
    protected IxvetorApi createApi() {
        // The search term comes from the launching intent's "searchStr" extra; the keyword and the
        // isAll flag "1" are set only when the request is not a refresh, so a refresh sends the
        // API without them.
        String searchStr = getIntent().getStringExtra("searchStr");
        SearchTophrttApi api = new SearchTophrttApi(dataObserver, this);
        if (!isRefreshing()) {
            api.setKeyword(searchStr);
            api.setIsAll("1");
        }
        return api;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {
        String topHrttId = event.getTopHrttId();
        String followState = event.getFollowState();

        // Events without a headline id are ignored; otherwise the first row with a matching id is
        // updated and the loop stops.
        if (TextUtils.isEmpty(topHrttId))
            return;

        for (int i = 0; i < adapter.getList().size(); i++) {
            RecommendTopHrtt bean = adapter.getList().get(i);
            if (bean.getTopHrttId().equals(topHrttId)) {
                // States "1" and "3" count as followed and are stored as given; any other value is
                // stored as "0". Example: an event with state "2" leaves the row unfollowed with
                // state "0".
                if (followState.equals("1") || followState.equals("3")) {
                    bean.setFollow(true);
                    bean.setFollowState(followState);
                } else {
                    bean.setFollow(false);
                    bean.setFollowState("0");
                }
                adapter.notifyItemChanged(i, items.get(i));
                break;
            }
        }

    }
}
