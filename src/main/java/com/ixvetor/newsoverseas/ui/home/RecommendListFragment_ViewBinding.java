/*
 * Adds one binding on top of the base class's: the tv_updata_number TextView from the source view
 * goes into the fragment's mTvUpdataNumber. Unbinding clears that field first and then lets the
 * base clear its own; a second unbind throws.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

/**
 * Binds the recommended list's tip on top of the pull-to-refresh bindings of the base class.
 */
public class RecommendListFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private RecommendListFragment target;

  public RecommendListFragment_ViewBinding(RecommendListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvUpdataNumber = Utils.findRequiredViewAsType(source, R.id.tv_updata_number, "field 'mTvUpdataNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendListFragment target = this.target;
    // A null target marks bindings already cleared, so repeating unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpdataNumber = null;

    super.unbind();
  }
}
