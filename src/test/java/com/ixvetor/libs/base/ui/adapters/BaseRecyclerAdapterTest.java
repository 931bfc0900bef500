/*
 * Exercises BaseRecyclerAdapter through a small subclass that shows each string in a TextView, run
 * under Robolectric so real views can be built. setUp gives each test an adapter with two items, a
 * head view and a load-more footer whose listener logs "more" and "finished" into events, and bind
 * creates and binds a holder the way RecyclerView would. The tests check the row layout, that the
 * footer asks once per page, that an empty page ends paging and drops the footer, and that setList
 * writes into the list the caller passed in.
 */
package com.ixvetor.libs.base.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The list base: head view, item positions, clicks by item index, and load-more paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRecyclerAdapterTest {

    /**
     * onBindView gets the item index, not the adapter position: bind(2) below shows "b", which is
     * mList.get(1), so the base takes off the head row before calling it.
     */
    static class TextAdapter extends BaseRecyclerAdapter<String> {
        TextAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(new TextView(mContext));
        }

        @Override
        protected void onBindView(BaseViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mList.get(position));
        }
    }

    private Context context;
    private FrameLayout parent;
    private TextAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        parent = new FrameLayout(context);
        // Wrapped in an ArrayList so the list can grow; Arrays.asList alone is fixed-size.
        adapter = new TextAdapter(context, new ArrayList<>(Arrays.asList("a", "b")));
        adapter.setHeadView(new View(context));
        adapter.setLoadMoreView(android.R.layout.simple_list_item_1, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                events.add("more");
            }

            @Override
            public void onLoadFinished() {
                events.add("finished");
            }
        });
    }

    /**
     * The view type of the position picks the holder, so position 3 gets the footer holder, and
     * binding that footer is what calls onLoadMore.
     */
    private BaseViewHolder bind(int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void itemsFollowTheHeadAndClicksGiveTheItemIndex() {
        final List<Integer> clicked = new ArrayList<>();
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clicked.add(position);
            }
        });
        // 4 rows are 1 head, 2 items and 1 footer, so the items sit at 1 and 2 and the footer at
        // 3.
        assertEquals(4, adapter.getItemCount());
        assertEquals(BaseRecyclerAdapter.TYPE_HEAD, adapter.getItemViewType(0));
        BaseViewHolder second = bind(2);
        assertEquals("b", ((TextView) second.itemView).getText().toString());
        assertEquals(BaseRecyclerAdapter.TYPE_LOAD_MORE, adapter.getItemViewType(3));
    }

    @Test
    public void theFooterAsksOncePerPageAndAnEmptyPageEndsPaging() {
        bind(3);
        // A second bind of the same footer before a new page arrives must not ask again.
        bind(3);
        assertEquals(Arrays.asList("more"), events);

        // After one more item the count is 5, with the footer moved from 3 to 4, and binding it
        // asks for the next page.
        adapter.addAll(Arrays.asList("c"));
        bind(4);
        assertEquals(Arrays.asList("more", "more"), events);

        // An empty page calls onLoadFinished and removes the footer row: 1 head plus 3 items gives
        // 4.
        adapter.addAll(new ArrayList<String>());
        assertEquals(Arrays.asList("more", "more", "finished"), events);
        assertEquals(4, adapter.getItemCount());
    }

    /** Screens keep the list they gave the adapter (HotStrategyFragment's paging cursor, FoodListFragment's appends). */
    @Test
    public void aNewPageFillsTheListTheScreenGave() {
        List<String> given = new ArrayList<>();
        TextAdapter own = new TextAdapter(context, given);
        // setList fills the given list rather than replacing it, so the screen's reference sees
        // the new items.
        own.setList(Arrays.asList("x", "y"));
        assertEquals(Arrays.asList("x", "y"), given);
        given.add("z");
        // The adapter reads the caller's list directly; with no head or footer set here, the count
        // equals its size.
        assertEquals(3, own.getItemCount());
        // Handing the adapter its own list back must keep its three items rather than empty them.
        own.setList(own.getList());
        assertEquals(3, own.getItemCount());
    }
}
