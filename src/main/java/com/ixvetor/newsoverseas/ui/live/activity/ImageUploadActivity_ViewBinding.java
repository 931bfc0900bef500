/*
 * Connects ImageUploadActivity to its layout on top of the base binding, which the super
 * constructor runs first for the inherited views. The customer-service and upload buttons are
 * found by ID and cast to TextView, and both forward clicks to onBindClick through debouncing
 * listeners. The empty-state layout is bound as a plain field. unbind clears these fields and
 * listeners before handing over to the base unbind, and it throws if called twice.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class ImageUploadActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  /**
   * This level's own reference; nulling it in unbind lets a second call be detected here.
   */
  private ImageUploadActivity target;

  /**
   * The two button views are kept so that unbind can detach the listeners installed on them.
   */
  private View viewCustomerService;

  private View viewUpload;

  public ImageUploadActivity_ViewBinding(final ImageUploadActivity target, View source) {
    // The base bindings go first, so the inherited views are in place before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_customer_service, "field 'btnCustomerService' and method 'onBindClick'");
    target.btnCustomerService = Utils.castView(view, R.id.btn_customer_service, "field 'btnCustomerService'", TextView.class);
    viewCustomerService = view;
    // Both buttons share onBindClick, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onBindClick'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", TextView.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // Bound only as a field, with no click handling.
    target.layNoImg = Utils.findRequiredViewAsType(source, R.id.lay_no_img, "field 'layNoImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCustomerService = null;
    target.btnUpload = null;
    target.layNoImg = null;

    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;

    // The base unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
