package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvetor.libs.httprequest.entities.AreaConfigBean;
import com.ixvetor.newsoverseas.ui.GuideActivity;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.MainFragment;
import com.ixvetor.newsoverseas.ui.StartActivity;
import com.ixvetor.newsoverseas.ui.home.CityAreaFragment;
import com.ixvetor.newsoverseas.ui.home.CitySelect2Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPreferences;

/**
 * The app's start, as its users start it: the launcher, on the first run the guide and the area
 * choice, then the main screen with the tabs the server configures for that area.
 */
public class AppStartTest extends AppTestBase {

    /** The manifest's launcher activity, started as the launcher starts it. */
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return open(main);
    }

    @Test
    public void firstRunGoesThroughTheGuideAndTheAreaChoiceToTheConfiguredTabs() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        screen(start, "1-start");

        GuideActivity guide = next(start);
        screen(guide, "2-guide");
        press(guide.findViewById(R.id.tv_skip));

        CitySelect2Activity areas = next(guide);
        View root = areas.getWindow().getDecorView();
        await(() -> find(root, "United Kingdom") != null);
        screen(areas, "3-area-choice");
        // the area choice's recommended areas: a white panel headed by its words
        await(() -> areas.getFragmentManager().findFragmentByTag("areadialog") != null);
        android.app.DialogFragment recommended = (android.app.DialogFragment) areas.getFragmentManager().findFragmentByTag("areadialog");
        assertTrue(screen(recommended.getDialog().getWindow().getDecorView(), "area-dialog").contains(areas.getString(R.string.grp51_hot_areas)));
        // the area choice by a continent: its page lists its areas, which are picked by their names
        tap(root, "Europe");
        View europe = NewsJobsTest.fragments(areas, CityAreaFragment.class).get(0).getView();
        await(() -> find(europe, "France") != null && find(europe, "France").getHeight() > 0);
        screen(areas, "3-area-europe");
        assertTrue(find(europe, "France").getHeight() > 0);
        tap(europe, "United Kingdom");

        MainActivity main = next(areas);
        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        await(() -> tabs.getTabCount() > 0);
        List<String> shown = screen(main, "4-main");
        assertTrue(tabs.getTabCount() > 1);
        assertTrue(shown.contains(tabs.getTitleView(0).getText().toString()));
    }

    /** A menu item of a type with no page here gets no tab; the tabs around it keep their names. */
    @Test
    public void aMenuItemOfAnUnknownTypeGetsNoTab() throws Exception {
        AppPreferences.setRunFirst(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("public_sp", 0).edit().putString("country_areaId17", "44").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        await(() -> tabs.getTabCount() > 1);
        AreaConfigBean config = new AreaConfigBean();
        config.setAreaState("2");
        config.setAreaMenuList(new ArrayList<>(Arrays.asList(menu("News", "1"), menu("Later", "8"), menu("Me", "5"))));
        NewsJobsTest.fragments(main, MainFragment.class).get(0).areaConfigSuccess(config);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Me", tabs.getTitleView(1).getText().toString());
    }

    static AreaConfigBean.AreaMenuListBean menu(String name, String type) {
        AreaConfigBean.AreaMenuListBean item = new AreaConfigBean.AreaMenuListBean();
        item.setAmName(name);
        item.setAmType(type);
        item.setSelected("0");
        return item;
    }
}
