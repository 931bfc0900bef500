/*
 * Binds Search4LifeFragment's views by id after the base class binds its own, and sends cancel
 * taps through a debouncing listener to onViewClicked. unbind nulls each bound field and detaches
 * the listener before the base unbind runs, and calling it twice throws.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class Search4LifeFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private Search4LifeFragment target;

  /**
   * Kept so unbind can remove the click listener it set on the cancel view.
   */
  private View cancelView;

  /**
   * Each required lookup fails with an exception when the layout lacks the id, so the layout must
   * contain every bound view.
   */
  public Search4LifeFragment_ViewBinding(final Search4LifeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.actionBarBack = Utils.findRequiredViewAsType(source, R.id.action_bar_back, "field 'actionBarBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    View view;
    // The same view becomes both the tv_cancle field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPullView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mPullView'", RecyclerView.class);
    target.mRvHeader = Utils.findRequiredViewAsType(source, R.id.rv_life_search_header, "field 'mRvHeader'", RecyclerView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.mHistoryLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_history, "field 'mHistoryLinearLayout'", LinearLayout.class);
    target.mRelToolbar = Utils.findRequiredViewAsType(source, R.id.lin_toolbar, "field 'mRelToolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Search4LifeFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBarBack = null;
    target.etSearch = null;
    target.tv_cancle = null;
    target.mPullView = null;
    target.mRvHeader = null;
    target.mRvHistory = null;
    target.mHistoryLinearLayout = null;
    target.mRelToolbar = null;

    // Detaching the listener drops its reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
