/*
 * Binds the delete checkbox, delete button, bottom bar and no-data layout of
 * BookOrderRecordActivity on top of the base pull-to-refresh binding, and releases them again on
 * unbind.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class BookOrderRecordActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private BookOrderRecordActivity activity;

  public BookOrderRecordActivity_ViewBinding(BookOrderRecordActivity activity, View source) {
    // The base binding runs first, then this class sets its four fields. Each lookup fails if its
    // id is missing under source.
    super(activity, source);

    this.activity = activity;

    activity.cb_delete = Utils.findRequiredViewAsType(source, R.id.cb_delete, "field 'cb_delete'", CheckBox.class);
    activity.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    activity.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
    activity.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookOrderRecordActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so a second unbind throws here. super.unbind runs
    // last, after this class's fields are cleared.
    this.activity = null;

    target.cb_delete = null;
    target.btn_delete = null;
    target.layout_bottom = null;
    target.lay_no_data = null;

    super.unbind();
  }
}
