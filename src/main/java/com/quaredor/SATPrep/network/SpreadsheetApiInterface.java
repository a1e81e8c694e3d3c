package com.quaredor.SATPrep.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SpreadsheetApiInterface {

    //sending data with a POST request to google spreadsheet for feedback
    @FormUrlEncoded
    @POST("YOUR_FEEDBACK_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetFeedback(
            @Field("entry.1784027173") String field1,
            @Field("entry.1864772808") String field2,
            @Field("entry.1213530943") String field3,
            @Field("entry.816318978") String field4,
            @Field("entry.124637690") String field5,
            @Field("entry.1955310786") String field6,
            @Field("entry.476269808") String field7,
            @Field("entry.2106923000") String field8);

    //sending data with a POST request to google spreadsheet for first open
    @FormUrlEncoded
    @POST("YOUR_FIRST_OPEN_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetFirstOpen(
            @Field("entry.634576089") String device_os_version,
            @Field("entry.1349585753") String app_version);

    //sending data with a POST request to google spreadsheet for user profile
    @FormUrlEncoded
    @POST("YOUR_PROFILE_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetProfile(
            @Field("entry.546216273") String deviceCategory,
            @Field("entry.447481314") String dailyActiveUsersForceExamType,
            @Field("entry.1973647791") String targetLetterGrade,
            @Field("entry.1537925972") String durationUsingApp,
            @Field("entry.1725587840") String dailyActiveUsersLastExamStarted,
            @Field("entry.759514340") String lastSubtopicPercentage,
            @Field("entry.896337088") String dailyActiveUsersStartExamOrPractice,
            @Field("entry.601738989") String dailyActiveUsersEndedExamAndPractice);

    //sending data with a POST request to google spreadsheet for review
    @FormUrlEncoded
    @POST("YOUR_REVIEW_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetReview(
            @Field("entry.289120078") String reviewDate,
            @Field("entry.1228144774") String text3,
            @Field("entry.1222675683") String text4,
            @Field("entry.1828783640") String appVersion,
            @Field("entry.528426336") String text5,
            @Field("entry.412389509") String uniqueId);

    //sending data with a POST request to google spreadsheet for report error - writing flow
    @FormUrlEncoded
    @POST("YOUR_REPORT_ERROR_WRITING_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetReportErrorWritingFlow(
            @Field("entry.400235314") String typeOfError,
            @Field("entry.1120528183") String yourAnswer,
            @Field("entry.1123742468") String correctAnswer,
            @Field("entry.2061272804") String question,
            @Field("entry.2054017443") String answerA,
            @Field("entry.1598990356") String answerB,
            @Field("entry.2049944788") String answerC,
            @Field("entry.551560711") String answerD,
            @Field("entry.1305721582") String yourfeedback);


    //sending data with a POST request to google spreadsheet for report error - maths flow
    @FormUrlEncoded
    @POST("YOUR_REPORT_ERROR_MATHS_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetReportErrorMathsFlow(
            @Field("entry.400235314") String typeOfError,
            @Field("entry.2061272804") String question,
            @Field("entry.2054017443") String answerA,
            @Field("entry.1598990356") String answerB,
            @Field("entry.2049944788") String answerC,
            @Field("entry.551560711") String answerD,
            @Field("entry.1305721582") String yourfeedback);

    //sending data with a POST request to google spreadsheet for report error - reading flow
    @FormUrlEncoded
    @POST("YOUR_REPORT_ERROR_READING_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetReportErrorReadingFlow(
            @Field("entry.400235314") String typeOfError,
            @Field("entry.1120528183") String yourAnswer,
            @Field("entry.1123742468") String correctAnswer,
            @Field("entry.2061272804") String question,
            @Field("entry.2054017443") String answerA,
            @Field("entry.1598990356") String answerB,
            @Field("entry.2049944788") String answerC,
            @Field("entry.551560711") String answerD,
            @Field("entry.1305721582") String yourfeedback,
            @Field("entry.837169045") String feedback);


    //sending data with a POST request to google spreadsheet for questions
    @FormUrlEncoded
    @POST("YOUR_QUESTION_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetQuestion(
            @Field("entry.1362688355") String Markpoints,
            @Field("entry.33050603") String doneOnline,
            @Field("entry.2007992040") String markscored,
            @Field("entry.1682273069") String questionId,
            @Field("entry.1363279329") String Questionsubtopic,
            @Field("entry.1099033475") String topic,
            @Field("entry.1467365505") String question_type,
            @Field("entry.1801033202") String Examtype
    );

    //sending data with a POST request to google spreadsheet for no permission
    @FormUrlEncoded
    @POST("YOUR_NO_PERMISSION_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetNoPermission(
            @Field("entry.1854740002") String questioncontainingThisDataYouWereRequestedToDo,
            @Field("entry.160804416") String dateMonthFormat);

    //sending data with a POST request to google spreadsheet for signup
    @FormUrlEncoded
    @POST("YOUR_SIGNUP_FORM_ID/formResponse")
    Call<ResponseBody> sendDataToSpreadsheetSignup(
            @Field("entry.2069250035") String deviceCategory,
            @Field("entry.56233915") String dailyActiveUsersForceExamType,
            @Field("entry.1829602979") String targetLetterGrade,
            @Field("entry.1235067726") String durationUsingApp,
            @Field("entry.795515965") String dailyActiveUsersLastExamStarted,
            @Field("entry.802355476") String lastSubtopicPercentage);

}
