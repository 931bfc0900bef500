/*
 * Hosts one account screen fragment in a bare SupportActivity and checks that the title bar and
 * the screen's own layout both end up in the fragment's view.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.view.View;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.mine.CanNotCancelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.yokeyword.fragmentation.SupportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A first-commit screen on the fragment bases (BaseFragment / ActionBarFragment) inflates and shows its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseScreensTest {

    @Test
    public void actionBarFragmentShowsItsTitleBarAboveItsLayout() {
        // setup() takes the activity through create, start and resume, so the fragment manager is
        // ready to commit straight away.
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        CanNotCancelFragment fragment = CanNotCancelFragment.newInstance2();
        // commitNow runs the transaction synchronously, so getView() is already non-null on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View page = fragment.getView();
        TextView title = page.findViewById(R.id.tv_title);
        // Comparing against the string resource rather than a literal keeps the check valid for
        // any locale's value.
        assertEquals(activity.getString(R.string.account_cancellation), title.getText().toString());
        // Finding the toolbar and a view from the screen's own layout in one tree shows the bar
        // was added alongside the content, not in place of it.
        assertNotNull(page.findViewById(R.id.toolbar));
        assertNotNull(page.findViewById(R.id.tex_phone));
    }
}
