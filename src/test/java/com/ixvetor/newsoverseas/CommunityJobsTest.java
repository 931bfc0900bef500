package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.newsoverseas.model.LoginModel;
import com.ixvetor.newsoverseas.ui.mine.DirectMessageFragment;
import com.ixvetor.newsoverseas.ui.mine.FocusAndFansFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.BlackLisActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.CircleDetailActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.FriendsFocusDynamicFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.MakingFriendsFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.MyFocusCircleFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.PublishDynamicActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.QueryFriendSearchFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.ReplyMsgActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The community jobs, each from the page or route its user takes to its result,
 * against the server replacement.
 */
public class CommunityJobsTest extends AppTestBase {

    SupportActivity host;

    /** Each job starts from the seeded data: a fresh server on the port the app was pointed at. */
    @Before
    public void notTheFirstRun() throws Exception {
        restartServer();
        AppPreferences.setRunFirst(true);
        UserPrefs.clear(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
    }

    @org.junit.After
    public void flushClicks() {
        // ButterKnife re-enables clicks from a message on the main looper, which must run before the next test
        ShadowLooper.idleMainLooper();
    }

    static void signIn(String phone) throws Exception {
        final boolean[] done = new boolean[2];
        new LoginModel(null, null, new OnResultListener<Object>() {
            public void onSuccess(Object u) { done[1] = true; done[0] = true; }
            public void onFailure(Throwable t) { done[0] = true; }
            public void onPostComplete() { }
        }).login("86", phone, "secret123");
        await(() -> done[0]);
        assertTrue(done[1]);
        // the main screen keeps the member's headline-author record after a login; these members have none
        UserPrefs.saveTopHrttBean(RuntimeEnvironment.getApplication(), new com.ixvetor.libs.bean.TopHrttBean());
    }

    /** The page shown in the host, as the app's fragment start shows it. */
    View show(SupportFragment page) {
        host.loadRootFragment(android.R.id.content, page);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return host.getWindow().getDecorView();
    }

    /** The activity a route opened from the host (or from the given screen). */
    <T extends Activity> T opened() throws Exception {
        return next(host);
    }

    /** Waits (moving the clock on for delayed loads) until the view shows all the texts. */
    static String shows(View root, String... wanted) throws Exception {
        await(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return all(root, wanted);
        });
        String shown = String.join(" | ", texts(root));
        System.out.println("[shown] " + shown);
        assertTrue(shown, all(root, wanted));
        return shown;
    }

    /** A view showing the text lies, at least in part, on the screen (not pushed out of its parents' bounds). */
    static void seen(View root, String text) {
        assertTrue(text + " is not on the screen", onScreen(root, text));
    }

    /** Scrolls the first shown text view holding the text into sight, as a finger would, and asserts it is on the screen. */
    static void reachText(View view, String text) {
        View shown = BizorgJobsTest.view(view, android.widget.TextView.class, t -> t.isShown() && t.getText().toString().contains(text));
        if (shown == null) throw new AssertionError("no view shows " + text + " in " + texts(view));
        reach(shown);
    }

    static boolean onScreen(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return view.getGlobalVisibleRect(new android.graphics.Rect());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The colour the screen draws at the view's top left corner, moved by dx and dy. */
    static int drawnAt(View view, int dx, int dy) {
        android.graphics.Bitmap shot = drawing(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return shot.getPixel(at[0] + dx, at[1] + dy);
    }

    static boolean all(View root, String... wanted) {
        String shown = String.join(" | ", texts(root));
        for (String w : wanted) {
            if (!shown.contains(w)) return false;
        }
        return true;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.getVisibility() == View.VISIBLE) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The list's row at the position, scrolled to as a finger would (a list lays out only the rows in sight). */
    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** The list's row that shows the text, scrolled to, or null. */
    static View rowShowing(View root, String text) {
        RecyclerView list = list(root);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null && String.join("|", texts(row)).contains(text)) return row;
        }
        return null;
    }

    /** The texts of all the list's rows, each scrolled to in turn. */
    static String allRows(View root) {
        RecyclerView list = list(root);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null) shown.append(String.join(" | ", texts(row))).append(" | ");
        }
        return shown.toString();
    }

    /** The texts of the list's row that shows the text. */
    static String row(View root, String text) {
        View row = rowShowing(root, text);
        return row == null ? "" : String.join("|", texts(row));
    }

    /** The view with this id in the list's row that shows the text. */
    static View rowView(View root, String text, int id) {
        View row = rowShowing(root, text);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row.findViewById(id);
    }

    /** Taps the word in the list's row that shows the text. */
    static void tapInRow(View root, String text, String word) {
        View row = rowShowing(root, text);
        if (row == null) throw new AssertionError("no row shows " + text);
        tap(row, word);
    }

    /** The intent the screen started for a result to open the given page (waiting for its answer first). */
    static Intent startedFor(Activity from, Class<?> page) throws Exception {
        permissionsChecked(); // a picker opens once the permissions it needs are checked
        Intent[] found = new Intent[1];
        await(() -> {
            ShadowActivity.IntentForResult next;
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (page.getName().equals(next.intent.getComponent().getClassName())) found[0] = next.intent;
            }
            return found[0] != null;
        });
        assertTrue(page.getSimpleName() + " not opened", found[0] != null);
        return found[0];
    }

    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    // ---- feeds and circles ----

    @Test
    public void communityTabListsTheDynamicsAndPraisesOne() throws Exception {
        View feed = show(MakingFriendsFragment.newInstance());
        shows(feed, "Sunday market by the river", "London Photographers");
        await(() -> rowShowing(feed, "Evening light over the bridge") != null);
        rowShowing(feed, "Groups"); // back to the top, where the modules are
        // the rolling notice (a view that draws its own text) shows a notice's text, not its record
        View notice = feed.findViewById(R.id.ll_exchange);
        await(() -> !"".equals(org.robolectric.util.ReflectionHelpers.getField(notice, "text")));
        shows(feed, "Food", "Housing", "Jobs", "Groups");
        seen(feed, "Groups");
        screen(host, "community");
        String rolled = org.robolectric.util.ReflectionHelpers.getField(notice, "text");
        assertTrue(rolled, java.util.Arrays.asList("New: classifieds for your neighbourhood", "Sign in daily for points").contains(rolled));
        // a refresh that brings fewer notices than the rolling ones goes on rolling the new ones
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            com.ixvetor.newsoverseas.widgets.MarqueeTextView marquee = (com.ixvetor.newsoverseas.widgets.MarqueeTextView) notice;
            marquee.cycleTexts(java.util.Arrays.asList("One", "Two", "Three"));
            while (marquee.getIndex() != 2) {
                clock.advanceTimeBy(3, TimeUnit.SECONDS);
                ShadowLooper.idleMainLooper();
            }
            marquee.cycleTexts(java.util.Arrays.asList("Sign in daily for points"));
            clock.advanceTimeBy(6, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("Sign in daily for points", org.robolectric.util.ReflectionHelpers.getField(notice, "text"));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        signIn("13800000002");
        String before = row(feed, "Evening light over the bridge");
        tapInRow(feed, "Evening light over the bridge", "Like");
        await(() -> !row(feed, "Evening light over the bridge").equals(before));
        assertFalse(row(feed, "Evening light over the bridge").equals(before));
        // Share asks for the post's share info, which opens the share sheet with the post's page
        tapInRow(feed, "Evening light over the bridge", "Share");
        await(() -> host.getFragmentManager().findFragmentByTag("menudialog") != null);
        assertTrue(host.getFragmentManager().findFragmentByTag("menudialog").getArguments().getString("url").contains("/page/sns/"));
        // a module opens by its name
        tap(rowShowing(feed, "Groups"), "Groups");
        assertEquals(com.ixvetor.newsoverseas.ui.bizorg.BizorgActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followFeedNeedsAMemberThenListsDynamics() throws Exception {
        shows(show(FriendsFocusDynamicFragment.newInstance("1")), "Login");
        signIn("13800000003");
        View none = show(FriendsFocusDynamicFragment.newInstance("1"));
        await(() -> none.findViewById(R.id.refresh).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.lay_no_focus).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.refresh).getVisibility());
        // the empty page: "Not following anyone yet" with its own Add, on the screen
        View empty = none.findViewById(R.id.lay_no_focus);
        shows(empty, "Not following anyone yet", "Add");
        reach(find(empty, "Add"));
        screen(host, "community-follow-none");
        // following Ben from one of his posts brings his dynamics, and only his, to the follow tab (whose circles are the joined ones: none)
        Navigator.openDynamicDetail(host, "1", "2", 0);
        Activity post = opened();
        shows(root(post), "Evening light over the bridge");
        press(post.findViewById(R.id.btn_focus));
        await(() -> post.findViewById(R.id.btn_focus).getVisibility() == View.GONE);
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View feed = show(FriendsFocusDynamicFragment.newInstance("1"));
        shows(feed, "Evening light over the bridge");
        screen(host, "follow-feed");
        // a page listing posts shows one Add
        assertEquals(texts(feed).toString(), 1, java.util.Collections.frequency(texts(feed), "Add"));
        String shown = allRows(feed);
        assertTrue(shown, shown.contains("Who knows a good bakery"));
        assertFalse(shown, shown.contains("Sunday market") || shown.contains("London Photographers"));
        // Alice has no headline account: following her from her post follows her member id, so her post reads as followed when opened again, and the tab lists it
        Navigator.openDynamicDetail(host, "1", "3", 0);
        Activity hers = opened();
        shows(root(hers), "Sunday market by the river");
        press(hers.findViewById(R.id.btn_focus));
        await(() -> hers.findViewById(R.id.btn_focus).getVisibility() == View.GONE);
        Navigator.openDynamicDetail(host, "1", "3", 0);
        Activity again = opened();
        shows(root(again), "Sunday market by the river");
        screen(again, "her-post-followed");
        assertEquals(View.GONE, again.findViewById(R.id.btn_focus).getVisibility());
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View herFeed = show(FriendsFocusDynamicFragment.newInstance("1"));
        await(() -> rowShowing(herFeed, "Sunday market by the river") != null);
    }

    @Test
    public void followingTheAuthorOnHisPageHidesFollowOnHisPost() throws Exception {
        signIn("13800000002");
        MineJobsTest.post("/mobile/lifeshare_commentLifeshare.do", "lifeshareId=2&lscommentContent=Taken+at+dusk.");
        signIn("13800000001");
        Navigator.openDynamicDetail(host, "1", "2", 0);
        Activity post = opened();
        shows(root(post), "Evening light over the bridge", "Taken at dusk.");
        assertEquals(View.VISIBLE, post.findViewById(R.id.btn_focus).getVisibility());
        // the author's own comment leads to his page, where he is followed; back on his post, Follow is gone
        View comment = find(root(post), "Taken at dusk.");
        while (!(comment.getParent() instanceof android.widget.ExpandableListView)) comment = (View) comment.getParent();
        press(comment.findViewById(R.id.comment_item_logo));
        Activity profile = next(post);
        shows(root(profile), "Photographer in Lyon.");
        android.widget.TextView follow = profile.findViewById(R.id.tv_focus);
        press(follow);
        await(() -> profile.getString(R.string.has_focus).equals(follow.getText().toString()));
        assertEquals(View.GONE, post.findViewById(R.id.btn_focus).getVisibility());
    }

    @Test
    public void joinACircleAndOpenIt() throws Exception {
        signIn("13800000001");
        View circles = show(MyFocusCircleFragment.newInstance("0"));
        shows(circles, "London Photographers", "Join");
        tapInRow(circles, "London Photographers", "Join");
        await(() -> !row(circles, "London Photographers").contains("Join"));
        assertFalse(row(circles, "London Photographers").contains("Join"));
        // the circles' More list: its own bar with Back stands above the list, and touching Back closes it
        SupportFragment more = com.ixvetor.newsoverseas.ui.socialcontact.MoreCircleListFragment.newInstance("0");
        host.start(more);
        await(() -> more.getView() != null);
        shows(more.getView(), "Back", "London Photographers");
        above(more.getView(), "Back", "London Photographers");
        screen(host, "more-circles");
        touch(more.getView(), "Back");
        await(() -> !more.isAdded());
        assertFalse(more.isAdded());
        Navigator.openCicleDetail(host, "1");
        Activity circle = opened();
        shows(root(circle), "London Photographers", "Share your photos of the city.", "Back", "Search", "Share", "Add");
        screen(circle, "circle");
        // the light "Following" lies on the screen over the header's dark picture
        android.widget.TextView follow = circle.findViewById(R.id.btn_circle_focus);
        assertEquals(circle.getString(R.string.has_focus), follow.getText().toString());
        android.graphics.Rect button = new android.graphics.Rect(), head = new android.graphics.Rect();
        assertTrue(follow.getGlobalVisibleRect(button) && circle.findViewById(R.id.iv_bg_head).getGlobalVisibleRect(head) && head.contains(button));
        assertTrue(android.graphics.Color.luminance(drawnAt(follow, -2, follow.getHeight() / 2)) < 0.2f);
        // Back and Share stand once over the header; Share opens the share sheet
        assertEquals(texts(root(circle)).toString(), 1, java.util.Collections.frequency(texts(root(circle)), "Back"));
        touch(circle.findViewById(R.id.toolbar), "Share");
        assertTrue(circle.getFragmentManager().findFragmentByTag("menudialog") != null);
        // one Add in the header, the posts' own at their foot: each opens the publish page
        touch(circle.findViewById(R.id.app_bar), "Add");
        assertEquals(PublishDynamicActivity.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
        // the header scrolled away, the top bar's words keep off its title, and its Back closes the page
        ((com.google.android.material.appbar.AppBarLayout) circle.findViewById(R.id.app_bar)).setExpanded(false, false);
        screen(circle, "circle-scrolled");
        android.graphics.Rect title = new android.graphics.Rect(), backRect = new android.graphics.Rect();
        assertTrue(circle.findViewById(R.id.tv_title).getGlobalVisibleRect(title) && find(root(circle), "Back").getGlobalVisibleRect(backRect));
        assertFalse(android.graphics.Rect.intersects(title, backRect));
        touch(circle.findViewById(R.id.view_pager), "Add");
        assertEquals(PublishDynamicActivity.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
        touch(root(circle), "Back");
        assertTrue(circle.isFinishing());
    }

    // ---- publish, detail, tags, search ----

    @Test
    public void publishADynamicWithAPictureThatTheFeedThenLists() throws Exception {
        signIn("13800000001");
        Navigator.openPublishDynamic(host, "");
        PublishDynamicActivity publish = opened();
        press(publish.getToolBarHelper().getRightText());
        assertFalse("nothing to publish", publish.isFinishing());
        BizorgJobsTest.says(publish.getWindow().getDecorView(), "Write something, or add pictures or a video");
        publish.onResultSuccess(0, java.util.Collections.emptyList());
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, picked(picture("fog.png")));
        ((EditText) publish.findViewById(R.id.sns_desc_tv)).setText("Fog on the Thames this morning.");
        shows(root(publish), "Travel");
        // a picture post: no video space, video Delete or Crop cover, and the red button reads Publish
        List<String> picturePage = screen(publish, "publish-picture");
        assertFalse(picturePage.toString(), picturePage.contains("Crop cover"));
        assertFalse(publish.findViewById(R.id.image_pic).isShown() || publish.findViewById(R.id.btn_imge_delete).isShown());
        assertEquals("Publish", publish.getToolBarHelper().getRightText().getText().toString());
        tap(root(publish), "Travel");
        press(publish.getToolBarHelper().getRightText());
        await(publish::isFinishing);
        assertTrue(publish.isFinishing());
        View feed = show(MakingFriendsFragment.newInstance());
        shows(feed, "Fog on the Thames this morning.");
        assertEquals(View.VISIBLE, rowView(feed, "Fog on the Thames", R.id.images_list).getVisibility());
        // the chosen tag's page lists it
        Navigator.openTagMain(host, "4");
        Activity tag = opened();
        shows(root(tag), "Travel", "Fog on the Thames this morning.");
        assertTrue(screen(tag, "tag-page").containsAll(java.util.Arrays.asList("Back", "Share")));

        // from a circle's page: a post is listed there at once; a post with the editor's clip (its
        // stand-in makes none) shows its upload on the page's float
        Navigator.openCicleDetail(host, "1");
        Activity circle = opened();
        shows(root(circle), "Evening light over the bridge.");
        touch(root(circle), "Add");
        PublishDynamicActivity inCircle = next(circle);
        ((EditText) inCircle.findViewById(R.id.sns_desc_tv)).setText("Bridges at night, long exposure.");
        press(inCircle.getToolBarHelper().getRightText());
        await(inCircle::isFinishing);
        shows(root(circle), "Bridges at night, long exposure.");
        screen(circle, "circle-post");
        touch(root(circle), "Add");
        PublishDynamicActivity withClip = next(circle);
        java.io.File bridge = VideoLiveJobsTest.clip("bridge.mp4");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.tencent.liteav.demo.shortvideo.VideoEvent(bridge.getPath(), picture("bridge.png").getPath(), 1));
        ((EditText) withClip.findViewById(R.id.sns_desc_tv)).setText("The bridge at dusk, in motion.");
        // the chosen video shows its cover with Delete and Crop cover
        assertTrue(screen(withClip, "publish-video").containsAll(java.util.Arrays.asList("Delete", "Crop cover", "Publish")));
        assertTrue(withClip.findViewById(R.id.image_pic).isShown() && withClip.findViewById(R.id.btn_imge_delete).isShown());
        assertFalse(VideoLiveJobsTest.uploadShown(circle));
        press(withClip.getToolBarHelper().getRightText());
        await(withClip::isFinishing);
        assertTrue(VideoLiveJobsTest.uploadShown(circle));
        // the clip goes to the video store, and the post is in the community feed with its video
        VideoLiveJobsTest.uploadRuns();
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View videoPost = show(MakingFriendsFragment.newInstance());
        shows(videoPost, "The bridge at dusk, in motion.");
        screen(host, "community-video-post");
        assertEquals(View.VISIBLE, rowView(videoPost, "The bridge at dusk", R.id.fl_video).getVisibility());
        // its video plays from the player
        touch(rowView(videoPost, "The bridge at dusk", R.id.fl_video), "Play the video");
        assertTrue(VideoLiveJobsTest.plays(host, bridge, "community-video-playing").contains("@Alice Martin"));
    }

    /** A picture file (a QR code of the text), as the picker would hand it over. */
    static java.io.File picture(String name, String... text) throws Exception {
        android.graphics.Bitmap[] code = new android.graphics.Bitmap[1];
        qrcode.QRCodeUtil.createQRCode(text.length > 0 ? text[0] : name, 400, new qrcode.QRCodeUtil.QRCodeCallback() {
            public void onQRCodeCreated(android.graphics.Bitmap bitmap) { code[0] = bitmap; }
        });
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            code[0].compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picker's answer for these files. */
    static Intent picked(java.io.File... files) {
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        for (java.io.File f : files) {
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(f.getPath());
            media.setMimeType("image/png");
            list.add(media);
        }
        return com.luck.picture.lib.PictureSelector.putIntentResult(list);
    }

    @Test
    public void detailShowsTheDynamicAndTakesAComment() throws Exception {
        signIn("13800000002");
        Navigator.openDynamicDetail(host, "1", "3", 0);
        Activity detail = opened();
        shows(root(detail), "Sunday market by the river", "Alice Martin");
        tap(root(detail), "Comment");
        Fragment footer = ((SupportActivity) detail).getSupportFragmentManager().findFragmentByTag("commentfoot");
        ((EditText) footer.getView().findViewById(R.id.et_comment)).setText("Lovely apples!");
        tap(footer.getView(), "Publish");
        shows(root(detail), "Lovely apples!");
        View comment = find(root(detail), "Lovely apples!");
        while (!(comment.getParent() instanceof android.widget.ExpandableListView)) comment = (View) comment.getParent();
        press(comment.findViewById(R.id.btn_reply));
        ShadowLooper.idleMainLooper();
        Fragment reply = ((SupportActivity) detail).getSupportFragmentManager().findFragmentByTag("commentfoot");
        ((EditText) reply.getView().findViewById(R.id.et_comment)).setText("Thank you, from the orchard.");
        press(reply.getView().findViewById(R.id.tv_publish_comment));
        shows(root(detail), "Thank you, from the orchard.");
        Activity again = open(detail.getIntent());
        shows(root(again), "Lovely apples!", "Thank you, from the orchard.");
        reachText(root(again), "Thank you, from the orchard.");
        screen(again, "reply");
        // the comment reads its name with its Like on one line, then its words, then its Reply; its Like likes it
        View row = find(root(again), "Lovely apples!");
        while (!(row.getParent() instanceof android.widget.ExpandableListView)) row = (View) row.getParent();
        above(row, "Ben Carter", "Lovely apples!");
        above(row, "Lovely apples!", "Reply");
        View itsLike = row.findViewById(R.id.comment_item_like);
        VideoLiveJobsTest.onItsNamesLine(row.findViewById(R.id.comment_item_userName), itsLike);
        AppTestBase.touch(itsLike);
        await(() -> "1".equals(VideoLiveJobsTest.stored("snscomment", "lscommentContent", "Lovely apples!").getString("praiseNum")));
        assertEquals("1", VideoLiveJobsTest.stored("snscomment", "lscommentContent", "Lovely apples!").getString("praiseNum"));
        // the like shows whether it is on: its picture turns from grey to light red under its word
        View like = again.findViewById(R.id.img_like);
        int off = drawnAt(like, 2, 2);
        touch(root(again), "Like");
        await(() -> drawnAt(like, 2, 2) != off);
        assertTrue(drawnAt(like, 2, 2) != off);
        screen(again, "liked");
        seen(root(again), "Thank you, from the orchard.");
        String shown = String.join(" | ", texts(root(again)));
        assertEquals(shown, shown.indexOf("Thank you, from the orchard."), shown.lastIndexOf("Thank you, from the orchard."));
        // after the comments (detail) and the like (again), the header holds one sex chip and each tag once
        for (Activity page : new Activity[] {detail, again}) {
            assertEquals(1, ((ViewGroup) page.findViewById(R.id.fl_member_tags)).getChildCount());
            assertEquals(2, ((ViewGroup) page.findViewById(R.id.fl_tags)).getChildCount());
        }
        assertEquals(shown, shown.indexOf("Weekend"), shown.lastIndexOf("Weekend"));
    }

    @Test
    public void aLinkInACommentOpensItsAddressAndTheNameItsWriter() throws Exception {
        signIn("13800000002");
        Navigator.openDynamicDetail(host, "1", "3", 0);
        Activity detail = opened();
        shows(root(detail), "Sunday market by the river");
        tap(root(detail), "Comment");
        Fragment footer = ((SupportActivity) detail).getSupportFragmentManager().findFragmentByTag("commentfoot");
        ((EditText) footer.getView().findViewById(R.id.et_comment)).setText("Stalls at www.example.org/market today");
        tap(footer.getView(), "Publish");
        shows(root(detail), "Stalls at www.example.org/market today");
        // in the feed the comment's link opens its address, its writer's name his page, and the words after the link nothing
        View feed = show(MakingFriendsFragment.newInstance());
        android.widget.TextView line = BizorgJobsTest.view(rowShowing(feed, "Stalls at"), android.widget.TextView.class, t -> t.getText().toString().contains("Stalls at"));
        android.text.Spanned text = (android.text.Spanned) line.getText();
        for (String word : new String[] {"example", "Carter", "today"}) {
            int at = text.toString().indexOf(word);
            for (android.text.style.ClickableSpan span : text.getSpans(at, at, android.text.style.ClickableSpan.class)) span.onClick(line);
        }
        List<String> started = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) started.add(i.hasExtra("url") ? i.getStringExtra("url") : "member " + i.getStringExtra("memberId"));
        started.sort(null);
        assertEquals("[http://www.example.org/market, member 2]", started.toString());
    }

    @Test
    public void tagPageListsItsDynamics() throws Exception {
        Navigator.openTagMain(host, "1");
        shows(root(opened()), "Weekend", "Sunday market by the river");
    }

    @Test
    public void aClosedCircleLeavesTheFeedsPraiseCounts() throws Exception {
        View feed = show(MakingFriendsFragment.newInstance());
        await(() -> row(feed, "Who knows a good bakery").contains("1人觉得很赞"));
        String before = row(feed, "Who knows a good bakery");
        Navigator.openCicleDetail(host, "2");
        org.robolectric.android.controller.ActivityController<CircleDetailActivity> circle = startedBy(host, CircleDetailActivity.class);
        shows(root(circle.get()), "Home Cooks", "Who knows a good bakery");
        circle.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // the circle lists the same post: its praise count comes back with it, not an empty one
        assertEquals(before, row(feed, "Who knows a good bakery"));
    }

    @Test
    public void searchFindsDynamicsByWord() throws Exception {
        Navigator.openCommunitySearch(host, "3", "");
        Activity search = opened();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("bridge");
        tap(root(search), "Search");
        String shown = shows(root(search), "Evening light over the bridge.");
        assertFalse(shown.contains("Sunday market"));
        // the results take the page, over the local services
        screen(search, "results");
        assertTrue(search.findViewById(R.id.pager).getHeight() > root(search).getHeight() / 2);
        touch(root(search), "Back");
        assertTrue(search.isFinishing());
    }

    // ---- chat, messages, friends, notices ----

    @Test
    public void chatShowsTheTalkAndSendsAReply() throws Exception {
        signIn("13800000001");
        // from the direct messages, whose row tells the chat that Alice does not follow Ben
        View messages = show(DirectMessageFragment.newInstance());
        shows(messages, "Ben Carter");
        tap(messages, "Ben Carter");
        Activity chat = opened();
        shows(root(chat), "Are you coming to the market on Sunday?", "Follow");
        // the title bar's Follow reads on its pill
        screen(chat, "chat");
        assertTrue(MineJobsTest.contrast(((com.ixvetor.newsoverseas.ui.ChatActivity) chat).getToolBarHelper().getFollowText()) >= 4.5);
        touch(root(chat), "Write");
        Intent toReply = startedFor(chat, ReplyMsgActivity.class);
        ReplyMsgActivity reply = open(toReply);
        press(reply.getToolBarHelper().getRightText());
        assertFalse("an empty message is not sent", reply.isFinishing());
        ((EditText) reply.findViewById(R.id.et_advice)).setText("Yes, see you at ten.");
        reply.onActivityResult(10607, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data",
                new java.util.ArrayList<>(java.util.Collections.singletonList(picture("stall.png").getPath()))));
        Thread.sleep(2100); // the send button takes one tap in two seconds
        press(reply.getToolBarHelper().getRightText());
        await(reply::isFinishing);
        // the sent picture comes back as its address, which the chat keeps for the message
        List<String> sent = ((com.ixvetor.libs.httprequest.entities.SendMsgResult) shadowOf(reply).getResultIntent().getSerializableExtra("chat_msg")).getImgList();
        assertTrue(String.valueOf(sent), sent.size() == 1 && sent.get(0).startsWith("http://127.0.0.1:"));
        shadowOf(chat).receiveResult(toReply, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        shows(root(chat), "Yes, see you at ten.");
    }

    @Test
    public void directMessagesListTheConversations() throws Exception {
        signIn("13800000001");
        shows(show(DirectMessageFragment.newInstance()), "Ben Carter");
    }

    @Test
    public void findAMemberByPhoneAndApply() throws Exception {
        signIn("13800000002");
        View page = show(new QueryFriendSearchFragment());
        ((EditText) page.findViewById(R.id.edit_search)).setText("13800000003");
        tap(page, "Search");
        shows(page, "City Desk");
        tapInRow(page, "City Desk", "Add");
        Activity apply = opened();
        press(((com.ixvetor.newsoverseas.ui.base.ToolBarActivity) apply).getToolBarHelper().getRightText());
        await(apply::isFinishing);
        assertTrue(apply.isFinishing());
    }

    @Test
    public void friendRequestIsListedAndAgreed() throws Exception {
        signIn("13800000001");
        Navigator.openNotifyList(host, 0);
        Activity notices = opened();
        shows(root(notices), "City Desk", "Hello, we would like to keep in touch.");
        tapInRow(root(notices), "City Desk", "Agree");
        shows(root(notices), RuntimeEnvironment.getApplication().getString(R.string.agreed));
        // the new friends page asks the server for the members of the messages it holds (none here)
        host.startActivity(new Intent(host, com.ixvetor.newsoverseas.ui.socialcontact.NewFriendsMsgActivity.class));
        Activity friends = opened();
        android.widget.ImageView none = friends.findViewById(R.id.rel_load);
        await(() -> none.getDrawable() != null);
        assertTrue(none.getDrawable() != null);
        screen(friends, "new-friends");
    }

    @Test
    public void anEmptyNoticeListTakesAPullForMore() throws Exception {
        signIn("13800000002");
        Navigator.openNotifyList(host, 0);
        Activity notices = opened();
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout pull = BizorgJobsTest.view(root(notices), com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout.class, v -> true);
        await(() -> !(Boolean) org.robolectric.util.ReflectionHelpers.getField(pull, "refreshing"));
        // no notices yet: a pull up asks again without a cursor
        pull.startLoadMore();
        await(() -> !(Boolean) org.robolectric.util.ReflectionHelpers.getField(pull, "loadingMore"));
        assertFalse(notices.isFinishing());
    }

    @Test
    public void aCommentOnAMembersDynamicReachesTheirNewMessages() throws Exception {
        signIn("13800000002");
        Navigator.openDynamicDetail(host, "1", "3", 0);
        Activity detail = opened();
        shows(root(detail), "Sunday market by the river");
        tap(root(detail), "Comment");
        Fragment footer = ((SupportActivity) detail).getSupportFragmentManager().findFragmentByTag("commentfoot");
        ((EditText) footer.getView().findViewById(R.id.et_comment)).setText("Are the apples local?");
        tap(footer.getView(), "Publish");
        shows(root(detail), "Are the apples local?");
        signIn("13800000001");
        host.startActivity(new Intent(host, com.ixvetor.newsoverseas.ui.socialcontact.SnsNewMessageActivity.class));
        shows(root(opened()), "Ben Carter", "Are the apples local?");
    }

    // ---- nearby, blacklist, report, profile, follows, scan ----

    @Test
    public void nearbyMembersAndTheOneLiked() throws Exception {
        signIn("13800000001");
        View nearby = show(app.meet3.NearbyFriendFragment.newInstance("51.5", "-0.12"));
        shows(nearby, "Ben Carter", "City Desk");
        // the front card draws the member's photo, and its dark words stand on a light ground under the cover
        View front = nearby.findViewById(R.id.fling_view_front);
        android.widget.ImageView photo = front.findViewById(R.id.meet_image_view);
        drawn(nearby, () -> photo.getDrawable() != null);
        screen(host, "nearby");
        assertTrue(android.graphics.Color.luminance(drawnAt(front.findViewById(R.id.nick_view), 1, 1)) > 0.5f);
        touch(nearby, nearby.getContext().getString(R.string.member_zan));
        await(() -> nearby.findViewById(R.id.meet_like_btn).isSelected());
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View liked = show(com.ixvetor.newsoverseas.ui.socialcontact.MeetLikeFragment.newInstance());
        await(() -> all(liked, "Alice Martin") || all(liked, "Ben Carter") || all(liked, "City Desk"));
        assertTrue(all(liked, "Alice Martin") || all(liked, "Ben Carter") || all(liked, "City Desk"));
    }

    @Test
    public void blockedMemberIsListedAndUnblocked() throws Exception {
        signIn("13800000001");
        Navigator.openBlackList(host);
        BlackLisActivity blacklist = opened();
        new BlackListPresenter(blacklist).addBlackList("2", "1");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        blacklist.requestLoadMore();
        shows(root(blacklist), "Ben Carter");
        tapInRow(root(blacklist), "Ben Carter", "解除拉黑");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        blacklist.requestLoadMore();
        await(() -> !all(root(blacklist), "Ben Carter"));
        assertFalse(all(root(blacklist), "Ben Carter"));
    }

    @Test
    public void reportNeedsAReasonThenIsSent() throws Exception {
        signIn("13800000001");
        Navigator.openDynamicDetail(host, "1", "2", 0);
        Activity post = opened();
        shows(root(post), "Evening light over the bridge");
        touch(root(post), "More");
        View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(menu, "Report");
        Activity report = next(post);
        shows(root(report), "Spam or advertising");
        // every reason the server lists is on the screen
        for (String reason : texts(report.findViewById(R.id.report_lin))) reachText(report.findViewById(R.id.report_lin), reason);
        screen(report, "reasons");
        touch(report.findViewById(R.id.report_btn));
        assertFalse(report.isFinishing());
        ViewGroup reasons = report.findViewById(R.id.report_lin);
        tap(root(report), "Spam or advertising");
        // the chosen reason's mark is drawn red, the others' grey
        assertTrue(drawing(report.findViewById(R.id.report_check)).getPixel(10, 10) != drawing(((ViewGroup) reasons.getChildAt(0)).getChildAt(1).findViewById(R.id.report_check)).getPixel(10, 10));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the "choose a reason" note goes
        touch(report.findViewById(R.id.report_btn));
        await(report::isFinishing);
        assertEquals(report.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followAMemberFromTheProfileThenListed() throws Exception {
        signIn("13800000001");
        shows(show(FocusAndFansFragment.newInstance(0, "1")), "Not following anyone yet");
        Navigator.openPersonnalByMember(host, "2");
        Activity profile = opened();
        shows(root(profile), "Ben Carter", "Photographer in Lyon.");
        screen(profile, "member-profile");
        BizorgJobsTest.onceOnTop(root(profile), "Back", "Share");
        touch(root(profile), "Share");
        assertTrue(profile.getFragmentManager().findFragmentByTag("menudialog") != null);
        android.widget.TextView follow = profile.findViewById(R.id.tv_focus);
        press(follow);
        await(() -> profile.getString(R.string.has_focus).equals(follow.getText().toString()));
        assertEquals(profile.getString(R.string.has_focus), follow.getText().toString());
        assertTrue("the counts are on the screen", profile.findViewById(R.id.tv_fans_num).getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("1", ((android.widget.TextView) profile.findViewById(R.id.tv_fans_num)).getText().toString());
        tap(root(profile), "Posts");
        androidx.viewpager.widget.ViewPager tabs = profile.findViewById(R.id.view_pager);
        drawn(root(profile), () -> tabs.getScrollX() == tabs.getCurrentItem() * tabs.getWidth());
        shows(root(profile), "Evening light over the bridge");
        reachText(root(profile), "Evening light over the bridge");
        screen(profile, "followed");
        seen(root(profile), "Evening light over the bridge");
        // the header scrolled away, the top bar's Back (shown only then) closes the page
        ((com.google.android.material.appbar.AppBarLayout) profile.findViewById(R.id.app_bar)).setExpanded(false, false);
        screen(profile, "scrolled");
        assertEquals(View.GONE, profile.findViewById(R.id.iv_back2).getVisibility());
        assertTrue(profile.findViewById(R.id.iv_report).isShown());
        BizorgJobsTest.onceOnTop(profile.findViewById(R.id.toolbar), "Back", "Share");
        touch(root(profile), "Back");
        assertTrue(profile.isFinishing());
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View following = show(FocusAndFansFragment.newInstance(0, "1"));
        shows(following, "Ben on Film");
        android.widget.TextView followed = (android.widget.TextView) rowView(following, "Ben on Film", R.id.tv_adddel);
        reach(followed);
        assertEquals(profile.getString(R.string.has_focus), followed.getText().toString());
        screen(host, "community-following");

        // Alice has no headline account: Ben follows her member id from her page, her fans and his Following show it, and unfollowing undoes it
        signIn("13800000002");
        Navigator.openPersonnalByMember(host, "1");
        Activity hers = opened();
        shows(root(hers), "Alice Martin", "Reader of world news.");
        android.widget.TextView followHer = hers.findViewById(R.id.tv_focus), fans = hers.findViewById(R.id.tv_fans_num);
        assertEquals("0", fans.getText().toString());
        press(followHer);
        await(() -> "1".equals(fans.getText().toString()));
        assertEquals(hers.getString(R.string.has_focus), followHer.getText().toString());
        screen(hers, "alice-followed");
        Navigator.openPersonnalByMember(host, "2");
        Activity his = opened();
        shows(root(his), "Ben Carter");
        await(() -> "1".equals(((android.widget.TextView) his.findViewById(R.id.tv_focus_num)).getText().toString()));
        assertEquals("1", ((android.widget.TextView) his.findViewById(R.id.tv_focus_num)).getText().toString());
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View hisList = show(FocusAndFansFragment.newInstance(0, "2"));
        shows(hisList, "Alice Martin");
        android.widget.TextView listed = (android.widget.TextView) rowView(hisList, "Alice Martin", R.id.tv_adddel);
        reach(listed);
        assertEquals(hers.getString(R.string.has_focus), listed.getText().toString());
        screen(host, "following-alice");
        press(followHer);
        await(() -> "0".equals(fans.getText().toString()));
        assertEquals(hers.getString(R.string.focus), followHer.getText().toString());
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        shows(show(FocusAndFansFragment.newInstance(0, "2")), "Not following anyone yet");
    }

    @Test
    public void scanReadsACodeFromAPictureAndOpensItsLink() throws Exception {
        host.startActivity(new Intent(host, ScanQrcodeActivity.class));
        ScanQrcodeActivity scan = opened();
        java.io.File code = picture("code.png", "https://news.example.org/market");
        touch(root(scan), "Album");
        Intent picker = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, picked(code));
        await(scan::isFinishing);
        assertEquals("https://news.example.org/market", shadowOf(scan).getNextStartedActivity().getStringExtra("url"));

        // a group's invitation code, as its invitation page makes it, read from a picture joins the group
        signIn("13800000001");
        Navigator.openInvitation(host, "2");
        Activity invitation = opened();
        android.widget.ImageView made = invitation.findViewById(R.id.iv_code);
        await(() -> made.getDrawable() != null);
        screen(invitation, "invitation");
        java.io.File invite = new java.io.File(invitation.getCacheDir(), "invite.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(invite)) {
            ((android.graphics.drawable.BitmapDrawable) made.getDrawable()).getBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        host.startActivity(new Intent(host, ScanQrcodeActivity.class));
        ScanQrcodeActivity again = opened();
        Thread.sleep(800); // the picker opens once in 800 ms
        touch(root(again), "Album");
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivity(), Activity.RESULT_OK, picked(invite));
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent joined = shadowOf(again).getNextStartedActivity();
        assertEquals("2", joined.getStringExtra("bizorgId"));
        // the group's page it opens shows the group and its menus on the screen
        Activity group = open(joined);
        shows(root(group), "Alumni Club London", "Members");
        screen(group, "group");
        seen(root(group), "Members");
        // a member who joined sees the group's posts (this group has none, and says so), with no Apply
        tap(root(group), "Dynamics");
        shows(root(group), group.getString(R.string.bizorg_no_posts));
        reachText(root(group), group.getString(R.string.bizorg_no_posts));
        screen(group, "group-posts");
        assertFalse(texts(root(group)).contains(group.getString(R.string.apply_to_join)));
    }
}
