/*
 * Adds this fragment's empty view, login prompt and login button, plus the btn_login click
 * handler, on top of the base pull-recycler binding. The constructor lets the superclass bind its
 * views first and then looks up the three views here by id, failing if one is missing. unbind
 * clears these fields and the listener before handing off to super.unbind, and throws if the
 * binding is already cleared.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class MyFocusCircleFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private MyFocusCircleFragment target;

  private View btnLoginView;

  public MyFocusCircleFragment_ViewBinding(final MyFocusCircleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.lay_no_login = Utils.findRequiredViewAsType(source, R.id.lay_no_login, "field 'lay_no_login'", LinearLayout.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    // Kept so that unbind can take the click listener off this view.
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFocusCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.noMessage = null;
    target.lay_no_login = null;
    target.btn_login = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    // The superclass clears its own bindings last, after the fields of this subclass.
    super.unbind();
  }
}
