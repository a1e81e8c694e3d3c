/*
 * Builds an admissions-counselling screen from one JSON string kept by SatAppRepository.
 * onCreateView inflates the layout and caches its lists, pager and scroll view. onActivityCreated
 * then reads the stored string on an io thread, and satAppResult parses it on the main thread and
 * fills each section. The parsed satAppData is shared by the section builders and by the tap
 * callbacks onEvent and onTargetEvent, which index into the same lists by adapter position. Each
 * tap handler logs the click through UtilOps as a spreadsheet record, and in most cases also as a
 * pipeline event, before it opens a dialog or a browser.
 */
package com.quaredor.SATPrep.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import com.facebook.FacebookSdk;
import com.quaredor.PagerSliderLibrary.InfiniteViewPager;
import com.quaredor.PagerSliderLibrary.indicator.CirclePageIndicator;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.RoomDb.SatAppRepository;
import com.quaredor.SATPrep.adapter.ACRecentAdmitsPagerAdapter;
import com.quaredor.SATPrep.adapter.ACServiceRecyclerAdapter;
import com.quaredor.SATPrep.adapter.ACStudentsMajorRecyclerAdapter;
import com.quaredor.SATPrep.adapter.ACTargetProgramRecyclerAdapter;
import com.quaredor.SATPrep.adapter.ACTrackRecordRecyclerAdapter;
import com.quaredor.SATPrep.appmodel.ListBox;
import com.quaredor.SATPrep.appmodel.ListContent;
import com.quaredor.SATPrep.appmodel.ListShown;
import com.quaredor.SATPrep.appmodel.RecentAdmitsList;
import com.quaredor.SATPrep.appmodel.SatAppData;
import com.quaredor.SATPrep.appmodel.ServicingUSP;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.ACServiceModel;
import com.quaredor.SATPrep.model.ACStudentMajorModel;
import com.quaredor.SATPrep.model.ACStudentsRecentAdmitsModel;
import com.quaredor.SATPrep.model.ACTargetProgramModel;
import com.quaredor.SATPrep.model.ACTrackRecordModel;
import com.quaredor.SATPrep.model.EvData;
import com.quaredor.SATPrep.model.PipeDriveDataModel;
import com.quaredor.SATPrep.model.SpreadsheetDataModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApplyUniversityFragment extends Fragment implements ACRecentAdmitsPagerAdapter.EventListener,ACTargetProgramRecyclerAdapter.TargetEventListener {
    /**
     * Inflated root, set in onCreateView; every section builder looks up its views here, so
     * satAppResult only works after onCreateView has run.
     */
    private View view;
    /**
     * Created in onActivityCreated and disposed in onDestroy; it holds the single load
     * subscription.
     */
    private CompositeDisposable mCompositeDisposable;
    private RecyclerView counselling_service,target_program_list,students_major_list;
    private  RecyclerView track_record_list;
    private Gson gson;
    /**
     * Stays null until satAppResult parses the stored JSON; onEvent and onTargetEvent read their
     * rows from it by position.
     */
    private SatAppData satAppData;
    private InfiniteViewPager recent_admits_viewpager;
    private NestedScrollView nest_scrollview;
    private Button profle_evaluation_button;
    private CirclePageIndicator  admits_indicator;

    /**
     * Returns the first stored JSON row, or an empty string when the repository gives null or no
     * rows. Runs on the io scheduler, so the database read stays off the main thread.
     */
    private String getJsonAppData() {
        SatAppRepository appRepository = new SatAppRepository(FacebookSdk.getApplicationContext());
        List<String> appData = appRepository.getSatAppData();
        String localAppData="";
        if (appData != null && appData.size() > 0) {
            localAppData = appData.get(0);
        }
        return localAppData;
    }
    /**
     * Error consumer for the load in onActivityCreated; when the read fails, satAppResult never
     * runs and no section is filled.
     */
    private void AppError(Throwable throwable) {

    }
    /**
     * Builds every section from one parsed SatAppData. An exception in any setter other than
     * setRecentAdmits stops the later sections from being built. With no stored data (an empty
     * string parses to null) nothing is built.
     */
    private void satAppResult(String data) {
        gson = new GsonBuilder().create();
        satAppData = new Gson().fromJson(data, SatAppData.class);
        if (satAppData == null) return;
        setProfileEvaluation();
        setRecentAdmits();
        setStudentsMajorList();
        setTargetProgramList();
        setTrackRecordList();
        setCounsellingService();
        int delay =  100;
        // Handler() binds to the current looper, which is the main thread because of observeOn.
        // The 100 ms delay lets the views just filled lay out before the page is scrolled back to
        // the top.
        new Handler().postDelayed(() -> nest_scrollview.smoothScrollTo(0,0),delay);
    }
    /**
     * Sets the heading from ServiceHelp and adds one row per ServicingUSP, carrying its list title
     * and content. Every row starts with its status false.
     */
    private void setCounsellingService() {
        TextView heading = (TextView) view.findViewById(R.id.ac_heading);
        heading.setText(satAppData.getAdmissonCounsellingPage().getServiceHelp().getTitle());
        List<ACServiceModel>  acServiceModelList = new ArrayList<>();
        for (ServicingUSP servicingUSP:satAppData.getAdmissonCounsellingPage().getServiceHelp().getServicingUSPs()){
            ACServiceModel acServiceModel = new ACServiceModel();
            acServiceModel.setServiceText(servicingUSP.getListTitle());
            acServiceModel.setSeviceStatus(false);
            acServiceModel.setServiceContent(servicingUSP.getListContent());
            acServiceModelList.add(acServiceModel);
        }
        RecyclerView.Adapter<ACServiceRecyclerAdapter.MyViewHolder> mAdapter = new ACServiceRecyclerAdapter(getActivity(),getActivity(), acServiceModelList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        counselling_service.setLayoutManager(mLayoutManager);
        counselling_service.setItemAnimator(new DefaultItemAnimator());
        counselling_service.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Binds the profile card's image, heading, content and button text from ProfileEvaluation.
     */
    private void setProfileEvaluation() {
        profle_evaluation_button = (Button) view.findViewById(R.id.profle_evaluation_button);
        TextView heading = (TextView) view.findViewById(R.id.profile_heading);
        TextView content = (TextView) view.findViewById(R.id.profile_content);
        ImageView profile_image = (ImageView) view.findViewById(R.id.profile_image);
        // trim() strips surrounding whitespace from the image URL; a null image value throws here,
        // and the sections after this one are then never built.
        Picasso.with(getActivity()).load(satAppData.getAdmissonCounsellingPage().getProfileEvaluation().getImage().trim()).into(profile_image);
        heading.setText(satAppData.getAdmissonCounsellingPage().getProfileEvaluation().getTitle());
        content.setText(satAppData.getAdmissonCounsellingPage().getProfileEvaluation().getContent());
        profle_evaluation_button.setText(satAppData.getAdmissonCounsellingPage().getProfileEvaluation().getActionText());
        // Unlike the other taps, this one logs only a spreadsheet record and sends no pipeline
        // event. It then shows MyDialogProfileSuccess.
        profle_evaluation_button.setOnClickListener(view -> {
            UtilOps utilOps  = new UtilOps();
            SpreadsheetDataModel spreadsheetDataModel =  new SpreadsheetDataModel();
            spreadsheetDataModel.setPage("Apply To Universities");
            spreadsheetDataModel.setCard("Profile Evaluation Card");
            spreadsheetDataModel.setButtonText(satAppData.getAdmissonCounsellingPage().getProfileEvaluation().getActionText());
            spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
            spreadsheetDataModel.setClickType("Profile Evaluation Card Form Submit");
            utilOps.satAppSpreadSheetInteraction(getActivity(),getActivity(),spreadsheetDataModel);
            FragmentManager fmm = getActivity().getSupportFragmentManager();
            MyDialogProfileSuccess myDialogProfileEvaluation = MyDialogProfileSuccess.newInstance("Some Title");
            myDialogProfileEvaluation.show(fmm, "fragment_edit_name");
        });
    }
    /**
     * Turns each recent admit into a pager model in list order. onEvent relies on that order when
     * it maps a pager position back to the source list. Any exception, such as a missing path, is
     * swallowed, which leaves the pager empty but lets satAppResult continue.
     */
    private void setRecentAdmits() {
        List<ACStudentsRecentAdmitsModel> recentAdmitsModels = new ArrayList<>();
        try {
            for (RecentAdmitsList recentAdmitsList : satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getRecentAdmits().getList()) {
                ACStudentsRecentAdmitsModel recentAdmitsModel = new ACStudentsRecentAdmitsModel();
                recentAdmitsModel.setStudentImage(recentAdmitsList.getImage());
                recentAdmitsModel.setStudentName(recentAdmitsList.getName());
                recentAdmitsModel.setStudentContent(recentAdmitsList.getContent());
                recentAdmitsModel.setActionContent(recentAdmitsList.getActionContent());
                recentAdmitsModel.setStudentAdmittedTo(recentAdmitsList.getAdmittedTo());
                recentAdmitsModel.setStudentOrganization(recentAdmitsList.getOrganization());
                recentAdmitsModels.add(recentAdmitsModel);
            }
            // With no admits, the pager gets no adapter, no auto-scroll and no indicator.
            if(recentAdmitsModels.size()>0){
                // Passing this as the EventListener routes taps on a page to onEvent with that
                // page's position.
                ACRecentAdmitsPagerAdapter mAdapter = new ACRecentAdmitsPagerAdapter(getActivity(), recentAdmitsModels,this);
                recent_admits_viewpager.setAdapter(mAdapter);
                recent_admits_viewpager.setCurrentItem(1, false);
                // Pages advance every 5000 ms. onStop halts the auto-scroll and onResume starts it
                // again.
                recent_admits_viewpager.setAutoScrollTime(5000);
                recent_admits_viewpager.startAutoScroll();
                CirclePageIndicator indicator = (CirclePageIndicator)
                        view.findViewById(R.id.admits_indicator);
                indicator.setViewPager(recent_admits_viewpager);
            }

        }catch (Exception ex){
        }



    }
    /**
     * Fills the majors section from Programs: heading, "view all" text, and one row per listShown
     * string.
     */
    private void setStudentsMajorList() {
        TextView heading = (TextView) view.findViewById(R.id.major_heading);
        heading.setText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getPrograms().getTitle());
        TextView view_all = (TextView) view.findViewById(R.id.major_viewall);
        view_all.setText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getPrograms().getActionContent());
        // "View all" shows only when the first lightBox has entries. get(0) throws on an empty
        // lightBox, which stops every later section.
        if(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getPrograms().getLightBox().get(0).getLists().size()>0){
            view_all.setVisibility(View.VISIBLE);
        }else {
            view_all.setVisibility(View.GONE);
        }
        // Logs a spreadsheet record and a pipeline event, then opens MyDialogMajorFragment.
        view_all.setOnClickListener(view -> {
            UtilOps utilOps  = new UtilOps();
            SpreadsheetDataModel spreadsheetDataModel =new SpreadsheetDataModel();
            spreadsheetDataModel.setPage("Apply To Universities");
            spreadsheetDataModel.setCard("Admissions Track Record Card");
            spreadsheetDataModel.setButtonText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getPrograms().getActionContent());
            spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
            spreadsheetDataModel.setClickType("View All Clicked");
            utilOps.satAppSpreadSheetInteraction(getActivity(),getActivity(),spreadsheetDataModel);

            PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
            pipeDriveDataModel.setEvType("SATCredibility");
            pipeDriveDataModel.setEvData(new EvData("Admissions Track Record Clicked","prospect_engagement",utilOps.getUserTimeStamp()));
            utilOps.satAppPipeDriveInteraction(getActivity(),pipeDriveDataModel);

            FragmentManager fmm =  getActivity().getSupportFragmentManager();
            MyDialogMajorFragment myDialogMajorFragment = MyDialogMajorFragment.newInstance();
            myDialogMajorFragment.show(fmm, "fragment_edit_name");
        });
        List<ACStudentMajorModel>  acStudentMajorModelList = new ArrayList<>();
        // Each string becomes a row that holds only that text as its university.
        for(String listshown : satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getPrograms().getListShown()){
            ACStudentMajorModel acStudentMajorModel = new ACStudentMajorModel();
            acStudentMajorModel.setStudent_university(listshown);
            acStudentMajorModelList.add(acStudentMajorModel);
        }
        RecyclerView.Adapter<ACStudentsMajorRecyclerAdapter.MyViewHolder> mAdapter = new ACStudentsMajorRecyclerAdapter(acStudentMajorModelList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        students_major_list.setLayoutManager(mLayoutManager);
        students_major_list.setItemAnimator(new DefaultItemAnimator());
        students_major_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Builds one row per ChooseYourCourse entry in list order, so onTargetEvent can read the same
     * list by position.
     */
    private void setTargetProgramList(){
        List<ACTargetProgramModel>  targetProgramModelList = new ArrayList<>();
        for(ListContent listContent :satAppData.getAdmissonCounsellingPage().getChooseYourCourse().getListContent()){
            ACTargetProgramModel targetProgramModel = new ACTargetProgramModel();
            targetProgramModel.setTargetProgramHeading(listContent.getTitle());
            targetProgramModel.setTargetProgramContent(listContent.getContent());
            targetProgramModel.setTargetProgramUrl(listContent.getActionUrl());
            targetProgramModel.setTargetProgramAction(listContent.getActionContent());
            targetProgramModel.setTargetProgramImage(listContent.getImage());
            targetProgramModelList.add(targetProgramModel);
        }
        // Passing this as the TargetEventListener sends row taps to onTargetEvent.
        RecyclerView.Adapter<ACTargetProgramRecyclerAdapter.MyViewHolder> mAdapter = new ACTargetProgramRecyclerAdapter( targetProgramModelList,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        target_program_list.setLayoutManager(mLayoutManager);
        target_program_list.setItemAnimator(new DefaultItemAnimator());
        target_program_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Fills the track-record section from Universities: title, content, subtitle, a "view all"
     * link, and one row per listShown entry with its content and image.
     */
    private void setTrackRecordList() {
        List<ACTrackRecordModel> acTrackRecordModelList = new ArrayList<>();
        TextView main_title = (TextView) view.findViewById(R.id.trackheading);
        main_title.setText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getTitle());
        TextView main_content = (TextView) view.findViewById(R.id.admissioncontent);
        main_content.setText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getContent());
        TextView sub_title = (TextView) view.findViewById(R.id.admissionsubcontent);
        sub_title.setText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getUniversities().getTitle());
        TextView view_All = (TextView) view.findViewById(R.id.track_viewall);
        //if lightbox have content then visible
        if(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getUniversities().getLightBox().get(0).getLists().size()>0){
            view_All.setVisibility(View.VISIBLE);
        }else {
            view_All.setVisibility(View.GONE);
        }
        view_All.setText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getUniversities().getActionContent());
        // Logs the same card and click type as the majors link, then opens
        // MyDialogMajorUniversityFragment instead.
        view_All.setOnClickListener(view -> {
            UtilOps utilOps  = new UtilOps();
            SpreadsheetDataModel spreadsheetDataModel =  new SpreadsheetDataModel();
            spreadsheetDataModel.setPage("Apply To Universities");
            spreadsheetDataModel.setCard("Admissions Track Record Card");
            spreadsheetDataModel.setClickType("View All Clicked");
            spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
            spreadsheetDataModel.setButtonText(satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getUniversities().getActionContent());
            utilOps.satAppSpreadSheetInteraction(getActivity(),getActivity(),spreadsheetDataModel);

            PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
            pipeDriveDataModel.setEvType("SATCredibility");
            pipeDriveDataModel.setEvData(new EvData("Admissions Track Record Clicked","prospect_engagement",utilOps.getUserTimeStamp()));
            utilOps.satAppPipeDriveInteraction(getActivity(),pipeDriveDataModel);

            FragmentManager fmm =  getActivity().getSupportFragmentManager();
            MyDialogMajorUniversityFragment myDialogMajorUniversityFragment = MyDialogMajorUniversityFragment.newInstance();
            myDialogMajorUniversityFragment.show(fmm, "fragment_edit_name");
        });
        for (ListShown listShown : satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getUniversities().getListShown()){
            ACTrackRecordModel acTrackRecordModel = new ACTrackRecordModel();
            acTrackRecordModel.setTrackRecordContent(listShown.getContent());
            acTrackRecordModel.setTrackRecordImage(listShown.getImage());
            acTrackRecordModelList.add(acTrackRecordModel);
        }
        RecyclerView.Adapter<ACTrackRecordRecyclerAdapter.MyViewHolder> mAdapter = new ACTrackRecordRecyclerAdapter(acTrackRecordModelList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        track_record_list.setLayoutManager(mLayoutManager);
        track_record_list.setItemAnimator(new DefaultItemAnimator());
        track_record_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        // Load the stored app data off the main thread, then bind it on the main thread
        mCompositeDisposable.add(
                Single.<String>create(emitter->emitter.onSuccess(getJsonAppData()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::satAppResult, this::AppError));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Caches the views that the section builders fill later; onActivityCreated runs after
        // this, so they are set before any data arrives.
        view = inflater.inflate(R.layout.fragment_universities_admission_council, container, false);
        counselling_service = (RecyclerView) view.findViewById(R.id.counselling_service);
        target_program_list = (RecyclerView) view.findViewById(R.id.target_program_list);
        track_record_list = (RecyclerView) view.findViewById(R.id.track_record_list);
        students_major_list = (RecyclerView) view.findViewById(R.id.students_major_list);
        recent_admits_viewpager = (InfiniteViewPager) view.findViewById(R.id.recent_admits_viewpager);
        nest_scrollview = (NestedScrollView) view.findViewById(R.id.nest_scrollview);
        admits_indicator = (CirclePageIndicator) view.findViewById(R.id.admits_indicator);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a load still in flight, so satAppResult cannot run on a destroyed
        // fragment.
        mCompositeDisposable.dispose();
    }

    /**
     * Called by the recent-admits pager with the tapped position. It logs the tap, then opens a
     * dialog built from the ListBox at that position. The position indexes the same list
     * setRecentAdmits walked; for example, position 2 opens the third admit's ListBox.
     */
    @Override
    public void onEvent(int position) {
        FragmentManager fmm = getActivity().getSupportFragmentManager();
        UtilOps utilOps  = new UtilOps();
        SpreadsheetDataModel spreadsheetDataModel  = new SpreadsheetDataModel();
        spreadsheetDataModel.setPage("Apply To Universities");
        spreadsheetDataModel.setCard("Recent Admits Card");
        spreadsheetDataModel.setButtonText("Read More");
        spreadsheetDataModel.setClickType("Read More Clicked");
        spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
        utilOps.satAppSpreadSheetInteraction(getActivity(),getActivity(),spreadsheetDataModel);

        PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
        pipeDriveDataModel.setEvType("SATCredibility");
        pipeDriveDataModel.setEvData(new EvData("Recent Admits Viewed","prospect_engagement",utilOps.getUserTimeStamp()));
        utilOps.satAppPipeDriveInteraction(getActivity(),pipeDriveDataModel);
        ListBox listBox;
        listBox = satAppData.getAdmissonCounsellingPage().getAdmissionCounsellingTrackRecording().getRecentAdmits().getList().get(position).getListBox();
        MyDialogRecentAdmitFragment myDialogRecentAdmit = MyDialogRecentAdmitFragment.newInstance(listBox.getImage(),listBox.getName(),listBox.getOrganization(),listBox.getLocation(),listBox.getContent());
        myDialogRecentAdmit.show(fmm, "fragment_edit_name");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager field is only set once onCreateView has run, hence the null check.
        if (recent_admits_viewpager != null){
            recent_admits_viewpager.startAutoScroll();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Auto-scroll is paused on stop rather than on pause, so it keeps running while the screen
        // is partly covered.
        if (recent_admits_viewpager != null){
            recent_admits_viewpager.stopAutoScroll();
        }
    }

    /**
     * Logs the tap using the button text of the entry at position. It then opens that entry's
     * action URL, trying Chrome first and falling back to any app that handles the link.
     */
    @Override
    public void onTargetEvent(int position) {
        UtilOps utilOps = new UtilOps();
        SpreadsheetDataModel spreadsheetDataModel  = new SpreadsheetDataModel();
        spreadsheetDataModel.setPage("Apply To Universities");
        spreadsheetDataModel.setCard("Choose Your Target Program Card");
        spreadsheetDataModel.setButtonText(satAppData.getAdmissonCounsellingPage().getChooseYourCourse().getListContent().get(position).getActionContent());
        spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
        spreadsheetDataModel.setClickType("Choose Your Target Program Clicked");
        utilOps.satAppSpreadSheetInteraction(getActivity(),getActivity(),spreadsheetDataModel);

        PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
        pipeDriveDataModel.setEvType("SATCredibility");
        pipeDriveDataModel.setEvData(new EvData("Target Program Clicked","prospect_engagement",utilOps.getUserTimeStamp()));
        utilOps.satAppPipeDriveInteraction(getActivity(),pipeDriveDataModel);

        // trim() removes surrounding whitespace from the URL; a null actionUrl throws here, after
        // the tap has been logged.
        String targetUrl = satAppData.getAdmissonCounsellingPage().getChooseYourCourse().getListContent().get(position).getActionUrl().trim();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Pinning the package makes startActivity throw ActivityNotFoundException when Chrome
            // is absent, which leads to the retry below with the package cleared.
            browserIntent.setPackage("com.android.chrome");
            startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            browserIntent.setPackage(null);
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException none) {
                // No app opens the link; the tap is only logged
            }
        }
    }
}
