package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.newsoverseas.ui.bookstore.activity.BookDetailsActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookshelfActivity;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookStoreSearchFragment;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookstoreFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** The bookstore jobs (jobs.md section 8), each from the screen the user reaches to its result. */
public class BookstoreJobsTest extends AppTestBase {

    private LifeJobsTest.PageStarter pageStarter;
    private final List<Activity> opened = new ArrayList<>();

    @After
    public void cleanUp() {
        if (pageStarter != null) EventBus.getDefault().unregister(pageStarter);
        for (Activity a : opened) a.finish();
        ShadowLooper.idleMainLooper();
    }

    /** A page host whose root is the given page; the pages it asks for are pushed as MainFragment.startBrother does. */
    private SupportActivity host(SupportFragment root) throws Exception {
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        opened.add(host);
        host.loadRootFragment(android.R.id.content, root);
        EventBus.getDefault().register(pageStarter = new LifeJobsTest.PageStarter(host));
        NewsJobsTest.settle(root::isResumed);
        return host;
    }

    /** The activity the given one started, opened and kept to be finished after the test. */
    private <T extends Activity> T go(Activity from) throws Exception {
        T a = next(from);
        opened.add(a);
        return a;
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

    private static void assertRows(View list, String... shown) throws Exception {
        NewsJobsTest.settle(() -> {
            List<String> t = rows(list);
            for (String s : shown) if (!t.contains(s)) return false;
            return true;
        });
        List<String> t = rows(list);
        for (String s : shown) assertTrue(s + " not in " + t, t.contains(s));
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The bookstore page in a page host, past the category picker a member sees on a first visit. */
    private SupportActivity store() throws Exception {
        SupportActivity host = host(BookstoreFragment.newInstance("bookmall"));
        View root = host.getWindow().getDecorView();
        NewsJobsTest.settle(() -> texts(root).contains("Recommended") || texts(root).contains("Skip"));
        if (texts(root).contains("Skip")) tap(root, "Skip");
        return host;
    }

    // ---- job 74: browse the bookstore ----

    /** Job 74: the bookstore shows its sections from the server: categories, classic banner, recommendations, chosen lists. */
    @Test
    public void bookstoreShowsItsSections() throws Exception {
        NewsJobsTest.signIn("13800000001");
        SupportActivity host = store();
        View root = host.getWindow().getDecorView();
        assertShows(root, "Classics", "Recommended", "Chosen lists", "Cooking Far From Home");
        assertRows(host.findViewById(R.id.ry_book_recommendation), "The Harbour Keeper", "Letters from Lyon", "Small Business Abroad");
        assertRows(host.findViewById(R.id.ry_book_selected), "Editors' choice", "Short reads", "Practical");
        assertTrue(rows(host.findViewById(R.id.ry_book_recommendation)).toString(), !rows(host.findViewById(R.id.ry_book_recommendation)).contains("Night Trains"));
        screen(host, "job74-bookstore");
        // a recommended book opens its detail page
        tap(root, "Small Business Abroad");
        BookDetailsActivity detail = go(host);
        assertShows(detail.getWindow().getDecorView(), "Small Business Abroad", "作者：Lena Wu");
    }

    // ---- job 76: search ----

    /** Job 76: the search page lists the popular books; a keyword lists the matching books, and one that matches none says so. */
    @Test
    public void searchFindsBooksByKeyword() throws Exception {
        SupportActivity host = store();
        click(host.findViewById(R.id.btn_bookstore_search));
        NewsJobsTest.settle(() -> host.getTopFragment() instanceof BookStoreSearchFragment);
        View page = host.getTopFragment().getView();
        assertRows(page.findViewById(R.id.ry_popular_novels), "The Harbour Keeper", "Night Trains");
        EditText field = page.findViewById(R.id.et_search);
        field.setText("letters");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertRows(page.findViewById(R.id.ry_book_recommendation), "Letters from Lyon");
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.ry_book_recommendation)).getAdapter().getItemCount());
        screen(host, "job76-search");
        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsJobsTest.settle(() -> page.findViewById(R.id.lay_none).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.lay_none).getVisibility());
    }

    // ---- jobs 77 and 82: detail, adding to the shelf, the shelf ----

    /** Jobs 77 and 82: a book's page shows its details and chapters; added to the shelf, two books stand on it. */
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
            assertRows(detail.findViewById(R.id.ry_catalogue), "Chapter 1", "Chapter 2", "Chapter 3");
            click(detail.findViewById(R.id.btn_add));
            assertShows(page, "On the shelf");
            screen(detail, "job77-detail");
        }
        click(host.findViewById(R.id.btn_bookshelf));
        BookshelfActivity shelf = go(host);
        assertRows(shelf.findViewById(R.id.recyclerview), "Letters from Lyon", "Small Business Abroad");
        screen(shelf, "job82-shelf");
    }
}
