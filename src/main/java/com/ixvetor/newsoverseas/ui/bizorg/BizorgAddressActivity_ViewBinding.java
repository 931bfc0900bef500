/*
 * Extends the base recycler activity's view binding with BizorgAddressActivity's own views and its
 * click handler OnClick. The superclass constructor binds the inherited views first; this
 * constructor then binds the job filter, badge and admin views. It gives five views a debouncing
 * listener that forwards to target.OnClick, and keeps each of those views for cleanup. unbind
 * clears this class's fields and listeners and then calls the superclass unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;
import com.ixvetor.newsoverseas.widgets.MyGridView;

/**
 * Each ID bound here must exist in the activity's layout, or ButterKnife's required lookup throws
 * with the quoted description.
 */
public class BizorgAddressActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private BizorgAddressActivity target;

  private View btnJobView;

  private View btnGoneView;

  private View btnNewMemberView;

  private View btnPositionManagementView;

  private View btnInvitationNewView;

  public BizorgAddressActivity_ViewBinding(final BizorgAddressActivity target, View source) {
    // The inherited views are bound before this class's own; the field assignments below go
    // straight to target.
    super(target, source);

    this.target = target;

    View view;
    // btnJob is both a field and a click source, so the untyped view is cast for the field and
    // also kept in btnJobView for its listener.
    view = Utils.findRequiredView(source, R.id.btn_job, "field 'btnJob' and method 'OnClick'");
    target.btnJob = Utils.castView(view, R.id.btn_job, "field 'btnJob'", TextView.class);
    btnJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_job, "field 'gridView'", MyGridView.class);
    // lay_job_grid is declared as a plain View, so no cast is needed.
    target.lay_job_grid = Utils.findRequiredView(source, R.id.lay_job_grid, "field 'lay_job_grid'");
    view = Utils.findRequiredView(source, R.id.btn_gone, "field 'btn_gone' and method 'OnClick'");
    // btn_gone is also a plain View, so the found view is assigned directly.
    target.btn_gone = view;
    btnGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tip_new_num = Utils.findRequiredViewAsType(source, R.id.tip_new_num, "field 'tip_new_num'", TextView.class);
    target.tv_address_book_title = Utils.findRequiredViewAsType(source, R.id.tv_address_book_title, "field 'tv_address_book_title'", TextView.class);
    target.lay_manage = Utils.findRequiredViewAsType(source, R.id.lay_manage, "field 'lay_manage'", LinearLayout.class);
    // The new-member, position-management and invitation buttons have no field on the activity;
    // they are bound only to route clicks, so their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.btn_new_member, "method 'OnClick'");
    btnNewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_position_management, "method 'OnClick'");
    btnPositionManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invitation_new, "method 'OnClick'");
    btnInvitationNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BizorgAddressActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJob = null;
    target.tv_job_name = null;
    target.gridView = null;
    target.lay_job_grid = null;
    target.btn_gone = null;
    target.tip_new_num = null;
    target.tv_address_book_title = null;
    target.lay_manage = null;

    // Listeners are removed through the kept views, since target's fields are already null.
    btnJobView.setOnClickListener(null);
    btnJobView = null;
    btnGoneView.setOnClickListener(null);
    btnGoneView = null;
    btnNewMemberView.setOnClickListener(null);
    btnNewMemberView = null;
    btnPositionManagementView.setOnClickListener(null);
    btnPositionManagementView = null;
    btnInvitationNewView.setOnClickListener(null);
    btnInvitationNewView = null;

    // The superclass unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
