/*
 * Looks up the SwitchButton by id into IndividualizationFragment's sb_anonymous, throwing if it is
 * absent or of another type. unbind clears that field, and throws if the binding was already
 * cleared.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.suke.widget.SwitchButton;

public class IndividualizationFragment_ViewBinding implements Unbinder {
  private IndividualizationFragment target;

  public IndividualizationFragment_ViewBinding(IndividualizationFragment target, View source) {
    this.target = target;

    target.sb_anonymous = Utils.findRequiredViewAsType(source, R.id.sb_anonymous, "field 'sb_anonymous'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    IndividualizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_anonymous = null;
  }
}
