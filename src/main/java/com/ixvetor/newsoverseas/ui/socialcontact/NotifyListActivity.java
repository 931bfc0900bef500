/*
 * Lists notices in a pull-to-refresh list. Each item can be agreed to or, after a long press and
 * confirmation, ignored. Agree and ignore go through the presenter, which calls back
 * agreeAddSuccess or IngoreAddSuccess. The position of the last agree tap is stored in
 * clickedPosition so its callback can mark that notice. initData2 relies on createAdapter having
 * already set adapter.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.NotifyListApi;
import com.ixvetor.libs.httprequest.entities.Notice;
import com.ixvetor.libs.httprequest.iviews.INoticeListView;
import com.ixvetor.libs.httprequest.presenters.NoticeListPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.NoticeAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.List;

public class NotifyListActivity extends BasePullWithRecyclerActivity<List<Notice>>
        implements INoticeListView {

    private NoticeAdapter adapter;
    private NoticeListPresenter presenter;
    /**
     * Index of the notice whose agree button was tapped last; a later tap before the callback
     * overwrites it.
     */
    private int clickedPosition;

    @Override
    protected void onDataLoaded(List<Notice> data) {
        adapter.setList(data);
    }

    @Override
    protected void initData2() {
        setupItemDecoration();
        getToolBarHelper().setTitle(currentActivity.getString(R.string.notify));
        presenter = new NoticeListPresenter(this);
        adapter.setAgreeListener(new NoticeAdapter.OnAgreeClickListener() {
            @Override
            public void onAgreeClick(int position) {
                clickedPosition = position;
                Notice notice = items.get(position);
                presenter.agree(notice.getSenderId());
            }
        });
        adapter.setLongClickListener(new NoticeAdapter.OnNoticeLongClickListener() {
            @Override
            public void onNoticeLongClick(int position) {
                Notice notice = items.get(position);
                TipsDialog tipsDialog = new TipsDialog(currentActivity);
                tipsDialog.setTitleText(currentActivity.getString(R.string.confirm_ingore_notice));
                tipsDialog.hideContent();
                tipsDialog.setFalseText(getString(R.string.cancel));
                tipsDialog.setTrueText(getString(R.string.ok), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int resultCode) {
                        // Only result code 1 sends the ignore request, using the notice's apply
                        // id; any other result does nothing.
                        if (resultCode == 1) {
                            presenter.ingore(notice.getApplyId());
                        }
                    }
                });
                tipsDialog.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void IngoreAddSuccess() {
        // After an ignore succeeds, the base class's load-more request is triggered.
        requestLoadMore();
    }

    @Override
    public void agreeAddSuccess() {
        // Marks the tapped notice with agree state 2 and redraws every row, since only the model
        // object changed.
        items.get(clickedPosition).setIsAgree(2);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new NoticeAdapter(currentActivity, items);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        NotifyListApi api = new NotifyListApi(dataObserver, this);
        // The apply id of the last loaded notice is sent only when a refresh runs with items
        // present; otherwise the request goes out without one.
        if (isRefreshing() && items != null && !items.isEmpty()) {
            api.setApplyId(items.get(items.size() - 1).getApplyId());
        }
        return api;
    }
}
