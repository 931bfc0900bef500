/*
 * Lists one member's business organizations in a paged RecyclerView, with the member id taken from
 * the "memberId" argument. lazyLoad asks GetBizorgListPresenter for the first page with an empty
 * cursor, and the adapter's load-more view asks for later pages using the last item's bizorgId.
 * getBizorgListSuccess handles both kinds of page, using isLoadingMore to choose between appending
 * and replacing, and keeps bizorgList in step with the adapter. Adapter callbacks open the join or
 * detail screens, and the apply button opens the organization list.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;

import org.greenrobot.eventbus.EventBus;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BizoryOrganizationFragment extends LazyLoadFragment implements IGetBizorgListView, BizorgListAdapter.BizorgActionListener {
    public static final String TAG = BizoryOrganizationFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_none_bizorg)
    LinearLayout lay_none_bizorg;
    @BindView(R.id.btn_apply)
    TextView btn_apply;

    private BizorgListAdapter adapter;
    private GetBizorgListPresenter presenter;
    private String memberId;

    /**
     * Created on the first getBizorgListSuccess and kept with the same items as the adapter;
     * replaceBizorgList requires it to exist already.
     */
    private List<BizorgListBean> bizorgList;

    /**
     * True from onLoadMore until the next getBizorgListSuccess, which uses it to append rather
     * than replace.
     */
    private boolean isLoadingMore;

    public static BizoryOrganizationFragment newInstance(String memberId) {

        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        BizoryOrganizationFragment fragment = new BizoryOrganizationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {

        memberId = getArguments().getString("memberId");

        presenter = new GetBizorgListPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BizorgListAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoadingMore = true;
                // The last loaded item's bizorgId is the paging cursor, where the first request
                // sends an empty string. This needs at least one loaded item, or get(-1) throws.
                String bizorgId = adapter.getList().get(adapter.getList().size() - 1).getBizorgId();
                presenter.getMineBizorgList(memberId, bizorgId);
            }

            @Override
            public void onLoadFinished()
            {
            }
        });
        adapter.setListener(this);
        presenter.getMineBizorgList(memberId, "");
    }

    public void replaceBizorgList(List<BizorgListBean> list) {

        // Clears and refills both the mirror list and the adapter, so callers must not pass
        // bizorgList itself, which clear would empty first.
        bizorgList.clear();
        bizorgList.addAll(list);
        adapter.clearData();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_apply})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                Navigator.openBizorgList(activity, "0");
                break;
            default:
                break;
        }
    }

    @Override
    public void getBizorgListSuccess(List<BizorgListBean> list) {
        if (bizorgList == null) {
            bizorgList = new ArrayList<>();
        }
        // Appended pages leave the empty-state layout as it is; a null page adds nothing to
        // bizorgList.
        if (isLoadingMore) {
            if (list != null) {
                bizorgList.addAll(list);
            }
            adapter.addData(list);
            isLoadingMore = false;
        } else {
            // A first page that is null or empty shows lay_none_bizorg and leaves both lists
            // cleared.
            if (list == null || list.size() == 0) {
                lay_none_bizorg.setVisibility(View.VISIBLE);
            } else {
                lay_none_bizorg.setVisibility(View.GONE);
            }
            bizorgList.clear();
            adapter.clearData();
            if (list != null) {
                bizorgList.addAll(list);
                adapter.addData(list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onApplyClick(BizorgListBean bizorgBean) {
        // Stops here when ensureLoggedIn returns false.
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Members with existing member data ("1") go straight to the join request; others first
        // fill in their info, and the bizorg name and id are passed along.
        if ("1".equals(UserPrefs.getUser(activity).getHaveBizmemberData())) {
            Navigator.openApplyJoinBizorg(activity, bizorgBean.getBizorgName(), bizorgBean.getBizorgId());
        } else {
            Navigator.openWriteInfoWithBizorg(activity, "1", bizorgBean.getBizorgName(), bizorgBean.getBizorgId());
        }
    }

    @Override
    public void onEnterClick(BizorgListBean bizorgBean) {
        Navigator.openBizorgDetail(activity, bizorgBean.getBizorgId());
    }
}
