/*
 * Shows a tabbed message center in which a CommonTabLayout and a CustomViewPager stay in step,
 * with one message fragment per page. initData2 builds the tab titles, tab entries and fragment
 * list from the language id in AppPrefs. When that id is 1 or 7 it adds an sns page in second
 * place, then opens on the index passed in the intent. setupListeners keeps the tab and page
 * selections in sync in both directions and adds a toolbar clear action. After the user confirms,
 * that action posts an EventBus event chosen by the current page. An EventBus subscriber redraws
 * the unread dots from stored counts.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import tabs.TabItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dialog.TipsDialog;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.event.ClearMessageEvent;
import app.event.ClearSnsMessageEvent;
import app.event.ClearSystemMessageEvent;
import app.event.MessageRefreshEvent;
import event.StartBrotherEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MessageCenterActivity extends ToolBarActivity {

    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;

    private String[] tabTitles;
    private FragmentListAdapter pagerAdapter;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Comes from the "index" extra and defaults to 0. onEvent also reads it to hide the dot on the
     * tab the screen was opened on.
     */
    private int startIndex; // 启动角标
    /**
     * Set from AppPrefs.getLanguageId. The values 1 and 7 select the three-page layout; any other
     * value gives two pages.
     */
    private int accountType;


    @Override
    protected int getLayoutId() {
        return R.layout.frg_information;
    }

    @Override
    protected void initData2() {
        this.getToolBarHelper().setTitle(getString(R.string.message_center));
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);// 设置有返回
        // This value is not range-checked. It should be below the page count (3 or 2) so that the
        // tab and page selected below exist.
        startIndex = getIntent().getIntExtra("index", 0);
        accountType = AppPrefs.getLanguageId(currentActivity);
        // The fragment order has to match tabTitles: news first, then sns only in the three-page
        // case, then system, which is appended after the tabs are set.
        fragments.add(NewsMessageFragment.newInstance());
        if (accountType == 1 || accountType == 7) {
            tabTitles = new String[]{getString(R.string.news_message), getString(R.string.sns_message), getString(R.string.system_message)};
            fragments.add(SnsMessageFragment.newInstance());
        } else {
            tabTitles = new String[]{getString(R.string.news_message), getString(R.string.system_message)};
        }
        for (int i = 0; i < tabTitles.length; i++) {
            tabItems.add(new TabItem(tabTitles[i], 0, 0));
        }
        mTlTab.setTabData(tabItems);
        mTlTab.setCurrentTab(startIndex);
        // Appended last, so system lands at index 2 when the sns page exists and at index 1 when
        // it does not, matching the last title.
        fragments.add(SystemMessageFragment.newInstance());
        // Both limits cover all the other pages, so no page fragment is dropped and recreated
        // while the user swipes.
        if (accountType == 1 || accountType == 7) {
            mViewpager.setOffscreenPageLimit(3);
        } else {
            mViewpager.setOffscreenPageLimit(2);
        }
        // The adapter is built only after the fragment list is complete, because it is handed the
        // list as it stands.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        //设置初始化的角标和当前默认一致
        mTlTab.setCurrentTab(startIndex);
        // Called after setAdapter, because the pager has no pages to select before an adapter is
        // attached.
        mViewpager.setCurrentItem(startIndex);
        setupListeners();
    }

    private void setupListeners() {
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page; the page listener below covers the other direction.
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
                // Swipe-back stays on only for page 0. On every other page it is turned off,
                // leaving horizontal drags to the pager.
                mTlTab.setCurrentTab(position);
                if (position == 0) {
                    swipeBackLayout.setSwipeBackEnabled(true);
                } else {
                    swipeBackLayout.setSwipeBackEnabled(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        getToolBarHelper().setRightText(currentActivity.getString(R.string.clear), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TipsDialog tipDialog = new TipsDialog(currentActivity);
                tipDialog.setTitleText(getString(R.string.tips));//提示
                tipDialog.showContent(getString(R.string.confirm_empty));//确认要清空消息？
                tipDialog.setFalseText(getString(R.string.cancel));//取消
                tipDialog.setTrueText(getString(R.string.confirm_dialog_ok), 0);//确定
                tipDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int result) {
                        // Only a result of 1 clears messages; any other result leaves them
                        // untouched.
                        if (result == 1) {
                            // The page index maps to an event by layout. Page 0 is news in both
                            // layouts. Page 1 is sns in the three-page layout but system in the
                            // two-page one. Page 2 exists only in the three-page layout and is
                            // system. For example, with language id 3, page 1 posts
                            // ClearSystemMessageEvent.
                            int tabId = mViewpager.getCurrentItem();
                            if (tabId == 0) {
                                // 清空消息
                                EventBus.getDefault().post(new ClearMessageEvent());
                            } else if (tabId == 1) {
                                if (accountType == 1 || accountType == 7) {
                                    // 清空论坛消息
                                    EventBus.getDefault().post(new ClearSnsMessageEvent());
                                } else {
                                    // 清空系统消息
                                    EventBus.getDefault().post(new ClearSystemMessageEvent());
                                }
                            } else if (tabId == 2) {
                                // 清空系统消息
                                EventBus.getDefault().post(new ClearSystemMessageEvent());
                            }
                        }
                    }
                });
                tipDialog.show();
            }
        });
    }

    /**
     * Reads the counts saved in AppPreferences, not the event. msgUnread drives the system tab's
     * dot, at index 2 or 1 depending on the layout. lifeShareUnread drives the dot at index 1 only
     * in the three-page layout. A dot is hidden when startIndex equals that tab. For example, with
     * id 7, startIndex 2 and msgUnread 5, tab 2 gets hideMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRefreshEvent event) {
        // 刷新消息的角标
        UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(currentActivity);
        long msgUnread = unreadNumber.getMsgUnreadNumber();
        long lifeShareUnread = unreadNumber.getLifeShareMsgUnReadNumber();
        if (accountType == 1 || accountType == 7) {
            if (msgUnread > 0 && startIndex != 2) {
                mTlTab.showDot(2); // 右上角的红点
            } else {
                mTlTab.hideMsg(2);
            }
        } else {
            if (msgUnread > 0 && startIndex != 1) {
                mTlTab.showDot(1); // 右上角的红点
            } else {
                mTlTab.hideMsg(1);
            }
        }
        if (lifeShareUnread > 0 && startIndex != 1) {
            if (accountType == 1 || accountType == 7) {
                mTlTab.showDot(1); // 右上角的红点
            }
        } else {
            if (accountType == 1 || accountType == 7) {
                mTlTab.hideMsg(1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartBrotherEvent event) {
        throw null;
    }

}
