/*
 * Shows a recommended city list for one area entry, with an explanation passed to the adapter and
 * an optional tip above it. Tapping a city hands it to AreasPresenter.setArea; removing a history
 * row calls presenter.clearAreas, whose success callback posts an AreasClearedEvent that the
 * main-thread handler uses to drop the history row from the shown list. initData runs first in
 * initData3 because the adapter is built from the cities and explanation it loads.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.BaseFragment;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.ChinaAreaBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.iviews.IClearAreasView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.AreasPresenter;
import com.ixvetor.newsoverseas.ui.adapters.CityListAdapter2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.AreasClearedEvent;

public class CityRecommendListFragment extends BaseFragment implements CityListAdapter2.CityActionListener, IClearAreasView {
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private List<ListBeanX> cities = new ArrayList<>();
    private CityListAdapter2 recommendAdapter;
    private ChinaAreaBean chinaArea;
    private AreasPresenter presenter;
    private Area.AreaDatasBean.AreaListBean areaListBean;
    private String areaType;
    private String areaExplain;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_recommet_city_list;
    }

    @Override
    protected void initData3() {
        initData();
        presenter = new AreasPresenter(this);
        recommendAdapter = new CityListAdapter2(hostContext, cities,areaExplain);
        recommendAdapter.setOnCityActionListener(this);
        rvCity.setLayoutManager(new LinearLayoutManager(hostContext));
        rvCity.setAdapter(recommendAdapter);
        // The tip view is made visible only for a non-null tip text; otherwise it keeps the
        // visibility the layout gives it.
        if(areaListBean.getTopTipText()!=null) {
            tv_tip.setText(areaListBean.getTopTipText());
            tv_tip.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Indexes the list the adapter passes in, not the cities field.
     */
    @Override
    public void onCityClick(int position, List<ListBeanX> cities) {
        ListBeanX listBean = cities.get(position);
        presenter.setArea(areaType, getActivity(), listBean, chinaArea);
    }

    @Override
    public void onHistoryRemove(int position) {
        presenter.clearAreas();
    }

    @Override
    public void clearAreasSuccess() {
        EventBus.getDefault().post(new AreasClearedEvent());
    }
    // removes the first history entry from the list once the history was cleared
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreasClearedEvent event) {
        // break stops after one removal, so removing at i never shifts the rows the loop would
        // still visit; notifyDataSetChanged then redraws the whole list.
        for (int i = 0; i < recommendAdapter.getList().size(); i++) {
            ListBeanX listBeanX = recommendAdapter.getList().get(i);
            if ("1".equals(listBeanX.getIsHistory())) {
                recommendAdapter.getList().remove(i);
                recommendAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public static CityRecommendListFragment newInstance(Area.AreaDatasBean.AreaListBean areaListBean, ChinaAreaBean chinaArea,String areaType,String areaLisExplain) {
        //new instance

        Bundle args = new Bundle();
        CityRecommendListFragment fragment = new CityRecommendListFragment();
        args.putSerializable("areaListBean", areaListBean);
        args.putSerializable("chinaArea", chinaArea);
        args.putString("areaLisExplain",areaLisExplain);
        args.putString("areaType", areaType);
        fragment.setArguments(args);

        return fragment;
    }

    private void initData() {
        areaListBean = (Area.AreaDatasBean.AreaListBean) getArguments().getSerializable("areaListBean");
        cities = areaListBean.getList();
        chinaArea = (ChinaAreaBean) getArguments().getSerializable("chinaArea");
        // Stored with putString; a String is Serializable, so getSerializable returns the same
        // value and the cast succeeds, giving null when the key is absent.
        areaExplain=(String)getArguments().getSerializable("areaLisExplain");
        areaType=getArguments().getString("areaType");
    }


}
