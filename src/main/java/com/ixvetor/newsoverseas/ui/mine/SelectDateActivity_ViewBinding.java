/*
 * Wires SelectDateActivity to its layout: it stores the age and constellation text views in the
 * fragment's fields and routes clicks from four views to onViewClicked. The constructor must run
 * before the fragment reads those fields, and each lookup throws if its id is missing or the view
 * has the wrong type. unbind clears the fields and listeners in turn.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SelectDateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call can be detected.
   */
  private SelectDateActivity target;

  private View viewEditAge;

  private View viewEditConstellation;

  private View viewEditSign;

  private View viewEditConstellationRow;

  public SelectDateActivity_ViewBinding(final SelectDateActivity target, View source) {
    this.target = target;

    View view;
    // The two text views are both fields and click sources, so each is found once, cast, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_age, "field 'tvEditAge' and method 'onViewClicked'");
    target.tvEditAge = Utils.castView(view, R.id.tv_edit_age, "field 'tvEditAge'", TextView.class);
    viewEditAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_constellation, "field 'tvEditConstellation' and method 'onViewClicked'");
    target.tvEditConstellation = Utils.castView(view, R.id.tv_edit_constellation, "field 'tvEditConstellation'", TextView.class);
    viewEditConstellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two row containers have no fields; they are found only to forward clicks.
    view = Utils.findRequiredView(source, R.id.rl_edit_sign, "method 'onViewClicked'");
    viewEditSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_constellation, "method 'onViewClicked'");
    viewEditConstellationRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDateActivity target = this.target;
    // Throws on a second unbind instead of failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditAge = null;
    target.tvEditConstellation = null;

    // Removing each listener breaks the view's link back to the fragment before the reference is
    // dropped.
    viewEditAge.setOnClickListener(null);
    viewEditAge = null;
    viewEditConstellation.setOnClickListener(null);
    viewEditConstellation = null;
    viewEditSign.setOnClickListener(null);
    viewEditSign = null;
    viewEditConstellationRow.setOnClickListener(null);
    viewEditConstellationRow = null;
  }
}
