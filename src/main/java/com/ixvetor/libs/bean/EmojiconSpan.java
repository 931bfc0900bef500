package com.ixvetor.libs.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * The Class Emojicon.
 */
public class EmojiconSpan extends DynamicDrawableSpan {

	/** The mContext. */
	private Context mContext;

	/** The m resource id. */
	private int mResourceId;
	private int width;
	private int height;
	/** The m drawable. */
	private Drawable mDrawable;

	/**
	 * Instantiates a new emojicon.
	 */
	public EmojiconSpan() {
	};

	/* (non-Javadoc)
	 * @see android.text.style.DynamicDrawableSpan#getDrawable()
     */
	@Override
	public Drawable getDrawable() {
		// Loaded and sized once, on first use, then reused for every later draw.
		if (mDrawable == null) {
			try {
				mDrawable = mContext.getResources().getDrawable(mResourceId);
				// Size comes from the constructor, not the image: 40 and 40 draw it in a 40×40 box
				// whatever the resource's own size.
				mDrawable.setBounds(0, 0, width,height);
			} catch (Exception e) {
			}
		}
		// Null if built with the no-argument constructor or if loading threw.
		return mDrawable;
	}

	/**
	 * Instantiates a new emojicon.
	 *
	 * @param context the context
	 * @param resourceId the resource id
	 * @param drawableWidth the drawable width
	 * @param drawableHeight the drawable height
     */
	public EmojiconSpan(Context context, int resourceId, int drawableWidth, int drawableHeight) {
		this.mContext = context;
		this.mResourceId = resourceId;
		width = drawableWidth;
		height = drawableHeight;
	}
}
