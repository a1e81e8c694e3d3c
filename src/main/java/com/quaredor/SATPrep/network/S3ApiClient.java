package com.quaredor.SATPrep.network;

import android.app.Activity;

import com.quaredor.SATPrep.Config;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * connection for the configuration and image downloads, which need no session headers
 */
public class S3ApiClient {

    public static OkHttpClient okClient = new OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .build();

    /**
     * With fullUrls set the caller passes full @Url values, so BASE_URL only fills the required base;
     * otherwise baseUrl is the base. The bases differ between callers, so each call builds its own
     * instance on the shared client.
     */
    public static Retrofit getClient(Activity activity, boolean fullUrls, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(fullUrls ? Config.BASE_URL : baseUrl)
                .client(okClient) // adding client
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
