/*
 * Prompts about logging in with two buttons: one calls Navigator.loginWithOneTap with the host
 * activity and closes, and the other only closes. The dialog is centred and is not cancellable by
 * an outside touch or by back, whose key event is consumed in onCreateDialog. From the user's side
 * it therefore closes only through its two buttons.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import app.nav.Navigator;

/**
 * 登录提示
 */
public class LoginDialog extends DialogFragment implements View.OnClickListener {

    public static LoginDialog newInstance() {
        return new LoginDialog();
    }
    private void configureWindow() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.CENTER;
        // E.g. on a 1080px screen where dpToPx returns 240 for 80dp, the dialog is 840px wide,
        // 120px from each edge.
        params.width = DensityUtils.getScreenWidth(getActivity())-DensityUtils.dpToPx(getActivity(),80.0F);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the view becomes the dialog content, as the window requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dlg_login,null);
        getDialog().setCanceledOnTouchOutside(false);
        configureWindow();
        initView(view);
        return view;
    }


    /**
     * Both buttons route through onClick, which switches on the view id.
     */
    private void initView(View view) {
        view.findViewById(R.id.login_now_btn).setOnClickListener(this);
        view.findViewById(R.id.login_later_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_now_btn:
                // Navigation starts while the fragment is still attached, so getActivity still
                // returns the host here.
                Navigator.loginWithOneTap(getActivity());
                dismissDialog();
                break;
            case R.id.login_later_btn:
                dismissDialog();
                break;
        }
    }
    public void dismissDialog(){
        dismissAllowingStateLoss();
    }
    public void showInActivity(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        fm.executePendingTransactions();
        if (!isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            // Pending transactions are flushed first so isAdded reflects a queued add; allowing
            // state loss lets this commit run after the activity has saved its state.
            ft.add(this, "UpdateDialog");
            ft.commitAllowingStateLoss();
        }
    }
    //设置动画效果
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        // Returning true for the back key consumes both its down and up events, so back never
        // dismisses the dialog; other keys fall through to normal handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

}
