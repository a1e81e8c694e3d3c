/*
 * Binds target-program cards, each with a heading, body text, an action label and an image, and
 * reports action taps to a TargetEventListener. onCreateViewHolder inflates the card layout.
 * onBindViewHolder fills the texts, attaches the tap handler and loads the image with Picasso. The
 * listener receives the row position and resolves it against its own copy of the data.
 */
package com.quaredor.SATPrep.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.model.ACTargetProgramModel;

import java.util.List;

public class ACTargetProgramRecyclerAdapter extends RecyclerView.Adapter<ACTargetProgramRecyclerAdapter.MyViewHolder> {

    private List<ACTargetProgramModel> acTargetProgramModelList;
    private TargetEventListener listener;

    public interface TargetEventListener {
        void onTargetEvent(int index);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView TargetImage;
        /**
         * These fields are private, but the outer adapter can still read them because MyViewHolder
         * is an inner class.
         */
        private TextView TargetHeading, TargetContent, TargetMore;

        public MyViewHolder(View view) {
            super(view);
            TargetImage = view.findViewById(R.id.targetimage);
            TargetHeading = view.findViewById(R.id.targetheading);
            TargetContent = view.findViewById(R.id.targetcontent);
            TargetMore = view.findViewById(R.id.targetmore);
        }
    }


    public ACTargetProgramRecyclerAdapter(List<ACTargetProgramModel> acTargetProgramModelList, TargetEventListener listener) {
        this.acTargetProgramModelList = acTargetProgramModelList;
        this.listener = listener;
    }

    public int getItemCount() {
        return acTargetProgramModelList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final int index = position;
        ACTargetProgramModel targetProgramModel = acTargetProgramModelList.get(position);

        // The heading goes through Html.fromHtml, so markup in it renders; the content and action
        // text are plain.
        holder.TargetHeading.setText(Html.fromHtml(targetProgramModel.getTargetProgramHeading()));
        holder.TargetContent.setText(targetProgramModel.getTargetProgramContent());
        holder.TargetMore.setText(targetProgramModel.getTargetProgramAction());
        // The handler captures the position from this bind; because a new handler replaces the old
        // one on each rebind, a recycled row reports its current index.
        holder.TargetMore.setOnClickListener(view -> {
            listener.onTargetEvent(index);
        });
        // The URL is trimmed before loading, and a null image value throws; the request targets
        // this row's ImageView.
        Picasso.with(holder.TargetImage.getContext())
                .load(targetProgramModel.getTargetProgramImage().trim())
                .into(holder.TargetImage);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_inflater_admission_target_program, parent, false);

        return new MyViewHolder(view);
    }
}
