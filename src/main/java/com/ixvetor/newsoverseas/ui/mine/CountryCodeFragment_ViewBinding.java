/*
 * ButterKnife binding for CountryCodeFragment. It assigns the search box, list and alphabet scroll
 * bar from the inflated view to the fragment's fields, and unbind sets them back to null.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.alphabetbar.AlphabetScrollBar;
import com.ixvetor.newsoverseas.R;

public class CountryCodeFragment_ViewBinding implements Unbinder {
	private CountryCodeFragment target;

	public CountryCodeFragment_ViewBinding(CountryCodeFragment target, View source) {
		this.target = target;

		// Each lookup throws if its id is missing or the view has another type. The quoted string
		// names the field in that error.
		target.mCitylistSearch = Utils.findRequiredViewAsType(source, R.id.citylist_search, "field 'mCitylistSearch'", EditText.class);
		target.mBaseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'mBaseList'", ListView.class);
		target.mAddressScrollbar = Utils.findRequiredViewAsType(source, R.id.address_scrollbar, "field 'mAddressScrollbar'", AlphabetScrollBar.class);
	}

	@Override
	public void unbind() {
		CountryCodeFragment target = this.target;
		// Calling unbind twice throws, since the target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCitylistSearch = null;
		target.mBaseList = null;
		target.mAddressScrollbar = null;
	}
}
