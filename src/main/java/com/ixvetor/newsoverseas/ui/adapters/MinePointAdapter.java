/*
 * Shows a list of point records. Each record becomes one line made of its explanation, its grade
 * with any minus sign removed and a localized point suffix, plus a separate record time. updata
 * replaces the whole list in place and redraws.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.MinePointDetail;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class MinePointAdapter extends BaseRecyclerAdapter<MinePointDetail> {
    private Context context;

    public MinePointAdapter(Context context, List<MinePointDetail> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // onBindView casts every holder to PointDetailHolder, so this method must keep returning
        // that type.
        return new PointDetailHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_point_info, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        PointDetailHolder pointDtHolder = (PointDetailHolder) holder;
        pointDtHolder.bindViewHolder(position);

    }

    class PointDetailHolder extends BaseViewHolder {

        private TextView explainView, gradeView, timeView;

        public PointDetailHolder(View itemView) {
            super(itemView);

            explainView = itemView.findViewById(R.id.integrationExplain);
            timeView = itemView.findViewById(R.id.inputTime);
            gradeView = itemView.findViewById(R.id.grade);
        }

        public void bindViewHolder(int position) {
            MinePointDetail detail = mList.get(position);
            // A null grade becomes an empty string. A grade of "-10" is shown as "10", so gains
            // and losses print alike.
            String grade = detail.getGrade() == null ? "" : detail.getGrade();
            if (!TextUtils.isEmpty(detail.getGrade())) {
                grade = grade.replace("-", "");
            }
            // For an explanation E and grade "5", the line reads E5 followed by the point string,
            // with no spaces added.
            explainView.setText(detail.getIntegrationExplain() + grade + context.getString(R.string.point));
            timeView.setText(detail.getInputTime());
        }
    }

    /**
     * Clears and refills the existing list object instead of swapping the reference, then redraws
     * every row.
     */
    public void updata(List<MinePointDetail> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
