/*
 * A TextView that paints a light grey vertical band, 12dp wide and centred horizontally, down its
 * full height beneath its text.
 */
package com.ixvetor.newsoverseas.widgets.expandlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class ExpandLinearLayout extends TextView {

    private Paint paint;
    private Path path;
    private boolean expanded;
    public ExpandLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.parseColor("#ebebeb"));
        expanded = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The band spans 6dp on each side of centre: at density 2 on a 300px wide view it runs
        // from x 138 to 162.
        int dis = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        // The open path is drawn with the paint's default fill style, which closes it into a
        // filled rectangle.
        path.reset();
        path.moveTo(getWidth() / 2 - dis, 0);
        path.lineTo(getWidth() / 2 - dis,getHeight());
        path.lineTo(getWidth() / 2 + dis,getHeight());
        path.lineTo(getWidth() / 2 + dis,0);

        canvas.drawPath(path, paint);
        // Drawing the band before super keeps the text on top of it.
        super.onDraw(canvas);
    }
}
