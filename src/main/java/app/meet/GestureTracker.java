/*
 * Holds the mutable state of one touch gesture (start, last and current points, rotation, distance
 * and speed) and turns vectors into angles.
 */
package app.meet;

import android.content.Context;
import android.graphics.PointF;
import android.view.ViewConfiguration;

public final class GestureTracker {
    public boolean moved = false;
    public float scaleFactor = 1f;

    public long downTime;
    public PointF startPoint = new PointF();

    public PointF lastPoint = new PointF();
    public double rotation;
    public double rotationDelta;
    public float moveDistance;

    public PointF currentPoint = new PointF();
    public PointF scratchPoint = new PointF();
    public float angle;
    public float distance;
    public float speed;

    public float touchSlop;

    public GestureTracker(final Context context) {
        // Half the platform slop; a scaled slop of 24 px gives 12 px.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 0.5f;
    }

    public static double angleOf(final PointF vector) {
        double result;
        // (1,0) gives π/2, (1,1) gives π/4 and (-1,0) gives -π/2. Any vector with zero x returns
        // 0, which also avoids dividing by zero.
        if (vector.x == 0f) {
            result = 0f;
        } else {
            result = -Math.atan(vector.y / vector.x);

            double delta;
            if (vector.x > 0) {
                delta = Math.PI / 2;
            } else {
                delta = -Math.PI / 2;
            }

            result += delta;
        }

        return result;
    }

    public final PointF scratchFromStart() {
        // Both scratch methods return the same shared point, so each call overwrites the previous
        // result.
        scratchPoint.set(startPoint.x, startPoint.y);
        return scratchPoint;
    }

    public final PointF scratchFromLast() {
        scratchPoint.set(lastPoint.x, lastPoint.y);
        return scratchPoint;
    }
}
