/*
 * Extends the base fragment binding by also binding the required recyclerview into mRecyclerView.
 * The base constructor runs first, and the base unbind runs last, after this class clears its own
 * field and target.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class MyBizorgLiveFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private MyBizorgLiveFragment target;

  public MyBizorgLiveFragment_ViewBinding(MyBizorgLiveFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBizorgLiveFragment target = this.target;
    // Throws on a second unbind before the base class is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
