/*
 * Shows headline accounts grouped by class: a list of classes and a pager with one
 * HotHeadlineFragment per class, kept in step by index. On start it clears the stored change-focus
 * flag and asks QueryTophrttClassPresenter for the classes; _success builds the list, the pager
 * and the first selection. Leaving through the back key, the system back path or the toolbar's
 * navigation icon calls back(), which posts a FollowChangedEvent and a RefreshEvent only when the
 * flag was set again while the screen was open.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.TophrttClass;
import com.ixvetor.libs.httprequest.iviews.IQueryTophrttClassView;
import com.ixvetor.libs.httprequest.presenters.QueryTophrttClassPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.TopClassAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.MainViewPager;

import java.util.ArrayList;
import java.util.List;

import app.event.FollowChangedEvent;
import event.RefreshEvent;

import app.nav.Navigator;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import app.ui.HotHeadlineFragment;

import org.greenrobot.eventbus.EventBus;

public class MoreHeadLineActivity extends ToolBarActivity implements BaseRecyclerAdapter.OnItemClickListener, IQueryTophrttClassView {

    @BindView(R.id.view_pager)
    MainViewPager mViewpager;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.linear)
    LinearLayout mLinear;
    /**
     * fragments and classes are filled in the same loop, so position i in the class list matches
     * page i in the pager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<TophrttClass> classes = new ArrayList<>();
    private TopClassAdapter classAdapter;
    private FragmentListAdapter pagerAdapter;
    private QueryTophrttClassPresenter classPresenter;
    /**
     * Read from the "isFocus" intent extra; when true, the second class and page are selected at
     * start instead of the first.
     */
    private boolean isFocus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_head_line;
    }

    // Notifies listeners when the follow state changed while this screen was open
    private void back() {
        if (AppPrefs.isChangeFocus(currentActivity)) {
            EventBus.getDefault().post(new FollowChangedEvent());
            EventBus.getDefault().post(new RefreshEvent("1"));
        }
    }

    /**
     * onBackPressedSupport, the back key and the toolbar's left button all call back(), so the events go
     * out whichever way the screen is left.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        back();
    }

    @Override
    protected void initData2() {
        // Without this reset, a flag left over from an earlier screen would make back() post
        // events even though nothing changed here.
        AppPrefs.setChangeFocus(currentActivity, false);
        isFocus = getIntent().getBooleanExtra("isFocus", false);
        classPresenter = new QueryTophrttClassPresenter(this);
        // The query starts before the toolbar setup; the class list and pager stay empty until
        // _success runs.
        classPresenter.queryTophrttClass();
        getToolBarHelper().setTitle(currentActivity.getString(R.string.headLine));
        // The cast assumes the right text view sits in a LinearLayout; the negative right margin
        // moves it past its normal right edge.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getToolBarHelper().getRightText().getLayoutParams();
        layoutParams.setMargins(0, 0, -15, 0);
        getToolBarHelper().getRightText().setLayoutParams(layoutParams);

        getToolBarHelper().setRightSearchImage(R.drawable.ic_service_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openSearch(currentActivity);
            }
        });


        getToolBarHelper().setRightTextWithColor(currentActivity.getString(R.string.enter1), R.color.home_indicator_color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Navigator.checkNetwork(currentActivity))
                    return;
                if (!TextUtils.isEmpty(UserPrefs.getSessionCode(currentActivity))) {
                    String memberId = UserPrefs.getMemberId(currentActivity);
                    Navigator.openPersonnalByMember(currentActivity, memberId);
                } else {
                    Navigator.loginWithOneTap(currentActivity);
                }
            }
        });

        // The icon's click posts the events itself before finish(), since finishing directly does
        // not pass through the back-press path.
        getToolBarHelper().setNavigationIcon(-1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                        finish();
                    }
                }
        );
    }

    @Override
    public void _fail() {
    }

    @Override
    public void _success(List<TophrttClass> data) {
        // Null or empty results leave both adapters unset and the screen empty.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                TophrttClass tc = data.get(i);
                classes.add(tc);
                fragments.add(HotHeadlineFragment.newInstance(tc.getTophrttClassId()));
            }
            // The class adapter starts with position 0 selected, matching the default pager page.
            classAdapter = new TopClassAdapter(currentActivity, classes, 0);
            mRecycleView.setLayoutManager(new LinearLayoutManager(currentActivity));
            mRecycleView.setAdapter(classAdapter);
            classAdapter.setItemClickListener(this);

            pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
            mViewpager.setAdapter(pagerAdapter);
            // With isFocus the selection moves to position 1 and the pager jumps there without
            // animation, so list and page agree from the start.
            if (isFocus) {
                classAdapter.setSelectedPosition(1);
                classAdapter.notifyDataSetChanged();
                mViewpager.setCurrentItem(1, false);
            } else {
                mViewpager.setCurrentItem(0, false);

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() runs before super handles the key; any other key goes straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(View v, int position) {
        // A tap selects the class, redraws the whole list so the old highlight clears, and
        // switches to the page with the same index without animation.
        classAdapter.setSelectedPosition(position);
        classAdapter.notifyDataSetChanged();
        mViewpager.setCurrentItem(position, false);
    }
}
