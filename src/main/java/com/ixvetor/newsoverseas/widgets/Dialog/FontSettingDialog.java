/*
 * Shows a dialog at the bottom of the screen with a seek bar that sets the reading font size.
 * initView picks one of two label arrays from AppConfig by language id, fills the seek bar with
 * those labels and starts it at the stored size minus one. Each touch response stores progress + 1
 * as the size and posts a FontSizeChangeEvent. The cancel button or a tap outside closes the
 * dialog.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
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

import app.config.AppConfig;
import app.event.FontSizeChangeEvent;
import app.listener.FontSizeListener;
import app.prefs.AppPrefs;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomSeekbar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class FontSettingDialog extends DialogFragment implements View.OnClickListener {

    private Activity activity;
    private int fontSize;
    private String[] fontNames;

    public static FontSettingDialog newInstance() {
        FontSettingDialog f = new FontSettingDialog();
        f.setArguments(new Bundle());
        return f;
    }

    /**
     * Puts full screen width and bottom gravity into the window's attribute object.
     */
    private void setupWindow() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率

        Rect rectgle = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(rectgle);
        lp.width = DensityUtils.getScreenWidth(activity);
        lp.gravity = Gravity.BOTTOM;
    }

    /**
     * Must run before initView, which passes activity to the preference calls.
     */
    private void initData() {
        activity = getActivity();
    }

    /**
     * Cleared in initView so that recreating the view does not repeat the labels.
     */
    private ArrayList<String> fontList = new ArrayList<String>();

    private void initView(View view) {
        int language = AppPrefs.getLanguageId(activity);

        // Language ids 1 and 7 use fontSizeLabels, and every other id uses fontSizeCodes.
        if (language == 1 || language == 7) {
            fontNames = AppConfig.fontSizeLabels;
        } else {
            fontNames = AppConfig.fontSizeCodes;
        }

        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        CustomSeekbar seekbar = view.findViewById(R.id.seekbar_font);

        fontList.clear();
        for (int i = 0; i < fontNames.length; i++) {
            fontList.add(fontNames[i]);
        }

        seekbar.initData(fontList);

        seekbar.setProgress(fontSize - 1);
        seekbar.setResponseOnTouch(new FontSizeListener() {

            @Override
            public void onTouchResponse(int progress) {
                // Progress 0 is stored as "1". The FontSizeChangeEvent event on the default dispatcher lets
                // subscribers react to the new size.
                AppPrefs.setFontSize(activity, String.valueOf(progress + 1));
                EventBus.getDefault().post(new FontSizeChangeEvent());
            }

        });

        // An empty stored size defaults to 2, which gives progress 1; a stored "3" gives progress
        // 2. Any other stored value must be a numeric string, or valueOf throws
        // NumberFormatException.
        String fontSizeStored = AppPrefs.getFontSize(activity);
        if (StringUtils.isEmpty(fontSizeStored)) {
            fontSize = 2;

        } else {
            fontSize = Integer.valueOf(fontSizeStored);
        }
        seekbar.setProgress(fontSize - 1);

    }

    public void dismissDialog() {
        this.dismissAllowingStateLoss();
    }

    public void show4(Activity act) {
        FragmentManager fragmentManager = act.getFragmentManager();
        // Flushes pending fragment transactions so isAdded is up to date, then shows the dialog
        // only if it is not already added.
        fragmentManager.executePendingTransactions();
        if (!isAdded()) {
            show(act.getFragmentManager(), "menudialog");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle) {
            dismissDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window gets no title and a transparent background, and a tap outside cancels it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dlg_font_setting, null);
        getDialog().setCanceledOnTouchOutside(true);
        // initData must run first because initView and setupWindow both use activity.
        initData();
        initView(v);
        setupWindow();
        return v;
    }

}
