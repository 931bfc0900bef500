/*
 * Draws a section header above the first item of each section in a RecyclerView and keeps the
 * topmost one pinned while scrolling. Header views are created, bound, measured and laid out once
 * per header id and then cached. getItemOffsets reserves the header height above each section's
 * first item unless overlay mode is on, and onDrawOver paints each distinct header at its child's
 * position, with the top one clamped to the list top and pushed up by the next section's header. A
 * header id of -1 means no header.
 */
package app.ui.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private StickyHeaderAdapter adapter;
    /**
     * Keyed by header id and never cleared, so a header stays bound to the first position seen
     * with that id.
     */
    private Map<Long, RecyclerView.ViewHolder> headerCache;
    /**
     * When true, headers reserve no space and draw over the items.
     */
    private boolean headerOverlay;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter){
        this(adapter, false);
    }

    public StickyHeaderDecoration(StickyHeaderAdapter adapter, boolean headerOverlay){
        this.adapter = adapter;
        headerCache = new HashMap();
        this.headerOverlay = headerOverlay;
    }

    private RecyclerView.ViewHolder getHeaderViewHolder(RecyclerView parent, int position){
        long key = this.adapter.getHeaderId(position);
        // A cached holder is returned without rebinding.
        if(this.headerCache.containsKey(key)) {
            return this.headerCache.get(key);
        }
        RecyclerView.ViewHolder holder = this.adapter.createViewHolder(parent);
        View headerView = holder.itemView;
        this.adapter.bindHeaderViewHolder(holder, position);
        // Width is the list's exact width and height is unconstrained, both less padding, so the
        // header takes its natural height; laying it out at the origin lets onDrawOver place it by
        // translating the canvas.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);
        headerView.measure(childWidth, childHeight);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        this.headerCache.put(key, holder);
        return holder;
    }

    private int getHeaderHeight(View header) {
        return this.headerOverlay ? 0 : header.getHeight();
    }

    private int getHeaderTop(RecyclerView parent, View child, View header, int childAdapterPosition, int layoutPos) {
        int headerHeight = this.getHeaderHeight(header);
        // By default the header sits directly above its child.
        int top = (int)child.getY() - headerHeight;
        // Only the first visible child gets the sticky treatment.
        if(layoutPos == 0) {
            int count = parent.getChildCount();
            long currentId = this.adapter.getHeaderId(childAdapterPosition);

            // the next section's header pushes the sticky header upwards
            for(int i = 1; i < count; ++i) {
                int adapterPos = parent.getChildAdapterPosition(parent.getChildAt(i));
                if(adapterPos != -1 && this.adapter.getHeaderId(adapterPos) != currentId) {
                    View next = parent.getChildAt(i);
                    // nextTop is where the current header must sit so it ends just above the next
                    // section's header. For example, with the next child at y=30 and both headers
                    // 40 tall, nextTop is 30-80=-50, so the pinned header is drawn at -50, partly
                    // scrolled off.
                    int nextTop = (int)next.getY() - (headerHeight + this.getHeaderViewHolder(parent, adapterPos).itemView.getHeight());
                    if(nextTop < 0) {
                        return nextTop;
                    }
                    // Only the first child from a different section is checked.
                    break;
                }
            }
            // Otherwise the header is pinned at the top, never above 0.
            return Math.max(0, top);
        } else {
            return top;
        }
    }

    private boolean isHeaderPosition(int pos) {
        return this.adapter.getHeaderId(pos) != -1L;
    }

    private boolean isFirstInSection(int pos) {
        // Compares against the previous adapter position's header id.
        return pos == 0 || this.adapter.getHeaderId(pos - 1) != this.adapter.getHeaderId(pos);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        int offset;
        // Only the first item of a section that has a header gets a top offset, equal to the
        // header height, or 0 in overlay mode.
        if(pos != RecyclerView.NO_POSITION && this.isHeaderPosition(pos) && this.isFirstInSection(pos)) {
            offset = this.getHeaderHeight(getHeaderViewHolder(parent, pos).itemView);
        } else {
            offset = 0;
        }
        outRect.set(0, offset, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        long previousId = -1L;

        for(int i = 0; i < count; ++i) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if(pos != RecyclerView.NO_POSITION && this.isHeaderPosition(pos)) {
                long headerId = this.adapter.getHeaderId(pos);
                // Children sharing the last drawn header id are skipped, so each section header is
                // drawn once per frame.
                if(headerId != previousId) {
                    previousId = headerId;
                    View header = this.getHeaderViewHolder(parent, pos).itemView;
                    canvas.save();
                    int left = child.getLeft();
                    int top = this.getHeaderTop(parent, child, header, pos, i);
                    canvas.translate(left, top);
                    header.setTranslationX(left);
                    header.setTranslationY(top);
                    header.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
}
