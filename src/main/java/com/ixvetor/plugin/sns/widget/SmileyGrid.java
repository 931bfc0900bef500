/*
 * A plain GridView that can be inflated from layout XML; the smiley panel uses it to show one page
 * of emoji.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class SmileyGrid extends GridView {

	public SmileyGrid(Context context, AttributeSet attrs){
		super(context, attrs);
	}
}
