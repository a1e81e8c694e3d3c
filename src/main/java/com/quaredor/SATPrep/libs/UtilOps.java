/*
 * Gathers app-wide helpers that work through an Android activity: reading and writing keys in the
 * "satAppPrefs" preference file, formatting times, and sending locally stored data to several HTTP
 * backends through Retrofit. Each upload method checks connectivity first and enqueues an
 * asynchronous call. Those that read pending rows from DatabaseHandler mark them as sent only when
 * the response code equals SUCCESS, so unsent rows stay for a later call. Logout ties these
 * together: it sends pending interactions, calls the logout endpoint, and on every path ends in
 * clear_credentials, which wipes tables, preference keys and cached profile pictures. Shared state
 * lives in Config statics (bitmap, session value, section timers, log lists) and in the preference
 * file, not in instances.
 */
package com.quaredor.SATPrep.libs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.activity.LoginSignupActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.model.PipeDriveDataModel;
import com.quaredor.SATPrep.model.SpreadsheetDataModel;
import com.quaredor.SATPrep.model.SpreadsheetUser;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;
import com.quaredor.SATPrep.network.S3ApiClient;
import com.quaredor.SATPrep.network.S3ApiInterface;
import com.quaredor.SATPrep.network.SpreadsheetApiClient;
import com.quaredor.SATPrep.network.SpreadsheetApiInterface;
import com.quaredor.SATPrep.receiver.ConnectivityReceiver;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.quaredor.SATPrep.Config.*;

/**
 * The class declares no fields; state goes through Config statics, "satAppPrefs", the activity's
 * own preferences or a fresh DatabaseHandler, so any new instance behaves like any other, which is
 * why clear_credentials can create one for itself.
 */
public class UtilOps {

    /**
     * Checks for network connectivity
     *
     * @return TRUE if active network connection, FALSE otherwise
     */

    public boolean checkConnection() {
        // The network methods here test this before sending and skip the request silently when it
        // is false; logout is the exception, since it still clears local credentials while
        // offline.
        return ConnectivityReceiver.isConnected();
    }

    /**
     * Reset all saved (local) credentials
     *
     * @param ctx
     * @param data clear data?
     * @param show_login open the login screen afterwards
     */

    public void clear_credentials(final Activity ctx, Boolean data, Boolean show_login) {

        // The shared Config bitmap is recycled so its pixel memory is released now, and set to
        // null so later code does not draw a recycled bitmap, which Android rejects with an
        // exception.
        if (bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }

        // A second instance is created only to reach the preference helpers; with no fields, it
        // behaves the same as this instance would.
        UtilOps utils = new UtilOps();
        DatabaseHandler db = new DatabaseHandler(ctx);

        // These six tables are emptied on every call, whatever data is.
        db.delete_records(USER_TABLE_NAME);
        db.delete_records(QUESTIONS_WRITING_TABLE_NAME);
        db.delete_records(QUESTIONS_MATH_TABLE_NAME);
        db.delete_records(QUESTIONS_READING_TABLE_NAME);
        db.delete_records(CONFIG_TABLE_NAME);
        db.delete_records(HOME_PSPL_TABLE_NAME);

        // data is a Boolean and is unboxed here, so null throws a NullPointerException.
        // Interaction, fvfTable and the stored user ID are removed only when data is true. logout
        // passes true only when the first element of the logout reply reads true, so every other
        // path keeps these rows in place.
        if(data == true) {
            db.delete_records("Interaction");
            db.delete_records("fvfTable");
            utils.deleteSharedPreference(ctx,KEY_USER_ID);
        }

        // The session cookie, photo key, per-section attempted counts and RC IDs, and the
        // first-time flag are removed from satAppPrefs.
        utils.deleteSharedPreference(ctx,"Cookie");
        utils.deleteSharedPreference(ctx,KEY_USER_PHOTO);
        // This overload writes KEY_FIRSTTIME_PROMO; 0 is also the default that
        // getSharedPreferenceForUserDetails returns for a missing key, so the promo counter reads
        // as never set.
        utils.setSharedPreferenceForUserDetails(ctx,0);
        utils.deleteSharedPreference(ctx,QUESTION_READ_ATTEMPTED);
        utils.deleteSharedPreference(ctx,QUESTION_MATH_ATTEMPTED);
        utils.deleteSharedPreference(ctx,QUESTION_WRITE_ATTEMPTED);
        utils.deleteSharedPreference(ctx,QUESTION_MATH_RC_ID);
        utils.deleteSharedPreference(ctx,QUESTION_READ_RC_ID);
        utils.deleteSharedPreference(ctx,QUESTION_WRITE_RC_ID);
        utils.deleteSharedPreference(ctx,USER_FIRST_TIME_FLAG);

        // The three page-state flags are written as false rather than removed; getSharedPreference
        // reads a missing boolean as false too, so both give the same result.
        utils.setSharedPreferenceForActivityState(HOME_PAGE_SHAREDPREF,ctx,false);
        utils.setSharedPreferenceForActivityState(LOGIN_PAGE_SHAREDPREF,ctx,false);
        utils.setSharedPreferenceForActivityState(FVF_PAGE_SHAREDPREF,ctx,false);

        // Each cached profile-picture path is deleted only if it exists. An IOException from
        // resolving the canonical path is ignored, and the boolean from delete() is not checked,
        // so a file that cannot be removed stays on disk without any error.
        File f = new File(PROPIC_LOCAL);
        if (f.exists()) {
            try {
                f.getCanonicalFile().delete();
            }catch(IOException ioex) {

            }
        }

        File f2 = new File(PROPIC_LOCAL_URL);
        if (f2.exists()) {
            try {
                f2.getCanonicalFile().delete();
            }catch(IOException ioex) {

            }
        }

        // The handler is closed here, before any screen change; nothing after this line uses db.
        db.close();

        // logout
        if(show_login){
            // show_login is unboxed, so null throws. Starting the login screen and then finishing
            // ctx removes the current screen from the back stack, so Back does not return to it.
            ctx.startActivity(new Intent(ctx,LoginSignupActivity.class));
            ctx.finish();
        }
    }

    /**
     * Downloads the config text from CONFIG_URL through the S3 client and stores the raw body in
     * the config table. The call is asynchronous, so the table may still hold the old config when
     * this method returns. A non-SUCCESS code, an unreadable body or a network failure leaves the
     * stored config unchanged.
     */
    public void config_update(final Activity ctx, final DatabaseHandler db) {

        S3ApiInterface interface_name = S3ApiClient.getClient(ctx, true, "").create(S3ApiInterface.class);
        Call<ResponseBody> call = interface_name.get_config(CONFIG_URL);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();

                if (code == SUCCESS) {
                    try {
                        // string() reads the whole body into memory; a null body throws here, and
                        // the empty catch swallows it, so nothing is stored.
                        String msg = response.body().string();

                        db.config_insert_db(Config.CONFIG_TABLE_NAME,msg);

                    } catch (Exception e) {
                    }
                }
            }

            // Network failures are ignored and the previous config row stays.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Gets active network connection type
     *
     * @return name of the connection type
     */

    public String connection_type() {
        return ConnectivityReceiver.ConnectionType();
    }

    /**
     * Builds the FVF upload body: id, drupal_uid and geocode at the root, and user_profile with the
     * SAT exam profile (target scores, booked status, exam date) and the common phone number.
     */
    public JSONObject fvf_structure(String drupal_id, int _id, String bs, String oes_rw, String oes_math, String ed_timestamp, String edit_timestamp, String editphone_timestamp, String cc, String pn, String fallback_geo) {

        // Produces {id, drupal_uid, geocode, user_profile: {SAT: {exam_profiles: [{target_score:
        // {ReadingAndWriting, Math}, booked_status, edited_timestamp, exam_date}]}, common:
        // {phone_numbers: [{phone_number, country_code, edited_timestamp}]}}}. Each array holds
        // one entry. Values are put as passed, so a score given as "1400" is sent as text, not a
        // number. Because org.json's put removes the mapping for a null value, a null argument
        // leaves that key out of the output.
        JSONObject _fvf = new JSONObject();
        // If any put threw, the catch would return the object as far as it had been built.
        try{
            // default root add
            _fvf.put("id",_id);
            _fvf.put("drupal_uid",drupal_id);
            _fvf.put("geocode",fallback_geo);
            // user profile child
            JSONObject user_profile =new JSONObject();
            // common child
            JSONObject profile =new JSONObject();



            // exam profile child
            {
                // target score def
                JSONObject target_score = new JSONObject();
                // Both target scores sit in one object under the single exam profile.
                target_score.put("ReadingAndWriting", oes_rw);
                target_score.put("Math", oes_math);

                // exam profile def


                JSONObject exam_profile = new JSONObject();

                exam_profile.put("target_score", target_score);
                exam_profile.put("booked_status", bs);
                exam_profile.put("edited_timestamp",edit_timestamp);
                exam_profile.put("exam_date", ed_timestamp);
                // exam profiles array
                JSONArray exam_profile_array = new JSONArray();
                // exam_profiles is an array that holds only the profile built above.
                exam_profile_array.put(exam_profile);

                // sat def
                JSONObject sat = new JSONObject();
                sat.put("exam_profiles", exam_profile_array);

                // common phone num
                {
                    // phone def
                    JSONObject phone_num_child = new JSONObject();
                    // edited_timestamp appears in two places: the exam profile uses edit_timestamp
                    // and the phone entry uses editphone_timestamp, so each part carries its own
                    // edit time.
                    phone_num_child.put("phone_number", pn);
                    phone_num_child.put("country_code", cc);
                    phone_num_child.put("edited_timestamp",editphone_timestamp);


                    // array def
                    JSONArray phone_num_child_array = new JSONArray();
                    // phone_numbers is likewise a one-entry array.
                    phone_num_child_array.put(phone_num_child);

                    // common phone numbers
                    profile.put("phone_numbers",phone_num_child_array);
                }



                // profile
                user_profile.put("SAT",sat);
                // SAT and common are siblings under user_profile; common holds only phone_numbers.
                user_profile.put("common",profile);

                // ROOT> user_profile
                _fvf.put("user_profile",user_profile);



            }
        }
        catch (JSONException e){

        }


        return _fvf;
    }

    /**
     * Turns a Unix time in seconds into a day-month-year string such as "dd-MM-yyyy" with
     * zero-padded fields; Locale.ENGLISH sets only the calendar's locale, not its time zone.
     */
    public String getDate(long seconds)
    {
        // the value is in seconds
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

        // The argument is seconds. For example, 90 becomes 90000 ms. The date is
        // formatted in the device's default time zone.
        calendar.setTimeInMillis(seconds * 1000);

        return DateFormat.format("dd-MM-yyyy",calendar).toString();
    }

    /**
     * The font is loaded from the assets again on every call, with no caching; createFromAsset
     * throws a RuntimeException if nothing exists at Config.fontpath.
     */
    public Typeface getFontTypeface(Activity activity) {

        Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontpath);

        return tf;
    }

    /**
     * Gives local time as day/month/year and a 24-hour clock down to seconds; Locale.US keeps the
     * digits ASCII whatever the device locale is.
     */
    public String getNow() {
        Date date = new Date();
        SimpleDateFormat crnt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        return crnt.format(date);
    }

    /**
     * Reads a boolean flag from satAppPrefs; mode 0 is MODE_PRIVATE. A key never written, or
     * removed by deleteSharedPreference, reads as false, and a key that holds a non-boolean throws
     * ClassCastException.
     */
    public boolean getSharedPreference(String key, Activity activity) {
        SharedPreferences sharedPref1 = activity.getSharedPreferences("satAppPrefs",0);
        boolean value = sharedPref1.getBoolean(key, false);

        return value;

    }

    /**
     * Returns null until setSharedPreferenceDrupalKey has stored a value;
     * satAppSpreadSheetInteraction passes this result on as is.
     */
    public String getSharedPreferenceDrupalKey(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("satAppPrefs", 0);
        String value = sharedPreferences.getString(KEY_DRUPAL, null);
        return value;
    }

    /**
     * Reads the promo counter, defaulting to 0; clear_credentials writes 0 here too.
     */
    public int getSharedPreferenceForUserDetails(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("satAppPrefs", 0);
        int value = sharedPreferences.getInt(KEY_FIRSTTIME_PROMO, 0);
        return value;
    }

    /**
     * Returns null when no promo text has been stored by setSharedPreferenceForUserPromo.
     */
    public String getSharedPreferenceForUserPromo(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("satAppPrefs", 0);
        String value = sharedPreferences.getString(KEY_FIRSTTIME_PROMO_CONTENT, null);
        return value;
    }

    /**
     * Reads int keys written by setSharedPreferenceForQuestionCountAndRcID; a missing key, such as
     * one removed by clear_credentials, gives 0.
     */
    public int getSharedPreferenceQuestionCount(Activity activity, String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("satAppPrefs", 0);
        int value = sharedPreferences.getInt(key, 0);
        return value;
    }

    /**
     * Returns null if neither setSharedPreferenceUserName nor setSharedPreferenceForUserDetails
     * has stored a name.
     */
    public String getSharedPreferenceUserName(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("satAppPrefs", 0);
        String value = sharedPreferences.getString(KEY_USER_NAME, null);
        return value;
    }

    /**
     * Captures the current timestamp for saving with interactions
     *
     * @return String UNIX timestamp in seconds
     */

    public String getUserTimeStamp() {
        // timestamp generated in milliseconds
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        // convert to seconds
        return String.valueOf((int) (ts.getTime() / 1000));
    }

    /**
     * Is this the first time the user is opening the app?
     *
     * @param context
     * @return TRUE if this is the first time. FALSE otherwise
     */

    public boolean isFirstTime(Activity context) {
        // getPreferences uses a file private to this activity class, not satAppPrefs, so the flag
        // is tracked per activity and clear_credentials never resets it.
        SharedPreferences preferences = context.getPreferences(Context.MODE_PRIVATE);
        // The first call finds no FIRSTTIME, writes true and returns true; every later call from
        // the same activity class returns false.
        boolean ranBefore = preferences.getBoolean("FIRSTTIME", false);
        if (!ranBefore) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("FIRSTTIME", true);
            editor.apply();
        }
        return !ranBefore;
    }

    /**
     * Logs user out
     *
     * @param ctx
     * @param login do you want to redirect to login screen?
     */

    public void logout(final Activity ctx, final Boolean login){

        // set time = 0
        reading_time_taken = Long.parseLong("0");
        // All three Config section timers are zeroed before any upload starts.
        writing_time_taken = Long.parseLong("0");
        math_time_taken = Long.parseLong("0");

        // This handler is not closed here because the upload callbacks started below still use it
        // after logout returns.
        DatabaseHandler db = new DatabaseHandler(ctx);

        if(checkConnection()){

            // These uploads are only enqueued, not awaited, so their replies and the logout reply
            // can arrive in any order. The reduce arguments are passed through to
            // sendInteractionToBE unchanged.
            sendInteractionToBE(ctx, db, QUESTIONS_MATH_TABLE_NAME,"0");
            sendInteractionToBE(ctx, db, QUESTIONS_READING_TABLE_NAME, "5");
            sendInteractionToBE(ctx, db, QUESTIONS_WRITING_TABLE_NAME, "5");

            ApiInterface interface_name = ApiClient.getClient(ctx).create(ApiInterface.class);

            Call<ResponseBody> call = interface_name.logout();

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    int code = response.code();

                    // A non-SUCCESS code takes the else branch below and still clears credentials,
                    // but with data false, so local interaction rows are kept.
                    if (code == SUCCESS) {
                        try {
                            String msg = response.body().string();

                            char[] arr = msg.toCharArray();
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            // Lenient mode lets Gson accept loose bodies that strict JSON parsing
                            // would reject.
                            gsonBuilder.setLenient();
                            // The body is parsed as a list. Only a first element that reads "true"
                            // ([true] or ["true"]) clears with data. Any other first element clears
                            // without data, as an empty list or a parse failure does in the catch.
                            ArrayList <Object> msg_array = gsonBuilder.create().fromJson(msg,ArrayList.class);

                            if (msg_array.get(0).toString().equals("true")) {
                                clear_credentials(ctx, true, login);
                            } else {
                                clear_credentials(ctx, false, login);
                            }

                        } catch (Exception e) {
                            clear_credentials(ctx, false, login);
                        }
                    } else {
                        clear_credentials(ctx, false, login);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure is handled like a non-SUCCESS reply: credentials are
                    // cleared and the data rows are kept.
                    clear_credentials(ctx, false, login);
                }
            });
        }
        else {
            // Offline, nothing is sent and the data rows are kept, since only a confirmed logout
            // passes true.
            clear_credentials(ctx, false, login);
        }
    }

    /**
     * Prompt with no internet available dialogbox
     *
     * @param ctx
     */

    public void no_internet_dialog(final Activity ctx) {

        // Shows a dialog whose button re-checks connectivity. When online, the dialog closes. When
        // offline, it closes and a new one is shown by a recursive call, so while offline the user
        // is never left without the prompt.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setTitle("No Internet Connection");
        builder.setMessage("Please connect to the internet and try again.");
        // A null listener is passed, and the click handler is attached in onShow instead, because
        // AlertDialog always dismisses the dialog on a builder-set button click.
        builder.setPositiveButton("Try Now", null);
        // Back presses and outside touches do not close the dialog.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog_input) {
                // getButton returns the button only once the dialog has been shown, which is why
                // it is looked up inside the OnShowListener.
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkConnection()) {
                            dialog.dismiss();
                        } else {
                            // Each retry dismisses this dialog and builds a fresh one, so only one
                            // dialog is on screen at a time.
                            dialog.dismiss();
                            no_internet_dialog(ctx);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Wraps the one model in a single-element list, because the endpoint call takes a list. The
     * reply is ignored either way, and nothing is stored or retried when offline or on failure.
     */
    public void satAppPipeDriveInteraction(final Activity activity, PipeDriveDataModel pipeDriveDataModelData){
        ArrayList<PipeDriveDataModel> pipeDriveDataModelArrayList = new ArrayList<>();
        pipeDriveDataModelArrayList.add(pipeDriveDataModelData);
        ApiInterface apiInterface = ApiClient.getNewClient().create(ApiInterface.class);

        if(checkConnection()) {
            Call<ResponseBody> call = apiInterface.spreadPipeDriveInput(pipeDriveDataModelArrayList);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }
    /**
     * Builds a fresh model from fixed app fields, the stored Drupal key and the user row from the
     * database, then copies only the click-related fields from the argument. Any other field set
     * on the argument is ignored.
     */
    public void satAppSpreadSheetInteraction(final Activity activity, final Context context, final SpreadsheetDataModel spreadsheetDataModelData) {
        ApiInterface apiInterface = ApiClient.getNewClient().create(ApiInterface.class);
        final SpreadsheetDataModel spreadsheetDataModel = new SpreadsheetDataModel();
        spreadsheetDataModel.setAppName("SAT");
        spreadsheetDataModel.setAppVersion("1.8");
        spreadsheetDataModel.setRequestDate(getUserTimeStamp());
        spreadsheetDataModel.setVocation("vocation");
        spreadsheetDataModel.setType("User Data");
        spreadsheetDataModel.setPackage("com.quaredor.SATPrep.application.ConnectivityApplication");
        // This fixed spreadsheet type is overwritten below by the argument's type, so the
        // argument's value is the one sent, even when it is null.
        spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
        String value = getSharedPreferenceDrupalKey(activity);
        spreadsheetDataModel.setDrupalId(value);

        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        // If get_user_detail_all returned null, the getters below would throw before any request
        // is made.
        SpreadsheetUser spreadsheetUser = databaseHandler.get_user_detail_all(USER_TABLE_NAME);
        spreadsheetDataModel.setCountry("India");
        spreadsheetDataModel.setName(spreadsheetUser.getUserName());
        spreadsheetDataModel.setEmail(spreadsheetUser.getUserRmail());
        spreadsheetDataModel.setPhoneNo(spreadsheetUser.getUserphoneNo());

        spreadsheetDataModel.setSpreadsheetType(spreadsheetDataModelData.getSpreadsheetType());
        spreadsheetDataModel.setClickType(spreadsheetDataModelData.getClickType());
        spreadsheetDataModel.setPage(spreadsheetDataModelData.getPage());
        spreadsheetDataModel.setCard(spreadsheetDataModelData.getCard());
        spreadsheetDataModel.setButtonText(spreadsheetDataModelData.getButtonText());

        // The model is built even when offline; only the send is skipped, and the reply is
        // ignored.
        if(checkConnection()) {
            Call<ResponseBody> call = apiInterface.spreadSheetInput(spreadsheetDataModel);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    public void sendDataToSpreadSheet(Activity activity) {
        final DatabaseHandler db = new DatabaseHandler(activity);
        if(checkConnection()) {
            // msg, LOG_SCREEN and LOGS_IDS are all read at the same index i, so entry i of each
            // must describe the same log row. The loop runs to LOG_SCREEN's size, so if msg is
            // shorter, get throws and the catch skips that row.
            ArrayList<String> msg = db.get_logs(LOG_TABLE_NAME);
            for(int i=0; i<LOG_SCREEN.size(); i++) {
                // A malformed entry or an array too short for its screen throws into the empty
                // catch, which skips only that row; it is not marked and stays for the next send.
                try {
                    // Each entry is a JSON array text. The number of positions read depends on the
                    // screen.
                    SpreadsheetApiInterface inter = SpreadsheetApiClient.getClient(activity).create(SpreadsheetApiInterface.class);

                    Call<ResponseBody> call = null;
                    // Screen names are matched ignoring case. Any name not listed below is sent
                    // through the no-permission call with the first two values.
                    if (LOG_SCREEN.get(i).equalsIgnoreCase("Splash")) {// first open
                        JSONArray array = new JSONArray(msg.get(i));
                        // toString and getString both turn numbers and booleans into text, so each
                        // value reaches the form as a string.
                        call = inter.sendDataToSpreadsheetFirstOpen(array.get(0).toString(), array.get(1).toString());
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("Signup")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetSignup(array.get(0).toString(), array.get(1).toString(), array.get(2).toString(),
                                array.get(3).toString(), array.get(4).toString(), array.get(5).toString());
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("Profile")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetProfile(array.get(0).toString(), array.get(1).toString(), array.get(2).toString(),
                                array.get(3).toString(), array.get(4).toString(), array.get(5).toString(), array.get(6).toString(),
                                array.get(7).toString());
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("Question")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetQuestion(array.getString(0), array.getString(1), array.getString(2), array.getString(3),
                                array.getString(4), array.getString(5), array.getString(6), array.getString(7));
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("Review")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetReview(array.getString(0), array.getString(1), array.getString(2), array.getString(3),
                                array.getString(4), array.getString(5));
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("Feedback")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetFeedback(array.getString(0), array.getString(1), array.getString(2), array.getString(3),
                                array.getString(4), array.getString(5), array.getString(6), array.getString(7));
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("ReportErrorReading")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        // The reading-flow call takes ten arguments and always gets an empty
                        // string for the tenth; the writing flow sends nine values.
                        call = inter.sendDataToSpreadsheetReportErrorReadingFlow(array.getString(0), array.getString(1), array.getString(2), array.getString(3),
                                array.getString(4), array.getString(5), array.getString(6), array.getString(7), array.getString(8), "");
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("ReportErrorWriting")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetReportErrorWritingFlow(array.getString(0), array.getString(1), array.getString(2), array.getString(3),
                                array.getString(4), array.getString(5), array.getString(6), array.getString(7), array.getString(8));
                    } else if (LOG_SCREEN.get(i).equalsIgnoreCase("ReportErrorMaths")) {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetReportErrorMathsFlow(array.getString(0), array.getString(1), array.getString(2), array.getString(3),
                                array.getString(4), array.getString(5), array.getString(6));
                    } else {
                        JSONArray array = new JSONArray(msg.get(i));
                        call = inter.sendDataToSpreadsheetNoPermission(array.get(0).toString(), array.get(1).toString());
                    }
                    // log_id is copied into a final local on each pass so that each callback
                    // updates the row it sent, not the last one in the loop.
                    final int log_id = LOGS_IDS.get(i);
                    if (call != null) {
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                int code = response.code();

                                if (code == SUCCESS) {
                                    // Each successful call marks only its own log row, so a
                                    // failed one stays queued for the next send.
                                    db.update_log(log_id);
                                }
                            }
                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                            }
                        });
                    }

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Triggers the uploading of User FVF Data
     *
     * @param activity parent activity
     * @param sendJson FVF json object to send to the server
     * @param user_id ID of the current user
     *
     */

    public void sendFVFdata (final Activity activity, JSONObject sendJson, final String user_id) {

        // The handler stays open because the callback uses it after this method returns.
        final DatabaseHandler db = new DatabaseHandler(activity);

        if(checkConnection()){
            // The org.json object is serialised and reparsed into a Gson JsonObject, which is the
            // body type update accepts.
            JsonObject body = (JsonObject) new JsonParser().parse(sendJson.toString());

            // user_id is used both as the request target and in update_fvf, so the row marked sent
            // is the one for this user.
            Call<ResponseBody> res_data = ApiClient.getClient(activity).create(ApiInterface.class).update(user_id,body);
            res_data.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    int code = response.code();

                    if (code == SUCCESS) {
                        try {
                            // The body is read fully before the row is marked; a read error throws
                            // into the catch, and fvfTable stays unmarked.
                            response.body().string();
                            db.update_fvf("fvfTable",user_id);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Uploads the stored interactions of an exam section to the backend
     *
     * @param ctx parent activity
     * @param section exam section table e.g. Reading, Writing or Math
     *
     */

    public boolean sendInteractionToBE(final Activity ctx, final DatabaseHandler db, final String section, final String reduce) {

        // Offline, nothing is read or sent.
        if(checkConnection()){

            // Any section other than reading and writing, such as math, is sent as one batch of
            // rows. Reading and writing are sent as one request per completed passage.
            if (!(section.equals(QUESTIONS_READING_TABLE_NAME) || section.equals(QUESTIONS_WRITING_TABLE_NAME) )) {
                final ArrayList<String> gluIds = new ArrayList<>();

                // reduce is passed to the query unchanged.
                Cursor cursor = db.getInteractionsForMath("Interaction", reduce, section);
                if (cursor.getCount() != 0) {

                    // update table based on the response code

                    JSONObject postBody = new JSONObject();
                    JSONArray interactionsJsonArray = new JSONArray();
                    try {

                        if (cursor.moveToFirst()) {

                            do {
                                // Column 4 gives each row's gluId and column 1 its interaction
                                // JSON. Both are collected in the same order, so a success marks
                                // exactly the rows that were sent.
                                gluIds.add(cursor.getString(4));
                                String interactionJsonString = cursor.getString(1);
                                // A row holding invalid JSON throws into the catch before the call
                                // is made, so the whole batch is skipped and stays pending.
                                JSONObject interaction = new JSONObject(interactionJsonString);
                                interactionsJsonArray.put(interaction);
                            } while (cursor.moveToNext());
                        }
                        postBody.put("data", interactionsJsonArray);
                        JsonObject interactionsBody = (JsonObject) new JsonParser().parse(postBody.toString());
                        Call<ResponseBody> call2 = ApiClient.getClient(ctx).create(ApiInterface.class).interaction(interactionsBody);
                        call2.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call2, Response<ResponseBody> response) {
                                int Code = response.code();
                                if (Code == SUCCESS) {
                                    // gluIds are marked only after SUCCESS; on any other code or a
                                    // failure they remain pending for the next call.
                                    for (int i = 0; i < gluIds.size(); i++) db.updateInteractionForGluId(gluIds.get(i));
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }

                        });
                    } catch (Exception e) {

                    }
                }
                // The cursor can be closed before the reply arrives because the callback uses only
                // the copied gluIds.
                cursor.close();

            } else {
                // Only passages returned by getCompletedRcId are sent, with one request for each
                // RC ID.
                ArrayList<String> completedRcIds = db.getCompletedRcId("Interaction", section);
                // One data object is reused for all passages. put replaces the data key on each
                // pass, and each body is serialised before the next put, so the requests do not
                // share contents.
                JSONObject data = new JSONObject();
                for (int i = 0; i < completedRcIds.size(); i++) {
                    // rc_id is final for each pass, so each callback marks its own passage.
                    final String rc_id = completedRcIds.get(i);
                    JSONArray interactionsArray = null;
                    try {
                        // If reading a passage throws, interactionsArray stays null. put with null
                        // then removes the data key, so that request carries an empty object.
                        interactionsArray = db.getInteractionsForPassageId("Interaction", rc_id);
                    } catch (JSONException e) {
                    }

                    try {
                        data.put("data", interactionsArray);

                        JsonObject result = (JsonObject) new JsonParser().parse(data.toString());

                        Call<ResponseBody> call1 = ApiClient.getClient(ctx).create(ApiInterface.class).interaction(result);
                        call1.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                int Code = response.code();
                                if (Code == SUCCESS) {
                                    db.updateInteractionForPassageId(rc_id);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Returns false on every path. The uploads finish later in callbacks, so the return value
        // never reports whether anything was sent.
        return false;
    }

    /**
     * Uploads the stored PSPL interactions to the backend
     *
     * @param ctx parent activity
     * @param db database handler to read the interactions from
     *
     */

    public void sendInteractionToBEPspl(final Activity ctx,final DatabaseHandler db) {
        if(checkConnection()){
            JSONArray interactionsJsonArray = new JSONArray();
            // Column 0 gives each row's ID, used later to mark it as sent, and column 1 its
            // interaction JSON.
            Cursor cursor = db.getInteractionsPspl("interactionpspl");
            ArrayList<String> interaction_ids = new ArrayList<>();
            JsonObject result = new JsonObject();
            try {
                // Unlike the section upload, an empty table still sends a request, with data as an
                // empty array.
                if (cursor.getCount() != 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            interaction_ids.add(cursor.getString(0));
                            String interactionJsonString = cursor.getString(1);
                            JSONObject interaction = new JSONObject(interactionJsonString);
                            interactionsJsonArray.put(interaction);
                        } while (cursor.moveToNext());
                    }
                }

                JSONObject data = new JSONObject();
                data.put("data", interactionsJsonArray);

                // If any row fails to parse, the catch leaves result as the empty JsonObject
                // created above, and that empty object is what gets sent.
                result = (JsonObject) new JsonParser().parse(data.toString());

            } catch (JSONException e) {
            }
            cursor.close();
            // The cursor is closed before sending; the callback uses only interaction_ids.
            Call<ResponseBody> call = ApiClient.getClient(ctx).create(ApiInterface.class).interaction(result);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    int Code = response.code();
                    if (Code == SUCCESS) {
                        try {
                            response.body().string();
                            // A new handler is opened and closed inside the callback instead of
                            // using db, so marking rows does not depend on the caller keeping db
                            // open.
                            DatabaseHandler db = new DatabaseHandler(ctx);
                            for (int i = 0; i < interaction_ids.size(); i++) {
                                db.updateInteractionPspl("interactionpspl", interaction_ids.get(i));
                            }
                            db.close();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Removes a key from the app preferences
     *
     * @param ctx
     * @param key
     */

    private void deleteSharedPreference(Activity ctx, String key) {
        // Removing a key that is absent does nothing. apply() writes to disk in the background,
        // but the in-memory preferences change at once for later reads in this process.
        SharedPreferences sharedPref1 = ctx.getSharedPreferences("satAppPrefs", 0);
        try {
            sharedPref1.edit().remove(key).apply();
        }
        catch (Exception e){
        }
    }

    /**
     * A null key removes the stored value, since putString with null acts as a remove;
     * getSharedPreferenceDrupalKey then returns null.
     */
    public void setSharedPreferenceDrupalKey(Activity activity, String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Config.KEY_DRUPAL, key);
        editor.apply();
    }

    /**
     * value is unboxed by putBoolean, so a null value throws.
     */
    public void setSharedPreferenceForActivityState(String key, Activity context, Boolean value){
        SharedPreferences sharedPref = context.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key,value);
        editor.apply();
    }

    /**
     * Writes an int under any key given; getSharedPreferenceQuestionCount reads it back with 0 as
     * the default.
     */
    public void setSharedPreferenceForQuestionCountAndRcID(String key, Activity context, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Sets Session
     *
     * @param ctx
     * @param value
     * @param type
     */

    public void setSharedPreferenceForSession(Activity ctx, String value, String type) {

        SharedPreferences sharedPref1 = ctx.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPref1.edit();
        // Stored as "type=value". For example, type "SESS" with value "abc" gives "SESS=abc". The same
        // text goes into Config.Session_Value so the in-memory session matches without reading
        // preferences.
        editor.putString("Cookie", type + "=" + value);
        editor.apply();
        // Config.Session_Value is set in the same step as the stored cookie, so the two hold the
        // same text.
        Config.Session_Value = type + "=" + value;


    }

    /**
     * Sets User Details
     *
     * @param name
     * @param activity
     * @param id
     */

    public void setSharedPreferenceForUserDetails(String name, Activity activity, String id, String photo) {

        // ID, name and photo are written in one apply, so they change together; a null argument
        // removes its key.
        SharedPreferences sharedPref1 = activity.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPref1.edit();
        editor.putString(KEY_USER_ID,id);
        editor.putString(KEY_USER_NAME, name);
        editor.putString(KEY_USER_PHOTO, photo);
        editor.apply();

    }

    /**
     * Shares its name with the overload above but writes only the promo counter, the int read by
     * getSharedPreferenceForUserDetails.
     */
    public void setSharedPreferenceForUserDetails(Activity activity, int promoShown) {
        SharedPreferences sharedPref1 = activity.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPref1.edit();
        editor.putInt(KEY_FIRSTTIME_PROMO,promoShown);
        editor.apply();
    }

    /**
     * Stores the promo text that getSharedPreferenceForUserPromo returns; null removes it.
     */
    public void setSharedPreferenceForUserPromo(Activity activity, String promoText) {
        SharedPreferences sharedPref1 = activity.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPref1.edit();
        editor.putString(KEY_FIRSTTIME_PROMO_CONTENT,promoText);
        editor.apply();
    }

    /**
     * Updates only the name, leaving the ID and photo written by setSharedPreferenceForUserDetails
     * as they were.
     */
    public void setSharedPreferenceUserName(Activity activity, String name) {
        SharedPreferences sharedPref1 = activity.getSharedPreferences("satAppPrefs", 0);
        SharedPreferences.Editor editor = sharedPref1.edit();
        editor.putString(KEY_USER_NAME, name);
        editor.apply();
    }


    /**
     * String counterpart of the boolean getSharedPreference, with its arguments in the opposite
     * order. A missing key gives null, and a key that holds a non-string throws
     * ClassCastException.
     */
    public String getSharedPreference(Activity activity, String key) {
        SharedPreferences sharedPref1 = activity.getSharedPreferences("satAppPrefs", 0);
        return sharedPref1.getString(key, null);
    }
}
