/*
 * Connects SearchNearbyFriendFragment to its layout by looking up each bound widget, casting it to
 * the field's type and storing it on the fragment. The clickable views get a debouncing listener
 * that forwards to target.onClick, and they are kept in fields so unbind can detach those
 * listeners. unbind nulls every widget field and the held fragment, after which the fragment's
 * view fields are all null.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomGridView;
import com.ixvetor.newsoverseas.widgets.SeekBarPressure;

public class SearchNearbyFriendFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SearchNearbyFriendFragment target;

  /**
   * Each of the nine view fields holds one click target found in the constructor; unbind uses them
   * to remove the listeners.
   */
  private View view2131298555;

  private View view2131299179;

  private View view2131298565;

  private View view2131299187;

  private View view2131298556;

  private View view2131299180;

  private View view2131298557;

  private View view2131299181;

  private View view2131296763;

  public SearchNearbyFriendFragment_ViewBinding(final SearchNearbyFriendFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into a fragment field when the fragment
    // keeps it, remembered, then given a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mRdioAll = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'mRdioAll'", RadioButton.class);
    target.mRdioBoy = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'mRdioBoy'", RadioButton.class);
    target.mRdioGirl = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'mRdioGirl'", RadioButton.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mGroup'", RadioGroup.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.seekbarAge = Utils.findRequiredViewAsType(source, R.id.seekbar_age, "field 'seekbarAge'", SeekBarPressure.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    // The four edit text views are both fields and click targets, so one lookup serves both, and
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_edit_constellation, "field 'tvEditConstellation' and method 'onClick'");
    target.tvEditConstellation = Utils.castView(view, R.id.tv_edit_constellation, "field 'tvEditConstellation'", TextView.class);
    view2131298555 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been let
    // through again, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_nationality, "field 'tvEditNationality' and method 'onClick'");
    target.tvEditNationality = Utils.castView(view, R.id.tv_edit_nationality, "field 'tvEditNationality'", TextView.class);
    view2131299179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_country, "field 'tvEditCountry' and method 'onClick'");
    target.tvEditCountry = Utils.castView(view, R.id.tv_edit_country, "field 'tvEditCountry'", TextView.class);
    view2131298565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_emotion_state, "field 'tvEditEmotionState' and method 'onClick'");
    target.tvEditEmotionState = Utils.castView(view, R.id.tv_edit_emotion_state, "field 'tvEditEmotionState'", TextView.class);
    view2131299187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIncomeL = Utils.findRequiredViewAsType(source, R.id.et_income_l, "field 'etIncomeL'", EditText.class);
    target.etIncomeH = Utils.findRequiredViewAsType(source, R.id.et_income_h, "field 'etIncomeH'", EditText.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.gvEditLable = Utils.findRequiredViewAsType(source, R.id.gv_edit_lable, "field 'gvEditLable'", CustomGridView.class);
    target.seekbarHeight = Utils.findRequiredViewAsType(source, R.id.seekbar_height, "field 'seekbarHeight'", SeekBarPressure.class);
    // The row containers are only click targets, so no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.rl_edit_constellation, "method 'onClick'");
    view2131298556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_nationality, "method 'onClick'");
    view2131299180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_country, "method 'onClick'");
    view2131298557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_emotion_state, "method 'onClick'");
    view2131299181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search button is likewise bound only for clicks.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchNearbyFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the fragment held.
    target.mRdioAll = null;
    target.mRdioBoy = null;
    target.mRdioGirl = null;
    target.mGroup = null;
    target.tvAge = null;
    target.seekbarAge = null;
    target.tvHeight = null;
    target.tvEditConstellation = null;
    target.tvEditNationality = null;
    target.tvEditCountry = null;
    target.tvEditEmotionState = null;
    target.etIncomeL = null;
    target.etIncomeH = null;
    target.etSearch = null;
    target.gvEditLable = null;
    target.seekbarHeight = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // forwarders that point at the fragment.
    view2131298555.setOnClickListener(null);
    view2131298555 = null;
    view2131299179.setOnClickListener(null);
    view2131299179 = null;
    view2131298565.setOnClickListener(null);
    view2131298565 = null;
    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131298556.setOnClickListener(null);
    view2131298556 = null;
    view2131299180.setOnClickListener(null);
    view2131299180 = null;
    view2131298557.setOnClickListener(null);
    view2131298557 = null;
    view2131299181.setOnClickListener(null);
    view2131299181 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}
