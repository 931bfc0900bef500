/*
 * Shows a paged list of organisation messages through the pull-to-refresh base activity.
 * createAdapter builds the adapter, createApi builds each list request from what the adapter
 * already shows, and onDataLoaded puts each returned page into it. The toolbar text button and
 * item clicks both call SetReadAllMsgPresenter, which reports back through readAllSuccess.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BizorgMsgListApi;
import com.ixvetor.libs.httprequest.entities.BizorgMessageBean;
import com.ixvetor.libs.httprequest.iviews.ISetReadAllMsgView;
import com.ixvetor.libs.httprequest.presenters.SetReadAllMsgPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMessageAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

public class BizorgMessageActivity extends BasePullWithRecyclerActivity<List<BizorgMessageBean>> implements ISetReadAllMsgView, BizorgMessageAdapter.OnBizorgItemClickListener {

    private List<BizorgMessageBean> messages = new ArrayList<>();

    private BizorgMsgListApi api;
    private SetReadAllMsgPresenter presenter;
    private BizorgMessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizorg_message;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.message_center));
        getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
        getToolBarHelper().getRightText2().setText("全部已读");
        getToolBarHelper().getRightText2().setTextSize(14);
        getToolBarHelper().getRightText2().setTextColor(getResources().getColor(R.color.black1));
        presenter = new SetReadAllMsgPresenter(this);
        getToolBarHelper().getRightText2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setReadAllMsg();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Starts empty; the adapter's list, not the messages field, holds what is on screen.
        adapter = new BizorgMessageAdapter(currentActivity, new ArrayList<BizorgMessageBean>());
        adapter.setOnBizorgItemClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        api = new BizorgMsgListApi(dataObserver, this);
        // When isRefreshing() is true and at least one message is shown, the request carries the
        // last shown item's mmId; with an empty adapter no mmId is sent.
        if (isRefreshing() && adapter.getList().size() > 0) {
            api.setMmId(adapter.getList().get(adapter.getList().size() - 1).getMmId());
        }
        return api;
    }

    @Override
    public void readAllSuccess(String s) {
        SnackbarUtils.showShortSnackbar(currentActivity, "全部已读");
        // A new request follows so the list shows the server's state after marking all read.
        requestLoadMore();
    }

    @Override
    protected void onDataLoaded(List<BizorgMessageBean> list) {
        // An empty page leaves the shown list unchanged, even during a refresh.
        if (list.size() == 0) {
            return;
        }
        // While refreshing, the adapter's list is replaced in place and redrawn; otherwise the
        // page goes through setList.
        if (isRefreshing()) {
            adapter.getList().clear();
            adapter.getList().addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setList(list);
        }
    }

    @Override
    public void onItemClick(int position, BizorgMessageBean bean) {
        // Only the server is told; the row's read state on screen is not changed here.
        presenter.setMemberMsgIsRead(bean.getMmId());
    }
}
