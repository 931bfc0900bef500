/*
 * Country-code picker. initData3 parses a comma-separated string resource into CountryCode
 * entries, sorts them by signature and hands them to CountryCodeAdapter. A click posts the chosen
 * code on EventBus as an Action_CountryCode event, then closes the fragment, and also finishes the
 * host activity when the "closeAct" argument is true. The alphabet bar jumps the list through
 * onMessage, and the search box filters the adapter on each text change.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import app.popup.OnMessageListener;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.CountryCode;
import com.ixvetor.libs.widgets.alphabetbar.AlphabetScrollBar;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.NewAppActionEvent;
import com.ixvetor.newsoverseas.ui.adapters.CountryCodeAdapter;

import callback.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CountryCodeFragment extends ActionBarFragment implements OnMessageListener, TextWatcher {

	@BindView(R.id.citylist_search)
	EditText mCitylistSearch;
	@BindView(R.id.base_list)
	ListView mBaseList;
	@BindView(R.id.address_scrollbar)
	AlphabetScrollBar mAddressScrollbar;

	private CountryCodeAdapter adapter;
	private List<CountryCode> countryCodes = new ArrayList<>();

	/**
	 * Comes from the "closeAct" argument in initData3, so the default here applies only until
	 * then.
	 */
	private boolean finishOnSelect = true;

	public CountryCodeFragment() {
	}

	/**
	 * Use this instead of the bare constructor. initData3 reads getArguments() and would fail if
	 * no arguments were set.
	 */
	public static CountryCodeFragment newInstance(boolean finishOnSelect) {
		Bundle args = new Bundle();
		CountryCodeFragment cityPickFrament = new CountryCodeFragment();
		args.putBoolean("closeAct", finishOnSelect);
		cityPickFrament.setArguments(args);
		return cityPickFrament;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.frg_countrycode;
	}

	@Override
	protected void initData3() {
		finishOnSelect = getArguments().getBoolean("closeAct");

		getTitleBar().setTitle(hostContext.getString(R.string.area));
		// Entries are separated by commas and each entry's parts by colons. Each entry must have
		// at least three parts, or the indexing below throws.
		String[] codes = getString(R.string.country_code).trim().split(",");

		for (String code : codes) {
			String[] details = code.trim().split(":");

			// The constructor receives the second part as is, then the trimmed first part, then
			// the first char of the trimmed third part, then the trimmed third part. The third
			// part must not be empty, or charAt(0) throws.
			countryCodes.add(new CountryCode(details[1], details[0].trim()
					, details[2].trim().charAt(0), details[2].trim()));
		}
		// Sorted before the adapter is built, so adapter positions and click positions index this
		// sorted list.
		Collections.sort(countryCodes, new Comparator<CountryCode>() {
			@Override
			public int compare(CountryCode o1, CountryCode o2) {
				return o1.getSignature().compareTo(o2.getSignature());
			}
		});
		adapter = new CountryCodeAdapter(hostContext, countryCodes);
		adapter.setOnItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// The position indexes countryCodes directly. The lookup is right only while the
				// adapter's positions match this list.
				EventBus.getDefault().post(new NewAppActionEvent(NewAppActionEvent.EventType.Action_CountryCode, countryCodes.get(position)));
				closeFragment();
				if (finishOnSelect) {
					getActivity().finish();
				}
			}
		});
		mBaseList.setAdapter(adapter);
		mCitylistSearch.addTextChangedListener(this);
		mAddressScrollbar.setOnScrollLocation(this);
	}

	@Override
	public void onMessage(String message) {
		// The first char of the message is the letter looked up in the adapter's catalogs.
		char location = message.charAt(0);
		// The search entry of the scroll bar jumps to the top instead of to a letter.
		if (getString(R.string.scroll_bar_search).equals(message)) {
			mBaseList.setSelection(0);
			return;
		}
		int[] catalogs = adapter.getCatalogs();
		if (catalogs != null) {
			for (int i = 0; i < catalogs.length; i++) {
				// Jumps to the first position whose catalog value equals the letter. Header views
				// are added because setSelection counts them. If no value matches, the list stays
				// where it is.
				if (catalogs[i] == location) {
					mBaseList.setSelection(i + mBaseList.getHeaderViewsCount());
					break;
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Filtering runs after every edit, using the whole current text.
		adapter.filter(s.toString());
	}
}
