/*
 * Connects the layout's views to SelectBizorgMemberActivity for ButterKnife. The constructor looks
 * up each required view by id, stores the typed view in the activity field and routes clicks on
 * btn_job, btn_gone, btn_add and btn_report_check to the activity's OnClick.
 * Utils.findRequiredView throws with the quoted description when a view is missing from the
 * layout. The clicked views are also kept in this object so unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;
import com.ixvetor.newsoverseas.widgets.MyGridView;

public class SelectBizorgMemberActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private SelectBizorgMemberActivity target;

  private View viewBtnJob;

  private View viewBtnGone;

  private View viewBtnAdd;

  private View viewBtnReportCheck;

  public SelectBizorgMemberActivity_ViewBinding(SelectBizorgMemberActivity target, View source) {
    // The parent binding runs first and binds the views shared with the base screen.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_job, "field 'btnJob' and method 'OnClick'");
    target.btnJob = Utils.castView(view, R.id.btn_job, "field 'btnJob'", TextView.class);
    viewBtnJob = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap does not toggle the grid twice or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_job, "field 'gridView'", MyGridView.class);
    target.lay_job_grid = Utils.findRequiredView(source, R.id.lay_job_grid, "field 'lay_job_grid'");
    view = Utils.findRequiredView(source, R.id.btn_gone, "field 'btn_gone' and method 'OnClick'");
    target.btn_gone = view;
    viewBtnGone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.report_check = Utils.findRequiredViewAsType(source, R.id.report_check, "field 'report_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", TextView.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // btn_report_check has no activity field. Only its click is wired, and the view is kept here
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.btn_report_check, "method 'OnClick'");
    viewBtnReportCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBizorgMemberActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJob = null;
    target.gridView = null;
    target.lay_job_grid = null;
    target.btn_gone = null;
    target.report_check = null;
    target.btn_add = null;

    viewBtnJob.setOnClickListener(null);
    viewBtnJob = null;
    viewBtnGone.setOnClickListener(null);
    viewBtnGone = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnReportCheck.setOnClickListener(null);
    viewBtnReportCheck = null;

    // The parent binding is unbound last, after this level's fields and listeners are cleared.
    super.unbind();
  }
}
