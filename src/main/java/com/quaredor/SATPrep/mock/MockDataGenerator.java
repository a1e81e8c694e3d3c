package com.quaredor.SATPrep.mock;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * Mock data for the pager demo screen (TestActivity).
 */
public class MockDataGenerator {

    /** Page colours, one page each. */
    public static List<Integer> getViewPagerData2() {
        return Arrays.asList(Color.rgb(0x1e, 0x88, 0xe5), Color.rgb(0x43, 0xa0, 0x47),
                Color.rgb(0xfb, 0x8c, 0x00), Color.rgb(0x8e, 0x24, 0xaa));
    }
}
