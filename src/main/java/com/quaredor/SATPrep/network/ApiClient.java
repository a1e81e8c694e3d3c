package com.quaredor.SATPrep.network;

import android.app.Activity;
import android.content.SharedPreferences;

import com.quaredor.SATPrep.Config;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * singleton pattern for connection to the api
 */
public class ApiClient {

    public static final String BASE_URL = Config.BASE_URL;
    public static OkHttpClient okClient, okClientNew;
    public static HttpLoggingInterceptor logInterceptor;

    static {
        logInterceptor = new HttpLoggingInterceptor();
        // only request lines are logged, so session cookies and request bodies stay out of the log
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.connectTimeout(180, TimeUnit.SECONDS);
        okBuilder.readTimeout(180, TimeUnit.SECONDS);
        okBuilder.writeTimeout(180, TimeUnit.SECONDS);
        okBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // adding request headers
                builder.header("Cookie", Config.Session_Value);
                builder.header("Content-Type", "application/json");
                // Keep this value in step with the @Headers("App:SAT") on ApiInterface.
                builder.header("App", "SAT");
                // Sent exactly as written on every okClient request; it is not read from the
                // build.
                builder.header("App-Version", "0.4.2");
                builder.method(original.method(), original.body());
                Request request = builder.build();

                return chain.proceed(request);
            }
        });
        // Both clients get the same logInterceptor instance, so changing it changes both.
        okBuilder.addInterceptor(logInterceptor);
        okClient = okBuilder.build();
        // new client
        OkHttpClient.Builder okBuilderNew = new OkHttpClient.Builder();
        okBuilderNew.connectTimeout(180, TimeUnit.SECONDS);
        okBuilderNew.readTimeout(180, TimeUnit.SECONDS);
        okBuilderNew.writeTimeout(180, TimeUnit.SECONDS);
        okBuilderNew.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // adding the json content type header
                builder.header("Content-Type", "application/json");
                builder.method(original.method(), original.body());
                Request request = builder.build();

                return chain.proceed(request);
            }
        });
        okBuilderNew.addInterceptor(logInterceptor);
        okClientNew = okBuilderNew.build();
    }

    // retrofit instances: getClient's (cookie client) and getNewClient's (plain client)
    private static Retrofit retrofit = null, retrofitNew = null;

    /**
     * The activity is read only on the first call, and the stored cookie is loaded only then.
     */
    public static Retrofit getClient(Activity activity) {
        if (retrofit == null) {
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getOkClient()) // adding client
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // getting the session_value from prefs
            SharedPreferences preferences = activity.getSharedPreferences("satAppPrefs", 0);
            // The interceptor reads Config.Session_Value on every request, so setting it after the
            // build still reaches later calls.
            Config.Session_Value = preferences.getString("Cookie", "");
        }
        // returning the retrofit instance
        return retrofit;
    }

    // returns its own retrofit instance, built with the plain client (no cookie) if it does not exist yet
    public static Retrofit getNewClient() {
        if (retrofitNew == null) {
            retrofitNew=new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getOkNewClient()) // adding client
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // returning the retrofit instance
        return retrofitNew;
    }

    // returning okclient instance
    public static OkHttpClient getOkClient() {
        return okClient;
    }

    public static OkHttpClient getOkNewClient() {
        return okClientNew;
    }
}
