package app.span;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A span whose click is passed on to a listener as an action, together with the
 * id of the clicked span.
 */
public final class AccessibleClickableSpan extends ClickableSpan {

    /**
     * An ID passed on to identify the ClickableSpan which was clicked.
     */
    private final int spanId;

    /**
     * Used to communicate the span that was clicked.
     */
    private final SpanActionListener listener;

    /**
     * The action that is performed on the listener.
     */
    private final int actionCode;


    /**
     * The listener is called in onClick without a null check, so it must not be null.
     */
    public AccessibleClickableSpan(int spanId, SpanActionListener listener,
                                   int actionCode) {
        super();
        this.spanId = spanId;
        this.listener = listener;
        this.actionCode = actionCode;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a fresh Bundle holding only the span id; the action code is passed as
        // a separate argument.
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        listener.onSpanAction(actionCode, args);
    }
}
