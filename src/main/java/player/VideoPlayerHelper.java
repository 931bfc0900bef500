package player;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * The one player view of a list or pager is moved from item to item; before it is added to the
 * next one it leaves the one it is in.
 */
public class VideoPlayerHelper {

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
