/*
 * Wires a BizorgDetailFragment to its inflated layout. The constructor looks up each required view
 * in source, stores it in the matching fragment field, and attaches click listeners that forward
 * to the fragment's OnClick. Every clickable view is also kept in a private field so unbind can
 * later remove its listener. unbind must follow the constructor exactly once; it nulls every view
 * field on the fragment, detaches the listeners and drops its own references, so the fragment
 * holds no views of a torn-down layout.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

public class BizorgDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BizorgDetailFragment target;

  /**
   * These are the views that carry a click listener, kept so unbind can detach them. The last five
   * have no fragment field, so these references are the only route back to them.
   */
  private View btnApplyView;
  private View imgAddView;
  private View ivBack2View;
  private View btnToInformationView;
  private View btnCheckMoreView;
  private View btnMoreChilBizorgView;
  private View tvNoticeView;
  private View ivBackView;
  private View ivReport2View;
  private View ivReportView;

  public BizorgDetailFragment_ViewBinding(BizorgDetailFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, and
    // the quoted text names the field in that message. A view of another class fails the cast with
    // the same exception.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.lay_child = Utils.findRequiredViewAsType(source, R.id.lay_child, "field 'lay_child'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinSlidingTabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // mViewpager and viewpager are distinct views, from the ids view_pager and viewpager, and they
    // use different pager classes.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    target.iv_commerce = Utils.findRequiredViewAsType(source, R.id.iv_commerce, "field 'iv_commerce'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Clickable views are looked up untyped first, so the same View can be stored for listener
    // removal and then cast for the field. The description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'OnClick'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", TextView.class);
    btnApplyView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a double tap reaches OnClick once. It captures the
    // constructor's target parameter, not the field, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'OnClick'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSlider'", SliderLayout.class);
    target.mInd_num = Utils.findRequiredViewAsType(source, R.id.ind_num, "field 'mInd_num'", NumberIndicater.class);
    // Bound as a plain View with no cast, as are sns_mine_tip, lay_not_through, lay_shelves and
    // lay_banner, so any view class with these ids is accepted.
    target.mllINfo = Utils.findRequiredView(source, R.id.ll_info, "field 'mllINfo'");
    target.sns_mine_tip = Utils.findRequiredView(source, R.id.sns_mine_tip, "field 'sns_mine_tip'");
    target.mTvNewInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_info, "field 'mTvNewInfo'", VerticalTextview.class);
    target.lay_coor = Utils.findRequiredViewAsType(source, R.id.lay_coor, "field 'lay_coor'", CoordinatorLayout.class);
    target.lay_not_through = Utils.findRequiredView(source, R.id.lay_not_through, "field 'lay_not_through'");
    target.lay_shelves = Utils.findRequiredView(source, R.id.lay_shelves, "field 'lay_shelves'");
    target.lay_banner = Utils.findRequiredView(source, R.id.lay_banner, "field 'lay_banner'");
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
    target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rlHead2'", RelativeLayout.class);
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_information_detail = Utils.findRequiredViewAsType(source, R.id.iv_information_detail, "field 'iv_information_detail'", ImageView.class);
    target.tv_member_num = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tv_member_num'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.rv_chil = Utils.findRequiredViewAsType(source, R.id.rv_chil, "field 'rv_chil'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_information, "field 'btn_to_information' and method 'OnClick'");
    target.btn_to_information = Utils.castView(view, R.id.btn_to_information, "field 'btn_to_information'", LinearLayout.class);
    btnToInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.rcy_bizorg_live = Utils.findRequiredViewAsType(source, R.id.rcy_bizorg_live, "field 'rcy_bizorg_live'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_more, "field 'btn_check_more' and method 'OnClick'");
    target.btn_check_more = Utils.castView(view, R.id.btn_check_more, "field 'btn_check_more'", TextView.class);
    btnCheckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here on, views are bound only for clicks: the fragment has no field for them, and the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.btn_more_chil_bizorg, "method 'OnClick'");
    btnMoreChilBizorgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'OnClick'");
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report2, "method 'OnClick'");
    ivReport2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'OnClick'");
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method finish clearing the
    // fragment, while a repeated call still fails fast at the check.
    BizorgDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same set of fields assigned by the constructor is nulled here, so the fragment keeps no
    // references to the views.
    target.refreshLayout = null;
    target.linContent = null;
    target.lay_child = null;
    target.appBar = null;
    target.collapsingToolBar = null;
    target.mTlTab = null;
    target.scrollView = null;
    target.tvEmptyTip = null;
    target.mViewpager = null;
    target.viewpager = null;
    target.ll_dot = null;
    target.iv_commerce = null;
    target.tv_name = null;
    target.btn_apply = null;
    target.img_add = null;
    target.mSlider = null;
    target.mInd_num = null;
    target.mllINfo = null;
    target.sns_mine_tip = null;
    target.mTvNewInfo = null;
    target.lay_coor = null;
    target.lay_not_through = null;
    target.lay_shelves = null;
    target.lay_banner = null;
    target.tv_information = null;
    target.ivBgHead = null;
    target.toolbar = null;
    target.rlHead2 = null;
    target.ivBack2 = null;
    target.tvTitle2 = null;
    target.tvTitle = null;
    target.iv_information_detail = null;
    target.tv_member_num = null;
    target.tv_position = null;
    target.rv_chil = null;
    target.btn_to_information = null;
    target.ll_live = null;
    target.rcy_bizorg_live = null;
    target.btn_check_more = null;

    // Removing each listener drops that listener's hold on the fragment through its captured
    // target; the view reference is then released as well.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    btnToInformationView.setOnClickListener(null);
    btnToInformationView = null;
    btnCheckMoreView.setOnClickListener(null);
    btnCheckMoreView = null;
    btnMoreChilBizorgView.setOnClickListener(null);
    btnMoreChilBizorgView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReport2View.setOnClickListener(null);
    ivReport2View = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
  }
}
