/*
 * Binds ReportActivity's views by id and attaches a click listener to the report button that calls
 * onViewClicked. Because DebouncingOnClickListener is used, quick repeated clicks are dropped
 * before they reach doClick. The button is also kept in a field so that unbind can detach its
 * listener, as well as clearing every view field. unbind may run only once.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the report button.
   */
  private View view2131298501;

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.reportLin = Utils.findRequiredViewAsType(source, R.id.report_lin, "field 'reportLin'", LinearLayout.class);
    target.reportEdit = Utils.findRequiredViewAsType(source, R.id.report_edit, "field 'reportEdit'", EditText.class);
    target.reportCenter = Utils.findRequiredViewAsType(source, R.id.report_center, "field 'reportCenter'", LinearLayout.class);
    // One lookup serves both the reportBtn field and the click binding, so the description string
    // names both.
    view = Utils.findRequiredView(source, R.id.report_btn, "field 'reportBtn' and method 'onViewClicked'");
    target.reportBtn = Utils.castView(view, R.id.report_btn, "field 'reportBtn'", Button.class);
    view2131298501 = view;
    // DebouncingOnClickListener drops clicks that come in right after an accepted one, so doClick
    // runs only for clicks that get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.reportScrollView = Utils.findRequiredViewAsType(source, R.id.report_scrollView, "field 'reportScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportLin = null;
    target.reportEdit = null;
    target.reportCenter = null;
    target.reportBtn = null;
    target.reportScrollView = null;

    // Detaching the listener stops it from holding the activity through the button view after
    // unbind.
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
  }
}
