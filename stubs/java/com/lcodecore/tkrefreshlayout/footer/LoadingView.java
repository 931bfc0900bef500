// Stand-in for TwinklingRefreshLayout's LoadingView footer (com.lcodecore.tkrefreshlayout, served by
// no registry): a small spinning progress indicator shown while more is loading.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        setPadding(0, size / 4, 0, size / 4);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }
}
