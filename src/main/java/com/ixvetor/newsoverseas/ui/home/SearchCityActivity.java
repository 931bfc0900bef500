/*
 * Searches cities or areas by keyword and applies the one the user picks. initData2 reads areaType
 * and pageType from the intent, builds the presenters and the result list, then initSearch wires
 * the keyboard search action to CityNewPresenter.searchCity. Results come back through
 * searchResult, which stores the area context and fills the adapter with keyword highlighting. A
 * picked row either posts refresh and selection events and closes when pageType is 1, or goes to
 * AreasPresenter.setArea.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import event.AreaRefreshEvent;
import event.CitySelectedEvent;
import org.greenrobot.eventbus.EventBus;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.ChinaAreaBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.entities.SearchArea;
import com.ixvetor.libs.httprequest.iviews.ICityNewView;
import com.ixvetor.libs.httprequest.iviews.IClearAreasView;
import com.ixvetor.libs.httprequest.presenters.CityNewPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.AreasPresenter;
import com.ixvetor.newsoverseas.ui.adapters.SearchAreaAdapter;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the row-click listener and as the view for both presenters, so their results come back
 * through the callbacks here.
 */
public class SearchCityActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener,
        ICityNewView, IClearAreasView {
    private CityNewPresenter cityPresenter;
    private AreasPresenter areasPresenter;
    private SearchAreaAdapter areaAdapter;

    @BindView(R.id.lin_toolbar)
    LinearLayout lin_toolbar;

    @BindView(R.id.et_search)
    AllClearEditText etSearch;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    /**
     * Area type from the intent. It is passed to every search and to setArea.
     */
    private String areaType;
    /**
     * Area context from the latest search result. It is null until the first result arrives and is
     * handed to setArea with the picked row.
     */
    private ChinaAreaBean chinaArea;

    private List<ListBeanX> areaList = new ArrayList<>();
    /**
     * Read from the intent with a default of 0. Only the value 1 takes the post-events-and-finish
     * path.
     */
    private int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_search_city;
    }

    /**
     * On immersive displays the toolbar is set to 50 dp plus the status bar. Example: at density 2
     * with a 48 px status bar, that is 100 + 48 = 148 px.
     */
    private void initSearch() {
        if (PermissionUtils.isImmersiveSupported()) {
            int statusBarHeight = PermissionUtils.getStatusBarHeight(currentActivity);
            lin_toolbar.getLayoutParams().height = DensityUtils.dp2px(this, 50.0f) + statusBarHeight;
            lin_toolbar.setLayoutParams(lin_toolbar.getLayoutParams());
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardIfShown();
                    String content = etSearch.getText().toString();
                    cityPresenter.searchCity(content, areaType);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The presenters and the adapter are built before initSearch, because the editor listener
     * calls cityPresenter.
     */
    @Override
    protected void initData2() {
        areaType = getIntent().getStringExtra("areaType");
        pageType = getIntent().getIntExtra("pageType", 0);
        cityPresenter = new CityNewPresenter(this);
        areasPresenter = new AreasPresenter(this);
        areaAdapter = new SearchAreaAdapter(currentActivity, areaList);
        areaAdapter.setItemClickListener(this);
        rvHistory.setLayoutManager(new LinearLayoutManager(currentActivity));
        rvHistory.setAdapter(areaAdapter);
        initSearch();
    }

    /**
     * These view callbacks do nothing on this screen.
     */
    @Override
    public void clearAreasSuccess() {
    }



    @OnClick({R.id.tv_cancle})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getAreaListSucceed(Area area) {

    }

    @Override
    public void showAreaRecommend(ListBeanX onlyArea, ChinaAreaBean areaBean, List<ListBeanX> areaList) {

    }

    /**
     * The highlight keyword is read from the field when the result arrives, so text edited after
     * the search is what gets highlighted.
     */
    @Override
    public void searchResult(SearchArea chinaArea) {
        SearchCityActivity.this.chinaArea = chinaArea.getChinaArea();
        areaAdapter.setKeyword(etSearch.getText().toString());
        areaAdapter.setList(chinaArea.getList());
    }

    /**
     * The position indexes the adapter's current list, which searchResult replaced.
     */
    @Override
    public void onItemClick(View view, int position) {
        ListBeanX listBeanX = areaAdapter.getList().get(position);
        // Posts the refresh event before the selection event with the row's name, then closes
        // without calling setArea.
        if (pageType == 1) {
            EventBus.getDefault().post(new AreaRefreshEvent());
            EventBus.getDefault().post(new CitySelectedEvent(listBeanX.getName()));
            finish();
            return;
        }
        areasPresenter.setArea(areaType, currentActivity, listBeanX, chinaArea);

    }
}
