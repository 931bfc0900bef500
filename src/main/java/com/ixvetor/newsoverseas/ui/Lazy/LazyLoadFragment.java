package com.ixvetor.newsoverseas.ui.Lazy;

import android.os.Bundle;
import android.view.View;

/**
 * Defers lazyLoad until the page is both visible and created. The check runs from both
 * setUserVisibleHint and initViews because either can happen first.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    public static final String TAG2 = LazyLoadFragment.class.getSimpleName();
    private View createdRootView;
    /**
     * 是否已经进行过懒加载
     */
    private boolean lazyLoaded = false;
    /**
     * 标志界面是否已经被初始化完全
     */
    private boolean viewCreated = false;
    /**
     * 指示界面是否对用户可见
     */
    private boolean visibleToUser = false;

    /**
     * 记录界面是否对用户可见,并尝试懒加载
     *
     * @param isVisibleToUser true  不可见 -> 可见
     *                        false 可见  -> 不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        // createdRootView is null if the hint arrives before the view exists. viewCreated is false
        // then, so null is never passed on.
        tryLazyLoad(createdRootView, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // BaseFragment reuses its cached view without calling initViews again, so after this reset
        // the page does not lazy-load again until onDestroy clears that cache.
        viewCreated = false;
        lazyLoaded = false;
    }

    /**
     * 尝试进行懒加载,条件: 1 在用户可见的状态下 2 之前没有进行过懒加载 3 界面已经初始化完成
     *
     * @param rootView           parent view
     * @param savedInstanceState bundle
     */
    private void tryLazyLoad(View rootView, Bundle savedInstanceState) {
        if (visibleToUser && !lazyLoaded && viewCreated) {
            lazyLoad(rootView, savedInstanceState);
            // The flag is set only after lazyLoad returns, so an exception leaves it false.
            lazyLoaded = true;
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        viewCreated = true;
        createdRootView = rootView;
        tryLazyLoad(rootView, savedInstanceState);
    }

    protected abstract void lazyLoad(View rootView, Bundle savedInstanceState);
}
