/*
 * Connects the search fragment's annotated fields and cancel handler to views in the inflated
 * layout. The constructor lets the base binding run first, then looks up each required view by id,
 * casts it to the field's type and stores it in the fragment. The cancel view gets a debouncing
 * listener that calls onViewClicked. unbind undoes all of this in one pass, clearing the fields
 * and the listener before letting the base binding clear its own.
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

public class SearchModuleLifeFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private SearchModuleLifeFragment target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View cancelClickView;

  public SearchModuleLifeFragment_ViewBinding(final SearchModuleLifeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.actionBarBack = Utils.findRequiredViewAsType(source, R.id.action_bar_back, "field 'actionBarBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    View view;
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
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
    SearchModuleLifeFragment target = this.target;
    // A second unbind call fails here, because the target is set to null on the first call.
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

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;

    super.unbind();
  }
}
