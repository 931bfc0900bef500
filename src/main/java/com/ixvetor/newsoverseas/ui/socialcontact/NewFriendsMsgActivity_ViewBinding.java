/*
 * Binds the activity's placeholder image and list view by id and clears both on unbind. This
 * binding has no click handlers and no parent binding.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class NewFriendsMsgActivity_ViewBinding implements Unbinder {
    private NewFriendsMsgActivity target;

    public NewFriendsMsgActivity_ViewBinding(NewFriendsMsgActivity target, View source) {
        this.target = target;

        target.mRelLoad = Utils.findRequiredViewAsType(source, R.id.rel_load, "field 'mRelLoad'", ImageView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
    }

    @Override
    public void unbind() {
        NewFriendsMsgActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelLoad = null;
        target.mList = null;
    }
}
