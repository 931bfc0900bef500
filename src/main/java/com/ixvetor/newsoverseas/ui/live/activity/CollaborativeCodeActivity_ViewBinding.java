/*
 * Connects CollaborativeCodeActivity to its layout. The code input and the join button are looked
 * up by ID and cast to their field types, and join clicks are forwarded to onBindClick through a
 * debouncing listener. unbind nulls both fields and removes that listener, and it throws if called
 * a second time.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CollaborativeCodeActivity_ViewBinding implements Unbinder {
  private CollaborativeCodeActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View viewJoin;

  public CollaborativeCodeActivity_ViewBinding(final CollaborativeCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the btnJoin field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onBindClick'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", TextView.class);
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollaborativeCodeActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnJoin = null;

    viewJoin.setOnClickListener(null);
    viewJoin = null;
  }
}
