/*
 * Extends the base pull-list binding with the search field and back button of
 * BizorgSearchActivity. Clicks on the back button go to onViewClicked, debounced.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class BizorgSearchActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private BizorgSearchActivity target;

  private View imgBackView;

  public BizorgSearchActivity_ViewBinding(final BizorgSearchActivity target, View source) {
    // The base class binds its own views first, from the same source.
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BizorgSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // This class clears its own bindings before super.unbind() handles the inherited views.
    // Because this.target is nulled first, a second call throws here before it reaches the base
    // class.
    super.unbind();
  }
}
