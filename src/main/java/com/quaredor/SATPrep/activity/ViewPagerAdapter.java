/*
 * Builds pager pages from parallel arrays: each position takes one image resource plus name,
 * description and country text at the same index. The page count comes from the image array, and
 * each page's inflated view serves as the pager's key object, so instantiateItem, isViewFromObject
 * and destroyItem all work on that same view.
 */
package com.quaredor.SATPrep.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quaredor.SATPrep.R;

public class ViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private int[] mResources ;
    String[] name,des,country;

    /**
     * name, des and country must be at least as long as mResources, or instantiateItem throws
     * ArrayIndexOutOfBoundsException for the higher positions.
     */
    ViewPagerAdapter(Context mContext, int[] mResources, String[] name, String[] des, String[] country){
        this.mContext = mContext ;
        this.mResources = mResources ;
        this.name = name;
        this.des = des;
        this.country = country;
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The cast needs pager_item's root to be a LinearLayout; any other root type throws
        // ClassCastException here and in destroyItem.
        return view == ((LinearLayout)o) ;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added by hand below, so the returned key is the
        // page view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container,false);

        ((ImageView) itemView.findViewById(R.id.img_pager_item)).setImageResource(mResources[position]);
        ((TextView) itemView.findViewById(R.id.txt_name)).setText(name[position]);
        ((TextView) itemView.findViewById(R.id.txt_disc)).setText(des[position]);
        ((TextView) itemView.findViewById(R.id.txt_country)).setText(country[position] + " ");


        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((LinearLayout) object);
    }

}
