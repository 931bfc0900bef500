/*
 * Copies views from an inflated layout into fields of ApplyBizorgActivity and sends clicks on
 * eleven of those views to the activity's single onClick(View). The constructor runs every lookup
 * in turn and keeps each clickable view in a field of its own. unbind() later uses those fields to
 * detach the listeners and clear the activity's fields. The activity must keep this binder and
 * call unbind() exactly once, because a second call throws.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the activity only between construction and unbind(). After unbind() a null target marks
 * the bindings as cleared.
 */
public class ApplyBizorgActivity_ViewBinding implements Unbinder {
  private ApplyBizorgActivity target;

  /**
   * Each private View field below refers to a view that got a click listener in the constructor.
   * They exist only so unbind() can remove that listener again.
   */
  private View selectLogoView;

  private View saveView;

  private View backView;

  private View toBizorgView;

  private View applyAgainView;

  private View ivBack2View;

  private View ivBackView;

  private View regionCodeView;

  private View getCodeView;

  private View idCardView;

  /**
   * Refers to the iv_back3 view, which has a click listener but no matching field on the activity.
   */
  private View backView3;

  /**
   * Runs the lookups in declaration order against the given root view. Each required lookup throws
   * if its id is missing from the layout or the view has a different type. The quoted description,
   * such as "field 'edBizoryName'", becomes the text of that exception. A layout without any one
   * of these ids therefore fails here, before any listener beyond that point is attached.
   */
  public ApplyBizorgActivity_ViewBinding(ApplyBizorgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, and is used for views that
    // only need a field.
    target.edBizoryName = Utils.findRequiredViewAsType(source, R.id.ed_bizory_name, "field 'edBizoryName'", EditText.class);
    target.ivEditLogo = Utils.findRequiredViewAsType(source, R.id.iv_edit_logo, "field 'ivEditLogo'", CircleImageView.class);
    // Views that need both a field and a click listener are fetched once with findRequiredView and
    // then cast by castView. This lets the same View object be stored, cast, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_select_logo, "field 'btnSelectLogo' and method 'onClick'");
    target.btnSelectLogo = Utils.castView(view, R.id.btn_select_logo, "field 'btnSelectLogo'", LinearLayout.class);
    selectLogoView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before its
    // shared enabled flag is reset on the main thread. A fast double tap on save or get-code
    // therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // the activity reachable until unbind() removes it.
        target.onClick(v);
      }
    });
    target.edYourName = Utils.findRequiredViewAsType(source, R.id.ed_your_name, "field 'edYourName'", EditText.class);
    target.edBizoryPosition = Utils.findRequiredViewAsType(source, R.id.ed_bizory_position, "field 'edBizoryPosition'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.ed_induction = Utils.findRequiredViewAsType(source, R.id.ed_induction, "field 'ed_induction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lay_success is bound as a plain View without a cast, so any view type with this id is
    // accepted.
    target.lay_success = Utils.findRequiredView(source, R.id.lay_success, "field 'lay_success'");
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay_apply = Utils.findRequiredView(source, R.id.lay_apply, "field 'lay_apply'");
    target.lay_pass = Utils.findRequiredViewAsType(source, R.id.lay_pass, "field 'lay_pass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_bizorg, "field 'btn_to_bizorg' and method 'onClick'");
    target.btn_to_bizorg = Utils.castView(view, R.id.btn_to_bizorg, "field 'btn_to_bizorg'", TextView.class);
    toBizorgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay_review = Utils.findRequiredViewAsType(source, R.id.lay_review, "field 'lay_review'", RelativeLayout.class);
    target.lay_failure = Utils.findRequiredViewAsType(source, R.id.lay_failure, "field 'lay_failure'", RelativeLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_again, "field 'btn_apply_again' and method 'onClick'");
    target.btn_apply_again = Utils.castView(view, R.id.btn_apply_again, "field 'btn_apply_again'", TextView.class);
    applyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name differs from the id: field mRecy is read from R.id.recyclerview.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
    target.ed_certificate_num = Utils.findRequiredViewAsType(source, R.id.ed_certificate_num, "field 'ed_certificate_num'", TextView.class);
    target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    // ivBgHeadBg is bound as a plain View with no type check, unlike ivBgHead on the line above.
    target.ivBgHeadBg = Utils.findRequiredView(source, R.id.iv_bg_head_bg, "field 'ivBgHeadBg'");
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rlHead2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // mTvRegionCode and mTvGetCode both go to the same onClick as every other clickable view, so
    // the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_region_code, "field 'mTvRegionCode' and method 'onClick'");
    target.mTvRegionCode = Utils.castView(view, R.id.tv_region_code, "field 'mTvRegionCode'", TextView.class);
    regionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edit_regist_code = Utils.findRequiredViewAsType(source, R.id.edit_regist_code, "field 'edit_regist_code'", AllClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'iv_idcard' and method 'onClick'");
    target.iv_idcard = Utils.castView(view, R.id.iv_idcard, "field 'iv_idcard'", ImageView.class);
    idCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btn_add_idcard = Utils.findRequiredViewAsType(source, R.id.btn_add_idcard, "field 'btn_add_idcard'", LinearLayout.class);
    target.tv_changeImg = Utils.findRequiredViewAsType(source, R.id.tv_changeImg, "field 'tv_changeImg'", TextView.class);
    // A CheckBox is bound for the agreement, but no listener is attached here, so its state must
    // be read by the activity itself.
    target.imgbtn_check_agreemen = Utils.findRequiredViewAsType(source, R.id.imgbtn_check_agreemen, "field 'imgbtn_check_agreemen'", CheckBox.class);
    target.tv_agreemen = Utils.findRequiredViewAsType(source, R.id.tv_agreemen, "field 'tv_agreemen'", TextView.class);
    target.lay_agreement = Utils.findRequiredView(source, R.id.lay_agreement, "field 'lay_agreement'");
    target.lay_bizorg_info = Utils.findRequiredViewAsType(source, R.id.lay_bizorg_info, "field 'lay_bizorg_info'", RelativeLayout.class);
    target.lay_personal_info = Utils.findRequiredViewAsType(source, R.id.lay_personal_info, "field 'lay_personal_info'", LinearLayout.class);
    // The description names only the method, because iv_back3 is used for its click and never
    // assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.iv_back3, "method 'onClick'");
    backView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's fields, then detaches all eleven listeners, so that neither the activity
   * nor the views keep the other reachable.
   */
  @Override
  public void unbind() {
    ApplyBizorgActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call fail fast with
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edBizoryName = null;
    target.ivEditLogo = null;
    target.btnSelectLogo = null;
    target.edYourName = null;
    target.edBizoryPosition = null;
    target.edPhone = null;
    target.edEmail = null;
    target.ed_induction = null;
    target.btnSave = null;
    target.lay_success = null;
    target.tv_back = null;
    target.lay_apply = null;
    target.lay_pass = null;
    target.btn_to_bizorg = null;
    target.lay_review = null;
    target.lay_failure = null;
    target.tv_reason = null;
    target.btn_apply_again = null;
    target.mRecy = null;
    target.ed_certificate_num = null;
    target.ivBgHead = null;
    target.ivBgHeadBg = null;
    target.rlHead2 = null;
    target.ivBack2 = null;
    target.ivBack = null;
    target.tvTitle2 = null;
    target.toolbar = null;
    target.linContent = null;
    target.appBar = null;
    target.tvTitle = null;
    target.mTvRegionCode = null;
    target.mTvGetCode = null;
    target.edit_regist_code = null;
    target.iv_idcard = null;
    target.btn_add_idcard = null;
    target.tv_changeImg = null;
    target.imgbtn_check_agreemen = null;
    target.tv_agreemen = null;
    target.lay_agreement = null;
    target.lay_bizorg_info = null;
    target.lay_personal_info = null;

    // Setting the listener to null drops the anonymous listener and, with it, its captured
    // reference to the activity. Nulling the field afterwards drops the binder's own reference to
    // the view.
    selectLogoView.setOnClickListener(null);
    selectLogoView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
    toBizorgView.setOnClickListener(null);
    toBizorgView = null;
    applyAgainView.setOnClickListener(null);
    applyAgainView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    regionCodeView.setOnClickListener(null);
    regionCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    idCardView.setOnClickListener(null);
    idCardView = null;
    backView3.setOnClickListener(null);
    backView3 = null;
  }
}
