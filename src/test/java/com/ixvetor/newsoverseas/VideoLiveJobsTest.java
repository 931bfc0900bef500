package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.service.WebSocketService;
import com.ixvetor.newsoverseas.ui.home.LiveFragment;
import com.ixvetor.newsoverseas.ui.home.NewVideoFragment;
import com.ixvetor.newsoverseas.ui.livevideo.LivePlayingActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.activity.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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

    /** The phone's decoder, which Robolectric's media player stands in for: each video plays for a minute. */
    @org.junit.Before
    public void decoder() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
    }


    @Test
    public void job32_videoTabListsTheVideosAndATapStartsThePlayer() throws Exception {
        View page = show(NewVideoFragment.newInstance());
        CommunityJobsTest.shows(page, "Morning ferry to the islands", "How the rail talks ended");
        tap(page, "Morning ferry to the islands");
        android.content.Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertTrue(String.valueOf(started), started.getComponent().getClassName().endsWith("VideoPlayerActivity"));
    }

    @Test
    public void job33_thePlayerShowsAVideosCommentsAndTakesANewOne() throws Exception {
        CommunityJobsTest.signIn("13800000001");
        View page = show(NewVideoFragment.newInstance());
        CommunityJobsTest.shows(page, "Morning ferry to the islands");
        tap(page, "Morning ferry to the islands");
        VideoPlayerActivity player = next(host);
        View root = player.getWindow().getDecorView();
        CommunityJobsTest.shows(root, "@City Desk", "Morning ferry to the islands");
        RecyclerView pages = (RecyclerView) ((ViewGroup) player.findViewById(R.id.vvp)).getChildAt(0);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_comment).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CommunityJobsTest.shows(sheet, "The light on the water at dawn is lovely.", "Which pier does it leave from?");
        tap(sheet, "Write a comment");
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("Took it today, worth it.");
        editor.findViewById(R.id.tv_publish_comment).performClick();
        CommunityJobsTest.shows(sheet, "Took it today, worth it.", "The light on the water at dawn is lovely.");
    }

    @Test
    public void job35_theLiveChannelListsTheLiveRooms() throws Exception {
        View page = show(LiveFragment.newInstance("liveinfo", false, 1));
        CommunityJobsTest.shows(page, "Council meeting, live", "Photo walk by the river", "Harbour festival stage");
    }

    @Test
    public void job36_aLiveRoomShowsItsHostAndSendsAChatLine() throws Exception {
        CommunityJobsTest.signIn("13800000002");
        View page = show(LiveFragment.newInstance("liveinfo", false, 1));
        CommunityJobsTest.shows(page, "Harbour festival stage");
        tap(page, "Harbour festival stage");
        // Android's part: the room binds the chat socket's service, which the manifest declares
        WebSocketService chat = org.robolectric.Robolectric.buildService(WebSocketService.class).create().get();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(host, WebSocketService.class), chat.onBind(new android.content.Intent()));
        LivePlayingActivity room = next(host);
        View root = room.getWindow().getDecorView();
        CommunityJobsTest.shows(root, "Harbour festival stage", "City Desk", "Welcome to the festival stage.");
        room.findViewById(R.id.btn_chat).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.et_comment)).setText("Great sound tonight");
        input.findViewById(R.id.tv_publish_comment).performClick();
        await(() -> stored("livecomment", "commentContent", "Great sound tonight") != null);
        assertEquals("3", stored("livecomment", "commentContent", "Great sound tonight").getString("liveId"));
    }

    /** The row of the server's table whose field holds the value, or null. */
    static com.alibaba.fastjson.JSONObject stored(String table, String field, String value) throws Exception {
        java.lang.reflect.Method store = stubs.server.NewsServer.class.getDeclaredMethod("store");
        store.setAccessible(true);
        Object rows = store.invoke(server);
        java.lang.reflect.Method find = rows.getClass().getDeclaredMethod("find", String.class, String.class, Object.class);
        find.setAccessible(true);
        return (com.alibaba.fastjson.JSONObject) find.invoke(rows, table, field, value);
    }
}
