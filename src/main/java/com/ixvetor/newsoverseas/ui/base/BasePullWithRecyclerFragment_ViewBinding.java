/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
 * The pull view and recycler view must be present in the layout. The progress container and the
 * loading icon are optional and stay null when the layout lacks them, which is why the fragment
 * checks them for null.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;

@UiThread
public class BasePullWithRecyclerFragment_ViewBinding implements Unbinder {
  private BasePullWithRecyclerFragment target;

  @UiThread
  public BasePullWithRecyclerFragment_ViewBinding(BasePullWithRecyclerFragment target,
                                                  View source) {
    this.target = target;

    target.mPullView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mPullView'", PullView.class);
    target.mProgressContainer = Utils.findOptionalViewAsType(source, R.id.progressContainer, "field 'mProgressContainer'", LinearLayout.class);
    target.mImgLoad = Utils.findOptionalViewAsType(source, R.id.base_loading_icon, "field 'mImgLoad'", LottieAnimationView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePullWithRecyclerFragment target = this.target;
    // unbind may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullView = null;
    target.mProgressContainer = null;
    target.mImgLoad = null;
    target.mRecyclerView = null;
  }
}
