/*
 * Connects ShakeFragment to its layout. The constructor finds the image, info text, progress bar
 * and record row in the source view, assigns them to the fragment's fields, and wires the row's
 * click to onViewClicked through a DebouncingOnClickListener. unbind undoes this: it sets those
 * fields to null and removes the click listener, which is why the fragment's late replies check
 * for null views.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class ShakeFragment_ViewBinding implements Unbinder {
  private ShakeFragment target;

  private View shakeRecordView;

  /**
   * Each findRequired call throws if its id is missing from source or the view has the wrong type,
   * so a layout without these ids fails here.
   */
  public ShakeFragment_ViewBinding(final ShakeFragment target, View source) {
    this.target = target;

    View view;
    target.mImgShake = Utils.findRequiredViewAsType(source, R.id.shake_img, "field 'mImgShake'", ImageView.class);
    target.shake_info = Utils.findRequiredViewAsType(source, R.id.shake_info, "field 'shake_info'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_shake, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_shakerecord, "field 'mLlShakerecord' and method 'onViewClicked'");
    target.mLlShakerecord = Utils.castView(view, R.id.ll_shakerecord, "field 'mLlShakerecord'", LinearLayout.class);
    shakeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShakeFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShake = null;
    target.shake_info = null;
    target.mProgress = null;
    target.mLlShakerecord = null;

    // The row view is kept in shakeRecordView only so its listener can be removed here.
    shakeRecordView.setOnClickListener(null);
    shakeRecordView = null;
  }
}
