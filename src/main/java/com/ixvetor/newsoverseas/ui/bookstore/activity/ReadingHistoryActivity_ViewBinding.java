/*
 * Binds the views that ReadingHistoryActivity declares with @BindView, after the base class
 * binding runs, and routes delete-button clicks to onBindClick. unbind clears these fields and the
 * click listener and then the base binding. It may run only once: a second call throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class ReadingHistoryActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private ReadingHistoryActivity target;
  private View btnDeleteView;

  public ReadingHistoryActivity_ViewBinding(ReadingHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired lookups throw if the id is missing from the inflated layout, naming the
    // field in the message.
    target.cb_delete = Utils.findRequiredViewAsType(source, R.id.cb_delete, "field 'cb_delete'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onBindClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    // The view is kept so unbind can remove its listener after the activity field has been set to
    // null.
    btnDeleteView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap opens only one
    // confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReadingHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_delete = null;
    target.btn_delete = null;
    target.layout_bottom = null;
    target.lay_no_data = null;

    // The listener is cleared so the button no longer holds a reference to the activity.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;

    super.unbind();
  }
}
