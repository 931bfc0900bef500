/*
 * Attaches a BizorgFragment to its layout. The constructor resolves each required view by id into
 * the fragment's fields and routes clicks on five views to the fragment's onClick, which is
 * lower-case here, unlike the detail fragment's OnClick. Those five views are also held privately
 * so unbind, called once after the constructor, can detach their listeners after nulling every
 * view field.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

public class BizorgFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private BizorgFragment target;

  /**
   * Click targets retained for unbind; btnJoinView alone has no fragment field.
   */
  private View tvNoticeView;
  private View btnCreatAccountView;
  private View btnMoreView;
  private View btnCheckMoreView;
  private View btnJoinView;

  public BizorgFragment_ViewBinding(BizorgFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSlider'", SliderLayout.class);
    target.mInd_num = Utils.findRequiredViewAsType(source, R.id.ind_num, "field 'mInd_num'", NumberIndicater.class);
    // Unlike the detail fragment's binding, mllINfo and sns_mine_tip are cast here, to
    // LinearLayout and ImageView, so a layout used with this binding must give those ids those
    // classes.
    target.mllINfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mllINfo'", LinearLayout.class);
    target.lay_head = Utils.findRequiredViewAsType(source, R.id.lay_head, "field 'lay_head'", LinearLayout.class);
    target.sns_mine_tip = Utils.findRequiredViewAsType(source, R.id.sns_mine_tip, "field 'sns_mine_tip'", ImageView.class);
    // The view is looked up untyped, kept for unbind, then cast to ImageView for tv_notice. A
    // missing view or another class throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'onClick'");
    target.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", ImageView.class);
    tvNoticeView = view;
    // Debounced, so a click before the prior one has been re-enabled on the main thread is
    // dropped. The listener keeps the constructor's target, so it must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNewInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_info, "field 'mTvNewInfo'", VerticalTextview.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_creat_account, "field 'btn_creat_account' and method 'onClick'");
    target.btn_creat_account = Utils.castView(view, R.id.btn_creat_account, "field 'btn_creat_account'", TextView.class);
    btnCreatAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", RelativeLayout.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinSlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
    target.lay_to_join = Utils.findRequiredViewAsType(source, R.id.lay_to_join, "field 'lay_to_join'", RelativeLayout.class);
    target.lay_head_log = Utils.findRequiredViewAsType(source, R.id.lay_head_log, "field 'lay_head_log'", RelativeLayout.class);
    // Stored as a plain View, so any view class with this id is accepted.
    target.lay_to_join_spacing = Utils.findRequiredView(source, R.id.lay_to_join_spacing, "field 'lay_to_join_spacing'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.rcy_bizorg_live = Utils.findRequiredViewAsType(source, R.id.rcy_bizorg_live, "field 'rcy_bizorg_live'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_more, "field 'btn_check_more' and method 'onClick'");
    target.btn_check_more = Utils.castView(view, R.id.btn_check_more, "field 'btn_check_more'", TextView.class);
    btnCheckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    // Listener-only binding: the description names just the method, and no fragment field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'onClick'");
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BizorgFragment target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mSlider = null;
    target.mInd_num = null;
    target.mllINfo = null;
    target.lay_head = null;
    target.sns_mine_tip = null;
    target.tv_notice = null;
    target.mTvNewInfo = null;
    target.viewpager = null;
    target.ll_dot = null;
    target.btn_creat_account = null;
    target.btn_more = null;
    target.mTlTab = null;
    target.mViewpager = null;
    target.lay_to_join = null;
    target.lay_head_log = null;
    target.lay_to_join_spacing = null;
    target.scrollView = null;
    target.ll_live = null;
    target.rcy_bizorg_live = null;
    target.btn_check_more = null;
    target.tv_live_title = null;

    // Listeners are cleared after the fields so the views stop referring to the fragment through
    // their listeners.
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    btnCreatAccountView.setOnClickListener(null);
    btnCreatAccountView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnCheckMoreView.setOnClickListener(null);
    btnCheckMoreView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
