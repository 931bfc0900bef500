/*
 * Binds the fragment's filter bar and no-message views from the source view, after the base class
 * has bound its own views, and throws if either id is missing. unbind clears both fields before
 * the base bindings, and a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class PersonUpdataLifeFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private PersonUpdataLifeFragment target;

  public PersonUpdataLifeFragment_ViewBinding(PersonUpdataLifeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonUpdataLifeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any repeated unbind fails the null check above.
    this.target = null;

    target.linear = null;
    target.noMessage = null;

    super.unbind();
  }
}
