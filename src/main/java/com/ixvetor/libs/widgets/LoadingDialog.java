/*
 * Shows a transparent, undimmed dialog fragment that plays a Lottie animation while work runs. The
 * caller passes the host with setActivity, can set cancelability with setCancelableFlag, and then
 * calls show; hide stops the animation and dismisses. Both show and hide swallow every exception,
 * so a call made without an activity, or at a lifecycle moment that throws, does nothing visible.
 */
package com.ixvetor.libs.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.cooby.R;

/**
 * 加载界面
 */
public class LoadingDialog extends DialogFragment {
    private LottieAnimationView animationView;
    private boolean cancelable = true;
    private Activity activity;

    public static LoadingDialog newInstance() {
        LoadingDialog dlgLoading = new LoadingDialog();
        Bundle args = new Bundle();
        dlgLoading.setArguments(args);
        return dlgLoading;
    }

    /**
     * Dismissal needs setActivity to have been called first; without it only the animation is
     * stopped and reset.
     */
    public void hide() {
        if (this.animationView != null) {
            this.animationView.cancelAnimation();
            this.animationView.setProgress(0.0f);
        }
        try {
            if (activity != null) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * Read only in onCreateView, so it must be set before show to apply to back presses and
     * outside touches.
     */
    public void setCancelableFlag(boolean flag) {
        this.cancelable = flag;
    }

    public void show() {
        try {
            FragmentManager fm = activity.getFragmentManager();
            // Running queued transactions first lets isAdded see an earlier add that is still
            // pending, so two quick show calls add the fragment once.
            fm.executePendingTransactions();
            if (!isAdded()) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(this, "loadingDialog");
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                ft.commitAllowingStateLoss();
            }
        }catch (Exception e){
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dlg_loading;
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dlg_loading, null);

        getDialog().setCanceledOnTouchOutside(this.cancelable);
        setCancelable(this.cancelable);
        // A dim amount of zero keeps the screen behind the transparent dialog from being darkened.
        getDialog().getWindow().setDimAmount(0.0f);
        this.animationView = v.findViewById(R.id.animation_view);

        this.animationView.playAnimation();
        return v;
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
