/*
 * The chained builder calls store settings in fields until build(), which reads them once to make
 * a StringDragAdapter, a four-column GridLayoutManager and an ItemTouchHelper that only drags. A
 * drag starts only when the adapter calls its DragStarter. Both that starter and onMove refuse
 * positions inside the first keepItemCount items, so those items stay put. Before build, getDatas
 * and addItem work on the local list; after build, they go to the adapter.
 */
package z.sye.space.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dragsort.StringDragAdapter;
import tf.DragStarter;
import tf.ItemRemoveListener;
import tf.LongPressListener;

/**
 * The chosen labels: a grid of text items. A long press enters drag mode, in which items are
 * dragged to a new place; a tap takes an item out (the remove listener hears of it). The first
 * keepItemCount items stay where they are. Set up with the builder calls, then build().
 */
public class DragRecyclerView extends RecyclerView {
    private static final int COLUMNS = 4;

    private final List<String> datas = new ArrayList<>();
    private LongPressListener longPressListener;
    private ItemRemoveListener<String> itemRemoveListener;
    private int keepItemCount;
    private Drawable itemBackground;
    private StringDragAdapter adapter;

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The given items are copied into this view's own list; null leaves the list empty.
     */
    public DragRecyclerView datas(List<String> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        return this;
    }

    public DragRecyclerView longPressListener(LongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    public DragRecyclerView itemRemoveListener(ItemRemoveListener<String> listener) {
        itemRemoveListener = listener;
        return this;
    }

    public DragRecyclerView keepItemCount(int count) {
        keepItemCount = count;
        return this;
    }

    public DragRecyclerView itemBackground(Drawable background) {
        itemBackground = background;
        return this;
    }

    public void build() {
        // Drag flags allow all four directions so items can move across grid rows and columns;
        // swipe flags of 0 turn swiping off, so onSwiped is never reached.
        final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
                // A drop target inside the pinned block is refused: with keepItemCount 2, dragging
                // an item over position 1 returns false and nothing moves.
                if (target.getAdapterPosition() < keepItemCount) {
                    return false;
                }
                return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        // The adapter is made after touchHelper because its starter calls touchHelper; the
        // callback above reads the adapter field only during moves, which come after build has set
        // it.
        adapter = new StringDragAdapter(new DragStarter() {
            @Override
            public void startDrag(ViewHolder holder) {
                if (holder.getAdapterPosition() >= keepItemCount) {
                    touchHelper.startDrag(holder);
                }
            }
        });
        adapter.setItems(datas);
        adapter.setPinnedCount(keepItemCount);
        adapter.setBackground(itemBackground);
        adapter.setLongPressListener(longPressListener);
        adapter.setRemoveListener(itemRemoveListener);
        setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        setAdapter(adapter);
        touchHelper.attachToRecyclerView(this);
    }

    public List<String> getDatas() {
        return adapter != null ? adapter.getItems() : datas;
    }

    public void addItem(String item) {
        if (adapter != null) {
            adapter.addItem(adapter.getItemCount(), item);
        } else {
            datas.add(item);
        }
    }
}
