/*
 * Shows a horizontally paged row of map images, one per LoveGalvanizeModel, with each page taking
 * 70 percent of the pager width. instantiateItem inflates a page, loads its map image with
 * Picasso, wires a click that opens the map link, and adds the page to the container. destroyItem
 * removes that page again. isViewFromObject matches by identity because the page view itself
 * serves as the page key.
 */
package com.quaredor.SATPrep.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.model.LoveGalvanizeModel;

import java.util.List;

public class LoveGalvanizePagerAdapter extends PagerAdapter {

    private Context context;
    private List<LoveGalvanizeModel> loveGalvanizeModelList;
    /**
     * Holds only the model of the most recently instantiated page, because every instantiateItem
     * call rewrites it.
     */
    private LoveGalvanizeModel loveGalvanizeModel;

    public LoveGalvanizePagerAdapter(Context context, List<LoveGalvanizeModel> loveGalvanizeModelList) {
        this.context = context;
        this.loveGalvanizeModelList = loveGalvanizeModelList;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // One page for each model in the list.
        return loveGalvanizeModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns its root view as the key object, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot is false because the page is added explicitly with addView further down.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_inflater_home_love_galvanize, container, false);
        ImageView mapimage = root.findViewById(R.id.galvanizelocation);
        loveGalvanizeModel = loveGalvanizeModelList.get(position);
        // The field is overwritten by later pages, so each click listener keeps its own model
        final LoveGalvanizeModel pageModel = loveGalvanizeModel;
        String imageUrl = pageModel.getMapImage().trim();

        Picasso.with(context).load(imageUrl).into(mapimage);

        mapimage.setOnClickListener(view -> {
            // The click opens the model's trimmed map URL with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK
            // lets the launch work from a context that is not an Activity.
            Intent galvanizeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageModel.getMapClickUrl().trim()));
            galvanizeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The first attempt is pinned to the com.android.chrome package. If that fails, the
            // package is cleared so any app that handles the link can open it.
            galvanizeIntent.setPackage("com.android.chrome");
            try {
                mapimage.getContext().startActivity(galvanizeIntent);
            } catch (ActivityNotFoundException ex) {
                galvanizeIntent.setPackage(null);
                try {
                    mapimage.getContext().startActivity(galvanizeIntent);
                } catch (ActivityNotFoundException none) {
                    // No app opens the link
                }
            }
        });
        // The page must be added to the container here, because destroyItem later removes exactly
        // this view.
        container.addView(root);

        return root;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page gets 0.7 of the pager width. For example, a 1000 px pager shows a 700 px page
        // plus 300 px of the next one.
        return 0.7f;
    }
}
