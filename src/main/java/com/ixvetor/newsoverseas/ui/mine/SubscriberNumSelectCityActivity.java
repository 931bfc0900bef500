/*
 * Shows a searchable, letter-indexed list of country names supplied in the launch extras, and
 * hands the chosen name back through EventBus. initData2 reads the extras and sets up an empty
 * adapter. initData then builds and sorts the list on a background task behind a loading dialog,
 * while initListeners wires the side bar, the search box and row taps. The full sorted list lives
 * in allCountries; typing swaps the adapter to the filtered list, and clearing the text swaps it
 * back. Tapping a row posts a TextEvent with that name and closes the activity.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Context;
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

import butterknife.BindView;

import app.event.TextEvent;
import pinyin.AvatarTypeDialog;
import pinyin.PinyinComparator;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.UserEditCountryBean;
import com.ixvetor.libs.utils.Logger;
import com.ixvetor.libs.utils.SimpleAsyncTask;
import com.ixvetor.libs.widgets.LoadingDialog;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CountryAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.MyListView;
import com.ixvetor.newsoverseas.widgets.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscriberNumSelectCityActivity extends ToolBarActivity {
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
    private CountryAdapter adapter;
    /**
     * Built once from editCountryList and then sorted. The adapter shows this list whenever the
     * search text is empty.
     */
    private List<UserEditCountryBean> allCountries = new ArrayList<>();
    /**
     * Reused for every search: filterCountries clears and refills this same instance, so the
     * adapter receives the same list object each time.
     */
    private List<UserEditCountryBean> filteredCountries = new ArrayList<>();
    /**
     * Read from the "type" extra, or -1 if absent. Only 3 and 2 change the toolbar title.
     */
    private int type;
    private List<String> editCountryList;
    private LoadingDialog loadingDialog;

    @Override
    protected void initData2() {
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type", -1);
        // The names in "edit_country_list" are the only source of rows in this screen.
        editCountryList = bundle.getStringArrayList("edit_country_list");
        sideBar.setTextView(dialog);
        // The adapter starts empty, and rows appear only when the background task delivers the
        // sorted list.
        adapter = new CountryAdapter(currentActivity, new ArrayList<UserEditCountryBean>());
        rvCity.setLayoutManager(new LinearLayoutManager(currentActivity));
        rvCity.setAdapter(adapter);
        initData();
        initListeners();
    }

    private void initData() {
        if (3 == type) {
            getToolBarHelper().setTitle(getString(R.string.edit_country));
        } else if (2 == type) {
            getToolBarHelper().setTitle(getString(R.string.edit_nationality));
        }
        // The dialog stays up until onResult hides it.
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.setActivity(this);
        loadingDialog.show();
        //开线程转换国家数据
        new SimpleAsyncTask<List<UserEditCountryBean>, Integer, List<UserEditCountryBean>>() {

            @Override
            protected void onError(Throwable e) {
                // String.valueOf makes a null exception message log as the text "null".
                Logger.getLogger(getClass()).error(String.valueOf(e.getMessage()));
                super.onError(e);
            }

            @Override
            protected List<UserEditCountryBean> call(List<UserEditCountryBean>... lists) {
                PinyinComparator comparator = new PinyinComparator();
                for (String name : editCountryList) {
                    UserEditCountryBean bean = new UserEditCountryBean();
                    bean.setCountryName(name);
                    bean.setcFistLetter(AvatarTypeDialog.getFirstLetter(name));
                    allCountries.add(bean);
                }
                Collections.sort(allCountries, comparator);
                return allCountries;
            }

            @Override
            protected void onResult(List<UserEditCountryBean> list) {
                // Passes the field rather than the list argument; both refer to the same list that
                // call returned.
                adapter.setList(allCountries);
                loadingDialog.hide();
            }
        }.execute();


    }

    private void initListeners() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Only the first character of the touched letter is looked up. A position of -1
                // skips scrolling; otherwise the matching row is scrolled to the top with no
                // offset.
                int position = adapter.getPositionForLetter(letter.charAt(0));
                if (position != -1)
                    ((LinearLayoutManager) rvCity.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the full list; any other text goes through filterCountries.
                // For example, text of only spaces trims to "" and matches every country.
                String searchText = s.toString();
                if (!TextUtils.isEmpty(searchText)) {
                    adapter.setList(filterCountries(searchText));
                } else {
                    adapter.setList(allCountries);
                }
            }
        });

        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The soft keyboard is hidden before the result is posted and the activity
                // finishes.
                InputMethodManager imm = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏输入法
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                // Position indexes the adapter's current list, which is the filtered one while a
                // search is active, so the name is read from the adapter and not from
                // allCountries.
                String countryName = adapter.getList().get(position).getCountryName();
                EventBus.getDefault().post(new TextEvent(countryName));
                finish();

            }
        });
    }

    /**
     * Case-insensitive substring match on trimmed text. For example, input "an " becomes "an", and
     * "Japan" becomes "japan", so it matches. Results keep the sorted order of allCountries and
     * are written into the shared filteredCountries list.
     */
    private List<UserEditCountryBean> filterCountries(String searchText) {
        // If allCountries is still empty, the shared result list is returned as it is, without
        // being cleared or refilled.
        if (allCountries == null || allCountries.size() == 0) {
            return filteredCountries;
        }
        filteredCountries.clear();
        String country_name;
        for (int i = 0; i < allCountries.size(); i++) {
            country_name = allCountries.get(i).getCountryName();
            if (country_name.trim().toLowerCase().contains(searchText.trim().toLowerCase()))
                filteredCountries.add(allCountries.get(i));
        }
        return filteredCountries;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_city;
    }

}
