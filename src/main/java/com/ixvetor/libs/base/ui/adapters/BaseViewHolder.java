package com.ixvetor.libs.base.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BaseRecyclerAdapter}; T is the item type a subclass binds.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Inflates layoutId for a row of parent. */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public Context getViewContext() {
        return itemView.getContext();
    }

    /** Fills the row with item; the adapter's default onBindView calls it. */
    public void bind(T item) {
    }

    public <V extends View> V findView(int id) {
        return itemView.findViewById(id);
    }

    public <V extends View> V findViewById(int id) {
        return findView(id);
    }

    public <V extends View> V getView(int id) {
        return findView(id);
    }
}
