/*
 * Drives a pull-to-refresh header through the IHeaderView callbacks. The constructor builds a
 * centred row of a hidden spinner and a grey label. onPulling and onScrolled change the label by
 * comparing the pull with the header height, and onRefreshing shows the spinner. reset hides the
 * spinner and restores the first label, and onRelease hands control back by starting the refresh
 * on the listener it gets.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.RefreshListener;

/**
 * The lists' pull-to-refresh header: says "pull" until the pull passes the header's height, then
 * "release", and shows a spinner while the list refreshes.
 */
public class RefreshHeadView extends LinearLayout implements IHeaderView {

    static final String PULL = "下拉刷新";
    static final String RELEASE = "释放刷新";
    static final String REFRESHING = "正在刷新...";

    private final ProgressBar progress;
    private final TextView text;

    public RefreshHeadView(Context context) {
        this(context, null);
    }

    public RefreshHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 20 dp in pixels: at density 2 this is 40 px, used as the spinner's width and height and,
        // halved, as the gap before the label.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(size, size));
        text = new TextView(context);
        text.setTextColor(0xFF999999);
        text.setPadding(size / 2, 0, 0, 0);
        text.setText(PULL);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onScrolled(float scrollY, float headHeight, float maxPull) {
        // Scrolling back is treated like pulling, so the label follows the pull in both
        // directions.
        onPulling(scrollY, headHeight, maxPull);
    }

    @Override
    public void onPulling(float scrollY, float headHeight, float maxPull) {
        // The test is inclusive: with a 60 px header, a pull of exactly 60 already shows the
        // release text.
        text.setText(scrollY >= headHeight ? RELEASE : PULL);
    }

    @Override
    public void onRefreshing(float headHeight, float maxPull) {
        progress.setVisibility(VISIBLE);
        text.setText(REFRESHING);
    }

    @Override
    public void onRelease(RefreshListener listener) {
        // The header adds no check of its own, so every release the layout reports here starts a
        // refresh.
        listener.startRefresh();
    }

    @Override
    public void reset() {
        progress.setVisibility(GONE);
        text.setText(PULL);
    }

    /** What the header says now (for its state). */
    public CharSequence getStateText() {
        return text.getText();
    }
}
