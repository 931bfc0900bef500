// Stand-in for the TagView library's TagView (me.kaede.tagview, served by no registry): shows its tags
// as text chips that wrap into rows. A tap on a chip goes to the click listener; a deletable tag shows
// a delete mark, and a tap on that removes the tag and tells the delete listener.
package me.kaede.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagView extends ViewGroup {
    private static final String DELETE_MARK = "  ×";

    private final List<Tag> tags = new ArrayList<>();
    private final int spacing;
    private OnTagClickListener clickListener;
    private OnTagDeleteListener deleteListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        clickListener = listener;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        deleteListener = listener;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        addView(createChip(tag));
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    private View createChip(final Tag tag) {
        TextView chip = new TextView(getContext());
        chip.setText(tag.isDeletable ? tag.text + DELETE_MARK : tag.text);
        chip.setTextColor(tag.tagTextColor);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        chip.setPadding(spacing * 2, spacing, spacing * 2, spacing);
        if (tag.background != null) {
            chip.setBackground(tag.background.getConstantState() != null
                    ? tag.background.getConstantState().newDrawable() : tag.background);
        }
        chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = tags.indexOf(tag);
                // In this stub, any tap on a deletable chip removes it, and the click listener
                // never hears of it. In the TagView library, only a tap on the delete mark removes
                // the tag, and a tap elsewhere on the tag goes to the click listener.
                if (tag.isDeletable) {
                    tags.remove(position);
                    removeViewAt(position);
                    if (deleteListener != null) {
                        deleteListener.onTagDeleted(TagView.this, tag, position);
                    }
                } else if (clickListener != null) {
                    clickListener.onTagClick(position, tag);
                }
            }
        });
        return chip;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = getPaddingLeft() + getPaddingRight();
        int lineHeight = 0;
        int height = getPaddingTop() + getPaddingBottom();
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth() + spacing;
            if (bounded && lineWidth + w > maxWidth && lineHeight > 0) {
                height += lineHeight;
                widest = Math.max(widest, lineWidth);
                lineWidth = getPaddingLeft() + getPaddingRight();
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + spacing);
        }
        height += lineHeight;
        widest = Math.max(widest, lineWidth);
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h + spacing);
        }
    }
}
