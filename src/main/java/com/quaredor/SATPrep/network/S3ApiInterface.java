package com.quaredor.SATPrep.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * service for s3 request apiservices
 */

public interface S3ApiInterface {

    // getting the configuration from the given url
    @GET
    Call<ResponseBody> get_config(
            @Url String url
    );

    // getting an image from the given url
    @GET
    Call<ResponseBody> get_image(
            @Url String url
    );
}
