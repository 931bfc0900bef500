package com.ixvetor.newsoverseas;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.CheckBox;
import com.ixvetor.libs.httprequest.entities.TravelStrategy;
import com.ixvetor.newsoverseas.ui.Life.ServePublishActivity;
import com.ixvetor.newsoverseas.ui.Life.ServePublishNextActivity;
import com.ixvetor.newsoverseas.ui.adapters.TravelStrategyAdapter;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.mine.MineFragment;
import com.ixvetor.newsoverseas.ui.mine.RefundDetailsActivity;
import com.ixvetor.newsoverseas.ui.mine.ServiceOrderActivity;
import com.ixvetor.newsoverseas.ui.mine.ServiceOrderFragment;
import com.ixvetor.newsoverseas.ui.webview.TravelVacationWebActivity;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;
import com.ixvetor.newsoverseas.ui.Life.CustomLifeFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.PublishLifeServiceDialog;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.ixvetor.libs.httprequest.presenters.DealServicePresenter;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import app.prefs.AppPreferences;
import app.image2.AppUtils;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import org.robolectric.RuntimeEnvironment;
import app.travel.HotStrategyFragment;
import stubs.server.NewsServer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.httprequest.entities.LifeSearchData;
import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.presenters.UserCustomPresenter;
import com.ixvetor.newsoverseas.ui.Life.FoodListFragment;
import com.ixvetor.newsoverseas.ui.Life.MultiTabLifeFrg;
import com.ixvetor.newsoverseas.ui.adapters.CustomServiceAdapter;
import com.ixvetor.newsoverseas.ui.adapters.HotSpotEntryAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LifeServiceAdapter;
import com.ixvetor.newsoverseas.ui.customization.CustomizationActivity;
import com.ixvetor.newsoverseas.ui.customization.fragment.InterestFragment;
import com.ixvetor.newsoverseas.ui.home.Search4LifeFragment;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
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
        SupportActivity host = kept(Robolectric.buildActivity(SupportActivity.class).setup()).get();
        host.loadRootFragment(android.R.id.content, root);
        EventBus.getDefault().register(new PageStarter(host));
        await(root::isResumed);
        return host;
    }

    /** The activities a test opened: destroyed after it, so that none stays on the event bus for later tests. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> ActivityController<T> kept(ActivityController<T> controller) {
        opened.add(0, controller);
        return controller;
    }

    /** The activity of the given type that the one given started, opened (the intents before it are passed over). */
    private <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        Intent[] intent = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) intent[0] = i;
            }
            return intent[0] != null;
        });
        assertNotNull(from.getClass().getSimpleName() + " started no " + type.getSimpleName(), intent[0]);
        return kept(Robolectric.buildActivity(type, intent[0]).setup()).get();
    }

    /** Each job starts from the seeded data: a fresh server on the port the app was pointed at. */
    @Before
    public void freshServer() throws Exception {
        restartServer();
        AppPreferences.setRunFirst(true);
        ListBeanX uk = new ListBeanX();
        uk.setAid("44");
        uk.setName("United Kingdom");
        AppUtils.saveListCity(RuntimeEnvironment.getApplication(), uk);
    }

    private final Set<Object> listening = Collections.newSetFromMap(new IdentityHashMap<>());

    @Before
    public void noteListeners() throws Exception {
        listening.addAll(listeners());
    }

    /** The opened activities are closed, and whatever a job left on the event bus is taken off it. */
    @After
    public void stopPageStarter() throws Exception {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop();
            } catch (RuntimeException alreadyStopped) {
                // paused or finished by the app itself
            }
            try {
                controller.destroy();
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException alreadyGone) {
                // destroyed by the app itself
            }
        }
        for (Object left : listeners()) {
            if (!listening.contains(left)) EventBus.getDefault().unregister(left);
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<Object> listeners() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        Set<Object> out = Collections.newSetFromMap(new IdentityHashMap<>());
        out.addAll(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet());
        return out;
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
        assertTrue(press(v));
    }

    // ---- browse life modules ----

    /** The main screen on its community tab, whose module grid's module showing the given name is tapped. */
    private SupportActivity module(String name) throws Exception {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "Community") != null);
        tap(root, "Community");
        // the tabs slide to the community page and its module grid comes as the user waits
        drawn(root, () -> find(root, name) != null && find(root, name).getGlobalVisibleRect(new Rect()));
        screen(main, "community-modules");
        tap(root, name);
        return main;
    }

    /** The food list, reached as browsing the life modules reaches it: the module grid's first module, then its first entry. */
    private SupportActivity foodList() throws Exception {
        SupportActivity host = module("Food");
        await(() -> host.getTopFragment() instanceof MultiTabLifeFrg);
        View root = host.getWindow().getDecorView();
        RecyclerView[] entries = new RecyclerView[1];
        await(() -> (entries[0] = find(root, RecyclerView.class, r -> r.getAdapter() instanceof HotSpotEntryAdapter && r.getAdapter().getItemCount() > 0)) != null);
        tap(entries[0].getChildAt(0), "Food");
        await(() -> host.getTopFragment() instanceof FoodListFragment);
        return host;
    }

    @Test
    public void browseLifeModuleToItsServiceList() throws Exception {
        SupportActivity host = foodList();
        RecyclerView list = find(host.getTopFragment().getView(), RecyclerView.class, r -> r.getAdapter() instanceof LifeServiceAdapter);
        await(() -> ((LifeServiceAdapter) list.getAdapter()).getList().size() > 0);
        List<String> titles = new ArrayList<>();
        for (FoodZone.ListBean service : ((LifeServiceAdapter) list.getAdapter()).getList()) titles.add(service.getTitle());
        assertEquals(Arrays.asList("Noodle bar near the station", "Home-style dumplings"), titles);
        assertTrue(screen(host, "food-list").contains("Publish"));
    }

    /** A filter option whose value is empty (Listings: All) reloads the service list. */
    @Test
    public void aFilterOptionWithAnEmptyValueReloadsTheList() throws Exception {
        SupportActivity host = foodList();
        View page = host.getTopFragment().getView();
        LifeServiceAdapter adapter = (LifeServiceAdapter) find(page, RecyclerView.class, r -> r.getAdapter() instanceof LifeServiceAdapter).getAdapter();
        await(() -> adapter.getList().size() > 0 && find(page, "Listings") != null);
        List<FoodZone.ListBean> shown = adapter.getList();
        tap(page, "Listings");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "All");
        await(() -> adapter.getList() != shown);
        assertEquals(2, adapter.getList().size());
    }

    // ---- search services ----

    /** The food list's search finds services by a word, opens a found one, and clears the shown ones when a word finds none. */
    @Test
    public void searchFindsServicesByAWordAndOpensOne() throws Exception {
        SupportActivity host = foodList();
        ((ActionBarFragment) host.getTopFragment()).getTitleBar().getToolbar().getMenu().performIdentifierAction(R.id.search, 0);
        await(() -> host.getTopFragment() instanceof Search4LifeFragment);
        View page = host.getTopFragment().getView();
        EditText box = page.findViewById(R.id.et_search);
        RecyclerView results = page.findViewById(R.id.recyclerview);
        box.setText("noodle");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Noodle bar near the station"), titles(results));
        // the found row is drawn on the page, below the grid of service types
        await(() -> find(page, "Noodle bar near the station") != null);
        assertTrue(find(page, "Noodle bar near the station").getGlobalVisibleRect(new Rect()));
        screen(host, "services-search");
        box.setText("dumpling");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> titles(results).contains("Home-style dumplings"));
        assertEquals(Arrays.asList("Home-style dumplings"), titles(results));
        NewsJobsTest.tapRow(page, "Home-style dumplings");
        String url = opened(host, WebActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/page/service/2"));
        box.setText("violin");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> snackbar(host) != null);
        assertEquals(host.getString(R.string.load_empty), snackbar(host));
        assertEquals(Arrays.asList(), titles(results));
    }

    /** The search shows the kept words newest first, and deleting a shown word forgets that word. */
    @Test
    public void deletingAShownHistoryWordForgetsThatWord() throws Exception {
        AppPreferences.addLifeSearchHistory("noodle");
        AppPreferences.addLifeSearchHistory("dumpling");
        SupportActivity host = foodList();
        ((ActionBarFragment) host.getTopFragment()).getTitleBar().getToolbar().getMenu().performIdentifierAction(R.id.search, 0);
        await(() -> host.getTopFragment() instanceof Search4LifeFragment);
        View history = host.getTopFragment().getView().findViewById(R.id.rv_history);
        await(() -> find(history, "dumpling") != null);
        screen(host, "services-search-history");
        tap(((View) find(history, "dumpling").getParent()).findViewById(R.id.tv_search_delete));
        assertEquals(Arrays.asList("noodle"), AppPreferences.getLifeSearchHistory());
    }

    /** The text of the message bar the activity shows, or null. */
    static String snackbar(Activity activity) {
        TextView bar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (LifeSearchData data : ((CustomServiceAdapter) list.getAdapter()).getList()) out.add(data.getTitle());
        return out;
    }

    // ---- publish a service listing ----

    /** The classifieds module's publish button publishes a listing on a paid package; the pay stand-in answers unpaid and the order waits for payment. */
    @Test
    public void publishingOnAPaidPackageLeavesTheOrderUnpaid() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity host = module("Classifieds");
        // the classifieds page is built from the module's form list and lists its services
        await(() -> host.getTopFragment() instanceof CustomLifeFragment);
        View classifieds = host.getTopFragment().getView();
        await(() -> find(classifieds, "Second-hand bike for sale") != null);
        screen(host, "classifieds");
        ServePublishActivity form = publishForm(host);
        View page = form.getWindow().getDecorView();
        tap(page, "Next");
        assertEquals("请输入标题", snackbar(form));
        ServePublishNextActivity packages = packages(form, "Sunday roast to order", "Roast dinners delivered on Sundays.");
        View choice = packages.getWindow().getDecorView();
        await(() -> find(choice, "Top of the list, 30 days") != null);
        tap(choice, "Top of the list, 30 days");
        tap(choice, "Publish");
        assertEquals("请阅读并同意发布协议", snackbar(packages));
        // the tip times out while the member reads it (else the next page's snackbar waits behind it)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        ((CheckBox) packages.findViewById(R.id.imgbtn_check)).setChecked(true);
        tap(choice, "Publish");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Alipay");

        ServiceOrderActivity orders = opened(packages, ServiceOrderActivity.class);
        await(() -> "支付失败".equals(snackbar(orders)));
        assertEquals("支付失败", snackbar(orders));
        View row = orderRow(orders, "Sunday roast to order");
        assertTrue(texts(row).contains("Waiting for payment"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_republish).getVisibility());
    }

    /** A listing on the free package: publishing shows the success block, whose entry lists the service on sale among the orders, with its picture. */
    @Test
    public void aFreePublishShowsItsSuccess() throws Exception {
        NewsJobsTest.signIn("13800000001");
        ServePublishActivity form = publishForm(module("Classifieds"));
        // before publishing the form shows no success words, and its picture tile whole
        View page = form.getWindow().getDecorView();
        await(() -> find(page, "Chinese") != null);
        assertNull(find(page, form.getString(R.string.life_service_order)));
        View add = find(page, form.getString(R.string.mine_add_picture));
        reach(add);
        Rect seen = new Rect();
        assertTrue(add.getGlobalVisibleRect(seen) && seen.height() == add.getHeight());
        screen(form, "listing-form");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.config.AppConfig.storagePermissions());
        tap(form.getWindow().getDecorView(), "Add a picture");
        permissionsChecked();
        await(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, CommunityJobsTest.picked(CommunityJobsTest.picture("pump.png")));
        ServePublishNextActivity packages = packages(form, "Bike pump to borrow", "Ask at the corner shop.");
        View choice = packages.getWindow().getDecorView();
        await(() -> find(choice, "Free, 7 days") != null);
        screen(packages, "packages");
        tap(choice, "I have read and agree to the");
        tap(choice, "Next");
        await(() -> find(choice, "Your service has been published") != null);
        screen(packages, "free-published");
        tap(choice, "Service orders");
        ServiceOrderActivity orders = opened(packages, ServiceOrderActivity.class);
        View row = orderRow(orders, "Bike pump to borrow");
        assertTrue(texts(row).contains("On sale"));
        // the row shows the listing's picture, the one uploaded
        android.widget.ImageView picture = row.findViewById(R.id.item_image);
        await(() -> picture.getDrawable() != null);
        reach(picture);
        screen(orders, "service-orders");
        assertTrue(picture.getDrawable() != null);
    }

    /** A package's privilege, its picture at an ordinary address, opens with its name. */
    @Test
    public void aPrivilegeOpensWithItsName() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.ixvetor.newsoverseas.widgets.Dialog.PrivilegeDetailsDialog.newInstance("Top of the list", server.baseUrl() + "files/img/banner1.png").showDialog(host);
        ShadowLooper.idleMainLooper();
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "privilege").contains("Top of the list"));
    }

    /** The form filled with a title, a text and the Chinese type, and its Next tapped: the packages page. */
    private ServePublishNextActivity packages(ServePublishActivity form, String title, String text) throws Exception {
        View page = form.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.sns_title_tv)).setText(title);
        ((EditText) form.findViewById(R.id.sns_desc_tv)).setText(text);
        await(() -> find(page, "Chinese") != null);
        tap(page, "Chinese");
        tap(page, "Next");
        return opened(form, ServePublishNextActivity.class);
    }

    /** The classifieds page's publish button, tapped until the service types have come (a tap before asks for them again and opens nothing). */
    private static View publishButton(SupportActivity host) throws Exception {
        await(() -> host.getTopFragment() instanceof CustomLifeFragment);
        View publish = host.getTopFragment().getView().findViewById(R.id.publish_lifeservice);
        for (int i = 0; i < 100 && host.getFragmentManager().findFragmentByTag("menudialog") == null; i++) {
            tap(host.getTopFragment().getView(), "Publish a service");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return publish;
    }

    /** The publish form for food, from the classifieds page's publish button and its service types. */
    private ServePublishActivity publishForm(SupportActivity host) throws Exception {
        publishButton(host);
        tap(dialog(host, PublishLifeServiceDialog.class), "Food");
        return opened(host, ServePublishActivity.class);
    }

    /** A listing's draft: a form left with "save" is offered again at the next publish, and continuing brings it back. */
    @Test
    public void aSavedDraftIsOfferedAgainAndContinued() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity host = module("Classifieds");
        ServePublishActivity form = publishForm(host);
        ((EditText) form.findViewById(R.id.sns_title_tv)).setText("Bike repairs at home");
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tips_true));
        assertTrue(form.isFinishing());
        tap(host.getTopFragment().getView(), "Publish a service");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tips_true));
        ServePublishActivity again = opened(host, ServePublishActivity.class);
        await(() -> "Bike repairs at home".equals(((EditText) again.findViewById(R.id.sns_title_tv)).getText().toString()));
        assertEquals("Bike repairs at home", ((EditText) again.findViewById(R.id.sns_title_tv)).getText().toString());
    }

    /** The dialog of the given type the activity shows (tag "menudialog"), once its views are there. */
    private static View dialog(Activity activity, Class<? extends DialogFragment> type) throws Exception {
        await(() -> type.isInstance(activity.getFragmentManager().findFragmentByTag("menudialog")));
        View view = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("menudialog")).getDialog().getWindow().getDecorView();
        await(() -> !texts(view).isEmpty());
        return view;
    }

    /** The row of the first order list (all orders) that shows the service's title, once the page has laid it out on the screen. */
    private static View orderRow(ServiceOrderActivity orders, String title) throws Exception {
        View[] row = new View[1];
        await(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof ServiceOrderFragment) || !"".equals(f.getArguments().getString("showStatus")) || f.getView() == null) continue;
                row[0] = row(f.getView().findViewById(R.id.recyclerview), title);
            }
            return row[0] != null && row[0].isShown() && row[0].getGlobalVisibleRect(new Rect()); // laid out on the screen
        });
        assertNotNull("no order shows " + title + " in " + texts(orders.getWindow().getDecorView()), row[0]);
        return row[0];
    }

    /** The row of the list that shows a text ending with the given one, scrolled to; null when none does. */
    private static View row(RecyclerView list, String title) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            View at = list.getLayoutManager().findViewByPosition(p);
            if (at != null) for (String text : texts(at)) if (text.endsWith(title)) return at;
        }
        return null;
    }

    // ---- service orders: renew and refund ----

    /** From the mine tab's service orders, a rejected paid service opens again to renew, gets its refund asked for and shown, and then can't be renewed. */
    @Test
    public void aRejectedPaidServiceIsRenewedOrRefunded() throws Exception {
        ServiceOrderActivity orders = serviceOrders("13800000002");
        tap(orderRow(orders, "Van for moving house").findViewById(R.id.btn_republish));
        ServePublishActivity renew = opened(orders, ServePublishActivity.class);
        await(() -> "Van for moving house".equals(((EditText) renew.findViewById(R.id.sns_title_tv)).getText().toString()));
        assertEquals("A driver and a van, by the hour.", ((EditText) renew.findViewById(R.id.sns_desc_tv)).getText().toString());

        TextView refund = orderRow(orders, "Van for moving house").findViewById(R.id.btn_apply_refund);
        assertEquals("退款", refund.getText().toString());
        tap(refund);
        await(() -> "已申请退款".equals(snackbar(orders)));
        await(() -> "退款详情".equals(((TextView) orderRow(orders, "Van for moving house").findViewById(R.id.btn_apply_refund)).getText().toString()));
        tap(orderRow(orders, "Van for moving house").findViewById(R.id.btn_apply_refund));
        RefundDetailsActivity detail = opened(orders, RefundDetailsActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.tv_refund_state)).getText().toString().contains("9.9"));

        // a refund asked for once is refused the second time
        new DealServicePresenter(detail).applyRefund("8", "8");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("already been asked for"));
        assertEquals("400 a refund has already been asked for", ShadowToast.getTextOfLatestToast());
        tap(orderRow(orders, "Van for moving house").findViewById(R.id.btn_republish));
        await(() -> "当前状态不可进行该操作".equals(snackbar(orders)));
        assertEquals("当前状态不可进行该操作", snackbar(orders));
    }

    /** A rejected paid service that has no picture offers its refund all the same. */
    @Test
    public void aRejectedPaidServiceWithoutAPictureOffersItsRefund() throws Exception {
        VideoLiveJobsTest.stored("serviceorder", "title", "Van for moving house").put("titleImgUrl", "");
        ServiceOrderActivity orders = serviceOrders("13800000002");
        TextView refund = orderRow(orders, "Van for moving house").findViewById(R.id.btn_apply_refund);
        assertEquals(View.VISIBLE, refund.getVisibility());
        assertEquals("退款", refund.getText().toString());
    }

    /** The server's refusal of a refund (a free service: nothing was paid) reaches the refund's listener as a failure. */
    @Test
    public void aRefusedRefundIsReportedAsAFailure() throws Exception {
        ServiceOrderActivity orders = serviceOrders("13800000002");
        Throwable[] failed = new Throwable[1];
        new com.ixvetor.libs.httprequest.models.DealServiceModel(orders, null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed[0] = t; }
            @Override public void onPostComplete() { }
        }).applyRefund("2", "3");
        await(() -> failed[0] != null);
        assertTrue(String.valueOf(failed[0]), failed[0] != null && failed[0].getMessage().contains("nothing was paid"));
    }

    /** The service orders page, opened from the mine tab by the signed-in member. */
    private ServiceOrderActivity serviceOrders(String phone) throws Exception {
        NewsJobsTest.signIn(phone);
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        await(() -> MineJobsTest.find(main, MineFragment.class) != null && MineJobsTest.find(main, MineFragment.class).getView() != null);
        View mine = MineJobsTest.find(main, MineFragment.class).getView();
        tap(main.getWindow().getDecorView(), "Me");
        drawn(main.getWindow().getDecorView(), () -> mine.getGlobalVisibleRect(new Rect()));
        tap(mine, "Service orders");
        return opened(main, ServiceOrderActivity.class);
    }

    // ---- manage published services ----

    /** A service on sale is taken down, leaves its list, and is put up again. */
    @Test
    public void aServiceIsTakenDownAndPutUpAgain() throws Exception {
        ServiceOrderActivity orders = serviceOrders("13800000002");
        tap(orderRow(orders, "Room to let in Camden").findViewById(R.id.btn_down));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
        await(() -> "下架成功".equals(snackbar(orders)));
        await(() -> orderRow(orders, "Room to let in Camden").findViewById(R.id.btn_up).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(), housing());
        tap(orderRow(orders, "Room to let in Camden").findViewById(R.id.btn_up));
        await(() -> "上架成功".equals(snackbar(orders)));
        await(() -> orderRow(orders, "Room to let in Camden").findViewById(R.id.btn_down).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Room to let in Camden"), housing());
    }

    /** The titles of the housing services the server lists. */
    private static List<String> housing() throws Exception {
        String answer = MineJobsTest.post("/mobile/housingservice_list.do", "serviceTypeId=2");
        List<String> titles = new ArrayList<>();
        for (Object o : com.alibaba.fastjson.JSON.parseObject(answer).getJSONObject("data").getJSONArray("list")) {
            titles.add(((com.alibaba.fastjson.JSONObject) o).getString("title"));
        }
        return titles;
    }

    // ---- travel and strategy ----

    /** The travel guides module shows the strategies and the hot ones; a hot one opens its page. */
    @Test
    public void travelGuidesShowStrategiesAndOpenAHotOne() throws Exception {
        SupportActivity host = module("Travel guides");
        await(() -> host.getTopFragment() instanceof MultiTabLifeFrg);
        View root = host.getWindow().getDecorView();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = find(root, RecyclerView.class, r -> r.getAdapter() instanceof TravelStrategyAdapter && r.getAdapter().getItemCount() > 3)) != null);
        assertEquals(Arrays.asList("Getting around London for less", "A weekend in Edinburgh", "Cheap eats in Manchester", "Walking the Cornish coast"), strategies(list[0]));
        await(() -> find(root, "Travel guides") != null);
        // the module's tab shows its whole name
        Rect tab = new Rect();
        assertTrue(find(root, "Travel guides").getGlobalVisibleRect(tab) && tab.width() == find(root, "Travel guides").getWidth());
        screen(host, "life-travel");
        tap(root, "More travel guides");
        await(() -> host.getTopFragment() instanceof HotStrategyFragment);
        RecyclerView hot = find(host.getTopFragment().getView(), RecyclerView.class, r -> r.getAdapter() instanceof TravelStrategyAdapter);
        await(() -> hot.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Getting around London for less", "Cheap eats in Manchester", "Walking the Cornish coast"), strategies(hot));
        tap(row(hot, "Cheap eats in Manchester").findViewById(R.id.ll_item));
        String url = opened(host, TravelVacationWebActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/page/travelstrategy/3"));
    }

    private static List<String> strategies(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (TravelStrategy s : ((TravelStrategyAdapter) list.getAdapter()).getList()) out.add(s.getStrategyTitle());
        return out;
    }

    // ---- personalised content setup ----

    @Test
    public void customizationSavesSexAndInterests() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity settings = host(SettingFragment.newInstance(new Bundle()));
        tap(settings.findViewById(R.id.rl_customization));
        CustomizationActivity host = opened(settings, CustomizationActivity.class);
        Fragment sex = host.getTopFragment();
        touch(sex.getView(), "Female");
        tap(sex.getView().findViewById(R.id.bt_next));
        await(() -> host.getTopFragment() != sex);
        // the birthday and hometown step is skipped
        tap(((ActionBarFragment) host.getTopFragment()).getTitleBar().getRightText());
        await(() -> host.getTopFragment() instanceof InterestFragment);
        Fragment interests = host.getTopFragment();
        GridView grid = interests.getView().findViewById(R.id.gv_interest);
        await(() -> grid.getAdapter() != null && grid.getChildCount() > 3);
        tap(grid.getChildAt(1));
        tap(grid.getChildAt(3));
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

    /** The settings offer the customization to a member not signed in: the server's refusal reaches its listener as a failure. */
    @Test
    public void aRefusedCustomizationIsReportedAsAFailure() throws Exception {
        SupportActivity settings = host(SettingFragment.newInstance(new Bundle()));
        tap(settings.findViewById(R.id.rl_customization));
        CustomizationActivity host = opened(settings, CustomizationActivity.class);
        Throwable[] failed = new Throwable[1];
        new com.ixvetor.libs.httprequest.models.MergeUserCustomModel(host.getTopFragment(), null, new com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener<Object>() {
            @Override public void onSuccess(Object result) { }
            @Override public void onFailure(Throwable t) { failed[0] = t; }
            @Override public void onPostComplete() { }
        }).customization("0", "", "", "", "", Arrays.asList("2"));
        await(() -> failed[0] != null);
        assertTrue(String.valueOf(failed[0]), failed[0] != null && failed[0].getMessage().contains("please log in first"));
    }
}
