/*
 * An image view that darkens itself with a translucent black layer while pressed. Its own touch
 * listener marks it pressed on down and posts a reset on up or cancel, and onDraw paints the layer
 * whenever the pressed flag is set. The listener cannot be swapped from outside.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import junit.framework.Assert;

/**
 * @Title MaskImageView
 * @Description 蒙版图片
 **/
public class MaskImageView extends ImageView {
	private int maskAlpha = 90;
	private int maskRed = 0;
	private int maskGreen = 0;
	private int maskBlue = 0;
	private Handler handler;
	private Runnable resetPressedTask;

	public MaskImageView(Context context) {
		super(context);
		init();
	}
	
	public MaskImageView(Context context, AttributeSet attrs){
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
		if(isPressed()){
			// The layer is painted after the image, so it covers the whole canvas including the
			// drawable.
			canvas.drawARGB(maskAlpha, maskRed, maskGreen, maskBlue);
		}
	}

	/**
	 * Calling this always fails an assertion, so callers cannot remove the listener that drives
	 * the mask.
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
				// Removing a queued reset keeps a fast re-press from being cleared by the previous
				// release.
				handler.removeCallbacks(resetPressedTask);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handler.post(resetPressedTask);
				break;
			}
			// True is returned only for a view that takes neither clicks nor long clicks;
			// clickable views still receive their normal touch handling.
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
