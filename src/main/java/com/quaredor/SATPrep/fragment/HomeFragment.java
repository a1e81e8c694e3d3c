/*
 * Shows the home dashboard: score circles, question and accuracy totals, a readiness bar, and
 * content cards (banner slider, benefits pager, marketing pager, other-apps list, promo, about and
 * contact) built from JSON stored through SatAppRepository. onCreateView inflates the layout and
 * binds views. onActivityCreated starts two background reads whose results build the cards on the
 * main thread. onResume reads the target scores, asks for storage permission, triggers question
 * and photo downloads and loads readiness data through getTopicModelData. calculatePspl turns
 * nested readiness JSON into predicted scores, updateUI draws them and storeInteractionPspl queues
 * a changed readiness value for upload.
 */
package com.quaredor.SATPrep.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import com.facebook.FacebookSdk;
import com.quaredor.PagerSliderLibrary.InfiniteViewPager;
import com.quaredor.PagerSliderLibrary.indicator.CirclePageIndicator;
import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.RoomDb.SatAppRepository;
import com.quaredor.SATPrep.activity.PermissionActivity;
import com.quaredor.SATPrep.adapter.LORGalvanizePagerAdapter;
import com.quaredor.SATPrep.adapter.LoveGalvanizePagerAdapter;
import com.quaredor.SATPrep.adapter.OtherAppsRecyclerViewAdapter;
import com.quaredor.SATPrep.adapter.SlidingImagePagerAdapter;
import com.quaredor.SATPrep.appmodel.Banner;
import com.quaredor.SATPrep.appmodel.ImageList;
import com.quaredor.SATPrep.appmodel.OtherApps;
import com.quaredor.SATPrep.appmodel.SatAppBannerData;
import com.quaredor.SATPrep.appmodel.SatAppData;
import com.quaredor.SATPrep.appmodel.StudentList;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.libs.CircleProgress;
import com.quaredor.SATPrep.libs.Question;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.EvData;
import com.quaredor.SATPrep.model.LORGalvanizeModel;
import com.quaredor.SATPrep.model.LoveGalvanizeModel;
import com.quaredor.SATPrep.model.OtherAppsModel;
import com.quaredor.SATPrep.model.PipeDriveDataModel;
import com.quaredor.SATPrep.model.SpreadsheetDataModel;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;
import com.quaredor.SATPrep.utils.DividerItemDecorator;
import com.quaredor.SATPrep.utils.MeasureViewPager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onResume registers this class as the click listener of the three question buttons. The
 * constructor retains the instance across configuration changes, so fields such as satAppData
 * outlive a rebuilt view.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, where
     * any other code is ignored.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * The QuestionFragment picked in onClick. It is assigned only inside that switch, so it holds
     * the last section chosen.
     */
    Fragment fragment;
    private Button fragment_home_read_btn;
    private Button fragment_home_write_btn;
    private Button fragment_home_math_btn;
    private CardView fragment_home_pl;
    private Button fragment_home_fill_fvf_btn;
    private RelativeLayout fragment_home_rl_fill_fvf;
    private CircleProgress fragment_home_verbal_cp_bg;
    private CircleProgress fragment_home_verbal_cp_target;
    private CircleProgress fragment_home_verbal_cp_predicted;
    private CircleProgress fragment_home_math_cp_bg;
    private CircleProgress fragment_home_math_cp_target;
    private CircleProgress fragment_home_math_cp_predicted;
    private ProgressBar fragment_home_cv2_pb;
    private TextView fragment_home_cv2_pb_value;
    private TextView fragment_home_verbal_tv_target;
    private TextView fragment_home_math_tv_target;
    private TextView fragment_home_tv_overall_stats;
    private TextView fragment_home_math_card_tv;
    private TextView fragment_home_verbal_card_tv;

    private TextView fragment_home_cv2_tv_accuracy_calculated;
    private TextView fragment_home_cv2_tv_questions_attempted;
    private TextView fragment_home_cv2_tv_preparedlabel;
    private TextView fragment_home_cv2_tv_questions;
    private TextView fragment_home_cv2_tv_accuracy;

    private RelativeLayout fragment_home_rl;
    private RelativeLayout fragment_home_math_rl;
    private TextView fragment_home_math_youre_at;
    private TextView fragment_home_math_youre_at_score;
    private TextView fragment_home_math_target_score;
    private TextView fragment_home_math_questions;
    private TextView fragment_home_math_questions_tv;
    private TextView fragment_home_math_accuracy_score;
    private TextView fragment_home_math_accuracy_tv;
    private TextView fragment_home_verbal_questions_tv;
    private TextView fragment_home_verbal_questions_tv_attempted;
    private TextView fragment_home_verbal_accuracy_tv;
    private TextView fragment_home_verbal_accuracy_tv_calculated;
    private TextView fragment_home_verbal_target;
    private TextView fragment_home_verbal_youre_at_score;
    private TextView fragment_home_verbal_youre_at;
    private ProgressDialog progressDialog;
    /**
     * Target read from the database in onResume. calculatePspl parses it as an integer inside its
     * try block, so a non-numeric value aborts the calculation there instead of crashing.
     */
    private String read_target = "";
    private String math_target = "";
    private LinearLayout fragment_home_ll_pl;
    private View view;
    private UtilOps utilOps;
    private String user_id;
    private Chronometer timer_chrono;
    private ImageView timer_image;
    private DatabaseHandler databaseHandler;
    /**
     * Banner list taken from the stored banner JSON in satAppBannerResult just before
     * promoSliderDisplay hands it to the adapter.
     */
    private List<Banner> imageModelArrayList;
    /**
     * The banner adapter of this instance's slider.
     */
    private SlidingImagePagerAdapter mSlidingImagePagerAdapter;
    /**
     * Stays null until banner data arrives, which is why onResume and onStop check it before
     * touching auto-scroll.
     */
    private InfiniteViewPager mPager;
    /**
     * Assigned only when the benefits list has at least one student entry, so it can stay null.
     */
    private InfiniteViewPager help_galvanize;
    private MeasureViewPager love_galvanize;
    private RecyclerView otherapps_recyclerview;

    private Button help_galvanizebtn;
    /**
     * Created in onCreateView and disposed in onDestroy. init adds both storage reads to it.
     */
    private CompositeDisposable mCompositeDisposable;
    private Gson gson;
    /**
     * Parsed home-page content. Every set* method reads it while building, and the click lambdas
     * read it again at click time.
     */
    private SatAppData satAppData;
    private SatAppBannerData satAppBannerData;
    private LORGalvanizePagerAdapter lorGalvanizePagerAdapter;

    /**
     * setRetainInstance(true) keeps this object across configuration changes.
     * Config.CURRENT_FRAGMENT is set when the object is constructed, not when it becomes visible.
     */
    public HomeFragment() {
        setRetainInstance(true);
        Config.CURRENT_FRAGMENT = "Home";
    }

    /**
     * Needs view and utilOps to be assigned first, which onCreateView does just before calling it.
     * The toolbar and timer belong to the activity layout, so they are looked up through
     * getActivity().
     */
    private void contentCreateView() {

        ((Toolbar) getActivity().findViewById(R.id.activity_home_tb)).setVisibility(View.VISIBLE);

        // The stored user id is later parsed with Integer.parseInt in getTopicModelData and
        // written as entity and user id in readiness interactions.
        user_id = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);

        timer_chrono = (Chronometer) getActivity().findViewById(R.id.toolbar_timer);
        timer_image = (ImageView) getActivity().findViewById(R.id.toolbar_image_timer);

        // The timer chronometer and its icon are hidden while this screen is built.
        timer_image.setVisibility(View.INVISIBLE);
        timer_chrono.setVisibility(View.INVISIBLE);


        fragment_home_read_btn = (Button) view.findViewById(R.id.fragment_home_read_btn);
        fragment_home_write_btn = (Button) view.findViewById(R.id.fragment_home_write_btn);
        fragment_home_math_btn = (Button) view.findViewById(R.id.fragment_home_math_btn);
        fragment_home_pl = (CardView) view.findViewById(R.id.fragment_home_pl);
        fragment_home_fill_fvf_btn = (Button) view.findViewById(R.id.fragment_home_fill_fvf_btn);
        fragment_home_rl_fill_fvf = (RelativeLayout) view.findViewById(R.id.fragment_home_rl_fill_fvf);
        fragment_home_ll_pl = (LinearLayout) view.findViewById(R.id.fragment_home_ll_pl);
        fragment_home_verbal_cp_bg = (CircleProgress) view.findViewById(R.id.fragment_home_verbal_cp_bg);
        fragment_home_verbal_cp_target = (CircleProgress) view.findViewById(R.id.fragment_home_verbal_cp_target);
        fragment_home_verbal_cp_predicted = (CircleProgress) view.findViewById(R.id.fragment_home_verbal_cp_predicted);
        fragment_home_math_cp_bg = (CircleProgress) view.findViewById(R.id.fragment_home_math_cp_bg);
        fragment_home_math_cp_target = (CircleProgress) view.findViewById(R.id.fragment_home_math_cp_target);
        fragment_home_math_cp_predicted = (CircleProgress) view.findViewById(R.id.fragment_home_math_cp_predicted);
        fragment_home_cv2_pb = (ProgressBar) view.findViewById(R.id.fragment_home_cv2_pb);
        fragment_home_cv2_pb_value = (TextView) view.findViewById(R.id.fragment_home_cv2_pb_value);
        fragment_home_verbal_tv_target = (TextView) view.findViewById(R.id.fragment_home_verbal_tv_target);
        fragment_home_math_tv_target = (TextView) view.findViewById(R.id.fragment_home_math_tv_target);
        fragment_home_tv_overall_stats = (TextView) view.findViewById(R.id.fragment_home_tv_overall_stats);
        // Each numeric and caption label gets the typeface from utilOps. The two card title views
        // are bound without it.
        fragment_home_tv_overall_stats.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_cv2_tv_preparedlabel = (TextView) view.findViewById(R.id.fragment_home_cv2_tv_preparedlabel);
        fragment_home_cv2_tv_preparedlabel.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_cv2_tv_questions = (TextView) view.findViewById(R.id.fragment_home_cv2_tv_questions);
        fragment_home_cv2_tv_questions.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_cv2_tv_questions_attempted = (TextView) view.findViewById(R.id.fragment_home_cv2_tv_questions_attempted);
        fragment_home_cv2_tv_questions_attempted.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_cv2_tv_accuracy = (TextView) view.findViewById(R.id.fragment_home_cv2_tv_accuracy);
        fragment_home_cv2_tv_accuracy.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_accuracy_score = (TextView) view.findViewById(R.id.fragment_home_math_accuracy_score);
        fragment_home_math_accuracy_score.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_accuracy_tv = (TextView) view.findViewById(R.id.fragment_home_math_accuracy_tv);
        fragment_home_math_accuracy_tv.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_questions = (TextView) view.findViewById(R.id.fragment_home_math_questions);
        fragment_home_math_questions.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_questions_tv = (TextView) view.findViewById(R.id.fragment_home_math_questions_tv);
        fragment_home_math_questions_tv.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_tv_target = (TextView) view.findViewById(R.id.fragment_home_math_tv_target);
        fragment_home_math_tv_target.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_target_score = (TextView) view.findViewById(R.id.fragment_home_math_target_score);
        fragment_home_math_target_score.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_youre_at_score = (TextView) view.findViewById(R.id.fragment_home_math_youre_at_score);
        fragment_home_math_youre_at_score.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_youre_at = (TextView) view.findViewById(R.id.fragment_home_math_youre_at);
        fragment_home_math_youre_at.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_math_card_tv = (TextView) view.findViewById(R.id.fragment_home_math_card_tv);
        fragment_home_verbal_accuracy_tv_calculated = (TextView) view.findViewById(R.id.fragment_home_verbal_accuracy_tv_calculated);
        fragment_home_verbal_accuracy_tv_calculated.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_accuracy_tv = (TextView) view.findViewById(R.id.fragment_home_verbal_accuracy_tv);
        fragment_home_verbal_accuracy_tv.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_questions_tv_attempted = (TextView) view.findViewById(R.id.fragment_home_verbal_questions_tv_attempted);
        fragment_home_verbal_questions_tv_attempted.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_questions_tv = (TextView) view.findViewById(R.id.fragment_home_verbal_questions_tv);
        fragment_home_verbal_questions_tv.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_tv_target = (TextView) view.findViewById(R.id.fragment_home_verbal_tv_target);
        fragment_home_verbal_tv_target.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_target = (TextView) view.findViewById(R.id.fragment_home_verbal_target);
        fragment_home_verbal_target.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_youre_at_score = (TextView) view.findViewById(R.id.fragment_home_verbal_youre_at_score);
        fragment_home_verbal_youre_at_score.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_youre_at = (TextView) view.findViewById(R.id.fragment_home_verbal_youre_at);
        fragment_home_verbal_youre_at.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_home_verbal_card_tv = (TextView) view.findViewById(R.id.fragment_home_verbal_card_tv);
        fragment_home_cv2_tv_accuracy_calculated = (TextView) view.findViewById(R.id.fragment_home_cv2_tv_accuracy_calculated);
        fragment_home_cv2_tv_accuracy_calculated.setTypeface(utilOps.getFontTypeface(getActivity()));
        // Both containers are resized to squares by the one-shot layout listeners set up in
        // onResume.
        fragment_home_rl = (RelativeLayout) view.findViewById(R.id.fragment_home_rl);
        fragment_home_math_rl = (RelativeLayout) view.findViewById(R.id.fragment_home_math_rl);

    }

    /**
     * Runs only inside init's first Single, so the repository read happens on the io scheduler. It
     * returns the first stored banner row.
     */
    private String getBannerJsonAppData() {
        List<String> mBannerAppDataList;
        // The repository is built from the Facebook SDK's application context instead of the
        // fragment's context.
        SatAppRepository mSatAppRepository = new SatAppRepository(FacebookSdk.getApplicationContext());
        mBannerAppDataList = mSatAppRepository.getSatAppBannerData();
        // A null or empty list gives an empty string, which satAppBannerResult then parses to null
        // and so leaves the slider unbuilt.
        return mBannerAppDataList != null && mBannerAppDataList.size() > 0 ? mBannerAppDataList.get(0) : "";
    }

    /**
     * Same lookup as getBannerJsonAppData, but for the page content that satAppResult parses.
     */
    private String getJsonAppData() {
        List<String> mAppDataList;
        SatAppRepository mSatAppRepository = new SatAppRepository(FacebookSdk.getApplicationContext());
        mAppDataList = mSatAppRepository.getSatAppData();
        return mAppDataList != null && mAppDataList.size() > 0 ? mAppDataList.get(0) : "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Runs after onCreateView, so mCompositeDisposable and gson already exist when init
        // subscribes.
        init();

    }

    private void init() {
        // Each Single reads storage on the io scheduler and delivers on the main thread, so its
        // result handler may touch views. The two reads are independent, either may finish first,
        // and they fill separate sections.
        mCompositeDisposable.add(Single.<String>create(emitter -> {
            String jsonData = getJsonAppData();
            emitter.onSuccess(jsonData);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeFragment.this::satAppResult, this::satAppError))
        ;
        // Bannner
        mCompositeDisposable.add(Single.<String>create(emitter -> {
            String jsonData = getBannerJsonAppData();
            emitter.onSuccess(jsonData);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeFragment.this::satAppBannerResult, this::satAppBannerError))
        ;
    }

    /**
     * Ignores the error. The banner slider is simply not built and mPager stays null.
     */
    private void satAppBannerError(Throwable error) {

    }

    /**
     * Ignores the error. The content cards keep their layout defaults.
     */
    private void satAppError(Throwable error) {

    }

    /**
     * Every set* call below dereferences satAppData.getHomePage() without a check, so the parsed
     * data must contain the home page sections. With no stored data (an empty string parses to
     * null) nothing is shown.
     */
    private void satAppResult(String jsonData) {

        // Gson maps the stored JSON onto SatAppData. An empty string yields null, which stops
        // here.
        satAppData = gson.fromJson(jsonData, SatAppData.class);
        if (satAppData == null) return;

        // A stored value of 0 marks a first run. It is set to 2, so the next run takes the else
        // branch, and the in-app message dialog is shown at once.
        if (utilOps.getSharedPreferenceForUserDetails(getActivity()) == 0) {
            utilOps.setSharedPreferenceForUserDetails(getActivity(), 2);
            showEditDialog();
        } else {
            // Holds the content of the last message shown. The dialog appears again only when the
            // current content, after trim, differs. For example, stored "Hi" and new "Hi " compare
            // equal, so no dialog.
            String inAppMessage = utilOps.getSharedPreferenceForUserPromo(getActivity());

            if (inAppMessage != null) {
                try {
                    if (satAppData != null) {
                        if (!inAppMessage.equals(satAppData.getHomePage().getInAppMessage().getContent().trim())) {
                            showEditDialog();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }


        // None of these builders catches exceptions, so one that throws on a missing section stops
        // every builder after it in this list.
        setLorGalvanize();
        setFirstTimePromoContent();
        setTestTakersGalvanize();
        setAboutusContent();
        setOtherAppsGalvanize();
        setContactContent();
    }

    /**
     * Called only from satAppBannerResult, after imageModelArrayList is set. Builds the banner
     * pager and its page indicator.
     */
    private void promoSliderDisplay() {
        mPager = (InfiniteViewPager) view.findViewById(R.id.pager);
        mSlidingImagePagerAdapter = new SlidingImagePagerAdapter(getActivity(), getActivity(), imageModelArrayList);

        // Setting View Pager Auto Scroll / Modify if required
        mSlidingImagePagerAdapter.setDataList(imageModelArrayList);

        mPager.setAdapter(mSlidingImagePagerAdapter);
        // Starts on item 1 without animation, the same start the benefits pager uses.
        mPager.setCurrentItem(1, false);
        mPager.setAdapter(mSlidingImagePagerAdapter);
        // Advances every 5000 ms. onStop stops the scrolling and onResume restarts it.
        mPager.setAutoScrollTime(5000);
        mPager.startAutoScroll();

        // The indicator is bound only after the pager has its adapter.
        CirclePageIndicator indicator = view.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
    }

    /**
     * Parses the stored banner JSON. An empty or missing row gives null, so the slider is skipped
     * and mPager stays null.
     */
    private void satAppBannerResult(String jsonData) {

        satAppBannerData = gson.fromJson(jsonData, SatAppBannerData.class);
        if (satAppBannerData == null) return;

        imageModelArrayList = satAppBannerData.getBanners();
        promoSliderDisplay();
    }

    /**
     * Fills the contact card and wires three tap actions. Each lambda reads satAppData again when
     * tapped.
     */
    private void setContactContent() {
        TextView contact_content = view.findViewById(R.id.contact_content);
        TextView contact_number = view.findViewById(R.id.contact_number);
        TextView contact_mail = view.findViewById(R.id.contact_mail);
        TextView contact_complaints = view.findViewById(R.id.contact_complaints);
        TextView contact_supportmail = view.findViewById(R.id.contact_supportmail);

        contact_content.setText(satAppData.getHomePage().getContactUs().getContentBody());
        contact_number.setText(satAppData.getHomePage().getContactUs().getSalesWatsapp());
        // getPackageInfo throws NameNotFoundException when the com.whatsapp package is absent.
        // That exception is only printed, so the tap does nothing. Otherwise the chat link opens
        // with the trimmed number appended.
        contact_number.setOnClickListener(v -> {

            String url = "https://api.whatsapp.com/send?phone=" + satAppData.getHomePage().getContactUs().getSalesWatsapp().trim();
            try {
                PackageManager pm = getContext().getPackageManager();
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        });

        contact_mail.setText(satAppData.getHomePage().getContactUs().getSalesEmail());
        contact_mail.setOnClickListener(v -> {
            // ACTION_SEND with the "plain/text" type and the trimmed address as the only
            // recipient, shown through a chooser with an empty title.
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("plain/text");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{satAppData.getHomePage().getContactUs().getSalesEmail().trim()});
            startActivity(Intent.createChooser(email, ""));
        });
        contact_complaints.setText(satAppData.getHomePage().getContactUs().getSupportBody());
        contact_supportmail.setText(satAppData.getHomePage().getContactUs().getSupportEmail());
        // The support address uses the same send-and-chooser pattern as the sales address above.
        contact_supportmail.setOnClickListener(v -> {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("plain/text");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{satAppData.getHomePage().getContactUs().getSupportEmail().trim()});
            startActivity(Intent.createChooser(email, ""));
        });

    }

    /**
     * Fills the benefits card: title, action button and a self-scrolling pager of student entries.
     */
    private void setLorGalvanize() {

        TextView help_galvanize_heading = view.findViewById(R.id.help_galvanize_heading);
        help_galvanize_heading.setText(satAppData.getHomePage().getBenefits().getTitle());

        help_galvanizebtn = (Button) view.findViewById(R.id.help_galvanizebtn);
        help_galvanizebtn.setText(satAppData.getHomePage().getBenefits().getActionText());
        // On tap it logs the click through the spreadsheet and satAppPipeDriveInteraction helpers,
        // then swaps in ApplyUniversityFragment.
        help_galvanizebtn.setOnClickListener(v -> {

            // This local UtilOps shadows the field for the rest of the lambda.
            final UtilOps utilOps = new UtilOps();
            SpreadsheetDataModel spreadsheetDataModel = new SpreadsheetDataModel();
            spreadsheetDataModel.setPage("Home Screen");
            spreadsheetDataModel.setCard("Galvanize Benefits Card");
            spreadsheetDataModel.setButtonText(satAppData.getHomePage().getBenefits().getActionText());
            spreadsheetDataModel.setClickType("Galvanize Benefits Card Clicked");
            spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
            utilOps.satAppSpreadSheetInteraction(getActivity(), getActivity(), spreadsheetDataModel);

            //Store data in Pipe Drive
            PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
            pipeDriveDataModel.setEvType("SATCredibility");

            // The event carries the current user timestamp from utilOps.getUserTimeStamp.
            EvData evData = new EvData("Benefits card clicked", "prospect_engagement", utilOps.getUserTimeStamp());
            pipeDriveDataModel.setEvData(evData);
            utilOps.satAppPipeDriveInteraction(getActivity(), pipeDriveDataModel);

            //show apply university here
            Fragment applyUniversityFragment = new ApplyUniversityFragment();
            // CURRENT_FRAGMENT is updated before the fragment switch is queued.
            Config.CURRENT_FRAGMENT = 	"apply_univ";
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.activity_home_fl, applyUniversityFragment, Config.HOME_FRAGMENT_TAG);
            fragmentTransaction.addToBackStack(null);
            // popBackStack is queued before commit, so every existing back-stack entry is popped
            // first and this replace ends up as the only entry. The new fragment is committed
            // under HOME_FRAGMENT_TAG.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentTransaction.commit();

        });

        List<LORGalvanizeModel> mLorGalvanizeList = new ArrayList<>();

        // Each StudentList becomes one pager model. getStudent() is dereferenced for every entry,
        // so each entry needs a student object.
        for (StudentList studentlist : satAppData.getHomePage().getBenefits().getStudentList()) {
            LORGalvanizeModel lorGalvanizeModel = new LORGalvanizeModel();
            lorGalvanizeModel.setLorTitle(studentlist.getTitle());
            lorGalvanizeModel.setLorIconImage(studentlist.getIconImage());
            lorGalvanizeModel.setLorContent(studentlist.getContent());
            lorGalvanizeModel.setLorSubContent(studentlist.getSubContent());
            lorGalvanizeModel.setStudentName(studentlist.getStudent().getName());
            lorGalvanizeModel.setStudentImage(studentlist.getStudent().getImage());
            lorGalvanizeModel.setStudentOrganization(studentlist.getStudent().getOrganization());
            lorGalvanizeModel.setStudentLocation(studentlist.getStudent().getLocation());
            mLorGalvanizeList.add(lorGalvanizeModel);
        }


        // The pager is built only for a non-empty list. Otherwise help_galvanize keeps its
        // previous value, null on first use.
        if (mLorGalvanizeList.size() > 0) {

            lorGalvanizePagerAdapter = new LORGalvanizePagerAdapter(getActivity(), mLorGalvanizeList);
            lorGalvanizePagerAdapter.setDataList(mLorGalvanizeList);

            help_galvanize = (InfiniteViewPager) view.findViewById(R.id.help_galvanize);
            help_galvanize.setAdapter(lorGalvanizePagerAdapter);
            // Starts on item 1 without animation and auto-scrolls every 5000 ms, matching the
            // banner pager. onStop and onResume pause and restart it.
            help_galvanize.setCurrentItem(1, false);
            help_galvanize.setAutoScrollTime(5000);
            help_galvanize.startAutoScroll();

            CirclePageIndicator helpindicator = view.findViewById(R.id.help_indicator);
            helpindicator.setViewPager(help_galvanize);

        }


    }

    /**
     * The trimmed message content is saved before the dialog is shown, so the next satAppResult
     * sees this message as already shown and does not repeat it.
     */
    private void showEditDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        utilOps.setSharedPreferenceForUserPromo(getActivity(), satAppData.getHomePage().getInAppMessage().getContent().trim());
        // Passes all six in-app message fields, including the action URL and the pipedrive key, to
        // the dialog's factory.
        MyDialogFragment newFragment = MyDialogFragment.newInstance(satAppData.getHomePage().getInAppMessage().getTitle(),
                satAppData.getHomePage().getInAppMessage().getContent(),
                satAppData.getHomePage().getInAppMessage().getActionText(),
                satAppData.getHomePage().getInAppMessage().getActionUrl(),
                satAppData.getHomePage().getInAppMessage().getPromoImage(),
                satAppData.getHomePage().getInAppMessage().getPipedriveKey());
        // Shown through the activity's fragment manager under the tag "fragment_edit_name".
        newFragment.show(fragmentManager, "fragment_edit_name");
    }

    /**
     * Builds the other-apps list. getApps() must be non-null because size() is called on it. An
     * empty list gives an adapter with no rows.
     */
    private void setOtherAppsGalvanize() {

        otherapps_recyclerview = view.findViewById(R.id.otherapps_recyclerview);
        List<OtherAppsModel> mOtherAppsList = new ArrayList<>();

        if (satAppData.getHomePage().getDownloadApps().getApps().size() > 0) {

            // Copies each app's title, rating, images and both store links into a model for the
            // adapter.
            for (OtherApps otherapps : satAppData.getHomePage().getDownloadApps().getApps()) {

                String otherappsratingimage = otherapps.getRatingImage();
                String otherappsandroidimage = otherapps.getAndroidImage();
                String otherappsiosimage = otherapps.getIosImage();
                String otherappsimage = otherapps.getImage();
                OtherAppsModel otherAppsModel = new OtherAppsModel();
                otherAppsModel.setAppHeading(otherapps.getTitle());
                otherAppsModel.setAppRating(otherapps.getRating());
                otherAppsModel.setAppImage(otherappsimage);
                otherAppsModel.setAppRatingImage(otherappsratingimage);
                otherAppsModel.setAppAndroidImage(otherappsandroidimage);
                otherAppsModel.setAppIosImage(otherappsiosimage);
                otherAppsModel.setAppStoreUrl(otherapps.getIosLink());
                otherAppsModel.setPlayStoreUrl(otherapps.getAndroidLink());

                mOtherAppsList.add(otherAppsModel);

            }
        }

        OtherAppsRecyclerViewAdapter otherAppsrecyclerViewAdapter = new OtherAppsRecyclerViewAdapter(mOtherAppsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        otherapps_recyclerview.setLayoutManager(linearLayoutManager);
        otherapps_recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Each call adds a further divider decoration to the same RecyclerView.
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        otherapps_recyclerview.addItemDecoration(dividerItemDecorator);
        otherapps_recyclerview.setAdapter(otherAppsrecyclerViewAdapter);
        otherAppsrecyclerViewAdapter.notifyDataSetChanged();

    }

    /**
     * Fills the marketing card: title, body, an image pager and an action button that opens the
     * marketing URL.
     */
    private void setTestTakersGalvanize() {
        TextView love_galvanize_heading = view.findViewById(R.id.love_galvanize_heading);
        TextView love_galvanize_content = view.findViewById(R.id.love_galvanize_content);
        love_galvanize = (MeasureViewPager) view.findViewById(R.id.lovepager);

        List<LoveGalvanizeModel> mLoveGalvanizeList = new ArrayList<>();
        // The title goes through Html.fromHtml, so markup in it renders as styled text. The body
        // is shown as plain text.
        love_galvanize_heading.setText(Html.fromHtml(satAppData.getHomePage().getMarketing().getTitle()));
        love_galvanize_content.setText(satAppData.getHomePage().getMarketing().getContent());

        for (ImageList imageList : satAppData.getHomePage().getMarketing().getImageList()) {
            LoveGalvanizeModel loveGalvanizeModel = new LoveGalvanizeModel();
            loveGalvanizeModel.setMapImage(imageList.getImage());
            // Every image model gets the same marketing action URL.
            loveGalvanizeModel.setMapClickUrl(satAppData.getHomePage().getMarketing().getActionUrl());
            mLoveGalvanizeList.add(loveGalvanizeModel);
        }

        if (mLoveGalvanizeList.size() > 0) {
            love_galvanize.setAdapter(new LoveGalvanizePagerAdapter(getActivity(), mLoveGalvanizeList));
            // With clipToPadding off, the 30 px left and 20 px right padding show the edges of
            // neighbouring pages. Pages are 24 px apart. All values are pixels, not dp.
            love_galvanize.setClipToPadding(false);
            love_galvanize.setPadding(30, 0, 20, 0);
            love_galvanize.setPageMargin(24);
        }

        Button testtakerbutton = (Button) view.findViewById(R.id.testtakerbutton);
        testtakerbutton.setText(satAppData.getHomePage().getMarketing().getActionText());
        // On tap it logs the click like the benefits button, then opens the marketing URL.
        testtakerbutton.setOnClickListener(v -> {

            final UtilOps utilOps = new UtilOps();
            SpreadsheetDataModel spreadsheetDataModel = new SpreadsheetDataModel();
            spreadsheetDataModel.setPage("Home Screen");
            spreadsheetDataModel.setCard("Marketing Card");
            spreadsheetDataModel.setButtonText(satAppData.getHomePage().getMarketing().getActionText());
            spreadsheetDataModel.setClickType("Marketing Card Clicked");
            spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
            utilOps.satAppSpreadSheetInteraction(getActivity(), getActivity(), spreadsheetDataModel);

            //Store data in Pipe Drive
            PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
            pipeDriveDataModel.setEvType("SATCredibility");

            EvData evData = new EvData("Marketing card clicked", "prospect_engagement", utilOps.getUserTimeStamp());
            pipeDriveDataModel.setEvData(evData);
            utilOps.satAppPipeDriveInteraction(getActivity(), pipeDriveDataModel);

            String marketurl = satAppData.getHomePage().getMarketing().getActionUrl();
            Intent intentmarket = new Intent(Intent.ACTION_VIEW, Uri.parse(marketurl));
            intentmarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The com.android.chrome package is tried first. If it is absent,
            // ActivityNotFoundException clears the package and the same intent goes to any
            // matching app. A second failure is ignored.
            intentmarket.setPackage("com.android.chrome");
            try {
                startActivity(intentmarket);
            } catch (ActivityNotFoundException ex) {
                // Chrome browser presumably not installed so allow user to choose instead
                intentmarket.setPackage(null);
                try {
                    startActivity(intentmarket);
                } catch (ActivityNotFoundException none) {
                    // No app opens the link
                }
            }


        });

    }

    /**
     * Shows the same in-app message as the dialog, inline as a promo card, with a button that
     * opens its action URL.
     */
    private void setFirstTimePromoContent() {
        TextView promocontent = view.findViewById(R.id.promocontent);
        TextView promoheading = view.findViewById(R.id.promoheading);
        ImageView promoimage = view.findViewById(R.id.promoimage);
        Button promobutton = view.findViewById(R.id.promobutton);

        promoheading.setText(satAppData.getHomePage().getInAppMessage().getTitle());
        promocontent.setText(satAppData.getHomePage().getInAppMessage().getContent());
        String promoimageurl = satAppData.getHomePage().getInAppMessage().getPromoImage();
        // Picasso loads the trimmed promo URL into the image view. trim() would throw on a null
        // URL.
        Picasso.with(getActivity())
                .load(promoimageurl.trim())
                .into(promoimage);
        promobutton.setText(satAppData.getHomePage().getInAppMessage().getActionText());
        promobutton.setOnClickListener(v -> {

            String promourl = satAppData.getHomePage().getInAppMessage().getActionUrl();
            // Uses the same browser-first launch with fallback as the marketing button.
            Intent intentpromo = new Intent(Intent.ACTION_VIEW, Uri.parse(promourl));
            intentpromo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentpromo.setPackage("com.android.chrome");
            try {
                startActivity(intentpromo);
            } catch (ActivityNotFoundException ex) {
                // Chrome browser presumably not installed so allow user to choose instead
                intentpromo.setPackage(null);
                try {
                    startActivity(intentpromo);
                } catch (ActivityNotFoundException none) {
                    // No app opens the link
                }
            }

        });

    }

    /**
     * Fills the about card. The button opens the trimmed about URL through the same browser-first
     * launch with fallback.
     */
    private void setAboutusContent() {
        TextView aboutus_content = view.findViewById(R.id.aboutus_content);
        TextView aboutus_heading = view.findViewById(R.id.aboutus_heading);
        aboutus_content.setText(satAppData.getHomePage().getAboutUs().getContent());
        aboutus_heading.setText(satAppData.getHomePage().getAboutUs().getTitle());
        Button aboutusbtn = (Button) view.findViewById(R.id.aboutusbtn);
        aboutusbtn.setOnClickListener(v -> {

            String url = satAppData.getHomePage().getAboutUs().getActionUrl().trim();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Chrome browser presumably not installed so allow user to choose instead
                intent.setPackage(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException none) {
                    // No app opens the link
                }
            }

        });

    }

    /**
     * Receives the answer to the write-storage request made in onResume or in the rationale dialog
     * below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                // A grant runs the same two downloads that onResume runs when permission is
                // already held.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadQuestions();
                    downloadImageFromSocialLogin();
                } else {
                    // Runtime permission requests happen only on Android M and above, so a denial
                    // below M causes no action here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When the system says a rationale should be shown, a dialog explains the
                        // need and its OK button asks again with the same request code, so the
                        // answer comes back here.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage(R.string.storage_request_message);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            // With no rationale to show after a denial, as happens once the user
                            // has chosen not to be asked again, PermissionActivity is started with
                            // calling_intent "home" and the host activity finishes.
                            Intent intent = new Intent(getActivity(), PermissionActivity.class);
                            intent.putExtra("calling_intent", "home");
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }
        }

    }


    /**
     * Order matters here: the view, the disposable container, utilOps and gson must exist before
     * contentCreateView binds views and before init runs from onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);

        mCompositeDisposable = new CompositeDisposable();

        // Sets the shared REVIEW_VISIBILTY flag in Config to false each time this view is created.
        Config.REVIEW_VISIBILTY = false;
        utilOps = new UtilOps();
        gson = new GsonBuilder().create();

        contentCreateView();
        return view;
    }

    /**
     * Disposing cancels any storage read still pending, so its handler never runs against a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear all the subscription
        mCompositeDisposable.dispose();
    }

    /**
     * Restarts pager scrolling, wires buttons, sizes the score containers, handles storage
     * permission, reads targets and reloads readiness data on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mPager != null) {
            mPager.startAutoScroll();
        }

        if (help_galvanize != null) {
            help_galvanize.startAutoScroll();
        }

        // getCurrentFocus() can be null. The resulting exception is swallowed, so hiding the
        // keyboard is best effort.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }

        // setOnClickListener replaces any earlier listener, so repeated resumes do not stack
        // handlers.
        fragment_home_read_btn.setOnClickListener(this);
        fragment_home_write_btn.setOnClickListener(this);
        fragment_home_math_btn.setOnClickListener(this);

        // The listener removes itself on its first call, then sets the height to the current width
        // so the verbal container becomes square. For example, a width of 1000 px gives a height
        // of 1000 px. Each resume registers a fresh one.
        fragment_home_rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fragment_home_rl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fragment_home_rl.getLayoutParams().height = fragment_home_rl.getWidth();
                fragment_home_rl.invalidate();
                fragment_home_rl.requestLayout();
            }
        });

        fragment_home_math_rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fragment_home_math_rl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The math container takes its height from the verbal container's width, so both
                // squares share one size.
                fragment_home_math_rl.getLayoutParams().height = fragment_home_rl.getWidth();
                fragment_home_math_rl.invalidate();
                fragment_home_math_rl.requestLayout();
            }
        });

        // On M and above, a missing write-storage grant triggers a request, and the downloads wait
        // for onRequestPermissionsResult. Below M, or when already granted, they run now.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else {
                downloadQuestions();
                downloadImageFromSocialLogin();
            }
        } else {
            downloadQuestions();
            downloadImageFromSocialLogin();
        }

        // A fresh handler replaces the field on each resume. getTopicModelData replaces it again.
        databaseHandler = new DatabaseHandler(getActivity());
        read_target = databaseHandler.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_READ_TARGET);
        Log.e("Alex", "The read target is " + read_target);

        // Maps a 200–800 target onto circle progress as (target − 200) / 6, for example 650 → 75
        // and 800 → 100. A result of 0 (targets 200–205) is raised to 1. parseInt is uncaught
        // here, so the stored target must be an integer string.
        int ver_spread = (Integer.parseInt(read_target) - 200) / 6;
        ver_spread = ver_spread == 0 ? ver_spread + 1 : ver_spread;
        fragment_home_verbal_cp_target.setProgress(ver_spread);
        fragment_home_verbal_tv_target.setText(read_target);


        // The math target follows the same read, parse and circle mapping as the reading target
        // above.
        math_target = databaseHandler.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_MATH_TARGET);
        Log.e("Alex", "The math target is " + math_target);
        int math_spread = (Integer.parseInt(math_target) - 200) / 6;
        math_spread = math_spread == 0 ? math_spread + 1 : math_spread;
        fragment_home_math_cp_target.setProgress(math_spread);
        fragment_home_math_tv_target.setText(math_target);

        // Runs after both targets are read, because calculatePspl divides by target − 200 for each
        // phase.
        getTopicModelData();
    }

    /**
     * Stops auto-scroll on both pagers while hidden. The null checks cover sections whose data
     * never arrived.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mPager != null) {
            mPager.stopAutoScroll();
        }

        if (help_galvanize != null) {
            help_galvanize.stopAutoScroll();
        }
    }

    /**
     * Each of the three buttons opens a QuestionFragment for its question table and section
     * constant. Config.fragment_state and CURRENT_FRAGMENT are updated before the switch.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {
            case R.id.fragment_home_math_btn:
                fragment = new QuestionFragment(Config.QUESTIONS_MATH_TABLE_NAME, Config.math);
                Config.fragment_state = true;
                Config.CURRENT_FRAGMENT = "Question";
                break;

            case R.id.fragment_home_read_btn:
                fragment = new QuestionFragment(Config.QUESTIONS_READING_TABLE_NAME, Config.read);
                Config.fragment_state = true;
                Config.CURRENT_FRAGMENT = "Question";
                break;

            case R.id.fragment_home_write_btn:
                fragment = new QuestionFragment(Config.QUESTIONS_WRITING_TABLE_NAME, Config.write);
                Config.fragment_state = true;
                Config.CURRENT_FRAGMENT = "Question";
                break;
        }

        // The pop of every back-stack entry is queued before the replace, so the question fragment
        // becomes the single back-stack entry under QUESTION_FRAGMENT_TAG.
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.activity_home_fl, fragment, Config.QUESTION_FRAGMENT_TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();


    }

    /**
     * Shows a non-cancelable "Loading..." dialog that a Handler bound to the calling thread's
     * Looper dismisses after 1500 ms, so it must be called from a thread with a Looper.
     */
    public void progress() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                progressDialog.dismiss();
            }


        }, 1500);
    }

    /**
     * Expects cardsView[0].data.prepardnessLevelData.SAT.Childrens, whose keys are phases, each
     * with a Childrens object of topics. Any missing key or parse error lands in the final catch,
     * which only logs, so neither updateUI nor storeInteractionPspl runs.
     */
    public void calculatePspl(String hometotal) {
        try {
            JSONObject jsonObject = new JSONObject(hometotal);
            JSONArray cardsViewJson = jsonObject.getJSONArray("cardsView");
            int psplAverage = 0;

            JSONObject json = cardsViewJson.getJSONObject(0);
            json = json.getJSONObject("data");
            json = json.getJSONObject("prepardnessLevelData");
            json = json.getJSONObject("SAT");
            json = json.getJSONObject("Childrens");

            Iterator<String> iterator = json.keys();

            int verphaseScore = 0;
            int matphaseScore = 0;

            int verbaltotalQuestions = 0;
            int mathtotalQuestions = 0;

            int verbaltotalCorrectQuestions = 0;
            int mathtotalCorrectQuestions = 0;

            float verbalaccuracy = 0;
            float mathaccuracy = 0;

            int totalPhasePsplAccuracy;
            // Walks the phases. A key equal to "verbal" (ignoring case) fills the verbal results.
            // Every other key takes the math branch, so several such keys overwrite each other's
            // math values while each still adds to psplAverage.
            while (iterator.hasNext()) {
                String phasePsplName = iterator.next();
                JSONObject phasePsplJson = json.getJSONObject(phasePsplName);
                phasePsplJson = phasePsplJson.getJSONObject("Childrens");
                Iterator<String> phasePsplIterator = phasePsplJson.keys();
                int userPhaseTotalQuestion = 0;
                int phaseCorrectQuestion = 0;
                int phaseTotalQuestion = 0;
                // Despite its name, this is the phase's total possible weight, the denominator of
                // the phase score. userPhaseTotalQuestion is the earned weight.
                int fiveQuestionWeight = 0;
                while (phasePsplIterator.hasNext()) {
                    String topicName = phasePsplIterator.next();
                    JSONObject topicJSON = phasePsplJson.getJSONObject(topicName);
                    // Only topics whose Childrens value is an array are scored. Other topics add
                    // neither questions nor weight.
                    if (topicJSON.get("Childrens") instanceof JSONArray) {
                        JSONArray questionTopicJSON = topicJSON.getJSONArray("Childrens");
                        String keepN = "null";
                        try {
                            keepN = topicJSON.getString("keepNquestion");
                        } catch (Exception ey) {

                        }
                        // keepN is the number of recent answers that count. It defaults to 11 when
                        // the key is missing or holds JSON null.
                        if (keepN == null || keepN.equals("null")) {
                            keepN = "11";
                        }
                        // Holds the timestamps of the most recent keepN answers as strings, so
                        // questions can be matched by their "t" field.
                        String[] keepNQuestion = new String[Integer.parseInt(keepN)];
                        JSONArray timeStampJsonArray = topicJSON.getJSONArray("orderedTimestamps");
                        if (timeStampJsonArray.length() != 0) {
                            // k counts back from the end of orderedTimestamps while flag fills the
                            // array from 0. With keepN 11 and 4 timestamps, slots 0–3 are filled.
                            // k = 5..11 ask for negative indexes, getLong throws, and each miss
                            // adds 3 to the weight, 21 in total. With more than keepN timestamps,
                            // only the last keepN are used.
                            for (int k = 1, flag = 0; k <= Integer.parseInt(keepN); k++, flag++) {
                                try {
                                    keepNQuestion[flag] = String.valueOf(timeStampJsonArray.getLong(timeStampJsonArray.length() - k));

                                } catch (Exception es) {
                                    fiveQuestionWeight += 3;
                                }
                            }
                        }
                        // Every question in the topic counts toward phaseTotalQuestion. Only
                        // questions whose "t" matches a kept timestamp add score × dv to the
                        // earned weight and dv to the total weight. For example, score 1 with dv 4
                        // adds 4 to both, and score 0 with dv 4 adds 4 to the total only.
                        if (topicJSON.getJSONArray("orderedTimestamps").length() != 0) {
                            for (int questionIndex = 0; questionIndex < questionTopicJSON.length(); questionIndex++) {
                                phaseTotalQuestion++;
                                try {
                                    JSONObject questionJSONObject = questionTopicJSON.getJSONObject(questionIndex);
                                    if (Arrays.asList(keepNQuestion).contains(questionJSONObject.getString("t"))) {
                                        userPhaseTotalQuestion += Integer.parseInt(questionJSONObject.getString("score")) * Integer.parseInt(questionJSONObject.getString("dv"));
                                        if (questionJSONObject.getString("score").equals("1")) {
                                            phaseCorrectQuestion++;
                                        }
                                        fiveQuestionWeight += Integer.parseInt(questionJSONObject.get("dv").toString());
                                    }
                                } catch (Exception eg) {
                                /*
                                If dv= weight is not there in a question object.
                                 */
                                    fiveQuestionWeight += 3;
                                }
                            }
                        } else {
                            // A topic with no timestamps adds 3 per kept slot and earns nothing,
                            // so the default keepN of 11 adds 33 to the weight.
                            for (int s = 0; s < Integer.parseInt(keepN); s++) {
                                fiveQuestionWeight += 3;
                            }
                        }

                    }
                }
                // Scales the earned share of weight onto 200–800. For example, 22 earned of 33
                // gives 0.667 × 600 + 200 = 600, and nothing earned gives 200.
                totalPhasePsplAccuracy = Math.round((((float) userPhaseTotalQuestion / fiveQuestionWeight) * 600) + 200);
                if (phasePsplName.equalsIgnoreCase("verbal")) {
                    if (phaseTotalQuestion != 0)
                        verbalaccuracy = (float) phaseCorrectQuestion / (float) phaseTotalQuestion;
                    verphaseScore = Math.round(totalPhasePsplAccuracy);
                    verbaltotalCorrectQuestions = phaseCorrectQuestion;
                    verbaltotalQuestions = phaseTotalQuestion;
                    // Each phase adds 45 × its progress from 200 toward its target, capped at 1,
                    // and the total is rounded after each phase. For example, verbal 500 with
                    // target 600 adds 33.75 → 34, and math at or above its target adds 45, giving
                    // 79. Two phases top out at 90.
                    psplAverage = Math.round(psplAverage + 45 * Math.min((float) (totalPhasePsplAccuracy - 200) / (Integer.parseInt(read_target) - 200), 1));
                } else {
                    if (phaseTotalQuestion != 0)
                        mathaccuracy = (float) phaseCorrectQuestion / (float) phaseTotalQuestion;
                    matphaseScore = Math.round(totalPhasePsplAccuracy);
                    mathtotalCorrectQuestions = phaseCorrectQuestion;
                    mathtotalQuestions = phaseTotalQuestion;
                    psplAverage = Math.round(psplAverage + 45 * Math.min((float) (totalPhasePsplAccuracy - 200) / (Integer.parseInt(math_target) - 200), 1));
                }
            }
            // Integer division rounds to the nearest ten: 634 → 639 / 10 = 63 → 630, and 635 →
            // 640.
            verphaseScore = (((verphaseScore + 5) / 10) * 10);
            matphaseScore = (((matphaseScore + 5) / 10) * 10);

            // The screen is updated before the interaction is stored, so a storage failure still
            // leaves the new values drawn.
            updateUI(verbaltotalQuestions, mathtotalQuestions, verbaltotalCorrectQuestions, mathtotalCorrectQuestions, verbalaccuracy, mathaccuracy, verphaseScore, matphaseScore, psplAverage);
            storeInteractionPspl(psplAverage, verphaseScore, matphaseScore);
        } catch (Exception e) {
            Log.e("Alex", "Json Exception " + e.getMessage());
        }
    }

    /**
     * Queues a readiness interaction for upload, but only when psplAverage differs from the last
     * stored value.
     */
    public void storeInteractionPspl(int psplAverage, int verbalScore, int mathScore) {

        // The current time as whole seconds since the epoch, used both in the payload and as the
        // stored row's time.
        String timeInSeconds = String.valueOf((int) (new Timestamp(System.currentTimeMillis()).getTime() / 1000));

        // Stays an empty JsonObject if building the payload below throws, and that empty object is
        // what gets stored.
        JsonElement innerObj = new JsonObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(psplAverage);
            jsonArray.put(verbalScore);
            jsonArray.put(mathScore);
            // interaction_values holds readiness, verbal score and math score in that order,
            // followed by "M".
            jsonArray.put("M");

            JSONObject params = new JSONObject();
            params.put("assessmentId", -1);
            params.put("interaction_values", jsonArray);

            JSONObject innermostObject = new JSONObject();
            innermostObject.put("params", params);
            innermostObject.put("interaction_type", "sat_pspl");
            innermostObject.put("entity_id", user_id);
            innermostObject.put("user_id", user_id);
            innermostObject.put("entity_type", "user");
            innermostObject.put("timestamp", timeInSeconds);
            // Built with org.json and converted to a Gson JsonElement through JsonParser for
            // storage as text.
            innerObj = new JsonParser().parse(innermostObject.toString());

        } catch (Exception e) {

        }

        String lastPsPl = "";
        // The last stored readiness value is read from the first column of the first row. No rows
        // leaves it as "".
        Cursor cc = databaseHandler.getInteractionPlvalue("interactionpspl");
        if (cc.getCount() != 0 && cc.moveToFirst()) {
            lastPsPl = String.valueOf(cc.getString(0));
        }
        cc.close();

        // The comparison is on the string form. For example, a stored "79" and a new 79 skip the
        // insert. A changed value is stored as NOT_SYNCHED and then sent through
        // sendInteractionToBEPspl.
        if (!String.valueOf(psplAverage).equalsIgnoreCase(lastPsPl)) {
            // This local handler shadows the field for the insert and the send.
            DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());

            databaseHandler.interaction_pspl_insert("interactionpspl", innerObj.toString(), Config.NOT_SYNCHED, String.valueOf(psplAverage), timeInSeconds);

            utilOps.sendInteractionToBEPspl(getActivity(), databaseHandler);
        }


    }

    /**
     * Writes both phase scores, counts and accuracies, the overall totals and the readiness bar.
     */
    public void updateUI(int verbaltotalQuestions, int mathtotalQuestions, int verbaltotalCorrectQuestions, int mathtotalCorrectQuestions, float verbalaccuracy, float mathaccuracy, int verphaseScore, int matphaseScore, int psplAverage) {
        fragment_home_verbal_youre_at_score.setText(String.valueOf(verphaseScore));
        // Same circle mapping as the targets: 630 → 71, and 200 → 0 raised to 1.
        int psplspread = (verphaseScore - 200) / 6;
        psplspread = psplspread == 0 ? psplspread + 1 : psplspread;
        fragment_home_verbal_cp_predicted.setProgress(psplspread);
        fragment_home_verbal_questions_tv_attempted.setText(String.valueOf(verbaltotalQuestions));
        // Accuracy is a fraction in 0–1 shown as a rounded percent, for example 0.746 → "75%".
        fragment_home_verbal_accuracy_tv_calculated.setText(String.valueOf(Math.round(verbalaccuracy * 100)) + "%");
        fragment_home_math_youre_at_score.setText(String.valueOf(matphaseScore));
        int matpsplspread = (matphaseScore - 200) / 6;
        matpsplspread = matpsplspread == 0 ? matpsplspread + 1 : matpsplspread;
        fragment_home_math_cp_predicted.setProgress(matpsplspread);
        fragment_home_math_questions.setText(String.valueOf(mathtotalQuestions));
        fragment_home_math_accuracy_score.setText(String.valueOf(Math.round(mathaccuracy * 100)) + "%");
        // Overall accuracy uses the summed counts. For example, 30 correct of 40 gives "75%". No
        // attempts gives "0%", which avoids dividing by zero.
        float curTotal = (mathtotalQuestions + verbaltotalQuestions);
        float corTotal = (mathtotalCorrectQuestions + verbaltotalCorrectQuestions);
        fragment_home_cv2_tv_questions_attempted.setText(String.valueOf((int) curTotal));
        if (curTotal != 0.0)
            fragment_home_cv2_tv_accuracy_calculated.setText(String.valueOf(Math.round((corTotal / curTotal) * 100)) + "%");
        else
            fragment_home_cv2_tv_accuracy_calculated.setText("0%");
        // The bar takes psplAverage directly, which calculatePspl keeps within 0–90.
        fragment_home_cv2_pb.setProgress(psplAverage);
        fragment_home_cv2_pb_value.setText(String.valueOf(psplAverage) + "%");
    }

    /**
     * Online, it uploads pending answers, fetches fresh home data and picks the cached or fetched
     * copy. Offline, it draws the cached copy or a stored base structure.
     */
    public void getTopicModelData() {

        databaseHandler = new DatabaseHandler(getActivity());
        // test network connection

        if (utilOps.checkConnection()) {
            // send interaction Data
            utilOps.sendInteractionToBE(getActivity(), databaseHandler, Config.QUESTIONS_MATH_TABLE_NAME, "5"); // for Math
            utilOps.sendInteractionToBE(getActivity(), databaseHandler, Config.QUESTIONS_READING_TABLE_NAME, "5"); // for Reading
            utilOps.sendInteractionToBE(getActivity(), databaseHandler, Config.QUESTIONS_WRITING_TABLE_NAME, "5"); //for Writing

            ApiInterface apiService =
                    ApiClient.getClient(getActivity()).create(ApiInterface.class);

            // user_id must be a numeric string, because it is parsed here as an int.
            Call<ResponseBody> call = apiService.home(Config.exam, Integer.parseInt(user_id));
            // Retrofit delivers enqueue callbacks on the main thread on Android, so calculatePspl
            // may update views directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Only the Config.SUCCESS status is handled. Other codes and onFailure leave
                    // the screen as it was.
                    if (response.code() == Config.SUCCESS) {

                        try {
                            String bodyString = response.body().string();

                            // Parsing the body first makes invalid JSON throw into the catch
                            // below, which stores and draws the base structure instead.
                            JSONObject phaseMetrics = new JSONObject(bodyString);
                            String hometotal = databaseHandler.get_home_data(Config.HOME_PSPL_TABLE_NAME);
                            // The cached data is drawn before the fresh data. When the cache holds
                            // "EMPTY", parsing fails inside calculatePspl and is only logged, so
                            // the first drawing comes from the calls below.
                            calculatePspl(hometotal);
                            // With an empty cache the server body is stored and drawn. Both
                            // branches of the cardsView check do the same thing.
                            if (hometotal.equals("EMPTY")) {
                                if (phaseMetrics.getJSONArray("cardsView").length() != 0) {

                                    databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, bodyString);
                                    calculatePspl(bodyString);

                                } else {

                                    databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, bodyString);
                                    calculatePspl(bodyString);

                                }
                            } else {
                                // With a cache present, the server body replaces it only when the
                                // not-synched count for "Interaction" is "0". Otherwise the cached
                                // copy is stored again and drawn again.
                                String num = databaseHandler.getInteractionNotSynchedCount("Interaction");
                                if (num.equals("0")) {

                                    databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, bodyString);
                                    calculatePspl(bodyString);

                                } else {

                                    databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, hometotal);
                                    calculatePspl(hometotal);

                                }

                            }

                        } catch (Exception e) {

                            // Any exception in this block, such as an invalid body, stores and
                            // draws Config.HOME_BASE_STRUCTURE.
                            databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, Config.HOME_BASE_STRUCTURE);
                            calculatePspl(Config.HOME_BASE_STRUCTURE);

                        }


                    }

                }

                // Network failures are ignored, so whatever calculatePspl drew last stays on
                // screen.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }

            });


        } else {

            // "EMPTY" means no cached home data. The base structure is stored, so the next offline
            // start draws from the cache.
            String hometotal = databaseHandler.get_home_data(Config.HOME_PSPL_TABLE_NAME);
            // Offline, "EMPTY" from get_home_data is treated as having no cached data, and the base
            // structure is stored and shown.
            if (hometotal.equals("EMPTY")) {

                databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, Config.HOME_BASE_STRUCTURE);
                calculatePspl(Config.HOME_BASE_STRUCTURE);

            } else {

                calculatePspl(hometotal);

            }

        }


    }

    // This method will fetch the image remotely from the server and store the image
    public void downloadImageFromSocialLogin() {
        // Image from social Login
        Target target = new Target() {

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                // Compressing and writing the bitmap happen on a new thread, off the thread that
                // receives the Picasso callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // createNewFile leaves an existing file in place, and FileOutputStream
                        // truncates it, so each load overwrites the saved photo as a JPEG at
                        // quality 100.
                        File file = new File(Config.PROPIC_LOCAL_URL);
                        try {
                            file.createNewFile();
                            FileOutputStream ostream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                            ostream.close();
                        } catch (Exception e) {
                            // Write errors are only printed, so a failed save leaves the old file
                            // or none.
                            e.printStackTrace();
                        }
                    }
                }).start();

            }

            // A failed photo load is ignored and nothing is saved.
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        String user_photo = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_PHOTO);
        // Runs only when a photo URL is stored in preferences.
        if (user_photo != null && !user_photo.equals("")) {
            user_photo = user_photo.replace("http:", "https:"); // Add https protocol to the URL
            Picasso.with(getActivity()).load(user_photo).into(target);
            // The target is set as the tag of a new ImageView that is never added to a layout.
            ImageView iv = new ImageView(getActivity());
            iv.setTag(target);

        }


    }

    /**
     * Runs only with a connection. Each of the reading, writing and math tables is refilled from
     * the server when it holds fewer than five questions.
     */
    public void downloadQuestions() {

        // A local UtilOps is used here, separate from the field, for the connection check.
        UtilOps utilOps = new UtilOps();
        if (utilOps.checkConnection()) {

            // Reading
            String tableName = Config.QUESTIONS_READING_TABLE_NAME;
            boolean fetch = fetchQuestionCount(tableName);
            if (fetch) {
                Question question = new Question(getActivity(), tableName);
                // Each fetch gets its own table name and the matching section constant from
                // Config.
                question.fetchQuestionFromBE(Config.read);
            }

            // Writing
            tableName = Config.QUESTIONS_WRITING_TABLE_NAME;
            fetch = fetchQuestionCount(tableName);
            if (fetch) {
                Question question = new Question(getActivity(), tableName);
                question.fetchQuestionFromBE(Config.write);
            }

            // Math
            tableName = Config.QUESTIONS_MATH_TABLE_NAME;
            fetch = fetchQuestionCount(tableName);
            if (fetch) {
                Question question = new Question(getActivity(), tableName);
                question.fetchQuestionFromBE(Config.math);
            }
        }

    }


    /**
     * Returns true when the table holds fewer than five questions. For example, a count of 4 gives
     * true and a count of 5 gives false.
     */
    public boolean fetchQuestionCount(String tableName) {
        Boolean fetch = false;
        DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());
        int count = databaseHandler.get_question_count(tableName);
        if (count < 5) {
            fetch = true;
        }
        return fetch;
    }

}
