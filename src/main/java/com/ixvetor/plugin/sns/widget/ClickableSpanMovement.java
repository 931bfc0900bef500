/*
 * Follows one span from down to up. onTouchEvent records the span under the finger on down and
 * highlights it as a selection. On up or cancel it clears both, and it clicks only when the finger
 * is lifted over that same span. When the down hit no span, every event of the gesture returns
 * false, so the touch is reported as unhandled.
 */
package com.ixvetor.plugin.sns.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the clickable spans of a TextView take taps, while a tap beside them is left to the views
 * around it (a list item's own click), unlike LinkMovementMethod, which takes every touch.
 */
public class ClickableSpanMovement extends BaseMovementMethod {
    /**
     * Span hit by the last down; null between gestures or when the down missed every span.
     */
    private ClickableSpan pressed;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = spanAt(widget, buffer, event);
            if (pressed != null) {
                Selection.setSelection(buffer, buffer.getSpanStart(pressed), buffer.getSpanEnd(pressed));
            }
            return pressed != null;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ClickableSpan span = pressed;
            pressed = null;
            Selection.removeSelection(buffer);
            // Lifting over another span or off the text clicks nothing, and a cancel never clicks.
            if (span != null && action == MotionEvent.ACTION_UP && span == spanAt(widget, buffer, event)) {
                span.onClick(widget);
            }
            return span != null;
        }
        return pressed != null;
    }

    private ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // getLineForVertical picks the nearest line even beside the text, so this check keeps a
        // tap in the blank space after a short line from reaching a span at its end.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap at one offset, the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
