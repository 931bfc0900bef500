/*
 * Binds the validation-message EditText of AddFriendApplyActivity from the inflated layout and
 * clears it on unbind. A missing view or a view of the wrong type makes the constructor fail.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class AddFriendApplyActivity_ViewBinding implements Unbinder {
    private AddFriendApplyActivity target;

    public AddFriendApplyActivity_ViewBinding(AddFriendApplyActivity target, View source) {
        this.target = target;

        target.etValidateMessage = Utils.findRequiredViewAsType(source, R.id.et_validate_message, "field 'etValidateMessage'", EditText.class);
    }

    @Override
    public void unbind() {
        AddFriendApplyActivity target = this.target;
        // A second unbind throws because the target reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etValidateMessage = null;
    }
}
