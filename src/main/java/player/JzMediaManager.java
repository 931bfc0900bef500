package player;

import com.galnovio.JZVideoPlayer;

/**
 * Where the video screens find the player that holds the engine now.
 */
public class JzMediaManager {

    /** The player that plays or is paused now, or null. */
    public static JZVideoPlayer getCurrentPlayer() {
        return JZVideoPlayer.getCurrentPlayer();
    }
}
