/*
 * Binds university rows that show a name and an optional image. onCreateViewHolder inflates the
 * university-major layout. onBindViewHolder sets the name, then either loads the trimmed image URL
 * with Picasso or clears the image when that value is blank. Clearing matters because rows are
 * reused, and a blank row would otherwise keep the image of the row it replaced.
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
import com.quaredor.SATPrep.model.ACStudentMajorModel;

import java.util.List;

public class ACUniversityMajorFullRecyclerAdapter extends RecyclerView.Adapter<ACUniversityMajorFullRecyclerAdapter.MyViewHolder> {

    private List<ACStudentMajorModel> acStudentMajorModelList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView students_major_in;
        public ImageView university_image;

        public MyViewHolder(View view) {
            super(view);
            // The name view shares the university_major_in id with the students-major layouts, but
            // it lives in this adapter's own university layout.
            students_major_in = view.findViewById(R.id.university_major_in);
            university_image = view.findViewById(R.id.university_image);
        }
    }

    public ACUniversityMajorFullRecyclerAdapter(List<ACStudentMajorModel> acStudentMajorModelList) {
        this.acStudentMajorModelList = acStudentMajorModelList;
    }

    public int getItemCount() {
        return acStudentMajorModelList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ACStudentMajorModel acStudentsMajorModel = acStudentMajorModelList.get(position);
        holder.students_major_in.setText(acStudentsMajorModel.getStudent_university());

        // An empty or whitespace-only image value loads nothing and clears the image a recycled
        // row may still show. A null value throws here.
        if (!acStudentsMajorModel.getImage_university().trim().equals("")) {
            Picasso.with(holder.university_image.getContext())
                    .load(acStudentsMajorModel.getImage_university().trim())
                    .into(holder.university_image);
        } else {
            // Cancelling the pending request stops an image that was still loading for the
            // previous row bound to this view from arriving afterwards.
            Picasso.with(holder.university_image.getContext()).cancelRequest(holder.university_image);
            holder.university_image.setImageDrawable(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_inflater_admission_university_major, parent, false);

        return new MyViewHolder(view);
    }
}
