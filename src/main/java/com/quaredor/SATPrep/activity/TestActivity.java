/*
 * Shows an infinitely looping pager of mock data with a circle page indicator and automatic
 * scrolling. onCreate fills the adapter from MockDataGenerator, attaches it, sets the scroll
 * interval and starts scrolling before linking the indicator to the pager. onStart and onStop
 * restart and stop the scrolling each time the activity becomes visible or hidden.
 */
package com.quaredor.SATPrep.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quaredor.PagerSliderLibrary.InfiniteViewPager;
import com.quaredor.PagerSliderLibrary.indicator.CirclePageIndicator;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.adapter.MockPagerAdapter;
import com.quaredor.SATPrep.mock.MockDataGenerator;

public class TestActivity extends FragmentActivity {
    InfiniteViewPager mViewPager2;
    CirclePageIndicator mCircleIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mViewPager2 = (InfiniteViewPager) findViewById(R.id.viewpager2);
        mCircleIndicator = (CirclePageIndicator) findViewById(R.id.indicator2);
        MockPagerAdapter mockPagerAdapter = new MockPagerAdapter(this);
        // The data list is set before the adapter is attached, so the pager's first layout already
        // has pages.
        mockPagerAdapter.setDataList(MockDataGenerator.getViewPagerData2());
        mViewPager2.setAdapter(mockPagerAdapter);
        mViewPager2.setAutoScrollTime(1000);
        mViewPager2.startAutoScroll();
        // The indicator is linked after the adapter is attached, so it reads the page set already
        // in place.
        mCircleIndicator.setViewPager(mViewPager2);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mViewPager2 != null) {
            // startAutoScroll() is called again here so it pairs with stopAutoScroll() in onStop each time the activity
            // returns to the foreground.
            mViewPager2.startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        if(mViewPager2 != null) {
            // stopAutoScroll() runs before super.onStop(), mirroring startAutoScroll() in onStart.
            mViewPager2.stopAutoScroll();
        }
        super.onStop();
    }
}
