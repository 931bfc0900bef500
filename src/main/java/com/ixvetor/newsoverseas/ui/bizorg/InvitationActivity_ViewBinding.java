/*
 * Fills an InvitationActivity's four view fields by id from a source view and gives the reset,
 * share and save buttons debouncing click listeners that all forward to the activity's OnClick.
 * The constructor does every lookup at once, and a required view that is missing or of the wrong
 * type fails right there. unbind may be called only once afterwards: it clears the fields and
 * detaches the three listeners so the activity and the buttons stop referencing each other.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * The buttons have no fields on the activity, so they are kept here only so that unbind can
   * remove their listeners.
   */
  private View viewBtnReset;

  private View viewBtnShare;

  private View viewBtnSave;

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", LinearLayout.class);
    // All three buttons call the same target.OnClick and pass in the clicked view, so the handler
    // tells them apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'OnClick'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'OnClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'OnClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // Because target is set to null first, a second unbind throws instead of clearing the same
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.iv_code = null;
    target.card_view = null;

    // The anonymous listeners capture target, so they are removed so the buttons no longer hold
    // the activity.
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
