/*
 * Looks up the search box, the city list container and the explanation text by id and stores them
 * in CitySelectActivity's fields; a missing view fails the lookup. unbind sets all three fields to
 * null and throws if the bindings were already cleared.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  public CitySelectActivity_ViewBinding(CitySelectActivity target, View source) {
    this.target = target;

    target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", EditText.class);
    target.mLinCitylist = Utils.findRequiredViewAsType(source, R.id.lin_citylist, "field 'mLinCitylist'", LinearLayout.class);
    target.mTvAreaExplain = Utils.findRequiredViewAsType(source, R.id.areaList_explain, "field 'mTvAreaExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuery = null;
    target.mLinCitylist = null;
    target.mTvAreaExplain = null;
  }
}
