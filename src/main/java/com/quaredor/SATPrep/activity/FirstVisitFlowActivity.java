/*
 * Runs the first-visit profile screen. It loads the signed-in user's stored row and preselects the
 * booked answer, exam date and target scores from it. On submit it validates the form, writes the
 * profile to the local database, stores and possibly sends it to the backend, logs it and opens
 * the home screen. Storage permission gates the startup work; both onCreate and
 * onRequestPermissionsResult lead to the same two download calls. The year spinner rebuilds the
 * month spinner's choices, and the phone and month listeners record edit times that submission
 * passes along. Pressing Back offers logout instead of leaving.
 */
package com.quaredor.SATPrep.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.intlphoneinput.IntlPhoneInput;
import com.quaredor.SATPrep.libs.Question;
import com.quaredor.SATPrep.libs.UtilOps;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.quaredor.SATPrep.Config.*;

/*
 * First Visit Flow - the user lands here to fill up their exam profile details
 * */

public class FirstVisitFlowActivity extends Activity {

    /**
     * Both radio buttons sit in this group; a group with nothing checked reports id -1 and fails
     * the submit check.
     */
    private RadioGroup fragment_profile_rg_booked;
    private RadioButton fragment_profile_rb_yes, fragment_profile_rb_no;
    /**
     * Shared by the year and month listeners, which each store the displayed spinner row here
     * before recoloring it.
     */
    private TextView fragment_profile_tv_exam_date, spinner_child;
    private IntlPhoneInput fragment_profile_it_phone;
    /**
     * Reused: it first holds the year list, then is replaced by every new month adapter, so after
     * onCreate it no longer refers to the year adapter.
     */
    private ArrayAdapter<String> array_adapter_year_month;
    Spinner fragment_profile_spinner_exam_date_year, fragment_profile_spinner_exam_date_month;
    /**
     * Unix seconds as strings, set when the phone number turns valid and when a month is selected;
     * if those events never happen they stay null and are passed on as null.
     */
    String edited_timestamp_phone_numbers, edited_timestamp_exam_profile;
    Spinner fragment_profile_spinner_reading, fragment_profile_spinner_math;
    /**
     * booked_state holds the booked answer saved and sent on submit; onCreate sets it from the
     * stored row and the radio listener then replaces it with the checked button's text.
     */
    private String selected_year = "", user_id = "", image_url, booked_state = "No";

    UtilOps utilOps;
    ImageView activity_fvf_img;
    /**
     * Column values of the user's row in column order; onCreate reads index 4 as the booked
     * answer, 5 as the exam date, 7 as the reading target and 8 as the math target, so it needs at
     * least nine columns.
     */
    ArrayList<String> datas;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;

    /**
     * Looks up the user id stored in shared preferences and returns every column of the first row
     * of that user's record as strings; a null cursor gives an empty list.
     */
    private ArrayList<String> getDataFromDb() {
        ArrayList<String> list = new ArrayList<>();
        String uid = utilOps.getSharedPreference(this, KEY_USER_ID);
        DatabaseHandler db = new DatabaseHandler(this);
        Cursor myCursor = db.getUserDetails(USER_TABLE_NAME, uid);
        if (myCursor != null) {
            myCursor.moveToFirst();
            for (int i = 0; i < myCursor.getColumnCount(); i++) {
                list.add(myCursor.getString(i));
            }
            myCursor.close();
        }
        return list;
    }

    /**
     * Builds the profile JSON and stores it locally marked NOT_SYNCHED in both branches; when a
     * connection is available it is also sent immediately, so the local row exists whether or not
     * the send happens.
     */
    private void sendFVFtoBEOrStoreInDatabase(String uid, String booked_for_exam, String reading, String math, String target_date,
                                              String timestamp_exam_date, String timestamp_phone_number, String country_iso, String number) {

        JSONObject FVF_data = utilOps.fvf_structure(uid, 1, booked_for_exam, reading, math, target_date, timestamp_exam_date, timestamp_phone_number, country_iso, number, "");
        DatabaseHandler db = new DatabaseHandler(this);

        if (utilOps.checkConnection()) {
            utilOps.sendFVFdata(this,FVF_data, uid);
            db.fvf_insert_db("fvfTable", uid, FVF_data.toString(), NOT_SYNCHED);
        } else {
            db.fvf_insert_db("fvfTable", uid, FVF_data.toString(), NOT_SYNCHED);
        }
    }

    /**
     * Loads the social-login photo URL from preferences and, when one is present, downloads it
     * with Picasso and writes it as a JPEG to PROPIC_LOCAL_URL.
     */
    public void downloadImageFromSocialLogin() {
        // get image from picasso for social login
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                final Bitmap finalBitmap = bitmap;
                // The file write runs on its own thread because Picasso calls onBitmapLoaded on
                // the main thread.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File saveFilePath = new File(PROPIC_LOCAL_URL);

                        try {
                            // createNewFile leaves an existing file alone and the stream then
                            // overwrites its contents; any failure is printed and the save is
                            // dropped.
                            saveFilePath.createNewFile();
                            final FileOutputStream out = new FileOutputStream(saveFilePath);
                            // Quality 100 is the highest JPEG setting, trading file size for
                            // fidelity.
                            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                t.start();
            }

            // A failed load writes nothing, so any previously saved picture stays in place.
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        image_url = utilOps.getSharedPreference(this, KEY_USER_PHOTO);
        if (image_url != null && !image_url.equals("")) {
            // Every "http:" occurrence becomes "https:", so a plain-HTTP photo URL is fetched over
            // HTTPS.
            image_url = image_url.replace("http:", "https:");
            Picasso.with(this).load(image_url).into(target);
            // Picasso holds targets only weakly; tagging the view keeps a strong reference so the
            // target is not garbage-collected before the bitmap arrives.
            activity_fvf_img.setTag(target);
        }
    }

    /**
     * Does nothing offline; otherwise fetches each subject's questions only for tables that hold
     * fewer than five, passing the read, write and math values from Config to fetchQuestionFromBE.
     */
    public void downloadQuestions() {
        if ((new UtilOps()).checkConnection()) {
            if (fetchQuestionCount(QUESTIONS_READING_TABLE_NAME)) {
                Question question_entity_read = new Question(this, QUESTIONS_READING_TABLE_NAME);
                question_entity_read.fetchQuestionFromBE(read);
            }
            if (fetchQuestionCount(QUESTIONS_WRITING_TABLE_NAME)) {
                Question question_entity_write = new Question(this, QUESTIONS_WRITING_TABLE_NAME);
                question_entity_write.fetchQuestionFromBE(write);
            }
            if (fetchQuestionCount(QUESTIONS_MATH_TABLE_NAME)) {
                Question question_entity_math = new Question(this, QUESTIONS_MATH_TABLE_NAME);
                question_entity_math.fetchQuestionFromBE(math);
            }
        }
    }

    /**
     * Returns true when the table holds fewer than five stored questions: a count of 4 gives true,
     * 5 gives false. Each call opens a new DatabaseHandler.
     */
    public boolean fetchQuestionCount(String tableName) {
        boolean isRequiredToDownload = false;

        DatabaseHandler databaseHandler = new DatabaseHandler(this);

        int downloaded_questions = databaseHandler.get_question_count(tableName);

        if (downloaded_questions < 5) {
            isRequiredToDownload = true;
        }
        return isRequiredToDownload;
    }


    /**
     * Stores the submitted profile as a JSON array in fixed order (user id, country, number,
     * reading, math, booked, target date, then the current time), tagged "Profile" and
     * NOT_SYNCHED, and then asks UtilOps to push data to the spreadsheet.
     */
    public void log(String user_id, String country_code, String number, String reading, String math, String booked_for_exam, String target_date) {
        // A fresh local UtilOps is used here, shadowing the field.
        UtilOps utilOps = new UtilOps();
        String action_time = utilOps.getNow();
        JSONArray logArray = new JSONArray();
        logArray.put(user_id);
        logArray.put(country_code);
        logArray.put(number);
        logArray.put(reading);
        logArray.put(math);
        logArray.put(booked_for_exam);
        logArray.put(target_date);
        logArray.put(action_time);
        DatabaseHandler db = new DatabaseHandler(this);

        // Save log entry in log table db
        db.log_insert(LOG_TABLE_NAME, logArray.toString(), NOT_SYNCHED, "Profile");
        utilOps.sendDataToSpreadSheet(this);
    }

    /**
     * super.onBackPressed is never called, so Back never closes this screen; it only offers
     * logout, with a stronger warning when there is no connection.
     */
    @Override
    public void onBackPressed() {
        utilOps = new UtilOps();
        if (utilOps.checkConnection()) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setMessage("Are you sure you want to logout ?");

            adb.setPositiveButton("LOG OUT", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    (new UtilOps()).logout(FirstVisitFlowActivity.this, true);
                }
            });

            // A null listener means CANCEL only dismisses the dialog.
            adb.setNegativeButton("CANCEL", null);
            AlertDialog alertDialog = adb.show();
            // getButton returns the dialog's buttons only once it has been shown, so the coloring
            // must follow show().
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.blue_new));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.content_color));
        } else {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setMessage("It looks like you are trying to log out, but you're offline! Please connect to the internet and then log out to ensure that your data is saved.");

            adb.setPositiveButton("LOG OUT ANYWAY", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    (new UtilOps()).logout(FirstVisitFlowActivity.this, true);
                }
            });

            adb.setNegativeButton("CANCEL", null);
            AlertDialog alertDialog = adb.show();
            // Same coloring as the online dialog, done after show() for the same reason.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.blue_new));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.content_color));
        }
    }

    /**
     * Order matters here: preferences and the stored row are read first, because the radio group,
     * year, month and score presets below all read from datas.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fvf);
        utilOps = new UtilOps();
        // FVF_PAGE_SHAREDPREF is set to true as soon as the screen opens, while FVF_FLAG is set
        // only after a successful submit.
        utilOps.setSharedPreferenceForActivityState(FVF_PAGE_SHAREDPREF, this, true);
        user_id = utilOps.getSharedPreference(this, KEY_USER_ID);

        TextView fragment_profile_heading = (TextView) findViewById(R.id.fragment_profile_heading);
        TextView fragment_profile_tv_booked_exam_date = (TextView) findViewById(R.id.fragment_profile_tv_booked_exam_date);
        fragment_profile_tv_exam_date = (TextView) findViewById(R.id.fragment_profile_tv_exam_date);
        TextView fragment_profile_tv_target_score = (TextView) findViewById(R.id.fragment_profile_tv_target_score);
        TextView fragment_profile_tv_month = (TextView) findViewById(R.id.fragment_profile_tv_month);
        TextView fragment_profile_tv_year = (TextView) findViewById(R.id.fragment_profile_tv_year);
        TextView fragment_profile_tv_reading = (TextView) findViewById(R.id.fragment_profile_tv_reading);
        TextView fragment_profile_tv_math = (TextView) findViewById(R.id.fragment_profile_tv_math);
        fragment_profile_rb_yes = (RadioButton) findViewById(R.id.fragment_profile_rb_yes);
        fragment_profile_rb_no = (RadioButton) findViewById(R.id.fragment_profile_rb_no);
        fragment_profile_heading.setTypeface(utilOps.getFontTypeface(this));
        fragment_profile_tv_booked_exam_date.setTypeface(utilOps.getFontTypeface(this), Typeface.BOLD);
        fragment_profile_tv_exam_date.setTypeface(utilOps.getFontTypeface(this), Typeface.BOLD);
        fragment_profile_tv_target_score.setTypeface(utilOps.getFontTypeface(this), Typeface.BOLD);
        fragment_profile_tv_month.setTypeface(utilOps.getFontTypeface(this));
        fragment_profile_tv_year.setTypeface(utilOps.getFontTypeface(this));
        fragment_profile_tv_reading.setTypeface(utilOps.getFontTypeface(this));
        fragment_profile_tv_math.setTypeface(utilOps.getFontTypeface(this));
        Button btn_fvf = (Button) findViewById(R.id.fragment_profile_btn);
        activity_fvf_img = (ImageView) findViewById(R.id.activity_fvf_img);

        //get user profile details from db
        datas = getDataFromDb();

        // From API 23 storage is a runtime permission; below that it is granted at install, so the
        // downloads start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Make request to get storage permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing, both downloads wait for
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else {
                // permission already granted
                downloadQuestions();
                downloadImageFromSocialLogin();
            }
        } else {
            // permission granted during installation
            downloadQuestions();
            downloadImageFromSocialLogin();
        }

        fragment_profile_it_phone = (IntlPhoneInput) findViewById(R.id.fragment_profile_it_phone);
        fragment_profile_it_phone.setEmptyDefault("in");

        fragment_profile_rg_booked = (RadioGroup) findViewById(R.id.fragment_profile_rg_booked);

        // Any stored value other than "yes" (case-insensitive), including an empty one, checks No
        // and labels the date as tentative.
        if (datas.get(4).equalsIgnoreCase("yes")) {
            fragment_profile_rb_yes.setChecked(true);
            fragment_profile_tv_exam_date.setText("Exam Date");
        } else {
            fragment_profile_rb_no.setChecked(true);
            fragment_profile_tv_exam_date.setText("Tentative Exam Date");
        }
        // Keeps the stored value until the user changes the radio group (as ProfileFragment does),
        // so submitting without touching it sends what is shown.
        booked_state = datas.get(4);

        // Booked radiobutton check
        fragment_profile_rg_booked.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's text becomes booked_state, so the label text is what gets
                // saved, sent and logged.
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                booked_state = checkedRadioButton.getText().toString();
                if (booked_state.equalsIgnoreCase("yes")) {
                    fragment_profile_rb_yes.setChecked(true);
                    fragment_profile_tv_exam_date.setText("Exam Date");
                } else {
                    fragment_profile_rb_no.setChecked(true);
                    fragment_profile_tv_exam_date.setText("Tentative Exam Date");
                }
            }
        });

        //Check for phone number validity
        fragment_profile_it_phone.setOnValidityChange(new IntlPhoneInput.IntlPhoneInputListener() {
            @Override
            public void onValidityChange(View numberView, boolean isValid) {
                Timestamp tsTemp = null;
                // Only a report of a valid number stamps the time; becoming invalid keeps the
                // earlier stamp.
                if (isValid) {
                    tsTemp = new Timestamp(System.currentTimeMillis());
                    // Milliseconds divided by 1000 give whole Unix seconds, cast to int before
                    // being turned into a string.
                    edited_timestamp_phone_numbers = String.valueOf((int) (tsTemp.getTime() / 1000));
                }
            }
        });

        // Exam date spinners
        fragment_profile_spinner_exam_date_year = (Spinner) findViewById(R.id.fragment_profile_spinner_exam_date_year);
        fragment_profile_spinner_exam_date_month = (Spinner) findViewById(R.id.fragment_profile_spinner_exam_date_month);
        fragment_profile_spinner_reading = (Spinner) findViewById(R.id.fragment_profile_spinner_reading);
        fragment_profile_spinner_math = (Spinner) findViewById(R.id.fragment_profile_spinner_math);

        // Create an ArrayAdapter using an array and a default spinner layout
        array_adapter_year_month = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Config.year);
        array_adapter_year_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment_profile_spinner_exam_date_year.setAdapter(array_adapter_year_month);
        // The first run of four digits in the stored exam date picks the year to preselect, so a
        // stored "dd MMM yyyy" value selects its yyyy part; with no match the first year stays
        // selected.
        Pattern p = Pattern.compile("([0-9]{4})");
        Matcher m = p.matcher(datas.get(5).trim());
        if (m.find()) {
            int spinnerPosition = array_adapter_year_month.getPosition(m.group(0));
            fragment_profile_spinner_exam_date_year.setSelection(spinnerPosition, true);
        }
        fragment_profile_spinner_exam_date_year.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Rebuilds the month spinner for the newly chosen year and then reselects the
                // stored date if it is still offered.
                selected_year = arg0.getSelectedItem().toString().trim();
                spinner_child = (TextView) arg0.getChildAt(0);
                spinner_child.setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.content_color));
                Log.e("SpinnerDebug", "Came inside fragment_profile_spinner_exam_date_year 1");
                ArrayList<String> thisArrayList = new ArrayList<String>();
                // Keeps only Config.dates entries that contain the selected year and lie strictly
                // after today.
                for (int i = 0; i < Config.dates.length; i++) {
                    if (Config.dates[i].contains(selected_year)) {
                        Log.e("SpinnerDebug", "Came inside fragment_profile_spinner_exam_date_year 2");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                        try {
                            Log.e("SpinnerDebug", "Came inside fragment_profile_spinner_exam_date_year 3");
                            // Formatting today and parsing it back drops the time of day, so both
                            // dates are at midnight and an exam on today's date fails the strict
                            // after() test.
                            Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                            Log.e("SpinnerDebug", "Current date is " + currentDate);
                            Date compareToCurrentDate = simpleDateFormat.parse(Config.dates[i]);
                            Log.e("SpinnerDebug", "exam date is " + compareToCurrentDate);
                            if (compareToCurrentDate.after(currentDate)) {
                                Log.e("SpinnerDebug", "exam date came is " + selected_year);
                                // Removing the year leaves "dd MMM " with a trailing space; on
                                // submit the month item plus the year string rebuild "dd MMM
                                // yyyy".
                                thisArrayList.add(Config.dates[i].replaceAll(selected_year, ""));
                            }
                        } catch (ParseException e) {
                            Log.e("SpinnerDebug", "Came inside fragment_profile_spinner_exam_date_year 1" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
                Log.e("SpinnerDebug", "Arraylist is " + thisArrayList.toString());
                // A new adapter replaces the month list on every year change, so a month chosen
                // under another year is discarded.
                array_adapter_year_month = new ArrayAdapter<String>(FirstVisitFlowActivity.this, android.R.layout.simple_spinner_item, thisArrayList);
                array_adapter_year_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment_profile_spinner_exam_date_month.setAdapter(array_adapter_year_month);
                // When several entries match the stored date, the last match is the one left
                // selected.
                for (int i = 0; i < thisArrayList.size(); i++) {
                    if (datas.get(5).trim().contains(thisArrayList.get(i))) {
                        fragment_profile_spinner_exam_date_month.setSelection(i);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Exam date month spinner
        ArrayList<String> monthArrayList = new ArrayList<String>();
        selected_year = fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim();
        for (int i = 0; i < Config.dates.length; i++) {
            if (Config.dates[i].contains(selected_year)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                try {
                    Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                    Date compareToCurrentDate = simpleDateFormat.parse(Config.dates[i]);
                    if (compareToCurrentDate.after(currentDate)) {
                        monthArrayList.add(Config.dates[i].replaceAll(selected_year, ""));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        array_adapter_year_month = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, monthArrayList);
        array_adapter_year_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment_profile_spinner_exam_date_month.setAdapter(array_adapter_year_month);
        for (int i = 0; i < monthArrayList.size(); i++) {
            // Items are trimmed before the contains check, dropping the trailing space left by
            // removing the year.
            if (datas.get(5).trim().contains(monthArrayList.get(i).trim())) {
                fragment_profile_spinner_exam_date_month.setSelection(i);
            }
        }
        // Any month selection refreshes the exam-profile edit time that submit passes to the
        // backend payload.
        fragment_profile_spinner_exam_date_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                spinner_child = (TextView) arg0.getChildAt(0);
                // getChildAt(0) can be null when the spinner shows no row, which the reading and
                // math listeners do not guard against.
                if (spinner_child != null) {
                    spinner_child.setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.content_color));
                }
                Timestamp tsTemp = new Timestamp(System.currentTimeMillis());
                edited_timestamp_exam_profile = String.valueOf((int) (tsTemp.getTime() / 1000));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // set up target score spinner
        ArrayAdapter<String> target_score_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Config.target_score);
        target_score_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment_profile_spinner_math.setAdapter(target_score_adapter);
        // The stored score maps to a position as (score - 200) / 10 + 1, so 200 gives 1 and 650
        // gives 46; position 0 is what the submit check treats as unselected. parseInt throws on a
        // non-numeric stored value.
        int target_math = Integer.parseInt(datas.get(8));
        target_math = (target_math - 200) / 10 + 1;
        fragment_profile_spinner_math.setSelection(target_math);

        fragment_profile_spinner_reading.setAdapter(target_score_adapter);
        int target_reading = Integer.parseInt(datas.get(7));
        // Same mapping for reading: a stored 500 gives (500 - 200) / 10 + 1 = 31.
        target_reading = (target_reading - 200) / 10 + 1;
        fragment_profile_spinner_reading.setSelection(target_reading);

        // Recolors the shown row to content_color each time a reading score is picked.
        fragment_profile_spinner_reading.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                TextView spinner_child = (TextView) arg0.getChildAt(0);
                spinner_child.setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.content_color));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Recolors the shown row to content_color each time a math score is picked.
        fragment_profile_spinner_math.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                TextView spinner_child = (TextView) arg0.getChildAt(0);
                spinner_child.setTextColor(ContextCompat.getColor(FirstVisitFlowActivity.this, R.color.content_color));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        btn_fvf.setEnabled(true);
        btn_fvf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position of 0 or below counts as unselected, covering both the first entry and
                // Spinner.INVALID_POSITION (-1). A year with no exam dates left gives no month.
                // Errors are shown on every failing field at once, and nothing is saved until all
                // of them pass.
                if (fragment_profile_rg_booked.getCheckedRadioButtonId() == -1 ||
                        fragment_profile_spinner_math.getSelectedItemPosition() <= 0 ||
                        fragment_profile_spinner_reading.getSelectedItemPosition() <= 0 ||
                        fragment_profile_spinner_exam_date_month.getSelectedItem() == null) {
                    // Each failing field gets its own error in the same pass, so the user sees
                    // every problem at once.
                    if (fragment_profile_rg_booked.getCheckedRadioButtonId() == -1) {
                        fragment_profile_rb_yes.setError("Choose one");
                        fragment_profile_rb_no.setError("Choose one");
                    }
                    if (fragment_profile_spinner_math.getSelectedItemPosition() <= 0) {
                        ((TextView) fragment_profile_spinner_math.getSelectedView()).setError("Please select one");
                    }
                    if (fragment_profile_spinner_reading.getSelectedItemPosition() <= 0) {
                        ((TextView) fragment_profile_spinner_reading.getSelectedView()).setError("Please select one");
                    }
                    // An empty month list means every date of that year is past, so the error is
                    // placed on the year spinner instead.
                    if (fragment_profile_spinner_exam_date_month.getSelectedItem() == null) {
                        ((TextView) fragment_profile_spinner_exam_date_year.getSelectedView()).setError("Please select a later year");
                    }
                } else {
                    // An invalid number blocks saving only when getNumber returns non-null, so
                    // input for which getNumber returns null goes through to saving.
                    if (!(fragment_profile_it_phone.isValid()) && (fragment_profile_it_phone.getNumber() != null)) {
                        fragment_profile_it_phone.requestFocus();
                        fragment_profile_it_phone.setError("Please enter a valid mobile number");
                        fragment_profile_it_phone.setError(null);
                        Toast.makeText(FirstVisitFlowActivity.this, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show();
                    } else {
                        fragment_profile_it_phone.setError(null);
                        // Saves the reading and math targets, booked answer, country ISO and
                        // rebuilt exam date, then the phone number, before sending and logging the
                        // same values.
                        DatabaseHandler databaseHandler = new DatabaseHandler((FirstVisitFlowActivity.this));
                        databaseHandler.user_update_basic_info(user_id, fragment_profile_spinner_reading.getSelectedItem().toString().trim(),
                                fragment_profile_spinner_math.getSelectedItem().toString().trim(), booked_state, fragment_profile_it_phone.getSelectedCountry().getIso(),
                                fragment_profile_spinner_exam_date_month.getSelectedItem() + fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim());

                        databaseHandler.user_update_phone(user_id, fragment_profile_it_phone.getNumber());

                        // The two edit timestamps go into the payload as they stand and may still
                        // be null.
                        sendFVFtoBEOrStoreInDatabase(user_id, booked_state, fragment_profile_spinner_reading.getSelectedItem().toString().trim(),
                                fragment_profile_spinner_math.getSelectedItem().toString().trim(),
                                fragment_profile_spinner_exam_date_month.getSelectedItem() + fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim(),
                                edited_timestamp_exam_profile, edited_timestamp_phone_numbers, fragment_profile_it_phone.getSelectedCountry().getIso(), fragment_profile_it_phone.getNumber());

                        // The log receives the country name, whereas the database and payload
                        // above receive the ISO code.
                        log(user_id, fragment_profile_it_phone.getSelectedCountry().getName(), fragment_profile_it_phone.getNumber(), fragment_profile_spinner_reading.getSelectedItem().toString().trim(),
                                fragment_profile_spinner_math.getSelectedItem().toString().trim(), booked_state, fragment_profile_spinner_exam_date_month.getSelectedItem() + fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim());

                        // Question count and recent question index value for first visit
                        utilOps.setSharedPreferenceForQuestionCountAndRcID(QUESTION_READ_ATTEMPTED, FirstVisitFlowActivity.this, 1);
                        utilOps.setSharedPreferenceForQuestionCountAndRcID(QUESTION_WRITE_ATTEMPTED, FirstVisitFlowActivity.this, 1);
                        utilOps.setSharedPreferenceForQuestionCountAndRcID(QUESTION_MATH_ATTEMPTED, FirstVisitFlowActivity.this, 1);

                        utilOps.setSharedPreferenceForQuestionCountAndRcID(QUESTION_READ_RC_ID, FirstVisitFlowActivity.this, 0);
                        utilOps.setSharedPreferenceForQuestionCountAndRcID(QUESTION_WRITE_RC_ID, FirstVisitFlowActivity.this, 0);
                        utilOps.setSharedPreferenceForQuestionCountAndRcID(QUESTION_MATH_RC_ID, FirstVisitFlowActivity.this, 0);

                        // Intent to Home page
                        Intent intent = new Intent(FirstVisitFlowActivity.this, HomeActivity.class);
                        // Both flags are set just before leaving; finish() removes this screen so
                        // Back from the home screen cannot return here.
                        utilOps.setSharedPreferenceForActivityState(FVF_FLAG, FirstVisitFlowActivity.this, true);
                        utilOps.setSharedPreferenceForActivityState(USER_FIRST_TIME_FLAG, FirstVisitFlowActivity.this, true);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Continues the startup work after the storage prompt, or handles a denial with a rationale
     * dialog, a hand-off to PermissionActivity, or a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadQuestions();
                    downloadImageFromSocialLogin();
                } else {
                    // Below API 23 a denial only shows the toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // True after a denial without "don't ask again"; the dialog requests again
                        // and the return skips the toast below.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setMessage(R.string.storage_request_message);
                            alertDialogBuilder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ActivityCompat.requestPermissions(FirstVisitFlowActivity.this,
                                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    REQUEST_STORAGE_PERMISSION);
                                        }
                                    });

                            alertDialogBuilder.create().show();
                            return;
                        } else {
                            // After a denial a false rationale means the system will not show the
                            // prompt again, so PermissionActivity takes over with calling_intent
                            // "FVF" and this screen finishes; the toast below still shows.
                            Intent myIntent = new Intent(FirstVisitFlowActivity.this, PermissionActivity.class);
                            myIntent.putExtra("calling_intent", "FVF");
                            startActivity(myIntent);
                            finish();
                        }
                    }
                    Toast.makeText(FirstVisitFlowActivity.this, R.string.storage_request_message, Toast.LENGTH_LONG).show();
                }
                break;
            // Any other request code only shows a short toast.
            default:
                Toast.makeText(FirstVisitFlowActivity.this, "Permission required", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
