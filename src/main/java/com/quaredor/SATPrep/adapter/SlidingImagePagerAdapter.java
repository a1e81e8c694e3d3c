/*
 * Feeds an InfinitePagerAdapter with promotional banner images from a list of Banner entries.
 * getView reuses a page through a ViewHolder kept in its tag, loads the banner image with Picasso,
 * and attaches a click handler. On a click, the handler builds a SpreadsheetDataModel and a
 * PipeDriveDataModel describing the banner tap and passes each to UtilOps. It then opens the
 * banner's tracking URL. setDataList swaps in a non-empty list and notifies the pager.
 */
package com.quaredor.SATPrep.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import com.quaredor.PagerSliderLibrary.InfinitePagerAdapter;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.appmodel.Banner;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.EvData;
import com.quaredor.SATPrep.model.PipeDriveDataModel;
import com.quaredor.SATPrep.model.SpreadsheetDataModel;

import java.util.List;

public class SlidingImagePagerAdapter extends InfinitePagerAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Replaced by setDataList. A null list yields zero items in getItemCount.
     */
    private List<Banner> BannerList;
    /**
     * Passed, together with mContext, to the UtilOps calls in the click handler.
     */
    private Activity activity;

    public SlidingImagePagerAdapter(Context context, Activity mainActivity, List<Banner> bannerList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.BannerList = bannerList;
        this.activity = mainActivity;
    }

    @Override
    public int getItemCount() {
        return BannerList == null ? 0 : BannerList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.include_inflater_home_promo_slidingimages, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.position = position;

        Picasso.with(mContext).load(BannerList.get(position).getImageUrl().trim()).into(holder.imageView);

        // The lambda captures position but reads BannerList only when clicked. After setDataList,
        // it therefore looks up that index in the new list.
        holder.imageView.setOnClickListener(view -> {
            UtilOps utilOps = new UtilOps();
            SpreadsheetDataModel spreadsheetDataModel = new SpreadsheetDataModel();
            // Fixed page, card and click-type labels describe where the tap happened. Only the
            // button text varies, and it is taken from the banner name.
            spreadsheetDataModel.setPage("Home Screen");
            spreadsheetDataModel.setCard("Banner");
            spreadsheetDataModel.setButtonText(BannerList.get(position).getBannerName());
            spreadsheetDataModel.setClickType("Banner Clicked");
            spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
            utilOps.satAppSpreadSheetInteraction(activity, mContext, spreadsheetDataModel);
            PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
            pipeDriveDataModel.setEvType("SATCredibility");
            // The event data pairs the banner's getPipedriveKey value with the label
            // banner_engagement and a timestamp from UtilOps.
            pipeDriveDataModel.setEvData(new EvData(BannerList.get(position).getPipedriveKey(), "banner_engagement",
                    utilOps.getUserTimeStamp()));
            // Both UtilOps calls run before the link is launched, so the tap is handed over even
            // when the link cannot open.
            utilOps.satAppPipeDriveInteraction(activity, pipeDriveDataModel);
            String url = BannerList.get(position).getTrackingUrl();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets mContext start the activity even when it is not an
            // Activity context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only the com.android.chrome package is tried here; unlike the other adapters, there
            // is no retry without a package.
            i.setPackage("com.android.chrome");
            try {
                mContext.startActivity(i);
            } catch (ActivityNotFoundException ex) {
                // Chrome is not installed; the click is ignored
            }
        });
        return convertView;
    }

    public void setDataList(List<Banner> list) {

        // A null or empty list throws IllegalArgumentException, and the current banners stay in
        // place.
        if (list == null || list.size() == 0) {
            throw new IllegalArgumentException("list can not be null or has an empty size");
        }
        this.BannerList = list;
        notifyDataSetChanged();
    }

    /**
     * Caches the single ImageView of each inflated page.
     */
    private static class ViewHolder {

        public int position;
        ImageView imageView;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.image);
        }
    }
}
