/*
 * Looks up each view of ReplyMsgActivity in the given root by id, casts it to the field's type and
 * assigns it to the activity's field. unbind sets those fields back to null and may run only once,
 * because a second call throws.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;

/**
 * The target reference is held only until unbind, which uses it to tell whether the bindings were
 * already cleared.
 */
public class ReplyMsgActivity_ViewBinding implements Unbinder {
  private ReplyMsgActivity target;

  /**
   * Each lookup goes through findRequiredViewAsType, whose description string names the field the
   * view is meant for.
   */
  public ReplyMsgActivity_ViewBinding(ReplyMsgActivity target, View source) {
    this.target = target;

    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", MGridLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReplyMsgActivity target = this.target;
    // A second unbind finds target already null and throws, so cleanup runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdvice = null;
    target.etTitle = null;
    target.tvNum = null;
    target.gvPhotos = null;
    target.tvHint = null;
    target.imgClose = null;
    target.rlHint = null;
  }
}
