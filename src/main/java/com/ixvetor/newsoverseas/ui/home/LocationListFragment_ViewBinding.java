/*
 * Binds the views of a location list fragment to its fields and routes clicks on five of them to
 * the fragment's single onViewClicked handler. The base class binding runs first through super, so
 * inherited fields are set before these. unbind clears this class's fields and listeners, then
 * hands off to the base unbind, and refuses a second call.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class LocationListFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private LocationListFragment target;

  /**
   * These five references exist so unbind can detach the listeners installed below;
   * tv_open_location has no fragment field, so openLocationView is its only handle.
   */
  private View selectCityView;

  private View noLocationView;

  private View noLocationCityView;

  private View selectLocationView;

  private View openLocationView;

  public LocationListFragment_ViewBinding(final LocationListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type, so a layout that drops a view fails at bind time instead of leaving a null
    // field.
    target.mTvUpdataNumber = Utils.findRequiredViewAsType(source, R.id.tv_updata_number, "field 'mTvUpdataNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_city, "field 'mLlSelectCity' and method 'onViewClicked'");
    target.mLlSelectCity = Utils.castView(view, R.id.ll_select_city, "field 'mLlSelectCity'", LinearLayout.class);
    selectCityView = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled,
    // then forwards to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_location, "field 'llNoLocation' and method 'onViewClicked'");
    target.llNoLocation = Utils.castView(view, R.id.ll_no_location, "field 'llNoLocation'", LinearLayout.class);
    noLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_location_city, "field 'llNoLocationCity' and method 'onViewClicked'");
    target.llNoLocationCity = Utils.castView(view, R.id.ll_no_location_city, "field 'llNoLocationCity'", LinearLayout.class);
    noLocationCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTipInfo = Utils.findRequiredViewAsType(source, R.id.tv_tip_info, "field 'tvTipInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onViewClicked'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    selectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_location, "method 'onViewClicked'");
    openLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LocationListFragment target = this.target;
    // A second unbind throws here instead of failing later on the nulled references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpdataNumber = null;
    target.mLlSelectCity = null;
    target.llNoLocation = null;
    target.llNoLocationCity = null;
    target.tvTipInfo = null;
    target.tvSelectLocation = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    noLocationView.setOnClickListener(null);
    noLocationView = null;
    noLocationCityView.setOnClickListener(null);
    noLocationCityView = null;
    selectLocationView.setOnClickListener(null);
    selectLocationView = null;
    openLocationView.setOnClickListener(null);
    openLocationView = null;

    // Base bindings are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
