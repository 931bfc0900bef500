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

import ha.g_2;
import ha.i_2;
import ha.j_2;

import ja.a_2;

import ma.c_2;

public class UserInfoHeader extends LinearLayout implements g_2 {
    private a_2 loadingDrawable;
    private ImageView iconView;

    public UserInfoHeader(Context context) {
        this(context, null);
    }

    /**
     * Bottom, centred gravity keeps the 20 by 20 icon at the lower edge of a header at least 80
     * tall, each size passed through c_2.b.
     */
    public UserInfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.loadingDrawable = new a_2();
        this.iconView = new ImageView(context);
        this.loadingDrawable.c(this.getResources().getColor(R.color.white));
        this.iconView.setImageDrawable(this.loadingDrawable);
        this.addView(this.iconView, c_2.b(20.0F), c_2.b(20.0F));
        this.setMinimumHeight(c_2.b(80.0F));
    }

    @Override
    public boolean p() {
        return false;
    }
    @Override
    public void a(j_2 refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void b(j_2 refreshLayout, RefreshState oldState, RefreshState newState) {
        // Icon is hidden in None and PullDownToRefresh and shown in Refreshing; other states leave
        // its visibility unchanged.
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
        // Translate style moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void j(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void m(j_2 refreshLayout, int height, int maxDragHeight) {
        // The animation started here is stopped only in f, which also hides the icon.
        this.loadingDrawable.start();
    }

    @Override
    public void o(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public int f(j_2 refreshLayout, boolean success) {
        // Returns 500 after stopping the animation and hiding the icon.
        this.loadingDrawable.stop();
        this.iconView.setVisibility(View.GONE);
        return 500;
    }

    @Override
    public void t(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void g(i_2 kernel, int height, int maxDragHeight) {
    }

    @Override
    public View getView() {
        return this;
    }
    @Override
    public void setPrimaryColors(int... colors) {
    }
}
