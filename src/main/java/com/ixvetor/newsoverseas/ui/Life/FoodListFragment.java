/*
 * Shows a pull-to-refresh list of food service entries, fetched page by page, with a row of filter
 * tabs built from the responses. createAdapter reads title and style from the arguments, and
 * initData3 reads moduleId and serviceTypeId. createRequest builds each request from moduleId, the
 * current filter selections in spinnerInfo and, when loading more, the id of the last item shown.
 * onDataLoaded fills the adapter, keeps that id in url and rebuilds the tabs. Choosing an option
 * in a tab's popup writes into spinnerInfo and refreshes the list, so the next request carries the
 * new filter.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.FoodServiceListApi;
import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LifeServiceAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.nav.Navigator;

/**
 * Desc 美食服务
 */
public class FoodListFragment extends BasePullWithRecyclerFragment<FoodZone> {

    private String serviceTypeId;
    private String moduleId;
    private String title;
    private LifeServiceAdapter adapter;
    /**
     * Backing list handed to the adapter in createAdapter; load-more pages are appended here
     * before the adapter is notified.
     */
    private ArrayList<FoodZone.ListBean> listItems = new ArrayList<>();
    private List<FoodZone.ListBean> zoneList;
    private List<FoodZone.SelectListBean> selectList;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * One map per filter tab, indexed by the tab position that addSelectTabs stores as the view
     * tag. Its serviceDataKey holds either an empty string or "key=value" for the chosen option,
     * and the whole list goes out with every request.
     */
    List<HashMap<String, String>> spinnerInfo = new ArrayList<>();
    private String style;
    private String addUrl;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    /**
     * Stays true until the first non-null response arrives; until then a null response shows the
     * empty-state view.
     */
    private boolean firstLoad = true;

    /**
     * The arguments are read back in createAdapter (title, style) and in initData3 (serviceTypeId,
     * moduleId).
     */
    public static FoodListFragment newInstance(String style, String moduleId, String serviceTypeId, String title) {
        FoodListFragment fragment = new FoodListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("style", style);
        bundle.putString("moduleId", moduleId);
        bundle.putString("serviceTypeId", serviceTypeId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onDataLoaded(FoodZone response) {
        // Before any data has arrived, a null response shows the no-message view and stops here.
        // The first non-null response hides that view for good, and later null responses are
        // ignored just below.
        if (firstLoad) {
            if (response == null) {
                noMessage.setVisibility(View.VISIBLE);
                return;
            } else {
                noMessage.setVisibility(View.GONE);
                firstLoad = false;
            }
        }
        if (response == null) {
            return;
        }

        zoneList = response.getList();
        // Only a non-null addUrl replaces the stored one, so the publish button keeps the last URL
        // any response supplied.
        if (response.getAddUrl() != null) {
            addUrl = response.getAddUrl();
        }

        // Tabs are rebuilt on every response that carries a select list, load-more pages included.
        if (response.getSelectList() != null) {
            selectList = response.getSelectList();
            addSelectTabs(selectList);
        }
        if (zoneList != null && zoneList.size() > 0) {
            // Loading more appends to the adapter's backing list, while a refresh replaces the
            // adapter's contents with the new page.
            if (isLoadingMore()) {
                listItems.addAll(zoneList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setList(zoneList);
            }
            // The last item's id becomes the cursor that createRequest sends for the next page.
            url = zoneList.get(zoneList.size() - 1).getId();
        } else {
            // An empty page on refresh clears the list. An empty page while loading more leaves
            // the list as shown, and a null list changes nothing.
            if (zoneList != null && zoneList.size() == 0 && !isLoadingMore()) {
                adapter.setList(zoneList);
            }
        }
    }

    /**
     * Builds one equal-width tab per select group, each 40 dp high; for example, three groups on a
     * 1080 px wide screen give three tabs of 360 px. labelString and dataMaps are index-aligned,
     * so one popup position picks both. With an empty list no tab is added and the row's
     * visibility is left unchanged.
     */
    public void addSelectTabs(List<FoodZone.SelectListBean> selectList) {
        linear.removeAllViews();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (selectList.size() > 0) {
            linear.setVisibility(View.VISIBLE);
        }

        int size = selectList.size();
        for (int i = 0; i < size; i++) {
            // Adds this tab's filter slot with no selection; PopupItemClickListener finds it again
            // through the tag i set below.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("serviceDataKey", "");
            spinnerInfo.add(hashMap);
            final List<String> labelString = new ArrayList<>();
            final List<HashMap<String, String>> dataMaps = new ArrayList<>();

            // Popup position 0 is the tab's own name. Choosing it stores "=", because its key and
            // value are both empty.
            HashMap<String, String> tabNameOption = new HashMap<>();
            tabNameOption.put("serviceDataKey", "");
            tabNameOption.put("serviceDataValue", "");
            tabNameOption.put("serviceDataName", selectList.get(i).getDataName());
            dataMaps.add(tabNameOption);
            labelString.add(selectList.get(i).getDataName());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(dm.widthPixels / size, DensityUtils.dip2px(hostContext, 40.0f));
            View view = LayoutInflater.from(hostContext).inflate(R.layout.item_custom_select_list, null);
            if (i == size - 1) {
                view.findViewById(R.id.img_divider).setVisibility(View.GONE);
            }
            view.setTag(i);
            view.setLayoutParams(param);
            RelativeLayout releat = view.findViewById(R.id.releat);
            final TextView tabText = view.findViewById(R.id.text);
            ImageView triangle = view.findViewById(R.id.img_triangle);
            tabText.setText(selectList.get(i).getDataName());

            // The listener holds these same lists, so the options appended in the loop below still
            // appear in its popup.
            releat.setOnClickListener(new SelectTabClickListener(this, triangle, view, tabText, labelString, dataMaps));
            linear.addView(view);

            for (int j = 0; j < selectList.get(i).getSelect().size(); j++) {
                HashMap<String, String> option = new HashMap<>();
                option.put("serviceDataKey", selectList.get(i).getSelect().get(j).getServiceDataKey());
                option.put("serviceDataValue", selectList.get(i).getSelect().get(j).getServiceDataValue());
                option.put("serviceDataName", selectList.get(i).getSelect().get(j).getServiceDataName());
                dataMaps.add(option);
                labelString.add(selectList.get(i).getSelect().get(j).getServiceDataName());
            }
        }
    }

    @Override
    protected void initData3() {
        serviceTypeId = getArguments().getString("serviceTypeId");
        moduleId = getArguments().getString("moduleId");

        // title is assigned in createAdapter, so that call has to come first for the title to
        // show.
        getTitleBar().setTitle(title);
        // The search menu maps style to a serve type code. Styles 2, 3, 7 and 9 also pass
        // serviceTypeId as a keyword, and a style that matches no case sends empty lists.
        getTitleBar().setToolbarMenu(R.menu.menu_search, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                ArrayList<String> serveTypes = new ArrayList<>();
                ArrayList<String> keywords = new ArrayList<>();
                switch (style) {
                    case "1":
                        serveTypes.add("101");
                        break;
                    case "2":
                        serveTypes.add("109");
                        keywords.add(serviceTypeId);
                        break;
                    case "3":
                        serveTypes.add("109");
                        keywords.add(serviceTypeId);
                        break;
                    case "4":
                        serveTypes.add("104");
                        break;
                    case "5":
                        serveTypes.add("105");
                        break;
                    case "6":
                        serveTypes.add("106");
                        break;
                    case "7":
                        serveTypes.add("109");
                        keywords.add(serviceTypeId);
                        break;
                    case "8":
                        serveTypes.add("108");
                        break;
                    case "9":
                        serveTypes.add("109");
                        keywords.add(serviceTypeId);
                        break;
                }
                Navigator.postSearch4Life(serveTypes, "0", "list", keywords, "");
                return true;
            }
        });
        float v = DensityUtils.dpToPx(hostContext, 15.0f);
        DividerDecoration mDividerDecoration = new DividerDecoration.DividerBuilder(hostContext)
                .setHeightResource(R.dimen.default_divider_height)
                .setColorResource(R.color.gray)
                .setLeftInset(v)
                .setRightInset(v)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(mDividerDecoration);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // title and style are read here because the adapter needs them when it is constructed.
        title = getArguments().getString("title");
        style = getArguments().getString("style");
        adapter = new LifeServiceAdapter(hostContext, listItems, title, style);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        FoodServiceListApi api = new FoodServiceListApi(observer, this);
        api.setModuleId(moduleId);
        api.setSpinnerinfo(spinnerInfo);
        // Only a load-more request carries the cursor; a refresh starts from the first page.
        if (isLoadingMore()) {
            api.setId(url);
        }
        // serviceTypeId is sent only for style "9".
        if ("9".equals(style)) {
            api.setServiceTypeId(serviceTypeId);
        }
        return api;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_custom_service;
    }

    //登录后打开发布页面
    @OnClick(R.id.img_publish)
    public void onViewClicked() {
        // Stops when ensureLoggedIn returns false. Otherwise the publish page opens only if a
        // response has supplied a non-empty addUrl.
        if (!Navigator.ensureLoggedIn(hostContext)) {
            return;
        }
        if (addUrl != null && !addUrl.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("url", addUrl);
            bundle.putString("state", "3");
            Navigator.openWebPage(hostContext, bundle);
        }
    }
}
