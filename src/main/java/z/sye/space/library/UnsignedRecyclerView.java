package z.sye.space.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dragsort.SortedStringAdapter;
import tf.ItemRemoveListener;

/**
 * The labels on offer: a grid of text items in sort-key order. A tap hands the item to the remove
 * listener and takes it out, unless the chosen list is already full (selectedCount of 10). Set up
 * with the builder calls, then build().
 */
public class UnsignedRecyclerView extends RecyclerView {
    private static final int COLUMNS = 4;

    private final List<String> datas = new ArrayList<>();
    private ItemRemoveListener<String> itemRemoveListener;
    private Drawable itemBackground;
    private SortedStringAdapter adapter;

    public UnsignedRecyclerView(Context context) {
        super(context);
    }

    public UnsignedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnsignedRecyclerView datas(List<String> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        return this;
    }

    public UnsignedRecyclerView itemRemoveListener(ItemRemoveListener<String> listener) {
        itemRemoveListener = listener;
        return this;
    }

    public UnsignedRecyclerView itemBackground(Drawable background) {
        itemBackground = background;
        return this;
    }

    public void build() {
        adapter = new SortedStringAdapter();
        adapter.setBackground(itemBackground);
        adapter.replaceItems(datas);
        adapter.setClickListener(itemRemoveListener);
        setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        setAdapter(adapter);
    }

    public List<String> getDatas() {
        return adapter != null ? adapter.getItems() : datas;
    }

    /** Puts the item in its sort-key place. */
    public void addItem(String item) {
        if (adapter != null) {
            adapter.insertSorted(item);
        } else {
            datas.add(item);
        }
    }

    public void addItem(int index, String item) {
        if (adapter != null) {
            adapter.insertItem(index, item);
        } else {
            datas.add(index, item);
        }
    }

    /** How many labels are chosen; at 10 a tap no longer takes an item out. */
    public void selectedCount(int count) {
        if (adapter != null) {
            adapter.setRemoveLimit(count);
        }
    }
}
