/*
 * Signs a user in by email and password, by Facebook or by Google, and offers a password-reset
 * dialog. Each login button shows the shared progress dialog and starts one flow. The Facebook and
 * Google flows first get an identity from the provider and then call the backend register
 * endpoint, while the form flow calls the login endpoint. Every success handler parses the lenient
 * JSON reply, logs the sign-in, replaces the stored session and user details, and saves a user
 * row. It then opens HomeActivity when an SAT exam profile exists, or FirstVisitFlowActivity
 * otherwise.
 */
package com.quaredor.SATPrep.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.quaredor.SATPrep.activity.FirstVisitFlowActivity;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.LoginRequest;
import com.quaredor.SATPrep.model.LoginResponse.LoginResponse;
import com.quaredor.SATPrep.model.RegisterResponse.RegisterResponse;
import com.quaredor.SATPrep.model.ResetPassword;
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
 * Acts as the one TextWatcher for the email, password and reset-email fields, so afterTextChanged
 * must first work out which field changed before it validates it and toggles a button.
 */
public class LoginFragment extends Fragment implements TextWatcher {

    /**
     * Holds the result of the last connectivity check. Each login flow refreshes it before any
     * network call, while doResetPassword uses a local variable of the same name instead.
     */
    Boolean isConnected;
    /**
     * Holds the picture address built by the last Facebook profile request. Only the Facebook flow
     * passes it on with the stored user details; it stays empty when no address could be built.
     */
    String fb_picture="";
    /**
     * Shared blocking spinner, built in onCreateView and not cancelable by the user. Each login
     * button shows it before starting its flow, so every branch that ends a flow, offline and
     * failure paths included, must dismiss it or the screen stays covered.
     */
    ProgressDialog progressDialog;
    /**
     * The reset-email field and its layout are only assigned when the forgot-password dialog is
     * built, so they stay null until that dialog has been opened once.
     */
    EditText dialog_forgot_et_pwd,input_email,input_password;
    TextInputLayout dialog_forgot_til_pwd,fragment_login_input_email,fragment_login_input_pwd;
    Button fragment_login_btn,fragment_login_btn_create_one,google_signin_btn,fb_btn;
    TextView fragment_login_tv_forgot_pwd;
    LayoutInflater layoutInflater;

    //FB
    CallbackManager callbackManager;
    /**
     * Token of the last successful Facebook login, written in onSuccess before the profile request
     * is sent.
     */
    String fb_accessToken;

    /**
     * The forgot-password dialog, rebuilt on each tap of the link. doResetPassword shows it again
     * after a failed reset and closes it after success, and afterTextChanged enables or disables
     * its SUBMIT button.
     */
    AlertDialog alertDialog;

    /**
     * Shared between flows: the form flow, the Facebook profile handler and doResetPassword all
     * write email, and the forgot-password dialog pre-fills from whichever value was written last.
     */
    String email,name,password;

    /**
     * Google client, reused only while it is connected. The pause, stop and destroy callbacks
     * disconnect it, and most of them also null it, after which doGoogleLogin builds a fresh one.
     */
    GoogleApiClient googleApiClient;

    /**
     * Starts a Facebook login when online and registers the callback that turns the Facebook
     * result into a backend registration. Results reach that callback through callbackManager,
     * which onActivityResult feeds. Registration happens on every call, including the offline case
     * and the retry after a 406 reply.
     */
    private void doFbLogin() {

        UtilOps utilOps = new UtilOps();
        isConnected = utilOps.checkConnection();

        if(isConnected){
            // Clears the current Facebook session so the login request below always starts from a
            // logged-out state.
            LoginManager.getInstance().logOut();
            // Asks for email and public profile. Whether the email permission is granted decides
            // if the profile reply below contains an email field.
            LoginManager.getInstance().logInWithReadPermissions(LoginFragment.this, Arrays.asList("email","public_profile"));
        }
        else{
            // Offline: no Facebook callback will fire, so the spinner shown by the button handler
            // is dismissed here.
            progressDialog.dismiss();

            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
        }


        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {


            @Override
            public void onSuccess(LoginResult loginResult) {


                // Kept on the fragment; the profile request below uses the token object from the
                // result directly.
                fb_accessToken = loginResult.getAccessToken().getToken();




                    // Asks Facebook for the signed-in user's own profile using the new token. The
                    // fields parameter set below limits the reply to id, name and email, and
                    // nothing is sent until executeAsync runs.
                    GraphRequest request = GraphRequest.newMeRequest(
                            loginResult.getAccessToken(),
                            new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(JSONObject object, GraphResponse response) {
                                    /* handle the result */
                                    // A failed profile request gives no object
                                    if (object == null) {
                                        Toast.makeText(getActivity(), "Facebook login Error", Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                        return;
                                    }

                                    try {

                                        // Uses the email from the profile reply when the user
                                        // granted that permission.
                                        email = object.getString("email");


                                    } catch (Exception e) {

                                        try {
                                            email = object.getString("id")+"@facebook.com";
                                        }
                                        catch (JSONException e1){
                                            return;
                                        }

                                    }

                                    try {

                                        name = object.getString("name");
                                    } catch (Exception e) {
                                        name = email.split("@")[0];

                                    }

                                    try {

                                        // Builds the large profile-picture address from the
                                        // Facebook id. A malformed URL leaves fb_picture
                                        // unchanged, while a missing id ends the handler before
                                        // registration.
                                        URL profile_pic = new URL("http://graph.facebook.com/" + object.getString("id") + "/picture?type=large");


                                        fb_picture = profile_pic.toString();
                                    } catch (MalformedURLException e) {


                                    }catch (JSONException e1){
                                        return;
                                    }

                                    // Registers the Facebook identity with the backend, passing an
                                    // empty second argument and the Facebook type constant. The
                                    // Google flow calls the same endpoint with its own type
                                    // constant.
                                    SocialNetworkRequest socialNetworkRequest = new SocialNetworkRequest(name,"", email, Config.type_fb);

                                    Call<ResponseBody> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).register(socialNetworkRequest);
                                    call.enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                            // Only the Config.SUCCESS status is parsed. Every
                                            // other status goes to the 406 retry or to an error
                                            // toast below.
                                            if (response.code() == Config.SUCCESS) {


                                                try {

                                                    RegisterResponse user_data;
                                                    String country, phone_no, tvr_score, math_score, first_name, last_name, final_name;
                                                    UtilOps utilOps = new UtilOps();


                                                    GsonBuilder gsonBuilder = new GsonBuilder();
                                                    // Lenient parsing lets Gson accept the reply after
                                                    // the text replacements on the next line.
                                                    gsonBuilder.setLenient();
                                                    Gson gson = gsonBuilder.create();
                                                    // Normalizes the reply before parsing: every []
                                                    // becomes {}, every occurrence of the text false
                                                    // becomes {}, and "data":"" becomes "data":{}. For
                                                    // example "x":[] turns into "x":{}. Values that
                                                    // arrive as an empty array, false or an empty string
                                                    // therefore reach Gson as an empty object. This
                                                    // normalized text is also what is saved in the user
                                                    // row.
                                                    String response_json = response.body().string().replaceAll("\\[\\]", "{}").replaceAll("false", "{}").replaceAll("\"data\":\"\"", "\"data\":{}");
                                                    user_data = gson.fromJson(response_json, RegisterResponse.class);

                                                    final_name = "";

                                                    // Builds "First Last" from the first entry of each
                                                    // name list. If only the last name is missing the
                                                    // result keeps a trailing space ("Sam "); if the
                                                    // first name is missing it stays empty.
                                                    try {
                                                        first_name = user_data.getUser().getFieldFirstname().getUnd().get(0).getValue();

                                                        final_name = first_name + " ";
                                                        last_name = user_data.getUser().getFieldLastname().getUnd().get(0).getValue();
                                                        final_name = final_name + last_name;
                                                    } catch (Exception e) {

                                                    }

                                                    // Records this Facebook sign-in in the local log
                                                    // table before any preference or database writes are
                                                    // made.
                                                    log(user_data.getUser().getUid(), final_name, user_data.getUser().getMail(), "Facebook");

                                                    String stored_uid = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);


                                                    // A stored uid that differs from the new one means
                                                    // another account is signing in on this device, so
                                                    // the stored credentials are cleared before the new
                                                    // session is written. A null stored uid or the same
                                                    // uid skips the clearing.
                                                    if (stored_uid != null && !stored_uid.equals(user_data.getUser().getUid())) {
                                                        utilOps.clear_credentials(getActivity(), true, false);


                                                    }
                                                    // Stores the backend session id and name, then the
                                                    // built name, uid and Facebook picture, then the uid
                                                    // again through the key setter.
                                                    utilOps.setSharedPreferenceForSession(getActivity(), user_data.getSessid(), user_data.getSessionName());
                                                    utilOps.setSharedPreferenceForUserDetails(final_name, getActivity(), user_data.getUser().getUid(), fb_picture);
                                                    utilOps.setSharedPreferenceDrupalKey(getActivity(), user_data.getUser().getUid());
                                                    DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());

                                                    try {
                                                        // The starting country comes from the backend's
                                                        // geo-IP location and falls back to empty. A phone
                                                        // entry in the profile overrides it below.
                                                        country = user_data.getUser().getData().getGeoipLocation().getCountryCode();
                                                    } catch (Exception e) {
                                                        country = "";
                                                    }
                                                    // Defaults kept when the profile holds no SAT data:
                                                    // no phone, zero target scores, no exam date, and
                                                    // not booked.
                                                    phone_no = "";
                                                    tvr_score = "0";
                                                    math_score = "0";
                                                    String exam_date = "";
                                                    String booked_status = "No";

                                                    try {

                                                        // The profile decides the next screen. With SAT data
                                                        // the user goes to the home screen; without SAT
                                                        // data, or with no profile at all, the user goes to
                                                        // the first-visit flow.
                                                        if (user_data.getUser().getUserProfile() != null) {

                                                            // Turns the untyped profile that Gson produced into
                                                            // a JsonObject, so the nested paths below can be
                                                            // walked step by step.
                                                            JsonObject jsonObject = gson.toJsonTree(user_data.getUser().getUserProfile()).getAsJsonObject();


                                                            try {

                                                                // Reads the country code and phone from
                                                                // data.common.phone_numbers[0]. A blank phone number
                                                                // is not copied, and a missing step throws into the
                                                                // empty catch, keeping the earlier values.
                                                                country = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                                if(!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                                                {
                                                                    phone_no = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                                }
                                                            } catch (Exception e) {

                                                            }


                                                            // Checks for data.SAT on the raw map. If the profile
                                                            // or its data entry is missing or not a map, the
                                                            // exception hands control to the first-visit
                                                            // fallback at the end of this block.
                                                            if (((LinkedTreeMap) ((LinkedTreeMap) user_data.getUser().getUserProfile()).get("data")).get("SAT") != null) {

                                                                // Target scores, exam date and booking status all
                                                                // come from the first exam profile under data.SAT.
                                                                // If a later lookup throws, the fallback stores what
                                                                // was read so far, for example a Reading and Writing
                                                                // score alongside the default Math score of "0".
                                                                tvr_score = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("ReadingAndWriting").getAsString();

                                                                math_score = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("Math").getAsString();

                                                                exam_date = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("exam_date").getAsString();

                                                                booked_status = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("booked_status").getAsString();

                                                                try {
                                                                    // Repeats the phone lookup from above before the row
                                                                    // is written on the SAT path.
                                                                    country = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                                    if(!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                                                    {
                                                                        phone_no = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                                    }
                                                                } catch (Exception e) {

                                                                }

                                                                // Writes the user row with everything read plus the
                                                                // normalized reply text. The same argument order,
                                                                // including the empty string before country, is used
                                                                // in every insert of this file.
                                                                databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score,"", country);

                                                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                                                // Marks the user as returning, both in the intent
                                                                // extra and in the stored first-time flag.
                                                                intent.putExtra("first_time", false);
                                                                //Set unsigned user flag
                                                                utilOps.setSharedPreferenceForActivityState(Config.USER_FIRST_TIME_FLAG, getActivity(), false);
                                                                startActivity(intent);
                                                                // Finishing the hosting activity keeps the back
                                                                // button from returning to the login screen.
                                                                getActivity().finish();


                                                            } else {

                                                                // No SAT data: the scores are reset to "0" and the
                                                                // row is stored as not booked with no exam date.
                                                                tvr_score = "0";
                                                                math_score = "0";
                                                                //No score found.
                                                                databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, "No", "", response_json, tvr_score, math_score, "", country);


                                                                Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                                startActivity(intent);
                                                                getActivity().finish();

                                                            }

                                                        } else {

                                                            // No profile at all: every profile-derived value is
                                                            // reset to its default, and only the geo-IP country
                                                            // is kept.
                                                            tvr_score = "0";
                                                            math_score = "0";
                                                            phone_no = "";
                                                            exam_date = "";
                                                            booked_status="No";
                                                            //No score found.
                                                            databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score, "", country);


                                                            Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                            startActivity(intent);
                                                            getActivity().finish();

                                                        }


                                                    } catch (Exception e) {
                                                        // Incomplete profile: store what was read and continue with the first-visit flow
                                                        try {
                                                            // If the insert or the screen change itself throws
                                                            // here, that exception is ignored too, and only the
                                                            // spinner dismissal below runs.
                                                            databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score, "", country);

                                                            Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                            startActivity(intent);
                                                            getActivity().finish();
                                                        } catch (Exception e1) {

                                                        }
                                                    }
                                                } catch (Exception e) {



                                                }

                                                // Runs after every outcome of the success branch,
                                                // including a parse failure swallowed by the outer
                                                // catch.
                                                progressDialog.dismiss();
                                            } else {


                                                // Status 406 causes a local logout followed by a
                                                // full retry of this flow, which opens the Facebook
                                                // login again while the spinner stays up.
                                                if (response.code() == 406) {
                                                    //Log out and then make api call
                                                    new UtilOps().logout(getActivity(), false);

                                                    doFbLogin();
                                                } else {
                                                    // Strips every HTML tag from the HTTP reason phrase
                                                    // before showing it in a toast.
                                                    Whitelist whitelist = Whitelist.none();
                                                    String message = Jsoup.clean(response.raw().message(), whitelist);
                                                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                                    progressDialog.dismiss();


                                                }

                                            }


                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            // A network failure only dismisses the spinner; no
                                            // message is shown.
                                            progressDialog.dismiss();

                                        }
                                    });
                                }
                            });

                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email");
                    request.setParameters(parameters);
                    request.executeAsync();

                }


            @Override
            public void onCancel() {

                // A cancelled Facebook login shows a short toast and releases the spinner.
                Toast.makeText(getActivity(), "Facebook Login Cancelled", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }

            @Override
            public void onError(FacebookException exception) {
                // A Facebook error shows a short toast and releases the spinner; the exception
                // details are not shown.
                Toast.makeText(getActivity(), "Facebook login Error", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });

    }
    /**
     * Reads both fields into the shared email and password and turns on live validation. Only when
     * the input is valid and the device is online does it post the credentials to the login
     * endpoint. The reply is handled like the social flows, except that country starts empty
     * instead of coming from geo-IP. The stored details use the backend name field and no picture,
     * and a reply without a profile saves an empty phone and country.
     */
    private void doFormLogin(){

        email = input_email.getText().toString();
        password = input_password.getText().toString();

        // Live validation starts only with the first login attempt. Each later attempt adds the
        // fragment as a listener again.
        input_email.addTextChangedListener(this);
        input_password.addTextChangedListener(this);

         /*
                    Validate Credentials
                */

        if(validate_input(email,password)) {

            // Connectivity is checked only after validation passes, so invalid input never
            // triggers the offline toast.
            UtilOps utilOps = new UtilOps();
            isConnected = utilOps.checkConnection();

            if(isConnected) {
                if (!email.isEmpty() && !password.isEmpty()) {
                    LoginRequest loginRequest = new LoginRequest(email, password);
                    Call<ResponseBody> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).login(loginRequest);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            // Only the Config.SUCCESS status is parsed here; other statuses go to
                            // the 406 retry or an error toast.
                            if (response.code() == Config.SUCCESS) {

                                try {
                                    GsonBuilder gsonBuilder = new GsonBuilder();
                                    gsonBuilder.setLenient();
                                    Gson gson = gsonBuilder.create();
                                    LoginResponse user_data;
                                    String country, phone_no, tvr_score, math_score;
                                    UtilOps utilOps = new UtilOps();
                                    // Same normalization as the social flows: [] and false become
                                    // {}, and an empty data string becomes an empty object, before
                                    // lenient Gson parsing.
                                    String response_json = response.body().string().replaceAll("\\[\\]", "{}").replaceAll("false", "{}").replaceAll("\"data\":\"\"", "\"data\":{}");
                                    user_data = gson.fromJson(response_json, LoginResponse.class);

                                    phone_no = "";
                                    country = "";
                                    String stored_uid = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);


                                    // A different stored uid means another account was signed in,
                                    // so its credentials are cleared before the new session is
                                    // written.
                                    if (stored_uid != null && !stored_uid.equals(user_data.getUser().getUid())) {
                                        utilOps.clear_credentials(getActivity(), true, false);


                                    }
                                    utilOps.setSharedPreferenceForSession(getActivity(), user_data.getSessid(), user_data.getSessionName());
                                    // Unlike the social flows, the display name stored here is the
                                    // backend name field, not the first and last name built below,
                                    // and no picture is passed.
                                    utilOps.setSharedPreferenceForUserDetails(user_data.getUser().getName(), getActivity(), user_data.getUser().getUid(), null);
                                    utilOps.setSharedPreferenceDrupalKey(getActivity(), user_data.getUser().getUid());
                                    String final_name, last_name;

                                    final_name = "";

                                    // Builds "First Last" the same way as the social flows; a
                                    // missing first name leaves it empty, and a missing last name
                                    // leaves a trailing space.
                                    try {
                                        final_name = user_data.getUser().getFieldFirstname().getUnd().get(0).getValue();

                                        final_name = final_name + " ";
                                        last_name = user_data.getUser().getFieldLastname().getUnd().get(0).getValue();
                                        final_name = final_name + last_name;
                                    } catch (Exception e) {

                                    }


                                    // Logs the sign-in with source Form before the profile is
                                    // examined.
                                    log(user_data.getUser().getUid(), final_name, user_data.getUser().getMail(), "Form");
                                    DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());

                                    String exam_date = "";
                                    String booked_status = "No";


                                    tvr_score = "0";
                                    math_score = "0";

                                    try {
                                        // Country stays empty unless the phone entry supplies one,
                                        // because this flow has no geo-IP fallback.
                                        if (user_data.getUser().getUserProfile() != null) {
                                            JsonObject jsonObject = gson.toJsonTree(user_data.getUser().getUserProfile()).getAsJsonObject();


                                            try {

                                                country = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                if (!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase("")) {
                                                    phone_no = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                }
                                            } catch (Exception e) {


                                            }

                                            // A missing or non-map profile data entry throws here,
                                            // and the catch below stores the defaults and opens
                                            // the first-visit flow.
                                            if (((LinkedTreeMap) ((LinkedTreeMap) user_data.getUser().getUserProfile()).get("data")).get("SAT") != null) {

                                                // Scores, exam date and booking status come from
                                                // data.SAT.exam_profiles[0]; a later lookup that
                                                // throws keeps whatever earlier ones already
                                                // assigned.
                                                tvr_score = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("ReadingAndWriting").getAsString();

                                                math_score = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("Math").getAsString();

                                                exam_date = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("exam_date").getAsString();

                                                booked_status = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("booked_status").getAsString();

                                                try {
                                                    country = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                    if (!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase("")) {
                                                        phone_no = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                    }
                                                } catch (Exception e) {

                                                }

                                                // Row for a user with an SAT exam profile, after
                                                // which the home screen opens with the first-time
                                                // flag cleared.
                                                databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score, "", country);

                                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                                intent.putExtra("first_time", false);
                                                //Set unsigned user flag
                                                utilOps.setSharedPreferenceForActivityState(Config.USER_FIRST_TIME_FLAG, getActivity(), false);
                                                startActivity(intent);
                                                getActivity().finish();




                                            } else {

                                                //No score found.
                                                databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, "No", "", response_json, "0", "0", "", country);


                                                Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                                startActivity(intent);
                                                getActivity().finish();

                                            }

                                        } else {

                                            // No profile: nothing beyond the name is known, so
                                            // phone and country are stored empty along with zero
                                            // scores and not booked.
                                            databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, "", "No", "", response_json, "0", "0", "", "");

                                            Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                            startActivity(intent);
                                            getActivity().finish();

                                        }


                                    } catch (Exception e) {
                                        // Incomplete profile: store what was read and continue with the first-visit flow
                                        try {
                                            // Stores whatever was read before the failure. If this
                                            // insert or the screen change throws as well, the
                                            // exception is ignored.
                                            databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score, "", country);

                                            Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                            startActivity(intent);
                                            getActivity().finish();
                                        } catch (Exception e1) {

                                        }
                                    }
                                } catch (Exception e) {



                                }

                                // Dismissed after every outcome of the success branch, including a
                                // swallowed parse failure.
                                progressDialog.dismiss();
                            } else {

                                if (response.code() == 406) {
                                    //Log out and then make api call
                                    new UtilOps().logout(getActivity(), false);

                                    // Status 406 logs out locally and repeats the whole form login
                                    // with the current field contents.
                                    doFormLogin();
                                } else {
                                    // Strips all HTML tags from the HTTP reason phrase before the
                                    // toast.
                                    Whitelist whitelist = Whitelist.none();
                                    String message = Jsoup.clean(response.raw().message(), whitelist);
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();


                                }

                            }


                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            progressDialog.dismiss();

                        }
                    });
                } else {
                    // Both fields empty: the request is skipped and the spinner is released.
                    progressDialog.dismiss();
                }
            }
            else{
                progressDialog.dismiss();
                // Offline: the spinner is released and a toast explains that there is no
                // connection.
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
            }
        }
        else{
            // Invalid input: validate_input has already shown the field errors, so only the
            // spinner is released.
            progressDialog.dismiss();
        }
    }
    /**
     * When online, builds a Google client or reuses a connected one, with email requested and
     * auto-management by the hosting activity, and then launches the Google sign-in screen. The
     * result comes back to onActivityResult under Config.RC_SIGN_IN.
     */
    private void doGoogleLogin() {

        UtilOps utilOps = new UtilOps();
        isConnected = utilOps.checkConnection();
        if(isConnected) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            builder.requestEmail();
            GoogleSignInOptions signInOptions = builder.build();

            // A client disconnected by a lifecycle callback is replaced instead of reused, so
            // sign-in always starts from a connected or newly built client.
            if (googleApiClient == null || !googleApiClient.isConnected()) {
                GoogleApiClient.Builder googleBuilder = new GoogleApiClient.Builder(getActivity());

                // Auto-management ties the client's connection to the hosting activity's
                // lifecycle; connection failures are ignored by the empty listener.
                googleBuilder.enableAutoManage(getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {

                    }
                });
                googleBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions);

                googleApiClient = googleBuilder.build();
            }

            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);


            // Started from the fragment, so the result is delivered to this fragment's
            // onActivityResult.
            startActivityForResult(signInIntent, Config.RC_SIGN_IN);
        }
        else{
            progressDialog.dismiss();

            // Offline: the spinner is released and a no-connection toast is shown.
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Called from the reset dialog's SUBMIT button. It checks connectivity and the email format,
     * then posts a reset request. Success shows a confirmation whose OK closes both dialogs; an
     * error status re-shows the reset dialog with the stripped reason phrase; an invalid address
     * shows a toast and keeps the dialog open.
     */
    private void doResetPassword() {
        // Live validation of the reset field starts with the first submit and is added again on
        // each one.
        dialog_forgot_et_pwd.addTextChangedListener(this);


        // Uses its own local connectivity result. This flow never shows the progress dialog, so
        // there is nothing to dismiss on any branch.
        Boolean isConnected = new UtilOps().checkConnection();
        if (isConnected) {
            // Overwrites the shared email, so the next time the dialog opens it is pre-filled with
            // this address.
            email = dialog_forgot_et_pwd.getText().toString();
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ResetPassword resetPassword = new ResetPassword(email);
                Call<ResponseBody> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).reset_password(resetPassword);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.code() == Config.SUCCESS) {


                            // Confirmation dialog built from the shared inflater. It is not
                            // cancelable, so OK is the only way out.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                            View view = layoutInflater.inflate(R.layout.dialog_signup_response, null);
                            builder.setView(view);
                            TextView textView = (TextView) view.findViewById(R.id.dialog_signup_response_tv);
                            // Shows the confirmation text followed by the address the reset was
                            // sent to.
                            textView.setText(getResources().getString(R.string.forgot_pwd_response) + " " + email);

                            builder.setCancelable(false);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Closes the reset dialog too, since pressing SUBMIT never
                                    // closed it.
                                    alertDialog.dismiss();
                                }
                            });

                            AlertDialog dialog = builder.create();
                            dialog.show();
                            // The button exists only after show, so its color is set afterwards.
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(),R.color.blue_new));
                        } else {

                            // An error status keeps the reset dialog visible so the user can
                            // correct the address and submit again.
                            alertDialog.show();

                            Whitelist whitelist = Whitelist.none();
                            String message = Jsoup.clean(response.raw().message(), whitelist);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
            } else {
                // A malformed address shows a toast and keeps the reset dialog on screen.
                Toast.makeText(getActivity(), "Please check your email address", Toast.LENGTH_SHORT).show();

                alertDialog.show();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Returns true only when the email matches Patterns.EMAIL_ADDRESS and the password is
     * non-empty. For each failing part it sets an error on that field and disables the login
     * button. For example, a valid address with an empty password returns false, puts the
     * no-password error on the password field and disables the button. afterTextChanged re-enables
     * the button once the input is fixed.
     */
    private Boolean validate_input( String email_to_match, String password_to_sync){
        Boolean res;
        if( Patterns.EMAIL_ADDRESS.matcher(email_to_match).matches() &&password_to_sync.length()>0)
            res = true;
        else
            res = false;
        if(password_to_sync.length() == 0){
            input_password.setError(getResources().getString(R.string.no_pwd));
            fragment_login_btn.setEnabled(false);
        }

        if(!Patterns.EMAIL_ADDRESS.matcher(email_to_match).matches())
        {
            input_email.setError(getResources().getString(R.string.invalid_email));
            fragment_login_btn.setEnabled(false);
        }

        return res;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {



    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Identifies the edited field by comparing the hash code of that field's current text with
        // that of the edited text.
        if(input_email.getText().hashCode()==editable.hashCode())
        {
            if(editable.length()>0)
            {
                // A valid address re-enables login even if the password is still empty;
                // doFormLogin runs validate_input again on submit.
                if( Patterns.EMAIL_ADDRESS.matcher(input_email.getText().toString()).matches() ) {
                    fragment_login_btn.setEnabled(true);
                }

                else {
                    input_email.setError(getResources().getString(R.string.invalid_email));
                    fragment_login_btn.setEnabled(false);
                }
            }
            else{
                // Empty email: shows the no-email error and disables the button until something
                // valid is typed.
                input_email.setError(getResources().getString(R.string.no_email));
                fragment_login_btn.setEnabled(false);
            }
        }
        else if(input_password.getText().hashCode()==editable.hashCode()) {

            if (editable.length() > 0) {
                // Any non-empty password enables the button, whatever the state of the email.
                fragment_login_btn.setEnabled(true);

            } else {

                input_password.setError(getResources().getString(R.string.no_pwd));
                fragment_login_btn.setEnabled(false);
            }

        }
        //check for dialog_forgot_et field
        else if(dialog_forgot_et_pwd.getText().hashCode()==editable.hashCode()){
            // Reset field: SUBMIT is enabled only for a well-formed address. Error display is
            // switched on and off through the layout, so a valid address clears the earlier
            // message.
            if(editable.length()>0){
                if( Patterns.EMAIL_ADDRESS.matcher(dialog_forgot_et_pwd.getText().toString()).matches() ) {
                    dialog_forgot_til_pwd.setErrorEnabled(false);
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                }
                else {
                    dialog_forgot_til_pwd.setErrorEnabled(true);
                    dialog_forgot_til_pwd.setError(getResources().getString(R.string.invalid_email));
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                }
            }
            else {
                dialog_forgot_til_pwd.setErrorEnabled(true);
                dialog_forgot_til_pwd.setError(getResources().getString(R.string.no_email));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            }
        }
    }

    /**
     * Appends one sign-in record to the local log table: a JSON array of uid, name, mail, the
     * current time from UtilOps, the source and the device's ANDROID_ID, marked NOT_SYNCHED with
     * the tag Signup. It then asks UtilOps to send pending data. For example, uid 42 from the form
     * flow yields an array that starts with 42 and has Form and the device id as its last two
     * entries.
     */
    public void log(String uid,String user_name,String mail,String source){

        String android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        UtilOps utilOps = new UtilOps();
        String now = utilOps.getNow();
        JSONArray jsonArray = new JSONArray();

        jsonArray.put(uid);
        jsonArray.put(user_name);
        jsonArray.put(mail);
        jsonArray.put(now);
        jsonArray.put(source);
        jsonArray.put(android_id);

        new DatabaseHandler(getActivity()).log_insert(Config.LOG_TABLE_NAME,jsonArray.toString(),Config.NOT_SYNCHED,"Signup");
        utilOps.sendDataToSpreadSheet(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guarded because callbackManager is only created in onCreateView.
        if(callbackManager!=null)
            callbackManager.onActivityResult(requestCode, resultCode, data);


        if (requestCode == Config.RC_SIGN_IN) {

            // On a successful Google sign-in the client is signed out, detached from the activity
            // and disconnected at once. The account object still supplies the name, email and
            // photo used below.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {

                GoogleSignInAccount acct = result.getSignInAccount();


                if(googleApiClient!=null) {
                    if (googleApiClient.isConnected()) {
                        Auth.GoogleSignInApi.signOut(googleApiClient);
                        // Stops the activity from managing this client before it disconnects.
                        googleApiClient.stopAutoManage(getActivity());
                        googleApiClient.disconnect();
                    }
                }
                // Registers the Google account with the same backend endpoint as Facebook, passing
                // the display name, an empty second argument, the email and the Google type
                // constant.
                SocialNetworkRequest socialNetworkRequest = new SocialNetworkRequest(acct.getDisplayName(),"", acct.getEmail(), Config.type_google);

                Call<ResponseBody> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).register(socialNetworkRequest);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.code() == Config.SUCCESS) {


                            try {

                                RegisterResponse user_data;
                                String country, phone_no, tvr_score, math_score, first_name, last_name, final_name;
                                UtilOps utilOps = new UtilOps();


                                GsonBuilder gsonBuilder = new GsonBuilder();
                                gsonBuilder.setLenient();
                                Gson gson = gsonBuilder.create();
                                // Same normalization as the other flows: [] and false become {},
                                // and an empty data string becomes an empty object, before lenient
                                // parsing.
                                String response_json = response.body().string().replaceAll("\\[\\]", "{}").replaceAll("false", "{}").replaceAll("\"data\":\"\"", "\"data\":{}");
                                user_data = gson.fromJson(response_json, RegisterResponse.class);

                                final_name = "";

                                try {
                                    first_name = user_data.getUser().getFieldFirstname().getUnd().get(0).getValue();

                                    final_name = first_name + " ";
                                    last_name = user_data.getUser().getFieldLastname().getUnd().get(0).getValue();
                                    final_name = final_name + last_name;

                                    // Only the Google flow also stores the built name on its own.
                                    // It is skipped when either name part is missing, because the
                                    // exception jumps past it.
                                    utilOps.setSharedPreferenceUserName(getActivity(), final_name);

                                } catch (Exception e) {


                                }

                                // Logs the sign-in with source Google before preferences and the
                                // database are touched.
                                log(user_data.getUser().getUid(), final_name, user_data.getUser().getMail(), "Google");

                                String stored_uid = utilOps.getSharedPreference(getActivity(), Config.KEY_USER_ID);


                                // Another account's stored credentials are cleared before this
                                // account's session is written; a null or matching uid skips this.
                                if (stored_uid != null && !stored_uid.equals(user_data.getUser().getUid())) {
                                    utilOps.clear_credentials(getActivity(), true, false);


                                }
                                utilOps.setSharedPreferenceForSession(getActivity(), user_data.getSessid(), user_data.getSessionName());
                                // Stores the Google photo address, or an empty string when the
                                // account has none.
                                utilOps.setSharedPreferenceForUserDetails(final_name, getActivity(), user_data.getUser().getUid(),acct.getPhotoUrl()!=null?acct.getPhotoUrl().toString():"");
                                utilOps.setSharedPreferenceDrupalKey(getActivity(), user_data.getUser().getUid());
                                DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());

                                try {
                                    // Starting country from geo-IP, empty when absent; a phone
                                    // entry below may replace it.
                                    country = user_data.getUser().getData().getGeoipLocation().getCountryCode();
                                } catch (Exception e) {
                                    country = "";
                                }
                                phone_no="";
                                tvr_score = "0";
                                math_score = "0";
                                String exam_date = "";
                                String booked_status = "No";

                                try {

                                    if (user_data.getUser().getUserProfile() != null) {

                                        JsonObject jsonObject = gson.toJsonTree(user_data.getUser().getUserProfile()).getAsJsonObject();


                                        try {

                                            country = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                            if(!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                            {
                                                phone_no = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                            }
                                        } catch (Exception e) {
                                            // Unlike the other flows, a failed phone lookup here
                                            // explicitly resets the phone to empty.
                                            phone_no = "";

                                        }


                                        // A missing or non-map profile data entry throws, and the
                                        // fallback at the end stores the defaults and opens the
                                        // first-visit flow.
                                        if (((LinkedTreeMap) ((LinkedTreeMap) user_data.getUser().getUserProfile()).get("data")).get("SAT") != null) {

                                            // Scores, exam date and booking status come from
                                            // data.SAT.exam_profiles[0]; a failure partway through
                                            // keeps the earlier values for the fallback insert.
                                            tvr_score = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("ReadingAndWriting").getAsString();

                                            math_score = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("target_score").getAsJsonObject().get("Math").getAsString();

                                            exam_date = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("exam_date").getAsString();

                                            booked_status = jsonObject.get("data").getAsJsonObject().get("SAT").getAsJsonObject().getAsJsonArray("exam_profiles").get(0).getAsJsonObject().get("booked_status").getAsString();

                                            try {
                                                country = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("country_code").getAsString();
                                                if(!jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString().equalsIgnoreCase(""))
                                                {
                                                    phone_no = jsonObject.get("data").getAsJsonObject().get("common").getAsJsonObject().getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString();
                                                }
                                            } catch (Exception e) {

                                            }

                                            // Row for a user with an SAT exam profile; the home
                                            // screen follows with the first-time flag cleared.
                                            databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score,"", country);

                                            Intent intent = new Intent(getActivity(), HomeActivity.class);
                                            intent.putExtra("first_time", false);
                                            //Set unsigned user flag
                                            utilOps.setSharedPreferenceForActivityState(Config.USER_FIRST_TIME_FLAG, getActivity(), false);
                                            startActivity(intent);
                                            getActivity().finish();


                                        } else {

                                            tvr_score = "0";
                                            math_score = "0";
                                            //No score found.
                                            databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, "No", "", response_json, tvr_score, math_score, "", country);


                                            Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                            startActivity(intent);
                                            getActivity().finish();

                                        }

                                    } else {

                                        tvr_score = "0";
                                        math_score = "0";
                                        phone_no = "";
                                        exam_date = "";
                                        booked_status="No";
                                        //No score found.
                                        databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score, "", country);


                                        Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                        startActivity(intent);
                                        getActivity().finish();

                                    }


                                } catch (Exception e) {
                                    // Incomplete profile: store what was read and continue with the first-visit flow
                                    try {
                                        // Stores what was read before the failure. An exception
                                        // thrown here is ignored, and the spinner dismissal still
                                        // runs.
                                        databaseHandler.user_insert_db(Config.USER_TABLE_NAME, user_data.getUser().getUid(), user_data.getUser().getMail(), final_name, phone_no, booked_status, exam_date, response_json, tvr_score, math_score, "", country);

                                        Intent intent = new Intent(getActivity(), FirstVisitFlowActivity.class);
                                        startActivity(intent);
                                        getActivity().finish();
                                    } catch (Exception e1) {

                                    }
                                }
                            } catch (Exception e) {



                            }

                            // Runs after every outcome of the success branch.
                            progressDialog.dismiss();
                        } else {


                            if (response.code() == 406) {
                                //Log out and then make api call
                                new UtilOps().logout(getActivity(), false);

                                // Status 406 logs out locally and restarts Google sign-in, which
                                // builds a new client because the earlier one was disconnected.
                                doGoogleLogin();
                            } else {
                                // Strips all HTML tags from the HTTP reason phrase before the
                                // toast.
                                Whitelist whitelist = Whitelist.none();
                                String message = Jsoup.clean(response.raw().message(), whitelist);
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();


                            }

                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only releases the spinner.
                        progressDialog.dismiss();

                    }
                });

            } else {

                // A cancelled or failed Google sign-in only releases the spinner.
                progressDialog.dismiss();
            }
            // Signs out again if the client is still connected, which covers the failed sign-in
            // where it was not released above.
            if(googleApiClient!=null) {
                if (googleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(googleApiClient);
                }
            }


        }
    }
    /**
     * Inflates the login layout, builds the shared progress dialog, applies the app font, and
     * wires the create-account link, the forgot-password link and the three login buttons. The
     * Facebook callback manager is created here, so Facebook login and onActivityResult rely on
     * this having run.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_login,container,false);
        // Kept for inflating the forgot-password and confirmation dialogs later.
        this.layoutInflater = inflater;




        input_email = (EditText)view.findViewById(R.id.input_email);
        input_password= (EditText)view.findViewById(R.id.input_password);


        fragment_login_input_email  =(TextInputLayout)view.findViewById(R.id.fragment_login_input_email);
        fragment_login_input_pwd  =(TextInputLayout)view.findViewById(R.id.fragment_login_input_pwd);


        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait while we log you in...");
        // Not cancelable, so only code paths can remove it once a login starts.
        progressDialog.setCancelable(false);

        UtilOps utilOps = new UtilOps();
        input_email.setTypeface(utilOps.getFontTypeface(getActivity()));
        input_password.setTypeface(utilOps.getFontTypeface(getActivity()));

        fragment_login_input_email.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_login_input_pwd.setTypeface(utilOps.getFontTypeface(getActivity()));

        fragment_login_btn_create_one = (Button)view.findViewById(R.id.fragment_login_btn_create_one);

        fragment_login_btn_create_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adds the signup fragment on top of this one in the same container. It is neither
                // replaced nor put on the back stack.
                SignupFragment signupFragment = new SignupFragment();

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.activity_login_signup_fl,signupFragment);
                fragmentTransaction.commit();
            }
        });

        fragment_login_tv_forgot_pwd = (TextView)view.findViewById(R.id.fragment_login_tv_forgot_pwd);
        fragment_login_tv_forgot_pwd.setTypeface(utilOps.getFontTypeface(getActivity()));
        fragment_login_tv_forgot_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // A new dialog and new field references are built on each tap, replacing those
                // used by doResetPassword and afterTextChanged.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                View view = layoutInflater.inflate(R.layout.dialog_forgot_pwd, null);
                dialog_forgot_et_pwd = (EditText) view.findViewById(R.id.dialog_forgot_et_pwd);
                dialog_forgot_et_pwd.setTypeface(utilOps.getFontTypeface(getActivity()));

                dialog_forgot_til_pwd = (TextInputLayout) view.findViewById(R.id.dialog_forgot_til_pwd);
                dialog_forgot_til_pwd.setTypeface(utilOps.getFontTypeface(getActivity()));

                // Pre-fills the reset field with the last email any flow stored.
                if(email!=null){
                    dialog_forgot_et_pwd.setText(email);
                }
                else{
                    email = null;
                }
                builder.setView(view);

                builder.setCancelable(true);
                // Passing a null listener and replacing the click handler in onShow means SUBMIT
                // runs doResetPassword without the dialog closing on its own.
                builder.setPositiveButton("SUBMIT", null);
                builder.setNegativeButton("CANCeL",null);

                alertDialog = builder.create();

                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // The button exists only once the dialog is shown, so the handler is
                        // attached in onShow.
                        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                doResetPassword();

                            }
                        });
                    }
                });
                alertDialog.show();
                // Button colors are set after show for the same reason.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(),R.color.blue_new));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(),R.color.content_color));

            }
        });

        //FB
        callbackManager = CallbackManager.Factory.create();

        fragment_login_btn = (Button)view.findViewById(R.id.fragment_login_btn);
        fragment_login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The spinner goes up before validation; doFormLogin dismisses it on each early
                // exit.
                progressDialog.show();
                doFormLogin();

            }
        });

        fb_btn = (Button)view.findViewById(R.id.fragment_login_fb_btn);
        fb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // doFbLogin dismisses the spinner when offline; otherwise the Facebook callback
                // does.
                progressDialog.show();
                doFbLogin();

            }
        });



        google_signin_btn = (Button)view.findViewById(R.id.fragement_login_google_sign_in_btn);
        google_signin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // doGoogleLogin dismisses it when offline; otherwise the result handling in
                // onActivityResult does.
                progressDialog.show();
                doGoogleLogin();

            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(googleApiClient!=null){
            if(googleApiClient.isConnected()){
                Auth.GoogleSignInApi.signOut(googleApiClient);
                googleApiClient.stopAutoManage(getActivity());
                googleApiClient.disconnect();
                googleApiClient = null;
            }
        }
    }
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        if(googleApiClient!=null){
            if(googleApiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleApiClient);
                googleApiClient.stopAutoManage(getActivity());
                googleApiClient.disconnect();
                googleApiClient = null;
            }
        }
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
        catch(Exception e){

        }
    }
    @Override
    public void onPause(){
        super.onPause();
        if(googleApiClient!=null){
            if(googleApiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleApiClient);
                googleApiClient.stopAutoManage(getActivity());
                googleApiClient.disconnect();
                googleApiClient = null;
            }
        }
    }
    @Override
    public void onStop() {

        if(googleApiClient!=null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();
            }
        }
        super.onStop();
    }
}
