package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.AriaManager;
import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookDetailsActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookStoreRechargeActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BuyBooksActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.PdfViewActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookshelfActivity;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookStoreSearchFragment;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookstoreFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import adapter.CategoryAdapter;
import app.config.AppConfig;
import app.nav.Navigator;
import stubs.server.NewsServer;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** The bookstore jobs, each from the screen the user reaches to its result. */
public class BookstoreJobsTest extends AppTestBase {

    private LifeJobsTest.PageStarter pageStarter;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** The phone has room for the books it downloads (the download library checks before it writes). */
    @Before
    public void roomOnThePhone() {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), 100000, 100000, 100000);
    }

    @After
    public void cleanUp() {
        if (pageStarter != null) EventBus.getDefault().unregister(pageStarter);
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity a = opened.get(i).get();
            opened.get(i).close();
            // as the download library's own hook does when an activity ends: that hook sits on the
            // application of the test that first used the library, not on this one
            if (AriaManager.getInstance() != null) AriaManager.getInstance().removeReceiver(a);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity as Android would; it is closed after the test. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private AppCompatActivity plain() {
        return start(AppCompatActivity.class, null);
    }

    /** A page host whose root is the given page; the pages it asks for are pushed as MainFragment.startBrother does. */
    private SupportActivity host(SupportFragment root) throws Exception {
        SupportActivity host = start(SupportActivity.class, null);
        host.loadRootFragment(android.R.id.content, root);
        EventBus.getDefault().register(pageStarter = new LifeJobsTest.PageStarter(host));
        NewsJobsTest.settle(root::isResumed);
        return host;
    }

    /** The activity the given one started, opened and kept to be finished after the test. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T go(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static void settle(View root, String... shown) throws Exception {
        NewsJobsTest.settle(() -> {
            List<String> t = texts(root);
            for (String s : shown) if (!t.contains(s)) return false;
            return true;
        });
    }

    private static void assertShows(View root, String... shown) throws Exception {
        settle(root, shown);
        List<String> t = texts(root);
        for (String s : shown) assertTrue(s + " not in " + t, t.contains(s));
    }

    /** The texts of every row of the list, each row bound as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(View list) {
        RecyclerView.Adapter a = ((RecyclerView) list).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder((RecyclerView) list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.addAll(texts(h.itemView));
        }
        return out;
    }

    /** Taps the list's row showing the text, the list scrolled to it as a finger scrolls it. */
    static void tapRow(View list, String text) {
        RecyclerView r = (RecyclerView) list;
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            r.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = r.getLayoutManager().findViewByPosition(i);
            View v = row == null ? null : find(row, text);
            if (v == null) continue;
            while (!v.isClickable() && v != row) v = (View) v.getParent();
            click(v);
            return;
        }
        throw new AssertionError("no row shows " + text + " in " + rows(list));
    }

    private static void assertRows(View list, String... shown) throws Exception {
        NewsJobsTest.settle(() -> {
            List<String> t = rows(list);
            for (String s : shown) if (!t.contains(s)) return false;
            return true;
        });
        List<String> t = rows(list);
        for (String s : shown) assertTrue(s + " not in " + t, t.contains(s));
    }

    /** The chapters the catalogue shows locked, each row bound as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> locked(View list) {
        RecyclerView.Adapter a = ((RecyclerView) list).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder((RecyclerView) list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (h.itemView.findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE) out.add(texts(h.itemView).get(0));
        }
        return out;
    }

    /** Asserts that each text is shown within the window, not pushed off it or scrolled away. */
    private static void seen(View root, String... shown) {
        for (String s : shown) {
            View v = find(root, s);
            assertTrue(s + " not on the screen", v != null && v.getGlobalVisibleRect(new Rect()));
        }
    }

    private static void click(View v) {
        assertTrue(press(v));
    }

    /** The bookstore page in a page host, past the category picker a member sees on a first visit. */
    private SupportActivity store() throws Exception {
        SupportActivity host = host(BookstoreFragment.newInstance("bookmall"));
        View root = host.getWindow().getDecorView();
        NewsJobsTest.settle(() -> texts(root).contains("Recommended") || texts(root).contains("Skip"));
        if (texts(root).contains("Skip")) tap(root, "Skip");
        return host;
    }

    // ---- browse the bookstore ----

    /** The bookstore shows its sections from the server: categories, classic banner, recommendations, chosen lists. */
    @Test
    public void bookstoreShowsItsSections() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity host = store();
        View root = host.getWindow().getDecorView();
        assertShows(root, "Classics", "Recommended", "Chosen lists", "Cooking Far From Home");
        assertRows(host.findViewById(R.id.ry_book_recommendation), "The Harbour Keeper", "Letters from Lyon", "Small Business Abroad");
        assertRows(host.findViewById(R.id.ry_book_selected), "Editors' choice", "Short reads", "Practical");
        assertTrue(rows(host.findViewById(R.id.ry_book_recommendation)).toString(), !rows(host.findViewById(R.id.ry_book_recommendation)).contains("Night Trains"));
        screen(host, "bookstore");
        // each chosen list is a row high, its loaded covers a cover's size (they drew a screen tall)
        RecyclerView chosen = host.findViewById(R.id.ry_book_selected);
        drawn(root, () -> ((ImageView) chosen.getChildAt(0).findViewById(R.id.iv_cover_2)).getDrawable() != null);
        reach(chosen.getChildAt(chosen.getChildCount() - 1));
        for (int i = 0; i < chosen.getChildCount(); i++) {
            int high = chosen.getChildAt(i).getHeight();
            assertTrue("chosen list " + i + " is " + high + " of " + root.getHeight() + " px high", high < root.getHeight() / 4);
        }
        screen(host, "chosen-lists");
        // a recommended book opens its detail page
        tap(root, "Small Business Abroad");
        BookDetailsActivity detail = go(host);
        assertShows(detail.getWindow().getDecorView(), "Small Business Abroad", "作者：Lena Wu");
    }

    // ---- search ----

    /** The search page lists the popular books; a keyword lists the matching books, and one that matches none says so. */
    @Test
    public void searchFindsBooksByKeyword() throws Exception {
        SupportActivity host = store();
        tap(host.getWindow().getDecorView(), "Search books");
        NewsJobsTest.settle(() -> host.getTopFragment() instanceof BookStoreSearchFragment);
        View page = host.getTopFragment().getView();
        assertRows(page.findViewById(R.id.ry_popular_novels), "The Harbour Keeper", "Night Trains");
        EditText field = page.findViewById(R.id.et_search);
        field.setText("harbour");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertRows(page.findViewById(R.id.ry_book_recommendation), "The Harbour Keeper", "Harbour Charts");
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.ry_book_recommendation)).getAdapter().getItemCount());
        screen(host, "books-search");
        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsJobsTest.settle(() -> page.findViewById(R.id.lay_none).getVisibility() == View.VISIBLE);
        // the search says none matched, where the results would stand
        reach(find(page, host.getString(R.string.book_search_none)));
        screen(host, "search-none");
        // cleared, the field brings back the searched words, each a tag apart from the next
        ((com.ixvetor.newsoverseas.widgets.AllClearEditText) field).clearText();
        screen(host, "books-search-history");
        int[] zzz = new int[2], harbour = new int[2];
        find(page, "zzz").getLocationInWindow(zzz);
        find(page, "harbour").getLocationInWindow(harbour);
        assertTrue(zzz[0] + find(page, "zzz").getWidth() < harbour[0]);
    }

    /** A new keyword after more results were asked for lists only its own books. */
    @Test
    public void aNewSearchAfterMoreResultsListsOnlyItsBooks() throws Exception {
        SupportActivity host = store();
        tap(host.getWindow().getDecorView(), "Search books");
        NewsJobsTest.settle(() -> host.getTopFragment() instanceof BookStoreSearchFragment);
        View page = host.getTopFragment().getView();
        EditText field = page.findViewById(R.id.et_search);
        field.setText("harbour");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = page.findViewById(R.id.ry_book_recommendation);
        assertRows(results, "The Harbour Keeper", "Harbour Charts");
        // pulled up at the end of the results, the page asks for more (there are none)
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout pull = page.findViewById(R.id.refresh);
        Field more = com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout.class.getDeclaredField("loadingMore");
        more.setAccessible(true);
        pull.startLoadMore();
        NewsJobsTest.settle(() -> !more.getBoolean(pull));
        field.setText("night");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsJobsTest.settle(() -> rows(results).contains("Night Trains") && !rows(results).contains("Harbour Charts"));
        assertRows(results, "Night Trains");
        assertEquals(1, results.getAdapter().getItemCount());
    }

    // ---- detail, adding to the shelf, the shelf ----

    /** A book's page shows its details and chapters; added to the shelf, two books stand on it. */
    @Test
    public void detailAddsBooksToTheShelf() throws Exception {
        NewsJobsTest.signIn("13800000002");
        SupportActivity host = store();
        View root = host.getWindow().getDecorView();
        settle(root, "The Harbour Keeper");
        for (String book : new String[]{"Letters from Lyon", "Small Business Abroad"}) {
            tap(root, book);
            BookDetailsActivity detail = go(host);
            View page = detail.getWindow().getDecorView();
            assertShows(page, book, "Add to shelf");
            seen(page, book, "Full catalogue", "Add to shelf");
            assertRows(detail.findViewById(R.id.ry_catalogue), "Chapter 1", "Chapter 2", "Chapter 3");
            tap(page, "Add to shelf");
            assertShows(page, "On the shelf");
            assertTrue(screen(detail, "detail").containsAll(Arrays.asList("Back", "Share")));
        }
        tap(root, "Bookshelf");
        BookshelfActivity shelf = go(host);
        assertRows(shelf.findViewById(R.id.recyclerview), "Letters from Lyon", "Small Business Abroad");
        screen(shelf, "shelf");
    }

    /** Taps on a book's page before its details have come (the server out of reach) leave the page standing. */
    @Test
    public void bookPageTapsBeforeItsDetailsCome() throws Exception {
        NewsJobsTest.signIn("13800000001");
        Activity from = plain();
        int port = server.port();
        server.stop();
        try {
            Navigator.openBookDetails(from, "1");
            BookDetailsActivity detail = go(from);
            tap(detail.getWindow().getDecorView(), "Full catalogue");
            tap(detail.getWindow().getDecorView(), "Purchase");
            assertFalse(detail.isFinishing());
        } finally {
            server = new NewsServer(new File("stubs/server/data"));
            server.start(port);
        }
    }

    // ---- the more lists ----

    /** Each section's "more" opens its full list: the recommended books, the classics, a chosen list, a category. */
    @Test
    public void moreListsShowEachSectionsBooks() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity host = store();
        View root = host.getWindow().getDecorView();
        settle(root, "Recommended", "Editors' choice");
        tap(root, "More recommended books");
        Activity more = go(host);
        assertShows(more.getWindow().getDecorView(), "Recommended");
        assertRows(more.findViewById(R.id.recyclerview), "The Harbour Keeper", "Letters from Lyon", "Small Business Abroad");
        tap(root, "More classics");
        Activity classics = go(host);
        assertRows(classics.findViewById(R.id.recyclerview), "The Harbour Keeper", "Night Trains", "Cooking Far From Home");
        assertFalse(rows(classics.findViewById(R.id.recyclerview)).contains("Letters from Lyon"));
        tap(root, "Editors' choice");
        Activity chosen = go(host);
        assertRows(chosen.findViewById(R.id.recyclerview), "The Harbour Keeper", "Letters from Lyon");
        screen(chosen, "chosen");
        tap(root, "More book lists");
        Activity lists = go(host);
        assertRows(lists.findViewById(R.id.recyclerview), "Editors' choice", "Short reads", "Practical");
        tap(root, "More you may like");
        Activity liked = go(host);
        assertRows(liked.findViewById(R.id.recyclerview), "The Harbour Keeper", "Night Trains", "Harbour Charts");
    }

    // ---- the catalogue, buying ----

    /** The catalogue lists a book's chapters; a paid chapter leads to buying the book with the member's coins. */
    @Test
    public void catalogueLeadsToBuyingBooksWithCoins() throws Exception {
        NewsJobsTest.signIn("13800000001");
        Activity from = plain();
        for (String[] book : new String[][]{{"2", "Letters from Lyon", "30书城币", "50书城币"}, {"3", "Small Business Abroad", "20书城币", "20书城币"}}) {
            Navigator.openBookDetails(from, book[0]);
            BookDetailsActivity detail = go(from);
            settle(detail.getWindow().getDecorView(), book[1]);
            assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_purchase).getVisibility());
            seen(detail.getWindow().getDecorView(), "Purchase", "Add to shelf");
            tap(detail.getWindow().getDecorView(), "Full catalogue");
            Activity catalogue = go(detail);
            View page = catalogue.getWindow().getDecorView();
            assertShows(page, "共3章");
            assertRows(catalogue.findViewById(R.id.recyclerview), "Chapter 1", "Chapter 2", "Chapter 3");
            assertEquals(Arrays.asList("Chapter 2", "Chapter 3"), locked(catalogue.findViewById(R.id.recyclerview)));
            tapRow(catalogue.findViewById(R.id.recyclerview), "Chapter 2");
            BuyBooksActivity buy = go(catalogue);
            TextView balance = buy.findViewById(R.id.tv_account_balance);
            NewsJobsTest.settle(() -> book[3].equals(balance.getText().toString()));
            assertShows(buy.getWindow().getDecorView(), book[1], book[2], book[3], "Balance", "Price");
            screen(buy, "buy-" + book[0]);
            tap(buy.getWindow().getDecorView(), "Pay");
            NewsJobsTest.settle(buy::isFinishing);
            assertEquals(200, shadowOf(buy).getResultCode());
        }
        // a bought book's page offers no purchase, and its catalogue has every chapter open
        Navigator.openBookDetails(from, "2");
        BookDetailsActivity bought = go(from);
        settle(bought.getWindow().getDecorView(), "Letters from Lyon");
        NewsJobsTest.settle(() -> bought.findViewById(R.id.btn_purchase).getVisibility() == View.GONE);
        assertEquals(View.GONE, bought.findViewById(R.id.btn_purchase).getVisibility());
        screen(bought, "bought");
        click(bought.findViewById(R.id.btn_all_catalogue));
        Activity open = go(bought);
        assertRows(open.findViewById(R.id.recyclerview), "Chapter 1", "Chapter 2", "Chapter 3");
        assertEquals(new ArrayList<String>(), locked(open.findViewById(R.id.recyclerview)));
        NewsJobsTest.settle(() -> ((RecyclerView) open.findViewById(R.id.recyclerview)).getChildCount() >= 3);
        screen(open, "catalogue-open");
        // both books bought: the purchase records list them, and no coins are left
        Navigator.openMineForBookStore(from);
        Activity mine = go(from);
        assertShows(mine.getWindow().getDecorView(), "0");
        tap(mine.getWindow().getDecorView(), "Purchase record");
        Activity orders = go(mine);
        assertRows(orders.findViewById(R.id.recyclerview), "Letters from Lyon", "Small Business Abroad", "30.0书城币", "20.0书城币");
        screen(orders, "purchase-orders");
    }

    /** With too few coins, paying for a book opens the recharge page instead. */
    @Test
    public void buyingWithoutEnoughCoinsOpensRecharge() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity from = plain();
        Navigator.openBuyBooks(from, "2", 1);
        BuyBooksActivity buy = go(from);
        assertShows(buy.getWindow().getDecorView(), "Letters from Lyon", "0书城币");
        assertShows(buy.getWindow().getDecorView(), "Not enough bookstore coins to buy this: recharge first");
        tap(buy.getWindow().getDecorView(), "Pay");
        assertTrue(go(buy) instanceof BookStoreRechargeActivity);
    }

    // ---- recharge up to the pay stand-in, the credit records ----

    /** A top-up order goes to the pay service, whose stand-in leaves it unpaid; the records list each order unpaid. */
    @Test
    public void rechargeReachesThePayStandInAndStaysUnpaid() throws Exception {
        NewsJobsTest.signIn("13800000002");
        Activity from = plain();
        Navigator.openMineForBookStore(from);
        Activity mine = go(from);
        assertShows(mine.getWindow().getDecorView(), "Ben Carter", "10");
        tap(mine.getWindow().getDecorView(), "Recharge");
        BookStoreRechargeActivity recharge = go(mine);
        View page = recharge.getWindow().getDecorView();
        assertShows(page, "10", "Chapters you buy stay on your shelf. Coins are not refunded.", "Balance", "To pay");
        assertRows(recharge.findViewById(R.id.rv_option), "60书城币", "320书城币", "6元", "30元");
        for (int option = 0; option < 2; option++) {
            ShadowDialog.reset();
            RecyclerView options = recharge.findViewById(R.id.rv_option);
            NewsJobsTest.settle(() -> options.getChildCount() == 2);
            click(options.getChildAt(option));
            tap(page, "Recharge now");
            Dialog choose = ShadowDialog.getLatestDialog();
            tap(choose.getWindow().getDecorView(), "Alipay");
            assertShows(page, "Alipay is not available here; the order stays unpaid");
            assertTrue(screen(recharge, "recharge-" + option).contains("Back"));
        }
        assertShows(page, "10");
        tap(mine.getWindow().getDecorView(), "Recharge record");
        Activity records = go(mine);
        assertRows(records.findViewById(R.id.recyclerview), "60书城币", "320书城币", "Unpaid");
        screen(records, "credits");
        // no book bought: the purchase record's empty page (the shelf's layout) says so in words that fit it
        tap(mine.getWindow().getDecorView(), "Purchase record");
        Activity orders = go(mine);
        assertShows(orders.getWindow().getDecorView(), "Nothing here yet");
        screen(orders, "no-orders");
    }

    // ---- favourite categories ----

    /** On a first visit the member picks favourite categories; the preferences page shows them ticked; none picked gets a tip. */
    @Test
    public void favouriteCategoriesAreSavedAndShown() throws Exception {
        NewsJobsTest.signIn("13800000003");
        SupportActivity host = host(BookstoreFragment.newInstance("bookmall"));
        View root = host.getWindow().getDecorView();
        settle(root, "Skip", "Fiction");
        tap(root, "OK");
        assertShows(root, "Choose at least one category");
        RecyclerView picker = host.findViewById(R.id.ry_individualization);
        click(picker.getChildAt(0));
        click(picker.getChildAt(2));
        tap(root, "OK");
        NewsJobsTest.settle(() -> host.findViewById(R.id.lay_individualization).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, host.findViewById(R.id.lay_center).getVisibility());
        tap(root, "Mine");
        Activity mine = go(host);
        tap(mine.getWindow().getDecorView(), "Reading preferences");
        Activity prefs = go(mine);
        RecyclerView list = prefs.findViewById(R.id.ry_individualization);
        NewsJobsTest.settle(() -> list.getAdapter().getItemCount() == 3);
        List<BookCatagoriesBean> cats = ((CategoryAdapter) list.getAdapter()).getList();
        assertTrue(cats.get(0).isSelect());
        assertFalse(cats.get(1).isSelect());
        assertTrue(cats.get(2).isSelect());
        screen(prefs, "preferences");
    }

    // ---- reading a PDF chapter, downloads, reading history ----

    /** Opens a book's page and reads it: its first chapter is fetched and opened in the reader (PDF or text). */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> read(Activity from, String bookId, String name) throws Exception {
        Navigator.openBookDetails(from, bookId);
        BookDetailsActivity detail = go(from);
        settle(detail.getWindow().getDecorView(), name, "Start trying");
        tap(detail.getWindow().getDecorView(), "Start trying");
        NewsJobsTest.settle(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent started = shadowOf(detail).getNextStartedActivity();
        ActivityController<T> reader = Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup();
        opened.add(reader);
        return reader;
    }

    /**
     * Taps the middle of the PDF page, which asks for the reader's menu. PDFView hands its taps to
     * the reader once Pdfium has drawn the page, and Pdfium's native library is Android's, so the
     * reader's tap handler is called here as PDFView calls it. The reader starts out counting its
     * hidden menu as shown, so its first tap in the middle may only hide it.
     */
    private static void menu(PdfViewActivity reader) throws Exception {
        Method tap = PdfViewActivity.class.getDeclaredMethod("handlePageTap", MotionEvent.class);
        tap.setAccessible(true);
        View pdf = reader.findViewById(R.id.pdfView);
        for (int i = 0; i < 2 && reader.findViewById(R.id.lay_book_bottom_menu).getVisibility() != View.VISIBLE; i++) {
            tap.invoke(reader, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, pdf.getWidth() / 2f, pdf.getHeight() / 2f, 0));
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    /** Reading a PDF book fetches its chapter's file from the server and opens it in the reader; a chapter chosen from the reader's catalogue is fetched the same way. */
    @Test
    public void readingAPdfBookFetchesEachChapterForTheReader() throws Exception {
        NewsJobsTest.signIn("13800000001");
        PdfViewActivity reader = this.<PdfViewActivity>read(plain(), "6", "Harbour Charts").get();
        View page = reader.getWindow().getDecorView();
        File folder = new File(reader.getIntent().getStringExtra("STORAGE_ADDRESS"));
        assertTrue(text(new File(folder, "16.pdf")).startsWith("%PDF"));
        assertTrue(text(new File(folder, "16.pdf")).contains("The quays, the fish market and the ferry steps."));
        // the page opens under the guide to its taps, which a tap puts away; the menus wait until asked
        screen(reader, "guide");
        tap(page, "Tap here for the menu");
        assertFalse(texts(page).toString(), texts(page).contains("Catalogue") || texts(page).contains("共2章"));
        screen(reader, "reader");
        menu(reader);
        seen(page, "Catalogue", "Night mode");
        screen(reader, "menu");
        tap(page, "Catalogue");
        assertShows(page, "Harbour Charts", "共2章");
        screen(reader, "catalogue");
        tapRow(reader.findViewById(R.id.ry_shelf), "The new docks");
        Field fetching = PdfViewActivity.class.getDeclaredField("isDownloading");
        fetching.setAccessible(true);
        NewsJobsTest.settle(() -> new File(folder, "17.pdf").exists() && !fetching.getBoolean(reader));
        assertTrue(text(new File(folder, "17.pdf")).contains("The container berths and the ferry line to the islands."));
    }

    /** The books read, in the PDF reader or the text reader, stand in the reading history, the last read first. */
    @Test
    public void readingHistoryListsTheBooksRead() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity from = plain();
        for (String[] book : new String[][]{{"6", "Harbour Charts"}, {"4", "Night Trains"}}) {
            read(from, book[0], book[1]).pause().stop();
            ShadowLooper.idleMainLooper();
        }
        SupportActivity host = store();
        tap(host.getWindow().getDecorView(), "Reading history");
        Activity history = go(host);
        assertRows(history.findViewById(R.id.recyclerview), "Harbour Charts", "Night Trains");
        // the first load ends the pull-down state, and the delete bar waits for Manage
        List<String> shown = texts(history.getWindow().getDecorView());
        assertFalse(shown.toString(), shown.contains("正在刷新...") || shown.contains("Delete"));
        screen(history, "reading-history");
    }

    /** Downloading a book fetches every chapter into the book's folder; the downloads page lists the books. */
    @Test
    public void downloadingBooksFetchesEveryChapter() throws Exception {
        NewsJobsTest.signIn("13800000002");
        // the phone gave the app what the download library asks of a book's download: the internet
        // (given at install) and storage (the member let it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity from = plain();
        for (String[] book : new String[][]{{"1", "The Harbour Keeper", "1"}, {"4", "Night Trains", "10"}}) {
            Navigator.openBookDetails(from, book[0]);
            BookDetailsActivity detail = go(from);
            View page = detail.getWindow().getDecorView();
            settle(page, book[1], "下载书籍");
            click(detail.findViewById(R.id.btn_download));
            File folder = new File(detail.getFilesDir().getPath() + AppUtils.getAppName(detail) + book[0]);
            NewsJobsTest.settle(() -> detail.findViewById(R.id.btn_download).getVisibility() == View.GONE
                    && folder.list() != null && Arrays.stream(folder.list()).filter(f -> f.endsWith(".txt")).count() == 3);
            assertEquals(View.GONE, detail.findViewById(R.id.btn_download).getVisibility());
            assertEquals(3, Arrays.stream(folder.list()).filter(f -> f.endsWith(".txt")).count());
            assertTrue(text(new File(folder, book[2] + ".txt")).startsWith("Chapter 1\n" + book[1] + ", chapter 1."));
        }
        Navigator.openMineForBookStore(from);
        Activity mine = go(from);
        tap(mine.getWindow().getDecorView(), "Downloads");
        Activity downloads = go(mine);
        assertRows(downloads.findViewById(R.id.recyclerview), "The Harbour Keeper", "Night Trains");
        screen(downloads, "downloads");
        // one of them deleted with its files: the other stays listed, on the server too
        View list = downloads.findViewById(R.id.recyclerview);
        touch(downloads.getWindow().getDecorView(), "Manage");
        tapRow(list, "Night Trains");
        touch(downloads.getWindow().getDecorView(), "Delete（1）");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        touch(dialog, "Also delete the downloaded files");
        touch(dialog, "Delete");
        NewsJobsTest.settle(() -> !rows(list).contains("Night Trains"));
        screen(downloads, "one-deleted");
        assertTrue(rows(list).toString(), rows(list).contains("The Harbour Keeper"));
        String kept = MineJobsTest.post("/api-bookmall/user/bookDownloadPage", "current=1&size=10");
        assertTrue(kept, kept.contains("The Harbour Keeper") && !kept.contains("Night Trains"));
        String books = from.getFilesDir().getPath() + AppUtils.getAppName(from);
        assertTrue(new File(books + "1").exists() && !new File(books + "4").exists());
    }

    // ---- the rules these jobs rest on ----

    /** Books chosen in the shelf's manage mode are taken off it, the others stay. */
    @Test
    public void theShelfTakesOffTheChosenBooks() throws Exception {
        NewsJobsTest.signIn("13800000003");
        Activity from = plain();
        for (String id : new String[]{"1", "4"}) {
            Navigator.openBookDetails(from, id);
            BookDetailsActivity detail = go(from);
            settle(detail.getWindow().getDecorView(), "Add to shelf");
            tap(detail.getWindow().getDecorView(), "Add to shelf");
            assertShows(detail.getWindow().getDecorView(), "On the shelf");
        }
        Navigator.openBookshelf(from);
        BookshelfActivity shelf = go(from);
        View page = shelf.getWindow().getDecorView();
        RecyclerView list = shelf.findViewById(R.id.recyclerview);
        assertRows(list, "The Harbour Keeper", "Night Trains");
        tap(page, "Manage");
        tapRow(list, "Night Trains");
        assertShows(page, "Delete（1）");
        screen(shelf, "shelf-manage");
        tap(page, "Delete（1）");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        NewsJobsTest.settle(() -> !rows(list).contains("Night Trains"));
        assertEquals(Arrays.asList("Fiction", "The Harbour Keeper"), rows(list));
    }

    /** The bookstore offers the book last read, and reading on opens the reader at the chapter left. */
    @Test
    public void theBookstoreOffersTheBookLastReadToReadOn() throws Exception {
        NewsJobsTest.signIn("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConfig.storagePermissions());
        ActivityController<PdfViewActivity> reader = read(plain(), "6", "Harbour Charts");
        menu(reader.get());
        tap(reader.get().getWindow().getDecorView(), "Catalogue");
        tapRow(reader.get().findViewById(R.id.ry_shelf), "The new docks");
        Field fetching = PdfViewActivity.class.getDeclaredField("isDownloading");
        fetching.setAccessible(true);
        File folder = new File(reader.get().getIntent().getStringExtra("STORAGE_ADDRESS"));
        NewsJobsTest.settle(() -> new File(folder, "17.pdf").exists() && !fetching.getBoolean(reader.get()));
        reader.pause().stop();
        SupportActivity host = store();
        View root = host.getWindow().getDecorView();
        assertShows(root, "Harbour Charts", "正在读 The new docks");
        tap(root, "Read");
        PdfViewActivity again = go(host);
        assertEquals("17", again.getIntent().getStringExtra("INDEX_ID"));
        assertEquals("Harbour Charts", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
        // a text book read after it takes its place, at the chapter read
        read(plain(), "4", "Night Trains").pause().stop();
        assertShows(root, "正在读 Chapter 1");
        assertEquals("Night Trains", ((TextView) host.findViewById(R.id.tv_read_book)).getText().toString());
        screen(host, "read-on-text-book");
        tap(root, "Read");
        assertEquals("10", go(host).getIntent().getStringExtra("INDEX_ID"));
    }

    /** A shelf kept in an older form of the book table is read again once the app's database helper has upgraded it, as a new version of the app does. */
    @Test
    public void anUpgradedBookDatabaseKeepsItsBooks() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        android.database.sqlite.SQLiteDatabase old = app.openOrCreateDatabase("7ixvetor_bookStore_db", 0, null);
        old.execSQL("CREATE TABLE \"BOOK_BEAN\" (\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ,\"BOOK_NAME\" TEXT)");
        old.execSQL("INSERT INTO \"BOOK_BEAN\" VALUES ('4', 'Night Trains')");
        new com.lib.greendao.base.CYOpenHelper(app, "7ixvetor_bookStore_db").onUpgrade(new org.greenrobot.greendao.database.StandardDatabase(old), 1, 2);
        old.setVersion(1);
        old.close();
        com.lib.greendao.entitys.BookBean kept = new com.lib.greendao.base.BookStoreDbManager("7", app).getDraftByKey("4");
        assertEquals("Night Trains", kept == null ? null : kept.getBookName());
    }
}
