/*
 * Binds SelectHometownActivity's layout views to its fields and routes clicks on the location,
 * province and country rows to onViewClicked, then undoes all of it in unbind. The constructor
 * looks each view up by id; a missing view or one of the wrong type makes Utils throw with the
 * field or method name in the message. Clicks go through debouncing listeners. After unbind the
 * fields are null, the listeners are removed, and a second unbind throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SelectHometownActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private SelectHometownActivity target;

  /**
   * Click views are kept so that unbind can remove their listeners.
   */
  private View rlEditLocationView;

  private View rlEditProvinceView;

  private View rlEditCountryView;

  public SelectHometownActivity_ViewBinding(final SelectHometownActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method so a lookup failure shows which
    // binding needs the view.
    view = Utils.findRequiredView(source, R.id.rl_edit_location, "field 'rlEditLocation' and method 'onViewClicked'");
    target.rlEditLocation = Utils.castView(view, R.id.rl_edit_location, "field 'rlEditLocation'", RelativeLayout.class);
    rlEditLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_province, "field 'rlEditProvince' and method 'onViewClicked'");
    target.rlEditProvince = Utils.castView(view, R.id.rl_edit_province, "field 'rlEditProvince'", LinearLayout.class);
    rlEditProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEditCountry = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'tvEditCountry'", TextView.class);
    target.tvEditProvince = Utils.findRequiredViewAsType(source, R.id.tv_edit_province, "field 'tvEditProvince'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The country row has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.rl_edit_country, "method 'onViewClicked'");
    rlEditCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHometownActivity target = this.target;
    // Clearing twice is refused instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEditLocation = null;
    target.rlEditProvince = null;
    target.tvEditCountry = null;
    target.tvEditProvince = null;
    target.tvProvince = null;
    target.progress = null;

    rlEditLocationView.setOnClickListener(null);
    rlEditLocationView = null;
    rlEditProvinceView.setOnClickListener(null);
    rlEditProvinceView = null;
    rlEditCountryView.setOnClickListener(null);
    rlEditCountryView = null;
  }
}
