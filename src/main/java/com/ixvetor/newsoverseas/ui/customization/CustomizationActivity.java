/*
 * Hosts the customization flow in a single frame. It reads the sign extra, loads SexFragment as
 * the root and pushes further fragments when a StartCustomizationFragmentEvent arrives on the main
 * thread. The signed flag decides whether swipe-back is turned off or the customization preference
 * is written, and fragments toggle swipe-back through setLoadingState.
 */
package com.ixvetor.newsoverseas.ui.customization;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.ui.customization.fragment.SexFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.StartCustomizationFragmentEvent;
import app.prefs.AppPrefs;

public class CustomizationActivity extends BaseActivity {

    @BindView(R.id.fl_customization)
    FrameLayout flCustomization;

    /**
     * Public so hosted fragments can read it; BirthdayHometownFragment checks it before changing
     * swipe-back.
     */
    public Boolean signed;

    SexFragment sexFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customization;
    }

    /**
     * Reads signed, so initExtras must assign it first, because unboxing a null Boolean throws.
     */
    @Override
    protected void initData2() {
        // In signed mode swiping back is off. Otherwise the customization flag is stored as
        // true.
        if (signed) {
            swipeBackLayout.setSwipeBackEnabled(false);
        } else {
            AppPrefs.setCustomization(currentActivity, Boolean.valueOf(true));
        }
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // A missing sign key reads as false.
        signed = getIntent().getExtras().getBoolean("sign");
        // The root is loaded only on a fresh start; after recreation the restored fragment stack
        // is reused and sexFragment stays null.
        if (savedInstanceState == null) {
            sexFragment = SexFragment.newInstance(signed);
            loadRootFragment(R.id.fl_customization, sexFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartCustomizationFragmentEvent event) {
        start((me.yokeyword.fragmentation.SupportFragment) event.source);
    }

    public void setLoadingState(boolean loadingAnim) {
        swipeBackLayout.setSwipeBackEnabled(loadingAnim);
    }
}
