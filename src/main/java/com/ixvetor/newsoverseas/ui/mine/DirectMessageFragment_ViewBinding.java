/*
 * Binding for DirectMessageFragment that extends the base pull-to-refresh binding. The superclass
 * binds its own views first, then this class assigns the empty-message layout and its image.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class DirectMessageFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
	private DirectMessageFragment target;

	public DirectMessageFragment_ViewBinding(DirectMessageFragment target, View source) {
		super(target, source);

		this.target = target;

		// Both views are required, and a missing id or wrong type throws during binding.
		target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
		target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_message, "field 'ivNoMessage'", ImageView.class);
	}

	@Override
	public void unbind() {
		DirectMessageFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.noMessage = null;
		// Own fields are cleared before super.unbind, so the base binding is released last.
		target.ivNoMessage = null;

		super.unbind();
	}
}
