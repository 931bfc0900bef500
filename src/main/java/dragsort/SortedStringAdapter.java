/*
 * Tap-to-remove string list ordered by SortKeyUtils.toSortKey. replaceItems sorts the whole list,
 * and insertSorted places one string before the first item whose key is greater. Rows are inflated
 * from one of two layouts chosen by API level, and their text size depends on the string's length.
 */
package dragsort;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sf.ItemViewHolder;

import uf.SortKeyUtils;

import com.ixvetor.newsoverseas.R;

/**
 * 按排序键排序的 String Adapter
 */
public class SortedStringAdapter extends ClickableListAdapter<String, ItemViewHolder> {
    private Drawable background;

    private Integer findInsertIndex(List<String> list, String item) {
        // Starts at the end so an item with the largest key is appended. For keys [a,c,e] and item
        // d, the scan stops at e and returns 2. An equal key is placed after the existing items,
        // because only a strictly greater key stops the scan.
        int index = list.size();
        item = SortKeyUtils.toSortKey(item);
        NameComparator comparator = new NameComparator();
        for (int i = 0; i < list.size(); ++i) {
            String s = list.get(i);
            if (comparator.compare(SortKeyUtils.toSortKey(s), item) > 0) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void insertSorted(String item) {
        // insertItemAt redraws the whole list rather than animating the single insertion.
        this.insertItemAt(this.findInsertIndex(this.items, item), item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // Lollipop and newer use item_drag_up21; older versions use item_drag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutId = R.layout.item_drag_up21;
        } else {
            layoutId = R.layout.item_drag;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view, false);
        // Holders take whatever drawable setBackground stored when they were created, so the
        // background must be set before rows are created for it to apply.
        holder.setBackground(background);
        return holder;
    }

    @Override
    protected void bindItem(ItemViewHolder holder, int position) {
        // Every row is shown outside drag mode, because this list never reorders.
        holder.exitDragMode();
        String item = this.items.get(position);
        // Strings of five or more characters get 12sp text; shorter ones get 15sp.
        if (item.length() >= 5) {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        holder.textView.setText(item);
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void replaceItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        // Unlike setItems, the copied list is sorted before the redraw.
        Collections.sort(this.items, new NameComparator());
        notifyDataSetChanged();
    }

    class NameComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            // Both sides are turned into sort keys and compared as plain strings, so the order is
            // the lexicographic order of the keys.
            return SortKeyUtils.toSortKey(lhs).compareTo(SortKeyUtils.toSortKey(rhs));
        }
    }
}
