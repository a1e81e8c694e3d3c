/*
 * Binds track-record rows, each with a heading text and an image. onCreateViewHolder inflates the
 * track-record layout, and onBindViewHolder sets the text from getTrackRecordContent and loads
 * getTrackRecordImage into the image view with Picasso. No click handling is attached to the rows.
 */
package com.quaredor.SATPrep.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.model.ACTrackRecordModel;

import java.util.List;

public class ACTrackRecordRecyclerAdapter extends RecyclerView.Adapter<ACTrackRecordRecyclerAdapter.MyViewHolder> {

    private List<ACTrackRecordModel> acTrackRecordModelList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView TrackHeading;
        public ImageView TrackImage;

        public MyViewHolder(View view) {
            super(view);
            TrackHeading = view.findViewById(R.id.trackheading);
            // The image id uses a capital letter (trackImage), unlike trackheading, and must match
            // the layout exactly.
            TrackImage = view.findViewById(R.id.trackImage);
        }
    }


    public ACTrackRecordRecyclerAdapter(List<ACTrackRecordModel> acTrackRecordModelList) {
        this.acTrackRecordModelList = acTrackRecordModelList;
    }

    public int getItemCount() {
        // The list given to the constructor is read on each call; a null list throws here.
        return acTrackRecordModelList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ACTrackRecordModel trackRecordModel = acTrackRecordModelList.get(position);
        holder.TrackHeading.setText(trackRecordModel.getTrackRecordContent());
        // The image URL is trimmed before loading, so surrounding whitespace is removed; a null
        // value throws at trim.
        Picasso.with(holder.TrackImage.getContext())
                .load(trackRecordModel.getTrackRecordImage().trim())
                .into(holder.TrackImage);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_inflater_admission_track_record, parent, false);

        return new MyViewHolder(view);
    }
}
