package com.quaredor.PagerSliderLibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager over an InfinitePagerAdapter whose pages loop: reaching the copy page at either end, it jumps to
 * the real page without animation. startAutoScroll() starts turning one page every setAutoScrollTime ms, stopAutoScroll() stops.
 */
public class InfiniteViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoScrollTime = 5000;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                wrap();
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, autoScrollTime);
        }
    };

    public InfiniteViewPager(Context context) {
        this(context, null);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    wrap();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof InfinitePagerAdapter && ((InfinitePagerAdapter) adapter).getItemCount() > 1) {
            setCurrentItem(1, false);
        }
    }

    /** From a copy page at either end to the real page it copies. */
    private void wrap() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof InfinitePagerAdapter) || adapter.getCount() < 3) {
            return;
        }
        int item = getCurrentItem();
        if (item == 0) {
            setCurrentItem(adapter.getCount() - 2, false);
        } else if (item == adapter.getCount() - 1) {
            setCurrentItem(1, false);
        }
    }

    public void setAutoScrollTime(long ms) {
        autoScrollTime = ms;
    }

    /** Starts auto-scroll; calling it again only restarts the timer. */
    public void startAutoScroll() {
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, autoScrollTime);
    }

    /** Stops auto-scroll. */
    public void stopAutoScroll() {
        handler.removeCallbacks(autoScroll);
    }
}
