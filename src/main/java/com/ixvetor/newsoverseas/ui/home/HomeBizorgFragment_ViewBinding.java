/*
 * Looks up every view the bizorg home fragment uses, from its refresh layout, slider and tab pager
 * down to the live list, and stores each in a fragment field. Seven views also get debounced click
 * listeners that all forward to the fragment's single onClick, so that method must branch on the
 * view it receives. This class implements Unbinder directly and has no base binding to call.
 * unbind reverses the constructor: it clears every fragment field, then detaches and drops the
 * seven listener views, and it may run only once.
 */
package com.ixvetor.newsoverseas.ui.home;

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
import com.ixvetor.newsoverseas.widgets.BizorgHomeViewPager;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

public class HomeBizorgFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its being null is the only guard against a
   * repeated unbind.
   */
  private HomeBizorgFragment fragment;

  /**
   * Own references to the seven clickable views, so their listeners can be removed after the
   * fragment's fields are already nulled.
   */
  private View noticeView;

  private View headView;

  private View backTopView;

  private View creatAccountView;

  private View moreView;

  private View checkMoreView;

  private View noticeButtonView;

  public HomeBizorgFragment_ViewBinding(HomeBizorgFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws IllegalStateException if the id is absent from source, naming the field
    // in the message, so a layout change that drops a view fails here at binding time rather than
    // later with a null.
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.mSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSlider'", SliderLayout.class);
    fragment.mInd_num = Utils.findRequiredViewAsType(source, R.id.ind_num, "field 'mInd_num'", NumberIndicater.class);
    fragment.mllINfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mllINfo'", LinearLayout.class);
    fragment.sns_mine_tip = Utils.findRequiredViewAsType(source, R.id.sns_mine_tip, "field 'sns_mine_tip'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'onClick'");
    // castView throws unless the found view is an ImageView, which is the type the fragment field
    // expects.
    fragment.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", ImageView.class);
    noticeView = view;
    // The anonymous listener captures the constructor parameter rather than the field, so it stays
    // live until setOnClickListener(null) runs in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    fragment.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_top, "field 'btn_back_top' and method 'onClick'");
    fragment.btn_back_top = Utils.castView(view, R.id.btn_back_top, "field 'btn_back_top'", ImageView.class);
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.mTvNewInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_info, "field 'mTvNewInfo'", VerticalTextview.class);
    fragment.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    fragment.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_creat_account, "field 'btn_creat_account' and method 'onClick'");
    fragment.btn_creat_account = Utils.castView(view, R.id.btn_creat_account, "field 'btn_creat_account'", TextView.class);
    creatAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    // btn_more is bound as a RelativeLayout, so the click target here is a whole layout rather
    // than a text or image view.
    fragment.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", RelativeLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinSlidingTabLayout.class);
    fragment.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", BizorgHomeViewPager.class);
    fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    fragment.mImgbgActionBar = Utils.findRequiredViewAsType(source, R.id.img_bg_actionbar, "field 'mImgbgActionBar'", ImageView.class);
    fragment.mBaseActionLin = Utils.findRequiredViewAsType(source, R.id.base_action_lin, "field 'mBaseActionLin'", RelativeLayout.class);
    fragment.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    fragment.rcy_bizorg_live = Utils.findRequiredViewAsType(source, R.id.rcy_bizorg_live, "field 'rcy_bizorg_live'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_more, "field 'btn_check_more' and method 'onClick'");
    fragment.btn_check_more = Utils.castView(view, R.id.btn_check_more, "field 'btn_check_more'", TextView.class);
    checkMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    // Bound with no type check, so read_tip is only guaranteed to be a View.
    fragment.read_tip = Utils.findRequiredView(source, R.id.read_tip, "field 'read_tip'");
    // btn_notice is bound for its click only: no fragment field receives it, so noticeButtonView
    // is the sole reference that lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_notice, "method 'onClick'");
    noticeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBizorgFragment target = fragment;
    // Throws on a second call because the line below has already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Field clearing comes before listener removal; the listener views stay reachable through this
    // binding's own fields.
    target.refreshLayout = null;
    target.mSlider = null;
    target.mInd_num = null;
    target.mllINfo = null;
    target.sns_mine_tip = null;
    target.tv_notice = null;
    target.iv_head = null;
    target.btn_back_top = null;
    target.mTvNewInfo = null;
    target.viewpager = null;
    target.ll_dot = null;
    target.btn_creat_account = null;
    target.btn_more = null;
    target.mTlTab = null;
    target.mViewpager = null;
    target.scrollView = null;
    target.mImgbgActionBar = null;
    target.mBaseActionLin = null;
    target.ll_live = null;
    target.rcy_bizorg_live = null;
    target.btn_check_more = null;
    target.tv_live_title = null;
    target.read_tip = null;

    noticeView.setOnClickListener(null);
    noticeView = null;
    headView.setOnClickListener(null);
    headView = null;
    backTopView.setOnClickListener(null);
    backTopView = null;
    creatAccountView.setOnClickListener(null);
    creatAccountView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    checkMoreView.setOnClickListener(null);
    checkMoreView = null;
    // The click-only notice button is detached like the others even though the fragment never held
    // it.
    noticeButtonView.setOnClickListener(null);
    noticeButtonView = null;
  }
}
