/*
 * Looks up the three views of EditScanActivity by id and assigns them to its fields; unbind clears
 * them again and throws if called twice. No click listeners are wired, so unlike the photo wall
 * binding no views are kept here.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class EditScanActivity_ViewBinding implements Unbinder {
  private EditScanActivity target;

  public EditScanActivity_ViewBinding(EditScanActivity target, View source) {
    this.target = target;

    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivScanAvator = Utils.findRequiredViewAsType(source, R.id.iv_scan_avator, "field 'ivScanAvator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EditScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.ivScanAvator = null;
    target.tvName = null;
  }
}
