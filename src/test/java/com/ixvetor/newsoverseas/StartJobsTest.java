package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import com.ixvetor.libs.utils.ActivityManager2;
import com.ixvetor.newsoverseas.receiver.XiaoMiReceiver;
import com.ixvetor.newsoverseas.ui.AdvertisingActivity;
import com.ixvetor.newsoverseas.ui.HWPushActivity;
import com.ixvetor.newsoverseas.ui.IpConnectAty;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.StartActivity;
import com.ixvetor.newsoverseas.ui.home.CitySelect2Activity;
import com.ixvetor.newsoverseas.ui.home.NewsDetailsActivity;
import com.ixvetor.newsoverseas.ui.home.SearchCityActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.activity.PublishNewsVideoActivity;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPreferences;
import com.ixvetor.libs.httprequest.entities.ListBeanX;

import app.image2.AppUtils;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import uievents.SettingTipEvent;
import events.ShortcutListEvent;

/** The jobs of the start area, each from its entry to its result. */
public class StartJobsTest extends AppTestBase {

    @Before
    public void notTheFirstRun() {
        AppPreferences.setRunFirst(true);
        ListBeanX uk = new ListBeanX();
        uk.setAid("44");
        uk.setName("United Kingdom");
        AppUtils.saveListCity(app(), uk);
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The ad stored by the last start is shown; tapping it opens its target. */
    @Test
    public void splashShowsTheStoredAdAndItsTapOpensTheTarget() throws Exception {
        StartActivity first = start(StartActivity.class, null).get();
        await(() -> !AppPrefs.getAppAd1().isEmpty());
        first.finish();

        StartActivity start = start(StartActivity.class, null).get();
        await(() -> start.findViewById(R.id.skip_button).getVisibility() == android.view.View.VISIBLE);
        screen(start, "splash-ad");
        press(start.findViewById(R.id.splash_image));
        List<String> opened = Arrays.asList(shadowOf(start).getNextStartedActivity().getComponent().getClassName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(opened.contains(MainActivity.class.getName()));
        assertTrue("the ad's news target opens over the main screen", opened.contains(NewsDetailsActivity.class.getName()));
    }

    /** The start ad is asked for at the phone's position (as the location service keeps it): the ad placed near it is stored. */
    @Test
    public void theStartAdIsTheOnePlacedNearThePhone() throws Exception {
        app().getSharedPreferences("app_sp", 0).edit().putString("latitude", "51.5074").putString("lngitude", "-0.1278").commit();
        start(StartActivity.class, null);
        await(() -> !AppPrefs.getAppAd1().isEmpty());
        assertTrue(AppPrefs.getAppAd1(), AppPrefs.getAppAd1().contains("London markets"));
    }

    /** Back after 30 minutes in the background, the ad screen comes again; not after 25. */
    @Test
    public void theAdComesAgainOnlyAfterHalfAnHourInTheBackground() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        AppPreferences.setAdvertCountdown(now - 1500);
        ActivityController<MainActivity> soon = start(MainActivity.class, null);
        assertNull(shadowOf(soon.get()).getNextStartedActivity());
        soon.pause().stop();

        AppPreferences.setAdvertCountdown(now - 1800);
        Activity late = start(MainActivity.class, null).get();
        Intent again = shadowOf(late).getNextStartedActivity();
        while (again != null && !AdvertisingActivity.class.getName().equals(again.getComponent().getClassName())) {
            again = shadowOf(late).getNextStartedActivity();
        }
        assertNotNull(again);
    }

    /** The area choice by search, from the home tab's area name: the area search lists each area whose name holds the word, none for a stray word; the pick is the app's area. */
    @Test
    public void areaSearchFindsTheAreasByNameAndThePickIsSaved() throws Exception {
        MainActivity main = start(MainActivity.class, null).get();
        await(() -> find(main.getWindow().getDecorView(), "United Kingdom") != null);
        screen(main, "home-area");
        tap(main.getWindow().getDecorView(), "United Kingdom");
        Activity areas = next(main);
        assertTrue(areas instanceof CitySelect2Activity);
        assertTrue(screen(areas, "areas").containsAll(Arrays.asList("Back", "Language")));
        press(areas.findViewById(R.id.query));
        SearchCityActivity search = next(areas);
        View root = search.getWindow().getDecorView();
        RecyclerView found = search.findViewById(R.id.rv_history);
        EditText word = search.findViewById(R.id.et_search);
        word.setText("United");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> found.getAdapter().getItemCount() == 2);
        screen(search, "area-search");
        assertTrue(texts(root).containsAll(Arrays.asList("United Kingdom", "United States")));

        word.setText("Atlantis");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> found.getAdapter().getItemCount() == 0);
        assertEquals(0, found.getAdapter().getItemCount());

        word.setText("States");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> find(root, "United States") != null);
        tap(root, "United States");
        assertTrue(next(search) instanceof MainActivity);
        assertEquals("1", AppPrefs.getCountryAreaId(search));
    }

    /** The "+" menu lists the server's shortcut groups. */
    @Test
    public void quickPublishMenuShowsTheServersShortcuts() throws Exception {
        MainActivity main = start(MainActivity.class, null).get();
        EventBus.getDefault().post(new ShortcutListEvent("0"));
        await(() -> main.getFragmentManager().findFragmentByTag("menudialog") != null);
        View menu = ((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("menudialog")).getDialog().getWindow().getDecorView();
        // each shortcut shows its whole word
        assertTrue(screen(menu, "publish-menu").containsAll(Arrays.asList("Post", "Article", "Video", "Service")));
        for (String word : Arrays.asList("Post", "Article", "Video", "Service")) {
            assertEquals(word, 1, ((android.widget.TextView) find(menu, word)).getLineCount());
        }
        // the guest's home tab asks whether followed accounts have news: nothing is new, and no error shows
        await(() -> main.getSharedPreferences("public_sp", 0).contains("isFocusDot"));
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("401 please log in first"));
    }

    /** The "+" menu's "Video" for a headline author who hasn't allowed storage, allowed: the video publish page opens. */
    @Test
    public void videoAsksForStorageAndOnceAllowedOpensThePublishPage() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = start(MainActivity.class, null).get();
        BridgeActivity request = videoAsksForStorage(main);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        answer(request, PackageManager.PERMISSION_GRANTED);
        PublishNewsVideoActivity publish = next(main);
        screen(publish, "video-publish");
        assertNotNull(publish.findViewById(R.id.sns_title_tv));
    }

    /** The same "Video" request refused: the app says which permission was refused and offers the settings. */
    @Test
    public void videoRefusedStorageShowsTheAppsRefusal() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = start(MainActivity.class, null).get();
        answer(videoAsksForStorage(main), PackageManager.PERMISSION_DENIED);
        await(() -> ShadowDialog.getLatestDialog() instanceof dialogs.AlertDialogBuilder);
        List<String> refusal = screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "video-refused");
        assertTrue(refusal.toString(), refusal.get(0).startsWith("These permissions were refused:"));
        assertTrue(refusal.containsAll(Arrays.asList("No", "Setting")));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The same "Video" request refused this once (the system may ask again): the app's notice goes away. */
    @Test
    public void videoRefusedOnceTakesTheNoticeAway() throws Exception {
        NewsJobsTest.signIn("13800000002");
        MainActivity main = start(MainActivity.class, null).get();
        BridgeActivity request = videoAsksForStorage(main);
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO, true);
        answer(request, PackageManager.PERMISSION_DENIED);
        await(() -> !notice.isShowing());
        assertFalse(notice.isShowing());
    }

    /**
     * From the "+" menu, "Video" asks for storage through the permission library's bridge: the system binds the
     * service the manifest declares for the bridge's action, which starts the bridge's activity, which asks the system.
     */
    static BridgeActivity videoAsksForStorage(MainActivity main) throws Exception {
        await(() -> UserPrefs.getTopHrttBean(main) != null && "1".equals(UserPrefs.getTopHrttBean(main).getIsTopHrtt()));
        Intent bridge = new Intent(main.getPackageName() + ".andpermission.bridge").setPackage(main.getPackageName());
        ResolveInfo declared = main.getPackageManager().resolveService(bridge, 0);
        assertNotNull("the manifest declares the bridge's service", declared);
        Class<? extends Service> type = Class.forName(declared.serviceInfo.name).asSubclass(Service.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bridge,
                new ComponentName(main, type), Robolectric.buildService(type, bridge).create().get().onBind(bridge));

        EventBus.getDefault().post(new ShortcutListEvent("0"));
        await(() -> main.getFragmentManager().findFragmentByTag("menudialog") != null);
        tap(((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("menudialog")).getDialog().getWindow().getDecorView(), "Video");
        Intent[] started = new Intent[1];
        await(() -> {
            for (Intent i; started[0] == null && (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (BridgeActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        assertNotNull("the bridge's activity is started", started[0]);
        // the app's own notice says what is asked and why while the system asks
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "video-asks")
                .contains(main.getString(R.string.storage_permissions) + "\n" + main.getString(R.string.storage_permissions_tip)));
        BridgeActivity request = Robolectric.buildActivity(BridgeActivity.class, started[0]).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_VIDEO}, shadowOf(request).getLastRequestedPermission().requestedPermissions);
        assertEquals("the system's permission request", "android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        return request;
    }

    /** The system's answer to the bridge's request. */
    static void answer(BridgeActivity request, int result) throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {result});
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // its broadcast hands the check to AndPermission's worker
        permissionsChecked();
    }

    /** An installed version older than the server's gets the update dialog; put off, it stays away. */
    @Test
    public void anOlderVersionGetsTheUpdateDialogUntilPutOff() throws Exception {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 0;
        ActivityController<MainActivity> first = start(MainActivity.class, null);
        MainActivity main = first.get();
        await(() -> update(main) != null);
        screen(main, "update");
        assertTrue(texts(update(main).getDialog().getWindow().getDecorView()).contains("First release of the overseas news app."));
        // "Update now" fetches the file the server's version names and hands it to the installer (the phone's own)
        phoneHas(app(), new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart"),
                new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive"));
        tap(update(main).getDialog().getWindow().getDecorView(), "Update now");
        Intent[] install = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(i.getType())) install[0] = i;
            }
            return install[0] != null;
        });
        assertEquals(new String(java.nio.file.Files.readAllBytes(new java.io.File("stubs/server/data/files/app/latest.txt").toPath())),
                new String(java.nio.file.Files.readAllBytes(new java.io.File(install[0].getData().getPath()).toPath())));

        first.pause().stop().destroy(); // the app is closed before its next start
        MainActivity later = start(MainActivity.class, null).get();
        await(() -> update(later) != null);
        tap(update(later).getDialog().getWindow().getDecorView(), "Later");
        assertNull(update(later));
        // put off, the mine tab marks its settings entry with the new version's tip, and the settings opened from it too
        tap(later.getWindow().getDecorView(), "Me");
        NewsJobsTest.slide(later, "mine-tip");
        View mine = MineJobsTest.find(later, com.ixvetor.newsoverseas.ui.mine.MineFragment.class).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.setting_tip).getVisibility());
        assertNotNull(mine.findViewById(R.id.setting_tip).getBackground());
        press(mine.findViewById(R.id.setting));
        await(() -> later.getTopFragment() instanceof com.ixvetor.newsoverseas.ui.mine.SettingFragment && ((androidx.fragment.app.Fragment) later.getTopFragment()).getView() != null);
        android.widget.ImageView point = ((androidx.fragment.app.Fragment) later.getTopFragment()).getView().findViewById(R.id.iv_red_point);
        assertTrue(point.isShown() && point.getDrawable() != null);
        View about = (View) point.getParent();
        about.requestRectangleOnScreen(new android.graphics.Rect(0, 0, about.getWidth(), about.getHeight()), true);
        screen(later, "settings-tip");

        // (the tip of the first start is kept for screens made later; the next start's own answer is awaited)
        EventBus.getDefault().removeStickyEvent(SettingTipEvent.class);
        Newer newer = new Newer();
        EventBus.getDefault().register(newer);
        MainActivity again = start(MainActivity.class, null).get();
        await(() -> newer.seen);
        assertNull(update(again));
    }

    static android.app.DialogFragment update(Activity main) {
        return (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("UpdateDialog");
    }

    /** Hears the app's "a newer version exists" event, sent before it decides on the dialog. */
    public static class Newer {
        volatile boolean seen;

        @Subscribe
        public void on(SettingTipEvent event) {
            seen = true;
        }
    }

    /** A push opened from the push service's own entry: a link opens its page; another type goes on to the ad screen with the extras. */
    @Test
    public void pushEntryOpensTheLinkOrHandsTheExtrasToTheAdScreen() throws Exception {
        String url = server.baseUrl() + "files/app/latest.txt";
        Activity link = start(HWPushActivity.class, new Intent().putExtra("type", "6").putExtra("url", url)).get();
        Intent page = shadowOf(link).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        assertTrue(link.isFinishing());

        Activity other = start(HWPushActivity.class, new Intent().putExtra("type", "4").putExtra("url", url)).get();
        Intent ad = shadowOf(other).getNextStartedActivity();
        assertEquals(AdvertisingActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("4", ad.getStringExtra("type"));
    }

    /** A failed request leads to the server check; the server switcher lists the servers and saves the chosen host. */
    @Test
    public void serverSwitcherSavesTheChosenHost() throws Exception {
        // a request made while the server is away (the unread count a tap on the home tab asks for; the server
        // is back a second later) leads the main screen to the server check, which saves the server's list
        NewsJobsTest.signIn("13800000001");
        MainActivity main = start(MainActivity.class, null).get();
        com.flyco.tablayout.CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        await(() -> tabs.getTabCount() == 5);
        AppPreferences.setHostUrl(server.baseUrl() + "old/");
        server.stop();
        press(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(0));
        Thread.sleep(1000);
        restartServer();
        await(() -> server.baseUrl().equals(AppPreferences.getHostUrl()));
        assertEquals(server.baseUrl(), AppPreferences.getHostUrl());

        IpConnectAty aty = start(IpConnectAty.class, null).get();
        ListView list = aty.findViewById(R.id.list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        screen(aty, "servers");
        String chosen = (String) list.getAdapter().getItem(0);
        reach(list.getChildAt(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        tap(aty.getWindow().getDecorView(), "Connect");
        assertTrue(AppPreferences.getHostUrl().endsWith(chosen.replaceFirst("^https?://", "")));
    }

    /** A push's extras open the screen its type names; a member-only type needs a member. */
    @Test
    public void pushExtrasOpenTheScreenTheirTypeNames() throws Exception {
        Intent push = new Intent(app(), MainActivity.class)
                .putExtra("type", "110")
                .putExtra("pushBody", "{\"type\":110,\"data\":\"{}\"}");
        MainActivity main = start(MainActivity.class, push).get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.getComponent().getClassName().endsWith("NotifyListActivity"));

        Intent praise = new Intent(app(), MainActivity.class)
                .putExtra("pushBody", "{\"type\":101,\"data\":\"{}\"}");
        MainActivity signedOut = start(MainActivity.class, praise).get();
        Intent none = shadowOf(signedOut).getNextStartedActivity();
        assertTrue(none == null || !none.getComponent().getClassName().endsWith("MessageCenterActivity"));
    }

    /** A push opened from a cold start: the splash hands on only the push's type, and the main screen opens the screen it names. */
    @Test
    public void aColdStartPushsTypeOpensItsScreen() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("type", "110")).get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (opened != null && !opened.getComponent().getClassName().endsWith("NotifyListActivity")) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(opened);
    }

    /** A Mi push without a data field, tapped while no screen is open: the app starts at the splash with the message. */
    @Test
    public void aMiPushWithoutDataStartsTheSplash() throws Exception {
        ActivityManager2.getInstance().finishAllActivities();
        String body = "{\"type\":110}";
        new XiaoMiReceiver().onNotificationMessageClicked(app(), new MiPushMessage(URLEncoder.encode(body, "UTF-8"), null, null, null));
        Intent splash = shadowOf(app()).getNextStartedActivity();
        assertEquals(AdvertisingActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(body, splash.getStringExtra("pushBody"));
    }

    /** A push opened from the push service's own entry: a member-only type with no member opens nothing, and the push screen closes. */
    @Test
    public void aMemberOnlyPushWithoutAMemberClosesThePushScreen() throws Exception {
        Activity praise = start(HWPushActivity.class, new Intent().putExtra("type", "101")).get();
        assertTrue(praise.isFinishing());
    }
}
