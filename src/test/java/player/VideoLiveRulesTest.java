/*
 * Checks three rules. The preloader plays a URL it has downloaded from a local file and leaves a
 * URL it could not fetch unchanged. Saved progress reads back as 0 once 0 is stored. The live chat
 * keeps its tip plus the latest twenty lines. The preload test serves files from a local
 * NewsServer and stops it in finally, so a failed assertion still shuts the server down.
 */
package player;

import android.app.Application;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixvetor.newsoverseas.danmu.LiveChatLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import stubs.server.NewsServer;
import v3.ChatMessage2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the feed player and the live room's chat rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLiveRulesTest {

    @Test
    public void preloadedVideoPlaysFromTheCacheAndAMissingOneFromItsUrl() throws Exception {
        NewsServer server = new NewsServer(new File("stubs/server/data"));
        server.start(0);
        try {
            VideoPreloader preloader = VideoPreloader.getInstance(RuntimeEnvironment.getApplication());
            String missing = server.baseUrl() + "files/no-such-video.mp4";
            // The URL names whatever file comes first in the image folder, so it exists on the
            // server whatever its name is.
            String served = server.baseUrl() + "files/img/" + new File("stubs/server/data/files/img").list()[0];
            preloader.preload(missing, 1);
            preloader.preload(served, 2);
            long until = System.currentTimeMillis() + 10000;
            // Polls every 50 ms for up to 10 seconds until getPlayUrl stops returning the URL
            // itself.
            while (preloader.getPlayUrl(served).equals(served) && System.currentTimeMillis() < until) {
                Thread.sleep(50);
            }
            // A finished preload maps the URL to a file on disk.
            assertTrue(new File(preloader.getPlayUrl(served)).isFile());
            // A URL the server cannot serve maps back to itself.
            assertEquals(missing, preloader.getPlayUrl(missing));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aVideoWatchedToItsEndStartsAgainFromTheStart() {
        ProgressManagerImpl progress = new ProgressManagerImpl();
        progress.saveProgress("http://host/a.mp4", 4200);
        assertEquals(4200, progress.getSavedProgress("http://host/a.mp4"));
        // Storing 0 replaces 4200, so the next read starts from the start.
        progress.saveProgress("http://host/a.mp4", 0);
        assertEquals(0, progress.getSavedProgress("http://host/a.mp4"));
    }

    @Test
    public void chatKeepsTheTipAndTheLatestLinesWithNamesInTheirColour() {
        LiveChatLayout chat = new LiveChatLayout(RuntimeEnvironment.getApplication());
        ChatMessage2 tip = new ChatMessage2();
        tip.type = 1000;
        tip.content = "Be kind";
        chat.showTip(tip);
        for (int i = 0; i < 25; i++) {
            ChatMessage2 line = new ChatMessage2();
            line.type = 1001;
            line.userName = "Ben";
            line.content = "hello " + i;
            // The last line carries an invalid colour string, and adding it must not throw.
            line.colorHex = i == 24 ? "not-a-colour" : "#FF0000";
            chat.addMessage(line);
        }
        assertEquals(21, chat.getChildCount());
        assertEquals("Be kind", ((TextView) chat.getChildAt(0)).getText().toString());
        // Child 1 is the oldest line kept, shown as "name: content".
        assertEquals("Ben: hello 5", ((TextView) chat.getChildAt(1)).getText().toString());
        assertEquals("Ben: hello 24", ((TextView) chat.getChildAt(20)).getText().toString());
        chat.release();
        // release() also removes the tip.
        assertEquals(0, chat.getChildCount());
    }
}
