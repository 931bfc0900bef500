package com.ixvetor.newsoverseas;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.presenters.GetLifeDataNewPresenter;
import com.ixvetor.libs.httprequest.presenters.UserCustomPresenter;
import com.ixvetor.newsoverseas.ui.Life.FoodListFragment;
import com.ixvetor.newsoverseas.ui.Life.MultiTabLifeFrg;
import com.ixvetor.newsoverseas.ui.adapters.HotSpotEntryAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LifeServiceAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LifeTopModuleAdapter;
import com.ixvetor.newsoverseas.ui.customization.CustomizationActivity;
import com.ixvetor.newsoverseas.ui.customization.fragment.InterestFragment;
import com.ixvetor.newsoverseas.ui.mine.SettingFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.event.StartFragmentEvent;
import app.toolbar.ActionBarFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The life-service and customization jobs, from the screen the user reaches, against the server replacement. */
public class LifeJobsTest extends AppTestBase {

    /** As the base's, with the looper's clock moving too, so that delayed starts (a list's first load) run. */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A page host whose root is the given page; the pages it asks for are pushed as MainFragment.startBrother does. */
    private SupportActivity host(SupportFragment root) throws Exception {
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        host.loadRootFragment(android.R.id.content, root);
        EventBus.getDefault().register(pageStarter = new PageStarter(host));
        await(root::isResumed);
        return host;
    }

    private PageStarter pageStarter;

    @After
    public void stopPageStarter() {
        if (pageStarter != null) EventBus.getDefault().unregister(pageStarter);
    }

    public static class PageStarter {
        final SupportActivity host;
        PageStarter(SupportActivity host) { this.host = host; }
        @Subscribe
        public void startBrother(StartFragmentEvent event) {
            host.start((SupportFragment) event.source);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, Predicate<T> which) {
        if (type.isInstance(root) && which.test((T) root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, which);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(View v) {
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    // ---- browse life modules (job 110) ----

    @Test
    public void browseLifeModuleToItsServiceList() throws Exception {
        SupportActivity host = host(new SupportFragment());
        // the community tab's module grid, on the life data the server answers
        final LifeDataNewBean[] life = new LifeDataNewBean[1];
        new GetLifeDataNewPresenter(data -> life[0] = data).getLifeDataNew();
        await(() -> life[0] != null);
        GridView grid = new GridView(host);
        grid.setAdapter(new LifeTopModuleAdapter(host, life[0].getLifeTopModuleList(), 0, 8));
        tap(grid.getAdapter().getView(0, null, grid).findViewById(R.id.ll_main));
        await(() -> host.getTopFragment() instanceof MultiTabLifeFrg);
        View root = host.getWindow().getDecorView();
        RecyclerView[] entries = new RecyclerView[1];
        await(() -> (entries[0] = find(root, RecyclerView.class, r -> r.getAdapter() instanceof HotSpotEntryAdapter && r.getAdapter().getItemCount() > 0)) != null);
        tap(entries[0].getChildAt(0).findViewById(R.id.jump_entry));
        await(() -> host.getTopFragment() instanceof FoodListFragment);
        RecyclerView list = find(host.getTopFragment().getView(), RecyclerView.class, r -> r.getAdapter() instanceof LifeServiceAdapter);
        await(() -> ((LifeServiceAdapter) list.getAdapter()).getList().size() > 0);
        List<String> titles = new ArrayList<>();
        for (FoodZone.ListBean service : ((LifeServiceAdapter) list.getAdapter()).getList()) titles.add(service.getTitle());
        assertEquals(Arrays.asList("Noodle bar near the station", "Home-style dumplings"), titles);
    }

    // ---- personalised content setup (job 118) ----

    @Test
    public void customizationSavesSexAndInterests() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity settings = host(SettingFragment.newInstance(new Bundle()));
        tap(settings.findViewById(R.id.rl_customization));
        CustomizationActivity host = next(settings);
        Fragment sex = host.getTopFragment();
        tap(sex.getView().findViewById(R.id.iv_sex_woman));
        tap(sex.getView().findViewById(R.id.bt_next));
        await(() -> host.getTopFragment() != sex);
        // the birthday and hometown step is skipped
        tap(((ActionBarFragment) host.getTopFragment()).getTitleBar().getRightText());
        await(() -> host.getTopFragment() instanceof InterestFragment);
        Fragment interests = host.getTopFragment();
        GridView grid = interests.getView().findViewById(R.id.gv_interest);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 3);
        tap(grid.getAdapter().getView(1, null, grid));
        tap(grid.getAdapter().getView(3, null, grid));
        tap(interests.getView().findViewById(R.id.bt_next));

        final UserCustom[] saved = new UserCustom[1];
        await(() -> {
            new UserCustomPresenter(res -> saved[0] = res).getUserCustom();
            await(() -> saved[0] != null);
            return saved[0].getUserCustomInterestList().size() == 2;
        });
        assertEquals("0", saved[0].getMemberSex());
        assertEquals("2", saved[0].getUserCustomInterestList().get(0).getCustominterestid());
    }
}
