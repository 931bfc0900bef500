/*
 * ButterKnife binding for CollectionAndHistoryFragment. It finds the tab layout and the pager in
 * the inflated view and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class CollectionAndHistoryFragment_ViewBinding implements Unbinder {
	private CollectionAndHistoryFragment target;

	public CollectionAndHistoryFragment_ViewBinding(CollectionAndHistoryFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type. The
		// quoted field name appears in that error.
		target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", CommonTabLayout.class);
		target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
	}

	@Override
	public void unbind() {
		CollectionAndHistoryFragment target = this.target;
		// A second unbind on the same binding throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTlTab = null;
		target.mViewpager = null;
	}
}
