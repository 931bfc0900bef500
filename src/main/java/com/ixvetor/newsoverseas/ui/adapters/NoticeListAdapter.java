/*
 * Lists notices as single text rows filled from getLifeshareContent, and reports taps through a
 * NoticeClickListener. Rows are bound in the payload form of onBindViewHolder, so the base class
 * hook onBindView is left empty.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.NoticeListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class NoticeListAdapter extends BaseRecyclerAdapter<NoticeListBean> {

    private NoticeClickListener clickListener;

    public NoticeListAdapter(Context context, List<NoticeListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // Counts only the notices; no header or footer row is added.
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_head_notice_list, parent, false));

    }

    public void setOnNoticeClickListener(NoticeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Binding happens here rather than in onBindView, and payloads are not read, so a partial
        // update still rebinds the whole row.
        if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same constant for every position, so all rows share one view type and
        // getViewHolder builds the same kind of holder for each.
        return 8738;
    }

    class NoticeViewHolder extends BaseViewHolder {
        TextView contentView;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.tv_content);

        }

        public void bindViewHolder(int position) {
            final NoticeListBean notice = mList.get(position);
            this.contentView.setText(notice.getLifeshareContent());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing.
                    if (clickListener != null)
                        clickListener.onNoticeClick(notice);
                }
            });
        }
    }

    public interface NoticeClickListener {
        void onNoticeClick(NoticeListBean notice);
    }
}
