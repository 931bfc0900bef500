/*
 * Connects a MineFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id under the given root and stores it in the matching fragment field.
 * For clickable views it also attaches a debouncing listener that passes every tap to the
 * fragment's single onViewClicked(View) method. Each view that gets a listener is also kept in a
 * field of this object, so that unbind() can later detach the listeners and null out both these
 * fields and the fragment's view fields. Run the constructor once the layout exists, then call
 * unbind() exactly once; a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine;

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

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind() when
 * its view hierarchy goes away, without knowing which fields were filled.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses a null value here to detect
   * that it already ran.
   */
  private MineFragment target;

  /**
   * Each of the thirty view fields from here down holds one view that received a click listener.
   * They are needed because unbind() must reach those views again to remove the listeners. The
   * first sixteen also have a fragment field. The last fourteen, starting at viewMemberClearCache,
   * are bound only for clicks, so these fields are their only remaining references.
   */
  private View viewSetting2;

  private View viewTvLogin;

  private View viewTvHeadline;

  private View viewRlHotinfoapply;

  private View viewRlActiveVoucher;

  private View viewRlMemberDisclaimer;

  private View viewRlDirectMessages;

  private View viewLinFocus;

  private View viewLinFans;

  private View viewLinNightMode;

  private View viewLinNightMode2;

  private View viewBtnCopy;

  private View viewBtnJoin;

  private View viewRlWorksManagement;

  private View viewRlAuthentication;

  private View viewRlServiceOrder;

  private View viewMemberClearCache;

  private View viewSetting;

  private View viewLinMemberAvator;

  private View viewRlSwitchLanguage;

  private View viewRlMemberFeedback;

  private View viewLinCollect;

  private View viewLinHistory;

  private View viewImageWeibo;

  private View viewImageQq;

  private View viewImageWechat;

  private View viewImageFace;

  private View viewImageTwitter;

  private View viewMemberMineinfo;

  private View viewMemberMineinfo1;

  /**
   * Precondition: source is the root of a hierarchy that contains every id used below, each with
   * the view type named here. The first missing id or type mismatch throws, and the fields after
   * it are left unset.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A single scratch variable is reused for every clickable view: it is looked up, cast into the
    // fragment field if there is one, given a listener, then copied into its own field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // description string goes into that error message, naming the field and handler that failed to
    // bind.
    view = Utils.findRequiredView(source, R.id.setting2, "field 'setting2' and method 'onViewClicked'");
    // castView checks the found view against ImageView.class and throws if the layout holds
    // another type, so a layout change shows up here as an error rather than as a later
    // ClassCastException.
    target.setting2 = Utils.castView(view, R.id.setting2, "field 'setting2'", ImageView.class);
    // DebouncingOnClickListener instances share one enabled flag. A click clears the flag and a
    // post to the main thread sets it again. For example, if tv_login and setting2 are both tapped
    // before that post runs, onViewClicked is called only for the first tap, even though the views
    // differ.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by the anonymous listener, so each
        // listener keeps the fragment reachable for as long as the view keeps the listener. The
        // handler receives only v, which is its sole means of telling the thirty click sources
        // apart.
        target.onViewClicked(v);
      }
    });

    // Stored so unbind() can call setOnClickListener(null) on this exact view.
    viewSetting2 = view;

    // findRequiredViewAsType does the lookup and the cast in one call. Views bound this way get no
    // listener, so only the fragment field refers to them and unbind() only needs to null that
    // field.
    target.ivMemberAvator = Utils.findRequiredViewAsType(source, R.id.iv_member_avator, "field 'ivMemberAvator'", ImageView.class);
    target.imgAvatorV = Utils.findRequiredViewAsType(source, R.id.img_avator_v, "field 'imgAvatorV'", ImageView.class);
    target.mlinUnLogin = Utils.findRequiredViewAsType(source, R.id.lin_unlogin, "field 'mlinUnLogin'", LinearLayout.class);
    // Same four steps as setting2: lookup, cast into the fragment field, attach a forwarding
    // listener, save the view for unbind().
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewTvLogin = view;

    target.mlinLogin = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'mlinLogin'", LinearLayout.class);
    target.mineDirectTip = Utils.findRequiredViewAsType(source, R.id.mine_direct_tip, "field 'mineDirectTip'", TextView.class);
    target.tvMemberNickname = Utils.findRequiredViewAsType(source, R.id.tv_member_nickname, "field 'tvMemberNickname'", TextView.class);
    target.mineInfoTip = Utils.findRequiredViewAsType(source, R.id.mineInfoTip, "field 'mineInfoTip'", TextView.class);
    target.tvMineDirectMsg = Utils.findRequiredViewAsType(source, R.id.tv_mine_direct_msg, "field 'tvMineDirectMsg'", TextView.class);
    target.tvSwitchLanguage = Utils.findRequiredViewAsType(source, R.id.tv_switch_language, "field 'tvSwitchLanguage'", TextView.class);
    target.tvEventTickets = Utils.findRequiredViewAsType(source, R.id.tv_event_tickets, "field 'tvEventTickets'", TextView.class);
    target.tvClassifyInfo = Utils.findRequiredViewAsType(source, R.id.tv_classify_info, "field 'tvClassifyInfo'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvUserFeedback = Utils.findRequiredViewAsType(source, R.id.tv_user_feedback, "field 'tvUserFeedback'", TextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'tvDisclaimer'", TextView.class);
    target.tv_join_title = Utils.findRequiredViewAsType(source, R.id.tv_join_title, "field 'tv_join_title'", TextView.class);
    // The cast uses LinearLayout.class even though the field is named tvHeadline. The type check
    // follows this class argument, so the layout must use a LinearLayout at tv_headline or binding
    // fails here.
    view = Utils.findRequiredView(source, R.id.tv_headline, "field 'tvHeadline' and method 'onViewClicked'");
    target.tvHeadline = Utils.castView(view, R.id.tv_headline, "field 'tvHeadline'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewTvHeadline = view;

    view = Utils.findRequiredView(source, R.id.rl_hotinfoapply, "field 'rlHotinfoapply' and method 'onViewClicked'");
    target.rlHotinfoapply = Utils.castView(view, R.id.rl_hotinfoapply, "field 'rlHotinfoapply'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlHotinfoapply = view;

    view = Utils.findRequiredView(source, R.id.rl_active_voucher, "field 'rlActiveVoucher' and method 'onViewClicked'");
    target.rlActiveVoucher = Utils.castView(view, R.id.rl_active_voucher, "field 'rlActiveVoucher'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlActiveVoucher = view;

    view = Utils.findRequiredView(source, R.id.rl_member_disclaimer, "field 'rlMemberDisclaimer' and method 'onViewClicked'");
    target.rlMemberDisclaimer = Utils.castView(view, R.id.rl_member_disclaimer, "field 'rlMemberDisclaimer'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlMemberDisclaimer = view;

    // This group, from here to hotinfoapplyInfoTip, is display-only: the views are typed and
    // assigned, but none of them is clickable through this binding.
    target.mTvSetTip = Utils.findRequiredViewAsType(source, R.id.setting_tip, "field 'mTvSetTip'", TextView.class);
    target.mTvSetTip2 = Utils.findRequiredViewAsType(source, R.id.setting_tip2, "field 'mTvSetTip2'", TextView.class);
    target.mTvNightMode = Utils.findRequiredViewAsType(source, R.id.tv_night_mode, "field 'mTvNightMode'", TextView.class);
    target.mTvNightMode2 = Utils.findRequiredViewAsType(source, R.id.tv_night_mode2, "field 'mTvNightMode2'", TextView.class);
    target.mLinUser = Utils.findRequiredViewAsType(source, R.id.lin_member_user, "field 'mLinUser'", LinearLayout.class);
    target.mflUser = Utils.findRequiredViewAsType(source, R.id.fl_member_user, "field 'mflUser'", FrameLayout.class);
    target.voucherInfoTip = Utils.findRequiredViewAsType(source, R.id.voucher_info_tip, "field 'voucherInfoTip'", TextView.class);
    target.hotinfoapplyInfoTip = Utils.findRequiredViewAsType(source, R.id.hotinfoapply_info_tip, "field 'hotinfoapplyInfoTip'", TextView.class);
    // Another field-plus-click binding. Its saved view is viewRlDirectMessages, which unbind()
    // clears in the same order as the declarations.
    view = Utils.findRequiredView(source, R.id.rl_direct_messages, "field 'rlDirectMessages' and method 'onViewClicked'");
    target.rlDirectMessages = Utils.castView(view, R.id.rl_direct_messages, "field 'rlDirectMessages'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlDirectMessages = view;

    // findRequiredView without a type keeps these as plain View. No cast happens, so any view
    // class at line_direct_messages, line_active_voucher or line_hotinfoapply is accepted.
    target.lineDirectMssages = Utils.findRequiredView(source, R.id.line_direct_messages, "field 'lineDirectMssages'");
    target.lineActiveVoucher = Utils.findRequiredView(source, R.id.line_active_voucher, "field 'lineActiveVoucher'");
    target.lineHotinfoapply = Utils.findRequiredView(source, R.id.line_hotinfoapply, "field 'lineHotinfoapply'");
    // The four counter text views are bound without listeners. Clicks in this area come from
    // lin_focus, lin_fans, lin_collect and lin_history instead, and the last two of those have no
    // fragment field.
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_history_num, "field 'tvHistoryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_focus, "field 'linFocus' and method 'onViewClicked'");
    target.linFocus = Utils.castView(view, R.id.lin_focus, "field 'linFocus'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewLinFocus = view;

    view = Utils.findRequiredView(source, R.id.lin_fans, "field 'linFans' and method 'onViewClicked'");
    target.linFans = Utils.castView(view, R.id.lin_fans, "field 'linFans'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewLinFans = view;

    target.imgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imgMine'", ImageView.class);
    // lin_night_mode and lin_night_mode2 are two separate click sources with separate listeners,
    // each routed to the same handler, as all other clickable views are.
    view = Utils.findRequiredView(source, R.id.lin_night_mode, "field 'linNightMode' and method 'onViewClicked'");
    target.linNightMode = Utils.castView(view, R.id.lin_night_mode, "field 'linNightMode'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewLinNightMode = view;

    view = Utils.findRequiredView(source, R.id.lin_night_mode2, "field 'linNightMode2' and method 'onViewClicked'");
    target.linNightMode2 = Utils.castView(view, R.id.lin_night_mode2, "field 'linNightMode2'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewLinNightMode2 = view;

    target.iconNightMode = Utils.findRequiredViewAsType(source, R.id.icon_night_mode, "field 'iconNightMode'", ImageView.class);
    target.iconNightMode2 = Utils.findRequiredViewAsType(source, R.id.icon_night_mode2, "field 'iconNightMode2'", ImageView.class);
    // Like the divider lines, these two are kept as untyped View, so only their presence under
    // source is checked.
    target.lay_hrttinfo_istop = Utils.findRequiredView(source, R.id.lay_hrttinfo_istop, "field 'lay_hrttinfo_istop'");
    target.lay_hrttinfo_nottop = Utils.findRequiredView(source, R.id.lay_hrttinfo_nottop, "field 'lay_hrttinfo_nottop'");
    // btn_copy and btn_join are cast to TextView, so they remain TextView-typed fields whatever
    // their role in the layout.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onViewClicked'");
    target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewBtnCopy = view;

    target.tex_url = Utils.findRequiredViewAsType(source, R.id.tex_url, "field 'tex_url'", TextView.class);
    target.tex_center = Utils.findRequiredViewAsType(source, R.id.tex_center, "field 'tex_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btn_join' and method 'onViewClicked'");
    target.btn_join = Utils.castView(view, R.id.btn_join, "field 'btn_join'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewBtnJoin = view;

    target.tex_info_title = Utils.findRequiredViewAsType(source, R.id.tex_info_title, "field 'tex_info_title'", TextView.class);
    target.service_info_tip = Utils.findRequiredViewAsType(source, R.id.service_info_tip, "field 'service_info_tip'", TextView.class);
    // These three views are cast to LinearLayout despite their rl_ prefix. As with tvHeadline, the
    // class argument here, not the name, decides what the layout must contain.
    view = Utils.findRequiredView(source, R.id.rl_works_management, "field 'rl_works_management' and method 'onViewClicked'");
    target.rl_works_management = Utils.castView(view, R.id.rl_works_management, "field 'rl_works_management'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlWorksManagement = view;

    view = Utils.findRequiredView(source, R.id.rl_authentication, "field 'rl_authentication' and method 'onViewClicked'");
    target.rl_authentication = Utils.castView(view, R.id.rl_authentication, "field 'rl_authentication'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlAuthentication = view;

    view = Utils.findRequiredView(source, R.id.rl_service_order, "field 'rl_service_order' and method 'onViewClicked'");
    target.rl_service_order = Utils.castView(view, R.id.rl_service_order, "field 'rl_service_order'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlServiceOrder = view;

    // From here on, each description mentions only the method, because the fragment has no field
    // for these views. The listener alone ties each one to the fragment, and viewMemberClearCache
    // is the only way to detach it later.
    view = Utils.findRequiredView(source, R.id.member_clear_cache, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewMemberClearCache = view;

    // setting and setting2 are different ids with separate listeners, and both end up in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewSetting = view;

    view = Utils.findRequiredView(source, R.id.lin_member_avator, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewLinMemberAvator = view;

    view = Utils.findRequiredView(source, R.id.rl_switch_language, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlSwitchLanguage = view;

    view = Utils.findRequiredView(source, R.id.rl_member_feedback, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewRlMemberFeedback = view;

    view = Utils.findRequiredView(source, R.id.lin_collect, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewLinCollect = view;

    view = Utils.findRequiredView(source, R.id.lin_history, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewLinHistory = view;

    // Each of the five image_ views from here to image_twitter is bound for clicks only, in the
    // same way as member_clear_cache.
    view = Utils.findRequiredView(source, R.id.image_weibo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewImageWeibo = view;

    view = Utils.findRequiredView(source, R.id.image_qq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewImageQq = view;

    view = Utils.findRequiredView(source, R.id.image_wechat, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewImageWechat = view;

    view = Utils.findRequiredView(source, R.id.image_face, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewImageFace = view;

    view = Utils.findRequiredView(source, R.id.image_twitter, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewImageTwitter = view;

    view = Utils.findRequiredView(source, R.id.member_mineinfo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewMemberMineinfo = view;

    // member_mineinfo and member_mineinfo_1 are separate click sources. Both are required, so the
    // layout must contain both ids or the constructor throws.
    view = Utils.findRequiredView(source, R.id.member_mineinfo_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    viewMemberMineinfo1 = view;
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is nulled on the next line but is still needed to
    // clear the fragment's fields.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails fast even if the fragment's fields
    // were set again by other code.
    this.target = null;

    // After these assignments, any fragment code that reads these view fields gets null. That code
    // must not run between unbind() and a new binding.
    target.setting2 = null;
    target.ivMemberAvator = null;
    target.imgAvatorV = null;
    target.mlinUnLogin = null;
    target.tvLogin = null;
    target.mlinLogin = null;
    target.mineDirectTip = null;
    target.tvMemberNickname = null;
    target.mineInfoTip = null;
    target.tvMineDirectMsg = null;
    target.tvSwitchLanguage = null;
    target.tvEventTickets = null;
    target.tvClassifyInfo = null;
    target.tvCacheSize = null;
    target.tvUserFeedback = null;
    target.tvDisclaimer = null;
    target.tv_join_title = null;
    target.tvHeadline = null;
    target.rlHotinfoapply = null;
    target.rlActiveVoucher = null;
    target.rlMemberDisclaimer = null;
    target.mTvSetTip = null;
    target.mTvSetTip2 = null;
    target.mTvNightMode = null;
    target.mTvNightMode2 = null;
    target.mLinUser = null;
    target.mflUser = null;
    target.voucherInfoTip = null;
    target.hotinfoapplyInfoTip = null;
    target.rlDirectMessages = null;
    target.lineDirectMssages = null;
    target.lineActiveVoucher = null;
    target.lineHotinfoapply = null;
    target.tvFocusNum = null;
    target.tvFansNum = null;
    target.tvCollectNum = null;
    target.tvHistoryNum = null;
    target.linFocus = null;
    target.linFans = null;
    target.imgMine = null;
    target.linNightMode = null;
    target.linNightMode2 = null;
    target.iconNightMode = null;
    target.iconNightMode2 = null;
    target.lay_hrttinfo_istop = null;
    target.lay_hrttinfo_nottop = null;
    target.btn_copy = null;
    target.tex_url = null;
    target.tex_center = null;
    target.btn_join = null;
    target.tex_info_title = null;
    target.service_info_tip = null;
    target.rl_works_management = null;
    target.rl_authentication = null;
    target.rl_service_order = null;

    // Each pair removes the listener first and then drops the saved view. The listener captured
    // the fragment, so leaving it attached keeps the chain view, listener, fragment alive.
    // Reversing a pair would call setOnClickListener on null and throw.
    viewSetting2.setOnClickListener(null);
    viewSetting2 = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvHeadline.setOnClickListener(null);
    viewTvHeadline = null;
    viewRlHotinfoapply.setOnClickListener(null);
    viewRlHotinfoapply = null;
    viewRlActiveVoucher.setOnClickListener(null);
    viewRlActiveVoucher = null;
    viewRlMemberDisclaimer.setOnClickListener(null);
    viewRlMemberDisclaimer = null;
    viewRlDirectMessages.setOnClickListener(null);
    viewRlDirectMessages = null;
    viewLinFocus.setOnClickListener(null);
    viewLinFocus = null;
    viewLinFans.setOnClickListener(null);
    viewLinFans = null;
    viewLinNightMode.setOnClickListener(null);
    viewLinNightMode = null;
    viewLinNightMode2.setOnClickListener(null);
    viewLinNightMode2 = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnJoin.setOnClickListener(null);
    viewBtnJoin = null;
    viewRlWorksManagement.setOnClickListener(null);
    viewRlWorksManagement = null;
    viewRlAuthentication.setOnClickListener(null);
    viewRlAuthentication = null;
    viewRlServiceOrder.setOnClickListener(null);
    viewRlServiceOrder = null;
    // The click-only views are cleared here as well. Their listeners are removed only through
    // these fields, because no fragment field refers to them.
    viewMemberClearCache.setOnClickListener(null);
    viewMemberClearCache = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewLinMemberAvator.setOnClickListener(null);
    viewLinMemberAvator = null;
    viewRlSwitchLanguage.setOnClickListener(null);
    viewRlSwitchLanguage = null;
    viewRlMemberFeedback.setOnClickListener(null);
    viewRlMemberFeedback = null;
    viewLinCollect.setOnClickListener(null);
    viewLinCollect = null;
    viewLinHistory.setOnClickListener(null);
    viewLinHistory = null;
    viewImageWeibo.setOnClickListener(null);
    viewImageWeibo = null;
    viewImageQq.setOnClickListener(null);
    viewImageQq = null;
    viewImageWechat.setOnClickListener(null);
    viewImageWechat = null;
    viewImageFace.setOnClickListener(null);
    viewImageFace = null;
    viewImageTwitter.setOnClickListener(null);
    viewImageTwitter = null;
    viewMemberMineinfo.setOnClickListener(null);
    viewMemberMineinfo = null;
    // This is the last of the thirty pairs, matching the last listener attached in the
    // constructor. A click source added there also needs a field above and a pair here, or its
    // listener stays attached after unbind().
    viewMemberMineinfo1.setOnClickListener(null);
    viewMemberMineinfo1 = null;
  }
}
