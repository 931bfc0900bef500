package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.newsoverseas.model.LoginModel;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.home.ChannelActivity;
import com.ixvetor.newsoverseas.ui.home.HomeFragment;
import com.ixvetor.newsoverseas.ui.home.NewsListFragment;
import com.ixvetor.newsoverseas.ui.home.SearchFragment;
import com.ixvetor.newsoverseas.ui.home.SpecialSubjectFragment;
import com.ixvetor.newsoverseas.ui.base.WebJsBridge;
import com.ixvetor.newsoverseas.ui.mine.BrowseHistoryFragment;
import com.ixvetor.style.widgets.VerticalTextview;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.nav.Navigator;
import app.prefs.AppPreferences;

/** The home news jobs, each from the screen the user reaches to its result. */
public class NewsJobsTest extends AppTestBase {

    @Before
    public void notTheFirstRun() {
        AppPreferences.setRunFirst(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").apply();
    }

    /** The fragments of the given type the activity shows, at any depth. */
    static <T extends Fragment> List<T> fragments(FragmentActivity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), type, out);
        return out;
    }

    private static <T extends Fragment> void collect(FragmentManager manager, Class<T> type, List<T> out) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, out);
        }
    }

    /** As await, with the clock running: the screens' delayed starts (refreshes, pages) come due. */
    static void settle(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    static MainActivity main() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !fragments(main, HomeFragment.class).isEmpty());
        return main;
    }

    /** The home tab shows the subscribed channels, and a channel's page its news. */
    @Test
    public void homeShowsTheChannelsAndEachChannelsNews() throws Exception {
        MainActivity main = main();
        settle(() -> texts(main.getWindow().getDecorView()).contains("Harbour city opens new ferry line"));
        List<String> shown = screen(main, "home");
        assertTrue(shown.toString(), shown.contains("Headlines"));

        // tapped again, the home tab's icon turns until the list's next load is in (a tap on its channel)
        com.flyco.tablayout.CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        assertTrue(tapped(((ViewGroup) tabs.getChildAt(0)).getChildAt(0)));
        assertTrue(tabs.getIconView(0).getAnimation() != null);
        AppTestBase.tap(main.getWindow().getDecorView(), "Headlines");
        slide(main, "channels-headlines");
        settle(() -> tabs.getIconView(0).getAnimation() == null);
        assertEquals(null, tabs.getIconView(0).getAnimation());

        // an item that leads to an app section (type 8, section 2) moves the main screen to the community tab
        View headlines = fragments(main, NewsListFragment.class).get(0).getView();
        for (com.lib.greendao.entitys.InfoListBean item : ((com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter) ((RecyclerView) headlines.findViewById(R.id.recyclerview)).getAdapter()).getList()) {
            if ("Library lends laptops to students".equals(item.getInfoTitle())) { item.setAiToType("8"); item.setAiToId("2"); }
        }
        tapRow(headlines, "Library lends laptops to students");
        assertEquals(2, tabs.getCurrentTab());
        slide(main, "section-item");
    }

    /** A channel lists an item with a picture that names where it leads (jumpType 0, its news page). */
    @Test
    public void aChannelListsAnItemThatNamesWhereItLeads() throws Exception {
        MainActivity main = main();
        View headlines = headlines(main);
        settle(() -> texts(headlines).contains("Small shops report a strong autumn"));
        RecyclerView list = headlines.findViewById(R.id.recyclerview);
        for (com.lib.greendao.entitys.InfoListBean item : ((com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter) list.getAdapter()).getList()) {
            if ("Small shops report a strong autumn".equals(item.getInfoTitle())) item.setJumpType("0");
        }
        list.getAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        screen(main, "channel-jump-type");
        assertTrue(texts(headlines).contains("Small shops report a strong autumn"));
    }

    /** A page slides in over the next frames, which Robolectric draws only when asked: the clock runs on, then the screen is drawn. */
    static void slide(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen(activity, name);
    }

    /** The home tab's Headlines channel, tapped as a user picks it (the home opens on the channel after it). */
    static View headlines(MainActivity main) throws Exception {
        AppTestBase.tap(main.getWindow().getDecorView(), "Headlines");
        slide(main, "news-headlines");
        return fragments(main, NewsListFragment.class).get(0).getView();
    }

    /** A tap as press makes it, looked at before the main looper runs on (Robolectric plays a view's animation to its end as it runs). */
    static boolean tapped(View view) {
        reach(view);
        return view.performClick();
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per pass of the looper). */
    static void tap(View view) {
        assertTrue(press(view));
    }

    static int icon(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Signs in through the login model, as the login screen does. */
    static void signIn(String phone) throws Exception {
        final boolean[] done = new boolean[1];
        new LoginModel(null, null, new OnResultListener<User>() {
            public void onSuccess(User u) { done[0] = true; }
            public void onFailure(Throwable t) { }
            public void onPostComplete() { }
        }).login("86", phone, "secret123");
        await(() -> done[0]);
        assertTrue(done[0]);
    }

    /** The row of the screen's list that shows the text, scrolled to and tapped. */
    static void tapRow(View root, String text) {
        RecyclerView list = root.findViewById(R.id.recyclerview);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            View row = list.getLayoutManager().findViewByPosition(p);
            if (row != null && list.getAdapter().getItemViewType(p) != 4369 && texts(row).contains(text)) {
                assertTrue(press(row));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A tapped item opens its page; praise and collect reach the server, and collect can be undone. */
    @Test
    public void aTappedItemOpensItsPageWherePraiseAndCollectAreKept() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        settle(() -> texts(main.getWindow().getDecorView()).contains("Library lends laptops to students"));
        tapRow(headlines(main), "Library lends laptops to students");
        Activity detail = next(main);
        WebView web = detail.findViewById(R.id.webview);
        String address = shadowOf(web).getLastLoadedUrl();
        assertTrue(address.contains("/page/news/3"));
        showCommentBar(web, address);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.footer_comment_view).getVisibility());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tc_comment_num)).getText().toString());
        screen(detail, "comment-bar");
        ImageView like = detail.findViewById(R.id.img_comment_like);
        ImageView collect = detail.findViewById(R.id.img_comment_collect);
        await(() -> icon(like) == R.drawable.ic_tags_off);
        View page = detail.getWindow().getDecorView();
        // the page's script shows the comment bar, as the page does once it has loaded; its box asks for a comment
        ((WebJsBridge) shadowOf(web).getJavascriptInterface("JSIxvetorNewsWebView")).showCommentBar("{\"infoCentreId\":\"3\",\"isPraise\":\"0\",\"isMark\":\"0\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(screen(detail, "news-page").containsAll(java.util.Arrays.asList("Favourite", "Like", "Share")));
        assertEquals(detail.getString(R.string.write_comments), String.valueOf(((TextView) detail.findViewById(R.id.tv_comment)).getHint()));
        int off = drawing(like).getPixel(1, 1);
        touch(page, "Like");
        await(() -> icon(like) == R.drawable.ic_tags_on);
        assertNotEquals("like shows it is on", off, drawing(like).getPixel(1, 1));
        touch(page, "Favourite");
        await(() -> texts(page).contains(detail.getString(R.string.do_collect)));
        await(() -> !texts(page).contains(detail.getString(R.string.do_collect))); // its note lies over the bar until it goes
        touch(page, "Favourite");
        await(() -> texts(page).contains(detail.getString(R.string.cancel_collect)));
        assertEquals(R.drawable.ic_collect, icon(collect));
        // the page asked for its share info with its id, which the server answered
        assertFalse(ShadowToast.showedToast("400 missing field id"));
        screen(detail, "praised");

        // a comment: the comment box hands it to the page's script ...
        tap(detail.findViewById(R.id.tv_comment));
        android.app.DialogFragment box = (android.app.DialogFragment) detail.getFragmentManager().findFragmentByTag("menudialog");
        ((EditText) box.getDialog().findViewById(R.id.et_comment)).setText("Good idea for exam time");
        // the box says what its tick does
        View boxView = box.getDialog().getWindow().getDecorView();
        assertTrue(screen(boxView, "comment-box").contains(detail.getString(R.string.pop_comments_transpond)));
        reach(boxView.findViewById(R.id.cb_transpond));
        // (checked before the box's closing tells the page to forget a reply)
        assertTrue(tapped(box.getDialog().findViewById(R.id.tv_publish_comment)));
        String handed = shadowOf(web).getLastLoadedUrl();
        ShadowLooper.idleMainLooper();
        assertTrue(handed, handed.startsWith("javascript:appAddComments('Good idea for exam time',"));
        // ... which the page defines: it posts the text, as the member its address names, where its comments are read from
        String html = WeiwenJobsTest.get(address);
        assertTrue(html.contains("function appAddComments(text, replyId, commentsId, pageType)"));
        // a comment keeps its line breaks on the page
        assertTrue(html.contains("white-space:pre-wrap"));
        java.util.regex.Matcher add = java.util.regex.Pattern.compile("post\\('([^']+)', \\{infoCentreId: infoCentreId, commentContent: text\\}").matcher(html);
        java.util.regex.Matcher list = java.util.regex.Pattern.compile("post\\('([^']+)', \\{infoCentreId: infoCentreId\\}, function").matcher(html);
        assertTrue(html, add.find() && list.find());
        String session = android.net.Uri.parse(address).getQueryParameter("sessionCode");
        String added = form(add.group(1), "sessionCode=" + session + "&infoCentreId=3&commentContent=Good+idea+for+exam+time");
        assertTrue(added, added.contains("\"memberPetName\":\"Alice Martin\""));
        assertTrue(form(list.group(1), "sessionCode=" + session + "&infoCentreId=3").contains("Good idea for exam time"));

        Activity again = Robolectric.buildActivity(detail.getClass(), detail.getIntent()).setup().get();
        ImageView likedAgain = again.findViewById(R.id.img_comment_like);
        await(() -> icon(likedAgain) == R.drawable.ic_tags_on);
        assertEquals(R.drawable.ic_collect, icon(again.findViewById(R.id.img_comment_collect)));
    }

    /** The call the served page makes once loaded, handing the app its bar's values (this WebView runs no script). */
    static void showCommentBar(WebView web, String address) throws Exception {
        java.util.regex.Matcher bar = java.util.regex.Pattern.compile("showCommentBar\\(JSON.stringify\\((\\{.*?\\})\\)\\)").matcher(WeiwenJobsTest.get(address));
        assertTrue(bar.find());
        ((WebJsBridge) shadowOf(web).getJavascriptInterface("JSIxvetorNewsWebView")).showCommentBar(bar.group(1));
        ShadowLooper.idleMainLooper();
    }

    /** A form posted to the server's path, as a page's script posts it; the answer. */
    static String form(String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes("UTF-8"));
        return new String(MineJobsTest.readAll(c.getInputStream()), "UTF-8");
    }

    /** The search page, opened from the home search box. */
    static View openSearch(MainActivity main) throws Exception {
        VerticalTextview box = fragments(main, HomeFragment.class).get(0).getTitleBar().getSearchView();
        settle(() -> box.getCurrentView() != null && texts(box).contains("Rail strike ends after talks"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        tap(box.getCurrentView());
        settle(() -> !fragments(main, SearchFragment.class).isEmpty());
        return fragments(main, SearchFragment.class).get(0).getView();
    }

    /** The home search box opens search, which shows the hot topics, finds news by a word and keeps the word. */
    @Test
    public void homeSearchFindsNewsByAWordAndKeepsIt() throws Exception {
        MainActivity main = main();
        View page = openSearch(main);
        await(() -> texts(page.findViewById(R.id.rv_hot)).contains("Heavy rain expected this weekend"));
        screen(main, "search-page");

        ((EditText) page.findViewById(R.id.et_search)).setText("ferry");
        tap(page, "Search");
        settle(() -> texts(page.findViewById(R.id.pager)).contains("Harbour city opens new ferry line"));
        screen(main, "news-search");
        assertTrue(find(page.findViewById(R.id.pager), "Harbour city opens new ferry line").getHeight() > 0);
        assertFalse(texts(page.findViewById(R.id.pager)).contains("Rail strike ends after talks"));
        assertEquals("ferry", AppPreferences.getHistorySearch().get(0));

        // the Video tab lists the videos the word finds, and a tapped one plays
        tap(page.findViewById(R.id.tv_video));
        settle(() -> texts(page.findViewById(R.id.pager)).contains("Morning ferry to the islands"));
        screen(main, "search-video-tab");
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        tap(page.findViewById(R.id.pager), "Morning ferry to the islands");
        Activity player = next(main);
        settle(() -> texts(player.getWindow().getDecorView()).contains("Morning ferry to the islands"));
        screen(player, "video-plays");
        assertEquals("VideoPlayerActivity", player.getClass().getSimpleName());

        // a word that finds only news lists nothing there
        ((EditText) page.findViewById(R.id.et_search)).setText("film");
        ((EditText) page.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Callable<View> videoTab = () -> fragments(main, com.ixvetor.newsoverseas.ui.home.SearchListFragment.class).stream().filter(f -> f.getView() != null
                && "film".equals(f.getArguments().getString("search_content")) && f.getArguments().getInt("search_type") == 3).findFirst().map(Fragment::getView).orElse(null);
        // (its pull header says it is searching until the answer is in)
        settle(() -> videoTab.call() != null && !texts(videoTab.call()).contains(main.getString(R.string.searching)));
        screen(main, "video-tab-news-word");
        assertEquals(0, ((RecyclerView) videoTab.call().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // the headline accounts' search shows its Scan
        Navigator.openSearchTopInfo(main);
        assertTrue(screen(next(main), "search-top-info").contains("Scan"));
    }

    /** The search screen, made again after the phone is turned, shows one search page, not two. */
    @Test
    public void theSearchScreenMadeAgainShowsOneSearchPage() throws Exception {
        org.robolectric.android.controller.ActivityController<com.ixvetor.newsoverseas.ui.home.SearchActivity> search =
                Robolectric.buildActivity(com.ixvetor.newsoverseas.ui.home.SearchActivity.class).setup();
        search.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, fragments(search.get(), SearchFragment.class).size());
    }

    /** The headline accounts' search lists the news a word finds, news that names no picture layout among them. */
    @Test
    public void theHeadlineSearchListsTheNewsAWordFinds() throws Exception {
        MainActivity main = main();
        Navigator.openSearchTopInfo(main);
        Activity search = next(main);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("ferry");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle(() -> texts(search.findViewById(R.id.recyclerview)).contains("Harbour city opens new ferry line"));
        screen(search, "headline-search");
        assertTrue(texts(search.findViewById(R.id.recyclerview)).contains("Harbour city opens new ferry line"));
    }

    /** The headline accounts' search lists the news a word finds in the picture layouts the server names (showType 1 to 3). */
    @Test
    public void theHeadlineSearchListsNewsInItsPictureLayout() throws Exception {
        MainActivity main = main();
        Navigator.openSearchTopInfo(main);
        Activity search = next(main);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("ferry");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recyclerview);
        settle(() -> texts(list).contains("Harbour city opens new ferry line"));
        for (String showType : new String[] {"1", "2", "3"}) {
            ((com.ixvetor.newsoverseas.ui.adapters.TopFocusAdapter2) list.getAdapter()).getList().get(0).setShowType(showType);
            list.getAdapter().notifyDataSetChanged();
            ShadowLooper.idleMainLooper();
            screen(search, "headline-search-show-type-" + showType);
            assertTrue(showType, texts(list).contains("Harbour city opens new ferry line"));
        }
    }

    /** The visible text view under the view that shows exactly this text. */
    static TextView label(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().endsWith(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = label(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The channel button lists the channels; a channel taken from the others is subscribed and becomes a home tab. */
    @Test
    public void aChannelSubscribedOnTheChannelPageBecomesAHomeTab() throws Exception {
        MainActivity main = main();
        HomeFragment home = fragments(main, HomeFragment.class).get(0);
        settle(() -> texts(home.getView()).contains("World"));
        touch(home.getView(), "All channels");
        settle(() -> !fragments(main, ChannelActivity.class).isEmpty());
        ChannelActivity channels = fragments(main, ChannelActivity.class).get(0);
        RecyclerView grid = channels.getView().findViewById(R.id.home_channel_rv);
        settle(() -> { grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight()); return label(grid, "London") != null; });
        grid.requestLayout(); // (drawn as its window lays it out)
        screen(main, "channels");
        // the current channel (the home tab shown) stands out from the others and reads on the white page
        assertTrue(label(grid, "World").getCurrentTextColor() != label(grid, "Business").getCurrentTextColor());
        assertTrue(android.graphics.Color.luminance(label(grid, "World").getCurrentTextColor()) < 0.5f);
        // a touched chip's copy slides from the chip itself, not from the page's foot over Back, and leaves nothing over Back
        View page = main.getWindow().getDecorView();
        android.graphics.Rect chip = new android.graphics.Rect(), back = new android.graphics.Rect(), first = new android.graphics.Rect();
        label(grid, "London").getGlobalVisibleRect(chip);
        find(page, "Back").getGlobalVisibleRect(back);
        android.graphics.Bitmap before = drawing(page);
        ((ViewGroup) grid.getParent()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View copy) { copy.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                int[] at = new int[2]; v.getLocationInWindow(at); if (first.isEmpty()) first.set(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()); }); }
            public void onChildViewRemoved(View parent, View child) { }
        });
        touch(page, label(grid, "London").getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen(main, "chip-slid");
        assertTrue(first + " " + chip + " " + back, first.contains(chip.centerX(), chip.centerY()) && !android.graphics.Rect.intersects(first, back));
        assertTrue(android.graphics.Bitmap.createBitmap(before, back.left, back.top, back.width(), back.height()).sameAs(android.graphics.Bitmap.createBitmap(drawing(page), back.left, back.top, back.width(), back.height())));
        // the other channels' list shows each whole, under its red title, also after touches on their Channel
        touch(page, "Channel");
        touch(page, "Channel");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen(main, "more-channels");
        android.graphics.Rect title = new android.graphics.Rect(), seen = new android.graphics.Rect();
        find(channels.getView(), "More channels").getGlobalVisibleRect(title);
        for (String name : new String[] {"Sports", "Culture"}) {
            View row = (View) find(channels.getView().findViewById(R.id.rv_city), name).getParent().getParent();
            assertTrue(name, row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight() && seen.top >= title.bottom);
        }
        main.onBackPressed();
        settle(() -> texts(home.getView()).contains("London"));
        assertTrue(texts(home.getView()).contains("London"));
        // every channel chosen, the page opens with no exception (one thrown as it reads the server's answer is printed)
        settle(() -> texts(home.getView()).contains("Culture"));
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(log, true));
        try {
            touch(home.getView(), "All channels");
            settle(() -> fragments(main, ChannelActivity.class).stream().anyMatch(f -> f.getView() != null && f.getView().findViewById(R.id.viewpager).getVisibility() == View.GONE));
        } finally {
            System.setErr(err);
        }
        assertFalse(log.toString(), log.toString().contains("NullPointerException"));
        List<String> shown = screen(main, "all-chosen");
        assertTrue(shown.toString(), shown.contains("Culture") && !shown.contains("More channels"));
        // London, chosen, shows once, among the chosen, and not again as a channel to add
        assertTrue(shown.toString(), shown.contains("London") && shown.stream().filter(t -> t.endsWith("London")).count() == 1);
    }
    /** The share button of an item's page offers the platforms; sharing reaches the share stand-in, whose answer is shown. */
    @Test
    public void sharingAnItemReachesTheShareServiceAndShowsItsAnswer() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        settle(() -> texts(main.getWindow().getDecorView()).contains("Library lends laptops to students"));
        tapRow(headlines(main), "Library lends laptops to students");
        FragmentActivity detail = (FragmentActivity) next(main);
        settle(() -> true);
        // the page, once loaded, shows the bar that holds the share button
        WebView web = detail.findViewById(R.id.webview);
        showCommentBar(web, shadowOf(web).getLastLoadedUrl());
        touch(detail.getWindow().getDecorView(), "Share");
        settle(() -> detail.getFragmentManager().findFragmentByTag("menudialog") != null);
        ShareDialog share = (ShareDialog) detail.getFragmentManager().findFragmentByTag("menudialog");
        settle(() -> share.getDialog() != null);
        View sheet = share.getDialog().getWindow().getDecorView();
        assertTrue(screen(sheet, "share-sheet").containsAll(java.util.Arrays.asList("WeChat", "Twitter", "Community posts")));
        assertTrue(label(sheet, "Community posts").getWidth() > 0);
        tap(label(sheet, "WeChat"));
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"));

        // shared to the community, the item is a post that the community feed lists
        touch(detail.getWindow().getDecorView(), "Share");
        settle(() -> detail.getFragmentManager().findFragmentByTag("menudialog") != share && detail.getFragmentManager().findFragmentByTag("menudialog") != null
                && ((ShareDialog) detail.getFragmentManager().findFragmentByTag("menudialog")).getDialog() != null);
        tap(label(((ShareDialog) detail.getFragmentManager().findFragmentByTag("menudialog")).getDialog().getWindow().getDecorView(), "Community posts"));
        com.ixvetor.newsoverseas.ui.base.ToolBarActivity post = (com.ixvetor.newsoverseas.ui.base.ToolBarActivity) next(detail);
        ((EditText) post.findViewById(R.id.sns_desc_tv)).setText("Worth a read for students.");
        tap(post.getToolBarHelper().getRightText());
        settle(post::isFinishing);
        me.yokeyword.fragmentation.SupportActivity host = Robolectric.buildActivity(me.yokeyword.fragmentation.SupportActivity.class).setup().get();
        host.loadRootFragment(android.R.id.content, com.ixvetor.newsoverseas.ui.socialcontact.MakingFriendsFragment.newInstance());
        settle(() -> texts(host.getWindow().getDecorView()).contains("Worth a read for students."));
        screen(host, "shared-to-community");
        assertTrue(texts(host.getWindow().getDecorView()).contains("Worth a read for students."));
    }

    /** Sharing in English: the sheet lists the platforms in its English order, and the share's log names the platform tapped. */
    @Test
    public void aShareInEnglishLogsThePlatformTapped() throws Exception {
        signIn("13800000001");
        app.prefs.AppPrefs.setLanguageId(RuntimeEnvironment.getApplication(), 2);
        android.os.Bundle args = new android.os.Bundle();
        args.putString("informTagId", "9031");
        args.putString("url", "http://www.portal.example/news/9031.html");
        ShareDialog share = ShareDialog.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), args);
        settle(() -> share.getDialog() != null);
        tap(label(share.getDialog().getWindow().getDecorView(), "Twitter"));
        await(() -> VideoLiveJobsTest.stored("log", "businessId", "9031") != null);
        assertEquals("twitter", VideoLiveJobsTest.stored("log", "businessId", "9031").getString("shareType"));
    }

    /** The area switch and language wheel, the screen made again (turned) while they show, close on their buttons. */
    @Test
    public void areaAndLanguageDialogsCloseOnTheirButtonsAfterTheScreenIsMadeAgain() throws Exception {
        org.robolectric.android.controller.ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        com.ixvetor.libs.httprequest.entities.ListBeanX london = new com.ixvetor.libs.httprequest.entities.ListBeanX();
        london.setName("London");
        com.ixvetor.newsoverseas.widgets.Dialog.LocalDialog.newInstance(london).showInActivity(screen.get());
        com.ixvetor.newsoverseas.widgets.Dialog.LanguageChooseWheelViewDialog.newInstance(2).showInActivity(screen.get());
        Activity again = screen.recreate().get();
        android.app.DialogFragment area = (android.app.DialogFragment) again.getFragmentManager().findFragmentByTag("LocalDialog");
        android.app.DialogFragment language = (android.app.DialogFragment) again.getFragmentManager().findFragmentByTag("UpdateDialog");
        await(() -> ((com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView) language.getDialog().findViewById(R.id.occu_wv)).getAdapter() != null);
        tap(area.getDialog().findViewById(R.id.btn_yes));
        tap(language.getDialog().findViewById(R.id.tv_sure));
        assertFalse(area.isAdded() || language.isAdded());
    }

    /** "more" headline accounts lists the classes and their accounts; following one reaches the server. */
    @Test
    public void headlineAccountsAreListedByClassAndCanBeFollowed() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        Navigator.openMoreHeadLine(main, false);
        Activity more = next(main);
        View page = more.getWindow().getDecorView();
        settle(() -> texts(page).contains("City Desk"));
        screen(more, "headline-accounts");
        // the red Enter stands clear of the search square beside it
        assertTrue(label(page, "Enter").getRight() <= page.findViewById(R.id.tv_right_search).getLeft());
        tap(label(page, "Follow"));
        settle(() -> texts(page).contains("Following"));
        screen(more, "headline-following");
        // the label is drawn in another colour than its pill
        TextView following = label(page, "Following");
        android.content.res.ColorStateList pill = ((android.graphics.drawable.GradientDrawable) following.getBackground()).getColor();
        assertTrue(pill.getDefaultColor() != following.getCurrentTextColor());

        Activity again = Robolectric.buildActivity(more.getClass(), more.getIntent()).setup().get();
        View shown = again.getWindow().getDecorView();
        settle(() -> texts(shown).containsAll(java.util.Arrays.asList("City Desk", "Ben on Film")));
        List<String> rows = screen(again, "followed-fans");
        assertEquals("Following", rows.get(rows.indexOf("City Desk") + 2));
        assertEquals("Follow", rows.get(rows.indexOf("Ben on Film") + 2));
        // the account's fans count went up by one, and an unfollow takes it down again
        assertEquals("粉丝1", rows.get(rows.indexOf("City Desk") + 3));
        tap(label(shown, "Following"));
        settle(() -> !texts(shown).contains("Following"));
        View last = Robolectric.buildActivity(more.getClass(), more.getIntent()).setup().get().getWindow().getDecorView();
        settle(() -> texts(last).contains("City Desk"));
        List<String> after = screen(last, "unfollowed-fans");
        assertEquals("粉丝0", after.get(after.indexOf("City Desk") + 3));
    }

    /** The follow channel lists the news of the headline account a member follows, news that names no picture layout among them. */
    @Test
    public void theFollowChannelListsTheFollowedAccountsNews() throws Exception {
        signIn("13800000001");
        MineJobsTest.post("/mobile/tophrttfollow_add.do", "topHrttId=1");
        me.yokeyword.fragmentation.SupportActivity host = Robolectric.buildActivity(me.yokeyword.fragmentation.SupportActivity.class).setup().get();
        host.loadRootFragment(android.R.id.content, com.ixvetor.newsoverseas.ui.home.FollowHrttFragment.newInstance());
        View page = host.getWindow().getDecorView();
        try {
            settle(() -> texts(page).contains("Library lends laptops to students"));
            screen(host, "follow-channel");
            assertTrue(texts(page).contains("Library lends laptops to students"));
        } finally {
            MineJobsTest.post("/mobile/tophrttfollow_cancel.do", "topHrttId=1"); // the other jobs find City Desk not followed
        }
    }

    /** A picture news item opens in the image viewer with its pictures and their captions. */
    @Test
    public void pictureNewsOpensInTheViewerWithItsCaptions() throws Exception {
        MainActivity main = main();
        Navigator.showNewsPhotoViewer(main, "13");
        settle(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1/4 Stalls open at first light."));
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Autumn in the old town, in pictures"));
    }

    /** An item without pictures gives the viewer none: its title shows, with no picture caption. */
    @Test
    public void newsWithoutPicturesGivesTheViewerNone() throws Exception {
        MainActivity main = main();
        Navigator.showNewsPhotoViewer(main, "1");
        settle(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Harbour city opens new ferry line"));
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(shown.toString(), 1, shown.size());
    }

    /** The headlines' hot topics button opens the hotspot page, which lists the server's topics; a topic opens its page. */
    @Test
    public void theHotTopicsPageListsTheTopicsAndOpensOne() throws Exception {
        MainActivity main = main();
        View headlines = headlines(main);
        settle(() -> headlines.findViewById(R.id.ll_info) != null && headlines.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        tap(headlines, "Hot topics");
        Activity hot = next(main);
        View page = hot.getWindow().getDecorView();
        settle(() -> texts(page).contains("Rail strike ends after talks"));
        // at its end the list asks for the topics after its last one: none are left, so each topic is listed once, ranked
        RecyclerView list = fragments((FragmentActivity) hot, com.ixvetor.newsoverseas.ui.home.HotspotlistFragment.class).get(0).getView().findViewById(R.id.recycler_view);
        settle(() -> list.getAdapter().getItemCount() == 2);
        List<String> rows = texts(list);
        assertEquals(rows.toString(), 1, java.util.Collections.frequency(rows, "Heavy rain expected this weekend"));
        assertTrue(rows.toString(), rows.contains("1") && !rows.contains("-1"));
        screen(hot, "hotspots");
        tap(page, "Rail strike ends after talks");
        assertTrue(shadowOf(hot).getNextStartedActivity().getStringExtra("url").endsWith("/page/news/4"));
        // Back and Share stand once over the header (the top bar's pictures wait until it scrolls away,
        // their words lie under the header's): Share opens the share sheet
        assertFalse(hot.findViewById(R.id.iv_back).isShown());
        BizorgJobsTest.onceOnTop(page, "Back", "Share");
        touch(page, "Share");
        assertTrue(hot.getFragmentManager().findFragmentByTag("menudialog") != null);
        // the header scrolled away, the top bar's Back and Share show on their pictures; Back closes the page
        ((com.google.android.material.appbar.AppBarLayout) hot.findViewById(R.id.app_bar)).setExpanded(false, false);
        screen(hot, "hotspots-collapsed");
        assertTrue(hot.findViewById(R.id.iv_back).isShown() && hot.findViewById(R.id.iv_report).isShown());
        BizorgJobsTest.onceOnTop(page, "Back", "Share");
        touch(page, "Back");
        assertTrue(hot.isFinishing());
    }

    /** An area with a subject tab shows the subject's page under a box of hot topics, which opens search. */
    @Test
    public void theSubjectTabShowsItsPageAndSearchesItsHotTopics() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "353").apply();
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "Topics");
        SpecialSubjectFragment subject = fragments(main, SpecialSubjectFragment.class).get(0);
        VerticalTextview box = subject.getTitleBar().getSearchView();
        settle(() -> box.getCurrentView() != null && texts(box).contains("Rail strike ends after talks"));
        screen(main, "subject");
        assertTrue(shadowOf((WebView) subject.getView().findViewById(R.id.webview)).getLastLoadedUrl().contains("/page/subject/1"));
        tap(box.getCurrentView());
        settle(() -> !fragments(main, SearchFragment.class).isEmpty());
        assertFalse(fragments(main, SearchFragment.class).isEmpty());
    }

    /** A video news item read in a list opens from the history in the video detail, whose bar collects it on the server. */
    @Test
    public void aVideoNewsItemOpensFromTheHistoryInTheVideoDetail() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        View headlines = headlines(main);
        settle(() -> texts(headlines).contains("Harbour city opens new ferry line"));
        // The first page fits on the screen: pulling the list up loads its next page, which holds the video item.
        ((com.ixvetor.libs.base.ui.PullView) headlines.findViewById(R.id.refresh)).startLoadMore();
        settle(() -> { try { tapRow(headlines, "Highlights of the cup final"); return true; } catch (AssertionError e) { return false; } });
        Navigator.postBrowseHistory();
        settle(() -> {
            List<BrowseHistoryFragment> history = fragments(main, BrowseHistoryFragment.class);
            return !history.isEmpty() && history.get(0).getView() != null && texts(history.get(0).getView()).contains("Highlights of the cup final");
        });
        tapRow(fragments(main, BrowseHistoryFragment.class).get(0).getView(), "Highlights of the cup final");
        Activity video = next(main);
        WebView web = video.findViewById(R.id.webview);
        assertTrue(video.getIntent().getStringExtra("url").contains("/page/news/14?sessionCode="));
        assertTrue(texts(video.getWindow().getDecorView()).contains("Highlights of the cup final"));
        // The page's script tells the app its item, as the page does once it has loaded.
        showCommentBar(web, video.getIntent().getStringExtra("url"));
        touch(video.getWindow().getDecorView(), "Favourite");
        settle(() -> texts(video.getWindow().getDecorView()).contains(video.getString(R.string.do_collect)));
        assertTrue(screen(video, "video").contains(video.getString(R.string.do_collect)));
    }
}
