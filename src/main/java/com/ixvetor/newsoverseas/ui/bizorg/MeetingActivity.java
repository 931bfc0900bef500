/*
 * Shows meetings in four tabs: "all" plus three titles from string resources. Each tab is a
 * MeetingFragment built with the tab index and the organization detail from the intent, which may
 * be absent. It also decides whether the toolbar's create-meeting action is allowed. If an
 * organization was passed in, roleType comes from queryRoleType's JSON reply; if not, roleType
 * becomes "1" when the organization list request returns any entries. The tab bar and the
 * ViewPager are kept in step through each other's listeners.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.iviews.IOperationMeetingView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgListPresenter;
import com.ixvetor.libs.httprequest.presenters.OperationMeetingPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;
import app.prefs.AppPrefs;
import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class MeetingActivity extends ToolBarActivity implements IGetBizorgListView,
    IOperationMeetingView {

  @BindView(R.id.tl_tab)
  SkinCommonTabLayout mTlTab;
  @BindView(R.id.view_pager)
  ViewPager mViewpager;
  private GetBizorgListPresenter bizorgListPresenter;
  private BizorgDetailBean bizorgDetail;
  private OperationMeetingPresenter meetingPresenter;
  private String roleType;
  private int currentTab;
  private List<Fragment> fragments = new ArrayList<>();
  private FragmentListAdapter pagerAdapter;
  private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_meeting;
  }

  @Override
  protected void initData2() {
    meetingPresenter = new OperationMeetingPresenter(this);
    bizorgListPresenter = new GetBizorgListPresenter(this);
    // 带入商会
    bizorgDetail = (BizorgDetailBean) getIntent().getSerializableExtra("bizoryDetail");
    if (bizorgDetail != null) {
      // 指定商会
      meetingPresenter.queryRoleType(bizorgDetail.getBizorg().getBizorgId());
    } else {
      // With no organization passed in, roleType is set only by whether this list request returns
      // entries.
      bizorgListPresenter.getBizorgList("1", "2", "1");
    }


    getToolBarHelper().setTitle(getString(R.string.meeting));
    getToolBarHelper().getRightText().setVisibility(View.VISIBLE);
    if (AppPrefs.isThemeNight(currentActivity)) {
      getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.night_txt_light));
    } else {
      getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.black_33));
    }
    getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.creat_meeting));
    getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!Navigator.ensureLoggedIn(currentActivity)) return;
        if (bizorgDetail != null) {
          // Only a roleType of "0" blocks creation; a null roleType, before any reply has arrived
          // or after an empty list, lets the action through.
          if (!"0".equals(roleType)) {
            // 带 bizorg创建
            Navigator.openCreateMeetingWithDetail(currentActivity, bizorgDetail);
          } else {
            SnackbarUtils.showLongSnackbar(currentActivity, "您未获得该权限，请联系该商会管理员创建");
          }
        } else {
          if (!"0".equals(roleType)) {
            Navigator.openCreateMeeting(currentActivity);
          } else {
            SnackbarUtils.showLongSnackbar(currentActivity, "您未获得该权限，请联系该商会管理员创建");
          }

        }
      }
    });


    String[] titles = {getResources().getString(R.string.all), getResources().getString(R.string.bizory_tip_11), getResources().getString(R.string.bizory_tip_12), getResources().getString(R.string.bizory_tip_13)};
    MeetingFragment fragment;
    // Tab entities and fragments are added in the same loop, so tab i and page i always share the
    // title and the fragment index i.
    for (int i = 0; i < titles.length; i++) {
      tabEntities.add(new tabs.TabItem(titles[i], 0, 0));
      fragment = MeetingFragment.newInstance(bizorgDetail, i);
      fragments.add(fragment);
    }
    mTlTab.setTabData(tabEntities);
    // An offscreen limit equal to the page count keeps all four fragments alive, so switching tabs
    // does not recreate them.
    mViewpager.setOffscreenPageLimit(titles.length);
    pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
    mViewpager.setAdapter(pagerAdapter);
    mTlTab.setCurrentTab(0);
    mViewpager.setCurrentItem(0);
    mTlTab.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
      @Override
      public void onTabSelect(int i) {
        // A tab tap moves the pager; onPageSelected then selects the same tab in return, and both
        // listeners record currentTab.
        mViewpager.setCurrentItem(i);
        currentTab = i;
      }

      @Override
      public void onTabReselect(int i) {

      }
    });
    mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        mTlTab.setCurrentTab(i);
        currentTab = i;
        // Swipe-back is enabled only on page 0, so on later pages a horizontal swipe is left to
        // the pager.
        if (i == 0) {
          swipeBackLayout.setSwipeBackEnabled(true);
        } else {
          swipeBackLayout.setSwipeBackEnabled(false);
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });
  }

  @Override
  public void operationSuccess() {

  }

  @Override
  public void getBizorgListSuccess(List<BizorgListBean> list) {
    // A non-empty list sets roleType to "1"; a null or empty list leaves it unchanged.
    if (list != null && list.size() > 0) roleType = "1";
  }

  @Override
  public void queryRoleTypeSuccess(String result) {
    JSONObject object = JSON.parseObject(result);
    // roleType is replaced only when the reply contains the key; otherwise the previous value
    // stays.
    if (object.containsKey("roleType")) roleType = object.getString("roleType");
  }
}
