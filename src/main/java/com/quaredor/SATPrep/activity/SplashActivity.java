/*
 * Shows a splash screen with staggered fade-ins, logs the first launch, caches two server JSON
 * payloads and, after a delay, opens one of three screens. onCreate prepares fonts and the user
 * table, writes the first-launch log row and starts two asynchronous fetches whose bodies
 * SatAppRepository stores under uid 1. onResume registers this activity as the connectivity
 * listener, starts the animations, updates the config when online and posts a routing Runnable
 * after Config.SPLASH_TIMER. onPause removes that Runnable, so routing happens only if the screen
 * stays in the foreground for the whole delay, and each resume posts a fresh one. When
 * connectivity returns, onNetworkConnectionChanged sends pending data.
 */
package com.quaredor.SATPrep.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.RoomDb.SatAppBannerDataModel;
import com.quaredor.SATPrep.RoomDb.SatAppDataModel;
import com.quaredor.SATPrep.RoomDb.SatAppRepository;
import com.quaredor.SATPrep.application.ConnectivityApplication;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;
import com.quaredor.SATPrep.receiver.ConnectivityReceiver;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends Activity implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created anew in each onResume; onPause uses it to cancel the pending routing Runnable.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Set by the routing Runnable from utilOps.checkConnection() just before it picks the online
     * or offline path.
     */
    Boolean isConnected;
    UtilOps utilOps;

    TextView activity_splash_prep, activity_splash_sat;
    ImageView activity_splash_galvanize_logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        utilOps = new UtilOps();
        DatabaseHandler db = new DatabaseHandler(this);
        db.create_table(Config.USER_TABLE_NAME);

        activity_splash_prep = (TextView)findViewById(R.id.activity_splash_prep);
        activity_splash_prep.setTypeface(utilOps.getFontTypeface(this));
        activity_splash_sat = (TextView)findViewById(R.id.activity_splash_sat);
        activity_splash_sat.setTypeface(utilOps.getFontTypeface(this));

        //log to db if isFirstTime
        if(utilOps.isFirstTime(this)) {
            // The first-launch row holds a two-element JSON array, device ANDROID_ID first and
            // then the current time, stored as text and marked NOT_SYNCHED with source "Splash".
            String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            String timestamp = utilOps.getNow();

            JSONArray loginInfo = new JSONArray();
            loginInfo.put(android_id);
            loginInfo.put(timestamp);


            db.log_insert(Config.LOG_TABLE_NAME, loginInfo.toString(), Config.NOT_SYNCHED,"Splash");
        }


        // Both fetches below share this one service instance; they run in parallel and neither
        // waits for the other.
        ApiInterface apiService = ApiClient.getClient(this).create(ApiInterface.class);

        Call<ResponseBody> call1 = apiService.cardinput();
        call1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An error status has no body; like a failed fetch, it caches nothing.
                if (!response.isSuccessful()) return;
                try {
                    // string() reads the whole body at once; an IOException is only printed, so
                    // that fetch stores nothing.
                    String myJson = response.body().string();
                    SatAppDataModel model = new SatAppDataModel();
                    // The uid is always 1, so every launch writes the card payload under the same
                    // key.
                    model.setUid(1);
                    model.setMyjsondata(myJson);
                    SatAppRepository satAppRepository = new SatAppRepository(getApplicationContext());
                    satAppRepository.insertTask(model);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        // Same flow as the card fetch, but the body goes to the banner store through
        // insertBannerTask.
        Call<ResponseBody> call = apiService.bannerinput();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) return;
                try {
                    String myJson = response.body().string();
                    SatAppBannerDataModel model = new SatAppBannerDataModel();
                    // The banner payload also always uses uid 1.
                    model.setUid(1);
                    model.setMyjsondata(myJson);
                    SatAppRepository satAppRepository = new SatAppRepository(getApplicationContext());
                    satAppRepository.insertBannerTask(model);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Only a change to connected triggers work; losing the connection does nothing here.
        if(isConnected) {
            utilOps.sendDataToSpreadSheet(this);

            DatabaseHandler db = new DatabaseHandler(this);
            // The fvf row is read as a list: index 1 holds a JSON object text and index 0 is
            // passed beside it, e.g. ["t1", "{...}"] sends the parsed {...} together with "t1".
            ArrayList timestamp_data = db.get_fvf_data("fvfTable");
            if(timestamp_data.size() != 0) {
                try {
                    JSONObject timestamp_jobj = new JSONObject(timestamp_data.get(1).toString());
                    utilOps.sendFVFdata(this,timestamp_jobj,timestamp_data.get(0).toString());
                } catch (JSONException e) {
                    // If index 1 is not valid JSON, only a debug line is logged and no fvf data is
                    // sent.
                    Log.d("SplashActivity", "JSONException fvf");
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the Runnable stops the splash from opening another screen after the user has
        // left; the next onResume posts a new one.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // register connection status listener
        ConnectivityApplication.getInstance().setConnectivityListener(this);

        //set splash
        getWindow().setBackgroundDrawableResource(R.drawable.splash_screen_bg);

        LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
        TextView by = (TextView) findViewById(R.id.by);

        activity_splash_galvanize_logo = (ImageView) findViewById(R.id.activity_splash_galvanize_logo);

        //animations
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.fadein_animation);
        // Start offsets are in milliseconds, so the layout, the "by" text and the logo fade in one
        // second apart, at 1, 2 and 3 seconds.
        animation.setStartOffset(1000);
        Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.fadein_animation);
        animation1.setStartOffset(2000);
        Animation animation2 = AnimationUtils.loadAnimation(this,R.anim.fadein_animation);
        animation2.setStartOffset(3000);

        ll.startAnimation(animation);
        by.startAnimation(animation1);
        activity_splash_galvanize_logo.startAnimation(animation2);

        //synch the config file

        if(utilOps.checkConnection()) {
            // The config update runs only when the connection check passes at resume time; offline
            // launches keep the stored config.
            DatabaseHandler db = new DatabaseHandler(this);
            utilOps.config_update(this, db);
        }

        //check connection to internet, then move traffic to the next activity
        runnable = new Runnable() {
            @Override
            public void run() {

                //go to HomeActivity, FirstVisitFlowActivity or LoginSignupActivity depending on what happened last
                isConnected = utilOps.checkConnection();
                // Online, the server decides: the connect response is checked for authentication
                // markers before any saved flag is read.
                if(isConnected) {
                    ApiInterface apiService = ApiClient.getClient(SplashActivity.this).create(ApiInterface.class);
                    Call<ResponseBody> call = apiService.connect();
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A non-success code clears the credentials. So does any exception
                            // while reading the body. Both cases then open the log-in screen.
                            if(response.code() == Config.SUCCESS) {
                                try {
                                    String resp = response.body().string();
                                    // A body that contains none of the three markers neither
                                    // clears credentials nor opens a screen.
                                    if(resp.contains(Config.anonymous) || resp.contains(Config.unverified)) {
                                        utilOps.clear_credentials(SplashActivity.this, true,true);
                                    } else if (resp.contains(Config.authenticated)) {
                                        // The home flag is checked before the first-visit flag, so
                                        // Home wins when both are set.
                                        if(utilOps.getSharedPreference(Config.HOME_PAGE_SHAREDPREF,SplashActivity.this)) {
                                            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                                            startActivity(i);
                                            finish();
                                        } else if (utilOps.getSharedPreference(Config.FVF_PAGE_SHAREDPREF, SplashActivity.this)){
                                            Intent i = new Intent(SplashActivity.this, FirstVisitFlowActivity.class);
                                            startActivity(i);
                                            finish();
                                        } else {
                                            Intent i = new Intent(SplashActivity.this, LoginSignupActivity.class);
                                            startActivity(i);
                                            finish();
                                        }
                                    }

                                } catch (Exception e) {
                                    Log.d("SplashActivity", "Exception connect" + e.toString());
                                    utilOps.clear_credentials(SplashActivity.this,true,true);
                                }
                            } else {
                                utilOps.clear_credentials(SplashActivity.this,true,true);
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The server could not be reached: route by the saved flags, as offline.
                            Log.d("Splash Activity", "Connect failure");
                            // This uses the same priority as the offline branch: home flag, then
                            // first-visit flag, then log-in.
                            Class<?> next = utilOps.getSharedPreference(Config.HOME_PAGE_SHAREDPREF, SplashActivity.this) ? HomeActivity.class
                                    : utilOps.getSharedPreference(Config.FVF_PAGE_SHAREDPREF, SplashActivity.this) ? FirstVisitFlowActivity.class : LoginSignupActivity.class;
                            startActivity(new Intent(SplashActivity.this, next));
                            finish();
                        }
                    });

                } else {
                    // Offline, only the saved flags decide; e.g. home false and first-visit true
                    // opens FirstVisitFlowActivity.
                    if(utilOps.getSharedPreference(Config.HOME_PAGE_SHAREDPREF,SplashActivity.this)) {
                        Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                        startActivity(i);
                        finish();
                    } else if (utilOps.getSharedPreference(Config.FVF_PAGE_SHAREDPREF,SplashActivity.this)){
                        Intent i = new Intent(SplashActivity.this, FirstVisitFlowActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(SplashActivity.this, LoginSignupActivity.class);
                        startActivity(i);
                        finish();
                    }
                }
            }
        };

        // The no-argument Handler binds to the calling thread's looper, the main thread here, so
        // the Runnable and its startActivity calls run on the UI thread.
        handler = new Handler();
        handler.postDelayed(runnable, Config.SPLASH_TIMER);
    }


}
