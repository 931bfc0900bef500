/*
 * Binds SignFragment's five view fields to their views by id when it is constructed, and sets them
 * back to null in unbind. A second call to unbind throws because the target has already been
 * cleared.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  public SignFragment_ViewBinding(SignFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the layout has no view with this id or the
    // view is of another type. The message names the field that failed.
    target.mCalendarTextView = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'mCalendarTextView'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.vf, "field 'mViewFlipper'", ViewFlipper.class);
    target.mSignButton = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'mSignButton'", Button.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.mCalendarTextView = null;
    target.mViewFlipper = null;
    target.mSignButton = null;
    target.mTvContent = null;
    target.mLl = null;
  }
}
