/*
 * Builds a two-pane picker: a RecyclerView menu of titles on the left and a MainViewPager with one
 * child fragment per title. initData3 reads the arguments from one of the two factory methods and
 * fills titles and fragments in the same loop, one of each per pass, so a menu position is also
 * the page index. A menu tap moves the pager there and, for some language and area-type
 * combinations, also passes an area to AreasPresenter.setArea via selectArea.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;
import app.toolbar.BaseFragment;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.AreasPresenter;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LeftMenuAdapter;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;
import com.ixvetor.newsoverseas.widgets.MainViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChinaFragment  extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.view_pager)
    MainViewPager mViewpager;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.linear)
    LinearLayout mLinear;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private LeftMenuAdapter tabAdapter;
    /**
     * Row and page shown first; stays 0 unless an areaType "2" entry has isSelect 1, and then the
     * last such entry wins, e.g. flags at indices 2 and 4 give 4.
     */
    private int selectedIndex;
  private AreasPresenter presenter;
    private Area area;
    /**
     * Set only outside areaType "3"; onItemClick reads it only for areaType "1" or "2", so it is
     * assigned whenever it is used.
     */
    private Area.AreaDatasBean areaDatasBean;
    private String areaType;
    /**
     * The int is stored as "isChina"; initData3 picks getAreaDatas() index 0 when it is 0 and
     * index 1 for any other value.
     */
    public static ChinaFragment newInstanceForArea(Area serializableExtra, int is, String type) {
        //new instance

        Bundle args = new Bundle();
        ChinaFragment fragment = new ChinaFragment();
        args.putSerializable("AREA",serializableExtra);
        args.putInt("isChina",is);
        args.putString("areaType",type);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Only the areaType "3" branch reads "list". The cast throws ClassCastException if the list's
     * runtime class is not Serializable.
     */
    public static ChinaFragment newInstanceForMenus(List<InfoMenu> infoMenus, String areaType) {
        //new instance

        Bundle args = new Bundle();
        ChinaFragment fragment = new ChinaFragment();
        args.putString("areaType",areaType);
        args.putSerializable("list",(Serializable) infoMenus);
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    protected void initData3() {
        presenter = new AreasPresenter(this);
        areaType = getArguments().getString("areaType");
        if(areaType.equals("3")) {
            List<InfoMenu> infoMenus = (List<InfoMenu>) getArguments().getSerializable("list");
            for (int i = 0; i < infoMenus.size(); i++) {
                InfoMenu areaListBean = infoMenus.get(i);
                titles.add(areaListBean.getInfoTypeName());
                fragments.add(ChannelAreaFragment.newInstance(areaListBean));
            }
            // Dividers use the city left-line color here and the general line color in the area
            // modes.
            addDivider(AppUtils.getColorCompat(hostContext, R.color.city_left_line));
        }else{
            addDivider(AppUtils.getColorCompat(hostContext, R.color.line_color));
            area = (Area) getArguments().getSerializable("AREA");
            int isChina = getArguments().getInt("isChina");
            if (isChina == 0) {
                areaDatasBean = area.getAreaDatas().get(0);
            }else{
                areaDatasBean = area.getAreaDatas().get(1);
            }
            for (int j = 0; j < areaDatasBean.getAreaList().size(); j++) {
                Area.AreaDatasBean.AreaListBean areaListBean = areaDatasBean.getAreaList().get(j);
                titles.add(areaListBean.getName());
                if(areaType.equals("2")){
                    if (areaListBean.getIsSelect()==1){
                        selectedIndex = j;
                    }
                }
                // areaType "2" always gets a LocalAreaFragment with the local area; other types
                // get the recommended list when isRecommend is 1, which also takes the area list
                // explanation, and the plain city list otherwise, both with the China area.
                if(areaType.equals("2")) {
                    fragments.add(LocalAreaFragment.newInstance(areaListBean, area.getLocalArea(),areaType));
                }else{
                    if(areaListBean.getIsRecommend()==1){
                        fragments.add(CityRecommendListFragment.newInstance(areaListBean, area.getChinaArea(),areaType,area.getAreaLisExplain()));
                    }else
                  fragments.add(CityAreaFragment.newInstance(areaListBean,area.getChinaArea(),areaType));
                }
            }
        }
        tabAdapter = new LeftMenuAdapter(hostContext, titles, selectedIndex,areaType);
        mRecycleView.setLayoutManager(new LinearLayoutManager(hostContext));
        mRecycleView.setAdapter(tabAdapter);
        tabAdapter.setItemClickListener(this);

        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.setCurrentItem(selectedIndex, false);
    }
    protected void addDivider(int color) {
        DividerDecoration mDivider = new DividerDecoration.DividerBuilder(getActivity())
                .setHeightResource(R.dimen.default_divider_height)
                .setColor(color)
                .build();
        mRecycleView.setHasFixedSize(true);
        mRecycleView.addItemDecoration(mDivider);
    }
    /**
     * Area selection runs only for language ids 1 or 7 with areaType "1" or "2"; the menu
     * highlight and pager move to the tapped position in every case.
     */
    @Override
    public void onItemClick(View view, int position) {
        int language = AppPrefs.getLanguageId(hostContext);
        if((language==1||language==7)&& (areaType.equals("1")||areaType.equals("2"))) {
            Area.AreaDatasBean.AreaListBean areaListBean = areaDatasBean.getAreaList().get(position);
            // An entry with one list null and the other holding exactly one item selects that
            // item, but only for areaType "1"; an entry with both lists null is turned into a
            // ListBeanX from its own fields and selected for both "1" and "2". Any other shape,
            // e.g. a list of three, just switches pages.
            if ((areaListBean.getTopList() == null) && (areaListBean.getList() != null && areaListBean.getList().size() == 1)) {
                ListBeanX listBean = areaListBean.getList().get(0);
                if(areaType.equals("1")){
                    selectArea(listBean);
                }
            } else if ((areaListBean.getList() == null) && (areaListBean.getTopList() != null && areaListBean.getTopList().size() == 1)) {
                ListBeanX listBean = areaListBean.getTopList().get(0);
                if(areaType.equals("1")){
                    selectArea(listBean);
                }
            } else if (areaListBean.getList() == null && areaListBean.getTopList() == null) {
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
        }
        tabAdapter.setSelectedPosition(position);
        tabAdapter.notifyDataSetChanged();
        mViewpager.setCurrentItem(position, false);
    }
    /**
     * Uses the China area from the Area argument, which is set only in the area modes; only
     * onItemClick calls this, and only for those modes.
     */
    private void selectArea(ListBeanX s) {
        presenter.setArea(areaType,getActivity(),s,area.getChinaArea());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.frg_china;
    }

}
