/*
 * Wires the edit-profile fragment to its inflated layout. The constructor looks up each view by
 * id, stores the typed ones in the fragment's fields, and routes clicks on twenty-six views to the
 * fragment's single onClick method through debouncing listeners. Views that only receive clicks
 * are kept in this object's own fields so that unbind can detach their listeners later. The
 * binding must be built after the layout exists, and unbind must be called once when the
 * fragment's views go away; a second unbind throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class EditInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose onClick receives every click. Unbind sets it to
   * null, which is how a second unbind is detected.
   */
  private EditInfoFragment fragment;

  /**
   * Holds the nickname text view a second time so unbind can remove its click listener after the
   * fragment's own field has been cleared. The fields down to bgHeadView follow the same pattern
   * for views that are both fragment fields and click targets.
   */
  private View nicknameView;

  private View bindPhoneView;

  private View editSignView;

  private View hometownView;

  private View countryView;

  private View emotionStateView;

  private View occupationView;

  private View introduceView;

  private View emailView;

  private View hobbyView;

  private View photoView;

  private View photoLayoutView;

  private View headView;

  private View bgHeadView;

  /**
   * The row containers from here on have no field in the fragment, so these references are the
   * only way unbind can reach them.
   */
  private View bornRowView;

  private View emailRowView;

  private View hometownRowView;

  private View nameRowView;

  private View bindPhoneRowView;

  private View signRowView;

  private View countryRowView;

  private View emotionStateRowView;

  private View occupationRowView;

  private View introduceRowView;

  private View lableRowView;

  private View photoWrapperView;

  /**
   * source is the root whose descendants are searched, and fragment is final so each anonymous
   * listener can call back into it. A missing id or a view of the wrong class makes ButterKnife's
   * Utils throw. Any fields and listeners set before that point stay in place.
   */
  public EditInfoFragment_ViewBinding(final EditInfoFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // findRequiredView returns the view untyped, so the same reference can be cast into the
    // fragment field and also given a listener. The description string only feeds the exception
    // message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    fragment.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    nicknameView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to the
    // view has run. That flag is shared by all such listeners, so a fast double tap, even across
    // two of these views, reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler forwards the clicked view itself, so onClick has to branch on v.getId() to
        // tell the twenty-six targets apart.
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone' and method 'onClick'");
    fragment.tvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_sign, "field 'tvEditSign' and method 'onClick'");
    fragment.tvEditSign = Utils.castView(view, R.id.tv_edit_sign, "field 'tvEditSign'", TextView.class);
    editSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_hometown, "field 'tvEditHometown' and method 'onClick'");
    fragment.tvEditHometown = Utils.castView(view, R.id.tv_edit_hometown, "field 'tvEditHometown'", TextView.class);
    hometownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_country, "field 'tvEditCountry' and method 'onClick'");
    fragment.tvEditCountry = Utils.castView(view, R.id.tv_edit_country, "field 'tvEditCountry'", TextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_emotion_state, "field 'tvEditEmotionState' and method 'onClick'");
    fragment.tvEditEmotionState = Utils.castView(view, R.id.tv_edit_emotion_state, "field 'tvEditEmotionState'", TextView.class);
    emotionStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_occupation, "field 'tvEditOccupation' and method 'onClick'");
    fragment.tvEditOccupation = Utils.castView(view, R.id.tv_edit_occupation, "field 'tvEditOccupation'", TextView.class);
    occupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_introduce_oneself, "field 'tvEditIntroduceOneself' and method 'onClick'");
    fragment.tvEditIntroduceOneself = Utils.castView(view, R.id.tv_edit_introduce_oneself, "field 'tvEditIntroduceOneself'", TextView.class);
    introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // tv_email here and rl_email further down are separate click targets with separate ids;
    // onClick receives the id of whichever listener took the tap.
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
    fragment.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // flEditLable and tvEditBorn are bound without a listener, so nothing is stored for them here
    // and unbind only clears the fragment fields.
    fragment.flEditLable = Utils.findRequiredViewAsType(source, R.id.fl_edit_lable, "field 'flEditLable'", FrameLayout.class);
    fragment.tvEditBorn = Utils.findRequiredViewAsType(source, R.id.tv_edit_born, "field 'tvEditBorn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_hobby, "field 'tvEditHobby' and method 'onClick'");
    fragment.tvEditHobby = Utils.castView(view, R.id.tv_edit_hobby, "field 'tvEditHobby'", TextView.class);
    hobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.tvEditLable = Utils.findRequiredViewAsType(source, R.id.tv_edit_lable, "field 'tvEditLable'", TextView.class);
    // iv_edit_photo, ll_edit_photo and, later, ll_edit_photo_w are three distinct click targets
    // that all end in the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_edit_photo, "field 'ivEditPhoto' and method 'onClick'");
    fragment.ivEditPhoto = Utils.castView(view, R.id.iv_edit_photo, "field 'ivEditPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_photo, "field 'llEditPhoto' and method 'onClick'");
    fragment.llEditPhoto = Utils.castView(view, R.id.ll_edit_photo, "field 'llEditPhoto'", LinearLayout.class);
    photoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_head, "field 'ivEditHead' and method 'onClick'");
    fragment.ivEditHead = Utils.castView(view, R.id.iv_edit_head, "field 'ivEditHead'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // mLinearLayout is bound from the id lin and, like the check boxes and audit tips below, gets
    // no click handler.
    fragment.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bg_head, "field 'ivBgHead' and method 'onClick'");
    fragment.ivBgHead = Utils.castView(view, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    bgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // Nothing here links the two gender check boxes or listens to their checked changes; they are
    // bound only as plain fields.
    fragment.check_man = Utils.findRequiredViewAsType(source, R.id.check_man, "field 'check_man'", CheckBox.class);
    fragment.check_female = Utils.findRequiredViewAsType(source, R.id.check_female, "field 'check_female'", CheckBox.class);
    fragment.tip_nickname_audit = Utils.findRequiredViewAsType(source, R.id.tip_nickname_audit, "field 'tip_nickname_audit'", TextView.class);
    fragment.tip_head_audit = Utils.findRequiredViewAsType(source, R.id.tip_head_audit, "field 'tip_head_audit'", TextView.class);
    fragment.tip_introduce_audit = Utils.findRequiredViewAsType(source, R.id.tip_introduce_audit, "field 'tip_introduce_audit'", TextView.class);
    // From here on, each row is looked up only for its click, so the description names no field. A
    // missing row id still fails construction because this is the required kind of lookup.
    view = Utils.findRequiredView(source, R.id.rl_edit_born, "method 'onClick'");
    bornRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "method 'onClick'");
    emailRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_hometown, "method 'onClick'");
    hometownRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_name, "method 'onClick'");
    nameRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'onClick'");
    bindPhoneRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_sign, "method 'onClick'");
    signRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_country, "method 'onClick'");
    countryRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_emotion_state, "method 'onClick'");
    emotionStateRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_occupation, "method 'onClick'");
    occupationRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_introduce_oneself, "method 'onClick'");
    introduceRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_lable, "method 'onClick'");
    lableRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // ll_edit_photo_w is the last click target and has an id separate from ll_edit_photo and
    // iv_edit_photo above.
    view = Utils.findRequiredView(source, R.id.ll_edit_photo_w, "method 'onClick'");
    photoWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first the fragment fields, then each stored view's
   * listener. Removing the listeners also drops their references to the fragment.
   */
  @Override
  public void unbind() {
    EditInfoFragment target = fragment;
    // A null fragment means unbind already ran. Throwing here stops a second pass from calling
    // setOnClickListener on the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work below, so this binding counts as spent even if a
    // later step throws.
    fragment = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on; reading these fields afterwards yields null.
    target.tvNickname = null;
    target.tvBindPhone = null;
    target.tvEditSign = null;
    target.tvEditHometown = null;
    target.tvEditCountry = null;
    target.tvEditEmotionState = null;
    target.tvEditOccupation = null;
    target.tvEditIntroduceOneself = null;
    target.tvEmail = null;
    target.flEditLable = null;
    target.tvEditBorn = null;
    target.tvEditHobby = null;
    target.tvEditLable = null;
    target.ivEditPhoto = null;
    target.llEditPhoto = null;
    target.ivEditHead = null;
    target.mLinearLayout = null;
    target.ivBgHead = null;
    target.check_man = null;
    target.check_female = null;
    target.tip_nickname_audit = null;
    target.tip_head_audit = null;
    target.tip_introduce_audit = null;

    // Each anonymous listener holds the fragment, so clearing it cuts that link. Dropping the view
    // reference afterwards means this binding no longer keeps the tree alive either.
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    editSignView.setOnClickListener(null);
    editSignView = null;
    hometownView.setOnClickListener(null);
    hometownView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    emotionStateView.setOnClickListener(null);
    emotionStateView = null;
    occupationView.setOnClickListener(null);
    occupationView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    hobbyView.setOnClickListener(null);
    hobbyView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
    headView.setOnClickListener(null);
    headView = null;
    bgHeadView.setOnClickListener(null);
    bgHeadView = null;
    bornRowView.setOnClickListener(null);
    bornRowView = null;
    emailRowView.setOnClickListener(null);
    emailRowView = null;
    hometownRowView.setOnClickListener(null);
    hometownRowView = null;
    nameRowView.setOnClickListener(null);
    nameRowView = null;
    bindPhoneRowView.setOnClickListener(null);
    bindPhoneRowView = null;
    signRowView.setOnClickListener(null);
    signRowView = null;
    countryRowView.setOnClickListener(null);
    countryRowView = null;
    emotionStateRowView.setOnClickListener(null);
    emotionStateRowView = null;
    occupationRowView.setOnClickListener(null);
    occupationRowView = null;
    introduceRowView.setOnClickListener(null);
    introduceRowView = null;
    lableRowView.setOnClickListener(null);
    lableRowView = null;
    // This list mirrors the constructor's click targets. Any target added to the constructor needs
    // a matching pair of lines here, or its listener keeps pointing at the fragment.
    photoWrapperView.setOnClickListener(null);
    photoWrapperView = null;
  }
}
