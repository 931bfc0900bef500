/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a small white spinning progress icon,
 * centred at the bottom, while a refresh runs. The refresh layout calls onStateChanged to show or
 * hide the icon, onStartAnimator to start the spin, and onFinish to stop it, hide the icon and
 * report how long finishing takes. With SpinnerStyle.Translate, the header moves down with the
 * content as it is pulled. The drag, release and colour callbacks are empty, so any primary
 * colours passed in are ignored and the icon stays white.
 */
package com.ixvetor.libs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lib.cooby.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class UserInfoHeader extends LinearLayout implements RefreshHeader {
    private ProgressDrawable loadingDrawable;
    private ImageView iconView;

    /**
     * Delegates with null attributes, so both constructors build the same icon and sizes.
     */
    public UserInfoHeader(Context context) {
        this(context, null);
    }

    /**
     * Bottom, centred gravity keeps the 20 by 20 icon at the lower edge of a header at least 80
     * tall, each size passed through SmartUtil.dp2px.
     */
    public UserInfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.loadingDrawable = new ProgressDrawable();
        this.iconView = new ImageView(context);
        this.loadingDrawable.setColor(this.getResources().getColor(R.color.white));
        this.iconView.setImageDrawable(this.loadingDrawable);
        this.addView(this.iconView, SmartUtil.dp2px(20.0F), SmartUtil.dp2px(20.0F));
        this.setMinimumHeight(SmartUtil.dp2px(80.0F));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States other than these three leave the icon's visibility as it was, so it stays shown
        // from Refreshing until onFinish hides it.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                this.iconView.setVisibility(View.GONE);
                break;
            case Refreshing:
                this.iconView.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The animation started here is stopped only in onFinish, which also hides the icon.
        this.loadingDrawable.start();
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        this.loadingDrawable.stop();
        this.iconView.setVisibility(View.GONE);
        // The returned value is the time in milliseconds the refresh layout allows for finishing
        // before it closes the header.
        return 500;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public View getView() {
        return this;
    }
    @Override
    public void setPrimaryColors(int... colors) {
    }
}
