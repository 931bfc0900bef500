/*
 * Connects MultiTabLifeFrg's annotated view fields to views found by id in the inflated layout,
 * and routes clicks on the shade view to onViewClicked through a debouncing listener. The
 * constructor fails if a required view is missing or has the wrong type. unbind releases the
 * fields and the click listener, and may be called only once.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.ScrollGalleryView;

public class MultiTabLifeFrg_ViewBinding implements Unbinder {
  private MultiTabLifeFrg target;

  /**
   * The shade view is kept so unbind can remove the click listener set in the constructor.
   */
  private View view2131298619;

  public MultiTabLifeFrg_ViewBinding(final MultiTabLifeFrg target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.sgv_title, "field 'mTlTab'", ScrollGalleryView.class);
    target.mLlQuery = Utils.findRequiredViewAsType(source, R.id.ll_query, "field 'mLlQuery'", LinearLayout.class);
    target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", EditText.class);
    target.mLinTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLinTop'", LinearLayout.class);
    // The shade view is looked up once and serves both the field and the click binding, so it is
    // cast into the field and also given the handler.
    view = Utils.findRequiredView(source, R.id.rl_shade, "field 'mRlShade' and method 'onViewClicked'");
    target.mRlShade = Utils.castView(view, R.id.rl_shade, "field 'mRlShade'", RelativeLayout.class);
    view2131298619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultiTabLifeFrg target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTlTab = null;
    target.mLlQuery = null;
    target.mQuery = null;
    target.mLinTop = null;
    target.mRlShade = null;

    view2131298619.setOnClickListener(null);
    view2131298619 = null;
  }
}
