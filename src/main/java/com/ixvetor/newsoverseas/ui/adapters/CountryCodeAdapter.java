/*
 * Lists country dialing codes with alphabetical section headers and in-place text filtering. The
 * constructor snapshots the given list into allCountries and derives one catalog value per row;
 * filter rebuilds the shown list from that snapshot and recomputes the catalogs, and getView uses
 * the catalogs to decide where a header letter appears. The list passed to the constructor is the
 * one that filter clears and refills.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.CountryCode;
import com.ixvetor.newsoverseas.R;

import callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends BaseAdapter {
	private Context context;
	private List<CountryCode> countries;
	/**
	 * Full snapshot taken once in the constructor; filter always searches this, never the
	 * currently shown subset.
	 */
	private List<CountryCode> allCountries = new ArrayList<>();
	/**
	 * Parallel to countries: catalogs[i] is the section value of row i and must be rebuilt
	 * whenever countries changes.
	 */
	private int[] catalogs;
	private String filterText;
	private ItemClickListener itemClickListener;

	public CountryCodeAdapter(Context ctx, List<CountryCode> countries) {
		this.context = ctx;
		this.countries = countries;
		cacheCountries();
		buildCatalogs();
	}

	private void cacheCountries() {
		int count = countries.size();
		for (int i = 0; i < count; i++) {
			allCountries.add(countries.get(i));
		}
	}

	private void buildCatalogs() {
		catalogs = new int[countries.size()];
		for (int i = 0, count = countries.size(); i < count; i++) {
			catalogs[i] = countries.get(i).getCatalog();
		}
	}

	private String catalog_letter(int i) {
		// Treats the catalog int as a character code, e.g. 65 becomes "A".
		return String.valueOf((char) i);
	}

	public final int[] getCatalogs() {
		return catalogs;
	}

	/**
	 * A null key changes nothing. Otherwise name and signature match case-insensitively while the
	 * dialing code matches case-sensitively, all as substrings; an empty or blank key matches
	 * every entry and restores the full list.
	 */
	public final void filter(String key) {
		if (key != null) {
			this.filterText = key.trim();
			countries.clear();
			for (int i = 0, count = allCountries.size(); i < count; i++) {
				if (allCountries.get(i).getCountryName().toUpperCase().contains(filterText.toUpperCase()) ||
						allCountries.get(i).getSignature().toUpperCase().contains(filterText.toUpperCase()) ||
						allCountries.get(i).getCountryCode().contains(filterText)) {
					countries.add(allCountries.get(i));
				}
			}
			buildCatalogs();
			super.notifyDataSetChanged();
		}
	}

	public void setOnItemClickListener(ItemClickListener listener) {
		this.itemClickListener = listener;
	}

	@Override
	public final int getCount() {
		return countries.size();
	}

	@Override
	public final Object getItem(int position) {
		return countries.get(position);
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {

		final CountryCode country = (CountryCode) getItem(position);
		CountryViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(this.context,
					R.layout.item_country_code, null);
			holder = new CountryViewHolder();
			holder.catalogView = convertView
					.findViewById(R.id.contactitem_catalog);
			holder.nameView = convertView
					.findViewById(R.id.contactitem_nick);
			holder.codeView = convertView
					.findViewById(R.id.contactitem_signature);
			holder.divider = convertView
					.findViewById(R.id.contactitem_layout);
			convertView.setTag(holder);
		} else {
			holder = (CountryViewHolder) convertView.getTag();
		}

		// A header is shown on the first row and wherever the catalog differs from the previous
		// row's; with catalogs [65, 65, 66] rows 0 and 2 show "A" and "B" while row 1 hides its
		// header.
		int catalog = -1;
		if (position > 0) {
			catalog = catalogs[position - 1];
		}
		if (position == 0) {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(catalog_letter(catalogs[position]));
		} else if (position > 0 && catalogs[position] != catalog) {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(catalog_letter(catalogs[position]));
		} else {
			holder.catalogView.setVisibility(View.GONE);
		}

		holder.nameView.setText(country.getCountryName());
		holder.codeView.setText(country.getCountryCode());
		// The click reports the position within the filtered list, not within allCountries.
		holder.divider.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick(position);
			}
		});

		return convertView;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	class CountryViewHolder {
		TextView catalogView;
		TextView nameView;
		TextView codeView;
		View divider;
	}
}
