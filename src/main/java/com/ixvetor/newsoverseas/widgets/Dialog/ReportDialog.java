/*
 * Lets the user pick a report reason from a list sent by the server, or write a custom one, and
 * then submits it. onCreateView creates the ReportPresenter, reads the report target from the
 * arguments and asks for the reason list. getReportSuccess then builds one option per reason. The
 * chosen reason lives in selectedValue, and submitReport sends it together with informType,
 * informTagId and the custom text. If either request fails the dialog closes; a successful report
 * shows a snackbar first.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.libs.httprequest.iviews.IReprotView;
import com.ixvetor.libs.httprequest.presenters.ReportPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

public class ReportDialog extends DialogFragment implements View.OnClickListener, IReprotView {

    /**
     * Cached in initData and used as the Context for every view built in code and every resource
     * lookup.
     */
    private Activity activity;
    private int reportType;
    /**
     * Data value of the chosen reason; it is set either by checking a radio button or by tapping
     * the last, custom entry.
     */
    private String selectedValue;
    private String informType;
    private String informTagId;

    private TextView finishButton;
    private EditText customEdit;
    private LinearLayout reportLayout;
    private LinearLayout customLayout;
    private ReportPresenter presenter;
    private RadioGroup radioGroup;
    private List<Report> reports = new ArrayList<>();

    /**
     * An empty list builds nothing, so the finish button keeps the visibility set in the layout.
     * Every reason except the last becomes a RadioButton inside radioGroup, and the last becomes
     * the custom entry.
     */
    private void addReportOptions() {
        if (reports.size() > 0) {
            finishButton.setVisibility(View.VISIBLE);
            for (int i = 0; i < reports.size(); i++) {
                RadioButton radioButton = new RadioButton(activity);
                radioButton.setPadding(0, DensityUtils.dp2px(activity, 15), 0, DensityUtils.dp2px(activity, 15));
                final Report report = reports.get(i);
                // Removing the button drawable hides the round check mark; selection is shown
                // instead by the text color and an icon on the right.
                radioButton.setButtonDrawable(null);
                // The last reason is wrapped in a LinearLayout, so it is not a direct child of the
                // RadioGroup and takes no part in its single-choice checking. The inner button is
                // made non-clickable so that taps reach the wrapper.
                if (i == reports.size() - 1) {
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    Drawable drawable = AppUtils.getDrawableCompat(activity, R.drawable.ic_other);
                    radioButton.setGravity(Gravity.CENTER);
                    radioButton.setCompoundDrawablePadding(DensityUtils.dp2px(activity, 10));
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    radioButton.setTextColor(activity.getResources().getColor(R.color.listitem_gray1));
                    radioButton.setClickable(false);
                    linearLayout.addView(radioButton);
                    radioGroup.addView(linearLayout);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Swaps the reason list for the free-text layout and selects this
                            // reason's value; submitReport then sends it together with the typed
                            // text.
                            reportLayout.setVisibility(View.GONE);
                            customLayout.setVisibility(View.VISIBLE);
                            selectedValue = report.getDataValue();
                        }
                    });
                } else {
                    final Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_report_select);
                    radioButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    radioButton.setTextColor(activity.getResources().getColor(R.color.listitem_gray1));
                    radioGroup.addView(radioButton);
                    // Checking a button colors its text and shows the select icon on the right.
                    // When the RadioGroup unchecks the previous button, that button's listener
                    // restores the gray color and removes the icon.
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                radioButton.setTextColor(AppUtils.getColorCompat(getActivity(), R.color.service_black));
                                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                selectedValue = report.getDataValue();
                                radioGroup.invalidate();
                            } else {
                                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                radioButton.setTextColor(activity.getResources().getColor(R.color.listitem_gray1));
                            }
                        }
                    });

                    // The first reason is checked after its listener is attached, so selectedValue
                    // starts with its value. For example, with reasons A, B and Other, A is
                    // preselected and Other is the custom entry. A one-element list holds only the
                    // custom entry, and nothing is preselected.
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                }
                radioButton.setText(report.getDataName());
            }
        }
    }

    private void setupWindow() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Full screen width and anchored to the bottom; the height is left at whatever value the
        // attributes already hold.
        lp.width = DensityUtils.getScreenWidth(activity);
        lp.gravity = Gravity.BOTTOM;
    }

    private void submitReport() {
        // Returns early when Navigator.ensureLoggedIn gives false. The custom text is sent as it
        // is, even when it is empty or a listed reason is chosen.
        if (!Navigator.ensureLoggedIn(getActivity()))
            return;
        presenter.report(informType, selectedValue, informTagId, customEdit.getText().toString());
    }

    private void initData() {
        activity = getActivity();
        reportType = getArguments().getInt("typt", -1);
        informType = getArguments().getString("informType");
        informTagId = getArguments().getString("informTagId");
        // Requests the reason list at once, which is why onCreateView has to create the presenter
        // before it calls initData.
        presenter.getReport("");
    }

    private void initView(View view) {
        customEdit = view.findViewById(R.id.report_edit);
        customLayout = view.findViewById(R.id.ll_report_custom);
        reportLayout = view.findViewById(R.id.ll_report);
        radioGroup = view.findViewById(R.id.radioGroup);
        reportLayout.setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_back).setOnClickListener(this);
        view.findViewById(R.id.tv_report).setOnClickListener(this);
        finishButton = view.findViewById(R.id.tv_finish);
        finishButton.setOnClickListener(this);
        radioGroup.setDividerDrawable(AppUtils.getDrawableCompat(view.getContext(), R.drawable.shape_line));
    }

    public void dismissDialog() {
        // Allowing state loss lets a presenter callback close the dialog even after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void getReportFailed(String ex) {
        dismissDialog();
    }

    @Override
    public void onClick(View view) {
        // tv_back and tv_cancle both close the dialog; tv_finish and tv_report both submit.
        // initView attaches this listener to tv_back, tv_report and tv_finish.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_cancle:
                dismissDialog();
                break;
            case R.id.tv_finish:
            case R.id.tv_report:
                submitReport();
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        presenter = new ReportPresenter(this);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dlg_report, null);
        getDialog().setCanceledOnTouchOutside(true);
        initData();
        initView(view);
        setupWindow();
        return view;
    }

    @Override
    public void reportFaild(String message) {
        dismissDialog();
    }

    @Override
    public void reportSuccess(String data) {
        // Shows the success message through the cached activity, then closes the dialog.
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.report_success));
        dismissDialog();
    }

    @Override
    public void getReportSuccess(List<Report> data) {
        // Appends the new reasons and builds the options from the whole accumulated list.
        reports.addAll(data);
        addReportOptions();
    }
}
