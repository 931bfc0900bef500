/*
 * Supplies section header ids and header views to the sticky header decoration, which caches one
 * header per id.
 */
package app.ui.decor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T createViewHolder(ViewGroup parent);

    void bindHeaderViewHolder(T holder, int position);
}
