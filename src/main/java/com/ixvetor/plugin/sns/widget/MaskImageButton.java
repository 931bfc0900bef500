/*
 * An image button that paints a translucent black layer over itself while pressed. Its own touch
 * listener sets the pressed state on down and posts a reset task on up or cancel. As a result the
 * mask appears at once and clears on the next pass of the main loop. Replacing that listener is
 * blocked.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import junit.framework.Assert;

/**
 * @Title MaskImageButton
 * @Description 蒙版按钮
 **/
public class MaskImageButton extends ImageButton {
	private int maskAlpha = 90;
	private int maskRed = 0;
	private int maskGreen = 0;
	private int maskBlue = 0;
	private Handler handler;
	private Runnable resetPressedTask;

	public MaskImageButton(Context context) {
		super(context);
		init();
	}

	public MaskImageButton(Context context, AttributeSet attrs){
		super(context,attrs);
		init();
	}

	private void init(){
		handler = new Handler();
		resetPressedTask = new ResetPressedRunnable();
		super.setOnTouchListener(new PressStateTouchListener());
	}

	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		if (isPressed()){
			// Alpha 90 of 255 with RGB 0 draws roughly a 35% black layer over the finished image.
			canvas.drawARGB(maskAlpha,maskRed,maskGreen,maskBlue);
		}
	}

	/**
	 * Any call fails with a JUnit assertion error, because the pressed mask depends on the
	 * listener installed in init.
	 */
	@Override
	@Deprecated
	public void setOnTouchListener(OnTouchListener l){
		//the internal touch listener must not be replaced
		Assert.assertTrue(false);
	}

	class PressStateTouchListener implements OnTouchListener{
		@Override
		public final boolean onTouch(View view,MotionEvent event){
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				view.setPressed(true);
				view.invalidate();
				// A reset still pending from an earlier release is dropped, so a quick second
				// press is not cleared by it.
				handler.removeCallbacks(resetPressedTask);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handler.post(resetPressedTask);
				break;
			}
			// The event is consumed only when the view is neither clickable nor long-clickable;
			// otherwise the view's own handling runs and clicks are still delivered.
			return !(isClickable() || isLongClickable());
		}
	}

	class ResetPressedRunnable implements Runnable{
		@Override
		public final void run(){
			setPressed(false);
			invalidate();
		}
	}
}
