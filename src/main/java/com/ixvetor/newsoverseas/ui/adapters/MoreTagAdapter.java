/*
 * Shows MoreTagBean entries in a recycler list. Each row displays its LstTitle, and tapping the
 * detail view opens that tag's publish page via Navigator with its LstId, using the inherited
 * mInflater, mList and mContext.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.MoreTagBean;
import com.ixvetor.newsoverseas.R;
import app.nav.Navigator;

import java.util.List;

public class MoreTagAdapter extends BaseRecyclerAdapter<MoreTagBean> {
    /**
     * The list is raw-typed, so its elements must be MoreTagBean; otherwise binding fails when a
     * row reads its title.
     */
    public MoreTagAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(R.layout.item_more_tag, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, final int position) {
        TextView nameView=(TextView) holder.getView(R.id.tv_name);
        nameView.setText(mList.get(position).getLstTitle());
        holder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the bean at tap time, using the position captured when the row was
                // bound.
                Navigator.openTagMainPublish(mContext, mList.get(position).getLstId(), false);
            }
        });
    }


}
