/*
 * Connects the layout's views to the CitySelect2Activity fields and routes clicks on the four
 * clickable ids (switch language, tip button, close and search) to onViewClicked. Each click goes
 * through a DebouncingOnClickListener. The clickable views are also held here so unbind can detach
 * their listeners. unbind clears every field and throws if it is called a second time.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class CitySelect2Activity_ViewBinding implements Unbinder {
  /**
   * This reference becomes null on unbind, which is how a second unbind is detected.
   */
  private CitySelect2Activity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewSwitchLanguage;

  private View viewBtnToChoose;

  private View viewFinish;

  private View viewQuery;

  public CitySelect2Activity_ViewBinding(final CitySelect2Activity target, View source) {
    this.target = target;

    View view;
    target.ll_srarch = Utils.findRequiredViewAsType(source, R.id.ll_srarch, "field 'll_srarch'", LinearLayout.class);
    target.mFlTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'mFlTab'", FrameLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", CommonTabLayout.class);
    // Because this view serves as both a field and a click source, it is looked up once, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.switch_language, "field 'switchLanguage' and method 'onViewClicked'");
    target.switchLanguage = Utils.castView(view, R.id.switch_language, "field 'switchLanguage'", ImageView.class);
    viewSwitchLanguage = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts has run, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lay_tip = Utils.findRequiredViewAsType(source, R.id.lay_tip, "field 'lay_tip'", RelativeLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_choose, "field 'btn_to_choose' and method 'onViewClicked'");
    target.btn_to_choose = Utils.castView(view, R.id.btn_to_choose, "field 'btn_to_choose'", TextView.class);
    viewBtnToChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close and search need only the click method, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query, "method 'onViewClicked'");
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CitySelect2Activity target = this.target;
    // A second unbind fails at once instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_srarch = null;
    target.mFlTab = null;
    target.mViewpager = null;
    target.mTlTab = null;
    target.switchLanguage = null;
    target.lay_tip = null;
    target.tv_tip = null;
    target.btn_to_choose = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    viewSwitchLanguage.setOnClickListener(null);
    viewSwitchLanguage = null;
    viewBtnToChoose.setOnClickListener(null);
    viewBtnToChoose = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;
  }
}
