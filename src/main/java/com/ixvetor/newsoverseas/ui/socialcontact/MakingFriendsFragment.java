/*
 * Runs a three-page social screen whose tab strip and pager are kept in step, with page index 2
 * open only to a logged-in user. initData3 fits the action bar to the status bar, builds the three
 * child pages with their titles, then attaches listeners that sync strip and pager through the
 * shared currentTabIndex. The first time the fragment becomes visible with a user present, it asks
 * ServiceExpirationPresenter for expired services. A non-empty reply raises a dialog. Its confirm
 * either loads one service's edit data through DealServicePresenter, which ends in
 * getServiceInfoSuccess opening the editor, or opens the order list.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.BaseFragment;
import app.dialog.TipsDialog;
import app.event.LoginStateEvent;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.iviews.IDealServiceOrderView;
import com.ixvetor.libs.httprequest.iviews.IServiceExpirationView;
import com.ixvetor.libs.httprequest.presenters.DealServicePresenter;
import com.ixvetor.libs.httprequest.presenters.ServiceExpirationPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 交友
 */
public class MakingFriendsFragment extends BaseFragment implements
    IServiceExpirationView,
    IDealServiceOrderView
{

  @BindView(R.id.tl_tab)
  SkinSlidingTabLayout mTlTab;
  @BindView(R.id.img_right)
  ImageView mImgRight;
  @BindView(R.id.viewpager)
  CustomViewPager mViewpager;
  @BindView(R.id.linearlayout)
  LinearLayout mLinearlayout;
  @BindView(R.id.base_action_lin)
  LinearLayout mBaseActionLin;
  @BindView(R.id.img_bg_actionbar)
  ImageView mImgbgActionBar;
  private String[] tabTitles;
  private FragmentListAdapter pagerAdapter;
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * Last page accepted by either listener. The pager path of the login gate falls back to it, and
   * onEvent restores the strip to it.
   */
  private int currentTabIndex;
  private DealServicePresenter dealServicePresenter;

  private void setupTabListeners() {
    mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabReselect(int position) {

      }

      @Override
      public void onTabSelect(int position) {
        // When logged out, tapping tab 2 snaps the strip to tab 0 and starts login while the pager
        // stays where it was. currentTabIndex is left unchanged, so onEvent can later put the
        // strip back.
        if (position == 2 && !UserPrefs.hasUser(hostContext)) {
          mTlTab.setCurrentTab(0);
          Navigator.loginWithOneTap(hostContext);
        } else {
          updateRightImage(position);
          mViewpager.setCurrentItem(position);
          currentTabIndex = position;
        }
      }
    });
    mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // When logged out, a swipe onto page 2 is pushed back to the last accepted page rather
        // than to 0, and login is started.
        if (position == 2 && !UserPrefs.hasUser(hostContext)) {
          mViewpager.setCurrentItem(currentTabIndex);
          Navigator.loginWithOneTap(hostContext);
        } else {
          updateRightImage(position);
          mTlTab.setCurrentTab(position);
          currentTabIndex = position;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }
    });

  }


  public static MakingFriendsFragment newInstance() {
    Bundle args = new Bundle();
    MakingFriendsFragment fragment = new MakingFriendsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Every handled position ends with the button hidden. Positions 0 and 1 also load their drawable
   * first, and positions outside 0 to 2 change nothing.
   */
  private void updateRightImage(int position) {
    switch (position) {
      case 0:
        mImgRight.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.camera));
        mImgRight.setVisibility(View.GONE);
        break;
      case 1:
        mImgRight.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.filtrate));
        mImgRight.setVisibility(View.GONE);
        break;
      case 2:
        mImgRight.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  protected void initData3() {
    tabTitles = new String[]{hostContext.getString(R.string.dynamic), hostContext.getString(R.string.circle), hostContext.getString(R.string.focus)};
    if (PermissionUtils.isImmersiveSupported()) {
      // The background height is the default action bar height plus the status bar height,
      // truncated to int. For example, 112.0 px plus 63 px gives 175.
      mImgbgActionBar.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.abc_action_bar_default_height) + PermissionUtils.getStatusBarHeight(hostContext));
      mImgbgActionBar.setLayoutParams(mImgbgActionBar.getLayoutParams());
    }
    PermissionUtils.fitStatusBar(mBaseActionLin, getActivity());

    // Page order here must match tabTitles by index, and index 2 is the page the login gate
    // protects.
    fragments.add(FriendsDynamicFragment.newInstance("0"));
    fragments.add(MyFocusCircleFragment.newInstance("0"));
    fragments.add(FriendsFocusDynamicFragment.newInstance("1"));
    // A limit of 2 keeps all three pages alive from any position, so switching tabs does not
    // rebuild them.
    mViewpager.setOffscreenPageLimit(2);
    pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
    mViewpager.setAdapter(pagerAdapter);
    mTlTab.setViewPager(mViewpager, tabTitles);
    mTlTab.setCurrentTab(0);
    mViewpager.setCurrentItem(0);
    setupTabListeners();
    setSwipeBackEnabled(false);
    // Created here because the expiration dialog's confirm handler calls it. getServiceInfoSuccess
    // receives its reply.
    dealServicePresenter = new DealServicePresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frg_makingfriends;
  }

  /**
   * Only the search field acts; a click on img_right returns without any effect.
   */
  @OnClick({R.id.et_search, R.id.img_right})
  public void onClick(View view) {
    mViewpager.getCurrentItem();
    switch (view.getId()) {
      case R.id.img_right:
        return;
      case R.id.et_search:
        Navigator.openCommunitySearch(hostContext, "3", "");
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LoginStateEvent event) {
    // Guards against the event arriving after the view bindings were cleared. Example: on page 1,
    // a logged-out tap on tab 2 leaves the strip at 0 and currentTabIndex at 1; this call puts the
    // strip back on 1.
    if (mTlTab != null) {
      mTlTab.setCurrentTab(currentTabIndex);
    }
  }

  /**
   * Stays true until the expiration check has run with a user present, so a first visit while
   * logged out does not use up the check.
   */
  private boolean isFirstVisible = true;

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (isFirstVisible && UserPrefs.hasUser(hostContext)) {
        ServiceExpirationPresenter presenter = new ServiceExpirationPresenter(this);
        presenter.serviceExpiration();
        isFirstVisible = false;
      }
    }
  }

  /**
   * Interface callbacks this screen does not act on.
   */
  @Override
  public void upServiceSuccess() {
  }

  @Override
  public void downServiceSuccess() {
  }

  @Override
  public void delServiceSuccess() {
  }

  @Override
  public void applyRefundSuccess() {
  }

  @Override
  public void getServiceExpirationSuccess(final List<OrderListBean> orders) {
    // A null or empty list shows nothing; otherwise one dialog is shown per reply.
    if (orders != null && orders.size() > 0) {
      TipsDialog tipsDialog = new TipsDialog(hostContext);
      tipsDialog.setTitleText("您有一条服务已过期，是否需要需要重新上架？");
      tipsDialog.setFalseText("暂不处理");
      tipsDialog.setTrueText("重新发布", hostContext.getResources().getColor(R.color.search_key_color));
      tipsDialog.setListener(new TipsDialog.OnTipsListener() {
        @Override
        public void onResult(int i) {
          // Only result 1 acts. A single expired order is loaded for editing by its selfdefining
          // id, while two or more open the order list instead.
          if (i == 1) {
            if (orders.size() == 1) {
              dealServicePresenter.getServiceInfo(orders.get(0).getSelfdefiningId());
            } else {
              Navigator.openServiceOrder(hostContext);
            }
          }
        }
      });
      tipsDialog.show();
    }
  }

  @Override
  public void getServiceInfoSuccess(ServiceEditInfoBean data) {
    // hostContext must be an Activity here, or the cast throws ClassCastException.
    Navigator.openServePublishEdit((Activity) hostContext, data, 1, 2);
  }

}
