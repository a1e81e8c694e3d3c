package com.quaredor.SATPrep.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quaredor.PagerSliderLibrary.InfiniteViewPager;
import com.quaredor.PagerSliderLibrary.indicator.CirclePageIndicator;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.adapter.MockPagerAdapter;
import com.quaredor.SATPrep.mock.MockDataGenerator;

/**
 * Shows an auto-scrolling InfiniteViewPager, with a circle indicator, over mock data.
 */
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
        mockPagerAdapter.setDataList(MockDataGenerator.getViewPagerData2());
        mViewPager2.setAdapter(mockPagerAdapter);
        // The auto-scroll time is 1000 ms.
        mViewPager2.setAutoScrollTime(1000);
        mViewPager2.b();
        mCircleIndicator.setViewPager(mViewPager2);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mViewPager2 != null) {
            // b() is called again here so it pairs with c() in onStop each time the activity
            // returns to the foreground.
            mViewPager2.b();
        }
    }

    @Override
    public void onStop() {
        if(mViewPager2 != null) {
            // c() runs before super.onStop(), mirroring b() in onStart.
            mViewPager2.c();
        }
        super.onStop();
    }
}
