/*
 * Clickable text span that passes taps to an optional listener and restyles its text: no
 * underline, a fixed text colour, and a background colour only while marked pressed.
 */
package com.ixvetor.libs.bean;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TxtClickableSpan extends ClickableSpan {

	private boolean mIsPressed;
	/**
	 * Pressed background used when only the text colour is given; the two-argument constructor
	 * replaces it.
	 */
	private int bgColor = 0xffcacaca;
	private int txtColor;

	public TxtClickableSpan(int color) {
		txtColor = color;
	}

	public TxtClickableSpan(int background_color, int color) {
		bgColor = background_color;
		txtColor = color;
	}

	public interface clickListener {
		void onClick(View view);
	}

	public clickListener listener;

	@Override
	public void onClick(View widget) {
		// A tap with no listener set does nothing.
		if (listener != null) {
			listener.onClick(widget);
		}

	}

	public void setOnClick(clickListener onClick) {
		this.listener = onClick;
	}

	public void setPressed(boolean isSelected) {
		mIsPressed = isSelected;
	}

	@Override
	public void updateDrawState(TextPaint ds)
	{
		ds.setUnderlineText(false); // 设置超链接无下划线
		ds.setColor(txtColor);
		// When not pressed, the paint keeps its existing background, so clearing the pressed flag
		// and redrawing removes the highlight.
		ds.bgColor = mIsPressed ? bgColor : ds.bgColor;
		ds.linkColor = 0x000065a9;
	}

}
