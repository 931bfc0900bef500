/*
 * Binds the close button, the cover grid and the finish button from the given root view into the
 * activity's fields, and clears them again on unbind.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CoverSelectActivity_ViewBinding implements Unbinder {
  private CoverSelectActivity target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here rather than later.
   */
  public CoverSelectActivity_ViewBinding(CoverSelectActivity target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_mytag, "field 'mList'", RecyclerView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverSelectActivity target = this.target;
    // unbind works once per binding; a second call throws, because the target reference is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.mList = null;
    target.btnFinish = null;
  }
}
