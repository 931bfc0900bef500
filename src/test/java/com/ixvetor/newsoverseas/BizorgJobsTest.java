package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.presenters.GetLifeDataNewPresenter;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.adapters.LifeTopModuleAdapter;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgListActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgListFragment;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgSearchActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ChilBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.HotBizoryFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.MyBizoryFragment;
import com.ixvetor.newsoverseas.ui.home.HomeBizorgFragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import me.yokeyword.fragmentation.SupportActivity;

import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

/** The organisation jobs 56 to 64 (jobs.md section 7), each from the screen the user reaches to its result. */
public class BizorgJobsTest extends AppTestBase {

    @Before
    public void notTheFirstRun() {
        AppPreferences.setRunFirst(true);
        UserPrefs.clear(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").commit();
    }

    @After
    public void newEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** As the base's, with the looper's clock moving, so that delayed starts (a lazy page's first load) run. */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, Class<T> type, Predicate<T> which) {
        if (type.isInstance(root) && which.test((T) root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type, which);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a list's rows, laid out at a phone's size. */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return texts(list);
    }

    /** The main screen, its organisations tab loaded. */
    static HomeBizorgFragment groupsTab(MainActivity main) throws Exception {
        await(() -> !NewsJobsTest.fragments(main, HomeBizorgFragment.class).isEmpty()
                && NewsJobsTest.fragments(main, HomeBizorgFragment.class).get(0).getView() != null);
        HomeBizorgFragment tab = NewsJobsTest.fragments(main, HomeBizorgFragment.class).get(0);
        await(() -> find(tab.getView(), "All groups") != null);
        return tab;
    }

    /** The rows a page's list shows, once it shows the given number. */
    static List<String> listed(Fragment page, int count) throws Exception {
        RecyclerView list = view(page.getView(), RecyclerView.class, r -> r.getAdapter() != null);
        await(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
        return rows(list);
    }

    // ---- job 56: the organisations tab ----

    @Test
    public void theGroupsTabShowsMyGroupsFirstThenTheHotOnes() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeBizorgFragment tab = groupsTab(main);
        await(() -> !NewsJobsTest.fragments(main, MyBizoryFragment.class).isEmpty());
        List<String> mine = listed(NewsJobsTest.fragments(main, MyBizoryFragment.class).get(0), 2);
        assertTrue(mine.toString(), mine.contains("Overseas Chamber of Commerce") && mine.contains("Alumni Club London"));
        tap(tab.getView(), "热门商会");
        List<String> hot = listed(NewsJobsTest.fragments(main, HotBizoryFragment.class).get(0), 3);
        assertEquals("Overseas Chamber of Commerce", hot.get(0));
        assertTrue(hot.toString(), hot.contains("Young Entrepreneurs Circle"));
        main.finish();
    }

    // ---- job 57: the organisation index, from the community tab's module grid ----

    @Test
    public void theGroupsModuleOpensTheOrganisationIndex() throws Exception {
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        final LifeDataNewBean[] life = new LifeDataNewBean[1];
        new GetLifeDataNewPresenter(data -> life[0] = data).getLifeDataNew();
        await(() -> life[0] != null);
        GridView grid = new GridView(host);
        grid.setAdapter(new LifeTopModuleAdapter(host, life[0].getLifeTopModuleList(), 0, 8));
        NewsJobsTest.tap(grid.getAdapter().getView(3, null, grid).findViewById(R.id.ll_main));
        BizorgActivity index = next(host);
        await(() -> !NewsJobsTest.fragments(index, HotBizoryFragment.class).isEmpty());
        List<String> hot = listed(NewsJobsTest.fragments(index, HotBizoryFragment.class).get(0), 3);
        assertTrue(hot.toString(), hot.contains("Alumni Club London"));
        assertTrue(texts(index.getWindow().getDecorView()).contains("Annual dinner on 12 December"));
        index.finish();
        host.finish();
    }

    // ---- job 58: list, search and child organisations ----

    @Test
    public void allGroupsListsEveryGroupMineOnlyTheJoinedAndSearchFindsByName() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(groupsTab(main).getView(), "All groups");
        BizorgListActivity list = next(main);
        await(() -> NewsJobsTest.fragments(list, BizorgListFragment.class).size() == 2);
        List<String> all = listed(NewsJobsTest.fragments(list, BizorgListFragment.class).get(0), 3);
        assertTrue(all.toString(), all.contains("Young Entrepreneurs Circle"));
        List<String> mine = listed(NewsJobsTest.fragments(list, BizorgListFragment.class).get(1), 2);
        assertTrue(mine.toString(), !mine.contains("Young Entrepreneurs Circle"));

        tap(list.getWindow().getDecorView(), list.getString(R.string.search_tip));
        BizorgSearchActivity search = next(list);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("club");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = view(search.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() != null);
        await(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(rows(found).contains("Alumni Club London"));
        search.finish();
        list.finish();
        main.finish();
    }

    // ---- job 59: organisation detail, its child groups and introduction ----

    @Test
    public void aGroupsDetailShowsItsDataChildGroupsAndIntroduction() throws Exception {
        NewsJobsTest.signIn("13800000002");
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        Navigator.openBizorgDetail(host, "1");
        BizorgDetailActivity detail = next(host);
        View root = detail.getWindow().getDecorView();
        await(() -> find(root, "Members") != null);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Overseas Chamber of Commerce") && shown.contains("London"));
        assertTrue(shown.toString(), shown.contains(detail.getString(R.string.has_joined)));
        assertTrue(shown.toString(), shown.contains("简介：A network of business owners living abroad."));
        NewsJobsTest.tap(detail.findViewById(R.id.btn_to_information));
        Activity intro = next(detail);
        assertTrue(texts(intro.getWindow().getDecorView()).contains("A network of business owners living abroad."));
        intro.finish();

        NewsJobsTest.tap(detail.findViewById(R.id.btn_more_chil_bizorg));
        ChilBizorgActivity children = next(detail);
        await(() -> !NewsJobsTest.fragments(children, BizorgListFragment.class).isEmpty());
        List<String> child = listed(NewsJobsTest.fragments(children, BizorgListFragment.class).get(0), 1);
        assertTrue(child.toString(), child.contains("Young Entrepreneurs Circle"));
        children.finish();
        detail.finish();
        host.finish();
    }
}
