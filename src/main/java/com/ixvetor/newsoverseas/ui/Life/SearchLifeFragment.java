/*
 * Runs a title search over one module's Food list, with paging, and shows the results through
 * ServiceAdapter. The search key on etSearch calls refresh(), and each request is built by
 * createRequest, which uses fillPagingId for the module's paging cursor; onDataLoaded receives
 * each page of results. The foods list is shared state: ServiceAdapter displays it, onDataLoaded
 * replaces or extends it, and fillPagingId reads its last item as the next-page cursor. The
 * fragment arguments supply moduleId, serviceTypeId, title and style.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryFoodListApi;
import com.ixvetor.libs.httprequest.entities.Food;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ServiceAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen over the life-service lists. Nothing loads until a non-empty query is submitted,
 * and each new search replaces the list shown while further pages are appended to it.
 */
public class SearchLifeFragment extends BasePullWithRecyclerFragment<List<Food>> {
    @BindView(R.id.action_bar_back)
    ImageView actionBarBack;
    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * ServiceAdapter is handed this same list in createAdapter, so every change here is followed
     * by notifyDataSetChanged. Its last element also supplies the load-more cursor.
     */
    private ArrayList<Food> foods = new ArrayList<>();
    private ServiceAdapter adapter;
    private String moduleId;
    private String title;
    private String style;
    private String serviceTypeId;

    // Sets the paging cursor for the module: the last loaded item's id when loading more, else empty.
    // Both id ranges (1-9 and 101-109) map to the same modules.
    private void fillPagingId(QueryFoodListApi api) {
        api.setModuleId(moduleId);
        // moduleId must be a numeric string, because parseInt throws on null or other text. When
        // loading more, foods must be non-empty, since the cursor comes from foods.get(size - 1).
        // Example: with moduleId "104", a first search sends an empty recruit id, and a load more
        // sends the recruit id of the last item shown. Ids outside the listed cases set no cursor.
        switch (Integer.parseInt(moduleId)) {
            case 1:
            case 101:
                api.setFoodId(isLoadingMore() ? foods.get(foods.size() - 1).getFoodId() : "");
                break;
            case 2:
            case 102:
                api.setEducationId(isLoadingMore() ? foods.get(foods.size() - 1).getEducationId() : "");
                break;
            case 3:
            case 103:
                api.setLawId(isLoadingMore() ? foods.get(foods.size() - 1).getLawId() : "");
                break;
            case 4:
            case 104:
                api.setRecruitId(isLoadingMore() ? foods.get(foods.size() - 1).getRecruitId() : "");
                break;
            case 5:
            case 105:
                api.setJobId(isLoadingMore() ? foods.get(foods.size() - 1).getJobId() : "");
                break;
            case 6:
            case 106:
                api.setHousingId(isLoadingMore() ? foods.get(foods.size() - 1).getHousingId() : "");
                break;
            case 7:
            case 107:
                api.setMedicalInsuranceId(isLoadingMore() ? foods.get(foods.size() - 1).getMedicalInsuranceId() : "");
                break;
            case 8:
            case 108:
                api.setTongcityId(isLoadingMore() ? foods.get(foods.size() - 1).getTongcityId() : "");
                break;
            case 9:
            case 109:
                api.setSelfdefiningId(isLoadingMore() ? foods.get(foods.size() - 1).getSelfdefiningId() : "");
                // Only modules 9 and 109 also send the serviceTypeId taken from the arguments.
                api.setServiceTypeId(serviceTypeId);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData3() {
        // The arguments bundle must exist, and its moduleId is later parsed as an integer in
        // fillPagingId.
        serviceTypeId = getArguments().getString("serviceTypeId");
        moduleId = getArguments().getString("moduleId");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Starts a fresh search. The query text is read again in createRequest, so
                    // whatever the edit box holds at that moment is what gets sent.
                    refresh();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // createRequest calls style.equals, so style must be set here before any request is built,
        // and the "style" argument must be present.
        title = getArguments().getString("title");
        style = getArguments().getString("style");
        adapter = new ServiceAdapter(hostContext, foods, title, style);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_search_life;
    }

    @Override
    protected IxvetorApi createRequest() {
        // A blank query sends nothing: onLoadComplete ends the load in progress, and null is
        // returned in place of a request.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            onLoadComplete();
            return null;
        }
        QueryFoodListApi api = new QueryFoodListApi(observer, this);
        fillPagingId(api);
        api.setTitle(etSearch.getText().toString());
        api.setAreaId(AppPrefs.getCountryAreaId(hostContext));
        // The member id is sent for every style except "1".
        if(!style.equals("1")) {
            api.setMemberId(UserPrefs.getMemberId(hostContext));
        }
        return api;
    }

    @Override
    protected void onDataLoaded(List<Food> data) {
        // An empty page only shows the no-message view. foods and the adapter stay as they were,
        // both on a new search and on load more.
        if (data.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
            // A new search replaces the list, while load more appends to it. Appending keeps the
            // newest item last, so it becomes the cursor for the next page.
            if (!isLoadingMore()) {
                foods.clear();
            }
            foods.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancel leaves the search screen through closeFragment.
     */
    @OnClick(R.id.tv_search_cancle)
    public void onViewClicked() {
        closeFragment();
    }
}
