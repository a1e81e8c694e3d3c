package com.quaredor.PagerSliderLibrary;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

/**
 * Looping pager adapter: with more than one item, the pager holds one extra page at each end (a
 * copy of the last item before the first, of the first after the last), and InfiniteViewPager jumps
 * from a copy to its real page. Subclasses see only real indexes 0..getItemCount()-1 and get back
 * the views of destroyed pages as convertView.
 */
public abstract class InfinitePagerAdapter extends PagerAdapter {

    private final LinkedList<View> recycled = new LinkedList<>();

    public abstract int getItemCount();

    public abstract View getView(int position, View convertView, ViewGroup container);

    /** Real index of a pager position. */
    public int getRealPosition(int position) {
        int n = getItemCount();
        return n > 1 ? (position - 1 + n) % n : position;
    }

    @Override
    public int getCount() {
        int n = getItemCount();
        return n > 1 ? n + 2 : n;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(getRealPosition(position), recycled.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        recycled.add((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on notifyDataSetChanged, so they show the new data.
        return POSITION_NONE;
    }
}
