package com.quaredor.SATPrep.network;

import android.app.Activity;
import android.content.SharedPreferences;

import com.quaredor.SATPrep.Config;

import e.a0;
import e.c0;
import e.u;
import e.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * singleton pattern for connection to the api
 */
public class ApiClient {

    public static final String BASE_URL = Config.BASE_URL;
    public static x okClient, okClientNew;
    public static e.i0.a_2 logInterceptor;

    static {
        logInterceptor = new e.i0.a_2();
        // only request lines are logged, so session cookies and request bodies stay out of the log
        logInterceptor.a(e.i0.a_2.a_3.BASIC);
        x.b_2 okBuilder = new x.b_2();
        okBuilder.a(180, TimeUnit.SECONDS);
        okBuilder.b(180, TimeUnit.SECONDS);
        okBuilder.c(180, TimeUnit.SECONDS);
        okBuilder.a(new u() {
            @Override
            public c0 intercept(u.a_2 chain) throws IOException {
                a0 original = chain.request();
                a0.a_2 builder = original.f();
                // adding request headers
                builder.b("Cookie", Config.Session_Value);
                builder.b("Content-Type", "application/json");
                // Keep this value in step with the @Headers("App:SAT") on ApiInterface.
                builder.b("App", "SAT");
                // Sent exactly as written on every okClient request; it is not read from the
                // build.
                builder.b("App-Version", "0.4.2");
                builder.a(original.e(), original.a());
                a0 request = builder.a();

                return chain.a(request);
            }
        });
        // Both clients get the same logInterceptor instance, so changing it changes both.
        okBuilder.a(logInterceptor);
        okClient = okBuilder.a();
        // new client
        x.b_2 okBuilderNew = new x.b_2();
        okBuilderNew.a(180, TimeUnit.SECONDS);
        okBuilderNew.b(180, TimeUnit.SECONDS);
        okBuilderNew.c(180, TimeUnit.SECONDS);
        okBuilderNew.a(new u() {
            @Override
            public c0 intercept(u.a_2 chain) throws IOException {
                a0 original = chain.request();
                a0.a_2 builder = original.f();
                // adding the json content type header
                builder.b("Content-Type", "application/json");
                builder.a(original.e(), original.a());
                a0 request = builder.a();

                return chain.a(request);
            }
        });
        okBuilderNew.a(logInterceptor);
        okClientNew = okBuilderNew.a();
    }

    // retrofit instance
    private static Retrofit retrofit = null;

    /**
     * Shares the retrofit field with getNewClient, so whichever of the two runs first decides the
     * client every later caller gets. The activity is read only on that first call, and the stored
     * cookie is loaded only then.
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

    // returns the shared retrofit instance, built with the plain client if it does not exist yet
    public static Retrofit getNewClient() {
        // If getClient ran first, this returns the instance built with okClient, cookie header
        // included.
        if (retrofit == null) {
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getOkNewClient()) // adding client
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // returning the retrofit instance
        return retrofit;
    }

    // returning okclient instance
    public static x getOkClient() {
        return okClient;
    }

    public static x getOkNewClient() {
        return okClientNew;
    }
}
