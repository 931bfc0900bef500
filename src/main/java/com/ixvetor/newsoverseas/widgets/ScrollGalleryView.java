/*
 * Shows a horizontal strip of single-line text tabs inside a CustomScrollView and keeps it in step
 * with a CustomViewPager. setItems adds one TextView per string, tagged with its position. Tapping
 * a tab shrinks the old selection, enlarges the new one, notifies the listener and scrolls the
 * tapped tab to the screen centre. When scrolling stops, the strip snaps to the nearest tab and
 * moves the pager there. selectedIndex decides which tab is created large and which one is shrunk
 * on the next selection, so setSelectedIndex belongs before setItems.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

import java.util.List;
import java.util.Objects;

public class ScrollGalleryView extends LinearLayout {

    private Context context;
    private ScrollGalleryView.ItemSelectedListener listener;
    private CustomViewPager viewPager;

    public interface ItemSelectedListener {
        void onItemSelected(int position);
    }

    private int selectedIndex = 0;
    private int selectedTextSize = 18;
    private int textSize = 16;
    private int itemWidth = 0;
    private int textColor = 0;
    private CustomScrollView scrollView;
    private LinearLayout thumbnailsContainer;
    private Point displaySize;

    /**
     * defStyle is ignored.
     */
    public ScrollGalleryView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        // The display width is used later to centre a tapped tab.
        displaySize = this.getDisplaySize();
        LayoutInflater.from(context).inflate(R.layout.scroll_gallery_view, this, true);
        scrollView = findViewById(R.id.thumbnails_scroll_view);
        thumbnailsContainer = findViewById(R.id.thumbnails_container);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.album);
        // Side padding of half the layout width minus half a tab lets the first and last tabs
        // scroll to the middle. For a layout width of 1080 and a tab width of 210, each side gets
        // 435.
        int layoutWidth = typedArray.getLayoutDimension(0, -1);
        // The tab width defaults to 70dp.
        itemWidth = typedArray.getLayoutDimension(3, dpToPx(context, 70));
        textColor = typedArray.getColor(2, getResources().getColor(R.color.black));

        thumbnailsContainer = findViewById(R.id.thumbnails_container);
        thumbnailsContainer.setPadding((layoutWidth / 2) - (itemWidth / 2), 0, (layoutWidth / 2) - (itemWidth / 2), 0);
        typedArray.recycle();
        scrollView.setHandler(new Handler());
        scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollTypeChanged(CustomScrollView.ScrollType scrollType) {
                // Snaps when scrolling stops: width 200 and scrollX 530 give position 2, and since
                // 530 > 500 it rounds up to item 3. Width comes from the first child only and
                // includes its margins, so at least one item must exist. Snapping happens only
                // once a view pager is set.
                if (scrollType.equals(CustomScrollView.ScrollType.IDLE)) {
                    int scrollX = scrollView.getScrollX();
                    View first = thumbnailsContainer.getChildAt(0);
                    LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) first.getLayoutParams();
                    int width = first.getMeasuredWidth() + firstParams.leftMargin + firstParams.rightMargin;
                    int position = scrollX / width;
                    if (viewPager != null) {
                        if (scrollX > (position * width) + (width / 2)) {
                            viewPager.setCurrentItem(position + 1);
                            selectItem(position + 1);
                        } else {
                            viewPager.setCurrentItem(position);
                            selectItem(position);
                        }

                    }
                }
            }
        });
    }

    private TextView addTextView(int position) {
        // Every tab has the same fixed width plus 10px margins on each side, so the snapping
        // stride is itemWidth + 20.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        TextView textView = createTextView(layoutParams, position);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(this.textColor);
        textView.setGravity(Gravity.CENTER);
        this.thumbnailsContainer.addView(textView);
        return textView;
    }

    private TextView createTextView(LinearLayout.LayoutParams layoutParams, int position) {
        TextView textView = new TextView(this.context);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(layoutParams);
        textView.setTag(position);
        // The tab at selectedIndex starts at 18sp and all others at 16sp; setTextSize takes sp
        // units.
        if (position == selectedIndex) {
            textView.setTextSize(selectedTextSize);
        } else {
            textView.setTextSize(textSize);
        }
        textView.setOnClickListener(this.itemClickListener);
        return textView;
    }

    private Point getDisplaySize() {
        Display defaultDisplay = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 13) {
            defaultDisplay.getSize(point);
        } else {
            point.set(defaultDisplay.getWidth(), defaultDisplay.getHeight());
        }
        return point;
    }

    /**
     * Rounds to the nearest pixel: 70dp at density 2.625 gives 183.75 + 0.5, which truncates to
     * 184.
     */
    public static int dpToPx(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((value * scale) + 0.5f);
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectView(v);
        }
    };

    private void selectView(View v) {
        // The old tab is looked up by index, so selectedIndex must be an existing child. Shrinking
        // before enlarging means re-tapping the current tab leaves it enlarged.
        TextView old = (TextView) thumbnailsContainer.getChildAt(selectedIndex);
        old.setTextSize(textSize);
        TextView textView = (TextView) v;
        textView.setTextSize(selectedTextSize);
        // The position comes from the tag set in createTextView.
        int position = (int) v.getTag();
        if (this.listener != null) {
            this.listener.onItemSelected(position);
        }
        selectedIndex = position;
        // This scrolls by the tab centre minus half the display width, both in screen coordinates.
        // With a display 1080 wide, a tab left edge at 700 and a width of 200, the centre is 800
        // and the scroll is 260 to the right.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int center = left + (itemWidth / 2);
        int distance = (-(this.displaySize.x / 2 - center));
        scrollView.smoothScrollBy(distance, 0);
        invalidate();
    }

    /**
     * Tabs are appended, so a second call adds more tabs whose tags restart at 0. A null list
     * throws NullPointerException.
     */
    public ScrollGalleryView setItems(List<String> infos) {
        Objects.requireNonNull(infos, "Infos may not be null!");
        for (int i = 0; i < infos.size(); i++) {
            addTextView(i).setText(infos.get(i));
        }
        return this;
    }

    /**
     * This goes through selectView, so the listener also fires and the strip recentres. The index
     * must be an existing child.
     */
    public void selectItem(int index) {
        View childAt = thumbnailsContainer.getChildAt(index);
        selectView(childAt);
    }

    /**
     * Only the stored index changes; tabs that already exist keep their text sizes.
     */
    public ScrollGalleryView setSelectedIndex(int position) {
        this.selectedIndex = position;
        return this;
    }

    public void setOnScrollGalleryListener(ScrollGalleryView.ItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Snap-on-idle takes effect only once a pager is set here.
     */
    public void setViewPage(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
