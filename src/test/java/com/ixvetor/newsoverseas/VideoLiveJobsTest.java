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
import com.ixvetor.newsoverseas.ui.base.WebJsBridge;
import com.ixvetor.newsoverseas.ui.live.activity.CollaborativeCodeActivity;
import com.ixvetor.newsoverseas.ui.live.activity.ImageUploadActivity;
import com.ixvetor.newsoverseas.ui.live.activity.TransferListActivity;
import com.ixvetor.newsoverseas.ui.livevideo.LiveStreamingActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.activity.PublishNewsVideoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixvetor.newsoverseas.ui.home.LiveFragment;
import com.ixvetor.newsoverseas.ui.home.NewVideoFragment;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.livevideo.LivePlayingActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.activity.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import player.VideoPreloader;

/** The video and live jobs, from the page their user reaches, against the server replacement. */
public class VideoLiveJobsTest extends AppTestBase {

    me.yokeyword.fragmentation.SupportActivity host;

    /** The phone's decoder, which Robolectric's media player stands in for: each video plays for a minute. */
    @org.junit.Before
    public void host() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        host = org.robolectric.Robolectric.buildActivity(me.yokeyword.fragmentation.SupportActivity.class).setup().get();
    }

    View show(me.yokeyword.fragmentation.SupportFragment page) {
        host.loadRootFragment(android.R.id.content, page);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return host.getWindow().getDecorView();
    }

    @Test
    public void videoTabListsTheVideosAndATapStartsThePlayer() throws Exception {
        View page = show(NewVideoFragment.newInstance());
        CommunityJobsTest.shows(page, "Morning ferry to the islands", "How the rail talks ended");
        // each row is as tall as its cover, title and author: the second row's author is on the screen too
        screen(host, "videos");
        CommunityJobsTest.seen(page, "How the rail talks ended");
        tap(page, "Morning ferry to the islands");
        android.content.Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertTrue(String.valueOf(started), started.getComponent().getClassName().endsWith("VideoPlayerActivity"));
        // the follow page of a member who follows nobody lists nothing
        CommunityJobsTest.signIn("13800000002");
        host = org.robolectric.Robolectric.buildActivity(me.yokeyword.fragmentation.SupportActivity.class).setup().get();
        RecyclerView none = show(com.ixvetor.newsoverseas.ui.videoplayer.fragment.VideoFragment.newInstance(1)).findViewById(R.id.recyclerview);
        await(() -> none.getVisibility() == View.GONE);
        screen(host, "video-follow-none");
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(0, none.getAdapter().getItemCount());

        // on the main screen, the video tab tapped again asks the server for its list again
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").commit();
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        com.flyco.tablayout.CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        await(() -> tabs.getTabCount() == 5);
        View videoTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        press(videoTab);
        CommunityJobsTest.shows(main.getWindow().getDecorView(), "Morning ferry to the islands");
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        try {
            press(videoTab);
            await(() -> log.toString().contains("information/queryVideo "));
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString(), log.toString().contains("information/queryVideo "));
        // the feed goes on past its last video: the list refreshed from there still shows videos
        long answered = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - answered > 500);
        assertTrue(texts(main.getWindow().getDecorView()).contains("Morning ferry to the islands"));
    }

    /** The screen's upload float, a window of its own over the screen. */
    static View floating(Activity screen) throws Exception {
        java.lang.reflect.Field floating = com.ixvetor.newsoverseas.ui.base.BaseActivity.class.getDeclaredField("floatingView");
        floating.setAccessible(true);
        return (View) floating.get(screen);
    }

    /** Whether the screen's upload float shows the upload button. */
    static boolean uploadShown(Activity screen) throws Exception {
        return floating(screen).findViewById(com.obdavex.floatingview.R.id.view_floating).getVisibility() == View.VISIBLE;
    }

    /** A comment's Like stands on its name's line (their middles within 2 px). */
    static void onItsNamesLine(View name, View like) {
        int[] n = new int[2], l = new int[2];
        name.getLocationInWindow(n);
        like.getLocationInWindow(l);
        assertEquals("its Like stands on its name's line", n[1] + name.getHeight() / 2, l[1] + like.getHeight() / 2, 2);
    }

    /** The comments sheet, its screen made again (turned) while it shows, shows again. */
    @Test
    public void theCommentSheetShowsAgainWhenTheScreenIsMadeAgain() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> screen = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        new sheet.CommentBottomSheet().setFragmentManager(screen.get().getSupportFragmentManager()).setLayoutRes(R.layout.view_dialog_comment).show();
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Write a comment"));
    }

    @Test
    public void thePlayerShowsAVideosCommentsAndTakesANewOne() throws Exception {
        CommunityJobsTest.signIn("13800000001");
        // enough comments that the sheet's last one lies below its fold
        for (int i = 1; i <= 5; i++) NewsJobsTest.form("api-information/mobile/comment/add", "sessionCode=" + app.prefs.UserPrefs.getSessionCode(RuntimeEnvironment.getApplication()) + "&infoCentreId=101&commentContent=Ferry+note+" + i);
        View page = show(NewVideoFragment.newInstance());
        CommunityJobsTest.shows(page, "Morning ferry to the islands");
        tap(page, "Morning ferry to the islands");
        VideoPlayerActivity player = next(host);
        View root = player.getWindow().getDecorView();
        CommunityJobsTest.shows(root, "@City Desk", "Morning ferry to the islands");
        RecyclerView pages = (RecyclerView) ((ViewGroup) player.findViewById(R.id.vvp)).getChildAt(0);
        View video = pages.findViewHolderForAdapterPosition(0).itemView;
        press(video.findViewById(R.id.btn_follow));
        CommunityJobsTest.shows(video, player.getString(R.string.has_focus));
        press(video.findViewById(R.id.btn_praise));
        await(() -> "3".equals(((android.widget.TextView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_praise_num)).getText().toString()));
        screen(player, "followed-and-praised");
        assertEquals("3", ((android.widget.TextView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_praise_num)).getText().toString());
        press(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_comment));
        await(() -> ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CommunityJobsTest.shows(sheet, "The light on the water at dawn is lovely.", "Which pier does it leave from?");
        tap(sheet, "Write a comment");
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("Took it today, it's worth it.\nSee you on board!");
        tap(editor, "Publish");
        // the comment reads as typed, its apostrophe and line break too
        CommunityJobsTest.shows(sheet, "Took it today, it's worth it.\nSee you on board!", "The light on the water at dawn is lovely.");
        screen(sheet, "comment");
        // the new comment, with no likes, says Like where a liked one shows its count
        android.widget.TextView like = sheet.findViewById(R.id.comment_item_like);
        assertEquals("Like", (like.getText().length() == 0 ? like.getHint() : like.getText()).toString());
        // the play button says its word; the rows' More, which the sheet hides, says none
        assertTrue(CommunityJobsTest.onScreen(sheet, player.getString(R.string.studio_play_pause)) && !CommunityJobsTest.onScreen(sheet, "More"));
        // the sheet scrolls to its last comment, and a finger's touch on its Like likes it
        View last = find(sheet, "Which pier does it leave from?");
        while (!(last.getParent() instanceof android.widget.ExpandableListView)) last = (View) last.getParent();
        android.widget.TextView lastLike = last.findViewById(R.id.comment_item_like);
        reach(last);
        reach(lastLike);
        screen(sheet, "last-comment");
        // the row reads its name with its Like on one line, then its words, then its Reply
        above(last, "Alice Martin", "Which pier does it leave from?");
        above(last, "Which pier does it leave from?", "Reply");
        onItsNamesLine(last.findViewById(R.id.comment_item_userName), lastLike);
        touch(lastLike);
        await(() -> "1".equals(stored("comment", "commentContent", "Which pier does it leave from?").getString("voteNum")) && "1".equals(lastLike.getText().toString()));
        screen(sheet, "last-comment-liked");
        assertEquals("1", lastLike.getText().toString());
        // the follow page now lists City Desk's videos alone
        host = org.robolectric.Robolectric.buildActivity(me.yokeyword.fragmentation.SupportActivity.class).setup().get();
        View follow = show(com.ixvetor.newsoverseas.ui.videoplayer.fragment.VideoFragment.newInstance(1));
        String shown = CommunityJobsTest.shows(follow, "Morning ferry to the islands", "How the rail talks ended");
        screen(host, "follow-city-desk");
        assertTrue(shown, !shown.contains("Cup final"));
    }

    @Test
    public void theLiveChannelListsTheLiveRooms() throws Exception {
        View page = show(LiveFragment.newInstance("liveinfo", false, 1));
        CommunityJobsTest.shows(page, "Council meeting, live", "Photo walk by the river");
        screen(host, "live-rooms");
        // the third room is further down the list, as a finger scrolls it
        RecyclerView list = page.findViewById(R.id.recyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        CommunityJobsTest.shows(page, "Harbour festival stage");
    }

    @Test
    public void aLiveRoomShowsItsHostAndSendsAChatLine() throws Exception {
        CommunityJobsTest.signIn("13800000002");
        View page = show(LiveFragment.newInstance("liveinfo", false, 1));
        CommunityJobsTest.shows(page, "Council meeting, live");
        NewsJobsTest.tapRow(page, "Harbour festival stage");
        chatServiceBinds();
        LivePlayingActivity room = next(host);
        View root = room.getWindow().getDecorView();
        CommunityJobsTest.shows(root, "Harbour festival stage", "City Desk", "Welcome to the festival stage.", "Share", "Close", "More");
        screen(room, "room");
        // the host's name, Follow and More live are on the screen with the chat, not below the host's logo
        reach(room.findViewById(R.id.tv_name));
        reach(room.findViewById(R.id.btn_follow));
        reach(room.findViewById(R.id.btn_more_live));
        reach(room.findViewById(R.id.fl_chat));
        tap(root, room.getString(R.string.live_tip_6));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.et_comment)).setText("Great sound tonight");
        tap(input, "Publish");
        await(() -> stored("livecomment", "commentContent", "Great sound tonight") != null);
        assertEquals("3", stored("livecomment", "commentContent", "Great sound tonight").getString("liveId"));
    }

    /** The room's drawer of more lives, scrolled to its end, asks for the next page and ends its loader. */
    @Test
    public void aLiveRoomsDrawerLoadsItsNextPage() throws Exception {
        View page = show(LiveFragment.newInstance("liveinfo", false, 1));
        CommunityJobsTest.shows(page, "Council meeting, live");
        NewsJobsTest.tapRow(page, "Harbour festival stage");
        chatServiceBinds();
        LivePlayingActivity room = next(host);
        View root = room.getWindow().getDecorView();
        CommunityJobsTest.shows(root, "Harbour festival stage");
        press(room.findViewById(R.id.btn_more_live));
        RecyclerView drawer = room.findViewById(R.id.recycle_view);
        await(() -> drawer.getAdapter().getItemCount() > 0);
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout pull = room.findViewById(R.id.refresh);
        pull.startLoadMore();
        assertTrue((Boolean) org.robolectric.util.ReflectionHelpers.getField(pull, "loadingMore"));
        await(() -> !(Boolean) org.robolectric.util.ReflectionHelpers.getField(pull, "loadingMore"));
        assertTrue(!(Boolean) org.robolectric.util.ReflectionHelpers.getField(pull, "loadingMore"));
    }

    /** Two chat messages that the socket hands on before the room's screen takes the first are both shown: the viewer count and the new title. */
    @Test
    public void aLiveRoomShowsBothOfTwoChatMessagesThatComeTogether() throws Exception {
        View page = show(LiveFragment.newInstance("liveinfo", false, 1));
        CommunityJobsTest.shows(page, "Council meeting, live");
        NewsJobsTest.tapRow(page, "Harbour festival stage");
        WebSocketService chat = chatServiceBinds();
        LivePlayingActivity room = next(host);
        View root = room.getWindow().getDecorView();
        CommunityJobsTest.shows(root, "Harbour festival stage");
        await(() -> org.robolectric.util.ReflectionHelpers.getField(chat, "webSocketCallback") != null);
        WebSocketService.WebSocketCallback socket = org.robolectric.util.ReflectionHelpers.getField(chat, "webSocketCallback");
        Thread reader = new Thread(() -> {
            socket.onMessage("{\"msgType\":\"3\",\"totalViews\":\"120\"}");
            socket.onMessage("{\"msgType\":\"5\",\"liveUpdateMsg\":{\"liveVideoTitle\":\"Harbour festival, second night\"}}");
        });
        reader.start();
        reader.join();
        CommunityJobsTest.shows(root, "120人观看", "Harbour festival, second night");
        screen(room, "room-two-messages");
    }

    /** A room holds one binding of its chat's service, after a reload from its drawer too, and lets it go when it is closed. */
    @Test
    public void aLiveRoomBindsItsChatOnceAndLetsItGoWhenClosed() throws Exception {
        View page = show(LiveFragment.newInstance("liveinfo", false, 1));
        CommunityJobsTest.shows(page, "Council meeting, live");
        NewsJobsTest.tapRow(page, "Harbour festival stage");
        chatServiceBinds();
        org.robolectric.android.controller.ActivityController<LivePlayingActivity> opened = startedBy(host, LivePlayingActivity.class);
        LivePlayingActivity room = opened.get();
        CommunityJobsTest.shows(room.getWindow().getDecorView(), "Harbour festival stage");
        java.util.List<android.content.ServiceConnection> bound = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections();
        press(room.findViewById(R.id.btn_more_live));
        RecyclerView drawer = room.findViewById(R.id.recycle_view);
        await(() -> drawer.getAdapter().getItemCount() > 0);
        androidx.fragment.app.Fragment chat = room.getSupportFragmentManager().findFragmentById(R.id.fl_chat);
        tap(drawer, "Harbour festival stage");
        await(() -> room.getSupportFragmentManager().findFragmentById(R.id.fl_chat) != chat);
        assertEquals(1, bound.size());
        press(room.findViewById(R.id.btn_close));
        opened.pause().stop().destroy();
        assertTrue(bound.isEmpty());
    }

    /** A room whose info never came (a live the server does not know) takes the buttons' taps and stays open. */
    @Test
    public void aRoomWhoseInfoDidNotComeTakesTapsOnItsButtons() throws Exception {
        CommunityJobsTest.signIn("13800000002");
        app.nav.Navigator.openLivePlaying(host, "99");
        LivePlayingActivity room = next(host);
        press(room.findViewById(R.id.btn_follow));
        press(room.findViewById(R.id.btn_share));
        CommunityJobsTest.shows(room.getWindow().getDecorView(), "Follow", "More live");
    }

    @Test
    public void publishingAVideoWantsATitleAndTakesThePickedClipToTheEditor() throws Exception {
        CommunityJobsTest.signIn("13800000003");
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").commit();
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        View page = show(NewVideoFragment.newInstance());
        touch(page, "Publish");
        permissionsChecked();
        await(() -> org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity() != null);
        PublishNewsVideoActivity publish = next(host);
        View root = publish.getWindow().getDecorView();
        tap(root, publish.getString(R.string.publish_str));
        CommunityJobsTest.shows(root, publish.getString(R.string.plz_input_title_1));
        LocalMedia clip = new LocalMedia();
        clip.setPath("/sdcard/DCIM/ferry.mp4");
        clip.setWidth(720);
        clip.setHeight(1280);
        clip.setDuration(15000);
        publish.onActivityResult(10607, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(clip))));
        next(publish);
        assertEquals("Video editor is not available", ShadowToast.getTextOfLatestToast());

        // a clip from the editor (whose stand-in makes none) is published: the main screen's float shows its upload
        assertTrue(!uploadShown(main));
        // the cover box and its buttons show only once there is a clip
        assertTrue(find(root, publish.getString(R.string.dynamic_crop_cover)) == null);
        java.io.File ferry = clip("ferry.mp4");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.tencent.liteav.demo.shortvideo.VideoEvent(ferry.getPath(), CommunityJobsTest.picture("ferry.png").getPath(), 1));
        screen(publish, "clip-chosen");
        // the cover box's two buttons: the crop opens the cover's crop page, the change the video picker
        tap(root, publish.getString(R.string.dynamic_crop_cover));
        assertTrue(org.robolectric.Shadows.shadowOf(publish).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("EditCover"));
        Thread.sleep(800); // the picker opens once in 800 ms
        tap(root, publish.getString(R.string.video_change));
        assertTrue(org.robolectric.Shadows.shadowOf(publish).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("PictureSelectorActivity"));
        ((EditText) publish.findViewById(R.id.sns_title_tv)).setText("Ferry at dawn");
        tap(root, publish.getString(R.string.publish_str));
        await(publish::isFinishing);
        assertTrue(uploadShown(main));
        assertTrue(texts(floating(main)).contains(main.getString(R.string.video_uploads)));
        // the clip goes to the video store; the video is then on the Video tab under its title and plays the clip from the server
        uploadRuns();
        // the Video tab, then the tab again, which asks the server for the list again
        View videoTab = ((ViewGroup) ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.tl_main)).getChildAt(0)).getChildAt(1);
        press(videoTab);
        press(videoTab);
        CommunityJobsTest.shows(main.getWindow().getDecorView(), "Ferry at dawn");
        screen(main, "publish-video-tab");
        tap(main.getWindow().getDecorView(), "Ferry at dawn");
        plays(main, ferry, "playing");
    }

    @Test
    public void aClipDeletedBeforePublishingIsNotUploaded() throws Exception {
        CommunityJobsTest.signIn("13800000003");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        PublishNewsVideoActivity publish = org.robolectric.Robolectric.buildActivity(PublishNewsVideoActivity.class).setup().get();
        View root = publish.getWindow().getDecorView();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.tencent.liteav.demo.shortvideo.VideoEvent(clip("ferry.mp4").getPath(), CommunityJobsTest.picture("ferry.png").getPath(), 1));
        ((EditText) publish.findViewById(R.id.sns_title_tv)).setText("Ferry at dawn");
        press(publish.findViewById(R.id.btn_imge_delete));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), publish.getString(R.string.ok));
        tap(root, publish.getString(R.string.publish_str));
        ShadowLooper.idleMainLooper();
        // the deleted clip is neither stored as an upload task nor sent to the upload service
        java.util.List<com.ixvetor.libs.httprequest.entities.PublishVieo> tasks = app.prefs.AppPreferences.getVideoTasks();
        assertTrue(String.valueOf(tasks), tasks == null || tasks.isEmpty());
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aCommentWrittenFromThePlayersButtonCountsOnce() throws Exception {
        CommunityJobsTest.signIn("13800000001");
        View page = show(NewVideoFragment.newInstance());
        CommunityJobsTest.shows(page, "Morning ferry to the islands");
        tap(page, "Morning ferry to the islands");
        VideoPlayerActivity player = next(host);
        RecyclerView pages = (RecyclerView) ((ViewGroup) player.findViewById(R.id.vvp)).getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(0) != null);
        java.util.function.Supplier<String> count = () -> ((android.widget.TextView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment_num)).getText().toString();
        String before = count.get();
        int was = before.matches("\\d+") ? Integer.parseInt(before) : 0;
        press(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_write_comments));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("Counted once, please.");
        tap(editor, "Publish");
        View sheet = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.btn_close) != null) sheet = d.getWindow().getDecorView();
        CommunityJobsTest.shows(sheet, "Counted once, please.");
        press(sheet.findViewById(R.id.btn_close));
        long closed = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - closed > 500);
        screen(player, "written-from-the-button");
        assertEquals(String.valueOf(was + 1), count.get());
    }

    /** The video two pages on, its fetch under way while the pager is dragged a page on and settles, is fetched all the same and plays from the file. */
    @Test
    public void theVideoAheadIsFetchedWhenThePagerSettlesDuringItsFetch() throws Exception {
        java.util.concurrent.CountDownLatch asked = new java.util.concurrent.CountDownLatch(1), settled = new java.util.concurrent.CountDownLatch(1);
        com.sun.net.httpserver.HttpServer videoHost = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        videoHost.createContext("/", x -> { // a video host that answers once the pager has settled
            asked.countDown();
            try { settled.await(); } catch (InterruptedException e) { }
            x.sendResponseHeaders(200, 9000);
            x.getResponseBody().write(new byte[9000]);
            x.close();
        });
        videoHost.start();
        String url = "http://127.0.0.1:" + videoHost.getAddress().getPort() + "/103.mp4";
        com.alibaba.fastjson.JSONObject third = stored("video", "infoCentreId", "103");
        Object was = third.put("qqvodUrl", url);
        try {
            View page = show(NewVideoFragment.newInstance());
            CommunityJobsTest.shows(page, "Morning ferry to the islands");
            tap(page, "Morning ferry to the islands");
            VideoPlayerActivity player = next(host);
            androidx.viewpager2.widget.ViewPager2 pager = player.findViewById(R.id.vvp);
            // the pager is dragged a page on while the video two pages on is asked for
            assertTrue(asked.await(1, java.util.concurrent.TimeUnit.MINUTES));
            int at = pager.getCurrentItem();
            pager.beginFakeDrag();
            pager.fakeDragBy(-pager.getHeight() * 0.6f);
            pager.endFakeDrag();
            await(() -> pager.getCurrentItem() == at + 1 && pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE);
            assertEquals(at + 1, pager.getCurrentItem());
            settled.countDown();
            // the preloader fetched it: its page plays the file
            VideoPreloader preloader = VideoPreloader.getInstance(player);
            await(() -> !preloader.getPlayUrl(url).equals(url));
            assertTrue(new java.io.File(preloader.getPlayUrl(url)).isFile());
        } finally {
            settled.countDown();
            third.put("qqvodUrl", was);
            videoHost.stop(0);
        }
    }

    /** Android's part: a live page binds the chat socket's service, which the manifest declares; the service bound is answered. */
    WebSocketService chatServiceBinds() {
        WebSocketService chat = org.robolectric.Robolectric.buildService(WebSocketService.class).create().get();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(host, WebSocketService.class), chat.onBind(new android.content.Intent()));
        return chat;
    }

    /** A clip of the camera's, as the editor hands it over. */
    static java.io.File clip(String name) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), (name + " ").repeat(9000).getBytes());
        return file;
    }

    /** The player the screen opened plays the clip's bytes from the server (or the file the preloader fetched from it); drawn into name.png, its texts returned. */
    static java.util.List<String> plays(Activity from, java.io.File clip, String name) throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoPlayerActivity player = next(from);
        java.lang.reflect.Field view = com.ixvetor.newsoverseas.ui.videoplayer.base.BaseVideoActivity.class.getDeclaredField("videoView"), url = xyz.doikki.videoplayer.player.BaseVideoView.class.getDeclaredField("mUrl");
        view.setAccessible(true);
        url.setAccessible(true);
        xyz.doikki.videoplayer.player.VideoView video = (xyz.doikki.videoplayer.player.VideoView) view.get(player);
        await(video::isPlaying);
        java.util.List<String> shown = screen(player, name);
        String played = (String) url.get(video);
        byte[] bytes = played.startsWith("http") ? new java.net.URL(played).openStream().readAllBytes() : java.nio.file.Files.readAllBytes(new java.io.File(played).toPath());
        assertTrue(played, video.isPlaying() && java.util.Arrays.equals(java.nio.file.Files.readAllBytes(clip.toPath()), bytes));
        return shown;
    }

    /** Runs the upload service the app started, as Android does (Robolectric runs none), until its task is done. */
    static void uploadRuns() throws Exception {
        android.content.Intent start = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        org.robolectric.Robolectric.buildIntentService(com.ixvetor.newsoverseas.ui.uploadcenter.service.UploadVideoService.class, start).create().get().onStartCommand(start, 0, 1);
        // the service rewrites its stored tasks in two steps, so a read between them finds none
        await(() -> {
            java.util.List<com.ixvetor.libs.httprequest.entities.PublishVieo> tasks = app.prefs.AppPreferences.getVideoTasks();
            return tasks != null && tasks.get(0).getUploadStatus() == 2;
        });
    }

    @Test
    public void cityDeskStartsALiveTurnsCommentsOffAndOnAndEndsIt() throws Exception {
        CommunityJobsTest.signIn("13800000003");
        // from the main screen, which keeps the member's headline record, through the "+" menu's live entry
        app.prefs.AppPreferences.setRunFirst(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").apply();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        com.ixvetor.newsoverseas.ui.MainActivity main = org.robolectric.Robolectric.buildActivity(com.ixvetor.newsoverseas.ui.MainActivity.class).setup().get();
        await(() -> "City Desk".equals(app.prefs.UserPrefs.getTopHrttBean(main).getTopName()));
        com.ixvetor.libs.httprequest.entities.AppShortcutListBean.ModuleListBean live = new com.ixvetor.libs.httprequest.entities.AppShortcutListBean.ModuleListBean();
        live.setModuleCode("live");
        NewsJobsTest.fragments(main, com.ixvetor.newsoverseas.ui.MainFragment.class).get(0).onModuleSelected(live, "");
        org.robolectric.android.controller.ActivityController<LiveStreamingActivity> opened = startedBy(main, LiveStreamingActivity.class);
        LiveStreamingActivity studio = opened.get();
        View root = studio.getWindow().getDecorView();
        CommunityJobsTest.shows(root, studio.getString(R.string.word_add_cover), "Close");
        screen(studio, "studio");
        // before the start, the broadcast's controls and its end are not on the screen
        assertTrue(find(root, studio.getString(R.string.live_mute)) == null && find(root, studio.getString(R.string.live_ended)) == null);
        ((EditText) studio.findViewById(R.id.ed_room_name)).setText("Bridge reopening, live");
        chatServiceBinds();
        touch(root, studio.getString(R.string.i_have_read_and_agree));
        tap(root, "Start");
        await(() -> stored("live", "liveVideoTitle", "Bridge reopening, live") != null && find(root, "Share") != null);
        com.alibaba.fastjson.JSONObject started = stored("live", "liveVideoTitle", "Bridge reopening, live");
        assertEquals("1", started.getString("topHrttId"));
        CommunityJobsTest.shows(root, "Bridge reopening, live", "City Desk", studio.getString(R.string.live_mute), studio.getString(R.string.live_flip_camera), "Share", "Close");
        screen(studio, "broadcast");
        tap(root, "Bridge reopening, live");
        View cover = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        touch(cover, studio.getString(R.string.live_cover_custom));
        CommunityJobsTest.shows(cover, studio.getString(R.string.word_add_cover));
        screen(cover, "cover-dialog");
        ShadowDialog.getLatestDialog().cancel();
        touch(root, studio.getString(R.string.live_comments_switch));
        assertEquals(studio.getString(R.string.comment_tip_2), ShadowToast.getTextOfLatestToast());
        CommunityJobsTest.shows(root, studio.getString(R.string.open_comment));
        assertEquals("0", started.getString("commentState"));
        touch(root, studio.getString(R.string.live_comments_switch));
        assertEquals(studio.getString(R.string.comment_tip_1), ShadowToast.getTextOfLatestToast());
        CommunityJobsTest.shows(root, studio.getString(R.string.close_comment));
        assertEquals("1", started.getString("commentState"));
        touch(root, "Close");
        View exit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CommunityJobsTest.shows(exit, "是否结束直播？", "Cancel", "OK");
        screen(exit, "exit-dialog");
        touch(exit, "OK");
        CommunityJobsTest.shows(root, studio.getString(R.string.live_ended));
        assertEquals("2", started.getString("liveVideoState"));
        screen(studio, "ended");
        // the end panel covers the studio: a touch on its mute goes to the panel
        touch(root, studio.getString(R.string.live_mute));
        assertTrue(find(root, studio.getString(R.string.mute_on)) == null);
        touch(studio.findViewById(R.id.lay_finish), "Close");
        assertTrue(studio.isFinishing());
        // the closed studio lets its chat's service go
        opened.pause().stop().destroy();
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // on a new studio, a picked cover takes the place of "Add cover"
        LiveStreamingActivity fresh = open(studio.getIntent());
        View again = fresh.getWindow().getDecorView();
        touch(again, studio.getString(R.string.word_add_cover));
        org.robolectric.Shadows.shadowOf(fresh).receiveResult(org.robolectric.Shadows.shadowOf(fresh).getNextStartedActivityForResult().intent, Activity.RESULT_OK, CommunityJobsTest.picked(CommunityJobsTest.picture("bridge.png")));
        CommunityJobsTest.shows(again, studio.getString(R.string.live_change_cover));
        assertTrue(find(again, studio.getString(R.string.word_add_cover)) == null);
        screen(fresh, "live-cover");
        // "Change cover" lies on the cover's foot: a touch on it opens the picker again
        Thread.sleep(800); // after the picker's guard against double taps
        touch(again, studio.getString(R.string.live_change_cover));
        CommunityJobsTest.startedFor(fresh, com.luck.picture.lib.PictureSelectorActivity.class);
        // started with it, the title's dialog shows the cover, takes another one and a new title
        ((EditText) fresh.findViewById(R.id.ed_room_name)).setText("Harbour fair");
        tap(again, "Start");
        await(() -> stored("live", "liveVideoTitle", "Harbour fair") != null && find(again, "Share") != null);
        touch(again, "Harbour fair");
        View edit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.ImageView image = edit.findViewById(R.id.img_auto);
        await(() -> image.getDrawable() != null);
        Object first = image.getDrawable();
        screen(edit, "edit-cover");
        Thread.sleep(800); // a finger's second pick, after the picker's guard against double taps
        touch(edit, studio.getString(R.string.live_change_cover));
        org.robolectric.Shadows.shadowOf(fresh).receiveResult(org.robolectric.Shadows.shadowOf(fresh).getNextStartedActivityForResult().intent, Activity.RESULT_OK, CommunityJobsTest.picked(CommunityJobsTest.picture("harbour.png")));
        java.util.concurrent.Callable<Boolean> shown = () -> image.getDrawable() != null && image.getDrawable() != first;
        await(shown);
        assertTrue(shown.call());
        screen(edit, "edit-new-cover");
        ((EditText) edit.findViewById(R.id.ed_room_name)).setText("Harbour fair, day two");
        touch(edit, studio.getString(R.string.save));
        CommunityJobsTest.shows(again, "Harbour fair, day two");
        com.alibaba.fastjson.JSONObject changed = stored("live", "liveVideoTitle", "Harbour fair, day two");
        assertTrue(changed.getString("shareImage"), changed.getString("shareImage").endsWith("harbour.png"));
        screen(fresh, "edited");
        restartServer(); // the live list's jobs read the seeded lives
    }

    /** Two chat messages that the socket hands on before the studio's screen takes the first are both shown: the viewer count and the new title. */
    @Test
    public void theStudioShowsBothOfTwoChatMessagesThatComeTogether() throws Exception {
        CommunityJobsTest.signIn("13800000003");
        app.prefs.AppPreferences.setRunFirst(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").apply();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> "City Desk".equals(app.prefs.UserPrefs.getTopHrttBean(main).getTopName()));
        com.ixvetor.libs.httprequest.entities.AppShortcutListBean.ModuleListBean live = new com.ixvetor.libs.httprequest.entities.AppShortcutListBean.ModuleListBean();
        live.setModuleCode("live");
        NewsJobsTest.fragments(main, com.ixvetor.newsoverseas.ui.MainFragment.class).get(0).onModuleSelected(live, "");
        LiveStreamingActivity studio = next(main);
        View root = studio.getWindow().getDecorView();
        ((EditText) studio.findViewById(R.id.ed_room_name)).setText("Bridge reopening, live");
        WebSocketService chat = chatServiceBinds();
        touch(root, studio.getString(R.string.i_have_read_and_agree));
        try {
            tap(root, "Start");
            await(() -> org.robolectric.util.ReflectionHelpers.getField(chat, "webSocketCallback") != null && find(root, "Share") != null);
            WebSocketService.WebSocketCallback socket = org.robolectric.util.ReflectionHelpers.getField(chat, "webSocketCallback");
            Thread reader = new Thread(() -> {
                socket.onMessage("{\"msgType\":\"3\",\"totalViews\":\"120\"}");
                socket.onMessage("{\"msgType\":\"5\",\"liveUpdateMsg\":{\"liveVideoTitle\":\"Bridge reopening, second day\"}}");
            });
            reader.start();
            reader.join();
            CommunityJobsTest.shows(root, "120人观看", "Bridge reopening, second day");
            screen(studio, "studio-two-messages");
        } finally {
            restartServer(); // the live list's jobs read the seeded lives
        }
    }

    @Test
    public void theImageLiveTakesTheTeamCodeAndLooksForTheUsbCamera() throws Exception {
        CommunityJobsTest.signIn("13800000002");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        new WebJsBridge(host, null, null).openCollaborativeCode("1", "");
        ShadowLooper.idleMainLooper();
        CollaborativeCodeActivity gate = next(host);
        tap(gate.getWindow().getDecorView(), "Join");
        CommunityJobsTest.shows(gate.getWindow().getDecorView(), "请输入协同码");
        ((EditText) gate.findViewById(R.id.et_code)).setText("team1");
        tap(gate.getWindow().getDecorView(), "Join");
        await(() -> org.robolectric.Shadows.shadowOf(gate).peekNextStartedActivity() != null);
        ImageUploadActivity upload = next(gate);
        CommunityJobsTest.shows(upload.getWindow().getDecorView(), "图片上传（0）", upload.getString(R.string.live_no_photos));
        tap(upload.getWindow().getDecorView(), "Upload");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "From the USB camera");
        permissionsChecked();
        await(() -> org.robolectric.Shadows.shadowOf(upload).peekNextStartedActivity() != null);
        TransferListActivity transfer = next(upload);
        await(() -> transfer.findViewById(R.id.tv_no_camera).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.tv_no_camera).getVisibility());
        // the camera's list: its box says it uploads each photo as it is taken, above "One click upload"
        android.widget.CheckBox asTaken = transfer.findViewById(R.id.check_man);
        reach(asTaken);
        assertEquals(transfer.getString(R.string.transfer_upload_as_taken), asTaken.getText().toString());
        screen(transfer, "camera-list");

        // from the album: the photos chosen are listed, each uploaded to the live and showing its state
        tap(upload.getWindow().getDecorView(), "Upload");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "From the album");
        android.content.Intent picker = CommunityJobsTest.startedFor(upload, com.luck.picture.lib.PictureSelectorActivity.class);
        java.util.ArrayList<LocalMedia> photos = new java.util.ArrayList<>();
        for (String name : new String[] {"cover1.png", "cover2.png"}) {
            java.io.File photo = java.io.File.createTempFile("live", ".png");
            java.nio.file.Files.copy(new java.io.File("stubs/server/data/files/img", name).toPath(), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            photos.add(media);
        }
        org.robolectric.Shadows.shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        TransferListActivity list = next(upload);
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> stored("livephoto", "liveId", "1") != null && rows.getChildCount() == 2 && ended(rows.getChildAt(0)) && ended(rows.getChildAt(1)));
        assertTrue(stored("livephoto", "liveId", "1") != null);
        screen(list, "transfer-list");
        // the album's photos upload at once: the camera's box and "One click upload" are not offered
        assertTrue(!list.findViewById(R.id.check_man).isShown() && !list.findViewById(R.id.btn_one_click_upload).isShown());
        // each photo and its state (uploaded, or failed with "Upload again") are on the screen
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            assertTrue(ended(row));
            reach(row.findViewById(R.id.iv_img));
            reach(row.findViewById(row.findViewById(R.id.tv_success).isShown() ? R.id.tv_success : R.id.btn_reupload));
        }
    }

    /** Whether the upload list's row shows how its upload ended: uploaded, or failed and offered again. */
    static boolean ended(View row) {
        return row.findViewById(R.id.tv_success).isShown() || row.findViewById(R.id.btn_reupload).isShown();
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
