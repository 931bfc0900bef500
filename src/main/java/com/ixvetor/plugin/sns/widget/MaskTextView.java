/*
 * A TextView that registers itself as its own click listener and forwards clicks to the listener
 * the caller supplied, holding one back when skipNextClick is set. Each touch also goes to the
 * movement method before the normal handling, so link spans can react to the same event that may
 * produce a click.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * @Title MaskTextView
 * @Description 蒙版文本
 **/
public class MaskTextView extends TextView implements View.OnClickListener {
	private View.OnClickListener clickListener;
	private boolean touchInProgress;
	private boolean skipNextClick;

	public MaskTextView(Context context){
		super(context);
	}

	public MaskTextView(Context context,AttributeSet attrs){
		super(context,attrs);
	}

	public MaskTextView(Context context,AttributeSet atts,int defstyle){
		super(context,atts,defstyle);
	}

	@Override
	public void onClick(View v){
		// A set skip flag swallows exactly one click and is cleared as it is used.
		if (skipNextClick){
			skipNextClick=false;
		}else{
			if (clickListener!=null)
				clickListener.onClick(v);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		if (getMovementMethod() != null)
			getMovementMethod().onTouchEvent(this,(Spannable) getText(),event);
		boolean ret;
		touchInProgress=true;
		ret=super.onTouchEvent(event);
		touchInProgress=false;
		return ret;
	}

	@Override
	public void setOnClickListener(View.OnClickListener listener){
		// The caller's listener is stored and this view registers itself instead, so every click
		// passes through onClick's skip check.
		this.clickListener=listener;
		super.setOnClickListener(this);
	}

}
