/*
 * ItemTouchHelper callback for drag-only reordering: swipe and long-press drag are both off, so a
 * drag has to be started explicitly, for example with ItemTouchHelper.startDrag. Moves go to an
 * ItemTouchAdapter when the adapter is one, and SelectableViewHolder holders are told when they
 * are picked up and released.
 */
package com.ixvetor.newsoverseas.widgets;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import touch.SelectableViewHolder;
import touch.ItemTouchAdapter;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state counts as selected, so a holder gets onItemSelected when a drag
        // starts; the return to idle is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof SelectableViewHolder) {
                SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
                selectableViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Left empty because getMovementFlags returns no swipe flags.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder) {
        // Only SelectableViewHolder holders get onItemClear, and they get it before the superclass
        // runs.
        if (viewHolder instanceof SelectableViewHolder) {
            SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
            selectableViewHolder.onItemClear();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // grids move in all four directions, lists only up and down; no swipe flags
        int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }


    @Override
    public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
        // Passes the dragged and target adapter positions, for example 2 and 3 when an item is
        // dragged one row down in a list; reordering the data is left to the adapter.
        if (recyclerView.getAdapter() instanceof ItemTouchAdapter) {
            ItemTouchAdapter adapter = (ItemTouchAdapter) recyclerView.getAdapter();
            adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper the move happened, even when the adapter is not an
        // ItemTouchAdapter and nothing was moved.
        return true;
    }
}
