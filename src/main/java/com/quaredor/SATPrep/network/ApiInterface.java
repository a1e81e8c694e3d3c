/*
 * Declares the Retrofit endpoints the app calls, each returning a raw ResponseBody so the caller
 * parses the reply itself. Paths that start with "/" are resolved against the host of the Retrofit
 * base URL, dropping any path the base carries, while full URLs such as the banner, configuration,
 * log and spreadsheet ones bypass the base URL entirely. @Query values become URL parameters,
 * @Path puts the user id into the profile URL, and @Body objects are serialized by the converter
 * the Retrofit instance was built with, which is Gson in ApiClient.
 */
package com.quaredor.SATPrep.network;

import com.google.gson.JsonObject;

import com.quaredor.SATPrep.model.LoginRequest;
import com.quaredor.SATPrep.model.PipeDriveDataModel;
import com.quaredor.SATPrep.model.RegisterRequest;
import com.quaredor.SATPrep.model.ResetPassword;
import com.quaredor.SATPrep.model.SocialNetworkRequest;
import com.quaredor.SATPrep.model.SpreadsheetDataModel;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All methods up to update carry the App:SAT header, and the last two declare
 * Content-Type:application/json instead. The cookie client in ApiClient sets App to the same value
 * with header(), which replaces the existing value, so requests sent through it carry a single App
 * header. The two register overloads post different body types to the same endpoint.
 */
public interface ApiInterface {

    // connecting to the system
    @Headers("App:SAT")
    @POST("/api/v1/system/connect.json")
    Call<ResponseBody> connect();

    // login
    @Headers("App:SAT")
    @POST("/api/v1/user/login.json")
    Call<ResponseBody> login(@Body LoginRequest requestBody);

    // register
    @Headers("App:SAT")
    @POST("/api/v1/entraynuser.json")
    Call<ResponseBody> register(@Body RegisterRequest registerRequest);

    // register
    @Headers("App:SAT")
    @POST("/api/v1/entraynuser.json")
    Call<ResponseBody> register(@Body SocialNetworkRequest registerRequest);

    // getting home page
    @GET("/api/v1/home/M.json")
    @Headers("App:SAT")
    Call<ResponseBody> home(@Query("exam") String examtype,@Query("user_id") int user_id);

    // fetching questions
    @GET("/api/v1/question/1339.json")
    @Headers("App:SAT")
    Call<ResponseBody> fetch_questions(@Query("question_count") int question_count,@Query("no_of_groups") int no_of_groups,@Query("exam_type") int exam_type,@Query("subtopic") int subtopic);

    // posting an interaction
    @POST("/api/v1/interaction.json")
    @Headers("App:SAT")
    Call<ResponseBody> interaction(@Body JsonObject question_object);

    // post the logout request
    @POST("/api/v1/user/logout.json")
    @Headers("App:SAT")
    Call<ResponseBody> logout();

    // resetting password
    @POST("/api/v1/user/request_password_reset.json")
    @Headers("App:SAT")
    Call<ResponseBody> reset_password(@Body ResetPassword requestBody);

    // getting banner data
    @GET("https://content.example/SATApp/live/banners.json")
    @Headers("App:SAT")
    Call<ResponseBody> bannerinput();

    // getting card info
    @GET("https://content.example/SATApp/live/configuration.json")
    @Headers("App:SAT")
    Call<ResponseBody> cardinput();

    // update the profile
    @Headers("App:SAT")
    @PUT("/api/v1/user/{user_id}.json")
    Call<ResponseBody> update(@Path("user_id") String user_id, @Body JsonObject requestBody);

    // posting log data for pipedrive
    @Headers("Content-Type:application/json")
    @POST("https://api.example/api/v1/log.json")
    Call<ResponseBody> spreadPipeDriveInput(@Body ArrayList<PipeDriveDataModel> model);

    // posting data for the spreadsheet
    @Headers("Content-Type:application/json")
    @POST("https://api.example/api/v1/system/data-to-spreadsheet")
    Call<ResponseBody> spreadSheetInput(@Body SpreadsheetDataModel model);
}
