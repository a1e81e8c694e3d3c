/*
 * Builds one AlertDialog from a single layout and sets it up for a step string: a love-the-app
 * prompt, a rating request, a feedback form, a thank-you, an error report or a sign-up explanation
 * with a swipeable testimonial pager. alertSetup reads the user's row from the database and
 * chooses which sections of the inflated view are visible. It then wires buttons that swap
 * sections in place, open the store listing or cancel the dialog. Submitted ratings, feedback and
 * error reports become JSON arrays stored in the log table as not synced, and each write is
 * followed by a spreadsheet sync. The pager fields are filled only by setReference, which
 * alertSetup calls for STEP4, so the page and click listener methods rely on it having run first.
 */
package com.quaredor.SATPrep.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.QuestionFragment;
import com.quaredor.SATPrep.libs.UtilOps;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

/**
 * One instance is both the pager's page-change listener and the click listener for the pager's
 * next and finish buttons, so dialog state and pager state live in the same object.
 */
public class CommonDialog implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Must be an Activity: preference reads, the font lookup and the sync calls all cast it, so a
     * plain application context fails with ClassCastException.
     */
    private Context mcontext;
    /**
     * Replaced by each alertSetup call; every button handler cancels through this field, so it
     * closes whichever dialog was built last.
     */
    private AlertDialog alertDialog;
    /**
     * Kept so the submit handler, which runs long after alertSetup returns, can compare it against
     * the STEP string resources to choose the record type.
     */
    private String step = "";
    private ViewPager intro_images;
    private LinearLayout pager_indicator;
    private ViewPagerAdapter mAdapter;
    private ImageView[] dots;
    private int dotsCount;
    /**
     * Passed together with the three string arrays below to ViewPagerAdapter; each array holds
     * five entries in the same order, and the adapter's page count sets how many indicator dots
     * are drawn.
     */
    private int[] mImageResources={
            R.mipmap.d,
            R.mipmap.b,
            R.mipmap.c,
            R.mipmap.a,
            R.mipmap.e
    };
    private String[] des = {
            "I practised 100's of SAT style questions, which gave me an edge on my actual SAT!",
            "Plenty of realistic SAT practice, which was quite useful for me. Thanks to the developers.",
            "Nice SAT questions, helpful explanations, and useful score predictor. Go for it!",
            "Lots of good questions to practice for the real SAT.",
            "Tons of SAT questions, helpful explanations, and a neat score tracker so I always know where I stand."};
    private String[] name = {
            "Elena Marsh",
            "Ravi Kumaran",
            "Sam Porter",
            "Nora Patel",
            "Owen Brooks"
    };
    private String[] country = {
            "France",
            "India",
            "Thailand",
            "Canada",
            "United States"
    };
    private ImageButton btnNext,btnFinish;
    private View dialogView;

    protected View view;
    /**
     * Filled from getDataFromDb by alertSetup for every step except STEP4, which skips the query
     * and leaves whatever value was already here.
     */
    private ArrayList<String> datas;

    /**
     * Only stores the context; no view is inflated and no database read happens until alertSetup
     * is called.
     */
    public CommonDialog(Context context){
        mcontext = context;
    }


    // Returns today's date & time.
    public static String GetToday() {
        // Uses the device's default time zone and a 24-hour clock, so 2:05:09 p.m. appears as
        // 14:05:09 in the time part. Every log record written here takes its date field from this
        // value.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    /**
     * Copies every column of the user's first row in column order. Callers read index 1, the
     * e-mail column, as both the user key and the email address, so the table's column order is
     * part of this contract. A null cursor or a missing row yields an empty list.
     */
    private ArrayList<String> getDataFromDb(){
        UtilOps  utilOps = new UtilOps();
        ArrayList<String> list = new ArrayList<>();
        String userId = utilOps.getSharedPreference((Activity)mcontext, Config.KEY_USER_ID);
        DatabaseHandler databaseHandler = new DatabaseHandler(mcontext);
        Cursor cursor = databaseHandler.getUserDetails(Config.USER_TABLE_NAME,userId);
        if(cursor!=null && cursor.moveToFirst()){
            for(int i=0;i<cursor.getColumnCount();i++){
                list.add(cursor.getString(i));
            }
        }
        // Closed whenever a cursor was returned, including when moveToFirst finds no row and the
        // list stays empty.
        if(cursor!=null) cursor.close();

        return list;
    }



    /**
     * Adds one unselected dot per adapter page to the indicator row, then lights dot 0 to match
     * setCurrentItem(0) in setReference. Needs mAdapter and pager_indicator set beforehand and at
     * least one page, because dots[0] is read without a check; with the five pages here dotsCount
     * is 5.
     */
    private void setUiPageViewController() {

        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(mcontext);
            dots[i].setImageDrawable(mcontext.getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels, so the 34-pixel gap on each side of a dot looks narrower on
            // denser screens.
            params.setMargins(34, 0, 34, 0);

            pager_indicator.addView(dots[i], params);
        }

        dots[0].setImageDrawable(mcontext.getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    // Alert dialog
    public void alertSetup(String string) {
        // Saved first so the submit handler, which runs later, still knows which step opened this
        // dialog.
        step = string;

        // STEP4 only explains why to sign up and logs nothing itself, so it skips the user lookup;
        // the other steps need the row's e-mail column for their log records.
        if(!mcontext.getResources().getString(R.string.STEP4).equals(string)){
            this.datas = getDataFromDb();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(
                mcontext);
        LayoutInflater inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the dialog provides the window; each call creates a
        // fresh view tree, and every view reference below belongs to it.
        dialogView = inflater
                .inflate(R.layout.common_dialog_activity, null);
        final TextView txt_headline_dialog = (TextView) dialogView.findViewById(R.id.txt_headline_dialog);

        final TextView txt_dialog_description = (TextView) dialogView.findViewById(R.id.txt_dialog_description);

        TextView txt_ok = (TextView) dialogView.findViewById(R.id.txt_ok);

        final RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.ratingBar);
        final LinearLayout layout_thanks = (LinearLayout) dialogView.findViewById(R.id.layout_thanks);
        final RelativeLayout layout_btns_notreal = (RelativeLayout) dialogView.findViewById(R.id.layout_btns_notreal);
        final LinearLayout layout_ok  = (LinearLayout) dialogView.findViewById(R.id.layout_ok);
        final LinearLayout layout_edit_txt  = (LinearLayout) dialogView.findViewById(R.id.layout_edit_txt);
        final LinearLayout layout_why_sign  = (LinearLayout) dialogView.findViewById(R.id.why_sign);
        final TextInputLayout layout_your_feed_txt_in = (TextInputLayout) dialogView.findViewById(R.id.edit_txt_your_feed);

        // Layer 2 of a rating bar's layered drawable is the filled-star layer, so tinting it gold
        // with SRC_ATOP colours only the selected stars.
        LayerDrawable stars1 = (LayerDrawable) ratingBar.getProgressDrawable();
        stars1.getDrawable(2).setColorFilter(mcontext.getResources().getColor(R.color.gold), PorterDuff.Mode.SRC_ATOP);

        final TextInputEditText dialog_feed = (TextInputEditText) dialogView.findViewById(R.id.dialog_feed);
        TextView txt_score = (TextView) dialogView.findViewById(R.id.txt_score);
        TextView txt_goodies = (TextView) dialogView.findViewById(R.id.txt_goodies);
        TextView txt_performance = (TextView) dialogView.findViewById(R.id.txt_performance);
        UtilOps utilOps = new UtilOps();
        dialog_feed.setTypeface(utilOps.getFontTypeface((Activity)mcontext));

        // Each branch sets the headline, the text and which sections show. All branches but the
        // last use exact equality; the last uses contains, so a step string that includes the
        // STEP3 text and matched nothing earlier falls there. A string matching no branch leaves
        // the layout's default visibility.
        if (mcontext.getResources().getString(R.string.STEP1).equals(string)) {
            txt_headline_dialog.setText(R.string.DO_YOU_LOVE_OUR_APP);
            String name = utilOps.getSharedPreference(((Activity) mcontext), Config.KEY_USER_NAME);
            txt_dialog_description.setText(name + ", "+mcontext.getResources().getString(R.string.AWESOME_APP));
            txt_dialog_description.setVisibility(View.VISIBLE);
            layout_btns_notreal.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
            layout_thanks.setVisibility(View.GONE);
            layout_edit_txt.setVisibility(View.GONE);
            layout_ok.setVisibility(View.GONE);
            layout_why_sign.setVisibility(View.GONE);
        } else if (mcontext.getResources().getString(R.string.STEP1_1).equals(string)) {
            txt_dialog_description.setVisibility(View.VISIBLE);
            txt_headline_dialog.setText(R.string.WANT_50_BONUS);
            txt_dialog_description.setText("Write a Review "+mcontext.getResources().getString(R.string.REVIEW_IT));
            layout_btns_notreal.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            layout_thanks.setVisibility(View.VISIBLE);
            layout_edit_txt.setVisibility(View.GONE);
            layout_ok.setVisibility(View.GONE);
            layout_why_sign.setVisibility(View.GONE);
        } else if (mcontext.getResources().getString(R.string.STEP2).equals(string)) {
            txt_dialog_description.setVisibility(View.VISIBLE);
            txt_headline_dialog.setText(R.string.WANT_50_BONUS);
            txt_dialog_description.setText(mcontext.getResources().getString(R.string.TELL_US_FEEDBACK));
            layout_edit_txt.setVisibility(View.VISIBLE);
            layout_btns_notreal.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            layout_thanks.setVisibility(View.GONE);
            layout_ok.setVisibility(View.GONE);
            layout_why_sign.setVisibility(View.GONE);
        } else if (mcontext.getResources().getString(R.string.STEP2_2).equals(string)) {
            txt_dialog_description.setVisibility(View.VISIBLE);
            txt_headline_dialog.setText(R.string.THANKS_FOR_FEED);
            txt_dialog_description.setText(R.string.WE_WILL_WORK);
            layout_edit_txt.setVisibility(View.GONE);
            layout_btns_notreal.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            layout_thanks.setVisibility(View.GONE);
            layout_ok.setVisibility(View.GONE);
            layout_why_sign.setVisibility(View.GONE);
        }else if (mcontext.getResources().getString(R.string.STEP4).equals(string)) {
            txt_headline_dialog.setText("Why do you need to sign up?");
            txt_dialog_description.setVisibility(View.GONE);
            layout_why_sign.setVisibility(View.VISIBLE);

            String score = "<b>" + "Score Predictor:" + "</b> " +"See what you might score if you took the SAT today";
            String performance = "<b>" + "Performance Insights: " + "</b> " +"Know how you fared on each question when compared to other test takers";
            String goodies = "<b>" + "Free goodies: " + "</b> " +"Sat Test taking tips, Application assistance, and more! ";

            // fromHtml renders the b tags, so each label is bold and its description plain.
            txt_score.setText(Html.fromHtml(score));
            txt_goodies.setText(Html.fromHtml(goodies));
            txt_performance.setText(Html.fromHtml(performance));

            setReference();
        }else if (string.contains(mcontext.getResources().getString(R.string.STEP3))) {
            txt_dialog_description.setVisibility(View.VISIBLE);
            txt_headline_dialog.setText("How can we improve?");
            txt_dialog_description.setText(mcontext.getResources().getString(R.string.TELL_US_FEEDBACK));
            layout_edit_txt.setVisibility(View.VISIBLE);
            layout_btns_notreal.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            layout_thanks.setVisibility(View.GONE);
            layout_ok.setVisibility(View.GONE);
            layout_why_sign.setVisibility(View.GONE);
        }


        Button btn_love_app = (Button) dialogView.findViewById(R.id.btn_love_app);
        Button btn_not_realy = (Button) dialogView.findViewById(R.id.btn_not_realy);
        Button btn_whysign = (Button) dialogView.findViewById(R.id.btn_whysign);
        Button btn_review = (Button) dialogView.findViewById(R.id.SURE_I_WILL_REVIEW);
        Button btn_submit = (Button) dialogView.findViewById(R.id.btn_submit);
        TextView txt_thanks = (TextView) dialogView.findViewById(R.id.txt_thanks);
        Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);

        builder.setView(dialogView);
        // A new dialog is created and shown on each call and the field is overwritten, so handlers
        // left over from an earlier dialog would cancel the newest one instead of their own.
        alertDialog = builder.create();
        alertDialog.show();

        // Turns the prompt into the rating request in place, showing the same sections as the
        // STEP1_1 branch. step keeps its original value, so a later submit still logs by that
        // step.
        btn_love_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txt_headline_dialog.setText(R.string.WANT_50_BONUS);
                txt_dialog_description.setText("Write a Review "+mcontext.getResources().getString(R.string.REVIEW_IT));
                layout_btns_notreal.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
                layout_thanks.setVisibility(View.VISIBLE);
                layout_edit_txt.setVisibility(View.GONE);
                layout_ok.setVisibility(View.GONE);

            }
        });

        btn_whysign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

        // Switches the same dialog to the feedback form. Because step stays STEP1, feedback
        // submitted from here is stored as a Rating record, not a Feedback one.
        btn_not_realy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_headline_dialog.setText(R.string.WANT_50_BONUS);
                txt_dialog_description.setText(R.string.TELL_US_FEEDBACK);
                layout_edit_txt.setVisibility(View.VISIBLE);
                layout_btns_notreal.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                layout_thanks.setVisibility(View.GONE);
                layout_ok.setVisibility(View.GONE);
            }
        });


        // Tries the store app's market URI first; if no activity can handle it, the
        // ActivityNotFoundException leads to the web listing for the same package name.
        btn_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pName = mcontext.getPackageName();
                try {
                    mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pName)));
                }

                // Stays null if the package lookup throws, and the log entry is written anyway.
                String version = null;
                try {
                    PackageInfo pInfo = mcontext.getPackageManager().getPackageInfo(mcontext.getPackageName(), 0);
                    version = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                String userId = utilOps.getSharedPreference(((Activity) mcontext), Config.KEY_USER_ID);
                String userName = utilOps.getSharedPreference(((Activity) mcontext), Config.KEY_USER_NAME);
                // Position 1 is the e-mail column in the order returned by getDataFromDb; with no
                // user row it stays null, as version may.
                String emailAddress = datas.size() > 1 ? datas.get(1) : null;
                String userKey = datas.size() > 1 ? datas.get(1) : null;

                // The review click logs a Rating event with empty feedback text, then closes the
                // dialog.
                log(userId, userKey, userName, version, emailAddress, GetToday(), "Rating", "");

                alertDialog.cancel();

            }
        });

        // Empty text shows an inline error and keeps the form open. Otherwise the dialog switches
        // to its thank-you view before the record is written.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dialog_feed.getText().toString().isEmpty()) {
                    String feedback = dialog_feed.getText().toString();
                    if (!feedback.equals(null)) {



                        txt_headline_dialog.setText(R.string.THANKS_FOR_FEED);
                        txt_dialog_description.setText(R.string.WE_WILL_WORK);

                        // Only for steps whose string contains the STEP3 text: txt_ok is hidden
                        // while layout_ok below is still shown.
                        if (string.contains(mcontext.getResources().getString(R.string.STEP3))) {
                            txt_ok.setVisibility(View.GONE);
                        }
                        layout_edit_txt.setVisibility(View.GONE);
                        layout_btns_notreal.setVisibility(View.GONE);
                        ratingBar.setVisibility(View.GONE);
                        layout_thanks.setVisibility(View.GONE);
                        layout_ok.setVisibility(View.VISIBLE);

                        // Closes the keyboard because the field that opened it has just been
                        // hidden.
                        hideKeyboard(v);

                        String version = null;
                        try {
                            PackageInfo pInfo = mcontext.getPackageManager().getPackageInfo(mcontext.getPackageName(), 0);
                            version = pInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        String userId = utilOps.getSharedPreference(((Activity) mcontext), Config.KEY_USER_ID);
                        String userName = utilOps.getSharedPreference(((Activity) mcontext), Config.KEY_USER_NAME);
                        String emailAddress = datas.size() > 1 ? datas.get(1) : null;
                        String userKey = datas.size() > 1 ? datas.get(1) : null;

                        // step holds the string passed to alertSetup. It decides which
                        // table record the feedback becomes: a reading, writing or maths error
                        // report, a "Rating" entry for STEP1, or a plain "Feedback" entry for
                        // everything else.
                        if (step.equals(mcontext.getResources().getString(R.string.STEP3_1))) {

                            // Passage and question identifiers come from QuestionFragment's static
                            // methods, not from this dialog, so the report describes whatever
                            // question those methods return at submit time.
                            logReportErrorReading(GetToday(),QuestionFragment.passageID(), QuestionFragment.question(), QuestionFragment.questionID(),
                                    dialog_feed.getText().toString(), userId, userName, userKey, emailAddress);

                        } else if (step.equals(mcontext.getResources().getString(R.string.STEP3_2))) {

                            logReportErrorWriting(GetToday(),QuestionFragment.passageID(), QuestionFragment.question(), QuestionFragment.questionID(),
                                    dialog_feed.getText().toString(), userId, userName, userKey, emailAddress);

                        } else if (step.equals(mcontext.getResources().getString(R.string.STEP3_3))) {

                            logReportErrorMaths(GetToday(),QuestionFragment.passageID(), QuestionFragment.question(), QuestionFragment.questionID(),
                                    dialog_feed.getText().toString(), userId, userName, userKey, emailAddress);

                        } else if (step.equals(mcontext.getResources().getString(R.string.STEP1))) {
                            log(userId, userKey, userName, version, emailAddress, GetToday(), "Rating", dialog_feed.getText().toString());

                        } else {
                            log(userId, userKey, userName, version, emailAddress, GetToday(), "Feedback", dialog_feed.getText().toString());
                        }
                    }
                } else {
                    dialog_feed.setError("Come on, tell us something!");
                }
            }
        });

        txt_thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

    }

    // Hide keyboard
    public void hideKeyboard(View v) {
        // The window token of v tells the input method which window's keyboard to close; flag 0
        // requests no special hide conditions.
        InputMethodManager imm = (InputMethodManager) mcontext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    // Stores a feedback/rating log entry and triggers a sync
    public void log(String userId, String keyId, String userName, String version, String emailAddress, String mDate, String event, String feedback) {
        // Builds nine values in fixed order: user id, key, name, version, e-mail, event date,
        // event name, feedback and the getNow time. Positions are the only field labels in the
        // stored string, so reordering or inserting a value changes what each position means for
        // every reader.
        UtilOps utilOps = new UtilOps();
        String nowDate = utilOps.getNow();

        DatabaseHandler databaseHandler = new DatabaseHandler(mcontext);

        JSONArray jsonArray= new JSONArray();
        jsonArray.put(userId);
        jsonArray.put(keyId);
        jsonArray.put(userName);
        jsonArray.put(version);
        jsonArray.put(emailAddress);
        jsonArray.put(mDate);
        jsonArray.put(event);
        jsonArray.put(feedback);
        // The passed event date and this getNow value are both kept, so each row carries two
        // timestamps.
        jsonArray.put(nowDate);


        // Stored as not synced under the Feedback tag whatever the event value; the sync call
        // follows the insert, so the new row is already in the table when it runs.
        databaseHandler.log_insert(Config.LOG_TABLE_NAME, jsonArray.toString(), Config.NOT_SYNCHED, "Feedback");
        utilOps.sendDataToSpreadSheet((Activity) mcontext);

    }

    // Stores a maths error report and triggers a sync
    public void logReportErrorMaths(String mDate, String passageID,String question, String questionID,String feedback,String userId, String userName,String keyId, String emailAddress) {
        // Writes seven values in this order: date, question id, feedback, user id, name, key and
        // e-mail, tagged ReportErrorMaths. Its positions differ from the reading and writing
        // records, so readers must choose the layout by tag.
        UtilOps utilOps = new UtilOps();
        utilOps.getNow();

        DatabaseHandler databaseHandler = new DatabaseHandler(mcontext);

        JSONArray jsonArray= new JSONArray();
        jsonArray.put(mDate);
        jsonArray.put(questionID);
        jsonArray.put(feedback);
        jsonArray.put(userId); //userID
        jsonArray.put(userName);   //Username
        jsonArray.put(keyId);  //Unique key
        jsonArray.put(emailAddress);        //email address

        databaseHandler.log_insert(Config.LOG_TABLE_NAME, jsonArray.toString(), Config.NOT_SYNCHED, "ReportErrorMaths");
        utilOps.sendDataToSpreadSheet((Activity) mcontext);

    }

    // Stores a reading error report and triggers a sync
    public void logReportErrorReading(String mDate, String passageID,String question, String questionID,String feedback,String userId, String userName,String keyId, String emailAddress) {
        // Writes nine values in this order: date, passage id, question text, question id,
        // feedback, then user id, name, key and e-mail. The tag ReportErrorReading is the only
        // thing separating these rows from writing reports, which use the same layout.
        UtilOps utilOps = new UtilOps();
        utilOps.getNow();

        DatabaseHandler databaseHandler = new DatabaseHandler(mcontext);

        JSONArray jsonArray= new JSONArray();
        jsonArray.put(mDate);
        jsonArray.put(passageID);
        jsonArray.put(question);
        jsonArray.put(questionID);
        jsonArray.put(feedback);
        jsonArray.put(userId); //userID
        jsonArray.put(userName);   //Username
        jsonArray.put(keyId);  //Unique key
        jsonArray.put(emailAddress);        //email address

        databaseHandler.log_insert(Config.LOG_TABLE_NAME, jsonArray.toString(), Config.NOT_SYNCHED, "ReportErrorReading");
        utilOps.sendDataToSpreadSheet((Activity) mcontext);

    }

    // Stores a writing error report and triggers a sync
    public void logReportErrorWriting(String mDate, String passageID,String question, String questionID,String feedback,String userId, String userName,String keyId, String emailAddress) {
        // Same nine-value layout as the reading report, stored under the ReportErrorWriting tag
        // and then synced.
        UtilOps utilOps = new UtilOps();
        utilOps.getNow();

        DatabaseHandler databaseHandler = new DatabaseHandler(mcontext);

        JSONArray jsonArray= new JSONArray();
        jsonArray.put(mDate);
        jsonArray.put(passageID);
        jsonArray.put(question);
        jsonArray.put(questionID);
        jsonArray.put(feedback);
        jsonArray.put(userId); //userID
        jsonArray.put(userName);   //Username
        jsonArray.put(keyId);  //Unique key
        jsonArray.put(emailAddress);        //email address

        databaseHandler.log_insert(Config.LOG_TABLE_NAME, jsonArray.toString(), Config.NOT_SYNCHED, "ReportErrorWriting");
        utilOps.sendDataToSpreadSheet((Activity) mcontext);

    }

    @Override
    public void onClick(View v) {


        // Only the next button's id is handled; the finish button shares this listener, but its
        // clicks do nothing here.
        if (v.getId() == R.id.btn_next) {
            intro_images.setCurrentItem(intro_images.getCurrentItem() < dotsCount ?
                    intro_images.getCurrentItem() + 1 : 0);

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Resets every dot to unselected and then lights the one at position, so exactly one dot is
     * lit. dots and both buttons come from setReference, which must have run first.
     */
    @Override
    public void onPageSelected(int position) {

        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(mcontext.getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }

        dots[position].setImageDrawable(mcontext.getResources().getDrawable(R.drawable.selecteditem_dot));

        // Both branches hide both buttons, so on every page, last or not, the pager moves only by
        // swiping.
        if (position + 1 == dotsCount) {

            btnNext.setVisibility(View.GONE);
            btnFinish.setVisibility(View.GONE);

        } else {

            btnNext.setVisibility(View.GONE);
            btnFinish.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the pager views inside dialogView, so it must run after alertSetup has inflated the
     * layout. It registers this object as the click and page listener, sets the adapter, starts at
     * page 0 and only then builds the dots, because setUiPageViewController reads mAdapter.
     */
    public void setReference(){
        intro_images = (ViewPager) dialogView.findViewById(R.id.pager_introduction);
        btnNext = (ImageButton) dialogView.findViewById(R.id.btn_next);
        btnFinish = (ImageButton) dialogView.findViewById(R.id.btn_finish);
        btnFinish.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        pager_indicator = (LinearLayout) dialogView.findViewById(R.id.viewPagerCountDots);

        btnNext.setOnClickListener(this);
        btnFinish.setOnClickListener(this);


        mAdapter = new ViewPagerAdapter(mcontext, mImageResources,name,des,country);
        intro_images.setAdapter(mAdapter);
        intro_images.setCurrentItem(0);
        intro_images.setOnPageChangeListener(this);
        setUiPageViewController();
    }

}
