/*
 * Connects the circle detail fragment's fields to the views in its inflated layout and sends
 * clicks on nine views to the fragment's single OnClick(View) method. The constructor does all
 * lookups and listener setup at once. unbind() undoes them, and it may run only once per binding.
 * Each clickable view is also kept in a private field on this class, so its listener can be
 * removed later even when the fragment has no field for that view. The fragment tells the clicks
 * apart only by the view it receives.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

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
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.RoundProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() runs. A null value means the bindings have already
   * been cleared, and unbind() uses that to reject a second call.
   */
  private CircleDetailFragment target;

  /**
   * Each of these View fields keeps a clickable view so unbind() can detach its listener. Three of
   * them (the two search icons and the add image) have no matching fragment field, so this is the
   * only reference to them.
   */
  private View ivMemberAvatorView;

  private View ivBackView;

  private View ivReportView;

  private View ivBack2View;

  private View ivReport2View;

  private View btnCircleFocusView;

  private View ivSearch2View;

  private View ivSearchView;

  private View imgAddView;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws at once, naming the
   * field or method in the message, so the layout and the fragment's fields must stay in step.
   */
  public CircleDetailFragment_ViewBinding(final CircleDetailFragment target, View source) {
    this.target = target;

    target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    View view;
    // The view is fetched as a plain View first and then cast. This lets one reference be stored
    // in the fragment field, kept for unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_member_avator, "field 'ivMemberAvator' and method 'OnClick'");
    target.ivMemberAvator = Utils.castView(view, R.id.iv_member_avator, "field 'ivMemberAvator'", CircleImageView.class);
    ivMemberAvatorView = view;
    // All click listeners here call the same target.OnClick(v). Butter Knife's debouncing listener
    // drops a second click that arrives before the first one's handling has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.imgAvatarV = Utils.findRequiredViewAsType(source, R.id.img_avatar_v, "field 'imgAvatarV'", ImageView.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'OnClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'OnClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.mineProgressbar = Utils.findRequiredViewAsType(source, R.id.mine_progressbar, "field 'mineProgressbar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_report2, "field 'ivReport2' and method 'OnClick'");
    target.ivReport2 = Utils.castView(view, R.id.iv_report2, "field 'ivReport2'", ImageView.class);
    ivReport2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rlHead2'", RelativeLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
    target.tv_introduct = Utils.findRequiredViewAsType(source, R.id.tv_introduct, "field 'tv_introduct'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_circle_focus, "field 'btn_circle_focus' and method 'OnClick'");
    target.btn_circle_focus = Utils.castView(view, R.id.btn_circle_focus, "field 'btn_circle_focus'", TextView.class);
    btnCircleFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // iv_search2, iv_search and img_add are bound only for their click handler. No fragment field
    // receives them.
    view = Utils.findRequiredView(source, R.id.iv_search2, "method 'OnClick'");
    ivSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'OnClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'OnClick'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field. The rest of the method can then
    // clear the fragment's views, and a repeated unbind() fails fast with IllegalStateException.
    CircleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field that the constructor set, so the fragment does not keep views
    // from a layout that has been torn down.
    target.ivBgHead = null;
    target.ivMemberAvator = null;
    target.imgAvatarV = null;
    target.collapsingToolBar = null;
    target.appBar = null;
    target.scrollView = null;
    target.linContent = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivReport = null;
    target.rlHead = null;
    target.toolbar = null;
    target.ivBack2 = null;
    target.tvTitle2 = null;
    target.mineProgressbar = null;
    target.ivReport2 = null;
    target.rlHead2 = null;
    target.mViewpager = null;
    target.tv_introduct = null;
    target.tv_location = null;
    target.btn_circle_focus = null;
    target.tv_name = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener, and then the kept reference is dropped.
    ivMemberAvatorView.setOnClickListener(null);
    ivMemberAvatorView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivReport2View.setOnClickListener(null);
    ivReport2View = null;
    btnCircleFocusView.setOnClickListener(null);
    btnCircleFocusView = null;
    ivSearch2View.setOnClickListener(null);
    ivSearch2View = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
