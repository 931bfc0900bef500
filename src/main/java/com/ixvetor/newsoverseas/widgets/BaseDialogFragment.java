/*
 * Base for dialog fragments that inflate the view from getLayoutId, bind it with ButterKnife,
 * register on the default EventBus and style the window through setupWindow before
 * PageInitializer.initPage runs on the view. onDestroyView undoes the binding and the
 * registration, so the two lifecycle methods must stay paired. Subclasses change the window
 * through the protected hooks that setupWindow calls, not by rewriting it.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvetor.newsoverseas.R;

import app.base.BasePage;
import app.image2.PageInitializer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base dialog window.
 *
 * @see PageInitializer
 */

public abstract class BaseDialogFragment extends DialogFragment implements BasePage {

    private Unbinder unbinder;
    protected Context context;

    protected void applyCenterGravity(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    protected void applyDecorPadding(Window window) {
        window.getDecorView().setPadding(70, 0, 70, 0);
    }

    /**
     * Reads the dialog's window, so it must run after the DialogFragment has created its dialog,
     * as it has by onCreateView; the hooks edit one LayoutParams object, which takes effect only
     * at setAttributes.
     */
    protected void setupWindow() {
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        this.applyDecorPadding(window);
        WindowManager.LayoutParams params = window.getAttributes();
        this.applyCenterGravity(params);
        this.applyFullWidthParams(params);
        // With the default keepWindowFlags the flags stay; only a subclass returning false clears
        // them.
        if (!this.keepWindowFlags()) {
            window.clearFlags(6);
        }

        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(this.isOutsideTouchCancelable());
        this.setStyle(1, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    protected void applyFullWidthParams(WindowManager.LayoutParams params) {
        params.width = -1;
        params.height = -2;
    }

    public void showIfNotResumed(FragmentManager manager) {
        if (!this.isResumed()) {
            this.show(manager, this.getClass().getSimpleName());
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = this.getContext();
        View view = inflater.inflate(this.getLayoutId(), null);
        this.unbinder = ButterKnife.bind(this, view);
        // The check avoids a second register call when the view is created again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.setupWindow();
        PageInitializer.initPage(this, view);
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    protected boolean keepWindowFlags() {
        return true;
    }

    protected boolean isOutsideTouchCancelable() {
        return true;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(String event) {

    }
}
