/*
 * Lists shake reward records, each showing the points gained and the time it was recorded.
 * updateRecords swaps the contents of the shared list and redraws every row.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ShakeRecord;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ShakeRecordAdapter extends BaseRecyclerAdapter<ShakeRecord> {
    private Context context;

    public ShakeRecordAdapter(Context context, List<ShakeRecord> list) {
        super(context, list);
        this.context = context;
    }
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ShakeRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_point_info, parent, false));
    }

    public void updateRecords(List<ShakeRecord> shakeRecords) {
        // mList keeps its identity while its contents are replaced, and notifyDataSetChanged then
        // redraws every row.
        mList.clear();
        mList.addAll(shakeRecords);
        notifyDataSetChanged();
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ShakeRecordViewHolder viewHolder = (ShakeRecordViewHolder) holder;
        viewHolder.bindViewHolder(position);
    }

    class ShakeRecordViewHolder extends BaseViewHolder {

        private TextView explainView, timeView,gradeView;

        public ShakeRecordViewHolder(View itemView) {
            super(itemView);
            explainView = itemView.findViewById(R.id.integrationExplain);
            timeView = itemView.findViewById(R.id.inputTime);
            gradeView=itemView.findViewById(R.id.grade);
        }

        public void bindViewHolder(int position) {
            final ShakeRecord record = mList.get(position);
            // Example: a gainGrade of 5 shows 奖励：5积分.
            explainView.setText("奖励：" + (record.getGainGrade()) + "积分");
            // The time string is shown as the record returns it, with no formatting.
            timeView.setText(record.getInputTime());

        }
    }
}
