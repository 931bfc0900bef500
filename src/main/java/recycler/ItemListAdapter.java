package recycler;

import android.content.Context;
import android.view.ViewGroup;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

import java.util.List;

/**
 * A list adapter whose rows bind themselves: a subclass makes an ItemViewHolder for each row,
 * and the adapter hands it the row's item. Loading more, adding and clearing come from
 * BaseRecyclerAdapter.
 */
public abstract class ItemListAdapter<T> extends BaseRecyclerAdapter<T> {

    public ItemListAdapter(Context context) {
        super(context);
    }

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ItemViewHolder<T>) holder).bind(mList.get(position));
    }

    public List<T> getItems() {
        return mList;
    }
}
