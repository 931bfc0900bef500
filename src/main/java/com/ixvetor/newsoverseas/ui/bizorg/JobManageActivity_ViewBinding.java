/*
 * Fills JobManageActivity's six view fields from a source view and sends clicks on both add-job
 * buttons through debouncing listeners to its OnClick. Each of those two buttons is looked up
 * once, cast into its field on the activity and also kept in a private field here, because unbind
 * needs it to remove the listener. unbind may run only once: it nulls the target, clears all six
 * fields and detaches both listeners, and a second call throws.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class JobManageActivity_ViewBinding implements Unbinder {
  private JobManageActivity target;

  private View viewBtnAddJob;

  private View viewBtnAddJobBottom;

  public JobManageActivity_ViewBinding(final JobManageActivity target, View source) {
    this.target = target;

    View view;
    target.lay_add_job = Utils.findRequiredViewAsType(source, R.id.lay_add_job, "field 'lay_add_job'", LinearLayout.class);
    // The view is found untyped and then cast, because the same view serves both as a field and as
    // a click source; a missing or wrongly typed view fails here.
    view = Utils.findRequiredView(source, R.id.btn_add_job, "field 'btn_add_job' and method 'OnClick'");
    target.btn_add_job = Utils.castView(view, R.id.btn_add_job, "field 'btn_add_job'", TextView.class);
    viewBtnAddJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_job_bottom, "field 'btn_add_job_bottom' and method 'OnClick'");
    target.btn_add_job_bottom = Utils.castView(view, R.id.btn_add_job_bottom, "field 'btn_add_job_bottom'", TextView.class);
    viewBtnAddJobBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tip_bottom = Utils.findRequiredViewAsType(source, R.id.tip_bottom, "field 'tip_bottom'", TextView.class);
    target.lay_rc = Utils.findRequiredViewAsType(source, R.id.lay_rc, "field 'lay_rc'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    JobManageActivity target = this.target;
    // Nulling target before clearing anything is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_add_job = null;
    target.btn_add_job = null;
    target.btn_add_job_bottom = null;
    target.tip_bottom = null;
    target.lay_rc = null;
    target.mRecyclerView = null;

    viewBtnAddJob.setOnClickListener(null);
    viewBtnAddJob = null;
    viewBtnAddJobBottom.setOnClickListener(null);
    viewBtnAddJobBottom = null;
  }
}
