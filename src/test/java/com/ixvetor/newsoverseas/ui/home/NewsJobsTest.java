package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.ImageNews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.config.UrlConfig;
import app.core.AppConfig;
import stubs.server.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home news jobs against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsJobsTest {

    private NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = new NewsServer(new File("stubs/server/data"));
        server.start(0);
        AppConfig.application = RuntimeEnvironment.getApplication();
        UrlConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The layer of the picture viewer for one news item: the pictures it hands to the viewer. */
    private static List<ImageNews> photosOf(NewsPhotoView view) throws Exception {
        final List<ImageNews> loaded = new ArrayList<>();
        final boolean[] done = new boolean[1];
        view.setOnFinishListener(new NewsPhotoView.OnFinishListener() {
            @Override
            public void onImagesLoaded(List<ImageNews> imageNews) {
                loaded.addAll(imageNews);
                done[0] = true;
            }

            @Override
            public void onBack() {
            }
        });
        await(() -> done[0]);
        assertTrue("the news item never came", done[0]);
        return loaded;
    }

    private static String caption(NewsPhotoView view) {
        TextView caption = (TextView) view.getChildAt(1);
        return caption.getText().toString();
    }

    // ---- picture news (job 25) ----

    @Test
    public void pictureNewsHandsItsPicturesToTheViewer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsPhotoView view = new NewsPhotoView(activity, "13");
        List<ImageNews> photos = photosOf(view);
        assertEquals(4, photos.size());
        assertTrue(photos.get(1).getImgUrl().startsWith(server.baseUrl()));
        assertEquals("1/4 Stalls open at first light.", caption(view));
        view.setPhotoDetailTitle(1);
        assertEquals("2/4 The river at noon.", caption(view));
    }

    @Test
    public void newsWithoutPicturesGivesTheViewerNone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsPhotoView view = new NewsPhotoView(activity, "1");
        assertEquals(0, photosOf(view).size());
        view.setPhotoDetailTitle(0);
        assertEquals("", caption(view));
    }
}
