/*
 * Lists jobs with their member counts and has an edit mode that toggles a delete button on each
 * row. The caller switches the mode through setEditMode, which rebinds every row, and receives
 * delete taps and row taps through the OnJobClickListener set by setListener. Binding goes through
 * the payload overload of onBindViewHolder into JobViewHolder.bindViewHolder, leaving onBindView
 * empty, and all rows share one view type.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.GetJobBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ManageJobAdapter extends BaseRecyclerAdapter<GetJobBean> {
	/**
	 * Read by every holder at bind time. It starts false, so delete buttons stay hidden until
	 * setEditMode(true) is called.
	 */
	private boolean editMode = false;
	private OnJobClickListener listener;
	public ManageJobAdapter(Context context, List<GetJobBean> list) {
		super(context, list);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new JobViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_manage_job, parent, false));
	}

	/**
	 * A full notifyDataSetChanged is needed because the mode changes the look of every visible
	 * row, not of a single item.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	public void setListener(OnJobClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
		if (holder instanceof JobViewHolder) {
			((JobViewHolder) holder).bindViewHolder(position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return 0x2222;
	}

	@Override
	protected void onBindView(BaseViewHolder holder, int position) {

	}

	class JobViewHolder extends BaseViewHolder {
		private ImageView deleteButton;
		private TextView jobNameView;
		private TextView jobNumView;
		private ImageView arrowView;

		public JobViewHolder(View itemView) {
			super(itemView);
			deleteButton = itemView.findViewById(R.id.btn_delete);
			jobNameView = itemView.findViewById(R.id.tv_jobname);
			jobNumView = itemView.findViewById(R.id.tv_jobnum);
			arrowView = itemView.findViewById(R.id.tip_right);
		}

		@SuppressLint("StringFormatMatches")
		public void bindViewHolder(final int position) {
			final GetJobBean bean = mList.get(position);
			// Edit mode shows the delete button and swaps the right-hand arrow drawable. Both
			// branches set both views because holders are recycled across modes.
			if (editMode) {
				deleteButton.setVisibility(View.VISIBLE);
				arrowView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_job_swip));
			} else {
				deleteButton.setVisibility(View.GONE);
				arrowView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_bizorg_manage_right));
			}
			jobNameView.setText(bean.getJobName());
			// Wraps the count in full-width parentheses, so 3 shows as "（3）".
			jobNumView.setText("（" + bean.getJobMemberNum() + "）");
			// position and bean are captured at bind time, so a tap reports the position the row
			// had when it was last bound.
			deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps made before a listener is set are ignored.
					if (listener != null) {
						listener.onJobDeleteClick(position, bean);
					}
				}
			});
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener!=null){
						listener.onJobItemClick(position, bean);
					}
				}
			});
		}
	}

	public interface OnJobClickListener {
		void onJobDeleteClick(int position, GetJobBean bean);

		void onJobItemClick(int position, GetJobBean bean);
	}
}
