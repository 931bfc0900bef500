/*
 * Builds its child views again each time a list is set. build clears the layout and adds either
 * one ImageView or horizontal rows of up to three square cells. Each ImageView keeps its own
 * position for the click callback and is filled through ImageLoader.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

/**
 * The pictures of a post: one picture shown wide, more in rows of three (up to nine). A tap tells
 * the listener which picture, by its place in the list.
 */
public class MultiImageView extends LinearLayout {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    static final int MAX = 9;
    static final int PER_ROW = 3;

    private final ImageLoader imageLoader;
    private final int gap;
    private List<String> images = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        imageLoader = new ImageLoader(context);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setList(List<String> list) {
        // The list is kept as given, not copied; later changes to it show only on the next
        // setList.
        images = list == null ? new ArrayList<String>() : list;
        build();
    }

    private void build() {
        removeAllViews();
        // Pictures beyond nine are not shown.
        int count = Math.min(images.size(), MAX);
        if (count == 0) {
            return;
        }
        // Before the first layout getWidth() is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        if (count == 1) {
            // A single picture is a square two thirds of the width: 900 gives 600 by 600.
            addView(imageAt(0), new LayoutParams(width * 2 / 3, width * 2 / 3));
            return;
        }
        // Example: width 900 and gap 12 give (900 - 24) / 3 = 292 px cells.
        int size = (width - gap * (PER_ROW - 1)) / PER_ROW;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // New rows start at pictures 0, 3 and 6, so four pictures make a row of three and a
            // row of one; only rows after the first get a top gap.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            LayoutParams params = new LayoutParams(size, size);
            // The gap goes only between cells, never before the first cell of a row.
            params.leftMargin = i % PER_ROW == 0 ? 0 : gap;
            row.addView(imageAt(i), params);
        }
    }

    private ImageView imageAt(final int position) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        // position is always below count, which never exceeds the list size, so get does not run
        // past the end.
        imageLoader.loadWithCurrentDrawable(images.get(position), image);
        return image;
    }
}
