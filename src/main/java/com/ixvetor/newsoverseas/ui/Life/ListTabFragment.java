/*
 * Shows a paged, pull-to-refresh list of FoodZone.ListBean entries under a row of filter tabs.
 * Each response from the request built in createRequest arrives in onDataLoaded. That method
 * rebuilds the tabs from the response's select list, fills or extends the adapter's list, and
 * keeps the last item's id in url as the cursor for the next page. Tapping a tab opens
 * PopupClickListener's popup; choosing an option writes a key=value string into spinnerInfo and
 * the label into selectedTexts, then refreshes, so the next request carries the filter and the
 * rebuilt tabs keep their labels.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.event.FlagHolderK;
import app.nav.Navigator;

import org.greenrobot.eventbus.EventBus;

public class ListTabFragment extends BasePullWithRecyclerFragment<FoodZone> {
    private String serviceTypeId;
    private String moduleId;
    private String title;
    private String style;
    private ArrayList<FoodZone.ListBean> dataList = new ArrayList<>();
    private LifeServiceAdapter adapter;
    /**
     * Latest page from the server, replaced on every non-null response.
     */
    private List<FoodZone.ListBean> listBeans;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.img_publish)
    ImageView mImageView;

    private List<FoodZone.SelectListBean> selectList;
    /**
     * Only overwritten by non-null values, so a later response without an add URL keeps the
     * earlier one.
     */
    private String addUrl;
    /**
     * One map per filter tab, indexed by tab position; its "serviceDataKey" holds the chosen
     * "key=value" string, or "" before any choice. It grows but never shrinks, so it outlives tab
     * rebuilds.
     */
    List<HashMap<String, String>> spinnerInfo = new ArrayList<>();
    private boolean firstLoad = true;
    /**
     * Last chosen label, written together with the matching entry in selectedTexts.
     */
    String selectedText;
    /**
     * Label chosen for each tab index, read by addSelectTabs so rebuilt tabs show the user's
     * choice instead of the group name.
     */
    SparseArray<String> selectedTexts = new SparseArray<>();

    /**
     * The arguments are read back later: serviceTypeId and moduleId in initData3, title and style
     * in createAdapter.
     */
    public static ListTabFragment newInstance(String style, String moduleId, String serviceTypeId, String title) {
        ListTabFragment fragment = new ListTabFragment();
        Bundle args = new Bundle();
        args.putString("style", style);
        args.putString("moduleId", moduleId);
        args.putString("serviceTypeId", serviceTypeId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_list_tab;
    }

    /**
     * 设置窗口透明度
     */
    final void setWindowAlpha(float v) {
        // Dims the whole host activity window, to 0.7 while a filter popup is open and back to 1
        // on dismiss; getActivity() is dereferenced, so the fragment must be attached.
        final Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = v;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void onDataLoaded(FoodZone listResponse) {

        // Until the first non-null response, a null response shows the empty-state view; after
        // that, later nulls leave the view unchanged and are ignored.
        if (firstLoad) {
            if (listResponse == null) {
                noMessage.setVisibility(View.VISIBLE);
                return;
            } else {
                noMessage.setVisibility(View.GONE);
                firstLoad = false;
            }
        }
        if (listResponse == null) {
            return;
        }

        listBeans = listResponse.getList();
        if (listResponse.getAddUrl() != null) {
            addUrl = listResponse.getAddUrl();
        }

        // Any select list, even an empty one, hides the empty-state view and rebuilds the tabs.
        if (listResponse.getSelectList() != null) {
            noMessage.setVisibility(View.GONE);
            selectList = listResponse.getSelectList();

            addSelectTabs(selectList);
        }


        // A null page changes nothing. An empty page clears the adapter on a refresh; while
        // loading more it keeps what is shown. In both cases url stays on the previous last item.
        if (listBeans == null || listBeans.size() <= 0) {
            if (listBeans != null && listBeans.size() == 0) {
                if (!isLoadingMore()) {
                    adapter.setList(listBeans);
                }
            }
        } else {

            // Loading more appends to dataList, the list the adapter was built with, and then
            // notifies; a refresh hands the page to setList instead.
            if (isLoadingMore()) {
                dataList.addAll(listBeans);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setList(listBeans);
            }
            // The last item's id becomes the cursor: a page ending with id "57" makes the next
            // load-more request send "57" through setId.
            url = listBeans.get(listBeans.size() - 1).getId();
        }

    }

    /**
     * Builds one tab per SelectListBean. Each tab's popup lists the tab's own name first, with an
     * empty key and value, then its options, so popup positions line up with entries. Each call
     * makes sure spinnerInfo has one slot per tab, keeping slots already there.
     */
    public void addSelectTabs(List<FoodZone.SelectListBean> selectList) {
        // Clears the old tabs so each response rebuilds the row from scratch; the row is only made
        // visible here, never hidden, so an empty select list leaves its earlier visibility.
        linear.removeAllViews();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (selectList.size() > 0) {
            linear.setVisibility(View.VISIBLE);
        }

        final int count = selectList.size();

        for (int i = 0; i < count; i++) {
            // A blank slot is added only for new positions, so filters chosen on earlier loads
            // survive the rebuild and are still sent by createRequest.
            if (spinnerInfo.size() <= i) {
                HashMap<String, String> hashMapData = new HashMap<>();
                hashMapData.put("serviceDataKey", "");
                spinnerInfo.add(hashMapData);
            }
            final List entries = new ArrayList();
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("serviceDataKey", "");
            hashMap.put("serviceDataValue", "");
            hashMap.put("serviceDataName", selectList.get(i).getDataName());
            entries.add(hashMap);

            final List names = new ArrayList();
            names.add(selectList.get(i).getDataName());
            // Splits the screen width evenly: on a 1080 px screen with 3 tabs, each tab is 360 px
            // wide and 40 dp tall. The division sits inside the loop, so it never runs when count
            // is 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dm.widthPixels / count, DensityUtils.dp2px(hostContext, 40));
            View view = LayoutInflater.from(hostContext).inflate(R.layout.item_custom_select_list, null);
            // Only the last tab hides its divider.
            if (i == count - 1) {
                view.findViewById(R.id.img_divider).setVisibility(View.GONE);
            }
            // PopupClickItemListener reads this tab index from the tag to find the tab's
            // spinnerInfo slot.
            view.setTag(i);
            //设置 view 的高宽
            view.setLayoutParams(params);
            RelativeLayout releat = view.findViewById(R.id.releat);
            final TextView textView = view.findViewById(R.id.text);
            final ImageView imageView = view.findViewById(R.id.img_triangle);

            // Shows the label chosen for this index if there is one; otherwise, or for indexes
            // never chosen, it shows the group name.
            if (selectedTexts.size() == 0) {
                textView.setText(selectList.get(i).getDataName());
            } else {
                String selectedText = selectedTexts.get(i);
                if (selectedText != null) {
                    textView.setText(selectedText);
                } else {
                    textView.setText(selectList.get(i).getDataName());
                }
            }
            // The listener keeps references to names and entries, which the loop below fills after
            // the listener is created, so the popup sees every option.
            releat.setOnClickListener(new PopupClickListener(this, imageView, view, names, entries, textView, i));

            linear.addView(view);

            // Option j lands at popup position j+1 because position 0 is the group name. Picking
            // position 0 stores "=", built from its empty key and value.
            for (int j = 0; j < selectList.get(i).getSelect().size(); j++) {
                HashMap<String, String> option = new HashMap<>();
                option.put("serviceDataKey", selectList.get(i).getSelect().get(j).getServiceDataKey());
                option.put("serviceDataValue", selectList.get(i).getSelect().get(j).getServiceDataValue());
                option.put("serviceDataName", selectList.get(i).getSelect().get(j).getServiceDataName());
                entries.add(option);
                names.add(selectList.get(i).getSelect().get(j).getServiceDataName());
            }
        }
    }

    @Override
    protected void initData3() {
        // serviceTypeId is only sent by createRequest when style is "109".
        serviceTypeId = getArguments().getString("serviceTypeId");
        moduleId = getArguments().getString("moduleId");
        this.setupDivider();
        // Broadcasts the scroll direction over EventBus as FlagHolderK, true on scrolling down and
        // false on scrolling up; subscribers decide what it means.
        setScrollListener(new BasePullWithRecyclerFragment.ScrollDirectionListener() {
            @Override
            public void onScrolledDown() {
                EventBus.getDefault().post(new FlagHolderK(true));
            }

            @Override
            public void onScrolledUp() {
                EventBus.getDefault().post(new FlagHolderK(false));
            }
        });


    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {

        // Title and style are read here because the adapter takes them as constructor arguments.
        title = getArguments().getString("title");
        style = getArguments().getString("style");


        // The adapter is built around dataList, the list that onDataLoaded appends load-more pages
        // to.
        adapter = new LifeServiceAdapter(hostContext, dataList, title, style);

        System.out.println(style + "=======jdoe============" + title + style);
        return adapter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected IxvetorApi createRequest() {
        // A new request is built for each load. The style goes in as the module id, the current
        // spinnerInfo filters are attached, and the url cursor is added only when loading more.
        FoodServiceListApi foodServiceListApi = new FoodServiceListApi(observer, this);
        foodServiceListApi.setModuleId(style);
        foodServiceListApi.setSpinnerinfo(spinnerInfo);
        if (isLoadingMore()) {
            foodServiceListApi.setId(url);
        }
        if ("109".equals(style)) {
            foodServiceListApi.setServiceTypeId(serviceTypeId);
        }

        return foodServiceListApi;
    }

    @OnClick(R.id.img_publish)
    public void onViewClicked() {
        // Stops if the user isn't logged in. Otherwise it opens the last received add URL as a web
        // page with state "3", and does nothing when no add URL has arrived.
        boolean loggedIn = Navigator.ensureLoggedIn(hostContext);
        if (!loggedIn) return;

        if (addUrl != null && !addUrl.isEmpty()) {
            Bundle options = new Bundle();
            options.putString("url", addUrl);
            options.putString("state", "3");
            Navigator.openWebPage(hostContext, options);
        }

    }
}
