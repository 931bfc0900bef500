/*
 * Binds a list of places, showing each one's site and address, and marks one row as selected by
 * showing its radio view. Row taps are forwarded to an optional OnLocationClickListener along with
 * the holder, the bean and the bound position.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.LocationBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class LocationAdapter extends BaseRecyclerAdapter<LocationBean> {

    public OnLocationClickListener itemClickListener;

    /**
     * These hold only the views of the most recently bound row, since each onBindView overwrites
     * them.
     */
    private View radioView, rowView;

    /**
     * Defaults to 0, so the first row shows as selected until the caller picks another.
     */
    private int selectedPosition = 0;// 选中的位置
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public LocationAdapter(Context context, List<LocationBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(R.layout.item_location, parent, false));
    }

    /**
     * Only stores the index. The caller must refresh the adapter for the radio marks to move.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void onBindView(final BaseViewHolder holder, final int position) {
        final LocationBean location = mList.get(position);
        ((TextView) holder.getView(R.id.tv_place)).setText(location.getSite());
        ((TextView) holder.getView(R.id.tv_specifical_place)).setText(location.getAddress());
        radioView = holder.getView(R.id.rb_selected);
        rowView = holder.getView(R.id.item);
        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the field at tap time, so a listener set after binding still receives the
                // click.
                OnLocationClickListener itemClickListener = LocationAdapter.this.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder, location, position);
                }
            }
        });
        if (selectedPosition == position) {
            radioView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the radio's space, so the row text does not shift
            // when the selection changes.
            radioView.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnLocationClickListener {
        public void onItemClick(BaseViewHolder holder, LocationBean location, int position);
    }

    public void setOnItemClickListener(OnLocationClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
