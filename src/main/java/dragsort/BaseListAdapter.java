/*
 * Base RecyclerView adapter that keeps its rows in its own ArrayList, created in the constructor.
 * getItemCount reads that list. setItems copies the given elements into it rather than keeping the
 * caller's list, then redraws every row.
 */
package dragsort;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tf.ItemListAdapter;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements ItemListAdapter<T> {
    protected List<T> items;

    public BaseListAdapter() {
        this.items = new ArrayList<T>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public List<T> getItems() {
        return this.items;
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
}
