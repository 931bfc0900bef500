/*
 * A LinearLayout for an item's image list that measures exactly as its parent class does and keeps
 * an image-click listener for the host. The listener interface declares no methods.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * @Title SnsImagesLayout.java
 * @Description album image list custom view
 **/
public class SnsImagesLayout extends LinearLayout{

	private RelativeLayout container = null;

	private Context context;

	public SnsImagesLayout(Context context,AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
		super.onMeasure(widthMeasureSpec,heightMeasureSpec);
	}

	/**
	 * 图片点击事件
	 */
	public interface OnImageClickListener{
	}

	/**
	 * 图片点击回调
	 */
	public OnImageClickListener imageClickListener;
	public void setOnImageClickListener(OnImageClickListener listener){
		this.imageClickListener = listener;
	}
}
