/*
 * Builds the signup screen and registers a user in one of three ways: a first name, last name,
 * email and password form, Facebook login, or Google sign-in. Each path checks connectivity and
 * then sends a register request through ApiInterface. The form path only stores the returned uid
 * key, shows a confirmation dialog and moves the user to LoginFragment. The two social paths parse
 * the response, log a signup event, save session and user details to shared preferences and the
 * local database, then open HomeActivity when the profile holds an SAT exam profile and
 * FirstVisitFlowActivity otherwise. One non-cancelable progressDialog is shown by each button
 * before its flow starts, and the flows dismiss it when they finish. The Google client is built on
 * demand and released in onPause, onDestroyView, onDestroy and onStop.
 */
package com.quaredor.SATPrep.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.activity.CommonDialog;
import com.quaredor.SATPrep.activity.FirstVisitFlowActivity;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.RegisterRequest;
import com.quaredor.SATPrep.model.RegisterResponse.RegisterResponse;
import com.quaredor.SATPrep.model.RegisterResponse.User;
import com.quaredor.SATPrep.model.SocialNetworkRequest;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.material.textfield.TextInputLayout;

import okhttp3.ResponseBody;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class SignupFragment extends Fragment implements TextWatcher {

    /**
     * Form fields, read by doFormsignup, checked by validate_input and matched against the changed
     * text in afterTextChanged.
     */
    EditText input_email, input_password, input_lname, input_fname;
    /**
     * Wrapping layouts for the four form fields; they are only given the app typeface in
     * onCreateView.
     */
    TextInputLayout fragment_signup_input_fname, fragment_signup_input_lname, fragment_signup_input_email, fragment_signup_input_pwd;
    /**
     * Tapping this text opens a CommonDialog with the STEP4 string.
     */
    TextView why_signup;
    /**
     * The form submit button is the one that validate_input and afterTextChanged enable and
     * disable; the other two open LoginFragment and start Facebook login.
     */
    Button fragment_signup_btn, fragment_signup_btn_login, fb_btn;
    /**
     * Shared by all flows: the form sets all four input values, and the Facebook callback sets
     * email and name, so a later flow can see values left by an earlier one.
     */
    String email, password, fname, lname, name;
    /**
     * Created in onCreateView and shown by each signup button, so it must exist before any flow
     * runs; the flows dismiss it on their finishing paths.
     */
    ProgressDialog progressDialog;
    /**
     * Created in onCreateView; doFbSignup registers its login callback on it and onActivityResult
     * forwards every result to it.
     */
    CallbackManager callbackManager;
    /**
     * Starts empty and holds the Graph picture URL once a Facebook profile is read; if building
     * the URL fails, it keeps its previous value.
     */
    private String fb_picture = "";
    TextView fragment_signup_tv_terms;
    /**
     * Overwritten with a fresh connectivity check at the start of each signup attempt.
     */
    Boolean isConnected;
    /**
     * Kept from onCreateView so the form signup response dialog can be inflated later, inside a
     * network callback.
     */
    LayoutInflater inflater;
    //Initialise googleApiclient
    GoogleApiClient googleApiClient;

    /**
     * Starts Facebook login with the email and public_profile permissions, then registers the
     * callback that turns a successful login into a register call. The login activity's result
     * reaches the callback only through onActivityResult forwarding to callbackManager. When
     * offline it dismisses the dialog and shows a toast, but it still registers the callback and
     * calls logOut afterwards.
     */
    private void doFbSignup() {

        // The result is stored in the shared field and then used only for this branch.
        isConnected = new UtilOps().checkConnection();
        if (isConnected) {
            // Initiate the Login request
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        } else {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        // Registered right after the login request is started; the result comes back later through
        // onActivityResult, so the callback is already in place by then.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // Handle the LoggedIn response
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            // Receives the profile of the logged-in user, limited to the id, name
                            // and email fields set in the parameters below.
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // A failed profile request gives no object
                                if (object == null) {
                                    // No further work is done in this case, so no register call is
                                    // made and the user stays on this screen.
                                    Toast.makeText(getActivity(), "Facebook Error", Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                    return;
                                }
                                try {

                                    // The inner try blocks let each missing profile field fall
                                    // back separately, while a JSONException from the id lookups
                                    // inside a fallback reaches the outer catch.
                                    try {
                                        email = object.getString("email");
                                    } catch (Exception fb_e) {
                                        email = object.getString("id") + "@facebook.com";
                                    }
                                    try {
                                        name = object.getString("name");
                                    } catch (Exception fb_e) {
                                        name = email.split("@")[0];
                                    }
                                    try {
                                        // Picture URL built from the profile id with type=large;
                                        // it is later stored as the user's picture in shared
                                        // preferences.
                                        URL profile_pic = new URL(
                                                "http://graph.facebook.com/" + object.getString("id") + "/picture?type=large");
                                        fb_picture = profile_pic.toString();
                                    } catch (MalformedURLException e) {

                                    }
                                    // The request takes the profile name, an empty string, the
                                    // email and the Facebook type constant.
                                    SocialNetworkRequest registerRequest = new SocialNetworkRequest(name, "", email, Config.type_fb);
                                    ApiInterface apiInterface = ApiClient.getClient(getActivity()).create(ApiInterface.class);
                                    // The call runs asynchronously; onResponse handles any HTTP
                                    // status and onFailure only network or conversion failures.
                                    apiInterface.register(registerRequest).enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                                            // Only this status runs the parse and store path; 406
                                            // retries the login and any other status shows the
                                            // server's status message.
                                            if (response.code() == Config.SUCCESS) {
                                                try {
                                                    try {
                                                        // This logs the ResponseBody object's own toString,
                                                        // not the body text; the text is read once with
                                                        // string() below, and a body can be read only once.
                                                        Log.e("SignupDebug", "The App response is " + response.body().toString());
                                                        // Lenient parsing lets Gson accept loosely formed
                                                        // JSON from the server instead of throwing.
                                                        final GsonBuilder gsonBuilder = new GsonBuilder();
                                                        gsonBuilder.setLenient();
                                                        final Gson customGson = gsonBuilder.create();
                                                        // Rewrites the raw body before parsing: each "[]"
                                                        // becomes "{}", each occurrence of the text false
                                                        // becomes "{}", and "data":"" becomes "data":{}. For
                                                        // example {"data":"","roles":[]} turns into
                                                        // {"data":{},"roles":{}}, so fields that may be
                                                        // empty come in as objects. The rewritten text is
                                                        // also what gets stored in the database.
                                                        final String responseJson = response.body().string().replaceAll("\\[\\]", "{}").replaceAll("false", "{}").replaceAll("\"data\":\"\"", "\"data\":{}");
                                                        final RegisterResponse registerResponse = customGson.fromJson(responseJson, RegisterResponse.class);
                                                        // Defaults stored when the profile lacks these
                                                        // values: no booking ("No"), target scores "0", and
                                                        // empty name, phone, exam date and country code.
                                                        String fullName = "";
                                                        String mobile = "";

                                                        String examDate = "";
                                                        String bookedStatus = "No";
                                                        String targetMath = "0";
                                                        String targetReading = "0";
                                                        String country_code = "";
                                                        try {
                                                            // Takes the first value of the first-name list and
                                                            // appends a space and the first last-name value, for
                                                            // example "Ana" and "Lee" give "Ana Lee". With no
                                                            // last name the result is "Ana " with a trailing
                                                            // space, and with no first name it stays "".
                                                            fullName = registerResponse.getUser().getFieldFirstname().getUnd().get(0).getValue();
                                                            fullName = fullName + " ";
                                                            try {
                                                                fullName += registerResponse.getUser().getFieldLastname().getUnd().get(0).getValue();
                                                            } catch (Exception e) {

                                                            }
                                                        } catch (Exception e) {

                                                        }
                                                        UtilOps utilOps = new UtilOps();
                                                        // The signup event is logged before any preferences
                                                        // are written; if the response has no user, the
                                                        // exception skips everything below to the outer
                                                        // catch, and then only the dialog is dismissed.
                                                        log(registerResponse.getUser().getUid(), fullName, registerResponse.getUser().getMail(), "Facebook");

                                                        //Delete the offline data if the userid saved in preferences is different

                                                        String prevuserid = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);
                                                        // A different uid stored from an earlier login
                                                        // triggers clear_credentials before the new user's
                                                        // details are saved; a missing previous uid leaves
                                                        // stored data as it is.
                                                        if (prevuserid != null && !prevuserid.equals(registerResponse.getUser().getUid())) {
                                                            utilOps.clear_credentials(getActivity(), true, false);
                                                        }
                                                        //store user details
                                                        utilOps.setSharedPreferenceForSession(getActivity(), registerResponse.getSessid(), registerResponse.getSessionName());
                                                        utilOps.setSharedPreferenceForUserDetails(fullName, getActivity(), registerResponse.getUser().getUid(), fb_picture);

                                                        utilOps.setSharedPreferenceDrupalKey(getActivity(), registerResponse.getUser().getUid());

                                                        try {
                                                            // The geoip country code is a first guess; a country
                                                            // code from the user's first phone number, if
                                                            // present, replaces it below.
                                                            country_code = registerResponse.getUser().getData().getGeoipLocation().getCountryCode();
                                                        } catch (Exception e) {
                                                        }

                                                        // Stays false if an exception interrupts the profile
                                                        // branches, so the fallback below still stores a row
                                                        // and opens the first visit flow.
                                                        boolean stored = false;
                                                        try {
                                                            if (registerResponse.getUser().getUserProfile() != null) {
                                                                User user = registerResponse.getUser();
                                                                // Converts the profile object to a Gson tree so
                                                                // nested keys such as data.common.phone_numbers can
                                                                // be walked by name.
                                                                JsonObject jsonObject = customGson.toJsonTree(user.getUserProfile()).getAsJsonObject();
                                                                try {
                                                                    // Reads the first phone entry; an empty phone_number
                                                                    // string leaves mobile empty, and any missing key
                                                                    // along the path also resets mobile to "" while
                                                                    // keeping whatever country code was already set.
                                                                    country_code = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                                    if (!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                                                        mobile = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                                    else
                                                                        mobile = "";
                                                                } catch (Exception e) {
                                                                    mobile = "";
                                                                }

                                                                // The cast succeeds only when the profile object is
                                                                // a LinkedTreeMap; any other type throws, the catch
                                                                // below swallows it and the stored-flag fallback
                                                                // takes over.
                                                                LinkedTreeMap data = (LinkedTreeMap) ((LinkedTreeMap) user.getUserProfile()).get("data");
                                                                // A non-null SAT entry counts as an existing exam
                                                                // profile; only the first element of exam_profiles
                                                                // is read.
                                                                if (data.get("SAT") != null) {
                                                                    JsonArray examProfile = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles");
                                                                    // If any of these keys is missing the exception
                                                                    // leaves the branch with the values read so far, for
                                                                    // example a reading target without a math target,
                                                                    // and the fallback stores them with the first visit
                                                                    // flow.
                                                                    targetReading = examProfile.get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("ReadingAndWriting").getAsString();
                                                                    targetMath = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("Math").getAsString();
                                                                    targetMath = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("Math").getAsString();
                                                                    examDate = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("exam_date").getAsString();
                                                                    bookedStatus = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("booked_status").getAsString();
                                                                    // Reads the phone data again; a failure keeps the
                                                                    // values already set above.
                                                                    try {
                                                                        country_code = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                                        if (!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                                                            mobile = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                                    } catch (Exception stx) {
                                                                    }
                                                                    // Stores the user row, including the whole rewritten
                                                                    // response JSON, before switching screens.
                                                                    new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                                                    Intent i = new Intent(getActivity(), HomeActivity.class);
                                                                    i.putExtra("first_time", false);
                                                                    // Marks the first-time flag false in preferences as
                                                                    // well as in the intent extra, since this user
                                                                    // already has an exam profile.
                                                                    utilOps.setSharedPreferenceForActivityState(Config.USER_FIRST_TIME_FLAG, getActivity(), false);
                                                                    startActivity(i);
                                                                    // Finishing the host activity removes the signup
                                                                    // screen, so back does not return to it.
                                                                    getActivity().finish();
                                                                    stored = true;
                                                                } else {
                                                                    // A profile without an SAT entry still gets its row
                                                                    // stored, but the user is sent through the first
                                                                    // visit flow.
                                                                    new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                                                    Intent i = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                                    startActivity(i);
                                                                    getActivity().finish();
                                                                    stored = true;
                                                                }
                                                            } else {
                                                                // No profile at all: the default values are stored
                                                                // and the first visit flow opens.
                                                                new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                                                Intent i = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                                startActivity(i);
                                                                getActivity().finish();
                                                                stored = true;
                                                            }
                                                        } catch (Exception e) {

                                                        }
                                                        // Fall back to the first visit flow with whatever profile data was read
                                                        if (!stored) {
                                                            // Runs only when the code above threw before setting
                                                            // stored; its own failures are swallowed.
                                                            try {
                                                                new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                                                Intent i = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                                startActivity(i);
                                                                getActivity().finish();
                                                            } catch (Exception e) {

                                                            }
                                                        }

                                                    } catch (Exception ex) {
                                                    }
                                                } catch (Exception e) {

                                                }
                                                // Reached after the success path whether or not the
                                                // parsing above threw.
                                                progressDialog.dismiss();
                                            } else if (response.code() == 406) {
                                                // On 406 the local session is logged out and the
                                                // whole Facebook login is started again; the
                                                // progress dialog stays shown for the new attempt.
                                                UtilOps utilOps = new UtilOps();
                                                utilOps.logout(getActivity(), false);
                                                doFbSignup();
                                            } else {
                                                // Whitelist.none removes all HTML tags from the HTTP
                                                // status message before it is shown, for example
                                                // "<b>Bad</b> Request" becomes "Bad Request".
                                                Whitelist whitelist = Whitelist.none();
                                                String message = Jsoup.clean(response.raw().message(), whitelist);
                                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            // A network failure only dismisses the dialog, with no
                                            // message to the user.
                                            progressDialog.dismiss();

                                        }
                                    });

                                } catch (JSONException e) {

                                }
                            }



                        });

                // Asks the Graph API only for the fields read in onCompleted.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancelling closes the dialog and leaves the user on this screen.
                Toast.makeText(getActivity(), "Facebook Login Cancelled", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getActivity(), "Facebook Error", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
        // Runs right after the login activity is requested and the callback registered, before any
        // result can come back through onActivityResult.
        LoginManager.getInstance().logOut();
    }

    /**
     * Validates the form and, when every field is valid and the device is online, sends a form
     * register request. Success shows a confirmation dialog that leads to LoginFragment; it does
     * not sign the user in. Each exit path dismisses the progress dialog shown by the submit
     * button.
     */
    private void doFormsignup() {
        // Names are trimmed, so " Ana " becomes "Ana" and a name of only spaces counts as empty;
        // email and password are used as typed.
        fname = input_fname.getText().toString().trim();
        lname = input_lname.getText().toString().trim();
        email = input_email.getText().toString();
        password = input_password.getText().toString();

        //listen to the text change events of the edit text boxes
        input_fname.addTextChangedListener(this);
        // The watchers are attached here and not in onCreateView, so live per-field checks only
        // start after the first submit press.
        input_lname.addTextChangedListener(this);
        input_email.addTextChangedListener(this);
        input_password.addTextChangedListener(this);
        //check if inputs are valid
        Boolean iseverythingvalid = validate_input(fname, lname, email, password);
        //submit data if validation is successful
        if (iseverythingvalid) {
            // The same UtilOps instance is captured by the response callback to store the uid key.
            final UtilOps utilOps = new UtilOps();
            isConnected = utilOps.checkConnection();
            if (isConnected) {
                if (fname.isEmpty() || lname.isEmpty() || email.isEmpty() || password.isEmpty()) {
                    progressDialog.dismiss();
                } else {
                    // The request takes both names, the email, the password and the form type
                    // constant.
                    RegisterRequest registerRequest = new RegisterRequest(fname, lname, email, password, Config.type_form);
                    ApiInterface apiInterface = ApiClient.getClient(getActivity()).create(ApiInterface.class);
                    apiInterface.register(registerRequest).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Any other status shows the server's status message as a toast; in
                            // both cases the dialog is dismissed after the branch.
                            if (response.code() == Config.SUCCESS) {
                                try {


                                    try {
                                        Log.e("SignupDebug", "The App response is " + response.body().toString());
                                        final GsonBuilder gsonBuilder = new GsonBuilder();
                                        gsonBuilder.setLenient();
                                        final Gson customGson = gsonBuilder.create();
                                        // Same rewrite as the social flows: "[]", each occurrence
                                        // of the text false and an empty "data" string all become
                                        // "{}".
                                        String responseJson = response.body().string().replaceAll("\\[\\]", "{}").replaceAll("false", "{}").replaceAll("\"data\":\"\"", "\"data\":{}");
                                        RegisterResponse registerResponse = customGson.fromJson(responseJson, RegisterResponse.class);
                                        // Only the uid key is saved; no session, user details or
                                        // database row are stored in this flow.
                                        utilOps.setSharedPreferenceDrupalKey(getActivity(), registerResponse.getUser().getUid());
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                        View v = inflater.inflate(R.layout.dialog_signup_response, null);
                                        builder.setView(v);
                                        TextView tv = (TextView) v.findViewById(R.id.dialog_signup_response_tv);
                                        // Appends the submitted email to the dialog's preset text,
                                        // separated by one space.
                                        tv.setText(tv.getText() + " " + email);
                                        // Not cancelable, so only the OK button closes the dialog.
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // OK adds a LoginFragment to the activity's
                                                // container on top of this fragment instead of
                                                // replacing it.
                                                Fragment loginFragment = new LoginFragment();
                                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                                fragmentTransaction.add(R.id.activity_login_signup_fl, loginFragment);
                                                fragmentTransaction.commit();
                                            }
                                        });
                                        AlertDialog dialog = builder.create();
                                        dialog.show();


                                    } catch (Exception ex) {

                                    }

                                } catch (Exception e) {

                                }
                            } else {

                                Whitelist whitelist = Whitelist.none();

                                // Tags are stripped from the status message before it is shown, as
                                // in the social flows.
                                String message = Jsoup.clean(response.raw().message(), whitelist);
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

                            }
                            // Runs after both the success and the error branch of this response.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure only dismisses the dialog.
                            progressDialog.dismiss();
                        }
                    });

                }

            } else {
                // Offline: the request is not sent and the user sees the no-internet message.
                progressDialog.dismiss();
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

        } else {
            // Validation failed; the field errors and disabled button from validate_input are what
            // the user sees.
            progressDialog.dismiss();
        }


    }

    /**
     * Starts Google sign-in by reusing a connected client or building a new one, then launches the
     * sign-in intent with Config.RC_SIGN_IN. The result is handled in onActivityResult, which
     * makes the register call. When offline it dismisses the dialog and shows the no-internet
     * message.
     */
    private void doGoogleSignup() {

        isConnected = new UtilOps().checkConnection();
        if (isConnected) {

            //Build google signIn options
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            //init the google api client if it isn't connected yet
            if (googleApiClient == null || !googleApiClient.isConnected()) {
                // enableAutoManage ties the client's connection to the host activity's lifecycle;
                // the empty listener means connection failures produce no visible reaction here.
                GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(getActivity());
                apiClientBuilder.enableAutoManage(getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                    }
                });
                // The sign-in options request the user's email, which the register request later
                // sends.
                apiClientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
                // Stored in the field so onActivityResult and the lifecycle methods can sign out
                // and release it.
                googleApiClient = apiClientBuilder.build();
            }
            //send google signIn request
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), Config.RC_SIGN_IN);
        } else {
            // Nothing is launched when offline, so onActivityResult is never reached for this
            // attempt.
            progressDialog.dismiss();
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks all four inputs so every failing field shows its error at once, and returns true only
     * if all pass. The email must match the platform email pattern and the other three must be
     * non-empty. For example "ana@" with an empty last name sets two errors, disables the submit
     * button and returns false.
     */
    private Boolean validate_input(String fname, String lname, String email, String password) {
        // Computes the overall result up front; each failing check below also forces it to false
        // and marks its field.
        Boolean eligibility_criteria = Patterns.EMAIL_ADDRESS.matcher(email).matches() && password.length() > 0 && fname.length() > 0 && lname.length() > 0;
        //Check email
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Any failed check disables the submit button; afterTextChanged can enable it again
            // once a field is edited.
            input_email.setError(getResources().getString(R.string.invalid_email));
            fragment_signup_btn.setEnabled(false);
            eligibility_criteria = false;
        }

        //Check First name
        if (!(fname.length() > 0)) {
            // Both name fields use the same no_user_name message.
            input_fname.setError(getResources().getString(R.string.no_user_name));
            fragment_signup_btn.setEnabled(false);
            eligibility_criteria = false;
        }
        //Check Last name
        if (!(lname.length() > 0)) {
            input_lname.setError(getResources().getString(R.string.no_user_name));
            fragment_signup_btn.setEnabled(false);
            eligibility_criteria = false;
        }

        //Check password
        if (password.length() == 0) {
            // Only an empty password fails; there is no length or content rule.
            input_password.setError(getResources().getString(R.string.no_pwd));
            fragment_signup_btn.setEnabled(false);
            eligibility_criteria = false;
        }
        return eligibility_criteria;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Matches the changed text to a field by comparing its hash code with each field's current
     * text, checked in the order first name, last name, email, password, and the first match
     * decides. Only the edited field is checked, so the button's enabled state reflects that field
     * alone; for example a valid email enables the button even if a name field is still empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (input_fname.getText().hashCode() == s.hashCode()) {
            if (s.length() > 0) {
                fragment_signup_btn.setEnabled(true);
            } else {
                input_fname.setError(getResources().getString(R.string.no_user_name));
                fragment_signup_btn.setEnabled(false);
            }

        } else if (input_lname.getText().hashCode() == s.hashCode()) {
            if (s.length() > 0) {
                fragment_signup_btn.setEnabled(true);
            } else {
                input_lname.setError(getResources().getString(R.string.no_user_name));
                fragment_signup_btn.setEnabled(false);
            }

        } else if (input_email.getText().hashCode() == s.hashCode()) {
            // Email is checked in two stages: empty shows no_email, and text that does not fully
            // match the pattern, such as "ana@", shows invalid_email.
            if (s.length() > 0) {
                if (Patterns.EMAIL_ADDRESS.matcher(input_email.getText().toString()).matches()) {
                    fragment_signup_btn.setEnabled(true);
                } else {
                    input_email.setError(getResources().getString(R.string.invalid_email));
                    fragment_signup_btn.setEnabled(false);
                }
            } else {
                input_email.setError(getResources().getString(R.string.no_email));
                fragment_signup_btn.setEnabled(false);
            }
        } else if (input_password.getText().hashCode() == s.hashCode()) {
            if (s.length() > 0) {
                fragment_signup_btn.setEnabled(true);
            } else {
                input_password.setError(getResources().getString(R.string.no_pwd));
                fragment_signup_btn.setEnabled(false);
            }

        }
    }

    public void log(String id, String name, String emailid, String type) {
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        UtilOps utilOps = new UtilOps();
        String datetime = utilOps.getNow();
        JSONArray tabled_data = new JSONArray();
        tabled_data.put(id);
        tabled_data.put(name);
        tabled_data.put(emailid);
        tabled_data.put(datetime);
        tabled_data.put(type);
        tabled_data.put(android_id);
        //log signup event
        new DatabaseHandler(getActivity()).log_insert(Config.LOG_TABLE_NAME, tabled_data.toString(), Config.NOT_SYNCHED, "Signup");
        utilOps.sendDataToSpreadSheet(getActivity());
    }

    /**
     * Forwards every result to the Facebook callbackManager first, then handles the Google sign-in
     * result when the request code is Config.RC_SIGN_IN. A successful sign-in sends a register
     * request with the account's name and email, and the response is handled like the Facebook
     * one, with "Google" as the logged type and the account's photo URL as the picture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Calling super keeps the result flowing to the fragment's parent handling before this
        // fragment acts on it.
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login result reaches its registered callback only through this forwarding.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.RC_SIGN_IN) {

            // Reads the sign-in outcome from the returned intent; a cancelled or failed sign-in
            // gives an unsuccessful result.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                // Signed in successfully;
                GoogleSignInAccount acct = result.getSignInAccount();

                // Releases the client once the account is read; the register call below needs only
                // the account data, not the client.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(googleApiClient);
                    googleApiClient.stopAutoManage(getActivity());
                    googleApiClient.disconnect();
                }
                // Passes null name and email if no account came back; the second argument is an
                // empty string and the type is the Google constant.
                SocialNetworkRequest registerRequest = new SocialNetworkRequest((acct != null ? acct.getDisplayName() : null), "", (acct != null ? acct.getEmail() : null), Config.type_google);
                ApiInterface apiInterface = ApiClient.getClient(getActivity()).create(ApiInterface.class);
                apiInterface.register(registerRequest).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == Config.SUCCESS) {
                            try {
                                try {
                                    Log.e("SignupDebug", "The App response is " + response.body().toString());
                                    final GsonBuilder gsonBuilder = new GsonBuilder();
                                    gsonBuilder.setLenient();
                                    final Gson customGson = gsonBuilder.create();
                                    // Same rewrite as the other flows: "[]", each occurrence of
                                    // the text false and an empty "data" string all become "{}"
                                    // before parsing and storage.
                                    final String responseJson = response.body().string().replaceAll("\\[\\]", "{}").replaceAll("false", "{}").replaceAll("\"data\":\"\"", "\"data\":{}");
                                    final RegisterResponse registerResponse = customGson.fromJson(responseJson, RegisterResponse.class);
                                    String fullName = "";
                                    String mobile = "";

                                    String examDate = "";
                                    String bookedStatus = "No";
                                    String targetMath = "0";
                                    String targetReading = "0";
                                    String country_code = "";
                                    try {
                                        // Builds "First Last" from the first values of the name
                                        // lists, with a trailing space when only a first name
                                        // exists and "" when there is none.
                                        fullName = registerResponse.getUser().getFieldFirstname().getUnd().get(0).getValue();
                                        fullName = fullName + " ";
                                        try {
                                            fullName += registerResponse.getUser().getFieldLastname().getUnd().get(0).getValue();
                                        } catch (Exception e) {

                                        }
                                    } catch (Exception e) {

                                    }

                                    UtilOps utilOps = new UtilOps();
                                    // The event is logged before preferences are written; a
                                    // response without a user skips the rest of this block and
                                    // reaches the dismissal below.
                                    log(registerResponse.getUser().getUid(), fullName, registerResponse.getUser().getMail(), "Google");
                                    //Delete the offline data if the userid saved in preferences is different

                                    String prevuserid = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);
                                    // A different uid stored from an earlier login is cleared
                                    // first, so the new user's data does not mix with it.
                                    if (prevuserid != null && !prevuserid.equals(registerResponse.getUser().getUid())) {
                                        utilOps.clear_credentials(getActivity(), true, false);
                                    }
                                    //store user details
                                    utilOps.setSharedPreferenceForSession(getActivity(), registerResponse.getSessid(), registerResponse.getSessionName());
                                    // The picture is the Google account's photo URL, or an empty
                                    // string when the account has none.
                                    utilOps.setSharedPreferenceForUserDetails(fullName, getActivity(), registerResponse.getUser().getUid(), (acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : ""));
                                    utilOps.setSharedPreferenceDrupalKey(getActivity(),registerResponse.getUser().getUid());
                                    try {
                                        // Geoip country code first; a phone entry's country code
                                        // replaces it below when present.
                                        country_code = registerResponse.getUser().getData().getGeoipLocation().getCountryCode();
                                    } catch (Exception e) {
                                    }
                                    // Stays false if parsing is interrupted, so the fallback below
                                    // still stores a row and opens the first visit flow.
                                    boolean stored = false;
                                    try {
                                        if (registerResponse.getUser().getUserProfile() != null) {
                                            User user = registerResponse.getUser();
                                            // A Gson tree of the profile, used to walk nested keys
                                            // by name.
                                            JsonObject jsonObject = customGson.toJsonTree(user.getUserProfile()).getAsJsonObject();
                                            try {
                                                // Reads the first phone entry; an empty phone_number
                                                // or any missing key leaves mobile as "".
                                                country_code = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                if (!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                                    mobile = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                else
                                                    mobile = "";
                                            } catch (Exception e) {
                                                mobile = "";
                                            }

                                            // The cast holds only if the profile is a
                                            // LinkedTreeMap; otherwise the exception goes to the
                                            // catch and the fallback runs.
                                            LinkedTreeMap data = (LinkedTreeMap) ((LinkedTreeMap) user.getUserProfile()).get("data");
                                            // An SAT entry means the user already has an exam
                                            // profile, so the home screen opens instead of the
                                            // first visit flow.
                                            if (data.get("SAT") != null) {
                                                JsonArray examProfile = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles");
                                                // Missing target, date or booking keys throw out of
                                                // the branch, and the fallback stores whatever
                                                // values were read before the failure.
                                                targetReading = examProfile.get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("ReadingAndWriting").getAsString();
                                                targetMath = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("Math").getAsString();
                                                examDate = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("exam_date").getAsString();
                                                bookedStatus = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("booked_status").getAsString();
                                                try {
                                                    country_code = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                    if (!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                                        mobile = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                } catch (Exception stx) {
                                                }
                                                // The row includes the rewritten response JSON, and
                                                // it is written before the next screen opens.
                                                new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                                Intent i = new Intent(getActivity(), HomeActivity.class);
                                                i.putExtra("first_time", false);
                                                // The first-time flag is saved as false alongside
                                                // the intent extra.
                                                utilOps.setSharedPreferenceForActivityState(Config.USER_FIRST_TIME_FLAG, getActivity(), false);
                                                startActivity(i);
                                                getActivity().finish();
                                                stored = true;
                                            } else {
                                                // A profile without an SAT entry sends the user to
                                                // the first visit flow after storing the row.
                                                new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                                Intent i = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                startActivity(i);
                                                getActivity().finish();
                                                stored = true;
                                            }
                                        } else {
                                            // No profile at all: defaults are stored and the first
                                            // visit flow opens.
                                            new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                            Intent i = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                            startActivity(i);
                                            getActivity().finish();
                                            stored = true;
                                        }
                                    } catch (Exception e) {

                                    }
                                    // Fall back to the first visit flow with whatever profile data was read
                                    if (!stored) {
                                        try {
                                            // Runs only when an exception prevented both branches
                                            // above from completing; its own failures are
                                            // swallowed.
                                            new DatabaseHandler(getActivity()).user_insert_db(Config.USER_TABLE_NAME, registerResponse.getUser().getUid(), registerResponse.getUser().getMail(), fullName, mobile, bookedStatus, examDate, responseJson, targetReading, targetMath, "", country_code);
                                            Intent i = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                            startActivity(i);
                                            getActivity().finish();
                                        } catch (Exception e) {

                                        }
                                    }

                                } catch (Exception ex) {
                                }
                            } catch (Exception e) {

                            }
                            // Dismisses the dialog after the success path, whether or not parsing
                            // threw.
                            progressDialog.dismiss();
                        } else if (response.code() == 406) {
                            // On 406 the local session is logged out and Google sign-in is started
                            // again, which launches the sign-in intent once more; the dialog stays
                            // shown.
                            UtilOps utilOps = new UtilOps();
                            utilOps.logout(getActivity(), false);
                            doGoogleSignup();
                        } else {
                            // The status message is stripped of all HTML tags before it is shown.
                            Whitelist whitelist = Whitelist.none();
                            String message = Jsoup.clean(response.raw().message(), whitelist);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only dismisses the dialog.
                        progressDialog.dismiss();

                    }
                });

            } else {
                // An unsuccessful or cancelled sign-in dismisses the dialog without a message.
                progressDialog.dismiss();
            }
            // After a successful sign-in the client was already disconnected above; this signs out
            // a client that is still connected.
            if (googleApiClient != null && googleApiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleApiClient);
            }
        }
    }


    /**
     * Inflates the layout, binds the fields and buttons, applies the app typeface and creates the
     * shared progress dialog and Facebook callbackManager before any button can be pressed. Each
     * signup button shows the dialog and then starts its flow. The inflater is kept for dialogs
     * built later.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.inflater = inflater;
        View v = inflater.inflate(R.layout.fragment_signup, container, false);
        input_fname = (EditText) v.findViewById(R.id.input_fname);
        input_lname = (EditText) v.findViewById(R.id.input_lname);
        // Next moves focus on from the last name and email fields, and Done on the password field
        // closes the keyboard action chain.
        input_lname.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        input_email = (EditText) v.findViewById(R.id.input_email);
        input_email.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        why_signup= (TextView) v.findViewById(R.id.txt_why_signup);
        input_password = (EditText) v.findViewById(R.id.input_password);
        input_password.setImeOptions(EditorInfo.IME_ACTION_DONE);
        fragment_signup_input_fname = (TextInputLayout) v.findViewById(R.id.fragment_signup_input_fname);
        fragment_signup_input_email = (TextInputLayout) v.findViewById(R.id.fragment_signup_input_email);
        fragment_signup_input_lname = (TextInputLayout) v.findViewById(R.id.fragment_signup_input_lname);
        fragment_signup_input_pwd = (TextInputLayout) v.findViewById(R.id.fragment_signup_input_pwd);

        // One dialog shared by all three flows; because it is not cancelable, the flows' dismiss
        // calls are the only way it closes.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait while we log you in...");
        progressDialog.setCancelable(false);


        UtilOps utilOps = new UtilOps();
        // The same app typeface is applied to each field, its wrapping layout and the terms text.
        input_fname.setTypeface(utilOps.getFontTypeface(getActivity()));
        input_lname.setTypeface(utilOps.getFontTypeface(getActivity()));
        input_email.setTypeface(utilOps.getFontTypeface(getActivity()));
        input_password.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_signup_input_fname.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_signup_input_lname.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_signup_input_email.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_signup_input_pwd.setTypeface(utilOps.getFontTypeface(getActivity()));
        // Must exist before doFbSignup registers on it and before onActivityResult forwards to it.
        callbackManager = CallbackManager.Factory.create();

        fragment_signup_btn_login = (Button) v.findViewById(R.id.fragment_signup_btn_login);
        fragment_signup_btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds LoginFragment to the activity's container on top of this fragment.
                Fragment loginFragment = new LoginFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.activity_login_signup_fl, loginFragment);
                fragmentTransaction.commit();

            }
        });

        fb_btn = (Button) v.findViewById(R.id.fragment_signup_fb_btn);
        fb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the flow starts, so a flow that ends early must
                // dismiss it.
                progressDialog.show();
                doFbSignup();
            }
        });
        Button google_btn = (Button) v.findViewById(R.id.fragement_signup_google_sign_in_btn);
        google_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before Google sign-in; onActivityResult or the offline branch dismisses
                // it.
                progressDialog.show();
                doGoogleSignup();
            }
        });
        fragment_signup_btn = (Button) v.findViewById(R.id.fragment_signup_btn);
        fragment_signup_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show dialog
                progressDialog.show();
                // doFormsignup dismisses the dialog on each of its exit paths, including failed
                // validation.
                doFormsignup();
            }
        });

        fragment_signup_tv_terms = (TextView) v.findViewById(R.id.fragment_signup_tv_terms);
        fragment_signup_tv_terms.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_signup_tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the terms text from Config in a non-cancelable dialog; the OK button's
                // empty handler still closes it, since an AlertDialog button press dismisses the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View dialog_view = inflater.inflate(R.layout.dialog_terms, null);
                builder.setView(dialog_view);
                builder.setCancelable(false);
                TextView tv = (TextView) dialog_view.findViewById(R.id.dialog_terms_tv);
                tv.setText(Config.terms_and_conditions);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        why_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the STEP4 string through CommonDialog.
                CommonDialog commonDialog=new CommonDialog(getActivity());
                commonDialog.alertSetup(getActivity().getResources().getString(R.string.STEP4));
            }
        });

        return v;
    }

    /**
     * Signs out, stops auto-management, disconnects and clears the Google client if it is still
     * connected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //disconnect google api client
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient);
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
            googleApiClient = null;
        }

    }

    /**
     * Releases a connected Google client as in onDestroy, then hides the soft keyboard. If no view
     * has focus, getCurrentFocus returns null and the resulting exception is swallowed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //disconnect google api client
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient);
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        try {
            //hide keypad
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }

    }

    /**
     * Leaving the screen for the Google sign-in activity also pauses it, so a client that has
     * connected by then is signed out and released here, and the field is null when the result
     * comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        //disconnect google api client
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient);
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    /**
     * Disconnects a still-connected client without signing out or clearing the field, and does so
     * before the base class stops.
     */
    @Override
    public void onStop() {
        if (googleApiClient != null && googleApiClient.isConnected())
            googleApiClient.disconnect();
        super.onStop();
    }
}
