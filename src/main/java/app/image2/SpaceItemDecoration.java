package app.image2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a list or grid: horizontal spacing between the cells of a row,
 * vertical spacing between rows, and an outer edge around a grid. space (in pixels) sets both
 * spacings when no other is given.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;
    private final int edge;

    public SpaceItemDecoration(int space) {
        this.horizontalSpacing = space;
        this.verticalSpacing = space;
        this.edge = 0;
    }

    public SpaceItemDecoration(Context context, int edge, int horizontalSpacing, int verticalSpacing) {
        this.edge = edge;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
    }

    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spans = ((GridLayoutManager) manager).getSpanCount();
            int column = position % spans;
            // every cell gets the same width: the edge and the gaps are shared out among the columns
            int total = edge * 2 + horizontalSpacing * (spans - 1);
            outRect.left = edge + column * horizontalSpacing - column * total / spans;
            outRect.right = total / spans - outRect.left;
            outRect.top = position < spans ? edge : verticalSpacing;
            return;
        }
        // a single row or column: the gap goes before each item but the first
        boolean horizontal = manager != null && manager.canScrollHorizontally();
        if (position > 0) {
            if (horizontal) {
                outRect.left = horizontalSpacing;
            } else {
                outRect.top = verticalSpacing;
            }
        }
    }
}
