/*
 * Draws a page turn as a plain slide. The old and new page bitmaps move together along the
 * animation axis, and a gray line marks the seam between them.
 */
package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ixleria.klibrary.ui.android.view.ViewUtil;

public final class ShiftAnimationProvider extends SimpleAnimationProvider {
    private final Paint myPaint = new Paint();

    public ShiftAnimationProvider(BitmapManager bitmapManager) {
        super(bitmapManager);
        myPaint.setColor(Color.rgb(127, 127, 127));
    }

    @Override
    protected void drawInternal(Canvas canvas) {
        // Both pages are offset by the drag distance, with the target page one full page away on
        // the side the drag came from. With a width of 1000 and dX of 300, the target is drawn at
        // -700, the source at 300 and the line at 300. With dX of -300, they land at 700, -300 and
        // 700.
        if (myDirection.IsHorizontal) {
            int dX = myEndX - myStartX;
            drawBitmapTo(canvas, dX > 0 ? dX - myWidth : dX + myWidth, 0, myPaint);
            drawBitmapFrom(canvas, dX, 0, myPaint);
            if ((dX > 0) && (dX < myWidth)) {
                canvas.drawLine(dX, 0, dX, myHeight + 1, myPaint);
            } else if ((dX < 0) && (dX > -myWidth)){
                canvas.drawLine(dX + myWidth, 0, dX + myWidth, myHeight + 1, myPaint);
            }
        } else {
            int dY = myEndY - myStartY;
            drawBitmapTo(canvas, 0, dY > 0 ? dY - myHeight : dY + myHeight, myPaint);
            drawBitmapFrom(canvas, 0, dY, myPaint);
            if ((dY > 0) && (dY < myHeight)) {
                canvas.drawLine(0, dY, myWidth + 1, dY, myPaint);
            } else if ((dY < 0) && (dY > -myHeight)){
                canvas.drawLine(0, dY + myHeight, myWidth + 1, dY + myHeight, myPaint);
            }
        }
    }

    /**
     * Set paint's filter to change image lightness according to myColorLevel field
     */
    @Override
    protected void setFilter() {
        ViewUtil.setColorLevel(myPaint, myColorLevel);
    }
}
