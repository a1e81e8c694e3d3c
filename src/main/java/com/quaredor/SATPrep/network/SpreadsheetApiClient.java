package com.quaredor.SATPrep.network;

import android.app.Activity;

import e.a0;
import e.c0;
import e.u;
import e.x;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * singleton pattern for connection to the api
 */
public class SpreadsheetApiClient {

    /**
     * Retrofit rejects a base URL without a trailing "/". The form paths in
     * SpreadsheetApiInterface have no leading slash, so they are appended after "e/".
     */
    public static final String BASE_URL = "https://docs.google.com/forms/d/e/";
    public static x okClient;

    static {
        x.b_2 okBuilder = new x.b_2();
        // This Content-Type matches the @FormUrlEncoded bodies that SpreadsheetApiInterface sends.
        okBuilder.a(new u() {
            @Override
            public c0 intercept(u.a_2 chain) throws IOException {
                a0 original = chain.request();
                a0.a_2 builder = original.f();
                // adding request headers
                builder.a("Content-Type", "application/x-www-form-urlencoded");
                builder.a("Access-Control-Allow-Origin", "*");
                builder.a("Access-Control-Allow-Headers", "Cache-Control, Pragma, Origin, Authorization, Content-Type, X-Requested-With");
                builder.a("Access-Control-Allow-Methods", "GET, PUT, POST");
                builder.a(original.e(), original.a());
                a0 request = builder.a();

                return chain.a(request);
            }
        });
        okClient = okBuilder.a();
    }

    // retrofit instance
    private static Retrofit retrofit = null;

    /**
     * The activity is not used; the instance is built once and shared by all callers.
     */
    public static Retrofit getClient(Activity activity) {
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
    public static x getOkClient() {
        return okClient;
    }
}
