/*
 * Binds the search screen's views for ButterKnife. et_search and btn_select are stored in the
 * activity's fields, and clicks on btn_select and img_back go to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners once, throws if called again, then lets the
 * parent binding unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class SelectBizorgMemberSearchActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private SelectBizorgMemberSearchActivity target;

  private View viewBtnSelect;

  private View viewImgBack;

  public SelectBizorgMemberSearchActivity_ViewBinding(SelectBizorgMemberSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btn_select' and method 'onViewClicked'");
    target.btn_select = Utils.castView(view, R.id.btn_select, "field 'btn_select'", TextView.class);
    viewBtnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_back has no activity field. Its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBizorgMemberSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.btn_select = null;

    viewBtnSelect.setOnClickListener(null);
    viewBtnSelect = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    super.unbind();
  }
}
