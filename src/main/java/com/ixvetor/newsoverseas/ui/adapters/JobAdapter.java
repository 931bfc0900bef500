/*
 * Shows each job title in a grid cell, in red when its selection flag is set and in gray
 * otherwise. The list is held by reference and getData returns that same list, so the screen flips
 * the flags on it and then notifies the adapter to redraw.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * Grid of an organisation's job titles to filter its members by. The selection flag lives on the
 * jobs themselves; the screen sets it and the selected job is drawn in red.
 */
public class JobAdapter extends BaseAdapter {

    private List<BizorgLinkBean.JobListBean> jobs;
    private LayoutInflater inflater;
    private Context context;

    public JobAdapter(Context context, List<BizorgLinkBean.JobListBean> jobs) {
        this.context = context;
        this.jobs = jobs;
        inflater = LayoutInflater.from(context);
    }

    public List<BizorgLinkBean.JobListBean> getData() {
        return jobs;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than an error here.
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public Object getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every cell uses the same platform one-line layout, so a recycled view can be reused as
        // it is, and only a missing one is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView nameView = convertView.findViewById(android.R.id.text1);
        nameView.setText(jobs.get(position).getJobName());
        // The colour is set on every bind, both ways, so a recycled cell that was red turns gray
        // again when its job is not selected.
        nameView.setTextColor(context.getResources().getColor(jobs.get(position).isSelected() ? R.color.colorRed_2 : R.color.color_666666));
        return convertView;
    }
}
