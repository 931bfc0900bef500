/*
 * Turns search-history strings into tag views, each a TextView whose tap reports its string
 * through an optional listener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;
import com.yxlh.lib_search_history.TagAdapter;

/**
 * tag标签适配器
 */
public class HistoryTagAdapter extends TagAdapter<String> {

    private HistoryItemListener listener;

    @Override
    public View createView(ViewGroup parent, String item, int position) {
        // Inflated with no parent, so layout_ attributes on the layout's root are not turned into
        // layout params here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, null);
    }

    @Override
    public void bindView(View view, String item, int position) {
        TextView textView = view.findViewById(R.id.tv_name);
        textView.setText(item);
        textView.setOnClickListener(v -> { notifyItemClick(item, v); });
    }

    /**
     * Drops the click when no listener has been set.
     */
    private void notifyItemClick(String item, View view) {
        if (listener != null) {
            listener.onHistoryClick(item);
        }
    }

    public void setListener(HistoryItemListener listener) {
        this.listener = listener;
    }

    public interface HistoryItemListener {
        void onHistoryClick(String item);
    }
}
