/*
 * Connects AddBookFavouiteActivity's fields to views in the given layout and routes the confirm
 * button's clicks to onViewClicked. The constructor does every lookup at once; unbind undoes them
 * and may run only once per binding.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MyScrollView;

public class AddBookFavouiteActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind.
   */
  private AddBookFavouiteActivity target;

  /**
   * Kept only to detach its click listener in unbind.
   */
  private View btnCertainView;

  public AddBookFavouiteActivity_ViewBinding(final AddBookFavouiteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or it is the wrong type; the quoted text names the
    // field in that error.
    target.lay_individualization = Utils.findRequiredViewAsType(source, R.id.lay_individualization, "field 'lay_individualization'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_certain, "field 'btn_certain' and method 'onViewClicked'");
    target.btn_certain = Utils.castView(view, R.id.btn_certain, "field 'btn_certain'", TextView.class);
    btnCertainView = view;
    // A debouncing listener that passes the clicked view on, so onViewClicked can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ry_individualization = Utils.findRequiredViewAsType(source, R.id.ry_individualization, "field 'ry_individualization'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddBookFavouiteActivity target = this.target;
    // A second call fails here instead of nulling an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_individualization = null;
    target.btn_certain = null;
    target.ry_individualization = null;

    // Removing the listener drops its reference to the activity.
    btnCertainView.setOnClickListener(null);
    btnCertainView = null;
  }
}
