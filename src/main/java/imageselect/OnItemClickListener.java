package imageselect;

import android.view.View;

/**
 * Told of a tap on an item of the image picker's grids: the view and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
