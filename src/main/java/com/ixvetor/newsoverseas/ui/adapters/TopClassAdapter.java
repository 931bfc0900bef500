/*
 * Lists headline account categories in a side column, with one row styled as selected by comparing
 * the row's position against selectedPosition. Both text colours are resolved once, in the
 * constructor. The holder reads selectedPosition, the colours and mList straight from the adapter,
 * so a change of selection shows only after the caller notifies the adapter.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.TophrttClass;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * The headline account categories down the side of the more-headlines page, one row drawn as
 * selected (the page shown beside it).
 */
public class TopClassAdapter extends BaseRecyclerAdapter<TophrttClass> {

	private final int textColor;
	private final int grayColor;
	/**
	 * Index into mList. Any value matching no row, such as -1, leaves every row drawn as
	 * unselected.
	 */
	private int selectedPosition;

	public TopClassAdapter(Context context, List<TophrttClass> list, int selectedPosition) {
		super(context, list);
		// Resolved once here, so binding a row does no resource lookups.
		textColor = AppUtils.getColorCompat(context, R.color.item_text);
		grayColor = AppUtils.getColorCompat(context, R.color.gray_66);
		this.selectedPosition = selectedPosition;
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new TopClassViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_left_layout, parent, false));
	}

	/**
	 * Only stores the index; rows are restyled when the adapter is notified.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	/**
	 * The cast holds because getViewHolder only ever makes TopClassViewHolder.
	 */
	@Override
	protected void onBindView(BaseViewHolder viewHolder, int position) {
		((TopClassViewHolder) viewHolder).bindViewHolder(position);
	}

	/**
	 * An inner, not static, class, so it can read selectedPosition, the colours and mList of its
	 * adapter.
	 */
	class TopClassViewHolder extends BaseViewHolder {

		private final LinearLayout itemLayout;
		private final ImageView lineView;
		private final TextView textView;

		public TopClassViewHolder(View view) {
			super(view);
			itemLayout = view.findViewById(R.id.lay_item);
			lineView = view.findViewById(R.id.line);
			textView = view.findViewById(R.id.text);
		}

		public void bindViewHolder(int position) {
			textView.setText(mList.get(position).getTophrttClassName());
			// Each branch sets all four properties, so a recycled row keeps no style from its last
			// position. INVISIBLE rather than GONE keeps the marker line's space, so selected and
			// unselected rows stay the same width.
			if (selectedPosition == position) {
				textView.setTextColor(textColor);
				textView.setTypeface(Typeface.DEFAULT_BOLD);
				lineView.setVisibility(View.VISIBLE);
				itemLayout.setBackgroundResource(R.color.white);
			} else {
				textView.setTextColor(grayColor);
				textView.setTypeface(Typeface.DEFAULT);
				lineView.setVisibility(View.INVISIBLE);
				itemLayout.setBackgroundResource(R.color.info_foot_gray);
			}
		}
	}
}
