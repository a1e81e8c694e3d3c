/*
 * Lists one university name per row, taken from getStudent_university of each ACStudentMajorModel.
 * onCreateViewHolder inflates the students-major row layout, and onBindViewHolder writes the name
 * into its text view.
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

public class ACStudentsMajorFullRecyclerAdapter extends RecyclerView.Adapter<ACStudentsMajorFullRecyclerAdapter.MyViewHolder> {

    private List<ACStudentMajorModel> acStudentMajorModelList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView students_major_in;

        public MyViewHolder(View view) {
            super(view);
            // The field is named for majors, but it is bound to the university_major_in view and
            // receives the university name.
            students_major_in = view.findViewById(R.id.university_major_in);
        }
    }

    public ACStudentsMajorFullRecyclerAdapter(List<ACStudentMajorModel> acStudentMajorModelList) {
        this.acStudentMajorModelList = acStudentMajorModelList;
    }

    public int getItemCount() {
        // The list is read directly on each call; a null list throws here, and changes made after
        // construction show only once the adapter is notified.
        return acStudentMajorModelList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ACStudentMajorModel acStudentsMajorModel = acStudentMajorModelList.get(position);

        holder.students_major_in.setText(acStudentsMajorModel.getStudent_university());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_inflater_admission_students_major, parent, false);

        return new MyViewHolder(view);
    }
}
