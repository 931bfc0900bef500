/*
 * Binds the edit, button and list views into IpConnectAty, and forwards debounced button clicks to
 * onViewClicked, which takes no view argument. unbind nulls the three fields and then detaches the
 * button listener through its own reference. A second unbind throws IllegalStateException, and a
 * layout missing any of the three ids fails at bind time.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class IpConnectAty_ViewBinding implements Unbinder {
  private IpConnectAty target;

  /**
   * Kept apart from target.mBtn because unbind nulls that field before it removes the listener, so
   * this reference is the only way left to reach the button.
   */
  private View btnView;

  public IpConnectAty_ViewBinding(final IpConnectAty target, View source) {
    this.target = target;

    View view;
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
  }

  @Override
  public void unbind() {
    IpConnectAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mBtn = null;
    target.mList = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
