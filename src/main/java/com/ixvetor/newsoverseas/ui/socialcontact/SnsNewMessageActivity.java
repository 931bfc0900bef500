/*
 * Shows the stored member's new social messages in a pull-to-refresh list. Setup posts
 * NewMessageViewedEvent and sets the badge count to 0 when the adapter is built. createApi builds
 * a NewMessageApi keyed by the stored member id, and each loaded list goes straight into the
 * adapter. Tapping an item opens its dynamic detail, and TextUpdateEvent updates the adapter text
 * on the main thread.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import event.NewMessageViewedEvent;
import event.TextUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.nav.Navigator;
import app.navigation.ActivityNavigator;
import app.prefs.UserPrefs;
import sns.SnsNewMessageAdapter;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.httprequest.actionapi.NewMessageApi;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.List;

public class SnsNewMessageActivity extends BasePullWithRecyclerActivity<List<BaseSnsComments>> implements View.OnClickListener {


    private SnsNewMessageAdapter adapter;
    @Override
    protected void onDataLoaded(List<BaseSnsComments> items) {
        // Each load replaces the adapter's whole list.
        adapter.setList(items);
    }

    @Override
    protected void initData2() {
        setupItemDecoration();
        EventBus.getDefault().post(new NewMessageViewedEvent());
        getToolBarHelper().setTitle(getString(R.string.sns_new_title));
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {

        ActivityNavigator.setBadgeCount(0, this);

        // The base class's items are passed as a raw List.
        adapter = new SnsNewMessageAdapter(currentActivity, (List) items);
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item is read from adapter.getList(), so the position matches the list
                // most recently set by onDataLoaded.
                BaseSnsComments baseSnsComments = adapter.getList().get(position);
                Navigator.openDynamicDetail(currentActivity, baseSnsComments.lscommentLifeshareType, baseSnsComments.lscommentLifeshareId, 0);
            }
        });
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        NewMessageApi api= new NewMessageApi(dataObserver,this);
        // unid and memberId both get the same stored member id.
        api.setUnid(UserPrefs.getMemberId(currentActivity));
        api.setMemberId(UserPrefs.getMemberId(currentActivity));
        return api;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_sns_new_message;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.action_bar_back:

                finish();
                break;

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistered after the base teardown, so no further TextUpdateEvent reaches the adapter.
        EventBus.getDefault().unregister(this);
    }
    /**
     * EventBus calls this handler on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextUpdateEvent arg) {

        adapter.updateText(arg.text);
    }

}
