package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in a grid of three columns. The subclass loads each picture into its cell
 * (onImageBound); a single picture is handed to isImageVisible instead, which may size its cell
 * (setImageSize) once the picture's size is known, and shows as one grid cell until then. A tap
 * on a picture calls onImageClick with its index.
 */
public abstract class NewNineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    protected Context context;
    private final int spacing;
    private final List<String> urlList = new ArrayList<>();

    public NewNineGridLayout(Context context) {
        this(context, null);
    }

    public NewNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        spacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (int i = 0; i < urls.size() && i < MAX_COUNT; i++) {
            urlList.add(urls.get(i));
        }
        for (int i = 0; i < urlList.size(); i++) {
            final int index = i;
            final String url = urlList.get(i);
            RatioImageView imageView = new RatioImageView(context);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(index, url, urlList);
                }
            });
            addView(imageView, new LayoutParams(0, 0));
            if (urlList.size() == 1) {
                isImageVisible(imageView, url, 0);
            } else {
                onImageBound(imageView, url);
            }
        }
    }

    /** Gives a picture its own size in pixels, in place of a grid cell. */
    protected void setImageSize(RatioImageView imageView, int width, int height) {
        LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            int childWidth = params.width > 0 ? params.width : cell;
            int childHeight = params.height > 0 ? params.height : cell;
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            if (i % COLUMNS == 0) {
                height += (i == 0 ? 0 : spacing) + childHeight;
            }
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i > 0 && i % COLUMNS == 0) {
                top += getChildAt(i - 1).getMeasuredHeight() + spacing;
            }
            int left = getPaddingLeft() + (i % COLUMNS) * (child.getMeasuredWidth() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /** Loads url into a cell of the grid. */
    protected abstract void onImageBound(RatioImageView imageView, String url);

    /** Shows the only picture; true when it is shown at once. */
    protected abstract boolean isImageVisible(RatioImageView imageView, String url, int index);

    protected abstract void onImageClick(int index, String url, List<String> urls);
}
