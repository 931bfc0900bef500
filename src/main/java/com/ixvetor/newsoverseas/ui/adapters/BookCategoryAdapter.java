/*
 * Shows one page of a category list in an AdapterView, treating the full list as fixed-size pages
 * and exposing only page pageIndex. getCount, getItem, getItemId and getView each add pageIndex *
 * pageSize to the adapter position, so position 0 is the first item of the page. Rows are reused
 * through a holder stored as the view's tag, and each bound row loads its icon and sets its name.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;

import java.util.List;

public class BookCategoryAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private List<BookCatagoriesBean> categories;
	private int pageSize;
	private int pageIndex;

	public BookCategoryAdapter(Context context, List<BookCatagoriesBean> list, int pageIndex, int pageSize) {
		this.categories = list;
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Caches a row's child views once per inflated row, so a recycled row skips the lookups.
	 */
	class CategoryHolder {
		public TextView title;
		public RoundedImageView icon;
		public View button;
	}

	@Override
	public int getCount() {
		// On the last page the count is whatever remains: with 23 items, pageSize 10 and pageIndex
		// 2, 23 <= 30, so the count is 23 - 20 = 3. Earlier pages return pageSize.
		if (categories.size() <= ((1 + pageIndex) * pageSize)) {
			return categories.size() - pageIndex * pageSize;
		}
		return pageSize;
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position + pageIndex * pageSize);
	}

	@Override
	public long getItemId(int position) {
		return position + pageIndex * pageSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_book_catagories, null);
			holder = new CategoryHolder();
			holder.icon = convertView.findViewById(R.id.iv_img);
			holder.title = convertView.findViewById(R.id.tv_tite);
			holder.button = convertView.findViewById(R.id.btn_catagory);
			convertView.setTag(holder);
		} else {
			holder = (CategoryHolder) convertView.getTag();
		}

		// Turns the page-relative position into an index into the full list, the same index
		// getItem uses.
		position = position + pageIndex * pageSize;
		imageLoader = new ImageLoader(context);
		imageLoader.loadWithCacheAll(categories.get(position).getIconUrl(), holder.icon);
		holder.title.setText(categories.get(position).getTypeName());

		return convertView;

	}

}
