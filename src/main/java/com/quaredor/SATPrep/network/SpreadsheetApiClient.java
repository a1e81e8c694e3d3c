/*
 * Gives Retrofit access to Google Forms. A static initializer builds one OkHttpClient whose
 * interceptor adds form-encoding and CORS-style headers to every outgoing request. getClient wraps
 * that client in a Retrofit instance on its first call and returns the same instance afterwards.
 * Because the client is built during class initialization, okClient is already set before
 * getClient can run.
 */
package com.quaredor.SATPrep.network;

import android.app.Activity;


import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * singleton pattern for connection to the api
 */
public class SpreadsheetApiClient {

    /**
     * Paths in SpreadsheetApiInterface such as "…/formResponse" have no leading slash, so Retrofit
     * appends them to this base. Retrofit rejects a base URL that does not end in "/".
     */
    public static final String BASE_URL = "https://docs.google.com/forms/d/e/";
    public static OkHttpClient okClient;

    static {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // adding request headers
                builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
                // addHeader appends rather than replaces, so a request that already has one of
                // these names carries both values.
                builder.addHeader("Access-Control-Allow-Origin", "*");
                builder.addHeader("Access-Control-Allow-Headers", "Cache-Control, Pragma, Origin, Authorization, Content-Type, X-Requested-With");
                builder.addHeader("Access-Control-Allow-Methods", "GET, PUT, POST");
                builder.method(original.method(), original.body());
                Request request = builder.build();

                return chain.proceed(request);
            }
        });
        // No timeouts are set, so OkHttp's 10-second defaults for connect, read and write apply.
        okClient = okBuilder.build();
    }

    // retrofit instance
    private static Retrofit retrofit = null;

    public static Retrofit getClient(Activity activity) {
        // The null check makes the first call build the instance, and every later call returns it
        // unchanged.
        if (retrofit == null) {
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getOkClient()) // adding client
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // returning the retrofit instance
        return retrofit;
    }

    // returning okclient instance
    public static OkHttpClient getOkClient() {
        return okClient;
    }
}
