/*
 * Binds BookshelfActivity's four views from the inflated layout and routes delete-button clicks to
 * onBindClick through a debouncing listener. The constructor fills the fields after the base
 * binding has run. unbind clears them, detaches the click listener and then unbinds the base, and
 * may run only once.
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

public class BookshelfActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private BookshelfActivity target;

  private View btnDeleteView;

  public BookshelfActivity_ViewBinding(final BookshelfActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired and castView helpers throw if the id is missing or the view has the wrong
    // type, naming the field in the message.
    target.cb_delete = Utils.findRequiredViewAsType(source, R.id.cb_delete, "field 'cb_delete'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onBindClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    btnDeleteView = view;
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
    BookshelfActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_delete = null;
    target.btn_delete = null;
    target.layout_bottom = null;
    target.lay_no_data = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;

    super.unbind();
  }
}
