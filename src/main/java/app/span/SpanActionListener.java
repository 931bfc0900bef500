package app.span;

import android.os.Bundle;

/**
 * Receives the action of a clicked span, with its arguments.
 */
public interface SpanActionListener {
    void onSpanAction(int action, Bundle arguments);
}
