/*
 * Renders a list of menu labels in which one index is marked as selected. The selected row gets
 * bold text in the item text colour, a visible indicator line and a white background. Other rows
 * get regular gray text on a gray background. The selection is an index held by the adapter and
 * compared with each row's position at bind time.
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
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class LeftMenuAdapter extends BaseRecyclerAdapter<String> {

	private final int textColor;

	/**
	 * Changing this through setSelectedPosition updates no views by itself; rows show the new
	 * choice only when they are bound again.
	 */
	private int selectedPosition;
	private int grayColor;

	public LeftMenuAdapter(Context context, List<String> list, int selectedPosition, String userName) {
		super(context, list);
		textColor = AppUtils.getColorCompat(context, R.color.item_text);
		grayColor = AppUtils.getColorCompat(context,R.color.gray_66);
		this.selectedPosition = selectedPosition;

	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new LeftMenuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_left_layout,parent,false));
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	@Override
	protected void onBindView(BaseViewHolder viewHolder, int position) {
		((LeftMenuViewHolder)viewHolder).bindViewHolder(position);
	}


	class LeftMenuViewHolder extends BaseViewHolder {

		private final LinearLayout itemLayout;
		private final ImageView lineView;
		private final TextView textView;


		public LeftMenuViewHolder(View view) {
			super(view);
			itemLayout = view.findViewById(R.id.lay_item);
			lineView = view.findViewById(R.id.line);
			textView = view.findViewById(R.id.text);


		}

		public void bindViewHolder(int position) {
			String stringValues = mList.get(position);
			textView.setText(stringValues);
			if (selectedPosition == position) {
				textView.setTextColor(textColor);
				textView.setTypeface(Typeface.DEFAULT_BOLD);
				lineView.setVisibility(View.VISIBLE);
				itemLayout.setBackgroundResource(R.color.white);
			} else {
				textView.setTextColor(grayColor);
				textView.setTypeface(Typeface.DEFAULT);
				// INVISIBLE rather than GONE keeps the line's space, so unselected rows keep the
				// same layout as the selected one.
				lineView.setVisibility(View.INVISIBLE);
				itemLayout.setBackgroundResource(R.color.info_foot_gray);
			}
		}
	}
}
