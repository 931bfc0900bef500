/*
 * Binds the text box into EditActivity from the root view and nulls it on unbind; a missing id
 * fails at bind time.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind call throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSign = null;
  }
}
