/*
 * A ViewPager that leaves gestures with more than one pointer to its pages instead of turning them
 * into swipes, and absorbs IllegalArgumentException from the base touch handling. It keeps its own
 * copy of the last disallow-intercept request, so dispatchTouchEvent can lift that request for one
 * multi-pointer dispatch.
 */
package com.brimero.imageselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MultiTouchViewPager extends ViewPager {

	private boolean pageIdle = true;
	public MultiTouchViewPager(Context context) {
		super(context);
		initPageListener();
	}

	private void initPageListener() {
		addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				pageIdle = state == ViewPager.SCROLL_STATE_IDLE;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// For a multi-pointer event while a child has disallowed interception, the flag is cleared
		// for this dispatch only and then set again, so the base class handles the event and the
		// child's request is restored afterwards.
		if (ev.getPointerCount() > 1 && interceptDisallowed) {
			requestDisallowInterceptTouchEvent(false);
			boolean handled = super.dispatchTouchEvent(ev);
			requestDisallowInterceptTouchEvent(true);
			return handled;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	public MultiTouchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPageListener();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int index = ev.getPointerCount();
		// Multi-pointer events are never intercepted, so a pinch reaches the page's child.
		if (index > 1) {
			return false;
		} else {
			// An IllegalArgumentException from the base class is caught and the event is reported
			// as not intercepted; onTouchEvent does the same and returns false.
			try {
				return super.onInterceptTouchEvent(ev);
			} catch (IllegalArgumentException ex) {

			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean dis = false;
		try {
			dis = super.onTouchEvent(ev);
		} catch (IllegalArgumentException ex) {

		}
		return dis;
	}

	private boolean interceptDisallowed;

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		interceptDisallowed = disallowIntercept;
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
	}

}
