/*
 * Shows search-history strings one per row, each with a delete icon. Tapping the icon reports the
 * view and the row's position to an optional listener. removeItem only takes the entry out of
 * mList and does not notify the adapter, so the caller has to refresh the rows after it.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class HistorySearchAdapter extends BaseRecyclerAdapter<String> {

    private OnHistoryDeleteListener listener;

    public HistorySearchAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HistorySearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.listitem_history_search,parent,false));
    }

    /**
     * Removes by index, so an out-of-range position throws. Nothing is notified, so the rows stay
     * as they were until the caller refreshes them.
     */
    public void removeItem(int position) {
        mList.remove(position);
    }

    public void setOnHistoryDeleteListener(OnHistoryDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((HistorySearchViewHolder)holder).bindViewHolder(position);
    }

    public interface OnHistoryDeleteListener {
        /**
         * 点击删除时回调
         * @param view
         * @param position
         */
        void onDeleteClick(View view, int position);
    }

    class HistorySearchViewHolder extends BaseViewHolder {

        TextView historyText;
        ImageView deleteIcon;

        public HistorySearchViewHolder(View itemView) {
            super(itemView);
            historyText = itemView.findViewById(R.id.item_tv_his);
            deleteIcon = itemView.findViewById(R.id.tv_search_delete);

        }

        /**
         * The position is captured at bind time. After a removal, rows must be rebound, or later
         * rows report positions off by one. For example, after removing index 1 from [a, b, c],
         * the row still showing c reports 2, which is now out of range.
         */
        public void bindViewHolder(final int position) {
            historyText.setText(mList.get(position));
            deleteIcon.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Optional; a tap with no listener set does nothing.
                            if (listener != null) {
                                listener.onDeleteClick(v, position);
                            }
                        }
                    }
            );
        }
    }
}
