package com.ixvetor.newsoverseas.widgets.webconfig;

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

import ha.f_2;
import ha.i_2;
import ha.j_2;

import o9.a_2;

/**
 * 此文件实现： 刷新加载动画控件
 */
@SuppressLint({"RestrictedApi", "AppCompatCustomView"})
public class BizorgRefreshfootView extends ImageView implements f_2 {

    public BizorgRefreshfootView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BizorgRefreshfootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BizorgRefreshfootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = a_2.a(context, 15.0F);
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
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int ... colors) {

    }

    @Override
    public void g(i_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public void m(j_2 refreshLayout, int height, int maxDragHeight) {
        ((AnimationDrawable) getDrawable()).start();
    }

    @Override
    public int f(j_2 refreshLayout, boolean success) {
        ((AnimationDrawable) getDrawable()).stop();
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void a(j_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void b(j_2 refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public boolean c(boolean noMoreData) {
        return false;
    }

    @Override
    public void o(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void j(float percent, int offset, int headHeight, int extendHeight) {

    }

    @Override
    public void t(float percent, int offset, int footerHeight, int extendHeight) {

    }
}
