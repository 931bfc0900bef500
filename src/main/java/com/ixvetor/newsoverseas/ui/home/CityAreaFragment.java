/*
 * Shows the cities of one area entry in a list that a letter side bar can jump through, with an
 * optional row of pinned top entries and an optional header link for the whole area. initData must
 * run before the adapter is built, since it replaces cities with the entry's own list, and
 * setupSideBar must follow because it uses cityAdapter. Every tap, whether on a city, a top entry
 * or the header, ends in selectArea, which hands a ListBeanX to AreasPresenter with the stored
 * areaType and China area.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.ChinaAreaBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.iviews.IClearAreasView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.AreasPresenter;
import com.ixvetor.newsoverseas.ui.adapters.CityChannelAdapter;
import com.ixvetor.newsoverseas.widgets.SideBar;

import java.util.ArrayList;
import java.util.List;

public class CityAreaFragment extends BaseFragment implements IClearAreasView,
        CityChannelAdapter.OnCityClickListener {

    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    @BindView(R.id.ll_letter)
    LinearLayout llLetter;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private List<ListBeanX> cities = new ArrayList<>();
    private CityChannelAdapter cityAdapter;
    private AreasPresenter presenter;
    private ChinaAreaBean chinaArea;
    private String areaType;
    private Area.AreaDatasBean.AreaListBean areaListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_city_list;
    }

    @Override
    protected void initData3() {
        presenter = new AreasPresenter(this);
        initData();
        cityAdapter = new CityChannelAdapter(hostContext, cities);
        rvCity.setLayoutManager(new LinearLayoutManager(hostContext));
        rvCity.setAdapter(cityAdapter);
        setupSideBar();
    }

    /**
     * Wires city taps back to this fragment and maps each side-bar letter to a list position from
     * getDefaultPosition; -1 means no city for that letter, so the list stays put, otherwise the
     * match is scrolled to the very top with offset 0.
     */
    private void setupSideBar() {
        cityAdapter.setOnCityClickListener(this);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                int position = cityAdapter.getDefaultPosition(letter.charAt(0));
                if (position != -1) {
                    LinearLayoutManager mIndexLayoutManager = (LinearLayoutManager) rvCity.getLayoutManager();
                    mIndexLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    /**
     * Hidden first, then shown only when the entry has at least one top item; each item inflates
     * its own row, and its click handler captures that row's listBean, so row i selects top item
     * i.
     */
    private void populateTopList() {
        llTop.setVisibility(View.GONE);
        if (areaListBean.getTopList() != null && areaListBean.getTopList().size() > 0) {
            llTop.setVisibility(View.VISIBLE);
            for (int i = 0; i < areaListBean.getTopList().size(); i++) {
                View inflate = LayoutInflater.from(hostContext).inflate(R.layout.item_city_list, null);
                ListBeanX listBean = areaListBean.getTopList().get(i);
                TextView tvCountry = inflate.findViewById(R.id.tv_country);
                tvCountry.setText(listBean.getName());
                tvCountry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectArea(listBean);
                    }
                });
                llTop.addView(inflate);
            }
        }
    }

    public static CityAreaFragment newInstance(Area.AreaDatasBean.AreaListBean areaListBean, ChinaAreaBean china, String areaType) {
        //new instance

        Bundle args = new Bundle();
        CityAreaFragment fragment = new CityAreaFragment();
        args.putSerializable("areaListBean", areaListBean);
        args.putSerializable("chinaArea", china);
        args.putString("areaType", areaType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * chinaArea and areaType are loaded from the arguments in initData, so this relies on initData
     * having run.
     */
    private void selectArea(ListBeanX s) {
        presenter.setArea(areaType, getActivity(), s, chinaArea);
    }

    private void initData() {
        areaListBean = (Area.AreaDatasBean.AreaListBean) getArguments().getSerializable("areaListBean");
        chinaArea = (ChinaAreaBean) getArguments().getSerializable("chinaArea");
        areaType = getArguments().getString("areaType");
        cities = areaListBean.getList();
        // The header link appears only for entry area types "3" or "2" and reads as the
        // look_areas_news string, the entry name, then look_news.
        if (areaListBean != null &&
                ("3".equals(areaListBean.getAreaType()) || "2".equals(areaListBean.getAreaType()))) {
            llLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(hostContext.getString(R.string.look_areas_news) +
                    areaListBean.getName() + hostContext.getString(R.string.look_news));
        } else {
            llLetter.setVisibility(View.GONE);
        }
        populateTopList();
    }

    @Override
    public void clearAreasSuccess() {

    }

    /**
     * Header tap: copies the entry's id, name, language, coordinates, area type and subscription
     * type into a new ListBeanX so the whole area is selected.
     */
    @OnClick(R.id.ll_letter)
    public void onViewClicked() {
        ListBeanX listBean = new ListBeanX();
        listBean.setAid(areaListBean.getAid());
        listBean.setName(areaListBean.getName());
        listBean.setLanguageId(areaListBean.getLanguageId());
        listBean.setLatitude(areaListBean.getLatitude());
        listBean.setLongitude(areaListBean.getLongitude());
        listBean.setAreaType(areaListBean.getAreaType());
        listBean.setSubscriptionType(areaListBean.getSubscriptionType());
        selectArea(listBean);
    }

    @Override
    public void onCityClick(ListBeanX listBean) {
        selectArea(listBean);
    }
}
