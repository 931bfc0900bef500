/*
 * Binds the delete checkbox, delete button and bottom bar of BookCreditRecordActivity on top of
 * the bindings made by the base binding. The base constructor runs first, and unbind clears these
 * three fields before handing over to the base.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class BookCreditRecordActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private BookCreditRecordActivity target;

  public BookCreditRecordActivity_ViewBinding(BookCreditRecordActivity target, View source) {
    // The base class's views are bound before these three.
    super(target, source);
    this.target = target;

    target.cb_delete = Utils.findRequiredViewAsType(source, R.id.cb_delete, "field 'cb_delete'", CheckBox.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookCreditRecordActivity target = this.target;
    // Unbind is one-time; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_delete = null;
    target.btn_delete = null;
    target.layout_bottom = null;

    // Base cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
