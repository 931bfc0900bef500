/*
 * Base page fragment whose onCreateView runs a fixed setup order: createView inflates the layout,
 * ButterKnife binds it, then initView, initExtras, EventBus registration, initListeners and
 * initData3 run, and the view is wrapped for swipe-back when enabled. onCreate must come first,
 * since it stores the activity as hostContext and fetches the input method service the keyboard
 * helpers use. onDestroy undoes the setup by disposing Rx subscriptions, unbinding views,
 * unregistering from EventBus and hiding the keyboard.
 */
package app.toolbar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvetor.libs.base.ui.swipeback.SwipeBackLayout;

import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import support.BackHandlerParent;

public abstract class BaseFragment extends LifecycleFragment implements BackHandlerParent {

    /** 宿主所依存的容器 */
    public Context hostContext;

    /** 输入法管理 */
    protected InputMethodManager inputMethodManager;

    /**
     * Collects Rx subscriptions so onDestroy can end them together; after dispose,
     * CompositeDisposable disposes anything added later at once.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables;

    /** ButterKnife 使用 */
    public Unbinder unbinder;

    public BaseFragment() {
        // Created in the constructor, so it is never null during the fragment's life. onDestroy
        // passes it to dispose().
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.swipeBackEnabled = false;
    }

    /**
     * 是否是侧滑类型
     */
    private boolean swipeBackEnabled;

    /** Swipe 是否打开 */
    private boolean isSwipeBackEnabled() {
        return this.swipeBackEnabled;
    }

    /**
     * 得到View
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would give the view a parent twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * 初始化View
     */
    protected void initView(View view) {

    }

    /**
     * 初始化监听器
     */
    protected void initListeners(View view) {
    }

    /**
     * 获得布局的ID
     */
    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData3();

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        // Skips the call when the window's soft input mode is the hidden state; the window token
        // comes from the focused view, so with nothing focused there is nothing to hide.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Read only in onCreateView, so it takes effect only when called before the view is created.
     */
    public void setSwipeBackEnabled(boolean enable) {
        swipeBackEnabled = enable;
    }

    /**
     * 切换软键盘
     */
    protected void toggleKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        return getActivity().getLayoutInflater();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is attached by onCreate, so both fields are filled before createView and
        // the keyboard helpers read them.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        hostContext = getActivity();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        // 初始化参数
        initExtras(savedInstanceState);
        // 注册界面关注事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws when one subscriber registers twice, which would
            // happen when the view is recreated while the fragment lives on, since only onDestroy
            // unregisters.
            EventBus.getDefault().register(this);
        }
        initListeners(view);
        // 初始化数据
        initData3();
        // When enabled, the caller gets the view that attachToSwipeBack returns, not the one from
        // createView.
        if (isSwipeBackEnabled()) {
            // 开启侧滑返回
            setEdgeLevel(SwipeBackLayout.EdgeLevel.MAX);
            view = attachToSwipeBack(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is still null if onCreateView never ran.
        if (disposables != null) {
            disposables.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // 注销事件
        EventBus.getDefault().unregister(this);
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /** 响应事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String text) {

    }

    /**
     * 初始化参数
     */
    public void initExtras(Bundle savedInstanceState) {

    }

    @Override
    public void closeFragment() {
        pop();
    }

    /** Pops every page above the first one on this page's back stack. */
    @Override
    public void popToRoot() {
        FragmentManager manager = getFragmentManager();
        // Example: back stack [A, B, C] has count 3, so popping inclusively to the id of entry 1
        // (B) removes B and C and leaves A; with one entry or none nothing happens.
        if (manager != null && manager.getBackStackEntryCount() > 1) {
            manager.popBackStack(manager.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private com.ixvetor.libs.widgets.LoadingDialog loadingDialog;

    /** Shows the loading dialog over this page's activity until hideLoading. */
    public void showLoading() {
        // Created on the first call and bound to the activity of that moment; later calls reuse
        // the same dialog.
        if (loadingDialog == null) {
            loadingDialog = com.ixvetor.libs.widgets.LoadingDialog.newInstance();
            loadingDialog.setActivity(getActivity());
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }
}
