/*
 * Lists tags by title, shows a section header above up to two chosen positions, and passes row
 * taps and detail taps to an OnTagClickListener by position.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.Tags;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class TagAdapter extends BaseRecyclerAdapter<Tags> {

    private OnTagClickListener clickListener;
    /**
     * -1 matches no position, so no recent header shows until setRecentPosition is called;
     * officialPosition defaults to 0, so the first row gets the official header unless
     * setOfficialPosition changes it.
     */
    private int recentPosition = -1;
    private int officialPosition;


    /**
     * Takes a raw List; its elements are read as Tags when rows are bound.
     */
    public TagAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(R.layout.item_addtag, parent, false));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.clickListener = listener;
    }

    public void setRecentPosition(int recentPosition) {
        this.recentPosition = recentPosition;
    }

    public void setOfficialPosition(int officialPosition) {
        this.officialPosition = officialPosition;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, final int position) {
        TextView headTitleView = (TextView) holder.getView(R.id.tv_head);
        LinearLayout headLinearLayout = (LinearLayout) holder.getView(R.id.lin_head);
        // The header is hidden first so a recycled row does not keep a header from its earlier
        // position.
        headLinearLayout.setVisibility(View.GONE);
        if (recentPosition == position) {
            headTitleView.setText("最近参与");
            headLinearLayout.setVisibility(View.VISIBLE);
        }
        // Checked after the recent header, so when both positions are equal the official title is
        // the one shown.
        if (officialPosition == position) {
            headTitleView.setText("官方推荐");
            headLinearLayout.setVisibility(View.VISIBLE);
        }
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        nameView.setText(mList.get(position).getLstTitle());
        View rootLayout = holder.getView(R.id.rel_item);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickListener is called without a null check, so setOnTagClickListener must be
                // called before any row or detail view is tapped.
                clickListener.onItemClick(position);
            }
        });
        View detailView = holder.getView(R.id.tv_detail);
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail view has its own listener, separate from the row's, and reports the
                // same position.
                clickListener.onDetailClick(position);
            }
        });
    }

    public interface OnTagClickListener {
        void onItemClick(int position);

        void onDetailClick(int position);
    }
}
