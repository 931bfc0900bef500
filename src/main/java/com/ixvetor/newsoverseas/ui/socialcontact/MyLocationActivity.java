/*
 * Lets the user pick a nearby place and returns it to the caller as an activity result. If the
 * launching intent carries a non-empty "location_city_list", that list is shown with "index"
 * selected. Otherwise a lookup by the stored coordinates runs at once and again one second after
 * location permission is granted. Each server result gets a "do not show my location" entry at
 * index 0 and is kept in allLocations, which the search box filters. Picking an entry puts the
 * place, the list, the index and the coordinates in the result and finishes.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.LocationBean;
import com.ixvetor.libs.httprequest.actionapi.GetLocationApi;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LocationAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;

public class MyLocationActivity extends BasePullWithRecyclerActivity<List<LocationBean>> implements LocationAdapter.OnLocationClickListener, PermissionRequester.PermissionResultListener {


    private LocationAdapter adapter;
    private AllClearEditText searchEdit;
    private GetLocationApi locationApi;
    /**
     * Read once from AppPreferences in initData2, sent with each lookup and echoed back in the
     * result.
     */
    private String longitude, latitude;
    private PermissionRequester permissionHelper;
    /**
     * Unfiltered copy filled by onDataLoaded, searched by filterLocations and restored when the
     * search text is cleared.
     */
    private ArrayList<LocationBean> allLocations = new ArrayList<>();
    private List<LocationBean> cityList = new ArrayList<>();
    private String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    private ArrayList<LocationBean> filteredList = new ArrayList<>();
    /**
     * Position to select and scroll to when the caller passes its own list.
     */
    private int selectedIndex;
    private Runnable delayedLoad;

    @Override
    protected void onDataLoaded(List<LocationBean> list) {
        // The added entry shifts every server item down by one, so server items 0 to n-1 appear at
        // positions 1 to n.
        list.add(0, new LocationBean(
                getString(R.string.not_show_my_location), getString(R.string.not_show_my_location_sub)));
        // cityList now refers to the shown list, so the result carries it, added entry included,
        // and indexOf finds the picked item in it.
        cityList = list;
        allLocations.clear();
        allLocations.addAll(list);
        adapter.setList(list);
    }


    @Override
    protected void initData2() {

        permissionHelper = new PermissionRequester(this);
        permissionHelper.setResultListener(this);

        Intent intent = getIntent();
        selectedIndex = intent.getIntExtra("index", 0);
        // Null when the intent has no such extra, which leads to the server lookup below.
        cityList = (List<LocationBean>) intent.getSerializableExtra("location_city_list");

        longitude = AppPreferences.getLongitude();
        latitude = AppPreferences.getLatitude();


        getToolBarHelper().setTitle(getString(R.string.my_plcace));

        // Reuse a list passed in by the caller, otherwise ask for location access first
        if (cityList != null && cityList.size() > 0) {
            adapter.setList(cityList);
            adapter.setSelectedPosition(selectedIndex);
            adapter.notifyDataSetChanged();
            scrollToPosition(selectedIndex);
        } else {
            requestLoadMore();
            // The first lookup runs without waiting for the permission answer, and onResultSuccess
            // schedules another one.
            permissionHelper.requestPermissions(0, "定位权限说明", "便于精确定位您的位置提供更好的服务", locationPermissions);
        }


    }

    @Override
    public void onItemClick(BaseViewHolder holder, LocationBean item, int position) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        Intent myIntent = new Intent();
        // Placeholder entries return an empty place
        if (item.getSite().equals(getString(R.string.not_show_my_location)) || item.getSite().equals(getString(R.string.not_found_place)) || item.getSite().equals(getString(R.string.cannt_show_location))) {
            myIntent.putExtra("place", "");
        } else {
            myIntent.putExtra("place", item.getSite());
        }

        if (cityList != null) {
            myIntent.putExtra("location_city_list", (Serializable) cityList);
        }

        // Index within cityList when there is one. The first server item gives 1 because of the
        // entry at 0. Without a list, the adapter position is used.
        myIntent.putExtra("index", cityList != null ? cityList.indexOf(item) : position);
        myIntent.putExtra("latitude", latitude);
        myIntent.putExtra("longitude", longitude);
        setResult(RESULT_OK, myIntent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_my_location;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.NONE;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        searchEdit = findViewById(R.id.et_search);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterLocations();
                }
                // Returning false does not consume the editor action, and filtering happens only
                // on the search key.
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Clearing the box shows the full list again, while typing alone does not filter.
                if (TextUtils.isEmpty(editable)) {
                    adapter.setList(allLocations);
                }
            }
        });


    }


    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new LocationAdapter(currentActivity, new ArrayList<LocationBean>());
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        // Builds the request object once and reuses it, giving it the current coordinates on every
        // call. String concatenation turns a null coordinate into the text "null".
        if (locationApi == null) {
            locationApi = new GetLocationApi(dataObserver, this);
        }
        locationApi.setLatitude("" + latitude);
        locationApi.setLongitude("" + longitude);
        return locationApi;
    }


    @Override
    protected void onDestroy() {
        // Removes a pending delayed lookup so that it does not run after the activity is
        // destroyed.
        if (mPullView != null && delayedLoad != null) {
            mPullView.removeCallbacks(delayedLoad);
        }
        super.onDestroy();
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> allHavePermission) {
        delayedLoad = new Runnable() {
            @Override
            public void run() {
                requestLoadMore();
            }
        };
        // Posted on mPullView after a 1000 ms delay, and kept in delayedLoad so that onDestroy can
        // cancel it.
        mPullView.postDelayed(delayedLoad, 1000);
    }


    /**
     * Keeps entries with a non-empty address whose address or site contains the search text. An
     * empty search matches every such entry, because contains("") is true.
     */
    private void filterLocations() {
        String searchContent = searchEdit.getText().toString();
        filteredList.clear();
        for (LocationBean b : allLocations) {
            if (!TextUtils.isEmpty(b.getAddress()) && (b.getAddress().contains(searchContent) || b.getSite().contains(searchContent))) {
                filteredList.add(b);
            }
        }
        // filteredList is reused: it is cleared at the start of each search and then handed to the
        // adapter.
        adapter.setList(filteredList);
    }
}
