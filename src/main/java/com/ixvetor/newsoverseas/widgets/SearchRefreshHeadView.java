/*
 * Pull-to-refresh header that shows a Lottie animation beside a label. onRefreshing switches the
 * label to the searching text and plays the animation. reset stops the animation, rewinds it to
 * the start and restores the search label. The scroll and pull callbacks do nothing, and releasing
 * always starts the refresh.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvetor.newsoverseas.R;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.RefreshListener;

public class SearchRefreshHeadView extends FrameLayout implements IHeaderView {
    private LottieAnimationView animationView;
    private TextView searchText;
    private LinearLayout headLayout;

    public SearchRefreshHeadView(Context context) {
        this(context, null);
    }

    public SearchRefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with a null root drops the root's XML layout params, so it gets FrameLayout
        // defaults when added.
        headLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.search_head_layout, null);
        animationView = headLayout.findViewById(R.id.animation_view);
        searchText = headLayout.findViewById(R.id.tv_search);
        addView(headLayout);
    }

    @Override
    public View getView() {
        // The refresh layout is handed this frame, which wraps the inflated content.
        return this;
    }

    @Override
    public void onScrolled(float scrollY, float headHeight, float maxPull) {

    }

    @Override
    public void onPulling(float scrollY, float headHeight, float maxPull) {
    }

    @Override
    public void onRefreshing(float headHeight, float maxPull) {
        searchText.setText(R.string.searching);
        animationView.playAnimation();
    }

    @Override
    public void onRelease(RefreshListener refreshListener) {
        // The refresh starts on every release, whatever the pull distance.
        refreshListener.startRefresh();
    }

    @Override
    public void reset() {
        animationView.cancelAnimation();
        // Setting progress to 0 rewinds the animation to its first frame, so the next refresh
        // plays from the start.
        animationView.setProgress(0f);
        searchText.setText(R.string.search);
    }
}
