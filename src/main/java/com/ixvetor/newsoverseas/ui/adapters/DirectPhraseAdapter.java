/*
 * Shows a list of phrase strings with one TextView per row. Holders are inflated through the base
 * class's mInflater, and onBindView fills each row from mList by position.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.DirectMsgPhraseBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 私信短语列表
 */
public class DirectPhraseAdapter extends BaseRecyclerAdapter<DirectMsgPhraseBean> {

    public DirectPhraseAdapter(Context context, List<DirectMsgPhraseBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        return new PhraseViewHolder(mInflater.inflate(R.layout.item_direct_phrase_list, viewGroup, false));
    }

    /**
     * The cast holds because getViewHolder creates only PhraseViewHolder instances.
     */
    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
            ((PhraseViewHolder) baseViewHolder).bindViewHolder(position);
    }

    class PhraseViewHolder extends BaseViewHolder {
        private TextView phraseView;

        public PhraseViewHolder(View itemView) {
            super(itemView);
            phraseView = itemView.findViewById(R.id.tv_phrase);

        }

        /**
         * Sets only the message text; rows get no click handling here.
         */
        public void bindViewHolder(int position) {
            final DirectMsgPhraseBean entity = mList.get(position);
            phraseView.setText(entity.getMessage());
        }
    }
}
