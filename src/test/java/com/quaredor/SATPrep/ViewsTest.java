/*
 * Exercises two of the project's views directly on a bare Robolectric activity. IntlPhoneInput is
 * checked for its validity rule and its output in +country form. InfiniteViewPager is checked for
 * looping auto-scroll over a three-item adapter. The pager test never waits in real time: idle
 * advances the paused main looper's clock, tick runs one auto-scroll period and finishes the
 * page's scroll, and currentPage reads which child is on screen from its left edge and the pager's
 * scroll offset.
 */
package com.quaredor.SATPrep;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaredor.PagerSliderLibrary.InfiniteViewPager;
import com.quaredor.PagerSliderLibrary.InfinitePagerAdapter;
import com.quaredor.SATPrep.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The project's own views: the phone input's validity rule and the looping pager.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void phoneInputValidatesInTheChosenCountry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntlPhoneInput input = new IntlPhoneInput(activity);
        input.setEmptyDefault("in");
        input.setNumber("98765 43210");
        assertTrue(input.isValid());
        // Spaces are dropped and the chosen country's +91 is prefixed: "98765 43210" gives
        // "+919876543210".
        assertEquals("+919876543210", input.getNumber());
        assertEquals("in", input.getSelectedCountry().getIso());
        input.setNumber("12345");
        assertFalse(input.isValid());
        // An invalid number is still returned in the same form: "12345" gives "+9112345".
        assertEquals("+9112345", input.getNumber());
        input.setNumber("");
        // Empty input gives null, not a bare "+91".
        assertNull(input.getNumber());
    }

    /** Pages are labelled with the item the adapter was asked for, so a wrong index shows or throws. */
    static class Letters extends InfinitePagerAdapter {
        /**
         * Three real items, so the order under test is A, B, C, then A again.
         */
        final List<String> items = Arrays.asList("A", "B", "C");

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // A recycled view is relabelled instead of replaced.
            TextView view = convertView == null ? new TextView(container.getContext()) : (TextView) convertView;
            view.setText(items.get(position));
            return view;
        }
    }

    private static String currentPage(InfiniteViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // With no drawing, the page on screen is the child whose left edge equals the scroll
            // offset.
            if (child.getLeft() == pager.getScrollX()) {
                return ((TextView) child).getText().toString();
            }
        }
        // Null when no child lines up, for example while a scroll is unfinished.
        return null;
    }

    @Test
    public void loopingPagerAutoScrollsOverRealItemsAndStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InfiniteViewPager pager = new InfiniteViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new Letters());
        pager.setCurrentItem(1, false);
        pager.setAutoScrollTime(1000);
        pager.startAutoScroll();
        // Started twice on purpose. Each tick below must still move exactly one page, so a second
        // start must not add a second timer.
        pager.startAutoScroll();
        idle(100);
        // Pager item 1 is expected to show the first real item, "A".
        assertEquals("A", currentPage(pager));
        tick(pager);
        tick(pager);
        // Two ticks step A to B to C. A doubled timer would overshoot.
        assertEquals("C", currentPage(pager));
        tick(pager);
        // One tick past the last item wraps to the first, C to A.
        assertEquals("A", currentPage(pager));
        tick(pager);
        assertEquals("B", currentPage(pager));
        pager.stopAutoScroll();
        int item = pager.getCurrentItem();
        // Three full periods pass after the stop, and the item must stay the same.
        idle(3000);
        assertEquals(item, pager.getCurrentItem());
    }

    /** One auto-scroll period, then the frames that finish the page's scroll (nothing draws here). */
    private static void tick(InfiniteViewPager pager) {
        idle(1000);
        // Each computeScroll call advances the scroller, so the page reaches its end without a
        // draw.
        pager.computeScroll();
        pager.computeScroll();
        idle(100);
    }

    private static void idle(long ms) {
        // idleFor moves the paused looper's clock forward and runs the tasks that fall due, such
        // as the 1000 ms auto-scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
