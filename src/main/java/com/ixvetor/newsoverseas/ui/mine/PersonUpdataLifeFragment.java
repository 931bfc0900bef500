/*
 * Shows a pull-to-refresh, pageable list from QueryFoodListApi and, for style "2", a row of
 * dropdown filter columns above it. The filter columns come from GetSelectListPresenter. Each
 * column's chosen value is kept in spinnerInfo, which createRequest hands to every list request,
 * so a choice followed by a refresh narrows the list. Only createAdapter assigns style, so it must
 * run before initData3 and createRequest read it. Each loaded result replaces foodList, and the
 * adapter is then notified.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.util.DisplayMetrics;
import com.ixvetor.libs.utils.DensityUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryFoodListApi;
import com.ixvetor.libs.httprequest.entities.Food;
import com.ixvetor.libs.httprequest.entities.SelectList;
import com.ixvetor.libs.httprequest.iviews.IGetSelevtListView;
import com.ixvetor.libs.httprequest.presenters.GetSelectListPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ServiceAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class PersonUpdataLifeFragment extends BasePullWithRecyclerFragment<List<Food>> implements IGetSelevtListView {



  @BindView(R.id.linear) LinearLayout linear;
  @BindView(R.id.no_message) LinearLayout noMessage;
  /**
   * A single instance that is passed to the adapter, so it is cleared and refilled in place rather
   * than swapped for a new list.
   */
  private ArrayList<Food> foodList = new ArrayList<>();
  private ServiceAdapter adapter;
  private String style;
  private String title;
  private GetSelectListPresenter selectListPresenter;
  private String moduleId;
  private String serviceTypeId;

  @Override protected void initData3() {
    serviceTypeId = getArguments().getString("serviceTypeId");
    moduleId = getArguments().getString("moduleId");
    setupDivider();
    // Filter columns are requested only for style "2". For any other style, nothing in this class
    // adds to spinnerInfo.
    if (style.equals("2")) {
      selectListPresenter = new GetSelectListPresenter(this);
      selectListPresenter.getSelectList(serviceTypeId, moduleId,style);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.frg_person_update_life;
  }

  @Override protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
    title = getArguments().getString("title");
    style = getArguments().getString("style");
    adapter = new ServiceAdapter(hostContext, foodList, title, style);
    return adapter;
  }

  @Override protected IxvetorApi createRequest() {
    final QueryFoodListApi request = new QueryFoodListApi(observer, this);
    // spinnerInfo holds one map per filter column, in column order. Each map's "serviceDataKey"
    // holds the selected key=value pair and stays empty until a choice is made.
    request.setSpinnerinfo(spinnerInfo);
    applyPagingParams(request);
    request.setAreaId(AppPrefs.getCountryAreaId(hostContext));
    // Style "1" sends no member id; every other style adds the signed-in member's id.
    if (!style.equals("1")) request.setMemberId(UserPrefs.getMemberId(hostContext));
    return request;
  }

  /**
   * Sets the paging cursor for the table chosen by moduleId. A first load or refresh sends an
   * empty id, and loading more sends the id of the last item shown: with three items loaded in
   * module 3, it sends the third item's law id. moduleId must be a numeric string or parseInt
   * throws, and loading more relies on foodList holding at least one item. A module id outside the
   * listed cases sets only the module id and no cursor.
   */
  private void applyPagingParams(QueryFoodListApi request) {
    // 指定表
    request.setModuleId(moduleId);
    switch (Integer.parseInt(moduleId)) {
      case 3:
        request.setLawId(isLoadingMore() ? foodList.get(foodList.size() - 1).getLawId() : "");
        break;
      case 2:
      case 102:
        request.setEducationId(
            isLoadingMore() ? foodList.get(foodList.size() - 1).getEducationId() : "");
        break;
      case 4:
        request.setRecruitId(
            isLoadingMore() ? foodList.get(foodList.size() - 1).getRecruitId() : "");
        break;
      case 1:
      case 101:
        request.setFoodId(isLoadingMore() ? foodList.get(foodList.size() - 1).getFoodId() : "");
        break;
      case 5:
        request.setJobId(isLoadingMore() ? foodList.get(foodList.size() - 1).getJobId() : "");
        break;
      case 6:
        request.setHousingId(isLoadingMore() ? foodList.get(foodList.size() - 1).getHousingId() : "");
        break;
      case 7:
        request.setMedicalInsuranceId(
            isLoadingMore() ? foodList.get(foodList.size() - 1).getMedicalInsuranceId() : "");
        break;
      case 8:
        request.setTongcityId(
            isLoadingMore() ? foodList.get(foodList.size() - 1).getTongcityId() : "");
        break;
      case 9:
        request.setSelfdefiningId(
            isLoadingMore() ? foodList.get(foodList.size() - 1).getSelfdefiningId() : "");
        // Module 9 is the only case that also sends the service type id.
        request.setServiceTypeId(serviceTypeId);
        break;
    }
  }

  List<HashMap<String, String>> spinnerInfo = new ArrayList<>();
  /**
   * Builds one equal-width filter column per SelectList: a 1080 px wide screen with 3 columns
   * gives 360 px each, at 35 dp high. Each column's option list starts with a header entry that
   * holds the column name and an empty key and value, followed by that column's server options.
   * spinnerInfo gains one empty entry per column, in the same order as the columns.
   */
  @Override public void getSelectListSuccess(List<SelectList> result) {

    linear.removeAllViews();
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    // An empty result builds no columns and leaves the filter bar's visibility unchanged.
    if (result.size()>0){
      linear.setVisibility(View.VISIBLE);
    }

    for (int i = 0 ; i<result.size();i++){
      //为spinnerinfo添加参数
      HashMap<String ,String> parameter = new HashMap<>();
      parameter.put("serviceDataKey","");
      spinnerInfo.add(parameter);

      int countrySize = result.size();
      List<HashMap<String,String>> optionMaps = new ArrayList<>();
        List<String> optionNames = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("serviceDataKey", "");
        map.put("serviceDataValue","");
        map.put("serviceDataName", result.get(i).getDataName());
        optionMaps.add(map);
        optionNames.add(result.get(i).getDataName());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            dm.widthPixels / countrySize, DensityUtils.dpToPx(hostContext, 35.0F));
        final View row = LayoutInflater.from(hostContext).inflate(
            R.layout.item_custom_select_list, null);
        // The last column gets no divider on its right.
        if (i==countrySize-1){
          row.findViewById(R.id.img_divider).setVisibility(View.GONE);
        }
        // OptionItemClickListener reads this tag as the column index to find the column's
        // spinnerInfo entry.
        row.setTag(i);

        row.setLayoutParams(layoutParams);
        RelativeLayout layout = row.findViewById(R.id.releat);
        TextView titleView = row.findViewById(R.id.text);
        final ImageView arrowView = row.findViewById(R.id.img_triangle);
        titleView.setText(result.get(i).getDataName());
        // The listener keeps references to optionNames and optionMaps, so the options added by the
        // loop below are present when the column is tapped.
        layout.setOnClickListener(
          new SelectOptionClickListener(this, layout, titleView, arrowView, row, optionNames,optionMaps));
      linear.addView(row);
      for (int j = 0 ; j <result.get(i).getSelect().size();j++){
        HashMap<String, String> secondMaps = new HashMap<>();
          secondMaps.put("serviceDataKey",result.get(i).getSelect().get(j).getServiceDataKey());
          secondMaps.put("serviceDataValue",result.get(i).getSelect().get(j).getServiceDataValue());
          secondMaps.put("serviceDataName",result.get(i).getSelect().get(j).getServiceDataName());
          optionMaps.add(secondMaps);
          optionNames.add(result.get(i).getSelect().get(j).getServiceDataName());
      }
    }
  }


  /**
   * result is every item loaded so far (the base class appends load-more pages to it), so it
   * replaces the whole list. An empty one also shows the no-message view.
   */
  @Override protected void onDataLoaded(List<Food> result) {
    foodList.clear();
    if (result.size() == 0) {
      noMessage.setVisibility(View.VISIBLE);
      // The adapter is notified even for an empty result, so rows from an earlier load disappear.
      adapter.notifyDataSetChanged();
      return;
    }
    noMessage.setVisibility(View.GONE);
    foodList.addAll(result);
    adapter.notifyDataSetChanged();
  }
}
