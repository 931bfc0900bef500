/*
 * Lays out ten fixed-size tags in a 300 px wide FlowListView and checks row wrapping, folded and
 * unfolded heights, and the fold listener's reports. Each FixedTags view is 100 by 40 px, so three
 * tags fill a row. layOut measures with an exact width and an open height, then lays out at the
 * measured height. The main looper is idled after each layout so that posted listener calls have
 * run before the last report is read.
 */
package com.yxlh.lib_search_history;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search history tags flow into rows; folded, only the first rows show and the fold listener hears of the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlowListViewTest {

    /** Tags 100 px wide and 40 px high. */
    static class FixedTags extends TagAdapter<String> {
        /**
         * Each tag is a TextView fixed at 100 by 40 px, which makes the row arithmetic exact;
         * bindView can be empty because the tags need no text.
         */
        @Override
        public View createView(ViewGroup parent, String item, int position) {
            TextView view = new TextView(parent.getContext());
            view.setWidth(100);
            view.setHeight(40);
            return view;
        }

        @Override
        public void bindView(View view, String item, int position) {
        }
    }

    private static void layOut(FlowListView view) {
        // An UNSPECIFIED height lets the view report however many rows it chooses to show.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 300, view.getMeasuredHeight());
    }

    @Test
    public void foldedTagsShowTwoRowsAndReportTheLastShown() {
        FlowListView view = new FlowListView(RuntimeEnvironment.getApplication());
        final List<int[]> reports = new ArrayList<>();
        // Each report is stored as four ints: can fold, folded, index, width.
        view.setOnFoldChangedListener((canFold, folded, last, width) ->
                reports.add(new int[] {canFold ? 1 : 0, folded ? 1 : 0, last, width}));
        FixedTags tags = new FixedTags();
        view.setAdapter(tags);
        tags.setData(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j"));

        layOut(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Folded, two 40 px rows show, giving 80 px; they hold tags 0 to 5.
        assertEquals(80, view.getMeasuredHeight());
        // Tag 5 is third on row two: left 2 × 100 = 200, top 40.
        assertEquals(200, view.getChildAt(5).getLeft());
        assertEquals(40, view.getChildAt(5).getTop());
        // Tag 6 would open row three, which is hidden when folded, so it is laid out with zero
        // width.
        assertEquals(0, view.getChildAt(6).getWidth());
        // The last shown index is 5, and width 0 matches 300 minus the 300 px that tags 3 to 5
        // fill on the last row.
        assertArrayEquals(new int[] {1, 1, 5, 0}, reports.get(reports.size() - 1));

        view.setFold(false);
        layOut(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Unfolded, all ten show in four rows: 4 × 40 = 160, with tag 9 alone on row four at top 3
        // × 40 = 120.
        assertEquals(160, view.getMeasuredHeight());
        assertEquals(120, view.getChildAt(9).getTop());
        // Width 200 matches 300 minus the 100 px of tag 9, alone on the last row.
        assertArrayEquals(new int[] {1, 0, 9, 200}, reports.get(reports.size() - 1));
    }
}
