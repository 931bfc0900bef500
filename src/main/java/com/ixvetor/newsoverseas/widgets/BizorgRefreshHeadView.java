/*
 * Serves as the header view of the refresh layout: an image whose frame animation starts when the
 * refresh begins and stops when it finishes, after which the layout waits before retracting.
 * Colours, drag progress, release and state changes are left to the layout; those callbacks do
 * nothing here.
 */
package com.ixvetor.newsoverseas.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvetor.newsoverseas.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.luck.picture.lib.tools.ScreenUtils;

/**
 * Pull-to-refresh header of the organisation pages: the loading animation, turning while the list
 * refreshes (the header twin of {@link com.ixvetor.newsoverseas.widgets.webconfig.BizorgRefreshfootView}).
 */
@SuppressLint({"RestrictedApi", "AppCompatCustomView"})
public class BizorgRefreshHeadView extends ImageView implements RefreshHeader {

    public BizorgRefreshHeadView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BizorgRefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BizorgRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is a 15dp square, centred when its parent is a FrameLayout that keeps these
        // params.
        int size = ScreenUtils.dip2px(context, 15.0F);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        setImageResource(R.drawable.anim_loading_view);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content as the list is pulled down.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int ... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    // Starts the frames when the layout begins refreshing; the image set in the constructor must
    // be an AnimationDrawable for this cast to succeed.
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        ((AnimationDrawable) getDrawable()).start();
    }

    // The returned number is the delay in milliseconds before the layout retracts the header,
    // while the frames stop at once.
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        ((AnimationDrawable) getDrawable()).stop();
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // With false, the layout does not call onHorizontalDrag.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headHeight, int extendHeight) {

    }
}
