/*
 * Shows service orders in tabs, one tab and one page for each order status the presenter returns.
 * initData2 starts the request, shows an optional "MSG" snackbar, and keeps the tab bar and the
 * pager in step in both directions. When the request succeeds, each status gives a tab label and a
 * ServiceOrderFragment built from its value; an empty list shows the empty tip instead. Two event
 * bus handlers run on the main thread: one closes the screen, the other shows a non-empty text as
 * a snackbar.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import tabs.TabItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.ServiceOederBean;
import com.ixvetor.libs.httprequest.iviews.IGetServiceOrderView;
import com.ixvetor.libs.httprequest.presenters.GetServiceOrderPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

import event.JumpToLifeEvent;
import app.event.TextHolderP;

public class ServiceOrderActivity extends ToolBarActivity implements IGetServiceOrderView {

    @BindView(R.id.tl_tab)
    SkinCommonTabLayout mTlTab;
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * Statuses from the last successful request; their order sets the order of tabs and pages.
     */
    private List<ServiceOederBean.OrderShowStatusBean> orderStatusBeans;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private GetServiceOrderPresenter presenter;
    private String msg;

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.life_service_order));
        presenter = new GetServiceOrderPresenter(this);
        // The order request is sent with two empty strings.
        presenter.getServiceOrder("", "");
        msg = getIntent().getStringExtra("MSG");
        if (!TextUtils.isEmpty(msg)) {
            SnackbarUtils.showLongSnackbar(currentActivity, msg);
        }
        // A tap on a tab moves the pager; the page listener below moves the tab, so either control
        // keeps the other in step.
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
        // Swipe-back is turned off for this screen.
        swipeBackLayout.setSwipeBackEnabled(false);
    }

    /**
     * tabItems and fragments are appended to and never cleared, so a second success call adds its
     * statuses after the first ones.
     */
    @Override
    public void getServiceOederSuccess(ServiceOederBean serviceOederBean) {
        orderStatusBeans = serviceOederBean.getOrderShowStatus();
        for (int i = 0; i < orderStatusBeans.size(); i++) {
            tabItems.add(new TabItem(orderStatusBeans.get(i).getDataName(), 0, 0));
            fragments.add(ServiceOrderFragment.newInstance(orderStatusBeans.get(i).getDataValue()));


        }
        // The tab bar gets data only when there is at least one status; otherwise the empty tip is
        // shown.
        if (tabItems != null && tabItems.size() > 0) {
            mTlTab.setTabData(tabItems);
            tvEmptyTip.setVisibility(View.GONE);
        } else {
            tvEmptyTip.setVisibility(View.VISIBLE);
        }
        mTlTab.setCurrentTab(0);
        mViewpager.setCurrentItem(0);
        // The offscreen limit equals the number of statuses, e.g. 4 statuses keeps all 4 pages
        // alive at once.
        mViewpager.setOffscreenPageLimit(orderStatusBeans.size());
        // The adapter is built after the loop so that it covers every fragment added there.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
    }



    /**
     * Closes this screen when a JumpToLifeEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToLifeEventThread(JumpToLifeEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToServiceCenterThread(TextHolderP holder) {
        // Empty text is ignored; any other text is shown as a long snackbar.
        if (!TextUtils.isEmpty(holder.getText())) {
            SnackbarUtils.showLongSnackbar(currentActivity, holder.getText());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order;
    }


}
