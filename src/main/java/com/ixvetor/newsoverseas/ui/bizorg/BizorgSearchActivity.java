/*
 * Searches business organizations by keyword and shows the results in the inherited pull list. The
 * keyboard search action and three EventBus events request the first page, while requestRefresh
 * asks for the page after the last shown bizorgId. The loadingMore flag, set just before each
 * request, tells getBizorgListSuccess whether to append to bizorgList or replace it. Tapping an
 * item either starts a join application or opens its detail page.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgListPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import app.event.BizorgChangedEvent;
import app.event.ExitBizorgEvent;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import events.BizorgRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索Biz
 */
public class BizorgSearchActivity extends BasePullWithRecyclerActivity<List<BizorgListBean>>
        implements IGetBizorgListView, BizorgListAdapter.BizorgActionListener {
    @BindView(R.id.et_search)
    AllClearEditText etSearch;

    private BizorgListAdapter adapter;
    private boolean loadingMore;
    private GetBizorgListPresenter presenter;
    /**
     * Holds the last text submitted with the search action, and every later request reuses it.
     * Each request method returns without calling the presenter while it is empty.
     */
    private String keyword;
    /**
     * The one list handed to the adapter. It is changed in place and passed to the adapter again
     * after each response.
     */
    private List<BizorgListBean> bizorgList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizorg_search;
    }

    @Override
    protected void initData2() {
        presenter = new GetBizorgListPresenter(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the keyword is empty. A new search clears
                // loadingMore, so getBizorgListSuccess replaces the list with the results.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideKeyboardIfShown();
                        loadingMore = false;
                        presenter.getBizorgList("0", "", "", keyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Kept in a field because requestRefresh reads the adapter's list to find the paging
        // cursor.
        adapter = new BizorgListAdapter(currentActivity);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void onApplyClick(BizorgListBean bizorgListBean) {
        // A user who is not logged in stops here. Otherwise a HaveBizmemberData of "1" opens the
        // join request screen, and any other value, including null, opens the info form first.
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        if ("1".equals(UserPrefs.getUser(currentActivity).getHaveBizmemberData())) {
            Navigator.openApplyJoinBizorg(currentActivity, bizorgListBean.getBizorgName(), bizorgListBean.getBizorgId());
        } else {
            Navigator.openWriteInfoWithBizorg(currentActivity, "1", bizorgListBean.getBizorgName(), bizorgListBean.getBizorgId());
        }
    }

    @Override
    public void onEnterClick(BizorgListBean bizorgListBean) {
        Navigator.openBizorgDetail(currentActivity,bizorgListBean.getBizorgId());
    }

    @Override
    public void getBizorgListSuccess(List<BizorgListBean> bizorgListBeans) {
        // Example: with 10 items shown and loadingMore true, a 5-item response gives 15 items;
        // with loadingMore false, the same response leaves exactly those 5.
        if(loadingMore){
            bizorgList.addAll(bizorgListBeans);
        }else{
            bizorgList.clear();
            bizorgList.addAll(bizorgListBeans);
        }
        adapter.setList(bizorgList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each of the three events reloads the first page for the current keyword through
     * requestLoadMore, which resets loadingMore so the response replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitBizorgEvent event) {
        requestLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent bizorgRefreshEvent) {
        requestLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent bizorgChangedEvent) {
        requestLoadMore();
    }

    @Override
    protected <T extends IxvetorApi> T createApi() {
        return null;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void requestRefresh() {
       // loadingMore is set before the checks, so it stays true even when no request goes out. The
       // cursor is the bizorgId of the adapter's last item; if the results end at id "57", the
       // next request passes "57". Nothing is sent when the inherited items list is null or empty.
       loadingMore = true;
       if (TextUtils.isEmpty(keyword)) {
           return;
       }
       if (items != null && items.size() > 0){
           String bizorgId = adapter.getList().get(adapter.getList().size() - 1).getBizorgId();
           presenter.getBizorgList("0", bizorgId, "", keyword);
       }else{
           return;
       }
    }

    @Override
    public void requestLoadMore() {
        // Resets loadingMore, then asks for the first page again with an empty cursor.
        loadingMore = false;
        if(TextUtils.isEmpty(keyword)){
            return;
        }
        presenter.getBizorgList("0", "", "", keyword);
    }

    @Override
    public boolean isAutoRefresh() {
        // No load starts when the screen opens; the list stays empty until a keyword is submitted.
        return false;
    }
}
