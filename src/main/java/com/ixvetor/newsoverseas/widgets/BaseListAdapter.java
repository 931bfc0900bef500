/*
 * List adapter base that holds a possibly null item list and leaves view creation to
 * createItemView; count and item lookups treat a null or empty list as zero items.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> items;
    public Context context;
    public LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this(context, (List) null);
    }

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items != null && !this.items.isEmpty() ? this.items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // Positions at or past the count yield null, and so does any position while the list is
        // null.
        return position < this.getCount() ? this.items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView and parent are not passed on, so any view reuse is left to createItemView,
        // which gets only the position.
        return this.createItemView(position);
    }

    /**
     * Create the view for the item by the position index.
     *
     * @param position item index
     * @return constructed View
     */
    public abstract View createItemView(int position);
}
