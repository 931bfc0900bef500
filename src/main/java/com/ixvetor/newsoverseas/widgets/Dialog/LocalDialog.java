/*
 * Shows a centred, non-cancellable prompt with a ListBeanX's name and the whether_to_switch_to
 * text for that name. newInstance stores the bean in the arguments; onCreateView sizes the window,
 * and initView fills both texts from the bean's name. Every handled button notifies the listener
 * and then closes the dialog: the yes button maps to onConfirm, and the no and close buttons map
 * to onCancel.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

public class LocalDialog extends DialogFragment implements View.OnClickListener {


    public interface LocalChoiceListener {
        void onConfirm();
        void onCancel();
    }

    private static String publicDirPath = Environment.getExternalStoragePublicDirectory("Example_Media").getAbsolutePath();
    private TextView localText;
    private TextView switchText;
    private Button confirmButton;
    private Button cancelButton;
    private ImageView closeButton;
    private ListBeanX bean;
    private LocalChoiceListener listener;

    public void setListener(LocalChoiceListener listener) {
        this.listener = listener;
    }

    public static LocalDialog newInstance(ListBeanX bean) {
        LocalDialog frag = new LocalDialog();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        frag.setArguments(bundle);
        return frag;
    }

    private void configureWindow() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        // Neither back nor an outside touch closes it, so the user can leave only through its
        // buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.CENTER;
        // E.g. on a 1080px screen where dpToPx returns 90 for 30dp, the width is 990px, leaving
        // 45px on each side once centred.
        params.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dpToPx(getActivity(), 30.0F);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dlg_local, null);
        getDialog().setCanceledOnTouchOutside(false);
        configureWindow();
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The bean comes from the arguments, so it survives recreation, unlike the listener.
        bean = (ListBeanX) getArguments().getSerializable("bean");
        confirmButton = view.findViewById(R.id.btn_yes);
        cancelButton = view.findViewById(R.id.btn_no);
        localText = view.findViewById(R.id.tv_local);
        switchText = view.findViewById(R.id.tv_swich);
        closeButton = view.findViewById(R.id.img_cencel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        localText.setText(bean.getName());
        // The name is appended directly to the localized whether_to_switch_to text, with no
        // separator added here.
        switchText.setText(getString(R.string.whether_to_switch_to) + bean.getName());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // The listener is gone after recreation unless setListener is called again, so each call is null-checked.
                if (listener != null) listener.onConfirm();
                break;
            case R.id.btn_no:
                if (listener != null) listener.onCancel();
                break;
            case R.id.img_cencel:
                if (listener != null) listener.onCancel();
                break;
        }
        // Reached for every handled click, so each button also closes the dialog after notifying
        // the listener.
        dismissDialog();
    }

    public void dismissDialog(){
        dismissAllowingStateLoss();
    }
    public void showInActivity(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        fm.executePendingTransactions();
        if (!isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, "LocalDialog");
            // Allowing state loss lets this run after the activity has saved its state; the flush
            // above lets isAdded see a pending add, so the dialog is not added twice.
            ft.commitAllowingStateLoss();
        }
    }

    //设置动画效果
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Applied to the window attributes before showing so dialogAnim controls the enter and
        // exit animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

}
