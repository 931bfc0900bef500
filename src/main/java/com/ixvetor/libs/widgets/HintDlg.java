/*
 * Shows a one-line status banner as a dialog fragment. The banner has a title and either a status
 * icon or a progress spinner, picked by an integer type read from the fragment's arguments.
 * onCreateView drives the setup: it configures the dialog window, inflates the layout, then calls
 * initConfig, initData and initWindow in that order, because initData reads the title and type
 * that initConfig stores. The caller must set arguments holding "titleTxt" and "flagType" before
 * the fragment is shown.
 */
package com.ixvetor.libs.widgets;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvetor.libs.utils.DensityUtils;
import com.lib.cooby.R;

/**
 * 提示对话框
 */
public class HintDlg extends DialogFragment {

    // UI references.

    private TextView tv_title;
    private View rl_root;
    private ImageView img;
    private String titleTxt;
    private Activity activity;
    private ProgressBar progressbar;
    //    type -1-失败  0-正在加载  1-成功  2-警告
    public int flagType;
    private View rootView;

    public HintDlg() {
    }

    private void initConfig() {
        titleTxt = getArguments().getString("titleTxt");
        // A missing "flagType" key falls back to 2, so the dialog shows the warning look by
        // default.
        flagType = getArguments().getInt("flagType", 2);
    }

    private void initData(View v) {
        rl_root = v.findViewById(R.id.rl_root);
        img = v.findViewById(R.id.img);
        tv_title = v.findViewById(R.id.tv_title);
        progressbar = v.findViewById(R.id.progressbar);
        tv_title.setText(titleTxt);
        // Values other than -1, 0, 1 and 2 match no case, so the icon, spinner and text colour
        // keep whatever the inflated layout gives them.
        switch (flagType) {
            case -1:
                img.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                img.setImageResource(R.drawable.save_failure);
                tv_title.setTextColor(Color.RED);
                break;
            case 0:
                // The loading type swaps the icon for the spinner; every other handled type does
                // the reverse.
                progressbar.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                tv_title.setTextColor(Color.parseColor("#17191a"));
                break;
            case 1:
                img.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                img.setImageResource(R.drawable.save_scs);
                tv_title.setTextColor(Color.parseColor("#149ea4"));
                break;
            case 2:
                img.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                img.setImageResource(R.drawable.hint_warning);
                tv_title.setTextColor(Color.parseColor("#17191a"));
                // Only the warning case repaints the root's background; the other cases keep the
                // layout's own background.
                rl_root.setBackgroundColor(Color.parseColor("#f2f2f2"));
                break;
        }

    }

    private void initWindow() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Sizes the dialog as a strip the full screen width and 56 dp tall, anchored to the top of
        // the screen.
        lp.width = DensityUtils.getScreenWidth(getActivity());
        lp.height = DensityUtils.dp2px(getActivity(), 56.0F);
        lp.gravity = Gravity.TOP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // request a window without the title

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f7f7f7")));
        rootView = inflater.inflate(R.layout.dlg_hint, null);
        // Touches outside the window do not dismiss the banner.
        getDialog().setCanceledOnTouchOutside(false);
        initConfig();
        initData(rootView);
        initWindow();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
