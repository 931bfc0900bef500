/*
 * Connects the search screen's views: each required view is found by id and cast to its field's
 * type, and the scan and cancel views get debounced click listeners that call onViewClicked.
 * unbind nulls the fields and detaches both listeners, and it may run only once per binding.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class SearchTopInfoActivity_ViewBinding implements Unbinder {
  private SearchTopInfoActivity target;

  private View viewIvScan;

  private View viewTvCancle;

  /**
   * Throws if a required view is missing or has another type; the error text names the field or
   * method involved.
   */
  public SearchTopInfoActivity_ViewBinding(final SearchTopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    // This view serves both a field and a click handler, so it is stored for detaching later.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPullView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mPullView'", PullView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.llBottomHistory = Utils.findRequiredViewAsType(source, R.id.ll_bottom_history, "field 'llBottomHistory'", LinearLayout.class);
    target.mRelToolbarlin = Utils.findRequiredViewAsType(source, R.id.lin_toolbar, "field 'mRelToolbarlin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchTopInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivScan = null;
    target.mPullView = null;
    target.mRecyclerView = null;
    target.rvHistory = null;
    target.llBottomHistory = null;
    target.mRelToolbarlin = null;

    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
  }
}
