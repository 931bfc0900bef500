/*
 * Binds a BizoryOrganizationFragment's list, its empty-state layout and its apply button from an
 * inflated root view. It also sends clicks on the button to the fragment's OnClick through
 * ButterKnife's debouncing listener. The constructor fills the fields. unbind nulls them and
 * removes the listener, and a second call to unbind throws.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BizoryOrganizationFragment_ViewBinding implements Unbinder {
  private BizoryOrganizationFragment target;

  /**
   * Keeps the button in its own field so unbind can still remove the click listener after it has
   * nulled target.btn_apply.
   */
  private View btnApplyView;

  public BizoryOrganizationFragment_ViewBinding(final BizoryOrganizationFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lay_none_bizorg = Utils.findRequiredViewAsType(source, R.id.lay_none_bizorg, "field 'lay_none_bizorg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'OnClick'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", TextView.class);
    btnApplyView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BizoryOrganizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind fail the null check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.lay_none_bizorg = null;
    target.btn_apply = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
