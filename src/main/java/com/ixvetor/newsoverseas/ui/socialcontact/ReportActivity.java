/*
 * Loads the report reasons for one report type, shows them two per row as checkable items, and
 * sends the chosen reasons with optional text about a target id. Type "7" allows several reasons,
 * joined into a comma-separated string, and any other type allows only one. Submission is driven
 * by touches on the button, guarded by a flag, and an empty reason shows a snackbar instead. A
 * layout listener scrolls the content so the button stays above the soft keyboard. A failed load
 * or a failed report simply closes the screen.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.libs.httprequest.iviews.IReprotView;
import com.ixvetor.libs.httprequest.presenters.ReportPresenter;
import com.ixvetor.libs.widgets.snackbar.TSnackbar;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报
 */
public class ReportActivity extends ToolBarActivity implements IReprotView, View.OnTouchListener {

    @BindView(R.id.report_lin)
    LinearLayout reportLin;
    @BindView(R.id.report_edit)
    EditText reportEdit;
    @BindView(R.id.report_center)
    LinearLayout reportCenter;
    @BindView(R.id.report_btn)
    Button reportBtn;
    @BindView(R.id.report_scrollView)
    ScrollView reportScrollView;

    private ReportPresenter presenter;

    private String informType;//举报类型
    private String informTagId;//被举报者id
    private String reason;//举报原因

    /**
     * Maps each reason code to whether it is ticked; it is rebuilt on every successful load, and
     * duplicate codes share one entry.
     */
    private HashMap<String, Boolean> selectedMap;
    /**
     * Set by the first touch on the report button; only the snackbar shown for a missing reason
     * sets it back to false.
     */
    private boolean submitting = false;

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.report));
        informType = getIntent().getStringExtra("informType");
        informTagId = getIntent().getStringExtra("informTagId");
        presenter = new ReportPresenter(this);
        // The list arrives at getReportSuccess, and a failure to load closes the screen through
        // getReportFailed.
        presenter.getReport(informType);
        setupKeyboardScroll(reportCenter, reportBtn);
       // Both views share onTouch, which returns false, so normal focus, typing and click handling
       // still run.
       reportEdit.setOnTouchListener(this);
       reportBtn.setOnTouchListener(this);
    }

    @Override
    public void getReportFailed(String msg) {
        finish();
    }

    @Override
    public void getReportSuccess(final List<Report> reports) {
        final List<TextView> list = new ArrayList<>();
        LinearLayout linearLayout = null;
        DisplayMetrics dm = new DisplayMetrics();
        selectedMap = new HashMap<>();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Every item is half the screen wide, e.g. 540 px on a 1080 px screen, so two items fill a
        // row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dm.widthPixels / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < reports.size(); i++) {
            final View item = LayoutInflater.from(currentActivity).inflate(R.layout.item_reports, null);
            // The tag holds the item's index, so its click handler can find the matching report
            // and check view.
            item.setTag(i);
            TextView tvById = item.findViewById(R.id.report_iten_text);
            TextView check = item.findViewById(R.id.report_check);
            list.add(check);

            selectedMap.put(reports.get(i).getDataValue(), false);
            tvById.setText(reports.get(i).getDataName());
            item.setLayoutParams(layoutParams);
            // An even index starts a new horizontal row and an odd one joins it; 5 reports give
            // the rows [0,1], [2,3] and [4].
            if (i % 2 == 0) {
                linearLayout = new LinearLayout(currentActivity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.addView(item);
                reportLin.addView(linearLayout);
            } else {
                linearLayout.addView(item);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Integer tagId = (Integer) item.getTag();
                    // Multi-select: the tapped code is toggled, every check view is refreshed from
                    // the map, and reason is rebuilt from the ticked codes.
                    if (informType.equals("7")) {
                        reason = "";
                        String reasonCode = reports.get(tagId).getDataValue();
                        boolean isCheck = selectedMap.get(reasonCode);
                        selectedMap.put(reasonCode, !isCheck);
                        for (int j = 0; j < reports.size(); j++) {
                            list.get(j).setSelected(selectedMap.get(reports.get(j).getDataValue()));
                        }
                        // Codes are joined in HashMap iteration order rather than list order;
                        // ticking codes 1 and 3 gives "1,3" or "3,1".
                        for (Map.Entry<String, Boolean> entry : selectedMap.entrySet()) {
                            if (entry.getValue()) {
                                if (reason.equals("")) {
                                    reason += entry.getKey();
                                } else {
                                    reason = reason + "," + entry.getKey();
                                }
                            }
                        }
                    } else {
                        // Single select: only the tapped item is marked, and reason becomes its
                        // code, replacing any earlier choice.
                        if (item.getTag() instanceof Integer) {
                            for (int j = 0; j < reports.size(); j++) {
                                if (tagId == j) {
                                    list.get(j).setSelected(true);
                                    reason = reports.get(j).getDataValue();
                                } else {
                                    list.get(j).setSelected(false);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.report_btn})
    public void onViewClicked() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_report;
    }

    @Override
    public void reportFaild(String msg) {
        finish();
    }

    @Override
    public void reportSuccess(String msg) {
        // Uses the application context, so the toast can still show after finish() closes this
        // activity.
        Toast.makeText(AppConfig.application, currentActivity.getString(R.string.report_success), Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * On every layout pass, the part of the root view below the visible frame counts as keyboard
     * when it is more than a quarter of the root's height. Root 2000, frame bottom 1200 gives 800
     * > 500; if blag's bottom edge is at 1500, main scrolls by 1500 - 1200 = 300. Otherwise main
     * scrolls back to 0.
     */
    public void setupKeyboardScroll(final View main, final View blag) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                main.getWindowVisibleDisplayFrame(r);
                int screenHeight = main.getRootView().getHeight();
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > screenHeight / 4) {
                    int[] location = new int[2];
                    blag.getLocationInWindow(location);
                    int distanceToBottom = location[1] + blag.getHeight() - r.bottom;
                    main.scrollTo(0, distanceToBottom);
                } else {
                    main.scrollTo(0, 0);
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.report_btn:
                // onTouch fires for every touch event of a gesture (down, move, up), so this flag
                // lets only one of them start a submission.
                if (!submitting) {
                    submitting = true;

                    String content = reportEdit.getText().toString();
                    if (TextUtils.isEmpty(reason)) {
                        // After the snackbar is dismissed, the flag is cleared and a layout pass
                        // is forced so the keyboard scroll is recalculated; the null check covers
                        // views already unbound.
                        TSnackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), getString(R.string.select_reason), -1).s().setCallback(new TSnackbar.Callback() {
                            @Override
                            public void onDismissed(TSnackbar snackbar, int event) {
                                super.onDismissed(snackbar, event);
                                if (reportCenter != null) {
                                    submitting = false;
                                    reportCenter.getViewTreeObserver().dispatchOnGlobalLayout();
                                }
                            }
                        }).show();
                    } else {
                        // content may be empty; the server's answer comes back through
                        // reportSuccess or reportFaild, and both close the screen.
                        presenter.report(informType, reason, informTagId, content);
                    }
                }
                break;
            case R.id.report_edit:
                // Stops the parent from taking over the gesture while the text is being touched,
                // so the field can scroll its own text; the parent gets it back on ACTION_UP.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the button's click listener and the
        // field's own touch handling still run.
        return false;
    }
}
