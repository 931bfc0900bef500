/*
 * Drives the app's organisation screens end to end in Robolectric against the stub server that
 * AppTestBase starts. Each test signs in, then opens a screen through MainActivity's tabs or
 * through Navigator from a bare SupportActivity host. It taps views as a user would and waits with
 * await until the server's answer changes the screen. Before each test the server is restarted
 * from its seeded data, and the stored user and first-run preferences are reset. The helpers find
 * views by type and predicate, read a RecyclerView's rows after forcing a layout, check a top
 * bar's words, and call on the NewsJobsTest, CommunityJobsTest, MineJobsTest and VideoLiveJobsTest
 * helpers.
 */
package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import com.google.android.material.appbar.AppBarLayout;
import java.util.HashSet;
import java.util.Set;
import android.widget.CheckBox;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.ixvetor.newsoverseas.ui.bizorg.ApplyBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ApplyJoinBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgAddressActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgLinkSearchActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgManageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgPersonnalActivity;
import com.ixvetor.newsoverseas.ui.bizorg.EditBizorgDataActivity;
import com.ixvetor.newsoverseas.ui.bizorg.WriteInfoActivity;
import static org.robolectric.Shadows.shadowOf;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.adapters.MenuPagerAdapter;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgListActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgListFragment;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgSearchActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ChilBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgLiveFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgRedPageFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.HotBizoryFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.MyBizoryFragment;
import com.ixvetor.newsoverseas.ui.home.HomeBizorgFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.FriendsDynamicFragment;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.yokeyword.fragmentation.SupportActivity;

import app.nav.Navigator;
import stubs.server.NewsServer;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

/** The organisation jobs, each from the screen the user reaches to its result. */
public class BizorgJobsTest extends AppTestBase {

    /** Each job starts from the server's own data (the jobs change the groups' members). */
    @Before
    public void freshServer() throws Exception {
        // restartServer reuses the port the App wrote into its host setting at start, so the app's
        // requests reach the fresh server with no new host setting; without the restart, members
        // added or removed by one test would still be there in the next.
        restartServer();
    }

    @Before
    public void notTheFirstRun() {
        // AppStartTest sets this flag and the same area entry before it builds MainActivity
        // directly, so MainActivity can be built here too without going through the launcher's
        // guide and area choice.
        AppPreferences.setRunFirst(true);
        // Drops any account a previous test signed in; each test that needs one calls
        // NewsJobsTest.signIn after this has run.
        UserPrefs.clear(RuntimeEnvironment.getApplication());
        // commit writes synchronously rather than in the background as apply does, so the area is
        // stored before the test's first activity reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").commit();
    }

    /**
     * Depth-first search in layout order that returns the first match, the root itself included,
     * or null. Unlike find it does not skip hidden views, so a caller that needs a visible view
     * puts that into the predicate, as list does.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, Class<T> type, Predicate<T> which) {
        // The cast comes after the isInstance check, so the predicate is only ever given a view of
        // the asked type.
        if (type.isInstance(root) && which.test((T) root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type, which);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen comes to show the text; the next snackbar then shows at once. */
    static void says(View root, String text) throws Exception {
        // await gives up silently after 15 s; the assertion then turns that time-out into a
        // failure that prints every text the screen shows.
        await(() -> texts(root).contains(text));
        assertTrue(texts(root).toString(), texts(root).contains(text));
        // Clears the SnackbarManager's current and next entries, so a snackbar shown by the test's
        // next step appears at once instead of waiting behind this one.
        noSnackbar();
    }

    /** The texts of a list's rows, laid out at a phone's size. */
    static List<String> rows(RecyclerView list) {
        // A RecyclerView only binds as many rows as fit its height. Measuring 1080 px wide exactly
        // and up to 5000 px tall gives room for every row these lists hold; a row that falls below
        // 5000 px would not be bound and its texts would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        // Layout places the children at the measured sizes; texts only then sees them, as it walks
        // visible children in layout order.
        list.layout(0, 0, 1080, 5000);
        return texts(list);
    }

    /** The main screen, its organisations tab loaded. */
    static HomeBizorgFragment groupsTab(MainActivity main) throws Exception {
        // The fragment can exist before its view does; getView is null until the view is created,
        // so both are waited for before the view is used.
        await(() -> !NewsJobsTest.fragments(main, HomeBizorgFragment.class).isEmpty()
                && NewsJobsTest.fragments(main, HomeBizorgFragment.class).get(0).getView() != null);
        HomeBizorgFragment tab = NewsJobsTest.fragments(main, HomeBizorgFragment.class).get(0);
        // The tab's "All groups" entry shows only once its view is inflated and filled, so it
        // marks the tab as ready.
        await(() -> find(tab.getView(), "All groups") != null);
        // bottomTab returns only once the groups page has slid in to x = 0, so later taps land on
        // views inside the window.
        bottomTab(main, "Groups", tab.getView());
        return tab;
    }

    /** Taps the main screen's bottom tab by its word; the screen's frames slide its page in. */
    static void bottomTab(MainActivity main, String word, View page) throws Exception {
        // tap climbs from the word to its nearest clickable parent, here the tab itself inside the
        // tab layout.
        tap(main.findViewById(R.id.tl_main), word);
        int[] at = new int[2];
        // drawn draws the whole decor view on each pass, since the pager moves its page only as
        // frames are drawn. The page's window position goes into at; at[0] == 0 means its left
        // edge has reached the window's left.
        drawn(main.getWindow().getDecorView(), () -> { page.getLocationInWindow(at); return at[0] == 0; });
        // If the slide never finishes within await's 15 s, at still holds the last position read,
        // and the test fails here.
        assertEquals(0, at[0]);
    }

    /** The rows a page's list shows, once it shows the given number. */
    static List<String> listed(Fragment page, int count) throws Exception {
        // Takes the first RecyclerView with an adapter in the page's view; if there is none, the
        // await below throws a NullPointerException from the condition.
        RecyclerView list = view(page.getView(), RecyclerView.class, r -> r.getAdapter() != null);
        // Waits for an exact count rather than a minimum: a list that held 4 rows where 2 are
        // expected keeps waiting until the time-out, and then the assertion fails with the counts.
        await(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
        // The result holds every visible text in the list, so one row can add several entries: a
        // title and its subtitle, for example.
        return rows(list);
    }

    // ---- the organisations tab ----

    @Test
    public void theGroupsTabShowsMyGroupsFirstThenTheHotOnes() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeBizorgFragment tab = groupsTab(main);
        // My groups is the tab's first page; its fragment is added only after the tab's menu
        // loads, so it is waited for before it is counted.
        await(() -> !NewsJobsTest.fragments(main, MyBizoryFragment.class).isEmpty());
        // Two rows: the seeded data gives this account one group it created and one it joined.
        List<String> mine = listed(NewsJobsTest.fragments(main, MyBizoryFragment.class).get(0), 2);
        assertTrue(mine.toString(), mine.contains("Overseas Chamber of Commerce") && mine.contains("Alumni Club London"));
        // pulled up for more, the tab's load-more ends once my groups' next page is in (none is left)
        loadsMore(tab);
        // The tab's own page labels switch its pager; the hot page's fragment then loads its own
        // list, counted below as 3.
        tap(tab.getView(), "热门商会");
        List<String> hot = listed(NewsJobsTest.fragments(main, HotBizoryFragment.class).get(0), 3);
        // Because rows come in layout order, the first text is the first row's name.
        assertEquals("Overseas Chamber of Commerce", hot.get(0));
        assertTrue(hot.toString(), hot.contains("Young Entrepreneurs Circle"));
        // the hot list has no next page; the red list and the lives end theirs once it is in
        loadsMore(tab);
        tap(tab.getView(), "红榜");
        // The red-list fragment is read again on each pass, so the condition holds once the
        // server's seeded title is in that page.
        await(() -> texts(NewsJobsTest.fragments(main, BizorgRedPageFragment.class).get(0).getView()).contains("Harbour city opens new ferry line"));
        loadsMore(tab);
        tap(tab.getView(), "直播");
        await(() -> texts(NewsJobsTest.fragments(main, BizorgLiveFragment.class).get(0).getView()).contains("Alumni pub quiz"));
        loadsMore(tab);
        tap(main.findViewById(R.id.tl_main), "Groups");
        screen(main, "lives-loaded-more");
        // the entry to my groups: "My groups" opens the groups Ben created, counted in the tab's menu
        tap(tab.getView(), "My groups");
        // next waits for the started intent and builds that activity through Robolectric; the
        // variable's type fixes the expected class, so another class fails here with a
        // ClassCastException.
        com.ixvetor.newsoverseas.ui.bizorg.MyBizorgListActivity created = next(main);
        RecyclerView list = view(created.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() != null);
        // rows is called inside the condition so the list is laid out again on each pass after new
        // data arrives; a list that is not laid out shows no texts.
        await(() -> rows(list).contains("Alumni Club London"));
        screen(created, "my-groups");
        // The list holds only the group this account created, not the one it merely belongs to.
        assertTrue(rows(list).toString(), rows(list).contains("Alumni Club London") && !rows(list).contains("Overseas Chamber of Commerce"));
        // Nothing else closes the activities a test built, so each test finishes them at its end.
        created.finish();
        main.finish();
    }

    /** A red-list item of the live type that carries no live opens as news does: the tap opens nothing and marks it read. */
    @Test
    public void aLiveItemWithoutItsLiveInTheRedListIsMarkedRead() throws Exception {
        // Changes the server's stored record for news item 2 before the app loads the red list;
        // the @Before restart brings the seeded record back for the next test.
        VideoLiveJobsTest.stored("news", "infoCentreId", "2").put("infoType", "14");
        NewsJobsTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeBizorgFragment tab = groupsTab(main);
        tap(tab.getView(), "红榜");
        View red = NewsJobsTest.fragments(main, BizorgRedPageFragment.class).get(0).getView();
        await(() -> texts(red).contains("Small shops report a strong autumn"));
        NewsJobsTest.slide(main, "red-list-live-item");
        tap(red, "Small shops report a strong autumn");
        // The read mark shows in the ids AppPrefs keeps; news item 2's id being there means the
        // tap went through the news path.
        assertTrue(app.prefs.AppPrefs.getNewsIds().contains("2"));
        // getNextStartedActivity returns null when no activity was started from MainActivity, so
        // the tap opened nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        main.finish();
    }

    /** Pulled down while my groups show, the tab's refresh ends once the groups are in again. */
    @Test
    public void myGroupsPulledDownEndTheirRefresh() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeBizorgFragment tab = groupsTab(main);
        await(() -> !NewsJobsTest.fragments(main, MyBizoryFragment.class).isEmpty());
        // The tab's one SmartRefreshLayout serves both the pull-down refresh here and the pull-up
        // load-more in loadsMore.
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = tab.getView().findViewById(R.id.refreshLayout);
        // autoRefresh returns true only if it could begin a refresh, as a finger pulling down
        // would.
        assertTrue(pull.autoRefresh());
        // Waiting first for the state to leave None keeps the next wait from passing at once,
        // before the refresh has started.
        await(() -> pull.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None);
        await(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, pull.getState());
        // Still exactly 2 rows: a refresh that appended instead of replacing would leave 4, and
        // listed would fail.
        assertTrue(listed(NewsJobsTest.fragments(main, MyBizoryFragment.class).get(0), 2).contains("Alumni Club London"));
        main.finish();
    }

    /** Pulled up for more, the tab's load-more starts and ends. */
    static void loadsMore(HomeBizorgFragment tab) throws Exception {
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = tab.getView().findViewById(R.id.refreshLayout);
        // autoLoadMore returns true only if the layout began to load the next page.
        assertTrue(more.autoLoadMore());
        await(() -> more.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // Back to None means the load-more ended, either with new rows or with no more left.
        await(() -> more.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, more.getState());
    }

    /** The organisations tab's other entry: a groups channel among the home tab's channels. */
    @Test
    public void aGroupsChannelOnTheHomeTabShowsTheOrganisationsPage() throws Exception {
        // A bare SupportActivity hosts the channel's fragment, so the page runs without
        // MainActivity and its tabs.
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        InfoMenu groups = new InfoMenu();
        // The channel is known to the adapter only by this info type id, and the adapter answers
        // it with a page that holds HotBizoryFragment, as the wait below shows.
        groups.setInfoTypeId("bizType");
        // The adapter starts with an empty list of fragments; setMenuData then builds one page per
        // menu, here one.
        MenuPagerAdapter channels = new MenuPagerAdapter(host.getSupportFragmentManager(), new ArrayList<>());
        channels.setMenuData(host, Collections.singletonList(groups));
        // commitNow adds the page synchronously into the content view, so its fragments exist when
        // the first await runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channels.getItem(0)).commitNow();
        await(() -> !NewsJobsTest.fragments(host, HotBizoryFragment.class).isEmpty());
        List<String> hot = listed(NewsJobsTest.fragments(host, HotBizoryFragment.class).get(0), 3);
        assertTrue(hot.toString(), hot.contains("Overseas Chamber of Commerce") && hot.contains("Alumni Club London"));
        host.finish();
    }

    // ---- the organisation index, from the community tab's module grid ----

    @Test
    public void theGroupsModuleOpensTheOrganisationIndex() throws Exception {
        // This account starts with no member card; the card tests below rely on that seeded state.
        NewsJobsTest.signIn("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !NewsJobsTest.fragments(host, FriendsDynamicFragment.class).isEmpty());
        View modules = NewsJobsTest.fragments(host, FriendsDynamicFragment.class).get(0).getView();
        await(() -> find(modules, "Groups") != null);
        // The Community page is given as the view that must reach x = 0, so the module grid is on
        // screen before "Groups" is tapped.
        bottomTab(host, "Community", modules);
        tap(modules, "Groups");
        BizorgActivity index = next(host);
        await(() -> !NewsJobsTest.fragments(index, HotBizoryFragment.class).isEmpty());
        List<String> hot = listed(NewsJobsTest.fragments(index, HotBizoryFragment.class).get(0), 3);
        assertTrue(hot.toString(), hot.contains("Alumni Club London"));
        // The index page shows the group news title next to the hot list, read from the whole
        // window.
        assertTrue(texts(index.getWindow().getDecorView()).contains("Annual dinner on 12 December"));
        // Alice, with no card, scrolls the page to her "Join" and the live strip; the banner keeps its size
        View lives = index.findViewById(R.id.ll_live);
        await(() -> find(lives, "Council meeting, live") != null);
        // reach scrolls the page until the Join button in lay_to_join is in sight, and fails if it
        // is hidden, sized zero or outside the window.
        reach(find(index.findViewById(R.id.lay_to_join), "Join"));
        reach(find(lives, "Council meeting, live"));
        screen(index, "join-and-lives");
        // The banner's height is the live strip's width divided by 2.3, cut to an int: a strip 900
        // px wide gives 391 px.
        assertEquals((int) (lives.getWidth() / 2.3), index.findViewById(R.id.slider).getHeight());
        index.finish();
        host.finish();
    }

    // ---- list, search and child organisations ----

    @Test
    public void allGroupsListsEveryGroupMineOnlyTheJoinedAndSearchFindsByName() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(groupsTab(main).getView(), "All groups");
        BizorgListActivity list = next(main);
        // The list page holds two BizorgListFragment pages: the first lists all 3 groups, the
        // second the 2 this account joined.
        await(() -> NewsJobsTest.fragments(list, BizorgListFragment.class).size() == 2);
        List<String> all = listed(NewsJobsTest.fragments(list, BizorgListFragment.class).get(0), 3);
        assertTrue(all.toString(), all.contains("Young Entrepreneurs Circle"));
        List<String> mine = listed(NewsJobsTest.fragments(list, BizorgListFragment.class).get(1), 2);
        assertTrue(mine.toString(), !mine.contains("Young Entrepreneurs Circle"));

        // The search entry is found by the app's own search_tip string, so the test follows the
        // strings the app shows.
        tap(list.getWindow().getDecorView(), list.getString(R.string.search_tip));
        BizorgSearchActivity search = next(list);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("club");
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as the
        // keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = view(search.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() != null);
        await(() -> found.getAdapter().getItemCount() > 0);
        // Exactly one match: the lowercase query finds the name spelled with "Club", so the search
        // does not depend on case.
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(rows(found).contains("Alumni Club London"));
        search.finish();
        list.finish();
        main.finish();
    }

    // ---- organisation detail, its child groups and introduction ----

    @Test
    public void aGroupsDetailShowsItsDataChildGroupsAndIntroduction() throws Exception {
        NewsJobsTest.signIn("13800000002");
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // Navigator starts the detail page of group 1 from the host; next then picks up the intent
        // that was started.
        Navigator.openBizorgDetail(host, "1");
        BizorgDetailActivity detail = next(host);
        View root = detail.getWindow().getDecorView();
        // "Members" appears only once the group's data has arrived, so it marks the page as
        // loaded.
        await(() -> find(root, "Members") != null);
        screen(detail, "group-page");
        // The header and the top bar can both lay out a Back; onceOnTop accepts it only in one
        // place, within 80 dp of the top.
        onceOnTop(root, "Back");
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Overseas Chamber of Commerce") && shown.contains("London"));
        assertTrue(shown.toString(), shown.contains(detail.getString(R.string.has_joined)));
        // The introduction is shown after a fixed prefix; the page the tap opens shows it without
        // that prefix, as the next assertion checks.
        assertTrue(shown.toString(), shown.contains("简介：A network of business owners living abroad."));
        tap(root, "简介：A network of business owners living abroad.");
        Activity intro = next(detail);
        assertTrue(texts(intro.getWindow().getDecorView()).contains("A network of business owners living abroad."));
        intro.finish();

        // a member sees the group's posts, with no Apply
        tap(root, "Dynamics");
        // CommunityJobsTest.shows waits for the post's text in the Dynamics page, then reachText
        // scrolls it into sight.
        CommunityJobsTest.shows(root, "Who knows a good bakery near the station?");
        CommunityJobsTest.reachText(root, "Who knows a good bakery near the station?");
        screen(detail, "member-posts");
        // A member's view of the page offers no apply_to_join text.
        assertTrue(!texts(root).contains(detail.getString(R.string.apply_to_join)));

        // the group's lives: its footer asks for the lives after the last one, none, and goes
        tap(root, "Live");
        await(() -> !NewsJobsTest.fragments(detail, BizorgLiveFragment.class).isEmpty());
        // Group 1 has one live; the second live in the seeded data belongs to another group and
        // must not appear.
        List<String> lives = listed(NewsJobsTest.fragments(detail, BizorgLiveFragment.class).get(0), 1);
        assertTrue(lives.toString(), lives.contains("Council meeting, live") && !lives.contains("Alumni pub quiz"));
        screen(detail, "lives");

        // back at the top, the header stands again
        ((AppBarLayout) detail.findViewById(R.id.app_bar)).setExpanded(true, false);
        // getGlobalVisibleRect returns false while the header's child-groups link is wholly
        // clipped, so this waits for frames to bring it back.
        drawn(root, () -> find(root, "More child groups").getGlobalVisibleRect(new Rect()));
        tap(root, "More child groups");
        ChilBizorgActivity children = next(detail);
        await(() -> !NewsJobsTest.fragments(children, BizorgListFragment.class).isEmpty());
        // Group 1 has one child group in the seeded data.
        List<String> child = listed(NewsJobsTest.fragments(children, BizorgListFragment.class).get(0), 1);
        assertTrue(child.toString(), child.contains("Young Entrepreneurs Circle"));
        children.finish();
        // Collapses the header, waits for the top bar's title, then touches Back as a finger would
        // and checks the page is closing.
        backClosesCollapsed(detail, "group-page-collapsed");
        host.finish();
    }

    // ---- applying for a new organisation ----

    @Test
    public void applyingForAGroupAsksForEachRequiredFieldThenSendsTheApplication() throws Exception {
        // a member with a member card and no group of her own: "My groups" opens the form
        NewsJobsTest.signIn("13800000001");
        // Posts the member-card form straight to the stub server as the signed-in account, so the
        // account already has a card before any screen opens.
        MineJobsTest.post("/mobile/bizmember_add.do", "realName=Alice+Martin");
        // Signing in again after the post means whatever signIn stores is read from the server
        // after the card exists.
        NewsJobsTest.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(groupsTab(main).getView(), "My groups");
        ApplyBizorgActivity apply = next(main);
        View root = apply.getWindow().getDecorView();
        // The form's title sits below the fold; reach scrolls to it and fails if it is hidden.
        reach(find(root, apply.getString(R.string.grp51_apply_title)));
        screen(apply, "new-group-form");
        onceOnTop(root, "Back");
        // Compares the two words' y positions in the window; equal y fails as well.
        above(root, "Get code", "Save");
        NewsJobsTest.tap(apply.findViewById(R.id.btn_save));
        // Each save reports the first missing field: the group name first, then the logo, then the
        // terms box, as the steps below show.
        says(root, "请填写商会名称");
        ((EditText) apply.findViewById(R.id.ed_bizory_name)).setText("Lyon Photographers");
        NewsJobsTest.tap(apply.findViewById(R.id.btn_save));
        says(root, "请上传商会LOGO");
        // the ID photo through the picker, then the logo through the crop page (each upload is
        // routed by the picture last asked for)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.config.AppConfig.storagePermissions());
        NewsJobsTest.tap(apply.findViewById(R.id.iv_idcard));
        permissionsChecked();
        // peek leaves the request in place, so the next line can take it.
        await(() -> shadowOf(apply).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        // receiveResult delivers the picked picture to the form as the picker's answer to that
        // request.
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, CommunityJobsTest.picked(CommunityJobsTest.picture("id.png")));
        // tv_changeImg shows once the picture for the ID photo is set.
        await(() -> apply.findViewById(R.id.tv_changeImg).getVisibility() == View.VISIBLE);
        tap(root, "Choose the group's logo");
        Activity logoPicker = MineJobsTest.picker(apply);
        tap(logoPicker.getWindow().getDecorView(), "取消");
        // The intent the picker was opened with is handed back to receiveResult, so the result
        // reaches the request that opened it.
        Intent crop = logoPicker.getIntent();
        ArrayList<String> logo = new ArrayList<>(Collections.singletonList(CommunityJobsTest.picture("logo.png").getPath()));
        shadowOf(apply).receiveResult(crop, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", logo));
        // No view marks the end of the logo's upload, so await just runs the looper for 1.5 s of
        // wall time to let the server's answer arrive.
        long uploaded = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > uploaded);
        ((EditText) apply.findViewById(R.id.ed_your_name)).setText("Alice Martin");
        ((TextView) apply.findViewById(R.id.ed_certificate_num)).setText("X1234567");
        NewsJobsTest.tap(apply.findViewById(R.id.btn_save));
        says(root, "请勾选《服务条款》及《隐私政策》");
        ((CheckBox) apply.findViewById(R.id.imgbtn_check_agreemen)).setChecked(true);
        NewsJobsTest.tap(apply.findViewById(R.id.btn_save));
        // lay_success shows only after the server accepted the application.
        await(() -> apply.findViewById(R.id.lay_success).getVisibility() == View.VISIBLE);
        reach(find(root, "Your application was sent. The group opens once it has been reviewed."));
        screen(apply, "sent");
        apply.finish();
        // the application is kept: the page opened again fills it back in
        tap(groupsTab(main).getView(), "My groups");
        ApplyBizorgActivity again = next(main);
        // The form opened again is filled from the application the server kept, so the name
        // arrives after the page opens and is waited for.
        await(() -> "Lyon Photographers".equals(((EditText) again.findViewById(R.id.ed_bizory_name)).getText().toString()));
        assertEquals("X1234567", ((TextView) again.findViewById(R.id.ed_certificate_num)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_changeImg).getVisibility());
        backClosesCollapsed(again, "new-group-collapsed");
        main.finish();
    }

    /** Each word stands once on the screen, in its top bar (the header's word laid on the top bar's own counts once). */
    static void onceOnTop(View root, String... words) {
        // Checks each word in turn and fails on the first that is missing, doubled or too low.
        for (String word : words) {
            // Rect's equals compares coordinates, so a word drawn twice at the same place adds one
            // rectangle to the set and counts once.
            Set<Rect> at = new HashSet<>();
            places(root, word, at);
            // The limit is 80 dp in pixels: at a density of 3 a rectangle must end above y = 240.
            assertTrue(word + " at " + at, at.size() == 1 && at.iterator().next().bottom < 80 * root.getResources().getDisplayMetrics().density);
        }
    }

    private static void places(View view, String word, Set<Rect> at) {
        Rect seen = new Rect();
        // Unlike find, this matches the text exactly, without trimming; getGlobalVisibleRect is
        // false for a view that is wholly clipped, which is then not counted.
        if (view instanceof TextView && view.isShown() && word.equals(((TextView) view).getText().toString()) && view.getGlobalVisibleRect(seen)) {
            at.add(seen);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            places(((ViewGroup) view).getChildAt(i), word, at);
        }
    }

    /** With the header scrolled away, the top bar shows its title, and touching its Back closes the page. */
    static void backClosesCollapsed(Activity page, String name) throws Exception {
        ((AppBarLayout) page.findViewById(R.id.app_bar)).setExpanded(false, false);
        // The title in the top bar shows only once frames have drawn the collapse, so drawn keeps
        // drawing until it is shown.
        drawn(page.getWindow().getDecorView(), () -> page.findViewById(R.id.tv_title).isShown());
        screen(page, name);
        // touch sends a down and an up at the middle of the word under app_bar, so whichever view
        // lies on top there takes the touch.
        touch(page.findViewById(R.id.app_bar), "Back");
        // isFinishing is true once the page has called finish.
        assertTrue(page.isFinishing());
    }

    /** Taps the view of the list row that shows the text. */
    static void tapInRow(RecyclerView list, String text, int id) {
        // Laying the list out first binds its rows, so getChildCount counts them; only bound rows
        // are searched.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // Taps the view with the given id in the first row whose texts include the text.
                NewsJobsTest.tap(row.findViewById(id));
                return;
            }
        }
        // The error lists the rows' texts so a missing name can be seen at once.
        throw new AssertionError("no row shows " + text + " in " + rows(list));
    }

    static RecyclerView list(Activity activity) {
        // Only the RecyclerView's own visibility is checked, not its parents'.
        return view(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() != null && r.getVisibility() == View.VISIBLE);
    }

    // ---- joining an organisation ----

    @Test
    public void joiningAsksForTheMemberCardThenAnApplicationAndAnInvitationCodeJoinsAtOnce() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // Opens the groups list page directly from the host with the argument "0".
        Navigator.openBizorgList(host, "0");
        BizorgListActivity groups = next(host);
        await(() -> NewsJobsTest.fragments(groups, BizorgListFragment.class).size() == 2);
        BizorgListFragment all = NewsJobsTest.fragments(groups, BizorgListFragment.class).get(0);
        // Waiting for the 3 rows first makes sure the row tapped next exists.
        listed(all, 3);
        RecyclerView rows = view(all.getView(), RecyclerView.class, r -> r.getAdapter() != null);
        // An account without a member card is sent to the card form by this button.
        tapInRow(rows, "Overseas Chamber of Commerce", R.id.btn_apply);
        // without a member card, the card comes first, then the group's page
        WriteInfoActivity card = next(groups);
        ((EditText) card.findViewById(R.id.ed_name)).setText("Alice Martin");
        ((CheckBox) card.findViewById(R.id.imgbtn_check_agreemen)).setChecked(true);
        NewsJobsTest.tap(card.findViewById(R.id.btn_save));
        // After the card is saved, the app goes on to the group's page the account asked to join.
        BizorgDetailActivity detail = next(card);
        await(() -> find(detail.getWindow().getDecorView(), detail.getString(R.string.apply_to_join)) != null);
        screen(detail, "outsider-apply");
        NewsJobsTest.tap(detail.findViewById(R.id.btn_apply));
        ApplyJoinBizorgActivity apply = next(detail);
        screen(apply, "apply");
        onceOnTop(apply.getWindow().getDecorView(), "Back");
        NewsJobsTest.tap(apply.findViewById(R.id.btn_save));
        // Saving with an empty introduction is refused with this message and nothing is sent.
        says(apply.getWindow().getDecorView(), "请输入申请信息");
        ((EditText) apply.findViewById(R.id.ed_introduce)).setText("I run a bakery in Camden.");
        NewsJobsTest.tap(apply.findViewById(R.id.btn_save));
        await(() -> apply.findViewById(R.id.lay_success).getVisibility() == View.VISIBLE);
        says(apply.getWindow().getDecorView(), "Application sent");
        // the application waits: the group's page says so
        await(() -> find(detail.getWindow().getDecorView(), detail.getString(R.string.to_audit)) != null);
        assertTrue(find(detail.getWindow().getDecorView(), detail.getString(R.string.to_audit)) != null);
        backClosesCollapsed(apply, "join-group-collapsed");
        detail.finish();

        // with the group's invitation code (a wrong one is refused), the member joins at once
        tapInRow(rows, "Young Entrepreneurs Circle", R.id.btn_apply);
        ApplyJoinBizorgActivity invited = next(groups);
        ((EditText) invited.findViewById(R.id.ed_introduce)).setText("Founder of a small bakery.");
        ((EditText) invited.findViewById(R.id.ed_invitation_code)).setText("JOIN1X");
        NewsJobsTest.tap(invited.findViewById(R.id.btn_save));
        // The refused code answers with a toast, not with a change on the page, so the toast's
        // text is waited for.
        await(() -> ShadowToast.getTextOfLatestToast().contains("invitation"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("invitation code is not valid"));
        ((EditText) invited.findViewById(R.id.ed_invitation_code)).setText("join3x");
        NewsJobsTest.tap(invited.findViewById(R.id.btn_save));
        await(() -> invited.findViewById(R.id.lay_success).getVisibility() == View.VISIBLE);
        says(invited.getWindow().getDecorView(), "加入成功");
        // The success layout's back button opens the joined group's page rather than simply
        // closing.
        NewsJobsTest.tap(invited.findViewById(R.id.btn_back));
        BizorgDetailActivity joined = next(invited);
        await(() -> find(joined.getWindow().getDecorView(), joined.getString(R.string.has_joined)) != null);
        assertTrue(texts(joined.getWindow().getDecorView()).contains("Young Entrepreneurs Circle"));
        joined.finish();
        groups.finish();
        host.finish();
    }

    // ---- the member card, filled in and edited ----

    @Test
    public void theMemberCardIsFilledInShownAndEdited() throws Exception {
        // a member with a card and no group: her card shows her name, WeChat and "Apply to join" on the first screen
        NewsJobsTest.signIn("13800000001");
        // This post fills in the card's name, contact and introduction, which the card page shows
        // once opened.
        MineJobsTest.post("/mobile/bizmember_add.do", "realName=Alice+Martin&wechat=alice_m&introduce=Bakes+in+Camden.");
        NewsJobsTest.signIn("13800000001");
        MainActivity aliceMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(groupsTab(aliceMain).getView(), "My card");
        BizorgPersonnalActivity alice = next(aliceMain);
        View applyToJoin = alice.findViewById(R.id.btn_apply);
        // The Apply button shows once the card has loaded and the account is seen to have no
        // group.
        await(applyToJoin::isShown);
        screen(alice, "card-no-groups");
        onceOnTop(alice.getWindow().getDecorView(), "Back", "Share");
        press(alice.findViewById(R.id.tv_weixin));
        press(applyToJoin);
        // A scroll of 0 after both presses means reach never had to scroll: both views lie on the
        // first screen.
        assertEquals("both on the first screen", 0, alice.findViewById(R.id.scrollView).getScrollY());
        BizorgListActivity groups = next(alice);
        screen(groups, "apply-to-join");
        groups.finish();
        alice.finish();
        aliceMain.finish();

        // a member who joins through the app writes the card first (each seeded member has one)
        assertTrue(MineJobsTest.signInWithCode("13800000004"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(groupsTab(main).getView(), "My card");
        WriteInfoActivity write = next(main);
        View root = write.getWindow().getDecorView();
        // screen returns the texts it printed, so the form's public_members text is checked in the
        // same step.
        assertTrue(screen(write, "card-form").contains(write.getString(R.string.grp51_public_members)));
        // "Change avatar" opens the app's picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.config.AppConfig.storagePermissions());
        tap(root, "Change avatar");
        tap(MineJobsTest.picker(write).getWindow().getDecorView(), "取消");
        noSnackbar(); // Alice's long "Copied" (her card, now closed) holds the app's one snackbar place: Save's would queue behind it
        // Saving with no name shows the first missing field's message.
        NewsJobsTest.tap(write.findViewById(R.id.btn_save));
        says(root, "请填商会昵称");
        ((EditText) write.findViewById(R.id.ed_name)).setText("Dana Reed");
        ((EditText) write.findViewById(R.id.ed_personal_induction)).setText("Editor at the city desk.");
        ((EditText) write.findViewById(R.id.ed_weixin)).setText("dana_reed");
        NewsJobsTest.tap(write.findViewById(R.id.btn_save));
        says(root, "请勾选《服务条款》及《隐私政策》");
        ((CheckBox) write.findViewById(R.id.imgbtn_check_agreemen)).setChecked(true);
        NewsJobsTest.tap(write.findViewById(R.id.btn_save));
        // A successful save closes the form.
        await(write::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        tap(groupsTab(main).getView(), "My card");
        BizorgPersonnalActivity card = next(main);
        TextView name = card.findViewById(R.id.tv_info_nickname);
        // The card's nickname is filled from the server after the page opens, so it is waited for.
        await(() -> "Dana Reed".equals(name.getText().toString()));
        assertEquals("dana_reed", ((TextView) card.findViewById(R.id.tv_weixin)).getText().toString());
        NewsJobsTest.tap(card.findViewById(R.id.tv_edit_info));
        WriteInfoActivity edit = next(card);
        EditText editName = edit.findViewById(R.id.ed_name);
        await(() -> "Dana Reed".equals(editName.getText().toString()));
        editName.setText("Dana Reed-Cole");
        NewsJobsTest.tap(edit.findViewById(R.id.btn_save));
        await(edit::isFinishing);
        // Closing the card first, then opening a new one, makes it load again from the server, so
        // the edited name must come from there.
        card.finish();
        tap(groupsTab(main).getView(), "My card");
        BizorgPersonnalActivity edited = next(main);
        await(() -> "Dana Reed-Cole".equals(((TextView) edited.findViewById(R.id.tv_info_nickname)).getText().toString()));
        assertEquals("Dana Reed-Cole", ((TextView) edited.findViewById(R.id.tv_info_nickname)).getText().toString());
        backClosesCollapsed(edited, "member-card-collapsed");

        // Ben's card, from the chamber's members: his two groups, each once; the footer's next page ends the list
        tap(groupsTab(main).getView(), "Overseas Chamber of Commerce");
        // The group's name on the groups tab opens its detail page.
        BizorgDetailActivity chamber = next(main);
        await(() -> find(chamber.getWindow().getDecorView(), "Members") != null);
        tap(chamber.getWindow().getDecorView(), "Members");
        BizorgAddressActivity book = next(chamber);
        // list(book) is looked up again on each pass, and rows lays it out, so the condition holds
        // once the members have arrived.
        await(() -> rows(list(book)).contains("Ben Carter"));
        tap(book.getWindow().getDecorView(), "Ben Carter");
        BizorgPersonnalActivity ben = next(book);
        // The card's list may not exist yet, so it is checked for null before its rows and its
        // count of 2.
        await(() -> list(ben) != null && rows(list(ben)).contains("Alumni Club London") && list(ben).getAdapter().getItemCount() == 2);
        RecyclerView bens = list(ben);
        List<String> shown = screen(ben, "bens-groups");
        assertEquals(shown.toString(), 2, bens.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("Overseas Chamber of Commerce") && !shown.contains("Young Entrepreneurs Circle"));
        // City Desk's card, from the same members: its name and its two groups
        tap(book.getWindow().getDecorView(), "City Desk");
        BizorgPersonnalActivity desk = next(book);
        await(() -> list(desk) != null && list(desk).getAdapter().getItemCount() == 2);
        List<String> desks = screen(desk, "city-desk");
        assertEquals("City Desk", ((TextView) desk.findViewById(R.id.tv_info_nickname)).getText().toString());
        // containsAll checks both names, whatever their order in the list.
        assertTrue(desks.toString(), rows(list(desk)).containsAll(java.util.Arrays.asList("Overseas Chamber of Commerce", "Young Entrepreneurs Circle")));
        main.finish();
    }

    // ---- editing a group's data ----

    @Test
    public void theCreatorEditsTheGroupsDataFromItsManagementPage() throws Exception {
        NewsJobsTest.signIn("13800000002");
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // Group 2 is the one this account created, so its detail page offers "Manage".
        Navigator.openBizorgDetail(host, "2");
        BizorgDetailActivity detail = next(host);
        await(() -> find(detail.getWindow().getDecorView(), "Manage") != null);
        tap(detail.getWindow().getDecorView(), "Manage");
        BizorgManageActivity manage = next(detail);
        NewsJobsTest.tap(manage.findViewById(R.id.btn_edit_bizorg_data));
        EditBizorgDataActivity edit = next(manage);
        EditText name = edit.findViewById(R.id.ed_name);
        // The form is filled from the server after it opens, so the name is waited for.
        await(() -> "Alumni Club London".equals(name.getText().toString()));
        assertEquals("Former students meeting once a month in London.", ((EditText) edit.findViewById(R.id.ed_personal_induction)).getText().toString());
        name.setText("Alumni Club of London");
        ((EditText) edit.findViewById(R.id.ed_personal_induction)).setText("Former students meeting every month.");
        NewsJobsTest.tap(edit.findViewById(R.id.btn_save));
        await(edit::isFinishing);
        // The save's success toast is compared word for word.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        detail.finish();
        // The detail is opened anew so that it loads the edited name and introduction from the
        // server.
        Navigator.openBizorgDetail(host, "2");
        BizorgDetailActivity again = next(host);
        await(() -> texts(again.getWindow().getDecorView()).contains("Alumni Club of London"));
        assertTrue(texts(again.getWindow().getDecorView()).contains("简介：Former students meeting every month."));
        again.finish();

        // a member who is not the group's creator is refused, and the page stays
        Navigator.openEditBizorgData(host, "1");
        EditBizorgDataActivity other = next(host);
        await(() -> "Overseas Chamber of Commerce".equals(((EditText) other.findViewById(R.id.ed_name)).getText().toString()));
        NewsJobsTest.tap(other.findViewById(R.id.btn_save));
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("only"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("only"));
        // The page is not closing after the refusal.
        assertTrue(!other.isFinishing());
        other.finish();
        manage.finish();
        host.finish();
    }

    // ---- the members' address book, search and removal ----

    @Test
    public void anAdministratorFindsAndRemovesAMemberFromTheAddressBook() throws Exception {
        // This seeded account administers group 1 and so may remove members.
        NewsJobsTest.signIn("13800000003");
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        Navigator.openBizorgDetail(host, "1");
        BizorgDetailActivity detail = next(host);
        await(() -> find(detail.getWindow().getDecorView(), "Members") != null);
        tap(detail.getWindow().getDecorView(), "Members");
        BizorgAddressActivity book = next(detail);
        RecyclerView members = list(book);
        await(() -> members.getAdapter().getItemCount() == 2);
        List<String> shown = rows(members);
        assertTrue(shown.toString(), shown.contains("City Desk") && shown.contains("Ben Carter"));
        assertTrue(shown.toString(), shown.contains("President"));

        tap(book.getWindow().getDecorView(), "Search members by name");
        BizorgLinkSearchActivity search = next(book);
        EditText field = search.findViewById(R.id.et_search);
        // The member search's hint is lowercased before the check, so any case of "group" fails
        // it.
        assertTrue(field.getHint().toString(), !field.getHint().toString().toLowerCase().contains("group"));
        screen(search, "member-search");
        field.setText("ben");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = list(search);
        await(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(rows(found).contains("Ben Carter"));
        // a second search on the same page shows its own rows
        field.setText("desk");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // found is the same RecyclerView as before; the new search's row is waited for, and a
        // count of 1 then shows the earlier result was replaced, not added to.
        await(() -> rows(found).contains("City Desk"));
        assertEquals(1, found.getAdapter().getItemCount());
        screen(search, "second-search");
        search.finish();

        // the creator's own row has no remove button; Ben's has
        rows(members);
        tapInRow(members, "Ben Carter", R.id.btn_delete);
        // The delete button shows a confirmation dialog; ShadowDialog returns the latest dialog
        // shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), "Delete");
        await(() -> members.getAdapter().getItemCount() == 1);
        // The first text in layout order is the remaining row's name.
        assertEquals(Collections.singletonList("City Desk"), rows(members).subList(0, 1));
        book.finish();
        detail.finish();
        // the group now counts one member
        Navigator.openBizorgDetail(host, "1");
        BizorgDetailActivity again = next(host);
        // The member count is read from the reopened page, which loads it from the server.
        await(() -> "1".equals(((TextView) again.findViewById(R.id.tv_member_num)).getText().toString()));
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_member_num)).getText().toString());
        again.finish();
        host.finish();
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void aPlainMemberMayNotRemoveMembersAndAGuestIsAskedToLogIn() throws Exception {
        // Ben is a plain member of the chamber: the address book offers him no remove button
        NewsJobsTest.signIn("13800000002");
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // Opens the address book straight from the host, without the detail page.
        Navigator.openBizorgAddress(host, "1");
        BizorgAddressActivity book = next(host);
        RecyclerView members = list(book);
        await(() -> members.getAdapter().getItemCount() == 2);
        rows(members);
        // Every bound row's delete button is GONE for a plain member, the creator's row included.
        for (int i = 0; i < members.getChildCount(); i++) {
            assertEquals(View.GONE, members.getChildAt(i).findViewById(R.id.btn_delete).getVisibility());
        }
        book.finish();
        // logged out, applying to join asks for the login first
        UserPrefs.clear(RuntimeEnvironment.getApplication());
        Navigator.openBizorgDetail(host, "3");
        BizorgDetailActivity detail = next(host);
        await(() -> find(detail.getWindow().getDecorView(), detail.getString(R.string.apply_to_join)) != null);
        NewsJobsTest.tap(detail.findViewById(R.id.btn_apply));
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The short class name may carry the package; the regex drops everything up to the last
        // dot, so only the simple name is compared.
        assertEquals("LoginActivity", shadowOf(detail).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        detail.finish();
        host.finish();
    }
}
