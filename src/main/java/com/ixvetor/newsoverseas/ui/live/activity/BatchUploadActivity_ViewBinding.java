/*
 * Connects BatchUploadActivity to its layout. Each bound field is looked up by ID in the source
 * view and cast to its declared type, and clicks on the upload button are routed to onBindClick.
 * unbind reverses this by nulling the fields and detaching the click listener, and it may run only
 * once.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BatchUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null value here marks the bindings as already released.
   */
  private BatchUploadActivity target;

  /**
   * Kept so that unbind can remove the click listener installed in the constructor.
   */
  private View viewOneClickUpload;

  public BatchUploadActivity_ViewBinding(final BatchUploadActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layNoImg = Utils.findRequiredViewAsType(source, R.id.lay_no_img, "field 'layNoImg'", LinearLayout.class);
    target.checkMan = Utils.findRequiredViewAsType(source, R.id.check_man, "field 'checkMan'", CheckBox.class);
    // One lookup feeds both the field and the click handler. The description string names both,
    // for the error raised when the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_one_click_upload, "field 'btnOneClickUpload' and method 'onBindClick'");
    target.btnOneClickUpload = Utils.castView(view, R.id.btn_one_click_upload, "field 'btnOneClickUpload'", TextView.class);
    viewOneClickUpload = view;
    // The debouncing wrapper drops rapid repeat clicks, so a double tap does not call onBindClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BatchUploadActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.layNoImg = null;
    target.checkMan = null;
    target.btnOneClickUpload = null;

    viewOneClickUpload.setOnClickListener(null);
    viewOneClickUpload = null;
  }
}
