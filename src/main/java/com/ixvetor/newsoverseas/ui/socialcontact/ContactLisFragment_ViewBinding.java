/*
 * Binds the contact list fragment's search box, letter side bar and letter popup text after the
 * base class binds the inherited list views. unbind clears these three fields, then hands over to
 * the base unbind, and throws IllegalStateException on a second call.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;
import com.ixvetor.newsoverseas.widgets.SideBar;

public class ContactLisFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private ContactLisFragment target;

  public ContactLisFragment_ViewBinding(ContactLisFragment target, View source) {
    // The base binding runs first so the inherited list fields are set before this class's fields.
    super(target, source);

    this.target = target;

    target.mQuery = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mQuery'", EditText.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactLisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuery = null;
    target.sideBar = null;
    target.dialog = null;

    // Called last, after this class's own fields are cleared.
    super.unbind();
  }
}
