/*
 * Country or region picker screen. initData3 reads the type argument, sets the title and asks
 * GetCountryAreaPresenter for data, which comes back through getGetCountryAreaSuccess into the
 * shared countries list behind the grouped RecyclerView. The side bar scrolls that list to a
 * letter group. Typing in the search box filters nations by Chinese name and switches between the
 * grouped list and the flat search list. A click on a row hides the keyboard, sends the row's tag
 * string to the target fragment and pops this screen.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.annotation.SuppressLint;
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

import com.ixvetor.libs.httprequest.entities.Country;
import com.ixvetor.libs.httprequest.iviews.IGetCountryAreaView;
import com.ixvetor.libs.httprequest.presenters.GetCountryAreaPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CityAdapter;
import com.ixvetor.newsoverseas.ui.adapters.CityListAdapter;
import com.ixvetor.newsoverseas.widgets.MyListView;
import com.ixvetor.newsoverseas.widgets.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 国家/地区选择列表
 */
@SuppressLint("NewApi")
public class EditCityFragment extends ActionBarFragment implements View.OnClickListener, IGetCountryAreaView {
    /**
     * These views are filled in by EditCityFragment_ViewBinding from the layout, and unbind sets
     * them back to null.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.lv_search)
    MyListView lvSearch;

    /**
     * cityAdapter shows the grouped countries and searchAdapter the flat list of matches; the
     * listeners rely on both being created in initView.
     */
    private CityListAdapter cityAdapter;
    private CityAdapter searchAdapter;
    private GetCountryAreaPresenter presenter;

    /**
     * This list accumulates every successful fetch. The same object is given to cityAdapter and is
     * also the source scanned by searchNations.
     */
    private List<Country> countries = new ArrayList<>();
    /**
     * Each non-empty keyword replaces this with a new list from searchNations, which then reaches
     * the adapter through setNations.
     */
    private List<Country.Nation> searchResults = new ArrayList<>();
    /**
     * Read from the arguments, or -1 if absent. 3 gives the country title, 2 the nationality
     * title, and other values leave the title unchanged.
     */
    private int type;

    private void setupListeners() {

        sideBar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String key) {

              // The side bar key must be non-empty for charAt(0). A result of -1 means no group
              // starts with that letter, so the list stays where it is.
              int position =   cityAdapter.findPositionByLetter(key.charAt(0));

                if (position != -1){
                    // The cast holds because initView installs a LinearLayoutManager. An offset of
                    // 0 puts the group header at the top of the view.
                    LinearLayoutManager llm = (LinearLayoutManager)rvCity.getLayoutManager();
                    llm.scrollToPositionWithOffset(position,0);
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
                String mKeyword = etSearch.getText().toString();
                if (mKeyword.length() > 0) {

                    // The cast holds because searchNations builds an ArrayList.
                    searchResults = (ArrayList<Country.Nation>) searchNations(mKeyword);

                    if(searchResults.size()> 0) {
                        showSearchResults();

                        searchAdapter.setNations(searchResults);
                    }else {
                        // With no match, the grouped list is shown again and keeps whatever
                        // content it last had.
                        showCityList();
                    }

                } else {
                    // Clearing the keyword restores the full grouped list. If nothing has loaded
                    // yet, the search list stays visible instead.
                    if(countries.size() > 0) {
                        showCityList();

                        cityAdapter.updateCountries(countries);

                    }else{
                        showSearchResults();
                    }
                }
            }
        });

    }

    /**
     * The type serves both as the argument and as the target request code, so the caller gets it
     * back as requestCode in onActivityResult.
     */
    public static EditCityFragment newInstance(ActionBarFragment fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        EditCityFragment editCityFragment = new EditCityFragment();
        editCityFragment.setTargetFragment(fragment, type);
        editCityFragment.setArguments(bundle);
        return editCityFragment;
    }
    /**
     * Scans every nation of every group in order and keeps those whose non-empty cacChineseName
     * contains the keyword as a substring. A one-character keyword returns every nation whose name
     * holds that character, and an empty result means no match.
     */
    private List<Country.Nation> searchNations (String keyword){
        List<Country.Nation> mResultList = new ArrayList<Country.Nation>();

        for (Country country:countries){

            for (Country.Nation nation:country.item){
                if(!TextUtils.isEmpty(nation.cacChineseName) && nation.cacChineseName.contains(keyword)){
                    mResultList.add(nation);
                }
            }
        }

        return mResultList;
    }

    /**
     * Without a target fragment nothing is sent. Otherwise onActivityResult is called directly, so
     * the target handles the value before this fragment is popped.
     */
    private void returnResult(int resultCode, String strResult) {
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("strResult", strResult);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    /**
     * This and showCityList keep exactly one of the grouped list and the search list visible.
     */
    private void showSearchResults(){
        flList.setVisibility(View.GONE);
        lvSearch.setVisibility(View.VISIBLE);
    }

    private void initData() {
        if (3 == type) {
            getTitleBar().setTitle(getString(R.string.edit_country));
        } else if (2 == type) {
            getTitleBar().setTitle(getString(R.string.edit_nationality));
        }

        presenter = new GetCountryAreaPresenter(this);
        presenter.getCountryArea();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_city;
    }

    @Override
    protected void initData3() {
        // The type must be read before initData, because the title choice depends on it.
        type = getArguments().getInt("type", -1);
        initData();
        setupListeners();
    }

    public void showCityList(){
        flList.setVisibility(View.VISIBLE);
        lvSearch.setVisibility(View.GONE);
    }

    @Override
    public void getGetCountryAreaSuccess(List<Country> countries) {

        // Appends rather than replaces, so the list object cityAdapter was built with also holds
        // the data.
        this.countries.addAll(countries);
        cityAdapter.updateCountries(this.countries);

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        sideBar.setTextView(dialog);

        // Both adapters take this fragment as their click listener, so row clicks arrive in
        // onClick.
        cityAdapter = new CityListAdapter(hostContext, countries, this);
        rvCity.setLayoutManager(new LinearLayoutManager(hostContext));
        rvCity.setAdapter(cityAdapter);

        searchAdapter = new CityAdapter(hostContext, searchResults,this);

        lvSearch.setAdapter(searchAdapter);

    }

    @Override
    public void onClick(View v) {

        // Only taps on a city row or a country label are handled. Other views are ignored.
        if (v.getId() == R.id.ll_city || v.getId() == R.id.tv_country) {

            InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden first so it does not stay open after the screen is
            // popped.
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

            // The row must carry a String tag under R.id.id, which is sent with result code 0.
            returnResult(0, (String) v.getTag(R.id.id));
            pop();
        }

    }
}
