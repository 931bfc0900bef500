/*
 * Hosts two collection lists as tabs over a view pager: page 0 is MyCollectionFragment and page 1
 * is MyServiceFragment. The tab strip and the pager are kept in step through each other's
 * listeners. The toolbar's clear action asks for confirmation and then posts the EventBus event
 * that matches the visible page, so the clearing is done by whatever handles that event. Unread
 * counts from preferences control a dot on each tab, refreshed at start and whenever a
 * MessageRefreshEvent reaches onEvent.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import tabs.TabItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dialog.TipsDialog;
import app.event.ClearServiceCollectEvent;
import app.event.MessageRefreshEvent;
import app.prefs.AppPreferences;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.ICancleCollectView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.ClearCollectFinishEvent;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;


public class CollectionActivity extends ToolBarActivity implements ICancleCollectView {

  @BindView(R.id.tl_tab)
  SkinCommonTabLayout mTlTab;
  @BindView(R.id.viewpager)
  CustomViewPager     mViewpager;

  /**
   * Tab entities and fragments are added in the order of tabTitles, so index i means the same page
   * in the tab strip and in the pager.
   */
  private ArrayList<CustomTabEntity>         tabEntities  = new ArrayList<>();
  private String[]                           tabTitles;
  private List<Fragment>                     fragments    = new ArrayList<>();
  private FragmentListAdapter      pagerAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.aty_news_message;
  }

  @Override
  protected void initData2() {
    // Two titles give two tabs, and this count has to match the two fragments added below.
    tabTitles = new String[]{ currentActivity.getResources().getString(R.string.tab_home), currentActivity.getResources().getString(R.string.tab_service)};
    // Clears any existing toolbar menu items before the right-hand clear text is added.
    getToolBarHelper().getToolbar().getMenu().clear();
    getToolBarHelper().setRightText(currentActivity.getString(R.string.clear), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          TipsDialog dialog = new TipsDialog(currentActivity);
          dialog.setTitleText(getString(R.string.all_empty_collect));
          dialog.showContent(getString(R.string.all_empty_context));
          dialog.setFalseText(getString(R.string.cancle));
          dialog.setTrueText(getString(R.string.all_empty),getResources().getColor(R.color.examine));
          dialog.setListener(new TipsDialog.OnTipsListener() {
              @Override
              public void onResult(int which) {
                  if (which == 1) {
                      // The current page picks the event: page 0 posts ClearCollectFinishEvent
                      // with ActionClearCollect, and page 1 posts ClearServiceCollectEvent. A
                      // result other than 1 posts nothing.
                      if (mViewpager.getCurrentItem() == 0) {
                          EventBus.getDefault().post(new ClearCollectFinishEvent(ClearCollectFinishEvent.EventType.ActionClearCollect));
                      } else {
                          EventBus.getDefault().post(new ClearServiceCollectEvent());
                      }
                  }
              }
          });
          dialog.show();
      }
    });

    for (int i = 0; i < tabTitles.length; i++) {
      tabEntities.add(new TabItem(tabTitles[i], 0, 0));
    }
    mTlTab.setTabData(tabEntities);
    mTlTab.setCurrentTab(0);

    fragments.add(MyCollectionFragment.newInstance());
    fragments.add(MyServiceFragment.newInstance());

    mViewpager.setOffscreenPageLimit(0);
    pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
    mViewpager.setAdapter(pagerAdapter);
    // Tab and pager are both set to 0 so that they start out in agreement; the listeners that sync
    // them are attached only afterwards.
    mTlTab.setCurrentTab(0);
    mViewpager.setCurrentItem(0);
    initTabListeners();
    refreshUnreadBadges();
  }

  private void initTabListeners() {

    // Tapping a tab moves the pager; reselecting the current tab does nothing.
    mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabReselect(int position) {

      }
      @Override
      public void onTabSelect(int position) {
        mViewpager.setCurrentItem(position);
      }
    });
    mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Swiping the pager moves the tab strip. Swipe-back is on only for page 0: selecting page
        // 1 turns it off, and returning to page 0 turns it back on.
        mTlTab.setCurrentTab(position);
        if(position == 0){
          swipeBackLayout.setSwipeBackEnabled(true);
        }else{
          swipeBackLayout.setSwipeBackEnabled(false);
        }
      }

      @Override
      public void onPageScrolled(int position, float arg1, int arg2) {
      }

      @Override
      public void onPageScrollStateChanged(int position) {
      }
    });
  }

  /**
   * The ICancleCollectView callbacks are left empty, so this activity takes no action when they
   * are called.
   */
  @Override
  public void cancleCollectSuccess(String msg) {

  }

  @Override
  public void cancleServiceCollect() {

  }

  @Override
  public void delAllMembermarkSuccess(Object response) {

  }

  @Override
  public void emptyServiceSuccess() {

  }

  /** Update badge status on home/service tabs. */
  private void refreshUnreadBadges() {
    // Counts are read again from preferences on every call, so the dots show whatever was stored
    // there most recently.
    UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(currentActivity);
    // Tab 0 follows the life-release unread count and tab 1 the travel-order count. Only a count
    // above zero shows the dot; zero or less hides it.
    int          number = unreadNumber.getLifeReleaseUnReadNumber();
    int travelOrderUnReadNumber = unreadNumber.getTravelOrderUnReadNumber();
    if (number > 0) {
      mTlTab.showDot(0);
    } else {
      mTlTab.hideMsg(0);
    }

    // For example, counts of 0 and 2 hide tab 0's marker and show tab 1's dot.
    if (travelOrderUnReadNumber > 0) {
      mTlTab.showDot(1);
    } else {
      mTlTab.hideMsg(1);
    }
  }

  /**
   * Delivered on the main thread, because refreshing the badges changes the tab layout.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(MessageRefreshEvent event) {
    refreshUnreadBadges();
  }


}
