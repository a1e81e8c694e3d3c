/*
 * Drives two pager screens under Robolectric, with the main looper's clock moved by hand. The
 * first test builds TestActivity and advances time in half and whole periods. It works out the
 * page in view from the child whose left edge equals the pager's scroll offset, then checks that
 * page and indicator advance together, wrap from the fourth page to the first, and hold still
 * while the activity is stopped. The second signs in, opens Home, swaps HelpFragment into Home's
 * container, presses Next through its pages and then Finish, and checks Config.fragment_state and
 * the fragment left in the container.
 */
package com.quaredor.SATPrep;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.quaredor.PagerSliderLibrary.InfiniteViewPager;
import com.quaredor.PagerSliderLibrary.indicator.CirclePageIndicator;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.activity.TestActivity;
import com.quaredor.SATPrep.fragment.HelpFragment;
import com.quaredor.SATPrep.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J23: the pager demo screen turns a page every 1000 ms with its indicator, and not while stopped.
 * J24: the help walkthrough, shown in Home's container, steps through its pages and ends on Home.
 */
@RunWith(RobolectricTestRunner.class)
public class PagerDemoTest {

    @Test
    public void demoPagerAdvancesOnItsTimerWithTheIndicator() {
        // setup() leaves the activity resumed; the stop and restart below check that page turns
        // follow this lifecycle.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        InfiniteViewPager pager = controller.get().findViewById(R.id.viewpager2);
        CirclePageIndicator indicator = controller.get().findViewById(R.id.indicator2);
        // the periods fall half-way between ticks, so each page's smooth scroll has time to settle
        idle(500);
        // Four pages, with the first one shown after half a period.
        assertEquals(4, indicator.getCount());
        assertEquals("Page 1", shown(pager));
        // four periods: pages 2, 3, 4, then round to 1
        for (int page = 1; page <= 4; page++) {
            tick(pager);
            // page % 4 gives indices 1, 2, 3, 0 over the four ticks, so the fourth tick checks the
            // wrap from the last page back to index 0.
            assertEquals(page % 4, indicator.getCurrent());
            // Labels are index plus one, so the fourth tick shows Page 1 again.
            assertEquals("Page " + (page % 4 + 1), shown(pager));
        }

        // Three full periods pass while stopped, and the page must not change.
        controller.pause().stop();
        idle(3000);
        assertEquals("Page 1", shown(pager));
        // After the restart, half a period and one tick reach index 1, so the stopped time left no
        // page turns queued.
        controller.restart().resume();
        idle(500);
        tick(pager);
        assertEquals(1, indicator.getCurrent());
        assertEquals("Page 2", shown(pager));
    }

    @Test
    public void walkthroughStepsToFinishAndReturnsHome() {
        // The user is signed in, so the launcher route must end on Home.
        AppDriver.signIn("student@example.com", "12", "Sam Rivera");
        FragmentActivity home = (FragmentActivity) AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        assertEquals(HomeActivity.class, home.getClass());
        AppDriver.settle(200);

        // HelpFragment replaces whatever Home's container shows; the settle lets the commit and
        // view creation run.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_fl, new HelpFragment()).commit();
        AppDriver.settle(200);
        // fragment_state is true while the walkthrough shows and must be false again after Finish.
        assertTrue(Config.fragment_state);
        ViewPager pages = home.findViewById(R.id.pager_introduction);
        View next = home.findViewById(R.id.btn_next), finish = home.findViewById(R.id.btn_finish);
        assertEquals(5, pages.getAdapter().getCount());
        // Four taps on Next move from page 0 to page 4, and Finish stays hidden before each tap.
        for (int page = 1; page < 5; page++) {
            assertEquals(View.GONE, finish.getVisibility());
            next.performClick();
            AppDriver.settle(300);
            assertEquals(page, pages.getCurrentItem());
        }
        // On the last page Next is gone and Finish takes its place.
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, finish.getVisibility());

        finish.performClick();
        AppDriver.settle(300);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl);
        assertTrue(shown instanceof HomeFragment);
        // Finish must restore Home under HOME_FRAGMENT_TAG, not just any HomeFragment.
        assertEquals(Config.HOME_FRAGMENT_TAG, shown.getTag());
        assertFalse(Config.fragment_state);
    }

    /** The label of the page in view. */
    private static String shown(InfiniteViewPager pager) {
        // Only the child whose left edge equals the scroll offset is fully in view; mid-scroll no
        // child lines up and null is returned.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) return ((TextView) child).getText().toString();
        }
        return null;
    }

    /** One auto-scroll period, then the frames that finish the page's smooth scroll (nothing draws here). */
    private static void tick(InfiniteViewPager pager) {
        // A whole period triggers the next page change.
        idle(1000);
        // No drawing pass calls computeScroll here, so it is called by hand; shown() fails until
        // the scroll lands exactly on the page's left edge.
        pager.computeScroll();
        pager.computeScroll();
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

}
