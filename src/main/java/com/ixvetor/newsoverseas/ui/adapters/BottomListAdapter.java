/*
 * Shows a list of BottomListDialogBean entries, one title per row, and hands the tapped entry to
 * an OnBottomItemClickListener. Rows are bound in the payload overload of onBindViewHolder, which
 * reads the bean from mList by position. The listener is read at click time, so setListener may be
 * called before or after rows are bound.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BottomListDialogBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class BottomListAdapter extends BaseRecyclerAdapter<BottomListDialogBean> {

    private OnBottomItemClickListener listener;

    @Override
    public int getItemCount() {
        // mList must be non-null here, since its size is the row count.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, so all rows share one view type and one
        // layout.
        return 8738;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BottomListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bottom_list, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    public void setListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every bind, full or partial, resets the title and click handler
        // from mList.
        if (holder instanceof BottomListViewHolder) {
            ((BottomListViewHolder) holder).bindViewHolder(position);
        }
    }

    public BottomListAdapter(Context context, List<BottomListDialogBean> list) {
        super(context, list);
    }


    class BottomListViewHolder extends BaseViewHolder{

        private TextView titleView;

        public BottomListViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final BottomListDialogBean item = mList.get(position);
            this.titleView.setText(item.getName());

            // The handler is replaced on each bind, so a recycled row reports the bean now at its
            // position, not the one it showed first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(item);
                    }
                }
            });

        }
    }

    public interface OnBottomItemClickListener{
        public void onItemClick(BottomListDialogBean bean);
    }

}
