/*
 * Runs a keyword search over life services: it shows a stored search history, requests result
 * pages through QueryListAllServiceApi, and shows a grid of type filters above the results.
 * initData3 reads the arguments and passes the starting keyword to saveHistory, which stores it
 * and calls refresh(). createRequest builds each query from searchContent, serviceTypeIds and,
 * when loading more, the last loaded item as a cursor. onDataLoaded merges each page into
 * dataList, which the result adapter, the item-click handler and the scroll listener all read.
 * Tapping a type chip toggles its id in serviceTypeIds and searches again, and a history tap
 * re-runs that keyword.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.nav.Navigator;
import com.lcodecore.tkrefreshlayout.IHeaderView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryListAllServiceApi;
import com.ixvetor.libs.httprequest.entities.LifeSearchData;
import com.ixvetor.libs.httprequest.entities.LifeSearchType;
import com.ixvetor.libs.httprequest.entities.Search4LfieBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CustomServiceAdapter;
import com.ixvetor.newsoverseas.ui.adapters.HistorySearchAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LifeSearchTypeAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.SearchRefreshHeadView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the listener for type-chip taps, history-row taps, history-row deletes and the history
 * footer's clear button, so each callback arrives here and changes the shared search state.
 */
public class Search4LifeFragment extends BasePullWithRecyclerFragment<Search4LfieBean> implements LifeSearchTypeAdapter.OnTypeClickListener,
        BaseRecyclerAdapter.OnItemClickListener, HistorySearchAdapter.OnHistoryDeleteListener, View.OnClickListener {
    /**
     * Created in createAdapter. createRequest reads its list to build the paging cursor, so the
     * adapter must exist before the first request is built.
     */
    private CustomServiceAdapter searchAdapter;
    @BindView(R.id.action_bar_back)
    ImageView actionBarBack;
    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    private ForegroundColorSpan highlightSpan;
    /**
     * The keyword sent with every request. It starts from the "search_content" argument and is
     * replaced by the IME search action or a history tap, and it is also given to the result
     * adapter when that adapter is created.
     */
    private String searchContent;
    @BindView(R.id.recyclerview)
    RecyclerView mPullView;
    @BindView(R.id.rv_life_search_header)
    RecyclerView mRvHeader;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.ll_bottom_history)
    LinearLayout mHistoryLinearLayout;
    @BindView(R.id.lin_toolbar)
    RelativeLayout mRelToolbar;


    /**
     * Null until the first page arrives. The same instance is handed to searchAdapter.setList, and
     * openSearchData indexes into it, so the adapter's rows and this list must stay in step.
     */
    private List<LifeSearchData> dataList;
    private HistorySearchAdapter historyAdapter;
    /**
     * Data-type filter from the arguments. It is sent with a request only when it is non-null.
     */
    private ArrayList<String> infos;
    private String isShowReport;
    /**
     * Paging cursor. When loading more it holds the id and data type of the last loaded item, and
     * on a fresh search it is empty.
     */
    private String lastServiceId;
    private String lastDataType;
    private String from;

    private List<LifeSearchType> lifeSearchTypes = new ArrayList<>();
    private LifeSearchTypeAdapter headerAdapter;
    private InputMethodManager inputMethodManager;

    /**
     * True when setupHeader got a non-empty type list. It decides whether later fresh loads reuse
     * headerAdapter and whether scrolling may hide the header.
     */
    private boolean hasTypeHeader;
    /**
     * Computed once, while it is still 0, from the first page that has results, so later pages
     * keep the same top padding.
     */
    private int headerPaddingTop;

    /**
     * Selected type filter ids. It is seeded from the "serviceTypeId" argument and changed by
     * onTypeClick, without duplicates, before each refresh.
     */
    private List<String> serviceTypeIds = new ArrayList<>();

    /**
     * Backing list given to HistorySearchAdapter. onItemClick reads its entries by position and
     * the clear button empties it.
     */
    private List<String> historyList = new ArrayList<>();

    /**
     * Packs the arguments under the keys that initData3 reads back. The type ids go under
     * "serviceTypeId", so the two methods must keep those key strings in step.
     */
    public static Search4LifeFragment newInstance(ArrayList<String> infos, String isShowReport, String from, ArrayList<String> serviceTypeIds, String searchContent) {
        Search4LifeFragment fragment = new Search4LifeFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("infos", infos);
        args.putStringArrayList("serviceTypeId", serviceTypeIds);
        args.putString("isShowReport", isShowReport);
        args.putString("from", from);
        args.putString("search_content", searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Auto refresh is off, so the first load comes only from saveHistory calling refresh() when a
     * starting keyword is present.
     */
    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    protected IHeaderView createHeaderView() {
        return new SearchRefreshHeadView(hostContext);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        searchAdapter = new CustomServiceAdapter(hostContext, dataList, searchContent);
        searchAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openSearchData(position);
            }
        });
        return searchAdapter;
    }


    /**
     * Example: while loading more with 20 results shown, the cursor comes from the item at index
     * 19. On a fresh search, or with an empty list, both cursor values are empty strings.
     */
    @Override
    protected IxvetorApi createRequest() {
        List<LifeSearchData> list = searchAdapter.getList();
        if (isLoadingMore() && list != null && list.size() >= 1) {
            lastServiceId = list.get(list.size() - 1).getServiceId();
            lastDataType = list.get(list.size() - 1).getDataType();
        } else {
            lastServiceId = "";
            lastDataType = "";
        }
        QueryListAllServiceApi api = new QueryListAllServiceApi(observer, this);
        api.setKeyword(searchContent);
        api.setServiceTypeIdList(serviceTypeIds);
        api.setLastDataType(lastDataType);
        api.setLastServiceId(lastServiceId);
        api.setIsShowTypeList(isShowReport);
        api.setFrom(from);
        if (infos != null) {
            api.setDataTypeList(infos);
        }

        return api;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_search4life;
    }

    /**
     * The footer's clear button is routed to onClick, which wipes the stored history.
     */
    private View createHistoryFooter() {
        View rootView = LayoutInflater.from(hostContext).inflate(R.layout.footer_search_history, mPullView, false);
        rootView.findViewById(R.id.tv_clear_history).setOnClickListener(this);
        return rootView;
    }

    /**
     * Shows the header only for a non-empty list and lays the types out four per row. A new
     * LifeSearchTypeAdapter is created on each call, with this fragment as its click listener.
     */
    private void setupHeader(List<LifeSearchType> lifeSearchTypes) {
        if (lifeSearchTypes != null && lifeSearchTypes.size() > 0) {
            mRvHeader.setVisibility(View.VISIBLE);
            hasTypeHeader = true;
        } else {
            mRvHeader.setVisibility(View.GONE);
            hasTypeHeader = false;
        }
        if (AppPrefs.isThemeNight(hostContext)) {
            mRvHeader.setBackgroundColor(Color.parseColor("#222326"));
        }
        mRvHeader.setNestedScrollingEnabled(false);
        mRvHeader.setLayoutManager(new GridLayoutManager(hostContext, 4));
        headerAdapter = new LifeSearchTypeAdapter(hostContext, lifeSearchTypes);
        headerAdapter.setOnTypeClickListener(this);
        mRvHeader.setAdapter(headerAdapter);
        headerAdapter.notifyDataSetChanged();
    }

    /**
     * Whether the type header is currently shown. The scroll listener flips it only after its 300
     * ms delay, so one hide or show runs per direction change.
     */
    private boolean headerVisible = true;

    /**
     * Uses the tapped position as an index into dataList and opens the item's go-URL as a web page
     * with state "1".
     */
    private void openSearchData(int position) {
        if (dataList == null)
            return;
        LifeSearchData data = dataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("url", data.getGoUrl());
        bundle.putString("state", "1");
        Navigator.openWebPage(hostContext, bundle);
    }

    /**
     * 保存历史记录
     *
     * @param content
     */
    private void saveHistory(String content) {
        // An empty keyword stores nothing and starts no request. Otherwise the keyword is stored,
        // a fresh search runs, and the history panel is hidden so the results show.
        if (!TextUtils.isEmpty(content)) {
            AppPreferences.addLifeSearchHistory(content);
            refresh();
            mHistoryLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData3() {
        // Posted so the height is read after layout, when getHeight is no longer 0. Example: a 48
        // px toolbar with a 24 px status bar becomes 72 px tall.
        mRelToolbar.post(new Runnable() {
            @Override
            public void run() {
                mRelToolbar.getLayoutParams().height = mRelToolbar.getHeight() + PermissionUtils.getStatusBarHeight(hostContext);
                mRelToolbar.setLayoutParams(mRelToolbar.getLayoutParams());
            }
        });
        // The arguments must be read before saveHistory below, because saveHistory refreshes and
        // createRequest uses these values. getArguments is non-null only when the fragment was
        // built through newInstance.
        from = getArguments().getString("from");
        searchContent = getArguments().getString("search_content");
        infos = getArguments().getStringArrayList("infos");
        isShowReport = getArguments().getString("isShowReport");
        ArrayList<String> argServiceTypeIds = getArguments().getStringArrayList("serviceTypeId");
        if (argServiceTypeIds != null) {
            serviceTypeIds.addAll(argServiceTypeIds);
        }
        inputMethodManager = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        highlightSpan = new ForegroundColorSpan(getResources().getColor(R.color.p_bg_color));
        actionBarBack.setVisibility(View.GONE);
        // Returning false leaves the editor's default handling of the action in place after the
        // search is started.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = etSearch.getText().toString();
                    saveHistory(searchContent);
                    hideKeyboard();
                }
                return false;
            }
        });
        PermissionUtils.fitStatusBar(getTitleBar().getToolbarLayout(), getActivity());
        mRvHistory.setLayoutManager(new LinearLayoutManager(hostContext));
        historyAdapter = new HistorySearchAdapter(hostContext, historyList);
        historyAdapter.setItemClickListener(this);
        historyAdapter.setOnHistoryDeleteListener(this);
        historyAdapter.setFootView(createHistoryFooter());
        mRvHistory.setAdapter(historyAdapter);
        // The stored order is reversed for display, and onDeleteClick mirrors the index back to
        // the stored order.
        if (AppPreferences.getLifeSearchHistory() != null) {
            ArrayList<String> list = AppPreferences.getLifeSearchHistory();
            Collections.reverse(list);
            historyAdapter.setList(list);
        }
        mPullView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs only when a type header exists and more than 5 results are loaded. The 10
                // px threshold in either direction ignores small drags.
                if (hasTypeHeader && dataList != null && dataList.size() > 5) {
                    if (dy > 10) {//dy>0为向上滑动
                        if (headerVisible) {
                            // Hiding fades out over 300 ms and then sets GONE after the same
                            // delay, so the fade finishes before the view disappears.
                            Animation animation = new AlphaAnimation(1, 0);
                            animation.setDuration(300);
                            mRvHeader.startAnimation(animation);
                            mRvHeader.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mRvHeader.setVisibility(View.GONE);
                                    headerVisible = false;
                                }
                            }, 300);
                        }
                    } else if (dy < -10) {//dy<0为向下滑动
                        if (!headerVisible) {
                            // Showing waits 300 ms, then makes the header visible and starts the
                            // fade-in.
                            Animation animation = new AlphaAnimation(0, 1);
                            animation.setDuration(300);
                            mRvHeader.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mRvHeader.setVisibility(View.VISIBLE);
                                    mRvHeader.startAnimation(animation);
                                    headerVisible = true;
                                }
                            }, 300);
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Triggers the first search when a starting keyword was passed in.
        saveHistory(searchContent);
        etSearch.setText(searchContent);
        // With no keyword, the field takes focus and the keyboard opens after a 200 ms delay.
        // Otherwise the keyboard is hidden so the results can be seen.
        if (TextUtils.isEmpty(searchContent)) {
            etSearch.requestFocus();
            etSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggleKeyboard();
                }
            }, 200);
        } else {
            hideKeyboard();
        }
        setSwipeBackEnabled(true);
    }

    @Override
    protected void onDataLoaded(Search4LfieBean result) {
        // A null result is ignored. The type header is set up only on a fresh load, and when it
        // already exists its types are filled in only if it is still empty.
        if (result == null) return;
        List<LifeSearchType> typeList = result.getTypeList();
        if (!isLoadingMore()) {
            if (!hasTypeHeader) {
                setupHeader(typeList);
            } else {
                List<LifeSearchType> list = headerAdapter.getList();
                if (list.size() == 0) {
                    headerAdapter.setList(typeList);
                }
            }
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        List<LifeSearchData> list = result.getDataList();
        // An empty page shows a message and returns early. On a fresh search the previous
        // results are cleared first.
        if (list.size() == 0) {
            if (!isLoadingMore()) {
                dataList.clear();
                searchAdapter.setList(dataList);
            }
            SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.load_empty));
            return;
        }
        if (!isLoadingMore()) {
            dataList.clear();
        }
        dataList.addAll(list);
        searchAdapter.setList(dataList);
        // Rounds the row count up. Example: 9 types gives 9/4 = 2 rows plus 1 for the remainder,
        // so 3 rows, and the padding is 20 dp plus 3 times 34 dp, 122 dp in all.
        int rows = typeList.size() / 4;
        if (typeList.size() % 4 > 0) {
            rows = rows + 1;
        }
        if (headerPaddingTop == 0) {
            headerPaddingTop = DensityUtils.dp2px(hostContext, 20.0f) + (rows * DensityUtils.dp2px(hostContext, 34.0f));
        }
        // The list is pushed below the header only when this page has types to show.
        if (typeList.size() > 0) {
            mPullView.setPadding(0, headerPaddingTop, 0, 0);
        }
    }

    /**
     * Closes this screen and hides the keyboard.
     */
    @OnClick({R.id.tv_cancle})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancle) {
            pop();
            hideKeyboard();
        }
    }

    /**
     * Toggles the chip, adds or removes its id, restyles it as selected or plain, and then
     * searches again with the new filter set.
     */
    @Override
    public void onTypeClick(View view, String serviceTypeName, String serviceTypeId) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            if (!serviceTypeIds.contains(serviceTypeId)) {
                serviceTypeIds.add(serviceTypeId);
            }
            ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
            view.setBackgroundResource(R.color.p_bg_color);
        } else {
            if (serviceTypeIds.contains(serviceTypeId)) {
                serviceTypeIds.remove(serviceTypeId);
            }
            view.setBackground(null);
            ((TextView) view).setTextColor(Color.parseColor("#879399"));
        }
        refresh();
    }

    /**
     * Fills the field with the tapped entry and reuses saveHistory, which stores it again,
     * refreshes and hides the history panel.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (historyList == null) {
            return;
        }
        etSearch.setText(historyList.get(position));
        searchContent = etSearch.getText().toString();
        saveHistory(searchContent);
    }

    /**
     * Returns early when nothing is stored. Otherwise it removes the matching stored entry, whose
     * index is mirrored because the display is reversed, and the shown position from the adapter.
     */
    @Override
    public void onDeleteClick(View v, int position) {
        if (historyAdapter == null) {
            return;
        }
        ArrayList<String> searchHistory = AppPreferences.getLifeSearchHistory();
        if (searchHistory == null || searchHistory.size() == 0) {
            return;
        }
        // Example: with 5 stored entries, the shown position 0 is stored index 4.
        int storedIndex = searchHistory.size() - 1 - position;
        searchHistory.remove(storedIndex);
        AppPreferences.removeLifeSearchHistory(storedIndex);
        historyAdapter.removeItem(position);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clears both the stored history and the shown list.
        if (v.getId() == R.id.tv_clear_history) {
            AppPreferences.clearLifeSearchHistory();
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
