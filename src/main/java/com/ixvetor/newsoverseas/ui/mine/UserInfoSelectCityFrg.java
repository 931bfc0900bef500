/*
 * Lets the user pick one country name from a list the caller passes in, with an alphabet side bar
 * and a text search. initData3 reads the type and names from the arguments and sets the title. A
 * background task then builds the sorted entries while a loading dialog shows. Typing filters the
 * adapter and a side-bar letter scrolls to its first entry. Tapping a row hides the keyboard,
 * sends the name to the target fragment through onActivityResult and closes. The full list and the
 * search results are fields shared by these listeners.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ActionBarFragment;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.UserEditCountryBean;
import com.ixvetor.libs.utils.SimpleAsyncTask;
import com.ixvetor.libs.utils.Logger;
import com.ixvetor.libs.widgets.LoadingDialog;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CountryAdapter;
import com.ixvetor.newsoverseas.widgets.MyListView;
import com.ixvetor.newsoverseas.widgets.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pinyin.AvatarTypeDialog;
import pinyin.PinyinComparator;

public class UserInfoSelectCityFrg extends ActionBarFragment {

    @BindView(R.id.lv_search)
    MyListView lvSearch;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    /**
     * Set from the arguments, -1 when absent; newInstance also uses it as the target request code.
     */
    private int type;
    /**
     * Filled by the background task; the adapter shows it whenever the search box is empty.
     */
    private List<UserEditCountryBean> allCountries = new ArrayList<>();
    private List<String> countryNames;
    private LoadingDialog loadingDialog;
    private CountryAdapter adapter;
    /**
     * Reused by every search: cleared and refilled, so the adapter is handed the same list object
     * each time.
     */
    private List<UserEditCountryBean> searchResults = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frg_city;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        sideBar.setTextView(dialog);
        // Starts empty; entries arrive from the task in initData.
        adapter = new CountryAdapter(hostContext, new ArrayList<>());
        rvCity.setLayoutManager(new LinearLayoutManager(hostContext));
        rvCity.setAdapter(adapter);
    }

    @Override
    protected void initData3() {
        Bundle arguments = getArguments();
        // Read before initData, which chooses the title from type and builds entries from
        // countryNames.
        type = arguments.getInt("type", -1);
        countryNames = arguments.getStringArrayList("edit_country_list");
        initData();
        setupListeners();
    }

    private void setupListeners() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Only the first character of the letter is looked up; -1 means no entry matches
                // and the list stays where it is.
                int position = adapter.getPositionForLetter(letter.charAt(0));
                if (position != -1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvCity.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                // An empty box restores the full list. A box holding only spaces is not empty, so
                // it goes to filterCountries, where the trimmed keyword "" matches every name.
                if (!TextUtils.isEmpty(input)) {
                    List<UserEditCountryBean> list = filterCountries(input);
                    adapter.setList(list);
                } else {
                    adapter.setList(allCountries);
                }
            }
        });

        //recyclerView的点击事件
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                // The position indexes the adapter's current list, which is the filtered one while
                // a search is active.
                String countryName = adapter.getList().get(position).getCountryName();
                // Sends result code 0 with the name under "strResult".
                sendResultToTarget(0, countryName);
                closeFragment();
            }
        });
    }

    private List<UserEditCountryBean> filterCountries(String keyword) {
        // While allCountries is still empty, the previous searchResults come back uncleared, which
        // is an empty list on first use.
        if (null != allCountries && allCountries.size() != 0) {
            searchResults.clear();
            for (int i = 0; i < allCountries.size(); i++) {
                String countryName = allCountries.get(i).getCountryName();
                // Both sides are trimmed and lowercased, so keyword " Ja " matches "Japan".
                if (countryName.trim().toLowerCase().contains(keyword.trim().toLowerCase())) {
                    searchResults.add(allCountries.get(i));
                }
            }
            return searchResults;
        }
        return searchResults;
    }

    public static UserInfoSelectCityFrg newInstance(ActionBarFragment fragment, int type, List<String> countryNames) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The cast requires an ArrayList; any other List type throws ClassCastException here.
        bundle.putStringArrayList("edit_country_list", (ArrayList<String>) countryNames);
        UserInfoSelectCityFrg frg = new UserInfoSelectCityFrg();
        // type doubles as the request code the target receives in onActivityResult.
        frg.setTargetFragment(fragment, type);
        frg.setArguments(bundle);
        return frg;
    }


    private void sendResultToTarget(int resultCode, String countryName) {
        // With no target fragment the choice is dropped, though the caller still closes the
        // screen.
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("strResult", countryName);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    private void initData() {
        // Type 3 picks the edit_country title and 2 the edit_nationality title; any other value
        // leaves the title unchanged.
        if (3 == type) {
            getTitleBar().setTitle(getString(R.string.edit_country));
        } else if (2 == type) {
            getTitleBar().setTitle(getString(R.string.edit_nationality));
        }
        //初始化Dialog
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.setActivity(getActivity());
        loadingDialog.show();

        new SimpleAsyncTask<List<UserEditCountryBean>, Integer, List<UserEditCountryBean>>() {

            @Override
            protected void onError(Throwable e) {
                Logger.of(getClass()).error(String.valueOf(e.getMessage()));
                super.onError(e);
            }

            @Override
            protected List<UserEditCountryBean> call(List<UserEditCountryBean>... lists) {
                PinyinComparator comparator = new PinyinComparator();
                // Runs on the background task and appends to allCountries, so countryNames must be
                // non-null. Each entry gets its first letter before the list is sorted with
                // PinyinComparator.
                for (String name : countryNames) {
                    UserEditCountryBean bean = new UserEditCountryBean();
                    bean.setCountryName(name);
                    bean.setcFistLetter(AvatarTypeDialog.getFirstLetter(name));
                    allCountries.add(bean);
                }
                Collections.sort(allCountries, comparator);
                return allCountries;
            }

            @Override
            protected void onResult(List<UserEditCountryBean> bean) {
                // Shows the full sorted list and hides the loading dialog.
                adapter.setList(allCountries);
                loadingDialog.hide();
            }
        }.execute();

    }

}
