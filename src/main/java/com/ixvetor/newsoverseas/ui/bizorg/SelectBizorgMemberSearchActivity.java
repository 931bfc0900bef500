/*
 * Searches the members for bizorgId by keyword and lets the user toggle them within a selection
 * passed in by the caller. The edited selection is then returned. The keyboard's search action
 * calls linkPresenter, and results come back to getBizorgLinkSuccess, which marks rows whose
 * memberId is already picked. Taps in onMemberClick add to or remove from selectedMembers.
 * btn_select sends that list back under SelectList with result code 12, while the back image
 * leaves without a result. createApi returns null, so searches here go only through the presenter.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgLinkPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMemberAdapter3;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectBizorgMemberSearchActivity extends BasePullWithRecyclerActivity<List<BizorgLinkBean.MemberListBean>> implements IGetBizorgLinkView, BizorgMemberAdapter3.OnMemberClickListener {

    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    /**
     * Replaced by the list from the intent in initData2. This is the list that btn_select returns.
     */
    private List<BizorgLinkBean.MemberListBean> selectedMembers=new ArrayList<>();
    private BizorgMemberAdapter3 memberAdapter;
    /**
     * Rows of the latest search. The adapter shows this list.
     */
    private List<BizorgLinkBean.MemberListBean> searchResults=new ArrayList<>();
    private String keyword;
    private String bizorgId;
    private GetBizorgLinkPresenter linkPresenter;
    private boolean appendMode;
    @BindView(R.id.btn_select)
    TextView btn_select;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizorg_member_search;
    }

    @Override
    protected void initData2() {

        linkPresenter = new GetBizorgLinkPresenter(this);
        bizorgId=getIntent().getStringExtra("bizorgId");

        // The same key the caller reads back, so the selection makes a round trip under
        // SelectList.
        selectedMembers = (List<BizorgLinkBean.MemberListBean>)getIntent().getSerializableExtra("SelectList");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For an empty keyword no search starts, but the action is still consumed and the
                // keyboard is not hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString();
                    if(!TextUtils.isEmpty(keyword)) {
                        hideKeyboardIfShown();
                        linkPresenter.getAllBizorgLink(bizorgId, keyword, "","");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void getBizorgLinkSuccess(BizorgLinkBean bizorgLinkBean) {
        // A null or empty result shows the empty-search snackbar. An empty list still clears the
        // previous rows below, while null leaves them.
        if(bizorgLinkBean==null || bizorgLinkBean.getMemberList().size()==0) {
            SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getResources().getString(R.string.search_empty));
        }
        if(bizorgLinkBean==null){
            return;
        }
        // requestRefresh keeps appendMode false, so each search replaces the results.
        if(appendMode){
            searchResults.addAll(bizorgLinkBean.getMemberList());
        }else{
            searchResults.clear();
            searchResults.addAll(bizorgLinkBean.getMemberList());
        }

        // Only sets flags to true: rows found in selectedMembers are marked, and the others keep
        // the flag they arrived with.
        for(int i = 0;i < selectedMembers.size();i++){
            for(int j = 0;j < searchResults.size();j++) {
                if (selectedMembers.get(i).getMemberId().equals(searchResults.get(j).getMemberId()))
                    searchResults.get(j).setSelect(true);
            }
        }

        memberAdapter.setList(searchResults);
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts empty until the first search result arrives, and reports taps to
        // onMemberClick.
        memberAdapter = new BizorgMemberAdapter3(currentActivity, new ArrayList<BizorgLinkBean.MemberListBean>());
        memberAdapter.setListener(this);
        return memberAdapter;
    }

    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    public void onMemberClick(int position, BizorgLinkBean.MemberListBean memberListBean) {
        // Same toggle rule as the member screen: removal is by the first matching memberId, and an
        // addition stores the row object. The whole list is redrawn after each tap.
        if(memberListBean.isSelect()){
            memberAdapter.getList().get(position).setSelect(false);
            for(int i=0;i<selectedMembers.size();i++)
                if(memberListBean.getMemberId().equals(selectedMembers.get(i).getMemberId())){
                    selectedMembers.remove(i);
                    break;
                }
        }else{
            memberAdapter.getList().get(position).setSelect(true);
            selectedMembers.add(memberListBean);
        }
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    protected <T extends IxvetorApi> T createApi() {
        // No api is built because searches go through linkPresenter.
        return null;
    }

    @Override
    public void requestRefresh() {
        appendMode = false;
    }

    @Override
    public void requestLoadMore() {

    }

    @Override
    public void saveSuccess(String result) {

    }

    @Override
    public void removeSuccess(String result) {

    }

    @OnClick({R.id.btn_select, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select:

                Intent returnItent = new Intent();
                // Returns the whole selection, including members picked before that never appeared
                // in these results.
                returnItent.putExtra("SelectList",(Serializable) selectedMembers);
                setResult(12, returnItent);
                finish();

                break;
            case R.id.img_back:
                // Finishing without setResult gives the caller RESULT_CANCELED, so its selection
                // stays unchanged.
                finish();

                break;
        }
    }
}
