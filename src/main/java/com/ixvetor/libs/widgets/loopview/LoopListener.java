package com.ixvetor.libs.widgets.loopview;

/** Told the index of the item a {@link LoopView} settled on. */
public interface LoopListener {
    void onItemSelected(int index);
}
