/*
 * Binds the two views SearchListFragment needs: the constructor finds the refresh and recycler
 * views by id in the inflated layout and stores them in the fragment's fields. unbind clears those
 * fields and the target, so a second unbind call throws.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;

public class SearchListFragment_ViewBinding implements Unbinder {
  private SearchListFragment target;

  public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
    this.target = target;

    target.mPullView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mPullView'", PullView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullView = null;
    target.mRecyclerView = null;
  }
}
