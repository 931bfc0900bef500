/*
 * Connects WriteInfoActivity's annotated fields to views in the inflated layout and sends clicks
 * on the avatar button, the three visibility boxes and the save button to target.onClick through
 * debouncing listeners. The constructor looks up each view by id and fails if a required view is
 * missing or has the wrong type. unbind clears the fields and listeners so the activity's views
 * can be released, and a second call throws.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CircleImageView;

public class WriteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is what makes a second unbind throw.
   */
  private WriteInfoActivity target;

  /**
   * The clickable views are kept here as well as in the target, so unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View viewSelectHead;

  private View viewCheck1;

  private View viewCheck2;

  private View viewCheck3;

  private View viewSave;

  public WriteInfoActivity_ViewBinding(final WriteInfoActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call; the description string names the field in the error if the
    // lookup fails.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.ivEditHead = Utils.findRequiredViewAsType(source, R.id.iv_edit_head, "field 'ivEditHead'", CircleImageView.class);
    // A clickable view is looked up once, cast into its field and also stored privately for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.btn_select_head, "field 'btnSelectHead' and method 'onClick'");
    target.btnSelectHead = Utils.castView(view, R.id.btn_select_head, "field 'btnSelectHead'", LinearLayout.class);
    viewSelectHead = view;
    // The debouncing wrapper suppresses clicks that follow one another in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPersonalInduction = Utils.findRequiredViewAsType(source, R.id.ed_personal_induction, "field 'edPersonalInduction'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edWeixin = Utils.findRequiredViewAsType(source, R.id.ed_weixin, "field 'edWeixin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_check_1, "field 'imgbtnCheck1' and method 'onClick'");
    target.imgbtnCheck1 = Utils.castView(view, R.id.imgbtn_check_1, "field 'imgbtnCheck1'", CheckBox.class);
    viewCheck1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_check_2, "field 'imgbtnCheck2' and method 'onClick'");
    target.imgbtnCheck2 = Utils.castView(view, R.id.imgbtn_check_2, "field 'imgbtnCheck2'", CheckBox.class);
    viewCheck2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_check_3, "field 'imgbtnCheck3' and method 'onClick'");
    target.imgbtnCheck3 = Utils.castView(view, R.id.imgbtn_check_3, "field 'imgbtnCheck3'", CheckBox.class);
    viewCheck3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The agreement box gets no click listener here; its change listener is attached in initData2.
    target.imgbtn_check_agreemen = Utils.findRequiredViewAsType(source, R.id.imgbtn_check_agreemen, "field 'imgbtn_check_agreemen'", CheckBox.class);
    target.tv_agreemen = Utils.findRequiredViewAsType(source, R.id.tv_agreemen, "field 'tv_agreemen'", TextView.class);
    // Found without a cast because the field is declared as a plain View.
    target.lay_agreement = Utils.findRequiredView(source, R.id.lay_agreement, "field 'lay_agreement'");
  }

  @Override
  public void unbind() {
    WriteInfoActivity target = this.target;
    // Guards against a repeated unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.ivEditHead = null;
    target.btnSelectHead = null;
    target.edPersonalInduction = null;
    target.edPhone = null;
    target.edWeixin = null;
    target.imgbtnCheck1 = null;
    target.imgbtnCheck2 = null;
    target.imgbtnCheck3 = null;
    target.btnSave = null;
    target.imgbtn_check_agreemen = null;
    target.tv_agreemen = null;
    target.lay_agreement = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewSelectHead.setOnClickListener(null);
    viewSelectHead = null;
    viewCheck1.setOnClickListener(null);
    viewCheck1 = null;
    viewCheck2.setOnClickListener(null);
    viewCheck2 = null;
    viewCheck3.setOnClickListener(null);
    viewCheck3 = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
