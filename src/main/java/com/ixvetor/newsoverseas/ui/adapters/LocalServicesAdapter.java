/*
 * Shows local services as rows of a title and a sub-content line, and passes taps on a row to a
 * LocalServiceClickListener set through setOnServiceClickListener. onBindView hands each position
 * to the holder, which reads the bean from mList and installs a fresh click listener on the whole
 * row.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LocalServicesBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class LocalServicesAdapter extends BaseRecyclerAdapter<LocalServicesBean> {

    /**
     * May stay null; taps are then ignored.
     */
    private LocalServiceClickListener clickListener;

    public LocalServicesAdapter(Context context, List<LocalServicesBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new LocalServiceViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_local_services_list, parent, false));
    }

    public void setOnServiceClickListener(LocalServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        LocalServiceViewHolder viewHolder = (LocalServiceViewHolder) holder;
        viewHolder.bindViewHolder(position);
    }

    class LocalServiceViewHolder extends BaseViewHolder {
        private TextView titleView, contentView;

        public LocalServiceViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.contentView = itemView.findViewById(R.id.tv_content);
        }

        /**
         * The listener is replaced on every bind, so a recycled row never reports a bean from its
         * earlier position.
         */
        public void bindViewHolder(final int position) {
            final LocalServicesBean service = mList.get(position);
            this.titleView.setText(service.getTitle());
            this.contentView.setText(service.getSubContent());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // position is the index given at bind time, passed together with the bean
                        // that sat there then.
                        clickListener.onServiceClick(position, service);
                    }
                }
            });
        }
    }

    public interface LocalServiceClickListener {
        void onServiceClick(int position, LocalServicesBean service);
    }
}
