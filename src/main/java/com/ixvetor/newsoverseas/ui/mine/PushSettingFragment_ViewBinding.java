/*
 * Binds the three switch fields of a PushSettingFragment to its views and clears them again on
 * unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PushSettingFragment_ViewBinding implements Unbinder {
	private PushSettingFragment target;

	public PushSettingFragment_ViewBinding(PushSettingFragment target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another type fails binding straight
		// away.
		target.mSbNews = Utils.findRequiredViewAsType(source, R.id.sb_news, "field 'mSbNews'", SwitchButton.class);
		target.mSbOther = Utils.findRequiredViewAsType(source, R.id.sb_other, "field 'mSbOther'", SwitchButton.class);
		target.mSbFriend = Utils.findRequiredViewAsType(source, R.id.sb_friend, "field 'mSbFriend'", SwitchButton.class);
	}

	@Override
	public void unbind() {
		PushSettingFragment target = this.target;
		// Clearing target on the first call makes a second unbind throw here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSbNews = null;
		target.mSbOther = null;
		target.mSbFriend = null;
	}
}
