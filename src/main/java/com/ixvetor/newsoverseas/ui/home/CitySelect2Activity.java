/*
 * Shows the area picker as one tab and one pager page per area entry, with the list loaded through
 * CityNewPresenter one second after the screen starts. Each time the list arrives, the tabs and
 * fragments are rebuilt, and the CommonTabLayout and CustomViewPager are kept in step in both
 * directions. The language button reloads the list with the chosen language id. The recommend
 * dialog hands the picked area to AreasPresenter. When areaState is "0" or "1", a tip layer is
 * shown and the close button brings that layer back instead of closing the screen. On destroy the
 * screen posts a SwipeBackEvent.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Handler;
import tabs.TabItem;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.ChinaAreaBean;
import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.entities.SearchArea;
import com.ixvetor.libs.httprequest.iviews.ICityNewView;
import com.ixvetor.libs.httprequest.iviews.IClearAreasView;
import com.ixvetor.libs.httprequest.presenters.CityNewPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.AreasPresenter;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.AreaDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.LanguageChooseWheelViewDialog;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import event.SwipeBackEvent;

import app.nav.Navigator;

import org.greenrobot.eventbus.EventBus;


import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CitySelect2Activity extends BaseActivity implements ICityNewView, IClearAreasView {
    @BindView(R.id.ll_srarch)
    LinearLayout ll_srarch;

    @BindView(R.id.fl_tab)
    FrameLayout mFlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;

    @BindView(R.id.switch_language)
    ImageView switchLanguage;

    @BindView(R.id.lay_tip)
    RelativeLayout lay_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.btn_to_choose)
    TextView btn_to_choose;

    private String countryId;
    private String provinceId;
    private LanguageBean selectedLanguage;
    private CityNewPresenter cityPresenter;
    private AreasPresenter areasPresenter;

    private LayoutInflater inflater;
    /**
     * This default is replaced by the "areaType" intent extra in initData2. A value of "2" hides
     * the language switch and lets the loaded list preselect a tab through isSelect.
     */
    private String areaType = "1";

    private final int requestCode = 85;

    /**
     * This index keeps its value across reloads of the list; only an areaType "2" entry with
     * isSelect 1 changes it.
     */
    private int selectedIndex;//默认选中的标签索引

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String areaState;
    private String areaName;
    private FragmentListAdapter fragmentAdapter;
    private String recommendTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select2;
    }

    @Override
    protected void initData2() {
        // The inflater is kept so that getAreaListSucceed can inflate a fresh tab layout on each
        // reload.
        inflater = LayoutInflater.from(currentActivity);
        areaType = getIntent().getStringExtra("areaType");
        areaState = getIntent().getStringExtra("areaState");
        areaName = getIntent().getStringExtra("areaName");
        cityPresenter = new CityNewPresenter(this);
        areasPresenter = new AreasPresenter(this);

        // The list request waits one second and sends the current countryId and provinceId fields
        // together with the areaType read above.
        mViewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                cityPresenter.getCityList(countryId, provinceId, areaType);
            }
        }, 1000);
        if (areaType.equals("2")) {
            switchLanguage.setVisibility(View.GONE);
        }

        // Swipe-to-close is turned off, and the close button ignores taps for the first second
        // until the posted runnable re-enables it.
        swipeBackLayout.setSwipeBackEnabled(false);
        ImageView finishView = findViewById(R.id.finish);
        finishView.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishView.setClickable(true);
            }
        }, 1000);

        // States "0" and "1" show the tip, with areaName placed into the shelves_tip format
        // string; a missing or other state hides it.
        if (areaState != null) {
            if (areaState.equals("0") || areaState.equals("1")) {
                lay_tip.setVisibility(View.VISIBLE);
                tv_tip.setText(String.format(currentActivity.getResources().getString(R.string.shelves_tip), areaName));
            } else {
                lay_tip.setVisibility(View.GONE);
            }
        } else {
            lay_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the loaded areas and builds one ChinaFragment and one TabItem per entry, using the
     * entry's position as the fragment index.
     */
    @Override
    public void getAreaListSucceed(Area area) {
        // A non-empty tab list means this is a reload. The old tabs, fragments and pages are
        // dropped, and a new CommonTabLayout from item_tab replaces the bound mTlTab inside
        // mFlTab.
        if (tabEntities.size() > 0) {
            mFlTab.removeAllViews();
            fragments.clear();
            tabEntities.clear();
            mViewpager.removeAllViews();
            mTlTab = (CommonTabLayout) inflater.inflate(R.layout.item_tab, null);
            mFlTab.addView(mTlTab);
        }
        //添加选项
        for (int i = 0; i < area.getAreaDatas().size(); i++) {
            fragments.add(ChinaFragment.newInstanceForArea(area, i, areaType));
            String titleText = area.getAreaDatas().get(i).getName();
            tabEntities.add(new TabItem(titleText, 0, 0));
            // Only areaType "2" honours isSelect; if several entries are marked, the last one
            // wins.
            if (areaType.equals("2") && area.getAreaDatas().get(i).getIsSelect() == 1) {
                selectedIndex = i;
            }
        }
        // With exactly one entry the tab bar is hidden, because there is nothing to switch
        // between.
        if (area.getAreaDatas().size() == 1) {
            mFlTab.setVisibility(View.GONE);
        }
        //内容
        mTlTab.setTabData(tabEntities);
        fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(fragmentAdapter);
        // The listeners are attached after the adapter is set, then both views are moved to
        // selectedIndex so that they start on the same page.
        initTabsAndPager();
        mViewpager.setCurrentItem(selectedIndex);
        mTlTab.setCurrentTab(selectedIndex);
    }


    @Override
    protected void onDestroy() {
        // The event is posted before super.onDestroy so that listeners learn the screen is closing
        // while it still exists.
        EventBus.getDefault().post(new SwipeBackEvent());
        super.onDestroy();
    }


    /**
     * Links the two views: tapping a tab moves the pager, and swiping a page moves the tab
     * highlight.
     */
    private void initTabsAndPager() {

        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 点击搜索、选择语言、提示按钮与返回
     */
    @OnClick({R.id.query, R.id.switch_language, R.id.btn_to_choose, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query:
                Navigator.openSearchCity(currentActivity, areaType);
                break;
            case R.id.switch_language:
                // The dialog opens on the language chosen earlier, or on -1 when none has been
                // chosen yet.
                LanguageBean languageBean = selectedLanguage;
                LanguageChooseWheelViewDialog languageDialog = LanguageChooseWheelViewDialog.newInstance(
                        languageBean == null ? -1 : languageBean.getLanguageId());
                languageDialog.showInActivity(currentActivity);

                languageDialog.setListener(new LanguageChooseWheelViewDialog.OnLanguageSelectedListener() {
                    @Override
                    public void onLanguageSelected(LanguageBean language) {
                        selectedLanguage = language;
                        // The four-argument request adds the picked language id, and the result
                        // comes back through getAreaListSucceed.
                        cityPresenter.getCityList(countryId, provinceId, areaType, selectedLanguage.getLanguageId());
                    }
                });
                break;
            // Dismissing the tip leaves the tab list visible to choose from.
            case R.id.btn_to_choose:
                lay_tip.setVisibility(View.GONE);
                break;
            case R.id.finish:
                // In states "0" and "1" closing is refused and the tip is shown again. Any other
                // state, or none, finishes the screen.
                if (areaState != null) {
                    if (areaState.equals("0") || areaState.equals("1")) {
                        lay_tip.setVisibility(View.VISIBLE);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    //显示多地区
    @Override
    public void showAreaRecommend(ListBeanX recommendArea, ChinaAreaBean chinaArea, List<ListBeanX> areas) {
        // This local name hides the areaName field and is the recommended area's title shown in
        // the dialog.
        String areaName = recommendArea.getName();

        AreaDialog dialog = AreaDialog.newInstance(areaName, areas, recommendTitle);
        dialog.setListener(new AreaDialog.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(ListBeanX area) {
                // A picked entry from the dialog's list is saved through AreasPresenter together
                // with the China area data.
                areasPresenter.setArea(areaType, currentActivity, area, chinaArea);  //设置多切换区域
            }

            @Override
            public void onCityClick() {
                // The city button saves the recommended area itself rather than a list entry.
                areasPresenter.setArea(areaType, currentActivity, recommendArea, chinaArea);
            }
        });
        dialog.showDialog(currentActivity);
    }

    @Override
    public void clearAreasSuccess() {

    }

    @Override
    public void searchResult(SearchArea result) {
    }
}
