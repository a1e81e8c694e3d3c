package com.quaredor.SATPrep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.quaredor.SATPrep.R;

/**
 * Pages through help images, one page per drawable resource id in the array. instantiateItem
 * inflates a page, sets its image, adds it to the container and returns the view itself as the
 * page key. isViewFromObject compares that key by identity, and destroyItem removes it again.
 */
public class HelpViewPagerAdapter extends PagerAdapter {

    private Context mContext;

    private int[] mResources;

    public HelpViewPagerAdapter(Context mContext, int[] mResources){

        super();

        this.mContext = mContext;
        this.mResources = mResources;
    }
    @Override
    public int getCount() {
        // The array is read directly, so its length fixes the page count; a null array throws
        // here.
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast assumes that the root of viewpager_help_items is a LinearLayout; any other root
        // type throws ClassCastException here and in destroyItem.
        return (view==((LinearLayout)object));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_help_items, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.img_pager_item);
        imageView.setImageResource(mResources[position]);

        // The pager expects instantiateItem itself to add the page to the container, because
        // inflate was called with attachToRoot set to false.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout)object);
    }
}
