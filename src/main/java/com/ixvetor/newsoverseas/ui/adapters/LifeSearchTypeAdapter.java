/*
 * Lists service types as clickable text rows in a RecyclerView and reports a tap with the type's
 * name and id. The base adapter asks getViewHolder for a TypeHolder per row, and onBindView hands
 * the position to that holder, which reads the base class's mList.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LifeSearchType;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class LifeSearchTypeAdapter extends BaseRecyclerAdapter<LifeSearchType>{

    private OnTypeClickListener listener;

    public LifeSearchTypeAdapter(Context context, List<LifeSearchType> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_life_search_header, parent, false);
        return new TypeHolder(view);
    }

    /**
     * The listener is read when a tap happens, so it can be set after rows are bound; while it is
     * null, taps do nothing.
     */
    public void setOnTypeClickListener(OnTypeClickListener l) {
        this.listener = l;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((TypeHolder)holder).bindViewHolder(position);
    }

    class TypeHolder extends BaseViewHolder {
        private TextView typeView;

        public TypeHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_type);
        }

        /**
         * Each bind replaces the click listener left by the row's previous item. The new listener
         * captures this position and reads mList at tap time.
         */
        public void bindViewHolder(final int position) {
            typeView.setText(mList.get(position).getServiceTypeName());
            typeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onTypeClick(view, mList.get(position).getServiceTypeName(), mList.get(position).getServiceTypeId());
                    }
                }
            });
        }
    }

    public interface OnTypeClickListener {
        void onTypeClick(View view, String name, String id);
    }
}
