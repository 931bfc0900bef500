package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

/**
 * A row of an ItemListAdapter, inflated from its layout into the list; bind shows an item in it.
 */
public class ItemViewHolder<T> extends BaseViewHolder<T> {

    public ItemViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    protected View findView(int id) {
        return itemView.findViewById(id);
    }

    public void bind(T item) {
    }
}
