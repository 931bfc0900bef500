/*
 * Hosts one life-section module as a single-tab pager with a title strip, a search bar and a
 * title-bar action; the module comes from the serialized top-module bean in the arguments.
 * initData3 reads the arguments, gives the strip its one item and calls setupTabs. setupTabs maps
 * the module type to a child fragment and records that type in tabTypes, where every later tab
 * action looks it up by page position. Strip taps and page changes run the same login and phone
 * gating before setupTabActions rewires the title-bar right icon and the search listener. EventBus
 * FlagHolderK events fold or unfold the search bar through collapseView and expandView, which
 * share the animationLock, isHiding and isShowing flags.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.os.Bundle;
import tabs.TabItem;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.utils.DateUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.mine.ShakeFragment;
import com.ixvetor.newsoverseas.ui.mine.SignFragment;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ScrollGalleryView;

import app.event.CloseEvent2;
import app.event.FlagHolderK;
import app.event.ShareEvent;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

import app.image2.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import com.flyco.tablayout.listener.CustomTabEntity;

import app.travel.TravelListFragment;
import app.travel.TravelStrategyFragment;

/**
 * <p/>
 * A simple {@link Fragment} subclass.
 */
public class MultiTabLifeFrg extends ActionBarFragment {

    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.sgv_title)
    ScrollGalleryView mTlTab;
    @BindView(R.id.rl_shade)
    RelativeLayout mRlShade;
    @BindView(R.id.ll_query)
    LinearLayout mLlQuery;
    @BindView(R.id.query)
    EditText mQuery;
    @BindView(R.id.ll_top)
    LinearLayout mLinTop;//顶部布局

    /**
     * Module descriptor read from the "infos" argument in initData3. setupTabs, setupTabActions
     * and the title-bar click handlers all read it, so they depend on initData3 having assigned it
     * first.
     */
    private LifeDataNewBean.LifeTopModuleListBean topModule;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private User user;
    private SignInfo signInfo;
    /**
     * Module types in page order, one entry added per setupTabs call; positions from the strip and
     * from the pager index into this list.
     */
    private List<String> tabTypes = new ArrayList<>();
    private int currentIndex;
    private FragmentListAdapter pagerAdapter;
    private boolean isHiding;
    private boolean isShowing;
    /**
     * Starts true, so the first fold or unfold request after creation is absorbed; see
     * collapseView.
     */
    private boolean animationLock = true;
    /**
     * Length of the search-bar fold and unfold animations, in milliseconds.
     */
    private final Integer animDuration = 200;

    /**
     * Folds the view to zero height over animDuration and then marks it GONE. While animationLock
     * is true a call only clears the lock and returns, so the first request after creation, and
     * the first after each animation sets the lock back, shows nothing. Each frame subtracts the
     * eased fraction from the last measured height: with height 120 and interpolatedTime 0.25 the
     * view is set to 120 - 30 = 90 px.
     */
    private synchronized void collapseView(final View view) {
        if (animationLock) {
            animationLock = false;
            return;
        }
        isHiding = true;
        final int height = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view rather than leaving it at zero height, then sets
                // the lock back and clears the hiding flag that onEventMain checks.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    animationLock = true;
                    isHiding = false;
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(animDuration);
        view.startAnimation(animation);
    }

    /**
     * Unfolds the view from zero to its natural height, behind the same animationLock gate as
     * collapseView. The view is measured at its parent's exact width and an unbounded height to
     * get the full target height, then set to 0 and made visible before the first frame. With a
     * target of 80 px, interpolatedTime 0.5 sets 40 px; the final frame switches to WRAP_CONTENT
     * so later content changes can resize it.
     */
    private synchronized void expandView(final View view) {
        if (animationLock) {
            animationLock = false;
            return;
        }
        isShowing = true;
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
                view.requestLayout();
                // The lock and the showing flag are reset on every frame, including the first, so
                // isShowing stays true only until the animation starts applying.
                animationLock = true;
                isShowing = false;
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(animDuration);
        view.startAnimation(animation);
    }

    /**
     * Builds the page for topModule's type. The type always goes into tabTypes, but a fragment is
     * added only for the listed cases, so an unlisted type leaves tabTypes one entry longer than
     * fragments. The string switch throws NullPointerException if getModuleType returns null. Most
     * cases enable swipe-back; types "4" and "7" leave it unchanged.
     */
    private void setupTabs() {
        mTlTab.setVisibility(View.VISIBLE);
        //根据顶部导航栏模块生成对应fragment到主界面
        String moduleType = topModule.getModuleType();
        tabTypes.add(moduleType);
        switch (moduleType) {
            case "1": //生活发布服务
                fragments.add(PublishingServiceFragment.newInstance(hostContext.getString(R.string.life_serve), false, false));
                setSwipeBackEnabled(true);
                break;
            case "101":
            case "104":
            case "105":
            case "106":
            case "108":
            case "109":
                fragments.add(ListTabFragment.newInstance(moduleType, topModule.getModuleId(),
                        topModule.getAreaId(), topModule.getModuleName()));
                setSwipeBackEnabled(true);
                break;
            case "3"://签到
                fragments.add(SignFragment.newInstance(null));
                setSwipeBackEnabled(true);
                break;
            case "7"://跳转外链 并隐藏顶部
                // When isAppNav is "0", the top bar is removed and, on translucent-status devices,
                // the pager gets a top margin equal to the status bar height. The same flag
                // becomes WebTabFragment's third argument.
                if (TextUtils.equals("0", topModule.getIsAppNav())) {
                    mLinTop.setVisibility(View.GONE);
                    if (PermissionUtils.supportsTranslucentStatus()) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewpager.getLayoutParams();
                        params.setMargins(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
                    }
                } else {
                    mLinTop.setVisibility(View.VISIBLE);
                }

                if ("0".equals(topModule.getIsAppNav()))
                    fragments.add(WebTabFragment.newInstance(topModule.getUrl(), 0, true));
                else
                    fragments.add(WebTabFragment.newInstance(topModule.getUrl(), 0, false));
                break;
            case "4"://赚钱
                // The earning page URL carries the saved country area id and the device time-zone
                // offset in hours as query parameters.
                fragments.add(WebTabFragment.newInstance(
                        AppUtils.buildFullUrl("/turntableService/indexModel.do") + "?&areaId=" + AppPrefs.getCountryAreaId(hostContext)
                                + "&timezone=" + DateUtils.getTimeZoneOffsetHours(), 0, true));
                break;
            case "5"://摇一摇
                fragments.add(ShakeFragment.newInstance());
                setSwipeBackEnabled(true);
                break;
            case "8"://旅游菜单
                fragments.add(TravelStrategyFragment.newInstance());
                setSwipeBackEnabled(true);
                break;
            case "9"://旅游列表
                fragments.add(TravelListFragment.newInstance());
                setSwipeBackEnabled(true);
                break;
        }
        // Keeps up to three pages on each side alive; the adapter is built over the fragments list
        // filled above.
        mViewpager.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);

    }

    /**
     * Stores the module under "infos" and the sign info under "sign_info". initData3 reads both
     * back by these keys, so the two places must match.
     */
    public static MultiTabLifeFrg newInstance(LifeDataNewBean.LifeTopModuleListBean topModule, SignInfo signInfo) {
        MultiTabLifeFrg fragment = new MultiTabLifeFrg();
        Bundle args = new Bundle();
        args.putSerializable("infos", topModule);
        args.putSerializable("sign_info", signInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rewires the title bar and the search bar for the tab at index, whose type is looked up in
     * tabTypes. The right icon first opens the share dialog from topModule's share info, which
     * must be non-null when clicked. Types "5", "4" and "7" may then replace that click, and
     * list-like types show the search bar. Types "1" and "3" get only the share icon and leave the
     * search bar as it was.
     */
    private void setupTabActions(final int index) {//设置每个Tab对应的action
        final String tabType = tabTypes.get(index);
        final String moduleId = topModule.getModuleId();
        getTitleBar().setRightIcon(R.drawable.base_action_bar_share_light, new View.OnClickListener() { //默认显示分享图标 按钮到顶部界面
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", topModule.getShareInfo().getUrl());
                bundle.putString("imageUrl", topModule.getShareInfo().getImg());
                bundle.putString("title", topModule.getShareInfo().getTitle());
                bundle.putString("content", topModule.getShareInfo().getContent());
                bundle.putBoolean("isShowSettingInShare", false);
                bundle.putBoolean("is_show_rq_code", false);
                ShareDialog.newInstance(getActivity(), bundle);
            }
        });
        switch (tabType) {
            //摇一摇、赚钱以及外链只有一个Tab时添加重新加载图标
            case "5"://摇一摇
            case "4"://赚钱
            case "7"://外链
                // The reload icon reuses the share drawable. It replaces the share action only
                // when this is the only tab, and a click posts ShareEvent.
                if (tabTypes.size() == 1) {
                    getTitleBar().setRightIcon(R.drawable.base_action_bar_share_light, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new ShareEvent()); //重新加载
                        }
                    });
                }
                break;
            case "8"://旅游菜单
            case "9"://旅游列表
            case "101":
            case "104":
            case "105":
            case "106":
            case "108":
                // Submitting the search action hides the keyboard and the shade, then posts a list
                // search limited to this one module type with no module ids. Returning false
                // leaves the editor action unconsumed.
                mLlQuery.setVisibility(View.VISIBLE);
                mQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            hideKeyboard();
                            ArrayList<String> moduleTypes = new ArrayList<>();
                            moduleTypes.add(tabType);
                            Navigator.postSearch4Life(moduleTypes, "0", "list", null, mQuery.getText().toString());
                            mRlShade.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
                break;
            // Same as the list group above, except the search is also narrowed to this module's
            // id.
            case "109":
                mLlQuery.setVisibility(View.VISIBLE);
                mQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            hideKeyboard();
                            ArrayList<String> moduleTypes = new ArrayList<>();
                            ArrayList<String> moduleIds = new ArrayList<>();
                            moduleTypes.add(tabType);
                            moduleIds.add(moduleId);
                            Navigator.postSearch4Life(moduleTypes, "0", "list", moduleIds, mQuery.getText().toString());
                            mRlShade.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_life_multi_tab;
    }

    /**
     * Uses the bound views, so it depends on view binding having run. It sets up the title bar,
     * reads the arguments and builds the page. It then attaches the strip, pager and focus
     * listeners and schedules the initial selection.
     */
    @Override
    protected void initData3() {
        // On translucent-status devices the strip is moved down by the status bar height.
        if (PermissionUtils.supportsTranslucentStatus()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTlTab.getLayoutParams();
            params.setMargins(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
        }
        getTitleBar().showToolbarBackground();
        getTitleBar().setTitleColor(R.color.black); //黑色字体
        getTitleBar().setNavigationIcon(R.drawable.ic_back_light, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment when the activity back stack holds more than one entry, and
                // otherwise finishes the activity; the keyboard is hidden in both cases.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1)
                    closeFragment();
                else
                    getActivity().finish();
                hideKeyboard();
            }
        });
        user = UserPrefs.getUser(hostContext);
        // topModule must be non-null here, because its name is read on the next lines and
        // setupTabs switches on its type.
        topModule = (LifeDataNewBean.LifeTopModuleListBean) getArguments().getSerializable("infos");
        signInfo = (SignInfo) getArguments().getSerializable("sign_info");
        List<String> list = new ArrayList<>();
        list.add(topModule.getModuleName());
        // The strip gets exactly one item, the module name, matching the at most one page that
        // setupTabs creates.
        mTlTab.setItems(list);
        mTlTab.setViewPage(mViewpager);
        setupTabs();
        mTlTab.setOnScrollGalleryListener(new ScrollGalleryView.ItemSelectedListener() {
            @Override
            public void onItemSelected(int position) { //点击顶部导航按钮 切换监听
                // Types "3", "5", "4" and "1" hide the title bar's right text; all other types
                // show it.
                String type = tabTypes.get(position);
                switch (type) {
                    case "3"://签到
                    case "5"://摇一摇
                    case "4"://挣钱
                    case "1"://生活发布
                        getTitleBar().getRightText().setVisibility(View.GONE);
                        break;
                    default:
                        getTitleBar().getRightText().setVisibility(View.VISIBLE);
                        break;
                }
                // Type "4" needs a signed-in user with a phone number, and types "5" and "3" need
                // a signed-in user. On failure the pager steps back one page when it can, the
                // login or bind-phone screen opens, and the method returns before currentIndex or
                // the tab actions change. For example, at position 2 the pager moves to 1, while
                // at position 0 it stays put.
                if ("4".equals(type)) //挣钱
                {
                    if (!UserPrefs.hasUser(hostContext)) {
                        if (position > 0) mViewpager.setCurrentItem(position - 1);
                        Navigator.loginWithOneTap(hostContext);
                        return;
                    } else if (TextUtils.isEmpty(user.getMobilePhone())) {
                        SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.please_bind_phone));
                        if (position > 0) mViewpager.setCurrentItem(position - 1);
                        Navigator.openBindPhone(hostContext, 0, true, false);
                        return;
                    }
                } else if ("5".equals(type) //摇一摇
                        || "3".equals(type))//签到
                {
                    if (!UserPrefs.hasUser(hostContext)) {
                        if (position > 0) mViewpager.setCurrentItem(position - 1);
                        Navigator.loginWithOneTap(hostContext);
                        return;
                    }
                }
                mViewpager.setCurrentItem(position);
                currentIndex = position;
                setupTabActions(position);
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Applies the same gating as the strip listener, so a swipe is checked the same way as
            // a tap. On success it also selects the strip item and enables swipe-back only on the
            // first page.
            @Override
            public void onPageSelected(int position) {
                String type = tabTypes.get(position);
                switch (type) {
                    case "3"://签到
                    case "5"://摇一摇
                    case "4"://挣钱
                    case "1"://生活发布
                        getTitleBar().getRightText().setVisibility(View.GONE);
                        break;
                    default:
                        getTitleBar().getRightText().setVisibility(View.VISIBLE);
                        break;
                }
                if ("4".equals(type)) //挣钱
                {
                    if (!UserPrefs.hasUser(hostContext)) {
                        if (position > 0) mViewpager.setCurrentItem(position - 1);
                        Navigator.loginWithOneTap(hostContext);
                        return;
                    } else if (TextUtils.isEmpty(user.getMobilePhone())) {
                        SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.please_bind_phone));
                        if (position > 0) mViewpager.setCurrentItem(position - 1);
                        Navigator.openBindPhone(hostContext, 0, true, false);
                        return;
                    }
                } else if ("5".equals(type) //摇一摇
                        || "3".equals(type))//签到
                {
                    if (!UserPrefs.hasUser(hostContext)) {
                        if (position > 0) mViewpager.setCurrentItem(position - 1);
                        Navigator.loginWithOneTap(hostContext);
                        return;
                    }
                }
                mViewpager.setCurrentItem(position);
                mTlTab.selectItem(position);
                currentIndex = position;
                setupTabActions(position);
                if (position == 0) //第一页设置滚动效果
                    setSwipeBackEnabled(true);
                else
                    setSwipeBackEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The shade overlay shows while the search field has focus and hides when focus leaves.
        mQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    mRlShade.setVisibility(View.VISIBLE);
                else
                    mRlShade.setVisibility(View.GONE);
            }
        });
        // 200 ms after setup, page 0 is selected on the pager and the strip and its actions are
        // set up; both branches run the same steps, so this happens whatever topModule holds.
        mViewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (topModule != null) {
                    {
                        mViewpager.setCurrentItem(0);
                        mTlTab.setSelectedIndex(0);
                        setupTabActions(0);
                        currentIndex = 0;
                    }
                } else {
                    mViewpager.setCurrentItem(0);
                    mTlTab.setSelectedIndex(0);
                    setupTabActions(0);
                    currentIndex = 0;
                }
            }
        }, 200);
    }

    /**
     * EventBus delivers CloseEvent2 on the main thread, and this fragment then closes itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(CloseEvent2 event) {
        closeFragment();
    }

    /**
     * Reloads the user on every resume, so the tab gating sees changes made on the login or
     * bind-phone screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        user = UserPrefs.getUser(hostContext);
    }

    /**
     * Tapping the shade dismisses both the keyboard and the shade.
     */
    @OnClick({R.id.rl_shade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shade:
                hideKeyboard();
                mRlShade.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A true flag folds the search bar and a false flag unfolds it. Each request is skipped if the
     * bar is already in that state or an animation flag is still set, and any request can still be
     * absorbed by the animationLock gate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(FlagHolderK event) {
        if (event.getFlag()) {
            if (mLlQuery.getVisibility() != View.GONE)
                if (!isHiding && !isShowing)
                    collapseView(mLlQuery);
        } else {
            if (mLlQuery.getVisibility() != View.VISIBLE)
                if (!isHiding && !isShowing)
                    expandView(mLlQuery);
        }
    }
}
