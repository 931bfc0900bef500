/*
 * Binds CancellationSuccessFragment's confirm button and sends its clicks to the fragment's
 * onClick. unbind releases the button and its listener.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CancellationSuccessFragment_ViewBinding implements Unbinder {
  private CancellationSuccessFragment target;

  private View viewCertain;

  public CancellationSuccessFragment_ViewBinding(final CancellationSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Throws if btn_certain is missing from the layout. castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_certain, "field 'btnCertain' and method 'onClick'");
    target.btnCertain = Utils.castView(view, R.id.btn_certain, "field 'btnCertain'", TextView.class);
    viewCertain = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so the logout and pop run only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCertain = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    viewCertain.setOnClickListener(null);
    viewCertain = null;
  }
}
