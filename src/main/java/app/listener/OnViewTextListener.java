/*
 * Callback for a clicked view that also hands over the text tied to that view.
 */
package app.listener;

import android.view.View;

public interface OnViewTextListener {

    /**
     * 需要处理是文本时候使用
     */
    void onTextClicked(View v, String text);
}
