/*
 * Supplies pages to the looping pager from a list of colour ints. setDataList swaps in a new list
 * and notifies the pager, and because the base adapter returns POSITION_NONE, every page is then
 * rebuilt. getView reuses a TextView handed back by the base adapter and styles only the ones it
 * creates new.
 */
package com.quaredor.SATPrep.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaredor.PagerSliderLibrary.InfinitePagerAdapter;

import java.util.List;

/**
 * Pager of the demo screen: each page is a "Page n" label on the page's colour from the mock data.
 */
public class MockPagerAdapter extends InfinitePagerAdapter {

    private final Context context;
    private List<Integer> dataList;

    public MockPagerAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<Integer> dataList) {
        this.dataList = dataList;
        // This makes the pager ask for its pages again, so an empty or null list leaves it with no
        // pages.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // Recycled views come only from pages this adapter built itself, so the cast holds.
        TextView page = (TextView) convertView;
        if (page == null) {
            page = new TextView(context);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(Color.WHITE);
            page.setTextSize(24);
        }
        // The position is already a real index, so labels run from 1 to n, and a copy page shows
        // the same label as the page it copies.
        page.setText("Page " + (position + 1));
        // Each list entry is used directly as an ARGB colour int.
        page.setBackgroundColor(dataList.get(position));
        return page;
    }
}
