/*
 * Binds views from the fragment's layout into the fields of BizorgPersonalInfoFragment and sends
 * every clickable one to the fragment's single OnClick(View) method. The constructor looks up each
 * id in source and casts the view to the field's declared type. For clickable views it also keeps
 * the View in a private field of this class, so that the listener can be removed later. unbind()
 * must run exactly once; it nulls both the fragment's view fields and the stored listener views,
 * and a second call throws.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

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
import com.ctetin.expandabletextviewlibrary.ExpandableTextView2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class BizorgPersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(). A null value means the bindings were already cleared.
   */
  private BizorgPersonalInfoFragment target;

  /**
   * Each View field below keeps one clicked view so that unbind() can remove its listener. These
   * fields are set only in the constructor and nulled only in unbind().
   */
  private View editInfoView;

  private View memberAvatorView;

  private View backView;

  private View reportView;

  private View backView2;

  private View reportView2;

  private View phoneView;

  private View weixinView;

  private View emailView;

  private View check1View;

  private View check2View;

  private View check3View;

  private View copyView;

  private View back3View;

  private View introductionView;

  /**
   * Every lookup is required. If source lacks an id, or the view at that id is not the expected
   * type, Utils throws an IllegalStateException whose message includes the quoted description. A
   * layout change that drops or retypes one of these ids therefore fails at bind time, not later
   * as a NullPointerException.
   */
  public BizorgPersonalInfoFragment_ViewBinding(final BizorgPersonalInfoFragment target,
      View source) {
    this.target = target;

    // view is reused for each clickable id in the same order: it is found untyped, cast into the
    // fragment's field, saved into its listener field, and then given the listener.
    View view;
    target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    // The description names both the field and the method because this view fills tvEditInfo and
    // also receives clicks. The text only appears in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'OnClick'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    editInfoView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a rapid double tap reaches OnClick once. Every
    // clickable view here calls the same OnClick, so that method must tell the source apart by the
    // id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvInfoNickname = Utils.findRequiredViewAsType(source, R.id.tv_info_nickname, "field 'tvInfoNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_avator, "field 'ivMemberAvator' and method 'OnClick'");
    target.ivMemberAvator = Utils.castView(view, R.id.iv_member_avator, "field 'ivMemberAvator'", CircleImageView.class);
    memberAvatorView = view;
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
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'OnClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Header views come in pairs (ivBack/ivBack2, ivReport/ivReport2, tvTitle/tvTitle2,
    // rlHead/rlHead2). Both copies are bound, and both back buttons and both report buttons go to
    // OnClick, so its id checks must cover both ids of each pair.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'OnClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    backView2 = view;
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
    reportView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rlHead2'", RelativeLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinCommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'OnClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tv_weixin' and method 'OnClick'");
    target.tv_weixin = Utils.castView(view, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email' and method 'OnClick'");
    target.tv_email = Utils.castView(view, R.id.tv_email, "field 'tv_email'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", ExpandableTextView2.class);
    view = Utils.findRequiredView(source, R.id.btn_check_1, "field 'btn_check_1' and method 'OnClick'");
    target.btn_check_1 = Utils.castView(view, R.id.btn_check_1, "field 'btn_check_1'", TextView.class);
    check1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_2, "field 'btn_check_2' and method 'OnClick'");
    target.btn_check_2 = Utils.castView(view, R.id.btn_check_2, "field 'btn_check_2'", TextView.class);
    check2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_3, "field 'btn_check_3' and method 'OnClick'");
    target.btn_check_3 = Utils.castView(view, R.id.btn_check_3, "field 'btn_check_3'", TextView.class);
    check3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The lay_* fields, and later lay_center and lay_none, are bound as plain View with no type
    // cast. Any view class works at these ids; only the id has to exist.
    target.lay_phone = Utils.findRequiredView(source, R.id.lay_phone, "field 'lay_phone'");
    target.lay_weixin = Utils.findRequiredView(source, R.id.lay_weixin, "field 'lay_weixin'");
    target.lay_email = Utils.findRequiredView(source, R.id.lay_email, "field 'lay_email'");
    target.lay_hrttinfo_istop = Utils.findRequiredView(source, R.id.lay_hrttinfo_istop, "field 'lay_hrttinfo_istop'");
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'OnClick'");
    target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tex_url = Utils.findRequiredViewAsType(source, R.id.tex_url, "field 'tex_url'", TextView.class);
    target.tex_introduce = Utils.findRequiredViewAsType(source, R.id.tex_introduce, "field 'tex_introduce'", TextView.class);
    target.tex_info_title = Utils.findRequiredViewAsType(source, R.id.tex_info_title, "field 'tex_info_title'", TextView.class);
    target.lay_center = Utils.findRequiredView(source, R.id.lay_center, "field 'lay_center'");
    target.lay_none = Utils.findRequiredView(source, R.id.lay_none, "field 'lay_none'");
    // iv_back3 and btn_introduction have no field on the fragment. They are looked up only to
    // attach the click listener, so their description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back3, "method 'OnClick'");
    back3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_introduction, "method 'OnClick'");
    introductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is cleared first, so a second unbind() throws
    // IllegalStateException instead of repeating the work.
    BizorgPersonalInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view tree. Fragment code
    // that reads these fields after unbind() will find null.
    target.ivBgHead = null;
    target.tvEditInfo = null;
    target.tvInfoNickname = null;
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
    target.mTlTab = null;
    target.tv_phone = null;
    target.tv_weixin = null;
    target.tv_email = null;
    target.tv_information = null;
    target.btn_check_1 = null;
    target.btn_check_2 = null;
    target.btn_check_3 = null;
    target.lay_phone = null;
    target.lay_weixin = null;
    target.lay_email = null;
    target.lay_hrttinfo_istop = null;
    target.btn_copy = null;
    target.tex_url = null;
    target.tex_introduce = null;
    target.tex_info_title = null;
    target.lay_center = null;
    target.lay_none = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners hold the
    // fragment as target, so while a view lives, its listener would keep the fragment reachable.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    memberAvatorView.setOnClickListener(null);
    memberAvatorView = null;
    backView.setOnClickListener(null);
    backView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    backView2.setOnClickListener(null);
    backView2 = null;
    reportView2.setOnClickListener(null);
    reportView2 = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    check1View.setOnClickListener(null);
    check1View = null;
    check2View.setOnClickListener(null);
    check2View = null;
    check3View.setOnClickListener(null);
    check3View = null;
    copyView.setOnClickListener(null);
    copyView = null;
    back3View.setOnClickListener(null);
    back3View = null;
    introductionView.setOnClickListener(null);
    introductionView = null;
  }
}
