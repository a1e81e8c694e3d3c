/*
 * Shows a dialog listing program entries taken from the app's locally stored JSON data.
 * onCreateView inflates the list layout and starts an RxJava Single that runs getJsonAppData on an
 * IO thread and hands the string to satAppResult on the main thread. satAppResult parses it with
 * Gson, sets the heading from the programs section and flattens every light box's strings into one
 * RecyclerView list. The subscription is kept in a CompositeDisposable that onDestroyView
 * disposes, so a result that arrives late is dropped once the views are gone.
 */
package com.quaredor.SATPrep.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.RoomDb.SatAppRepository;
import com.quaredor.SATPrep.adapter.ACStudentsMajorFullRecyclerAdapter;
import com.quaredor.SATPrep.appmodel.ProgramLightBox;
import com.quaredor.SATPrep.appmodel.SatAppData;
import com.quaredor.SATPrep.model.ACStudentMajorModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyDialogMajorFragment extends DialogFragment {
    private View view;

    private TextView students_major_heading, student_major_content;


    /**
     * Holds the load subscription. It is created in each onCreateView and disposed in
     * onDestroyView.
     */
    private CompositeDisposable mCompositeDisposable;
    private Gson gson ;
    private SatAppData satAppData;

    private RecyclerView student_major_full_list;


    /**
     * Runs on the IO scheduler because the repository reads stored rows. It returns the first row,
     * or an empty string when the query gives null or no rows.
     */
    private String getJsonAppData(){
        String json = "";
        SatAppRepository repo = new SatAppRepository(FacebookSdk.getApplicationContext());
        List<String> list = repo.getSatAppData();
        if(list != null && list.size()>0){
            json = list.get(0);
        }
        return json;
    }

    public static MyDialogMajorFragment newInstance() {
        return (new MyDialogMajorFragment());
    }


    private void satAppResult(String result){
        gson = new GsonBuilder().create();
        satAppData = new Gson().fromJson(result, SatAppData.class);
        // No stored data (an empty string) parses to null: the dialog stays empty
        if(satAppData == null) return;
        //Now Set the Data

        students_major_heading.setText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getPrograms().getTitle());


        // Each light box adds one row per string in its list, in order, so boxes with 3 and 2
        // programs give 5 rows.
        List<ACStudentMajorModel> programsList = new ArrayList<>();

        for(ProgramLightBox lightBox : satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getPrograms().getLightBox()){
            // This text is overwritten for each box, so it ends up showing the last box's title.
            // With no boxes it keeps the layout's own text.
            student_major_content.setText(lightBox.getTitle());
            for(String program: lightBox.getLists()){
                ACStudentMajorModel acStudentMajorModel = new ACStudentMajorModel();
                acStudentMajorModel.setStudent_university(program);
                programsList.add(acStudentMajorModel);
            }
        }

        //Now Setup the ProgramsList
        ACStudentsMajorFullRecyclerAdapter studentsMajorFullRecyclerAdapter = new ACStudentsMajorFullRecyclerAdapter(programsList);
        // The layout manager, animator and adapter are set again on each result, and the new
        // adapter replaces any earlier one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        student_major_full_list.setLayoutManager(layoutManager);
        student_major_full_list.setItemAnimator(new DefaultItemAnimator());
        student_major_full_list.setAdapter(studentsMajorFullRecyclerAdapter);
        studentsMajorFullRecyclerAdapter.notifyDataSetChanged();
    }

    // Errors while loading the data are ignored
    private void AppError(Throwable error){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because a style set after the dialog exists has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.include_university_major_list_dialog, container, false);

        //Get Views
        students_major_heading = (TextView) view.findViewById(R.id.students_major_heading);
        student_major_content = (TextView) view.findViewById(R.id.student_major_content);
        student_major_full_list = (RecyclerView) view.findViewById(R.id.student_major_full_list);


        mCompositeDisposable = new CompositeDisposable();

        new SatAppRepository(FacebookSdk.getApplicationContext());

        // Load the stored app data in the background and show it on the main thread
        mCompositeDisposable.add(Single.<String>create(emitter -> emitter.onSuccess(getJsonAppData())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::satAppResult, this::AppError));


        return view;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops satAppResult from touching views that no longer exist; the next
        // onCreateView makes a fresh CompositeDisposable.
        mCompositeDisposable.dispose();

    }



    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
