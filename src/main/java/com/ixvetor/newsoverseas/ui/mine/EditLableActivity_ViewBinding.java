/*
 * Connects the label editor activity to its layout. Four views are looked up and stored in the
 * activity's fields, and taps on the add icon and the refresh text go through debouncing listeners
 * to the activity's onClick. The refresh view has no activity field, so this object keeps both
 * click targets itself for unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

import z.sye.space.library.DragRecyclerView;
import z.sye.space.library.UnsignedRecyclerView;

public class EditLableActivity_ViewBinding implements Unbinder {
  private EditLableActivity activity;

  private View addLableView;

  private View refreshLableView;

  public EditLableActivity_ViewBinding(final EditLableActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragRecyclerView.class);
    activity.unsignedView = Utils.findRequiredViewAsType(source, R.id.unsignedView, "field 'unsignedView'", UnsignedRecyclerView.class);
    activity.etAddLable = Utils.findRequiredViewAsType(source, R.id.et_add_lable, "field 'etAddLable'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_lable, "field 'ivAddLable' and method 'onClick'");
    activity.ivAddLable = Utils.castView(view, R.id.iv_add_lable, "field 'ivAddLable'", ImageView.class);
    addLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_lable, "method 'onClick'");
    refreshLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  /**
   * Clears the activity fields and detaches both listeners so the views stop holding the activity.
   * A second call throws because activity is already null.
   */
  @Override
  public void unbind() {
    EditLableActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.dragView = null;
    target.unsignedView = null;
    target.etAddLable = null;
    target.ivAddLable = null;

    addLableView.setOnClickListener(null);
    addLableView = null;
    refreshLableView.setOnClickListener(null);
    refreshLableView = null;
  }
}
