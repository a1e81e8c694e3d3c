/*
 * Binds a RecyclerView list of other apps, one row per OtherAppsModel. onCreateViewHolder inflates
 * a row and caches its views in MyViewHolder. onBindViewHolder sets the heading and rating text,
 * loads four images with Picasso, and attaches click listeners that open the app's store URLs.
 * getItemCount sizes the list from the model list.
 */
package com.quaredor.SATPrep.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.model.OtherAppsModel;

import java.util.List;

public class OtherAppsRecyclerViewAdapter extends RecyclerView.Adapter<OtherAppsRecyclerViewAdapter.MyViewHolder> {

    /**
     * Supplied once through the constructor; no method here replaces it.
     */
    private List<OtherAppsModel> otherAppsList;

    public OtherAppsRecyclerViewAdapter(List<OtherAppsModel> otherAppsList) {
        this.otherAppsList = otherAppsList;
    }

    /**
     * Non-static inner class that holds the row's two text views and four image views. Each is
     * looked up once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView app_heading,app_star;
        public ImageView playimage_gre,app_rating_image,playimage,googleplayimage;
        public MyViewHolder(View view) {
            super(view);
             app_heading=(TextView)view.findViewById(R.id.app_heading);
            app_star=(TextView)view.findViewById(R.id.app_star);
            playimage_gre=(ImageView)view.findViewById(R.id.playimage_gre);
            app_rating_image=(ImageView)view.findViewById(R.id.app_rating_image);

            playimage=(ImageView)view.findViewById(R.id.playimage);
            googleplayimage=(ImageView)view.findViewById(R.id.googleplayimage);
        }
    }

    @Override
    public void onBindViewHolder(OtherAppsRecyclerViewAdapter.MyViewHolder holder, int position) {
        // Both click listeners capture this model. Rebinding a reused row replaces both listeners
        // with ones for the new position's app.
        final OtherAppsModel app = otherAppsList.get(position);
        holder.app_heading.setText(app.getAppHeading());
        holder.app_star.setText(app.getAppRating());

        // Every image URL is trimmed so whitespace in the data does not reach Picasso. Each load
        // uses the context of its own ImageView.
        Picasso.with(holder.app_rating_image.getContext()).load(app.getAppRatingImage().trim()).into(holder.app_rating_image);

        Picasso.with(holder.playimage_gre.getContext()).load(app.getAppImage().trim()).into(holder.playimage_gre);

        // playimage shows the iOS image and googleplayimage the Android image, and these two views
        // are the click targets below.
        Picasso.with(holder.playimage.getContext()).load(app.getAppIosImage().trim()).into(holder.playimage);

        Picasso.with(holder.googleplayimage.getContext()).load(app.getAppAndroidImage().trim()).into(holder.googleplayimage);



         // Opens the app's App Store URL. The first attempt targets com.android.chrome. On
         // ActivityNotFoundException the package is cleared and the same intent is retried, so any
         // handler can take it. If no app handles it, the click does nothing.
         holder.playimage.setOnClickListener(view -> {
            Intent itunesIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppStoreUrl().trim()));
            itunesIntent.setPackage("com.android.chrome");
            try {
                holder.playimage.getContext().startActivity(itunesIntent);
            } catch (ActivityNotFoundException ex) {
                itunesIntent.setPackage(null);
                try {
                    holder.playimage.getContext().startActivity(itunesIntent);
                } catch (ActivityNotFoundException none) {
                    // No app opens the link
                }
            }
        });

        // Uses the same two-step launch for the Play Store URL.
        holder.googleplayimage.setOnClickListener(view -> {
            Intent playstoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getPlayStoreUrl().trim()));
            playstoreIntent.setPackage("com.android.chrome");
            try {
                holder.googleplayimage.getContext().startActivity(playstoreIntent);
            } catch (ActivityNotFoundException ex) {
                playstoreIntent.setPackage(null);
                try {
                    holder.googleplayimage.getContext().startActivity(playstoreIntent);
                } catch (ActivityNotFoundException none) {
                    // No app opens the link
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count equals the model list size.
        return otherAppsList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // adds rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_inflater_home_list_otherapps, parent, false);

        return new MyViewHolder(itemView);
    }
}
