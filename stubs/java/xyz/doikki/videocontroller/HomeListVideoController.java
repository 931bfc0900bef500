// Stand-in for a list controller that the served dkplayer-ui lacks (xyz.doikki.videocontroller): the
// standard controller of a video playing inside a list, where a long press asks the screen to open
// the video's own page at the current position.
package xyz.doikki.videocontroller;

import android.content.Context;
import android.view.MotionEvent;

public class HomeListVideoController extends StandardVideoController {
    /** What the list screen does for the controller. */
    public interface ControllerCallback {
        default void onOpenVideoDetail() {
        }
    }

    private ControllerCallback callback;

    public HomeListVideoController(Context context) {
        super(context);
    }

    public void setOnclickVideoListener(ControllerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (callback != null) {
            callback.onOpenVideoDetail();
        } else {
            super.onLongPress(e);
        }
    }
}
