/*
 * Loads the signed-in user's profile into an editable screen and saves the user's changes locally,
 * also sending them out when a connection is available. onCreateView reads the user's row from
 * DatabaseHandler into the datas list, which is indexed by column position. It fills the name and
 * email fields, the phone input, the booked radio group, the exam year and month spinners and the
 * two target score spinners from that list, and attaches listeners that keep booked_state and the
 * two edit timestamps current. The photo button runs a camera permission check, then the capture
 * intent, then onActivityResult, which writes the photo to a local file and shows it. The save
 * button checks the choices, then updates the user row, queues an FVF record and writes a log row,
 * in that order.
 */
package com.quaredor.SATPrep.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.intlphoneinput.IntlPhoneInput;
import com.quaredor.SATPrep.libs.BlurTransformation;
import com.quaredor.SATPrep.libs.CircleImageView;
import com.quaredor.SATPrep.libs.UtilOps;
import com.google.android.material.textfield.TextInputLayout;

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

public class ProfileFragment extends Fragment implements TextWatcher, View.OnClickListener {
    /**
     * Thumbnail bitmap returned by the camera in onActivityResult, kept in memory so
     * setProfilePicFromCamera can show it without rereading the file.
     */
    private Bitmap imageBitmap;
    private RadioGroup fragment_profile_rg_booked;
    private RadioButton fragment_profile_rb_yes, fragment_profile_rb_no;
    private ImageView bg_img;
    /**
     * Starts as "No", is replaced by the stored column 4 in onCreateView, and afterwards holds the
     * text of whichever radio button was last checked, so its case follows the button labels.
     */
    private String booked_state = "No";
    private EditText fragment_profile_et_name, fragment_profile_et_email;
    private TextView txt_name_head, txt_email_head;
    private TextInputLayout fragment_profile_input_name, fragment_profile_input_email;
    /**
     * These views are assigned in onCreateView, so every method that touches them depends on
     * onCreateView having run first.
     */
    Spinner fragment_profile_spinner_exam_date_year, fragment_profile_spinner_exam_date_month, fragment_profile_spinner_reading, fragment_profile_spinner_math;
    private IntlPhoneInput fragment_profile_it_phone;
    Button fragment_profile_btn;
    /**
     * Reused: first it holds the year adapter, then each month adapter that is built when a year
     * is chosen.
     */
    private ArrayAdapter<String> array_adapter_year_month;
    private TextView spinner_child, fragment_profile_tv_exam_date;
    private UtilOps utilOps;
    /**
     * One stored user row in column order: 1 is the email, 2 the name, 3 the phone, 4 the booked
     * flag, 5 the exam date, 7 the reading score, 8 the math score and 10 the country ISO.
     */
    ArrayList<String> datas;
    private CircleImageView circleImageView;
    /**
     * Unix seconds as a decimal string, set only by the month spinner and phone validity
     * listeners, so each stays null until its listener fires.
     */
    private String edited_timestamp_exam_profile, edited_timestamp_phone_numbers;
    private String image_url,selected_year="";
    /**
     * Both codes are 1, but activity results and permission results arrive through separate
     * callbacks, so the two codes cannot be confused.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int CAMERA_PERMISSION = 1;

    /**
     * Starts the camera only when some activity can handle ACTION_IMAGE_CAPTURE; otherwise the tap
     * does nothing. The photo comes back through onActivityResult.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Copies every column of the first returned row into a list in column order. onCreateView
     * reads indexes up to 10, so the user table must have at least 11 columns.
     */
    private ArrayList<String> getDataFromDb() {
        ArrayList<String> datas = new ArrayList<>();
        String user_id = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);
        DatabaseHandler dbHandler = new DatabaseHandler(getActivity());
        Cursor cursor = dbHandler.getUserDetails(Config.USER_TABLE_NAME, user_id);
        // When the cursor is null the list stays empty and nothing is read.
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                datas.add(cursor.getString(i));
            }
            cursor.close();
        }
        return datas;
    }

    /**
     * Builds the FVF JSON for the edited profile and stores it in fvfTable as NOT_SYNCHED on both
     * branches, so a record is kept even when offline.
     */
    private void sendFVFtoBEOrStoreInDatabase(String user_id, String booked_state, String target_reading_score, String target_math_score,
                                              String exam_date, String edited_timestamp_exam_profile, String edited_timestamp_phone_numbers,
                                              String iso, String phone_number) {
        // The constant 1 and the trailing empty string are passed straight to fvf_structure, and
        // their meaning is decided there.
        JSONObject fvf_structure = utilOps.fvf_structure(user_id, 1, booked_state, target_reading_score, target_math_score,
                exam_date, edited_timestamp_exam_profile, edited_timestamp_phone_numbers, iso, phone_number, "");
        DatabaseHandler dbHandler = new DatabaseHandler(getActivity());
        // When online, the record is also handed to sendFVFdata right away, after the row has been
        // inserted.
        if (utilOps.checkConnection()) {
            dbHandler.fvf_insert_db("fvfTable", user_id, fvf_structure.toString(), Config.NOT_SYNCHED);
            utilOps.sendFVFdata(getActivity(), fvf_structure, user_id);
        } else
            dbHandler.fvf_insert_db("fvfTable", user_id, fvf_structure.toString(), Config.NOT_SYNCHED);
    }

    /**
     * Picks the first image that exists: the camera file, then the file at the URL path. The
     * circle shows the bitmap as it is and the background shows a blurred copy.
     */
    private void setProfilePic() {
        File file = new File(Config.PROPIC_LOCAL);
        File file_url = new File(Config.PROPIC_LOCAL_URL);
        Bitmap bitmap;
        BlurTransformation blurTransformation = new BlurTransformation(getActivity());
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            bg_img.setImageBitmap(blurTransformation.transform(bitmap));
            circleImageView.setImageBitmap(bitmap);
        } else if (file_url.exists()) {
            bitmap = BitmapFactory.decodeFile(file_url.getAbsolutePath());
            bg_img.setImageBitmap(blurTransformation.transform(bitmap));
            circleImageView.setImageBitmap(bitmap);
        } else {
            // With neither file present, only the circle changes to the default icon, and the
            // background keeps whatever was already set.
            circleImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.user_default_icon));
        }
    }

    /**
     * Uses the in-memory thumbnail rather than a file, so the circle and blurred background show
     * the new photo even if writing the file failed.
     */
    private void setProfilePicFromCamera() {
        circleImageView.setImageBitmap(imageBitmap);
        BlurTransformation blurImageTransform = new BlurTransformation(getActivity());
        Bitmap blurImage = blurImageTransform.transform(imageBitmap);
        bg_img.setImageBitmap(blurImage);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * One watcher serves both text fields. The field is found by comparing the Editable's hash
     * with each field's current text, and the name field is checked first.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty name shows the no_user_name error and disables save, and any non-empty name
        // enables it again.
        if (fragment_profile_et_name.getText().hashCode() == s.hashCode()) {
            if (s.length() > 0) {
                fragment_profile_input_name.setErrorEnabled(false);
                fragment_profile_btn.setEnabled(true);
            } else {
                fragment_profile_input_name.setErrorEnabled(true);
                fragment_profile_input_name.setError(getResources().getString(R.string.no_user_name));
                fragment_profile_btn.setEnabled(false);
            }
        } else if (fragment_profile_et_email.getText().hashCode() == s.hashCode()) {
            // An empty email changes nothing. A non-empty one enables save only if it matches
            // Patterns.EMAIL_ADDRESS. The button state follows whichever field was edited last.
            if (s.length() > 0) {
                if (Patterns.EMAIL_ADDRESS.matcher(fragment_profile_et_email.getText().toString()).matches()) {
                    fragment_profile_input_email.setErrorEnabled(false);
                    fragment_profile_btn.setEnabled(true);
                } else {
                    fragment_profile_input_email.setErrorEnabled(true);
                    fragment_profile_input_email.setError(getResources().getString(R.string.invalid_email));
                    fragment_profile_btn.setEnabled(false);
                }
            }
        }
    }

    /**
     * Writes one profile change as a JSON array row in the log table, marked NOT_SYNCHED and
     * tagged "Profile", then calls sendDataToSpreadSheet.
     */
    public void log(String user_id, String country_iso, String phone_no, String english, String math, String booked_status, String exam_date_profile) {
        // A local UtilOps that hides the field of the same name, used only for getNow and the
        // upload call.
        UtilOps utilOps = new UtilOps();
        String timestamp = utilOps.getNow();
        JSONArray jsonArray_log = new JSONArray();
        // The array order is fixed: user id, country, phone, reading score, math score, booked
        // flag, exam date, then the timestamp. The save button passes the country name here, not
        // the ISO code.
        jsonArray_log.put(user_id);
        jsonArray_log.put(country_iso);
        jsonArray_log.put(phone_no);
        jsonArray_log.put(english);
        jsonArray_log.put(math);
        jsonArray_log.put(booked_status);
        jsonArray_log.put(exam_date_profile);
        jsonArray_log.put(timestamp);
        DatabaseHandler db = new DatabaseHandler(getActivity());
        db.log_insert(Config.LOG_TABLE_NAME, jsonArray_log.toString(), Config.NOT_SYNCHED, "Profile");
        utilOps.sendDataToSpreadSheet(getActivity());
    }

    /**
     * Handles only a successful camera capture. Without EXTRA_OUTPUT the intent returns a small
     * thumbnail Bitmap under the "data" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            imageBitmap = (Bitmap) data.getExtras().get("data");
            File file = new File(Config.PROPIC_LOCAL);
            FileOutputStream out;
            try {
                // Any old photo is removed and a new empty file is created before writing, so the
                // file holds only the latest capture.
                if (file.exists()) {
                    file.getCanonicalFile().delete();
                }
                file.createNewFile();
                out = new FileOutputStream(file);
                if (imageBitmap != null) {
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                setProfilePic();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when writing the file threw. The following call then puts the in-memory
            // thumbnail on screen, whatever the file holds.
            this.setProfilePic();
            setProfilePicFromCamera();
        }
    }

    /**
     * Handles only the photo edit button; the save button has its own listener. From API 23 the
     * camera permission is checked at runtime, and a missing permission is requested first, with
     * the result arriving in onRequestPermissionsResult.
     */
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
            } else {
                dispatchTakePictureIntent();
            }
        } else {
            dispatchTakePictureIntent();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Sets a flag shared through Config that marks this fragment as shown.
        Config.fragment_state = true;
        utilOps = new UtilOps();
        // The toolbar belongs to the host activity, so the activity must have
        // R.id.activity_home_tb or this lookup returns null.
        Toolbar toolbar = getActivity().findViewById(R.id.activity_home_tb);
        toolbar.setVisibility(View.VISIBLE);
        fragment_profile_et_name = view.findViewById(R.id.fragment_profile_et_name);
        fragment_profile_et_email = view.findViewById(R.id.fragment_profile_et_email);
        fragment_profile_it_phone = view.findViewById(R.id.fragment_profile_it_phone);
        fragment_profile_rg_booked = view.findViewById(R.id.fragment_profile_rg_booked);
        txt_name_head = view.findViewById(R.id.txt_name_head);
        txt_email_head = view.findViewById(R.id.txt_email_head);
        fragment_profile_rb_yes = view.findViewById(R.id.fragment_profile_rb_yes);
        fragment_profile_rb_no = view.findViewById(R.id.fragment_profile_rb_no);
        fragment_profile_input_name = view.findViewById(R.id.fragment_profile_input_name);
        fragment_profile_input_email = view.findViewById(R.id.fragment_profile_input_email);
        fragment_profile_spinner_exam_date_year = view.findViewById(R.id.fragment_profile_spinner_exam_date_year);
        fragment_profile_spinner_exam_date_month = view.findViewById(R.id.fragment_profile_spinner_exam_date_month);
        fragment_profile_spinner_reading = view.findViewById(R.id.fragment_profile_spinner_reading);
        fragment_profile_spinner_math = view.findViewById(R.id.fragment_profile_spinner_math);
        fragment_profile_btn = view.findViewById(R.id.fragment_profile_btn);
        bg_img = view.findViewById(R.id.fragment_profile_bg_img);
        circleImageView = view.findViewById(R.id.fragment_profile_circleImage);
        ImageButton fragment_photo_edit_btn = view.findViewById(R.id.fragment_photo_edit_btn);
        TextView fragment_profile_tv_booked_exam_date = view.findViewById(R.id.fragment_profile_tv_booked_exam_date);
        fragment_profile_tv_exam_date = view.findViewById(R.id.fragment_profile_tv_exam_date);
        TextView fragment_profile_tv_target_score = view.findViewById(R.id.fragment_profile_tv_target_score);
        TextView fragment_profile_tv_month = view.findViewById(R.id.fragment_profile_tv_month);
        TextView fragment_profile_tv_year = view.findViewById(R.id.fragment_profile_tv_year);
        TextView fragment_profile_tv_reading = view.findViewById(R.id.fragment_profile_tv_reading);
        TextView fragment_profile_tv_math = view.findViewById(R.id.fragment_profile_tv_math);
        // The three headings get the app font in bold, and the four spinner labels get it in
        // normal weight.
        fragment_profile_tv_booked_exam_date.setTypeface(utilOps.getFontTypeface(getActivity()), Typeface.BOLD);
        fragment_profile_tv_exam_date.setTypeface(utilOps.getFontTypeface(getActivity()), Typeface.BOLD);
        fragment_profile_tv_target_score.setTypeface(utilOps.getFontTypeface(getActivity()), Typeface.BOLD);
        fragment_profile_tv_month.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_profile_tv_year.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_profile_tv_reading.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_profile_tv_math.setTypeface(utilOps.getFontTypeface(getActivity()));
        String dates[] = Config.dates;
        String[] target_score = Config.target_score;

//        Retrieve data from Database
        datas = getDataFromDb();
        // Index 2 fills the name field and index 1 fills the email field. The watcher is added
        // later, so these setText calls do not run validation.
        fragment_profile_et_name.setText(datas.get(2));
        fragment_profile_et_email.setText(datas.get(1));
        txt_email_head.setVisibility(View.GONE);
        txt_name_head.setVisibility(View.GONE);
        // Fall back to "in" when no country is stored
        if (datas.get(10) == null || datas.get(10).equalsIgnoreCase(""))
            fragment_profile_it_phone.setEmptyDefault("in");
        else
            fragment_profile_it_phone.setEmptyDefault(datas.get(10));
        // The number is set after the default country so that the phone input already has a
        // country when it reads the number.
        fragment_profile_it_phone.setNumber(datas.get(3));

//      no or yes radiogroup set
        if (datas.get(4).equalsIgnoreCase("yes")) {
            // The stored value is compared ignoring case, so "yes" and "Yes" both check the Yes
            // button, and anything else, including an empty value, checks No and labels the date
            // as tentative.
            fragment_profile_rb_yes.setChecked(true);
            fragment_profile_tv_exam_date.setText("Exam Date");
        } else {
            fragment_profile_rb_no.setChecked(true);
            fragment_profile_tv_exam_date.setText("Tentative Exam Date");
        }
        // Copied from the database so that saving without touching the radio group keeps the
        // stored flag.
        booked_state = datas.get(4);

//        set Check changed listener for no yes radiogroup content
        fragment_profile_rg_booked.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // Takes the button's label text as the new flag, so what is saved depends on the
                // layout's Yes/No labels.
                booked_state = rb.getText().toString();
                if (booked_state.equalsIgnoreCase("yes")) {
                    fragment_profile_rb_yes.setChecked(true);
                    fragment_profile_tv_exam_date.setText("Exam Date");
                } else {
                    fragment_profile_rb_no.setChecked(true);
                    fragment_profile_tv_exam_date.setText("Tentative Exam Date");
                }
            }
        });
//        addTextChangedListeners......
        fragment_profile_et_name.addTextChangedListener(this);
        fragment_profile_et_email.addTextChangedListener(this);

        /* on validity change in phone and when its valid timestamp new is setting*/
        fragment_profile_it_phone.setOnValidityChange(new IntlPhoneInput.IntlPhoneInputListener() {
            @Override
            public void onValidityChange(View numberView, boolean isValid) {
                // Only a change to valid updates the time. Going invalid leaves the last
                // timestamp, and it is stored as whole seconds cast to int.
                if (isValid) {
                    Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                    edited_timestamp_phone_numbers = String.valueOf((int) (timestamp.getTime() / 1000));
                }
            }
        });


//        For Exam year selection
        array_adapter_year_month = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Config.year);
        // The year spinner lists Config.year in full. Only the months are filtered by date.
        array_adapter_year_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment_profile_spinner_exam_date_year.setAdapter(array_adapter_year_month);
        // Picks a year only when the stored date contains a run of four digits. Every year item
        // found inside the stored date is selected in turn, so the last match in list order wins,
        // and if there is no match the first year stays selected.
        Pattern ptr = Pattern.compile("([0-9]{4})");
        Matcher m = ptr.matcher(datas.get(5).trim());
        if (m.find()) {
            for (int i = 0; i < array_adapter_year_month.getCount(); i++) {
                if (datas.get(5).trim().contains(array_adapter_year_month.getItem(i).trim())) {
                    int spinnerPosition = array_adapter_year_month.getPosition(array_adapter_year_month.getItem(i));
                    fragment_profile_spinner_exam_date_year.setSelection(spinnerPosition, true);
                }
            }
        }
        try {
            // The spinner may not have laid out its child yet, so getChildAt(0) can be null; the
            // colour change is then skipped by the empty catch.
            spinner_child = (TextView) fragment_profile_spinner_exam_date_year.getChildAt(0);
            spinner_child.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
        } catch (Exception e) {
        }
//        Exam year selection completed

//        For change the color of dropdown and showing only available entries while selecting a particular item in spinner

        fragment_profile_spinner_exam_date_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires when the chosen year changes and rebuilds the month list to hold only that
                // year's dates that are still ahead.
                selected_year = parent.getSelectedItem().toString().trim();
                try {
                    spinner_child = (TextView) parent.getChildAt(0);
                    spinner_child.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
                } catch (Exception e) {
                }
                // Example: with year "2024", a date entry "05 Oct 2024" passes the contains test,
                // parses as after today, and is added as "05 Oct " with the year removed.
                ArrayList<String> available_items = new ArrayList<>();
                for (int i = 0; i < dates.length; i++) {
                    if (dates[i].contains(selected_year)) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                        Date date = null;
                        try {
                            // Formatting today and parsing it back drops the time of day, giving
                            // midnight. Only dates strictly after today are kept, so an exam dated
                            // today is left out.
                            date = dateFormat.parse(dateFormat.format(new Date()));
                            // Entries that do not parse as "dd MMM yyyy" in English throw
                            // ParseException and are skipped.
                            Date date1 = dateFormat.parse(dates[i]);
                            if (date1.after(date))
                                available_items.add(dates[i].replaceAll(selected_year, ""));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }
                // If no date in the year is still ahead, the adapter is empty and the month
                // spinner has no selected item, which the save button rejects.
                array_adapter_year_month = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, available_items);
                array_adapter_year_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment_profile_spinner_exam_date_month.setAdapter(array_adapter_year_month);
                // Selects the month entry that appears inside the stored date. Example: a stored
                // "05 Oct 2024" contains the trimmed entry "05 Oct". If nothing matches, the
                // selection stays at the first entry.
                for (int i = 0; i < available_items.size(); i++) {
                    if (datas.get(5).trim().contains(available_items.get(i).trim()))
                        fragment_profile_spinner_exam_date_month.setSelection(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

//        Default showing in  month spinner
        ArrayList<String> available_items = new ArrayList<>();
        // Builds the month list once here, with the same filter as the year listener, so the month
        // spinner has entries before that listener first fires.
        selected_year = fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim();
        for (int i = 0; i < dates.length; i++) {
            if (dates[i].contains(selected_year)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date date = null;
                try {
                    date = dateFormat.parse(dateFormat.format(new Date()));
                    Date date1 = dateFormat.parse(dates[i]);
                    if (date1.after(date))
                        available_items.add(dates[i].replaceAll(selected_year, ""));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Replaces the shared adapter field with this month adapter; the year spinner keeps the
        // adapter already attached to it.
        array_adapter_year_month = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, available_items);
        array_adapter_year_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment_profile_spinner_exam_date_month.setAdapter(array_adapter_year_month);
        for (int i = 0; i < available_items.size(); i++) {
            if (datas.get(5).trim().contains(available_items.get(i).trim()))
                fragment_profile_spinner_exam_date_month.setSelection(i);
        }
/*        End */

        fragment_profile_spinner_exam_date_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    spinner_child = (TextView) parent.getChildAt(0);
                    spinner_child.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
                } catch (Exception e) {
                }
                // timestamp editing
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                // Records, in whole Unix seconds, when the exam month selection last changed;
                // sendFVFtoBEOrStoreInDatabase takes this as the exam profile edit time.
                edited_timestamp_exam_profile = String.valueOf((int) (timestamp.getTime() / 1000));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                try {
                    spinner_child = (TextView) parent.getChildAt(0);
                    spinner_child.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
                } catch (Exception e) {
                }
            }
        });
//        setting spinner_reading adpter
        ArrayAdapter<String> array_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, target_score);
        array_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment_profile_spinner_reading.setAdapter(array_adapter);
        // Index 7 holds the stored reading score. The first item that equals it exactly is
        // selected, and position 0 is used when nothing matches.
        String target_score_reading = datas.get(7);
        int position_reading_spinner = 0;
        for (int i = 0; i < array_adapter.getCount(); i++) {
            if (array_adapter.getItem(i).toString().equals(target_score_reading)) {
                position_reading_spinner = i;
                break;
            }
        }
        fragment_profile_spinner_reading.setSelection(position_reading_spinner);
        /*        End */
        String target_math_score = datas.get(8);
        // Index 8 holds the stored math score, found the same way in the same adapter the reading
        // spinner uses.
        int position_math_spinner = 0;
        for (int i = 0; i < array_adapter.getCount(); i++) {
            if (array_adapter.getItem(i).toString().equals(target_math_score)) {
                position_math_spinner = i;
                break;
            }
        }
        // Both score spinners share one adapter of Config.target_score, so they offer the same
        // choices.
        fragment_profile_spinner_math.setAdapter(array_adapter);
        fragment_profile_spinner_math.setSelection(position_math_spinner);

        // The two score listeners only recolour the shown item; the chosen scores are read
        // straight from the spinners at save time.
        fragment_profile_spinner_reading.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    spinner_child = (TextView) parent.getChildAt(0);
                    spinner_child.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        fragment_profile_spinner_math.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    spinner_child = (TextView) parent.getChildAt(0);
                    spinner_child.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Photo edit button opens the camera
        fragment_photo_edit_btn.setOnClickListener(this);

//        User default icon
        Picasso.with(getActivity()).load(R.drawable.user_default_icon).into(circleImageView);
//        Default background behind the blurred image
        Picasso.with(getActivity()).load(R.color.alpha_light_blue_new).into(bg_img);
        // When Config.bitmap is set it goes on the circle as is, and the background is blurred
        // from the camera file. Otherwise setProfilePic picks from the files on disk.
        if (Config.bitmap == null) {
            setProfilePic();
        } else {
            circleImageView.setImageBitmap(Config.bitmap);
            Bitmap bitmap = null;
            // The bitmap stays null when the camera file is missing, and that null is what is
            // passed to the blur.
            File file = new File(Config.PROPIC_LOCAL);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(Config.PROPIC_LOCAL);
            }
            BlurTransformation blurTransformation = new BlurTransformation(getActivity());
            Bitmap blurImage = blurTransformation.transform(bitmap);
            bg_img.setImageBitmap(blurImage);
        }

//       Click Listener for saving the selected content onClick
        fragment_profile_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a booked choice, both score spinners past position 0 and a month (a
                // year with no exam dates left gives none). Position 0 counts as no choice, so an
                // unmatched stored score also blocks saving.
                if ((fragment_profile_rg_booked.getCheckedRadioButtonId() != -1 && fragment_profile_spinner_math.getSelectedItemPosition() > 0)
                        && fragment_profile_spinner_reading.getSelectedItemPosition() > 0 && fragment_profile_spinner_exam_date_month.getSelectedItem() != null) {
                    // Blocks saving only when the phone input is invalid and holds a number;
                    // otherwise it goes on to save.
                    if (!fragment_profile_it_phone.isValid() && !(fragment_profile_it_phone.getNumber() == null)) {
                        fragment_profile_it_phone.requestFocus();
                        fragment_profile_it_phone.requestLayout();
                        fragment_profile_it_phone.setError("Please enter a valid mobile number");
                        fragment_profile_it_phone.setError(null);
                        Toast.makeText(getActivity(), "Please enter a valid mobile number", Toast.LENGTH_SHORT).show();
                    } else {
                        // Saving runs in this order: the user row, then the phone, then the FVF
                        // record, then the log row, and last the success toast.
                        fragment_profile_it_phone.setError(null);
                        String user_id = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);
                        DatabaseHandler dbHandler = new DatabaseHandler(getActivity());
                        // The exam date is the month entry followed by the trimmed year. Example:
                        // "05 Oct " plus "2024" gives "05 Oct 2024", the form the year and month
                        // matching reads back on the next load.
                        dbHandler.user_update_basic_info(user_id, fragment_profile_spinner_reading.getSelectedItem().toString().trim(), fragment_profile_spinner_math.getSelectedItem().toString().trim(),
                                booked_state, fragment_profile_it_phone.getSelectedCountry().getIso(), fragment_profile_spinner_exam_date_month.getSelectedItem() + fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim());
                        // Stored separately from the other basic fields, through
                        // user_update_phone.
                        dbHandler.user_update_phone(user_id, fragment_profile_it_phone.getNumber());
                        // The two edit timestamps go out as the listeners left them and may be
                        // null if neither listener fired.
                        sendFVFtoBEOrStoreInDatabase(user_id, booked_state, fragment_profile_spinner_reading.getSelectedItem().toString().trim(), fragment_profile_spinner_math.getSelectedItem().toString().trim()
                                , fragment_profile_spinner_exam_date_month.getSelectedItem() + fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim(),
                                edited_timestamp_exam_profile, edited_timestamp_phone_numbers, fragment_profile_it_phone.getSelectedCountry().getIso(), fragment_profile_it_phone.getNumber());
                        // Passes the country name for the log, where the database update and the
                        // FVF record use the ISO code.
                        log(user_id, fragment_profile_it_phone.getSelectedCountry().getName(), fragment_profile_it_phone.getNumber(), fragment_profile_spinner_reading.getSelectedItem().toString().trim(),
                                fragment_profile_spinner_math.getSelectedItem().toString().trim(), booked_state, fragment_profile_spinner_exam_date_month.getSelectedItem() + fragment_profile_spinner_exam_date_year.getSelectedItem().toString().trim());
                        Toast.makeText(getActivity(), "Updated successfully", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Each missing choice gets its own error marker, so several can show at once.
                    if (fragment_profile_rg_booked.getCheckedRadioButtonId() == -1) {
                        fragment_profile_rb_yes.setError("Choose one");
                        fragment_profile_rb_no.setError("Choose one");
                    }
                    if (fragment_profile_spinner_math.getSelectedItemPosition() <= 0) {
                        TextView spinner_math_selected_view = (TextView) fragment_profile_spinner_math.getSelectedView();
                        spinner_math_selected_view.setError("Please select one");
                    }
                    if (fragment_profile_spinner_reading.getSelectedItemPosition() <= 0) {
                        TextView spinner_reading_selected_view = (TextView) fragment_profile_spinner_reading.getSelectedView();
                        spinner_reading_selected_view.setError("Please select one");
                    }
                    // The error goes on the year view, since an empty month list means the chosen
                    // year has no dates left after today.
                    if (fragment_profile_spinner_exam_date_month.getSelectedItem() == null) {
                        ((TextView) fragment_profile_spinner_exam_date_year.getSelectedView()).setError("Please select a later year");
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only CAMERA_PERMISSION is handled; any other request code shows a short "Permission
        // required" toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSION: {
                // Granted opens the camera at once. When Android says to show a reason, a dialog
                // explains it and its OK button asks again. Otherwise the reason is shown only as
                // a long toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage(R.string.camera_request_message);
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Asks with the same request code, so the answer returns to this same
                            // callback.
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
                        }
                    });
                    alertDialogBuilder.create().show();
                } else {
                    Toast.makeText(getActivity(), R.string.camera_request_message, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                Toast.makeText(getActivity(), "Permission required", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
}
