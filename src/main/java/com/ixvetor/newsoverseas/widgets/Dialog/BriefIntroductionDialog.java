/*
 * Shows a full-width sheet anchored to the bottom of the screen that displays one detail string
 * passed through newInstance. onCreateDialog sets the window animation. onCreateView then inflates
 * the layout, binds the two dismiss targets, sizes the window and finally fills in the text.
 * Tapping the close button, the lay_gone view or the area outside the dialog dismisses it.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

public class BriefIntroductionDialog extends DialogFragment {

    private View goneLayout;
    private View closeButton;
    private TextView detailText;
    private String detail;

    /**
     * This must run after bindViews, because detailText is only assigned there. A missing DETAIL
     * argument gives null, which leaves the text view empty.
     */
    private void loadDetail() {
        detail = getArguments().getString("DETAIL");
        detailText.setText(detail);
    }

    private void bindViews(View view) {
        detailText = view.findViewById(R.id.tv_detail);
        goneLayout = view.findViewById(R.id.lay_gone);
        closeButton = view.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The lay_gone view is a second dismiss target alongside the close button.
        goneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static BriefIntroductionDialog newInstance(String detail) {
        BriefIntroductionDialog frg = new BriefIntroductionDialog();
        Bundle args = new Bundle();
        args.putString("DETAIL", detail);
        frg.setArguments(args);
        return frg;
    }

    private void setDialogSize() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
        Rect frame = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Width is the full screen width from DensityUtils, height wraps the content, and the
        // gravity pins the sheet to the bottom edge.
        layoutParams.width = DensityUtils.getScreenWidth(getActivity());
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
    }

    public void showDialog(Activity ac) {
        ac.getFragmentManager().executePendingTransactions();
        // After pending transactions run, isAdded reflects any earlier commit, so repeated calls
        // show the dialog only once. The "menudialog" tag is also used by two other dialogs in
        // this package.
        if (!isAdded())
            BriefIntroductionDialog.this.show(ac.getFragmentManager(), "menudialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The animation style goes on the window attributes here, before the dialog is shown, so
        // it applies to the enter and exit transitions.
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.dialogAnim;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(0x0000000));
        View view = inflater.inflate(R.layout.dlg_brief_introduction_details, null);
        getDialog().setCanceledOnTouchOutside(true);
        bindViews(view);
        setDialogSize();
        loadDetail();
        return view;
    }
}
