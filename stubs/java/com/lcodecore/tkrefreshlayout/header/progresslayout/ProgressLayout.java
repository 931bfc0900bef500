// Stand-in for TwinklingRefreshLayout's ProgressLayout header (com.lcodecore.tkrefreshlayout, served by
// no registry): a progress circle that fades in as the content is pulled, spins while refreshing and
// starts the refresh when let go.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.RefreshListener;

/**
 * Fades a plain ProgressBar in by pull distance and only hides it on reset, unlike the library's
 * ProgressLayout, which draws a Material-style progress circle with an arrow that follows the
 * pull.
 */
public class ProgressLayout extends FrameLayout implements IHeaderView {
    private final ProgressBar progress;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onScrolled(float scrollY, float headHeight, float maxPull) {
        progress.setAlpha(Math.min(1f, scrollY / headHeight));
    }

    @Override
    public void onPulling(float scrollY, float headHeight, float maxPull) {
        progress.setVisibility(VISIBLE);
        progress.setAlpha(Math.min(1f, scrollY / headHeight));
    }

    @Override
    public void onRefreshing(float headHeight, float maxPull) {
        progress.setVisibility(VISIBLE);
        progress.setAlpha(1f);
    }

    @Override
    public void onRelease(RefreshListener listener) {
        listener.startRefresh();
    }

    @Override
    public void reset() {
        progress.setVisibility(INVISIBLE);
    }
}
