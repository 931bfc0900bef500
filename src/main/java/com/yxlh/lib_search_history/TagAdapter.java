package com.yxlh.lib_search_history;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tag views of a FlowListView, one per item.
 */
public abstract class TagAdapter<T> {

    private final List<T> data = new ArrayList<>();
    private FlowListView flowListView;

    public abstract View createView(ViewGroup parent, T item, int position);

    public abstract void bindView(View view, T item, int position);

    /** Replaces the items and redraws the tags. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataChanged();
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    void attach(FlowListView view) {
        flowListView = view;
    }

    /** Redraws the tags of the FlowListView this adapter is set on. */
    public void notifyDataChanged() {
        if (flowListView != null) {
            flowListView.rebuild();
        }
    }
}
