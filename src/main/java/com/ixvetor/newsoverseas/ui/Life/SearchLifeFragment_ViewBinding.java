/*
 * Connects SearchLifeFragment's @BindView fields to the views found by id in the given root view,
 * routes clicks on the cancel view to onViewClicked, and undoes both in unbind. The parent binding
 * runs first in the constructor and last in unbind. The base fragment's own views are therefore
 * bound before these and released after them.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class SearchLifeFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private SearchLifeFragment target;

  private View viewSearchCancel;

  public SearchLifeFragment_ViewBinding(final SearchLifeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.actionBarBack = Utils.findRequiredViewAsType(source, R.id.action_bar_back, "field 'actionBarBack'", ImageView.class);
    target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Only the click target is kept, so unbind can remove its listener; the fragment has no field
    // for this view.
    viewSearchCancel = Utils.findRequiredView(source, R.id.tv_search_cancle, "method 'onViewClicked'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    viewSearchCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchLifeFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBarBack = null;
    target.tvNoMessage = null;
    target.noMessage = null;
    target.etSearch = null;
    target.recyclerview = null;

    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;

    super.unbind();
  }
}
