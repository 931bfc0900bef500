/*
 * Draws a row of page dots for a ViewFlow: every page gets a dot in the background paint, then the
 * current page's dot is drawn again on top in the fill paint. The ViewFlow reports page switches
 * and scrolls through the listener callbacks, which store the page index or just request a redraw.
 * The attached ViewFlow supplies the dot count for both measuring and drawing, and three dots are
 * assumed while none is attached. Sizes are given in dp and scaled to pixels once in the
 * constructor.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点流控制器
 */
public class CircleFlowIndicator extends View implements ViewFlowListener {

	/** default radius of the circles */
	private float circleRadius = 2f;
	/** default distance between the circles */
	private float circleSpacing = 14f;

	private final Paint pageFillPaint;
	private final Paint fillPaint;

	/** the ViewFlow, needed to get the count of the views */
	private ViewFlow viewFlow;
	/** the currently selected page */
	private int currentPage;

	/** default Color for the circle */
	private int defaultFillColor = 0xff454545;
	/** default Color for the circle background */
	private int defaultPageFillColor = 0xffBBBBBB;

	public CircleFlowIndicator(Context context) {
		this(context, null);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Radius and gap are scaled from dp to pixels, and then the spacing becomes a
		// centre-to-centre distance by adding one diameter. For example, at density 2 the radius
		// is 4 px and the spacing is 28 + 8 = 36 px. The radius must be scaled before it is added.
		final float density = getResources().getDisplayMetrics().density;

		circleRadius *= density;
		circleSpacing *= density;
		circleSpacing += circleRadius * 2;

		currentPage = 0;

		pageFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pageFillPaint.setStyle(Paint.Style.FILL);
		pageFillPaint.setColor(defaultPageFillColor);

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(defaultFillColor);
	}

	private int measureHeight(int heightMeasureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(heightMeasureSpec);
		int specSize = MeasureSpec.getSize(heightMeasureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;

		} else {
			// Without an exact size the height fits one dot plus vertical padding, and the +1
			// makes up for the truncated float. For example, radius 4 px with no padding gives 9
			// px.
			result = (int) (2 * circleRadius + getPaddingTop()
					+ getPaddingBottom() + 1);

			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private int measureWidth(int widthMeasureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(widthMeasureSpec);
		int specSize = MeasureSpec.getSize(widthMeasureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;

		} else {
			int count = 3;
			if (viewFlow != null) {
				count = viewFlow.getViewsCount();
			}
			// The width runs from the first dot's left edge to the last dot's right edge: one
			// diameter plus (count − 1) centre-to-centre gaps. For example, 5 pages at radius 4
			// and spacing 36 give 8 + 144 = 152 px before padding.
			result = (int) (getPaddingLeft() + getPaddingRight()
					+ 2 * circleRadius + (count - 1) * circleSpacing);

			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	@Override
	public void onSwitched(View view, int position) {
		// Only a switch moves the highlighted dot; a scroll just makes the indicator visible and
		// redraws it.
		currentPage = position;
		setVisibility(VISIBLE);
		invalidate();
	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		setVisibility(VISIBLE);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		final int count = viewFlow != null ? viewFlow.getViewsCount() : 3;
		final int paddingLeft = getPaddingLeft();

		float dX;
		float dY;

		// Dot centres sit at paddingLeft + radius + i × spacing, which matches the width worked
		// out in measureWidth.
		for (int iLoop = 0; iLoop < count; iLoop++) {
			dX = paddingLeft + circleRadius + (iLoop * circleSpacing) + 0f;
			dY = getPaddingTop() + circleRadius;
			canvas.drawCircle(dX, dY, circleRadius, pageFillPaint); 
		}

		// The selected dot uses the same centre formula, so it covers the background dot at index
		// currentPage.
		dX = paddingLeft + circleRadius + (currentPage * circleSpacing) + 0f;
		dY = getPaddingTop() + circleRadius;
		canvas.drawCircle(dX, dY, circleRadius, fillPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}

	public void setFillColor(int pFillColor) {
		fillPaint.setColor(pFillColor);
		invalidate();
	}

	public void setPageFillColor(int pPageFillColor) {
		pageFillPaint.setColor(pPageFillColor);
		invalidate();
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		viewFlow = view;
		invalidate();
	}
}
