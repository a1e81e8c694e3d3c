package com.quaredor.SATPrep.libs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;
import com.quaredor.SATPrep.network.S3ApiClient;
import com.quaredor.SATPrep.network.S3ApiInterface;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Question {

    private Activity activity;
    private String table_name;
    /**
     * Null when the two-argument constructor is used; every dismissal checks for null first.
     */
    private ProgressDialog progressDialog;
    private Handler handler;

    public Question(Activity activity, String table_name)
    {
        this.activity = activity;
        this.table_name = table_name;
    }

    public Question(Activity activity, ProgressDialog progressDialog, String table_name)
    {
        this.activity = activity;
        this.table_name = table_name;
        this.progressDialog = progressDialog;
    }

    public void fetchQuestionFromBE(int subtopic) {

        // Without the external storage write permission no request is made and the dialog is
        // simply closed.
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED) {

            Call<ResponseBody> call = ApiClient.getClient(activity).create(ApiInterface.class).fetch_questions(Config.question_count, Config.no_of_groups, Config.exam_type, subtopic);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response.code() == Config.SUCCESS) {
                        try {
                            String response_text = response.body().string();

                            final JSONArray jsonArray = new JSONArray(response_text);

                            // An empty array closes the dialog but does not return, so an empty
                            // "[]" still flows through sorting and the caching thread, which
                            // inserts nothing.
                            if (jsonArray.length() == 0) {
                                no_questions();
                            }

                            JSONArray sortedJsonArray = new JSONArray();

                            List<JSONObject> jsonValues = new ArrayList<JSONObject>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonValues.add(jsonArray.getJSONObject(i));
                            }

                            // The comparison is on strings, not numbers, so id "10" sorts before
                            // "9". A missing key throws before the remaining value is read,
                            // leaving the unread values as empty strings, which sort first.
                            Collections.sort(jsonValues, new Comparator<JSONObject>() {

                                private static final String KEY_NAME = "entrayn_glu_id";

                                @Override
                                public int compare(JSONObject a, JSONObject b) {
                                    String valA = "";
                                    String valB = "";

                                    try {
                                        valA = String.valueOf(a.get(KEY_NAME));
                                        valB = String.valueOf(b.get(KEY_NAME));
                                    } catch (JSONException e) {
                                    }

                                    // Ascending order of the id strings
                                    return valA.compareTo(valB);
                                }
                            });

                            for (int i = 0; i < jsonArray.length(); i++) {
                                sortedJsonArray.put(jsonValues.get(i));
                            }

                            String questions = sortedJsonArray.toString();

                            // Caching and database inserts run off the callback thread; any
                            // exception before this point dismisses the dialog.
                            startThreadToCacheImage(questions);
                        } catch (Exception e) {
                            e.printStackTrace();
                            no_questions();
                        }

                    } else {
                        no_questions();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    no_questions();
                }
            });
        } else {
            no_questions();
        }
    }

    /**
     * Closes the progress dialog if one was given and is visible; used as the exit for fetch
     * failures and for an empty result.
     */
    public void no_questions() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startThreadToCacheImage(final String questions) {
        // The no-argument Handler binds to the looper of the calling thread, which must have one
        // or the constructor throws.
        handler = new Handler();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {

                // cacheImage blocks this worker thread for the parsing and database inserts, but
                // the image downloads it starts finish independently and may still be running when
                // the dialog is closed.
                cacheImage(questions);

                // Post a Runnable object that will update the
                // user interface after thread is completed
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // cacheImage may already have dismissed the dialog, so the isShowing check
                        // turns this second dismissal into a no-op.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }
        };

        Thread mythread = new Thread(runnable);
        mythread.start();
    }

    private void cacheImage(String questions) {

        try {
            JSONArray question_json = new JSONArray(questions);

            for (int i = 0; i < question_json.length(); i++) {

                String current_question_json = question_json.get(i).toString();

                JSONObject parsedJSON = new JSONObject(current_question_json);

                // Jsoup parses the raw JSON text as HTML, so img tags inside any string field are
                // found, but their attribute values keep the JSON escaping.
                Document doc = Jsoup.parse(current_question_json);
                Elements img_tag = doc.select("img");

                for (Element el : img_tag) {

                    final String elementsrc = el.attr("src").replaceAll("\"", "").replaceAll("\\\\", "");
                    final String width = el.attr("width");
                    final String height = el.attr("height");
                    final String[] imageParts = elementsrc.split("/");
                    final String source;

                    Call<ResponseBody> call;

                    // Drops a fixed number of leading characters, 40 when the src contains s3 and
                    // 23 otherwise, and requests the rest from the client on Config.IMAGE_BASE_URL
                    // or Config.BASE_URL respectively; a shorter src throws and the outer catch
                    // abandons all remaining questions.
                    if (elementsrc.contains("s3")) {
                        source = elementsrc.substring(40);
                        call = S3ApiClient.getClient(activity, false, Config.IMAGE_BASE_URL).create(S3ApiInterface.class).get_image(source);
                    } else {
                        source = elementsrc.substring(23);
                        call = S3ApiClient.getClient(activity, false, Config.BASE_URL).create(S3ApiInterface.class).get_image(source);
                    }

                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            if (response.code() == Config.SUCCESS) {

                                // Runnable object for
                                // background tasks
                                Runnable runnable = new Runnable() {

                                    @Override
                                    public void run() {

                                        InputStream inputStream = null;
                                        OutputStream outputStream = null;

                                        try {
                                            inputStream = response.body().byteStream();
                                            // Files are named only by the last path segment, so
                                            // two images with the same file name in different
                                            // paths overwrite each other.
                                            outputStream = new FileOutputStream(activity.getFilesDir().getAbsolutePath() + File.separator + imageParts[imageParts.length - 1]);
                                            int read =0;
                                            // Copies one byte per read call until end of stream; a
                                            // read or write error leaves whatever was written so
                                            // far.
                                            while ((read = inputStream.read()) != -1)
                                            {
                                                outputStream.write(read);
                                            }
                                        } catch (IOException e) {

                                        }
                                        finally {
                                            try {
                                                if (inputStream != null) {
                                                    inputStream.close();
                                                }
                                                if (outputStream != null) {
                                                    outputStream.close();
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                    }
                                };

                                // Starts the thread by
                                // calling the run()
                                // method in its Runnable
                                new Thread(runnable).start();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });

                    current_question_json = current_question_json.replace(elementsrc.replaceAll("/", "\\\\/"), "file://" + activity.getFilesDir().getAbsolutePath() + File.separator + imageParts[imageParts.length - 1]).replace("width=" + width, "").replace("height=" + height, "");
                }
                current_question_json = current_question_json.trim();

                DatabaseHandler db = new DatabaseHandler(activity);
                // The row key is entrayn_glu_id as a string, and each question starts as not
                // attempted and not synched; a question without an integer id throws and stops the
                // loop.
                db.question_insert(table_name, String.valueOf(parsedJSON.getInt("entrayn_glu_id")), current_question_json, Config.QUESTION_NOT_ATTEMPTED, Config.NOT_SYNCHED);
            }

            // Reached on the worker thread once all rows are inserted; any exception skips this,
            // and the handler's later dismissal closes the dialog instead.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

}
