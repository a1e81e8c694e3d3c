/*
 * Shows one university name per row from a list of ACStudentMajorModel, using the students-major
 * row layout. onCreateViewHolder inflates each row, and onBindViewHolder writes
 * getStudent_university into the single text view of that row.
 */
package com.quaredor.SATPrep.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.model.ACStudentMajorModel;

import java.util.List;

public class ACStudentsMajorRecyclerAdapter extends RecyclerView.Adapter<ACStudentsMajorRecyclerAdapter.MyViewHolder> {

    private List<ACStudentMajorModel> acStudentMajorModelList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView students_major_in;

        public MyViewHolder(View view) {
            super(view);
            // Looks up the university_major_in view, which receives the university name during
            // binding.
            students_major_in = view.findViewById(R.id.university_major_in);
        }
    }

    public ACStudentsMajorRecyclerAdapter(List<ACStudentMajorModel> acStudentMajorModelList) {
        this.acStudentMajorModelList = acStudentMajorModelList;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; a null list throws here.
        return acStudentMajorModelList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ACStudentMajorModel acStudentsMajorModel = acStudentMajorModelList.get(position);
        // Only the university name is shown; no other field of the model is read.
        holder.students_major_in.setText(acStudentsMajorModel.getStudent_university());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_inflater_admission_students_major, parent, false);
        return new MyViewHolder(view);
    }
}
