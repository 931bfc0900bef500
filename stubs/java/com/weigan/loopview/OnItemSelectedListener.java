// Stand-in for LoopView's OnItemSelectedListener (com.weigan.loopview, served by no registry): told of
// the item that the wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
