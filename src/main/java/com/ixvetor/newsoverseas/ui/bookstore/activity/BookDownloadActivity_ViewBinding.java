/*
 * Connects BookDownloadActivity's annotated fields and its delete handler to views inside a given
 * root view. The constructor looks up the select-all box, delete button, bottom bar and empty-data
 * layout by id, writes them into the activity and routes delete-button clicks through a debouncing
 * listener to onBindClick. unbind nulls those fields and detaches the click listener before the
 * parent's unbind, and a second call throws IllegalStateException.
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

public class BookDownloadActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private BookDownloadActivity target;

  private View deleteButtonView;

  public BookDownloadActivity_ViewBinding(final BookDownloadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cb_delete = Utils.findRequiredViewAsType(source, R.id.cb_delete, "field 'cb_delete'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onBindClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    // Kept so unbind can detach the click listener from this button.
    deleteButtonView = view;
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
    BookDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_delete = null;
    target.btn_delete = null;
    target.layout_bottom = null;
    target.lay_no_data = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;

    super.unbind();
  }
}
