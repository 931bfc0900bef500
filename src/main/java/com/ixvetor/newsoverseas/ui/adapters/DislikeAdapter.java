/*
 * Lists keyword entries as tappable words in a RecyclerView and reports each tap through
 * OnWordClickListener. getViewHolder inflates the rows and onBindView fills them through
 * DislikeViewHolder.bindViewHolder.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.KeywordsBean;

import java.util.List;

public class DislikeAdapter extends BaseRecyclerAdapter<KeywordsBean> {

    private int selectedPosition;
    private OnWordClickListener wordClickListener;

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new DislikeViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                .item_dlg_dislike, parent, false));
    }

    public DislikeAdapter(Context context, List<KeywordsBean> list) {
        super(context, list);
    }

    /**
     * The unchecked cast holds because getViewHolder only ever creates DislikeViewHolder.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((DislikeViewHolder) holder).bindViewHolder(position);
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setWordClickListener(OnWordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    class DislikeViewHolder extends BaseViewHolder {

        private TextView wordView;

        public DislikeViewHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
        }

        /**
         * The click listener is set again on every bind, so a recycled view reports its current
         * keyword's position. The TextView is passed along so the caller can change how the tapped
         * word looks.
         */
        public void bindViewHolder(final int position) {
            wordView.setText(mList.get(position).getKeywords());
            wordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setWordClickListener is called do nothing.
                    if (wordClickListener != null) {
                        wordClickListener.onWordClick(wordView, position);
                    }
                }
            });
        }
    }

    public interface OnWordClickListener {
        void onWordClick(TextView textView, int position);
    }
}
