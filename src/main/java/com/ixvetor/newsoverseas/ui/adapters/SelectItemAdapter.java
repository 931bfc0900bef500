/*
 * Lists plain strings and highlights the one equal to selectedItem with a colour and a visible
 * line view. A tap on a row's text passes that row's position to an optional OnItemClickListener.
 * The adapter never changes the selection itself, so the caller has to call setSelectedItem and
 * refresh the rows for the highlight to move.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class SelectItemAdapter extends BaseRecyclerAdapter<String> {

    private OnItemClickListener itemClickListener;
    /**
     * This initialiser runs after the base constructor returns, so it reads mContext as the base
     * class left it.
     */
    private int selectedColor = AppUtils.getColorCompat(mContext, R.color.p_bg_color);
    /**
     * Compared with each item using equals. When it is null, no row matches and none is
     * highlighted.
     */
    private String selectedItem;

    public SelectItemAdapter(Context context, List<String> mList) {
        super(context, mList);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        return new SelectViewHolder(rootView);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        viewHolder.bindViewHolder(position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectedItem(String selectedItem) {
        // Only stores the value. Rows already on screen keep their look until they are bound
        // again.
        this.selectedItem = selectedItem;
    }

    class SelectViewHolder extends BaseViewHolder {
        public TextView textView;
        public TextView lineView;

        public SelectViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            lineView = itemView.findViewById(R.id.tv_select_line);
        }

        public void bindViewHolder(int position) {
            textView.setText(mList.get(position));
            // Each row whose text equals selectedItem is highlighted, so duplicate strings all
            // light up.
            if(mList.get(position).equals(selectedItem)){
                textView.setTextColor(selectedColor);
                lineView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(Color.parseColor("#666666"));
                lineView.setVisibility(View.GONE);
            }
            // The position is stored as the tag and read back on click, so a click reports the
            // position from the latest bind of that view.
            textView.setTag(position);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick((Integer)view.getTag());
                    }
                }
            });
        }

    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
