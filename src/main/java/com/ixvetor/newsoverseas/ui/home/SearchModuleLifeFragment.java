/*
 * Shows a search screen for services of one type: a keyword box, a saved history list shown when
 * nothing has been searched, and a pull-to-refresh result list that loads more pages. A search
 * starts from the keyboard's search action, a history tap or a type toggle; submitSearch saves the
 * keyword and calls refresh, which leads the base class to build a request in createRequest and
 * hand the reply to onDataLoaded. The history is stored newest-last in AppPreferences but shown
 * reversed, so delete handlers map the shown position back to the stored index. While results can
 * page further, scrolling fades the type header out and back in.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.SearchServicetApi;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.HistorySearchAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LifeSearchTypeAdapter;
import com.ixvetor.newsoverseas.ui.adapters.ServiceSearchAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.SearchRefreshHeadView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchModuleLifeFragment extends BasePullWithRecyclerFragment<List<ServiceSearchBean>> implements LifeSearchTypeAdapter.OnTypeClickListener, BaseRecyclerAdapter.OnItemClickListener, HistorySearchAdapter.OnHistoryDeleteListener, View.OnClickListener {
    @BindView(R.id.action_bar_back)
    ImageView actionBarBack;
    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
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
     * The list handed to the history adapter at setup; the clear-history footer empties it in
     * place.
     */
    private List<String> historyKeywords = new ArrayList<>();
    private String keyword;
    private String serviceTypeId;
    private ServiceSearchAdapter searchResultAdapter;
    private List<ServiceSearchBean> searchResults;
    private InputMethodManager inputMethodManager;
    private HistorySearchAdapter historyAdapter;
    /**
     * Built from the theme colour in initData3.
     */
    private ForegroundColorSpan highlightSpan;
    private boolean hasMore;
    private String lastServiceId;
    /**
     * Tracks whether the type header is visible; it is only changed after the 300 ms fade ends, so
     * a second fade is not started while one is pending.
     */
    private boolean headerShown = true;


    /**
     * The type id goes into the arguments bundle and is read back in initData3.
     */
    public static SearchModuleLifeFragment newInstance(String serviceTypeId) {
        SearchModuleLifeFragment fragment = new SearchModuleLifeFragment();
        Bundle bd = new Bundle();
        bd.putString("serviceTypeId", serviceTypeId);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_search4life;
    }

    /**
     * Inflated with the result list as parent but not attached; the clear-history link reports
     * back to this fragment's onClick.
     */
    private View createHistoryFooter() {
        View mFootView = LayoutInflater.from(this.hostContext).inflate(R.layout.footer_search_history, this.mPullView, false);
        TextView mTvClearHistory = mFootView.findViewById(R.id.tv_clear_history);
        mTvClearHistory.setOnClickListener(this);
        return mFootView;

    }

    @Override
    protected void initData3() {
        // Runs after layout so getHeight returns the measured height, which is then grown by the
        // status bar height so the toolbar content sits below it.
        mRelToolbar.post(new Runnable() {
            @Override
            public void run() {
                mRelToolbar.getLayoutParams().height = mRelToolbar.getHeight() + PermissionUtils.getStatusBarHeight(hostContext);
                mRelToolbar.setLayoutParams(mRelToolbar.getLayoutParams());
            }
        });

        serviceTypeId = getArguments().getString("serviceTypeId");

        inputMethodManager = (InputMethodManager) this.hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        highlightSpan = new ForegroundColorSpan(getResources().getColor(R.color.p_bg_color));
        actionBarBack.setVisibility(View.GONE);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a search; returning false lets the editor carry on
                // with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString();
                    submitSearch(keyword);
                    hideKeyboard();
                }
                return false;
            }
        });


        PermissionUtils.fitStatusBar(getTitleBar().getToolbarLayout(), getActivity());


        mRvHistory.setLayoutManager(new LinearLayoutManager(hostContext));
        historyAdapter = new HistorySearchAdapter(hostContext, historyKeywords);
        historyAdapter.setItemClickListener(this);
        historyAdapter.setOnHistoryDeleteListener(this);
        historyAdapter.setFootView(createHistoryFooter());
        mRvHistory.setAdapter(historyAdapter);
        // 添加搜索历史数据
        if (AppPreferences.getLifeSearchHistory() != null) {
            ArrayList<String> lifeSearchHistory = AppPreferences.getLifeSearchHistory();
            Collections.reverse(lifeSearchHistory);
            historyAdapter.setList(lifeSearchHistory);
        }

        mPullView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Header hiding only applies to a longer result list that can page further;
                // movements of 10 pixels or less are ignored to avoid flicker.
                if (hasMore && searchResults != null && searchResults.size() > 5) {
                    if (dy > 10) {
                        if (headerShown) {
                            AlphaAnimation headerAnim = new AlphaAnimation(1, 0);
                            headerAnim.setDuration(300);
                            mRvHeader.startAnimation(headerAnim);
                            mRvHeader.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mRvHeader.setVisibility(View.GONE);
                                    headerShown = false;
                                }
                            }, 300);
                        }
                    } else if (dy < -10 && !headerShown) {
                        AlphaAnimation headerAnim = new AlphaAnimation(0, 1);
                        headerAnim.setDuration(300);
                        // On the way back the view is made visible only after the 300 ms delay and
                        // the fade-in starts then.
                        mRvHeader.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRvHeader.setVisibility(View.VISIBLE);
                                mRvHeader.startAnimation(headerAnim);
                                headerShown = true;
                            }
                        }, 300);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // keyword is not yet set here, so with no text this call leaves the history panel shown.
        submitSearch(keyword);
        etSearch.setText(keyword);
        // With no keyword the box is focused and the keyboard is opened after 200 ms, giving the
        // view time to take focus.
        if (TextUtils.isEmpty(keyword)) {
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

    /**
     * A null or empty keyword adds no history entry and sends no request. The history panel is
     * hidden only when a search is sent.
     */
    private void submitSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            AppPreferences.addLifeSearchHistory(keyword);
            refresh();
            mHistoryLinearLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // searchResults may still be null here; onDataLoaded creates it and hands it to the
        // adapter with setList.
        searchResultAdapter = new ServiceSearchAdapter(hostContext, searchResults,keyword);
        searchResultAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                openResult(position);
            }
        });
        return searchResultAdapter;
    }

    @Override
    protected void onDataLoaded(List<ServiceSearchBean> list) {
        if(list==null){return;}
        if (searchResults == null)
            searchResults = new ArrayList<>();
        if (!isLoadingMore()) {
            searchResults.clear();
        }
        if (list.size() == 0) {
            SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.load_empty));
            searchResultAdapter.setList(searchResults);
            return;
        }
        if (list.size() > 0) {
            // Only the first item's word list is passed to the adapter, and it applies to the
            // whole list.
            ArrayList<String> words = (ArrayList<String>) list.get(0).getWords();
            if (words != null)
                searchResultAdapter.setKeywords(words);
        }
        searchResults.addAll(list);
        searchResultAdapter.setList(searchResults);
    }

    @Override
    protected IxvetorApi createRequest() {

        // Reads the adapter's list, so createAdapter must have run first.
        List<ServiceSearchBean> data = searchResultAdapter.getList();
        // When loading more, the id of the last result already shown is sent; a fresh search sends
        // an empty id.
        if (isLoadingMore() && data != null && data.size() >= 1) {
            lastServiceId = data.get(data.size() - 1).getServiceId();
        } else {
            lastServiceId = "";
        }
        SearchServicetApi req = new SearchServicetApi(this.observer, this);
        String areaId = AppPrefs.getCountryAreaId(hostContext);
        req.setKeyword(keyword);
        req.setAreaId(areaId);
        req.setServiceTypeId(serviceTypeId);
        req.setLastServiceId(lastServiceId);
        return req;

    }

    @Override
    protected IHeaderView createHeaderView() {
        return new SearchRefreshHeadView(hostContext);
    }


    @Override
    public void onTypeClick(View v, String id, String name) {
        // Each type chip toggles its own selection and styling, then the search is rerun with the
        // current keyword.
        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
            ((TextView) v).setTextColor(Color.parseColor("#ffffff"));
            v.setBackgroundResource(R.color.p_bg_color);
        } else {
            v.setBackground(null);
            ((TextView) v).setTextColor(Color.parseColor("#879399"));
        }
        refresh();
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Positions come from the shown, newest-first list, which is the same order this list is
        // read in.
        if (historyKeywords == null)
            return;
        etSearch.setText(historyKeywords.get(position));
        keyword = etSearch.getText().toString();
        submitSearch(keyword);
    }

    @OnClick({R.id.tv_cancle})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancle) {
            pop();
            hideKeyboard();
        }
    }

    /**
     * The shown list is the stored one reversed, so the stored index is size - 1 - position; with
     * 5 stored keywords, tapping delete on the top row (position 0) removes stored index 4.
     */
    @Override
    public void onDeleteClick(View view, int position) {
        if (historyAdapter != null) {
            ArrayList<String> lifeSearchHistory = AppPreferences.getLifeSearchHistory();
            // Nothing stored means nothing to delete, and the adapter is left unchanged.
            if (lifeSearchHistory == null || lifeSearchHistory.size() == 0) {
                return;
            }
            int storedIndex = lifeSearchHistory.size() - 1 - position;
            lifeSearchHistory.remove(storedIndex);
            AppPreferences.removeLifeSearchHistory(storedIndex);
            historyAdapter.removeItem(position);
            historyAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Clears both the stored history and the list held here, then redraws the history list.
        if (v.getId() == R.id.tv_clear_history) {
            AppPreferences.clearLifeSearchHistory();
            historyKeywords.clear();
            historyAdapter.notifyDataSetChanged();

        }
    }

    private void openResult(int position) {
        // Opens the tapped result's link in the in-app web page, with a state flag of "1" passed
        // alongside it.
        if (searchResults == null)
            return;
        ServiceSearchBean result = searchResults.get(position);
        Bundle extras = new Bundle();
        extras.putString("url",result.getGoUrl());
        extras.putString("state","1");
        Navigator.openWebPage(hostContext,extras);

    }
}
