package com.ixvetor.libs.base.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BaseRecyclerAdapter}; T is the item type a subclass binds.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** A row made from the layout res, inside parent. */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        this(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public View findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    /** Shows the item in this row; rows that bind themselves override it. */
    public void bind(T item) {
    }
}
