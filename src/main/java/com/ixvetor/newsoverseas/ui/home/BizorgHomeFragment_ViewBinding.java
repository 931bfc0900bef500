/*
 * Connects a BizorgHomeFragment to its layout. The constructor looks up twenty-one views by
 * resource id and assigns them to the fragment's fields. For seven clickable views it installs a
 * debouncing listener that forwards the click to the fragment's one onClick. Each clickable view
 * is also kept in a private View field, so unbind can detach its listener after the fragment's
 * fields are nulled. unbind may run only once; afterwards the fragment holds no view from this
 * binding, and the views no longer call into it.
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

public class BizorgHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by the first unbind, which uses the null to reject a second
   * call.
   */
  private BizorgHomeFragment target;

  private View tvNoticeView;

  private View ivHeadView;

  private View btnBackTopView;

  private View btnCreatAccountView;

  private View btnMoreView;

  private View btnCheckMoreView;

  /**
   * This is the one retained view with no matching fragment field, so this field is the only
   * handle through which its listener can be removed.
   */
  private View btnNoticeView;

  public BizorgHomeFragment_ViewBinding(final BizorgHomeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSlider'", SliderLayout.class);
    target.ind_num = Utils.findRequiredViewAsType(source, R.id.ind_num, "field 'ind_num'", NumberIndicater.class);
    // The id and field names differ here (ll_info versus mllINfo); the quoted text in a lookup
    // error names the field.
    target.mllINfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mllINfo'", LinearLayout.class);
    target.sns_mine_tip = Utils.findRequiredViewAsType(source, R.id.sns_mine_tip, "field 'sns_mine_tip'", ImageView.class);
    // The description names both the field and the method, so a missing-view error says what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'onClick'");
    // R.id.tv_notice is cast to ImageView, so the layout must declare an ImageView under this id
    // or castView throws.
    target.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", ImageView.class);
    tvNoticeView = view;
    // All seven listeners forward to the same onClick, which receives the tapped view; the
    // debouncing base class drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_top, "field 'btn_back_top' and method 'onClick'");
    target.btn_back_top = Utils.castView(view, R.id.btn_back_top, "field 'btn_back_top'", ImageView.class);
    btnBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    // btn_more is bound as a RelativeLayout, so the whole container is the click target.
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", RelativeLayout.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinSlidingTabLayout.class);
    // Two distinct pagers come from different ids: view_pager goes into mViewpager here, and
    // viewpager went into the viewpager field above; swapping the ids would bind the wrong widget
    // to each field.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", BizorgHomeViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.rcy_bizorg_live = Utils.findRequiredViewAsType(source, R.id.rcy_bizorg_live, "field 'rcy_bizorg_live'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_more, "field 'btn_check_more' and method 'onClick'");
    target.btn_check_more = Utils.castView(view, R.id.btn_check_more, "field 'btn_check_more'", TextView.class);
    btnCheckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    // read_tip is bound as a plain View with no cast, so any view type under this id satisfies the
    // lookup.
    target.read_tip = Utils.findRequiredView(source, R.id.read_tip, "field 'read_tip'");
    // btn_notice is looked up only to attach its listener; the fragment has no field for it, so
    // the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.btn_notice, "method 'onClick'");
    btnNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first because the field is cleared on the next lines.
    BizorgHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fragment's fields can be nulled before the listeners are removed, because removal goes
    // through this binding's own View fields rather than the fragment's.
    target.refreshLayout = null;
    target.mSlider = null;
    target.ind_num = null;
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
    target.ll_live = null;
    target.rcy_bizorg_live = null;
    target.btn_check_more = null;
    target.tv_live_title = null;
    target.read_tip = null;

    // Detaching each listener stops later taps from calling onClick on a fragment whose view
    // fields are now null.
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    btnBackTopView.setOnClickListener(null);
    btnBackTopView = null;
    btnCreatAccountView.setOnClickListener(null);
    btnCreatAccountView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnCheckMoreView.setOnClickListener(null);
    btnCheckMoreView = null;
    btnNoticeView.setOnClickListener(null);
    btnNoticeView = null;
  }
}
