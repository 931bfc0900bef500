/*
 * Finds the pull-to-refresh container and the recycler view in the inflated layout and stores them
 * on the fragment. unbind clears both fields and the held fragment, and a second call to it
 * throws.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;

public class SearchFriendListFragment_ViewBinding implements Unbinder {
  private SearchFriendListFragment target;

  public SearchFriendListFragment_ViewBinding(SearchFriendListFragment target, View source) {
    this.target = target;

    target.mPullView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mPullView'", PullView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFriendListFragment target = this.target;
    // Setting target to null right after this check is what makes a second unbind fail here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullView = null;
    target.mRecyclerView = null;
  }
}
