/*
 * Binds EditBizorgDataActivity's seven view fields and sends clicks on btn_select_head and
 * btn_save to the activity's onClick(View). btn_save gets a listener but no field, so its view is
 * found only to attach the click. unbind() must run once: it clears target, nulls the fields, then
 * detaches both listeners.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CircleImageView;

public class EditBizorgDataActivity_ViewBinding implements Unbinder {
  private EditBizorgDataActivity target;

  /**
   * These two fields are kept only so unbind() can remove the listeners it added.
   */
  private View viewBtnSelectHead;

  private View viewBtnSave;

  /**
   * Any missing id or incompatible type throws IllegalStateException from Utils, so the layout
   * must contain every id listed here.
   */
  public EditBizorgDataActivity_ViewBinding(final EditBizorgDataActivity target, View source) {
    this.target = target;

    View view;
    target.tip_name = Utils.findRequiredViewAsType(source, R.id.tip_name, "field 'tip_name'", TextView.class);
    target.tip_logo = Utils.findRequiredViewAsType(source, R.id.tip_logo, "field 'tip_logo'", TextView.class);
    target.tip_introduce = Utils.findRequiredViewAsType(source, R.id.tip_introduce, "field 'tip_introduce'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_personal_induction = Utils.findRequiredViewAsType(source, R.id.ed_personal_induction, "field 'ed_personal_induction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select_head, "field 'btn_select_head' and method 'onClick'");
    target.btn_select_head = Utils.castView(view, R.id.btn_select_head, "field 'btn_select_head'", LinearLayout.class);
    viewBtnSelectHead = view;
    // The debouncing listener suppresses repeated clicks before it re-enables itself. Both
    // listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_edit_head = Utils.findRequiredViewAsType(source, R.id.iv_edit_head, "field 'iv_edit_head'", CircleImageView.class);
    // The description names only the method, because btn_save has no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditBizorgDataActivity target = this.target;
    // A second unbind() throws here before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip_name = null;
    target.tip_logo = null;
    target.tip_introduce = null;
    target.ed_name = null;
    target.ed_personal_induction = null;
    target.btn_select_head = null;
    target.iv_edit_head = null;

    viewBtnSelectHead.setOnClickListener(null);
    viewBtnSelectHead = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
