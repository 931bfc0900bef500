/*
 * Shows Report entries in a grid with single selection, kept in the Report objects' own selected
 * flags. Tapping a label clears every flag, sets the tapped one and redraws all cells. getView
 * colors each label orange when selected and gray otherwise. getReports hands back the same list,
 * so a caller can read which entry is selected.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ReportGridAdapter extends BaseAdapter {

	private List<Report> reports;
	private LayoutInflater inflater;
	private Context context;
	
	public ReportGridAdapter(Context context, List<Report> reports) {
		super();
		this.reports = reports;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Returns the held list itself, so it includes selection changes made by taps.
	 */
	public List<Report> getReports() {
		return reports;
	}

	@Override
	public int getCount() {
		return reports.size();
	}

	@Override
	public Object getItem(int position) {
		return reports.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ReportViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_live_report_gridview, null);
			holder = new ReportViewHolder();
			holder.textView = convertView.findViewById(R.id.textView);
			
			convertView.setTag(holder);
		}else {
			holder = (ReportViewHolder) convertView.getTag();
		}		
		// The color is set on every bind, both ways, because cells are recycled.
		if (reports.get(position).isSelected()) {
			holder.textView.setTextColor(context.getResources().getColor(R.color.color_ff7700));
		}else {
			holder.textView.setTextColor(context.getResources().getColor(R.color.color_666666));
		}
		holder.textView.setText(reports.get(position).getDataName());
		holder.textView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing every flag first keeps at most one entry selected; tapping the selected
				// entry leaves it selected.
				for (int i = 0; i < reports.size(); i++) {
					reports.get(i).setSelected(false);
				}
				reports.get(position).setSelected(true);
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	class ReportViewHolder {
		public TextView textView;
	}
}
