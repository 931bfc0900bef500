/*
 * Searches a business organization's linked members by keyword and lets the user open a member's
 * page or remove a member after confirming in a dialog. A search starts only from the keyboard's
 * search action. The keyword is kept in a field so refresh and load-more repeat the same query,
 * with load-more passing the last shown member's bmrId as a cursor. Results come back through
 * getBizorgLinkSuccess, where isLoadingMore decides whether they replace or extend the members
 * list handed to the adapter. Removal goes through a second presenter and ends in removeSuccess,
 * which drops the row at the position saved when delete was clicked.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RemoveMemberDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgLinkPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgLinkAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

public class BizorgLinkSearchActivity
        extends BasePullWithRecyclerActivity<List<BizorgLinkBean.MemberListBean>>
        implements IGetBizorgLinkView, BizorgLinkAdapter.OnMemberClickListener {

    @BindView(R.id.img_back)
    TextView imgBack;
    @BindView(R.id.et_search)
    AllClearEditText etSearch;

    /**
     * bizorgId and isAdmin come from the launching intent; keyword holds the last submitted search
     * text.
     */
    private String bizorgId, keyword ,isAdmin;
    /**
     * Both presenters report back to this activity, so search results and removal results arrive
     * through the same callback interface.
     */
    private GetBizorgLinkPresenter searchPresenter, removePresenter;
    private BizorgLinkAdapter adapter;
    private List<BizorgLinkBean.MemberListBean> members = new ArrayList<>();
    /**
     * Position from the most recent delete click, read in removeSuccess once removal succeeds.
     */
    private int removePosition ;
    /**
     * Set by requestLoadMore and cleared by a new search or refresh; tells getBizorgLinkSuccess to
     * append instead of replace.
     */
    private boolean isLoadingMore;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_bizorg_search;
    }

    @Override
    public boolean isAutoRefresh(){
        // Returns false, and requestRefresh also sends nothing while keyword is empty, so no
        // search runs before the user submits one.
        return false;
    }

    // Requests are sent through the presenters.
    @Override
    protected <T extends IxvetorApi> T createApi() {
        return null;
    }

    @Override
    protected void initViews() {
        searchPresenter = new GetBizorgLinkPresenter(this);
        removePresenter = new GetBizorgLinkPresenter(this);
        bizorgId = getIntent().getStringExtra("bizorgId");
        isAdmin  = getIntent().getStringExtra("IsAdmin");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. An empty keyword still consumes the action
                // but sends nothing, and a new search resets paging by clearing isLoadingMore and
                // passing an empty cursor.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyword = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideKeyboardIfShown();
                        isLoadingMore = false;
                        searchPresenter.getBizorgLink(bizorgId,keyword,"","");
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onMemberClick(BizorgLinkBean.MemberListBean bean) {
        Navigator.openBizorgPersonnal(currentActivity, bean.getMemberId());
    }

    @Override
    public void getBizorgLinkSuccess(BizorgLinkBean bean) {
        // An empty page still falls through. On a fresh search it clears the list, on load-more it
        // leaves the list unchanged, and the snackbar shows in both cases.
        if (bean == null || bean.getMemberList().size() == 0) {
            SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getResources().getString(R.string.search_empty));
        }
        if (bean == null) {
            return;
        }
        if (isLoadingMore) {
            members.addAll(bean.getMemberList());
        } else {
            members.clear();
            members.addAll(bean.getMemberList());
        }
        adapter.setMembers(members, isAdmin);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void saveSuccess(String saveResult) {

    }

    @Override
    public void removeSuccess(String removeResult) {
        // Removes by the saved position, so the row removed is the one from the last delete click.
        adapter.getList().remove(removePosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteClick(int position, final BizorgLinkBean.MemberListBean member) {
        removePosition = position;
        final RemoveMemberDialog dialog = new RemoveMemberDialog(this.currentActivity);
        dialog.setListener(new RemoveMemberDialog.RemoveMemberListener() {
            @Override
            public void onDelete(int flag) {
                // Only flag 1 sends the removal; every outcome dismisses the dialog.
                if (flag == 1) {
                    removePresenter.removeMember(bizorgId, member.getMemberId());
                }
                dialog.dismiss();

            }

            @Override
            public void onCancel(int flag) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts empty; rows arrive through setMembers after a search.
        adapter = new BizorgLinkAdapter(currentActivity,new ArrayList<>());
        adapter.setMemberClickListener(this);
        return adapter;
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void requestLoadMore() {
        isLoadingMore = true;
        if (!TextUtils.isEmpty(keyword)) {
            // Needs a submitted keyword and at least one loaded item. The cursor is the bmrId of
            // the adapter's last row; for example, with 20 rows shown it is the bmrId at index 19.
            if (this.items != null&&this.items.size() >0) {
                String bmrId = ((BizorgLinkBean.MemberListBean) adapter.getList().get(adapter.getList().size()-1)).getBmrId();
                searchPresenter.getBizorgLink(bizorgId,keyword,"",bmrId);

            }
        }
    }

    @Override
    public void requestRefresh() {
        // Refresh restarts from the first page with an empty cursor, so the result replaces the
        // list.
        isLoadingMore = false;
        if (!TextUtils.isEmpty(keyword)) {
            searchPresenter.getBizorgLink(bizorgId, keyword, "", "");
        }
    }
}
