/*
 * Connects the views of HotSpotFragment's layout to its fields and sends clicks on the four back
 * and share buttons to its OnClick method. The constructor looks up every id in the source view,
 * and a missing id or a wrong view type throws immediately. unbind reverses all of it: it nulls
 * the fragment's fields, detaches the click listeners and allows only one call.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.RoundProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotSpotFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private HotSpotFragment target;

  /**
   * Kept separately from target.ivBack so its listener can still be removed after the fragment's
   * fields are cleared.
   */
  private View ivBackView;

  private View ivReportView;

  private View ivBack2View;

  private View ivReport2View;

  public HotSpotFragment_ViewBinding(final HotSpotFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: an absent id or a view of another type fails here, before the fragment can
    // use the field.
    target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The same view both fills a field and receives a click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive too close together, so a fast double tap
    // runs OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'OnClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Bound although the fragment's shown code never reads it.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'OnClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.mineProgressbar = Utils.findRequiredViewAsType(source, R.id.mine_progressbar, "field 'mineProgressbar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_report2, "field 'ivReport2' and method 'OnClick'");
    target.ivReport2 = Utils.castView(view, R.id.iv_report2, "field 'ivReport2'", ImageView.class);
    ivReport2View = view;
    // Same routing as the other three buttons; OnClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rlHead2'", RelativeLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    HotSpotFragment target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the fragment object survives.
    target.ivBgHead = null;
    target.view_bg = null;
    target.collapsingToolBar = null;
    target.appBar = null;
    target.scrollView = null;
    target.linContent = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.ivReport = null;
    target.rlHead = null;
    target.toolbar = null;
    target.ivBack2 = null;
    target.tvTitle2 = null;
    target.mineProgressbar = null;
    target.ivReport2 = null;
    target.rlHead2 = null;
    target.mViewpager = null;

    // Listeners are detached so the views no longer hold references back to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivReport2View.setOnClickListener(null);
    ivReport2View = null;
  }
}
