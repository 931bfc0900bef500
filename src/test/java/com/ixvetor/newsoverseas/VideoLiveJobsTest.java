package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixvetor.newsoverseas.ui.home.NewVideoFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The video and live jobs (jobs.md sections 4 and 5), from the page their user reaches, against the server replacement. */
@Config(qualifiers = "w360dp-h2400dp")
public class VideoLiveJobsTest extends AppTestBase {

    View show(me.yokeyword.fragmentation.SupportFragment page) {
        me.yokeyword.fragmentation.SupportActivity host = org.robolectric.Robolectric.buildActivity(me.yokeyword.fragmentation.SupportActivity.class).setup().get();
        this.host = host;
        host.loadRootFragment(android.R.id.content, page);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return host.getWindow().getDecorView();
    }

    Activity host;


    @Test
    public void job32_videoTabListsTheVideosAndATapStartsThePlayer() throws Exception {
        View page = show(NewVideoFragment.newInstance());
        CommunityJobsTest.shows(page, "Morning ferry to the islands", "How the rail talks ended");
        tap(page, "Morning ferry to the islands");
        android.content.Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertTrue(String.valueOf(started), started.getComponent().getClassName().endsWith("VideoPlayerActivity"));
    }
}
