/*
 * Shows one practice question at a time from a local question table, grades the learner's choice
 * and then shows a review with the explanation and statistics. onResume opens a loading dialog
 * whose dismissal calls onDismiss, which hands a cached question to displayQuestion; that method
 * renders the stem, any passage and the options into WebViews. answerOnclick tracks the selection,
 * checkAnswer scores and logs it and opens the answer dialog, and onActivityResult either loads
 * the next question or builds the review, from which commonDialogCall moves on. The code relies on
 * static counters, Config flags and per-section timer offsets, and writes the home progress data
 * back to the database on pause and destroy.
 */
package com.quaredor.SATPrep.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.activity.CommonDialog;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.libs.Question;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.Home.Arithmetic;
import com.quaredor.SATPrep.model.Home.Childs;
import com.quaredor.SATPrep.model.Home.CoordinateGeometry;
import com.quaredor.SATPrep.model.Home.DataAnalysis;
import com.quaredor.SATPrep.model.Home.ElementaryAlgebra;
import com.quaredor.SATPrep.model.Home.Geometry;
import com.quaredor.SATPrep.model.Home.HigherAlgebra;
import com.quaredor.SATPrep.model.Home.Home;
import com.quaredor.SATPrep.model.Home.Reading;
import com.quaredor.SATPrep.model.Home.Trigonometry;
import com.quaredor.SATPrep.model.Home.Writing;
import com.quaredor.SATPrep.model.InteractionNavigationNext.Data;
import com.quaredor.SATPrep.model.InteractionNavigationNext.Params;
import com.quaredor.SATPrep.model.QuestionResponseMaq.QuestionResponseMaq;
import com.quaredor.SATPrep.model.QuestionResponseMcq.QuestionResponseMcq;
import com.quaredor.SATPrep.model.QuestionResponseRc.QuestionResponseRc;
import com.quaredor.SATPrep.utils.RadioGroupPlus;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener in three roles: dismiss listener for the loading dialog, click
 * listener for option rows and letter labels, and touch listener for option WebViews. Most state
 * lives in fields so that the display, check and review steps, which run in separate callbacks,
 * can share it.
 */
public class QuestionFragment extends Fragment implements View.OnTouchListener, DialogInterface.OnDismissListener, View.OnClickListener {
    AnswersDialogFragment answersDialogFragment;
    DatabaseHandler databaseHandler;
    /**
     * Home progress data, parsed from the database in onCreateView. updateHomeData appends each
     * graded attempt to it, and onPause, onDestroyView and onDestroy serialize it back, so
     * attempts persist only once one of those callbacks runs.
     */
    Home home_pspl;
    /**
     * Set only inside fetchQuestions. onDismiss reads it, so it depends on fetchQuestions having
     * run first, which onResume does before the loading dialog can be dismissed.
     */
    Boolean isConnected;
    /**
     * Either "Correct Answer" or "Wrong Answer", set by checkAnswer. The review step tests it with
     * contains("Wrong") to choose colours and which rows to show.
     */
    String result_answer = null;
    UtilOps utilops;
    /**
     * A reusable markup buffer. In the passage branch it first holds the passage page and is then
     * rebuilt for the question stem, so the passage must be loaded before it is overwritten.
     */
    String html;
    WebView fragment_question_wv, fragment_question_wv_rc, fragment_answers_wv, fragment_review_wv_explanation;
    Button fragment_question_btn;
    /**
     * final_answer holds the current selection as 1-based option numbers, e.g. [1, 3] for A and C.
     * answer_selected records every tap in order, repeats included, and is logged as the tap
     * history.
     */
    ArrayList<Integer> final_answer = new ArrayList<>(), answer_selected = new ArrayList<>();
    TextView fragment_question_heading, difficulty;
    TextView q_id, subtopic;
    RadioGroupPlus fragment_question_rg;
    String table_name;
    /**
     * True when a passage question is single-choice; answerOnclick then treats it like an MCQ and
     * replaces the selection instead of toggling it.
     */
    Boolean RC_MCQ_FLAG = false;
    QuestionResponseMcq questionResponseMcq;
    QuestionResponseMaq questionResponseMaq;
    QuestionResponseRc questionResponseRc;
    ScrollView fragment_question_sv;
    int question_attempted_count = 0;
    Button reportAnError;
    /**
     * Gate for displayQuestion. While true, a new call only restarts the timer instead of
     * rebuilding the screen, so callers that load a new question set it to false first.
     */
    boolean question_progress_show_flag = false;
    /**
     * Passed unchanged to Question.fetchQuestionFromBE when more questions are requested.
     */
    int question_type;
    CardView fragment_question_cv;
    Chronometer timer_chrono;
    ImageView timer_image;
    /**
     * Wall-clock milliseconds. Their difference is the review time sent by log_review.
     */
    Long review_page_time_Start, review_page_time_end;
    /**
     * Each holds "portrait" or "landscape" from getOrientation, captured when the question or
     * review appeared, and is logged next to the orientation at the later event.
     */
    String screen_orientation_at_question_display = "",
            screen_orientation_at_review_display;
    WebSettings webSettings;
    String user_id;
    /**
     * Formatted as "mm:ss" by checkAnswer and shown in the review stats.
     */
    String time_taken;
    CardView fragment_review_explanation, fragment_review_stats;
    LinearLayout fragment_review_correct_you_chose_ll;
    TextView fragment_review_answer_result,
            correct, duration, fragment_review_correct_answer_tv, fragment_review_chose_tv, fragment_review_timetaken_tv, fragment_review_avg_time_tv, fragment_review_percentage_tv;
    ProgressDialog progressDialog;
    RelativeLayout fragment_question_rl_main;
    /**
     * Position of the current question inside its passage, starting at 1. The passage regexes in
     * displayQuestion match markers for this number only. It is static, so every instance shares
     * it. It is restored per section from shared preferences in onResume and reset to 1 when the
     * passage id changes.
     */
    static int question_counter = 1;
    private Boolean timer_flag = false;
    private boolean review_log_send_flag = false;
    /**
     * Touch-down coordinates saved by onTouch and compared on touch-up to decide whether the
     * gesture was a tap.
     */
    private float startX, startY;
    /**
     * The three-second spinner that showProgress creates for math questions. It is kept so
     * onDestroyView can cancel it.
     */
    ProgressDialog mathProgressDialog;
    /**
     * Static passage id of the last graded question, exposed through passageID(). checkAnswer sets
     * it to null for MCQ and MAQ questions.
     */
    static String rc_id_store = "";
    /**
     * Static id of the last graded question, exposed through questionID() and used when the review
     * log is sent.
     */
    static int e_id;
    /**
     * Built with lenient parsing in onCreateView and reused to parse questions and to serialize
     * home and interaction data.
     */
    Gson gson;

    /**
     * setRetainInstance(true) keeps this instance, and its fields, across configuration changes
     * such as rotation. This constructor leaves table_name null, and most methods call
     * table_name.equals, so they need the two-argument form.
     */
    public QuestionFragment() {
        setRetainInstance(true);
    }

    /**
     * table_name selects the local question table and also the branch for reading, writing or
     * anything else, which is treated as math. question_type is forwarded to the backend fetch.
     */
    public QuestionFragment(String table_name, int question_type) {
        this.table_name = table_name;
        this.question_type = question_type;
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view and wires widgets. The timer chronometer and its icon belong to the
        // activity's toolbar rather than to this layout, so the activity must contain those ids.
        View view = inflater.inflate(R.layout.fragment_question_new, container, false);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.activity_home_tb);
        toolbar.setVisibility(View.VISIBLE);
        timer_chrono = (Chronometer) getActivity().findViewById(R.id.toolbar_timer);
        timer_image = (ImageView) getActivity().findViewById(R.id.toolbar_image_timer);
        timer_image.setVisibility(View.VISIBLE);
        timer_chrono.setVisibility(View.VISIBLE);
        fragment_question_rl_main = view.findViewById(R.id.fragment_question_rl_main);
        fragment_question_wv = view.findViewById(R.id.fragment_question_wv);
        fragment_question_cv = view.findViewById(R.id.fragment_question_cv);
        fragment_question_rg = view.findViewById(R.id.fragment_question_rg);
        fragment_question_btn = view.findViewById(R.id.fragment_question_btn);
        fragment_question_heading = view.findViewById(R.id.fragment_question_heading);
        fragment_question_sv = view.findViewById(R.id.fragment_question_sv);
        fragment_question_wv_rc = view.findViewById(R.id.fragment_question_wv_rc);
        reportAnError = view.findViewById(R.id.fragment_wrong);
        fragment_review_explanation = view.findViewById(R.id.fragment_review_cv_explanation);
        fragment_review_stats = view.findViewById(R.id.fragment_review_cv_stats);
        fragment_review_wv_explanation = view.findViewById(R.id.fragment_review_wv_explanation);
        fragment_review_correct_you_chose_ll = view.findViewById(R.id.fragment_review_correct_you_chose_ll);
        fragment_review_answer_result = view.findViewById(R.id.fragment_review_answer_result);
        fragment_review_correct_answer_tv = view.findViewById(R.id.fragment_review_correct_answer_tv);
        fragment_review_chose_tv = view.findViewById(R.id.fragment_review_chose_tv);
        fragment_review_timetaken_tv = view.findViewById(R.id.fragment_review_timetaken_tv);
        fragment_review_avg_time_tv = view.findViewById(R.id.fragment_review_avg_time_tv);
        fragment_review_percentage_tv = view.findViewById(R.id.fragment_review_percentage_tv);
        databaseHandler = new DatabaseHandler(getActivity());
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gson = gsonBuilder.create();
        // Loads the stored home progress JSON. After this step home_pspl must be non-null for
        // updateHomeData and the later save calls.
        String home_pspl_json = databaseHandler.get_home_data(Config.HOME_PSPL_TABLE_NAME);
        home_pspl = gson.fromJson(home_pspl_json, Home.class);
        // Sets the chronometer base from the saved section offset but does not start it.
        // showProgress starts it once a question is displayed.
        setTimerToUi();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and hides the toolbar timer, because the toolbar outlives this fragment, then
        // saves the progress data once more.
        timer_chrono.stop();
        timer_chrono.setVisibility(View.GONE);
        timer_image.setVisibility(View.GONE);
        String home_pspl_json = gson.toJson(home_pspl, Home.class);
        databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, home_pspl_json);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the math spinner if it is still up, so it does not stay on screen after the view
        // is gone.
        if (mathProgressDialog != null) {
            mathProgressDialog.cancel();
        }
        timer_chrono.stop();
        // Looks the toolbar views up again from the activity before hiding them, so the hide acts
        // on the activity's current views.
        timer_chrono = (Chronometer) getActivity().findViewById(R.id.toolbar_timer);
        timer_image = (ImageView) getActivity().findViewById(R.id.toolbar_image_timer);
        timer_image.setVisibility(View.GONE);
        timer_chrono.setVisibility(View.GONE);
        String home_pspl_json = gson.toJson(home_pspl, Home.class);
        databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, home_pspl_json);
        // Persists the passage counter and stores the elapsed time as a negative offset, which
        // setTimerToUi adds back on return.
        setCurrentQuestionCounterCount();
        setTimeTakenSeconds();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs whenever the loading dialog is dismissed. An empty table while online sends the
        // user home with a notice. An empty table while offline goes to fetchQuestions(0), which
        // shows the retry dialog. Otherwise the next cached question is displayed.
        int question_count = databaseHandler.get_question_count(table_name);
        if (question_count == 0) {
            if (isConnected) {
                HomeFragment homeFragment = new HomeFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                // Replaces this fragment in the activity container before the notice is shown, so
                // the notice appears over the home screen.
                fragmentTransaction.replace(R.id.activity_home_fl, homeFragment, Config.HOME_FRAGMENT_TAG);
                fragmentTransaction.commit();
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle("No questions available");
                alert.setMessage("You could work on questions from the other section while we work on adding more here.");
                alert.setPositiveButton("Okay", null);
                alert.setCancelable(false);
                final AlertDialog alertDialog = alert.create();
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        AlertDialog dialog = (AlertDialog) dialogInterface;
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                    }
                });
                alertDialog.show();
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_new));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
            } else {
                fetchQuestions(question_count);
            }

        } else {
            // get_question returns an empty string when nothing is cached, and in that case
            // nothing is displayed.
            String question = databaseHandler.get_question(table_name);
            if (!question.equals("")) {
                displayQuestion(question);
            }
        }

    }

    /**
     * Renders one question from its JSON. MCQ and MAQ questions show only a stem. Any other
     * question also shows a passage, cleaned by section-specific regexes, and each answer option
     * becomes a row in the radio group. The method ends by setting question_progress_show_flag, so
     * further calls only resume the timer until a caller clears it.
     */
    public void displayQuestion(String question_data) {
        screen_orientation_at_question_display = getOrientation();
        if (question_progress_show_flag != true) {
            int question_count = databaseHandler.get_question_count(table_name);
            // Refills the cache early. Counts from 1 to 4 fetch in the background, while 0 shows
            // the loading dialog; see fetchQuestions for how the count picks the path.
            if (question_count < 5) {
                fetchQuestions(question_count);
            }
            // Starts the timer, right away or after the math spinner's three-second delay.
            showProgress();
            // Runs before the new JSON is parsed, so it acts on the previous passage question, if
            // any. The passage branch calls it again once the new one is parsed.
            setCurrentQuestionCounterCount();
            fragment_question_sv.smoothScrollTo(0, 0);
            // Clears everything left from the previous question: both selection lists, the button
            // state and label, the review cards and the option rows.
            answer_selected.clear();
            final_answer.clear();
            fragment_question_btn.setEnabled(false);
            reportAnError.setVisibility(View.GONE);
            fragment_question_btn.setText(getResources().getString(R.string.check_answer));
            fragment_question_wv_rc.setVisibility(View.GONE);
            fragment_review_explanation.setVisibility(View.GONE);
            fragment_review_stats.setVisibility(View.GONE);
            timer_chrono = (Chronometer) getActivity().findViewById(R.id.toolbar_timer);
            timer_image = (ImageView) getActivity().findViewById(R.id.toolbar_image_timer);
            timer_image.setVisibility(View.VISIBLE);
            timer_chrono.setVisibility(View.VISIBLE);
            fragment_question_rg.removeAllViews();
            // Surrounding whitespace is trimmed before the JSON is parsed.
            question_data = question_data.trim();
            try {
                JSONObject jsonObject = new JSONObject(question_data);
                String type = jsonObject.getString("type");
                int current_question_format_count = 0;
                RC_MCQ_FLAG = false;
                // Only type "…_mcq" or "…_maq" with rcType 0 counts as a standalone question.
                // Every other combination, including an unknown type, goes to the passage branch.
                // Config.questions_type is a static string that later switches in checkAnswer and
                // onActivityResult rely on.
                if (type.equals("entrayn_mcq") && jsonObject.getInt("rcType") == 0) {
                    Config.questions_type = "MCQ";
                    questionResponseMcq = gson.fromJson(question_data, QuestionResponseMcq.class);
                    fragment_question_heading.setText(R.string.mcq_heading);
                    html = "<html><head>";
                    html += Config.CSS_STYLE;
                    html += Config.MATHJAX;
                    html += "</head><body>";
                    // The stem markup is the value of the first element of the question's "und"
                    // list.
                    html += questionResponseMcq.getFieldEntraynQuestion().getUnd().get(0).getValue();
                    html += "</body></html>";
                    webSettings = fragment_question_wv.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    fragment_question_wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    fragment_question_wv.setBackgroundColor(Color.TRANSPARENT);
                    fragment_question_wv.setScrollbarFadingEnabled(true);
                    fragment_question_wv.setVerticalScrollBarEnabled(false);
                    fragment_question_wv.setHorizontalScrollBarEnabled(false);
                    // The base URL makes relative references in the markup resolve against the
                    // app's assets folder, and JavaScript was enabled just above so scripts in the
                    // page can run.
                    fragment_question_wv.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                    // The number of answer entries sets how many option rows the loop below
                    // builds.
                    current_question_format_count = questionResponseMcq.getFieldEntraynAnswer().getUnd().size();


                } else if (type.equals("entrayn_maq") && jsonObject.getInt("rcType") == 0) {
                    Config.questions_type = "MAQ";
                    questionResponseMaq = gson.fromJson(question_data, QuestionResponseMaq.class);
                    fragment_question_heading.setText(R.string.maq_heading);
                    html = "<html><head>";
                    html += Config.CSS_STYLE;
                    html += Config.MATHJAX;
                    html += "</head><body>";
                    html += questionResponseMaq.getFieldEntraynQuestion().getUnd().get(0).getValue();
                    html += "</body></html>";
                    webSettings = fragment_question_wv.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    fragment_question_wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    fragment_question_wv.setBackgroundColor(Color.TRANSPARENT);
                    fragment_question_wv.setScrollbarFadingEnabled(true);
                    fragment_question_wv.setVerticalScrollBarEnabled(false);
                    fragment_question_wv.setHorizontalScrollBarEnabled(false);
                    fragment_question_wv.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                    current_question_format_count = questionResponseMaq.getFieldEntraynAnswer().getUnd().size();


                } else {
                    // A passage question shows a second WebView above the stem for the passage
                    // itself.
                    fragment_question_wv_rc.setVisibility(View.VISIBLE);
                    fragment_question_wv_rc.setBackgroundColor(Color.TRANSPARENT);
                    questionResponseRc = gson.fromJson(question_data, QuestionResponseRc.class);
                    Config.questions_type = "RC";
                    if (questionResponseRc.getType().equals("entrayn_mcq")) {
                        RC_MCQ_FLAG = true;
                    }
                    // Recomputed now that the new passage question is parsed. A changed passage id
                    // resets question_counter to 1 before the regexes below use it.
                    setCurrentQuestionCounterCount();
                    fragment_question_heading.setText(R.string.mcq_heading);
                    html = "<html><head>";
                    html += Config.CSS_STYLE;
                    html += Config.MATHJAX;
                    // The passage page is the title in bold, a line break, then the passage body.
                    html += "</head><body>" + "<b>";
                    html += questionResponseRc.getTitle() + "</b><br/>";
                    html += questionResponseRc.getRcPassage();
                    html += "</body></html>";
                    webSettings = fragment_question_wv_rc.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    // The reading passage is rewritten in a fixed order. Highlights for the
                    // current question are opened and closed first, and only then are line breaks,
                    // empty lines, leftover markers of other questions and sentence tags removed.
                    // If the order were changed, the marker cleanup would delete the markers
                    // before they could be highlighted.
                    if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
                        // Matches start markers such as "<i>&lt;#3B satr&gt;</i>" for the current
                        // question_counter only. Group 2 holds the optional capital letters. It is
                        // never null and is empty when no letter follows the number.
                        Pattern startPattern = Pattern.compile("<i>(&lt;|<)#" + question_counter + "([A-Z]*)(\\.)*(\\r\\n)*( )*(satr(&gt;|>)( )*</i>)+");
                        Matcher startMatcher = startPattern.matcher(html);
                        // The matcher keeps scanning the string it was created on, so replacing
                        // text in html during the loop does not disturb the scan. Each replace
                        // changes every copy of the found text.
                        while (startMatcher.find()) {
                            System.out.println("Group 1" + startMatcher.group(0));
                            System.out.println("Group 2" + startMatcher.group(2));
                            // A lettered marker becomes a solid label showing the letter, followed
                            // by an opened translucent highlight. Letters A to D each get their
                            // own pair of colours, and any other letter shares the last pair.
                            if (!startMatcher.group(2).equals("") && !startMatcher.group(2).equals(null)) {


                                String bgColor = "";
                                String color = "";

                                if (startMatcher.group(2).equals("A")) {
                                    color = "rgba(255,179 ,179 ,0.4)";
                                    bgColor = "#ffb3b3";

                                } else if (startMatcher.group(2).equals("B")) {
                                    color = "rgba(166 ,255 ,172,0.4)";
                                    bgColor = "#a6ffac";

                                } else if (startMatcher.group(2).equals("C")) {
                                    color = "rgba(255,225 ,166,0.4)";
                                    bgColor = "#ffe1a6";

                                } else if (startMatcher.group(2).equals("D")) {
                                    color = "rgba(255 ,183 ,161,0.4)";
                                    bgColor = "#ffb7a1";

                                } else {
                                    color = "rgba(164 ,255 ,250,0.4)";
                                    bgColor = "#a4fffa";

                                }
                                // The highlight mark opened here stays open until an end marker
                                // for the same question is turned into </mark> below.
                                html = html.replace(startMatcher.group(), "<mark style=\"color:#111111;padding-left:4px;padding-right:4px;background-color:" + bgColor + ";\">" + startMatcher.group(2) + "</mark>" + "<mark style = \"background-color:" + color + ";\">" + "&nbsp;");

                            } else {

                                // An unlettered marker opens one tinted highlight with no label.
                                html = html.replace(startMatcher.group(), startMatcher.group(2) + "<mark style = \"background-color: rgba(233 ,187 ,255,0.4)\";>");

                            }
                        }


                        // Unlike the start pattern, an end marker needs exactly one character
                        // matched by (\\.) after the number and letters, e.g. "<i>&lt;/#3B.
                        // satr&gt;</i>".
                        Pattern endPattern = Pattern.compile("(<i>(&lt;|<)/#" + question_counter + "([A-Z]*)(\\.)(\\r\\n)*( )*(satr(&gt;|>)( )*</i>)+)");
                        Matcher endMatcher = endPattern.matcher(html);
                        // Every end marker for the current question closes the highlight opened by
                        // its start marker.
                        while (endMatcher.find()) {
                            html = html.replace(endMatcher.group(), "</mark>");
                        }
                        html = html.replaceAll("\\r\\n", "");
                        // Drops whole <line> elements whose only content is a number, a single
                        // span word, a space or &nbsp;. Lines with other text are kept.
                        Pattern removeLineClass = Pattern.compile("<line( )*(class=\"([0-9]+)\")*>(([0-9]*)|(<span class=\"([a-zA-Z]+)\">([a-zA-Z]+)</span>)| |&nbsp;)</line>");
                        Matcher removeLineClassMatcher = removeLineClass.matcher(html);
                        html = removeLineClassMatcher.replaceAll("");
                        // Removes every remaining marker for other questions, opening or closing.
                        // With counter 3, "<i>&lt;#5 satr&gt;</i>" is deleted because it was never
                        // turned into a highlight.
                        Pattern removeDelimiter = Pattern.compile("(<i>(&lt;|<)(/?)#([0-9]+)([A-Z]*)(.)( )*(satr(&gt;|>)( )*</i>))");
                        Matcher removeDelimiterMather = removeDelimiter.matcher(html);
                        html = removeDelimiterMather.replaceAll("");
                        // Sentence wrapper tags are dropped in two passes, opening tags first and
                        // then closing tags, while their text is kept.
                        Pattern removeSentClass = Pattern.compile("(<sentence class=\"[0-9]*\">)");
                        Matcher removeSentClassMather = removeSentClass.matcher(html);
                        html = removeSentClassMather.replaceAll("");
                        removeSentClass = Pattern.compile("(</sentence>)");
                        removeSentClassMather = removeSentClass.matcher(html);
                        html = removeSentClassMather.replaceAll("");
                        html = html.replaceAll(".( )*satr(&gt;|>)( )*</i>", "");
                        // These blanket removals also drop the <br/> after the title and the
                        // &nbsp; inserted after each lettered label.
                        html = html.replaceAll("<br/>", "");
                        html = html.replaceAll("&nbsp;", "");
                        // Runs after the <br/> removal, so the two breaks added before each
                        // paragraph survive and separate the paragraphs.
                        html = html.replaceAll("<paragraph", "<br/><br/><paragraph");
                    }
                    if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {

                        html = html.replaceAll("\\r\\n", "");
                        // Turns inline question numbers into default marks. For example
                        // "<i>#12b.</i>" becomes "<mark class='default'>12b</mark>", with group 1
                        // holding the digits and the letters that follow.
                        Pattern questionDiv = Pattern.compile("<i>#([0-9]+[a-zA-Z]*)(\\.| |[a-zA-Z])*</i>");
                        Matcher questionDivMatcher = questionDiv.matcher(html);
                        while (questionDivMatcher.find()) {
                            html = html.replace(questionDivMatcher.group(), "<mark class='default'>" + questionDivMatcher.group(1) + "</mark>");
                        }
                        // Marks for the current question get the special class. With counter 12,
                        // "<mark class='default'>12</mark>" has no letter group and keeps the
                        // label "12", while "12a" is relabelled "a".
                        Pattern highlightSentenceText = Pattern.compile("<mark class='default'>" + question_counter + "([A-Za-z])*</mark>");
                        Matcher highlightSentenceTextMatcher = highlightSentenceText.matcher(html);
                        while (highlightSentenceTextMatcher.find()) {
                            if (highlightSentenceTextMatcher.group(1) != null && highlightSentenceTextMatcher.group(1) != "") {
                                html = html.replace(highlightSentenceTextMatcher.group(), "<mark class='special'>" + highlightSentenceTextMatcher.group(1) + "</mark>");
                            } else {
                                html = html.replace(highlightSentenceTextMatcher.group(), "<mark class='special'>" + question_counter + "</mark>");
                            }
                        }
                        // Deletes default marks made of digits plus exactly one letter, which are
                        // the lettered labels of other questions. A plain number such as "<mark
                        // class='default'>7</mark>" is left in place.
                        Pattern removeSentenceOtherDivs = Pattern.compile("<mark class='default'>([0-9])+([A-Za-z]){1}</mark>");
                        Matcher removeSentenceOtherDivsMatcher = removeSentenceOtherDivs.matcher(html);
                        while (removeSentenceOtherDivsMatcher.find()) {
                            html = html.replace(removeSentenceOtherDivsMatcher.group(), "");
                        }
                        html = html.replaceAll("satw", "");
                        html = html.replaceAll("<paragraph", "<br/><br/><paragraph");
                    }
                    fragment_question_wv_rc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    fragment_question_wv_rc.setScrollbarFadingEnabled(true);
                    fragment_question_wv_rc.setVerticalScrollBarEnabled(false);
                    fragment_question_wv_rc.setHorizontalScrollBarEnabled(false);
                    fragment_question_wv_rc.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                    // The stem is built after the passage has been loaded. Reading and writing
                    // tables use their own stylesheet, and every other table uses the general one.
                    html = "<html><head>";
                    if (table_name.equalsIgnoreCase(Config.QUESTIONS_READING_TABLE_NAME) || table_name.equalsIgnoreCase(Config.QUESTIONS_WRITING_TABLE_NAME)) {
                        html += Config.CSS_STYLE_READING_WRITING;
                    } else {
                        html += Config.CSS_STYLE;
                    }
                    html += Config.MATHJAX;
                    html += "</head><body>";
                    html += questionResponseRc.getFieldEntraynQuestion().getUnd().get(0).getValue();
                    html += "</body></html>";
                    webSettings = fragment_question_wv.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    fragment_question_wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    fragment_question_wv.setBackgroundColor(Color.TRANSPARENT);
                    fragment_question_wv.setScrollbarFadingEnabled(true);
                    fragment_question_wv.setVerticalScrollBarEnabled(false);
                    fragment_question_wv.setHorizontalScrollBarEnabled(false);
                    fragment_question_wv.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                    current_question_format_count = questionResponseRc.getFieldEntraynAnswer().getUnd().size();
                }
                // k starts at 64 so the first pass gives 65, which as a char is 'A'. id is the
                // 1-based option number. It is given to the row, the letter view and the WebView
                // alike, so a tap on any of them tells answerOnclick which option was hit.
                int j = 0, k = 64, id = 0;
                for (int i = 0; i < current_question_format_count; i++) {
                    j++;
                    k++;
                    id++;
                    fragment_question_rg.setId(j);
                    // Later code casts each row to LinearLayout and reads child 0 as the letter
                    // TextView and child 1 as the option WebView, so the row layout must keep that
                    // order.
                    View view = getActivity().getLayoutInflater().inflate(R.layout.relative_answer_choices, null);
                    view.setId(id);
                    view.setOnClickListener(this);
                    TextView answer_choices = view.findViewById(R.id.fragment_answer_option);
                    fragment_answers_wv = view.findViewById(R.id.fragment_answer_wv);
                    answer_choices.setId(id);
                    answer_choices.setText(String.valueOf((char) k));
                    answer_choices.setOnClickListener(this);
                    fragment_answers_wv.setBackgroundColor(Color.TRANSPARENT);
                    fragment_answers_wv.setId(id);
                    fragment_answers_wv.getSettings().setJavaScriptEnabled(true);
                    // A spacer with 32 px top padding is added after every row. The radio group
                    // therefore holds 2n children for n options, and option n sits at index 2n -
                    // 2.
                    LinearLayout blank_space_ll = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    blank_space_ll.setLayoutParams(params);
                    blank_space_ll.setPadding(0, 32, 0, 0);
                    String option_html = "<html><head>";
                    if (table_name.equalsIgnoreCase(Config.QUESTIONS_READING_TABLE_NAME) || table_name.equalsIgnoreCase(Config.QUESTIONS_WRITING_TABLE_NAME)) {
                        option_html += Config.CSS_STYLE_READING_WRITING;
                    } else {
                        option_html += Config.CSS_STYLE;
                    }
                    option_html += Config.MATHJAX;
                    option_html += "</head><body style=\" display: block;vertical-align: middle; padding-top:5px;padding-bottom:5px;\">";

                    // Config.questions_type chooses which parsed model supplies option i's markup.
                    switch (Config.questions_type) {
                        case "MCQ": {
                            option_html += questionResponseMcq.getFieldEntraynAnswer().getUnd().get(i).getValue();

                        }
                        break;
                        case "MAQ": {
                            option_html += questionResponseMaq.getFieldEntraynAnswer().getUnd().get(i).getValue();
                        }
                        break;
                        case "RC": {
                            option_html += questionResponseRc.getFieldEntraynAnswer().getUnd().get(i).getValue();
                        }
                        break;
                    }

                    // Line breaks are stripped and the result trimmed before the page is closed
                    // and loaded.
                    option_html = option_html.replaceAll("\\n", "").replaceAll("\\r\\n", "").trim();
                    String option_page = option_html + "</body></html>";

                    fragment_answers_wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    fragment_answers_wv.setScrollbarFadingEnabled(true);
                    fragment_answers_wv.setVerticalScrollBarEnabled(false);
                    fragment_answers_wv.setScrollContainer(false);
                    fragment_answers_wv.setHorizontalScrollBarEnabled(false);
                    fragment_answers_wv.loadDataWithBaseURL("file:///android_asset/", option_page, "text/html", "UTF-8", null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                    fragment_answers_wv.getSettings().setJavaScriptEnabled(true);
                    // WebViews take the touch themselves, so taps on the option text are caught
                    // here and passed through onTouch, which only reports gestures that stay
                    // within the tap threshold.
                    fragment_answers_wv.setOnTouchListener(this);
                    fragment_question_rg.addView(view);
                    fragment_question_rg.addView(blank_space_ll);
                }

            } catch (JSONException e) {

            }
            // The button stays disabled until answerOnclick records at least one choice, so
            // checkAnswer always finds a non-empty selection.
            fragment_question_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAnswer();
                }
            });
            question_progress_show_flag = true;

        } else {
            // Reached when a question is already on screen, for example after returning to the
            // fragment. The timer resumes from the saved section offset.
            setTimerToUi();
            timer_chrono.start();
        }
    }

    @Override
    public void onClick(View v) {
        answerOnclick(v);

    }

    /**
     * A gesture counts as a tap when it moves no more than 200 px on either axis. For example,
     * down at (10, 10) and up at (150, 300) moves 290 px vertically, so it is not a tap.
     */
    private boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        if (differenceX > 200 || differenceY > 200) {
            return false;
        }
        return true;
    }

    /**
     * Returns false in every case, so the WebView still gets the event and can scroll. Only
     * ACTION_DOWN and ACTION_UP are examined.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float endX = event.getX();
                float endY = event.getY();
                if (isAClick(startX, endX, startY, endY)) {
                    answerOnclick(v);
                }
                break;
            }
        }
        return false;
    }

    /**
     * Applies a tap on option n, the view's id. Single-choice questions reset every row, highlight
     * n and make it the only answer. Multiple-choice questions flip n between selected and
     * unselected, reading the current state from the letter label's background colour. Either way
     * the check button is enabled only while something is selected.
     */
    private void answerOnclick(View view) {
        // Option views alternate with spacer layouts, so option n sits at child index 2n - 2
        int id;
        int prevIndex = view.getId();
        prevIndex = prevIndex - 1;
        id = prevIndex + view.getId();
        if (Config.questions_type.equals("MCQ") || RC_MCQ_FLAG == true) {
            answer_selected.add(view.getId());
            // getChildCount() / 2 equals the number of options because of the spacers, and 2(i -
            // 1) is the row index of option i.
            for (int i = 1; i <= fragment_question_rg.getChildCount() / 2; i++) {
                defaultAnswerBackgroundState(i - 1 + i - 1);
            }
            // With option C (id 3), id = 5 and the row is child 4, which matches the 2n - 2
            // layout.
            id = view.getId() - 1 + view.getId();
            final LinearLayout child = (LinearLayout) fragment_question_rg.getChildAt(id - 1);
            WebView wv = (WebView) child.getChildAt(1);
            wv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_new));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Older platforms run the script through a javascript: URL, while KitKat and newer
                // use evaluateJavascript. querySelector changes only the first matching span, and
                // the body colour covers the rest of the text.
                wv.loadUrl("javascript:document.querySelector('p > span').style.color=\"white\";");
                wv.loadUrl("javascript:document.body.style.color=\"white\";");
            } else {
                wv.evaluateJavascript("document.querySelector('p > span').style.color=\"white\";", null);
                wv.evaluateJavascript("document.body.style.color=\"white\";", null);
            }
            child.setBackgroundResource(R.drawable.rounded_rectangle);
            TextView option_tv = (TextView) child.getChildAt(0);
            option_tv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_new));
            option_tv.setTextColor(Color.WHITE);
            final_answer.clear();
            final_answer.add(view.getId());

        } else {
            answer_selected.add(view.getId());
            id = view.getId() - 1 + view.getId();
            final LinearLayout child = (LinearLayout) fragment_question_rg.getChildAt(id - 1);


            TextView option_tv = (TextView) child.getChildAt(0);
            // The selected state is stored nowhere else. A label whose background is exactly the
            // selection colour counts as selected, and any other drawable reads as colour 0, which
            // counts as unselected.
            Drawable background = option_tv.getBackground();

            int color = 0;
            if (background instanceof ColorDrawable)
                color = ((ColorDrawable) background).getColor();


            if (color == ContextCompat.getColor(getActivity(), R.color.blue_new)) {
                final LinearLayout child1 = (LinearLayout) fragment_question_rg.getChildAt(id - 1);
                WebView wv = (WebView) child1.getChildAt(1);
                wv.setBackgroundColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    wv.loadUrl("javascript:document.querySelector('p > span').style.color=\"white\";");
                    wv.loadUrl("javascript:document.body.style.color=\"white\";");
                } else {
                    wv.evaluateJavascript("document.querySelector('p > span').style.color=\"black\";", null);
                    wv.evaluateJavascript("document.body.style.color=\"black\";", null);
                }
                child1.setBackgroundResource(R.drawable.default_background);
                TextView option_tv1 = (TextView) child1.getChildAt(0);
                option_tv1.setBackgroundColor(Color.TRANSPARENT);
                option_tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));

            } else {

                WebView wv = (WebView) child.getChildAt(1);
                wv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_new));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    wv.loadUrl("javascript:document.querySelector('p > span').style.color=\"white\";");
                    wv.loadUrl("javascript:document.body.style.color=\"white\";");
                } else {
                    wv.evaluateJavascript("document.querySelector('p > span').style.color=\"white\";", null);
                    wv.evaluateJavascript("document.body.style.color=\"white\";", null);
                }
                child.setBackgroundResource(R.drawable.rounded_rectangle);
                option_tv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_new));
                option_tv.setTextColor(Color.WHITE);
            }

            // indexOf is used so that remove gets a position; remove(int) would otherwise treat
            // the option number as an index. Tapping B twice gives [2] and then [].
            if (final_answer.contains(view.getId()) == false) {
                final_answer.add(view.getId());
            } else {
                final_answer.remove(final_answer.indexOf(view.getId()));
            }
        }
        if (final_answer.isEmpty()) {
            fragment_question_btn.setEnabled(false);
        } else {
            fragment_question_btn.setEnabled(true);
        }
    }

    /**
     * counter is a child index in the radio group, always even, not an option number. The row
     * returns to the default background and grey text.
     */
    private void defaultAnswerBackgroundState(int counter) {
        final LinearLayout child = (LinearLayout) fragment_question_rg.getChildAt(counter);
        WebView wv = (WebView) child.getChildAt(1);
        wv.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            wv.loadUrl("javascript:document.querySelector('p > span').style.color=\"#6F6F6F\";");
            wv.loadUrl("javascript:document.body.style.color=\"#6F6F6F\";");
        } else {
            wv.evaluateJavascript("document.querySelector('p > span').style.color=\"#6F6F6F\";", null);
            wv.evaluateJavascript("document.body.style.color=\"#6F6F6F\";", null);
        }
        child.setBackgroundResource(R.drawable.default_background);
        TextView option_tv = (TextView) child.getChildAt(0);
        option_tv.setBackgroundColor(Color.TRANSPARENT);
        option_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));
    }


    /**
     * Handles the button in review mode. Only the exact label "Next Question" increments
     * TOTAL_QUS. When the stored count before this tap equals Config.Rating_count, a CommonDialog
     * is shown instead and the review stays on screen. Otherwise the pending review log is sent
     * and the next question is loaded. Any other label skips the count and loads the next question
     * directly. Both paths then reset the section timer.
     */
    private void commonDialogCall(String n_btn_text) {
        SharedPreferences prefs = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        if (n_btn_text.equals("Next Question")) {
            {
                int TOTAL_QUS = prefs.getInt("TOTAL_QUS", 0);
                if (TOTAL_QUS == Config.Rating_count) {
                    new CommonDialog(getActivity()).alertSetup(getActivity().getResources().getString(R.string.STEP1));
                } else {
                    review_page_time_end = System.currentTimeMillis();
                    String current_download_screen_orientation_at_review_display = getOrientation();
                    // The flag keeps the review log to one send; clearing it stops onPause from
                    // sending a second record.
                    if (review_log_send_flag == true) {
                        log_review(user_id, String.valueOf(e_id), String.valueOf(review_page_time_end - review_page_time_Start), screen_orientation_at_review_display, current_download_screen_orientation_at_review_display);
                        review_log_send_flag = false;
                    }
                    // Clearing this static flag lets onResume reload questions again on the next
                    // resume.
                    Config.REVIEW_VISIBILTY = false;
                    String question = databaseHandler.get_question(table_name);
                    if (!question.equals("")) {
                        question_progress_show_flag = false;
                        displayQuestion(question);
                    } else {
                        // With an empty cache, fetchQuestions(0) brings up the loading dialog or
                        // the offline dialog.
                        fetchQuestions(0);
                    }
                }
                // The count rises on every "Next Question", including the one that showed the
                // rating dialog.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("TOTAL_QUS", TOTAL_QUS + 1);
                editor.commit();

            }
        } else {
            String current_download_screen_orientation_at_review_display = getOrientation();
            review_page_time_end = System.currentTimeMillis();
            if (review_log_send_flag == true) {
                log_review(user_id, String.valueOf(e_id), String.valueOf(review_page_time_end - review_page_time_Start), screen_orientation_at_review_display, current_download_screen_orientation_at_review_display);
                review_log_send_flag = false;
            }
            Config.REVIEW_VISIBILTY = false;
            String question = databaseHandler.get_question(table_name);
            if (!question.equals("")) {
                question_progress_show_flag = false;
                displayQuestion(question);
            } else {

                fetchQuestions(0);
            }


        }

        // The section offset is cleared first, so setTimerToUi sets the base to now and the next
        // question starts at 00:00.
        setTimerZero(false);
        setTimerToUi();
    }

    /**
     * Chooses what to do by cache size. At 5 or more it only dismisses the loading dialog. At 0 it
     * shows the dialog and fetches when online, or shows the retry dialog when offline. From 1 to
     * 4 it fetches in the background and dismisses the dialog at once, or shows a short notice
     * when offline. Each dismissal goes through onDismiss. It uses utilops and progressDialog,
     * which onResume creates.
     */
    public void fetchQuestions(int question_count) {
        isConnected = utilops.checkConnection();
        if (question_count >= 5) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else if (question_count == 0) {
            // With nothing cached, the next displayQuestion call must rebuild the screen rather
            // than only resume the timer.
            question_progress_show_flag = false;
            if (isConnected) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                Question question = new Question(getActivity(), progressDialog, table_name);
                question.fetchQuestionFromBE(question_type);

            } else {
                // While offline with no questions, the question layout and the timer are hidden
                // behind the dialog.
                timer_chrono.setVisibility(View.GONE);
                timer_image.setVisibility(View.GONE);
                fragment_question_rl_main.setVisibility(View.INVISIBLE);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.no_internet);
                builder.setCancelable(false);
                // The retry re-reads the cache size and calls this method again, so it can loop
                // through the dialog until a connection appears.
                builder.setPositiveButton("TRY NOW", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        int question_count = databaseHandler.get_question_count(table_name);
                        fetchQuestions(question_count);

                    }
                });
                builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        timer_chrono.stop();
                        timer_chrono.setVisibility(View.GONE);
                        timer_image.setVisibility(View.GONE);
                        // Cancel clears Config.fragment_state and replaces this fragment with the
                        // home screen. The loading dialog goes without onDismiss, which would offer
                        // the retry again.
                        Config.fragment_state = false;
                        progressDialog.setOnDismissListener(null);
                        progressDialog.dismiss();
                        HomeFragment homeFragment = new HomeFragment();
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                                .beginTransaction();
                        fragmentTransaction.replace(R.id.activity_home_fl, homeFragment, Config.HOME_FRAGMENT_TAG);
                        fragmentTransaction.commit();

                    }

                });
                AlertDialog alert = builder.create();
                alert.show();
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_new));
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.content_color));


            }
        } else {
            if (isConnected) {
                // Question receives the loading dialog along with the fetch request, and the
                // dialog is dismissed right away if it is showing.
                Question question = new Question(getActivity(), progressDialog, table_name);
                question.fetchQuestionFromBE(question_type);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet) + " Only Few Questions left", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Grades the current selection. It stops the timer, works out the elapsed time, compares the
     * sorted selection with the stored solution, and fills a progress record. It then marks the
     * cached question through update_question, queues an interaction and a log row, advances
     * question_counter, and opens the non-cancelable answer dialog with this fragment as its
     * target.
     */
    private void checkAnswer() {
        e_id = 0;
        Childs childs = new Childs();
        timer_chrono.stop();
        String answer_array = "";
        Config.ANSWER_DIALOG_VISIBILITY = true;
        // Clears the saved section offset, so the next question's timer starts from zero. The
        // elapsed time below is still read from the chronometer base.
        setTimerZero(true);
        // The base already includes any restored offset, so the time covers the whole attempt. For
        // example, 95,000 ms gives 95 s and "01:35".
        long millis = SystemClock.elapsedRealtime() - timer_chrono.getBase();
        long seconds = millis / 1000;
        int secs = (int) (seconds % 60);
        int minutes = (int) (seconds / 60);
        time_taken = String.format("%02d:%02d", minutes, secs);
        String category = "", bundleSize = "", pid = "";
        final String current_download_screen_orientation = getOrientation();
        // Sorting makes the joined selection ascending, which the text comparison against the
        // stored solution depends on.
        Collections.sort(final_answer);
        switch (Config.questions_type) {
            case "MCQ": {
                answer_array = String.valueOf(final_answer.get(0));
                // An MCQ is correct when its single selected number equals the integer in the
                // solution field.
                if (final_answer.get(0) == Integer.parseInt(questionResponseMcq.getFieldEntraynSolution().getUnd().get(0).getValue())) {
                    result_answer = "Correct Answer";
                    childs.setScore(1);
                    childs.setSs(2);
                } else {
                    result_answer = "Wrong Answer";
                    childs.setScore(0);
                    childs.setSs(3);
                }
                e_id = questionResponseMcq.getEntraynGluId();
                rc_id_store = null;
                pid = null;
                bundleSize = null;
                category = questionResponseMcq.getQuestionCategory();
                // setDv gets the question's parsed difficulty value plus one. Score 1 with Ss 2,
                // or score 0 with Ss 3, was set above by the result.
                childs.setDv(Integer.parseInt(questionResponseMcq.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue()) + 1);
            }
            break;
            case "MAQ": {
                answer_array = String.valueOf(final_answer.get(0));
                for (int i = 1; i < final_answer.size(); i++) {
                    answer_array = answer_array + "," + String.valueOf(final_answer.get(i));
                }
                // The check compares exact text. The chosen ids are joined in ascending order, and
                // that string must match the stored solution, e.g. "1,3".
                if (answer_array.equals(questionResponseMaq.getFieldEntraynSolution().getUnd().get(0).getValue())) {
                    result_answer = "Correct Answer";
                    childs.setScore(1);
                    childs.setSs(2);
                } else {
                    result_answer = "Wrong Answer";
                    childs.setScore(0);
                    childs.setSs(3);
                }
                e_id = questionResponseMaq.getEntraynGluId();
                rc_id_store = null;
                pid = null;
                bundleSize = null;
                category = questionResponseMaq.getQuestionCategory();
                childs.setDv(Integer.parseInt(questionResponseMaq.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue()) + 1);
            }
            break;
            case "RC": {
                answer_array = String.valueOf(final_answer.get(0));
                for (int i = 1; i < final_answer.size(); i++) {
                    answer_array = answer_array + "," + String.valueOf(final_answer.get(i));
                }
                // A passage question compares the joined selection with the solution text, even
                // when it is single-choice, so a one-option solution must be a bare number such as
                // "2".
                if (answer_array.equals(questionResponseRc.getFieldEntraynSolution().getUnd().get(0).getValue())) {
                    result_answer = "Correct Answer";
                    childs.setScore(1);
                    childs.setSs(2);
                } else {
                    result_answer = "Wrong Answer";
                    childs.setScore(0);
                    childs.setSs(3);
                }
                e_id = questionResponseRc.getEntraynGluId();
                rc_id_store = questionResponseRc.getRcPassageId();
                pid = questionResponseRc.getRcPassageId();
                bundleSize = String.valueOf(questionResponseRc.getBundleSize());
                category = questionResponseRc.getQuestionCategory();
                childs.setDv(Integer.parseInt(questionResponseRc.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue()) + 1);
            }
            break;
        }
        // setDu gets the elapsed whole seconds, and setT gets epoch seconds as a string. The same
        // string is appended to the bucket's timestamp list in updateHomeData.
        childs.setId(e_id);
        childs.setDu((int) TimeUnit.MILLISECONDS.toSeconds(millis));
        String timestampEpoch = String.valueOf((int) (new Timestamp(System.currentTimeMillis()).getTime() / 1000));
        childs.setT(timestampEpoch);
        databaseHandler.update_question(table_name, Config.current_question_id);
        sendQuestionData(answer_array, millis, e_id, pid, bundleSize);
        updateHomeData(childs, category, timestampEpoch);
        // The tap history is joined in tap order, repeats included. It cannot be empty here
        // because the button is enabled only after a tap.
        String answer_selected_string = String.valueOf(answer_selected.get(0));
        for (int i = 1; i < answer_selected.size(); i++) {
            answer_selected_string = answer_selected_string + "," + String.valueOf(answer_selected.get(i));
        }
        log(user_id, String.valueOf(e_id), String.valueOf(millis), answer_selected_string, answer_array, screen_orientation_at_question_display, current_download_screen_orientation);
        question_attempted_count = question_attempted_count + 1;
        // Advancing the counter makes the next question from the same passage highlight the next
        // marker. setCurrentQuestionCounterCount resets it when the passage changes.
        question_counter = question_counter + 1;
        FragmentManager fm = getFragmentManager();
        // Request code 1 with this fragment as target. onActivityResult then handles result code 1
        // (next question) or 2 (review).
        answersDialogFragment = new AnswersDialogFragment(this);
        answersDialogFragment.setTargetFragment(this, 1);
        Bundle bundle = new Bundle();
        bundle.putString("result", result_answer);
        answersDialogFragment.setArguments(bundle);
        answersDialogFragment.setCancelable(false);
        answersDialogFragment.show(fm, "Result");
    }

    /**
     * Appends the attempt record and its timestamp to a bucket in home_pspl. Reading and writing
     * tables pick their bucket by table name, and any other table picks a math bucket by category.
     * A null or unmatched category adds nothing, and any exception while walking the nested data
     * is caught and ignored.
     */
    private void updateHomeData(Childs childs, String category, String timestampEpoch) {
        if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
            Reading reading = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getVERBAL().getChildrens().getReading();
            reading.getChildrens().add(childs);
            reading.getOrderedTimestamps().add(timestampEpoch);
        } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
            Writing writing = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getVERBAL().getChildrens().getWriting();
            writing.getChildrens().add(childs);
            writing.getOrderedTimestamps().add(timestampEpoch);
        } else {
            if (category != null) {
                try {
                    switch (category) {
                        case "Elementary Algebra": {
                            ElementaryAlgebra topic = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getMath().getChildrens().getElementaryAlgebra();
                            topic.getChildrens().add(childs);
                            topic.getOrderedTimestamps().add(timestampEpoch);
                        }
                        break;
                        case "Higher Algebra": {
                            HigherAlgebra topic = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getMath().getChildrens().getHigherAlgebra();
                            topic.getChildrens().add(childs);
                            topic.getOrderedTimestamps().add(timestampEpoch);
                        }
                        break;
                        case "Coordinate Geometry": {
                            CoordinateGeometry topic = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getMath().getChildrens().getCoordinateGeometry();
                            topic.getChildrens().add(childs);
                            topic.getOrderedTimestamps().add(timestampEpoch);
                        }
                        break;
                        case "Geometry": {
                            Geometry topic = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getMath().getChildrens().getGeometry();
                            topic.getChildrens().add(childs);
                            topic.getOrderedTimestamps().add(timestampEpoch);
                        }
                        break;
                        case "Data Analysis": {
                            DataAnalysis topic = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getMath().getChildrens().getDataAnalysis();
                            topic.getChildrens().add(childs);
                            topic.getOrderedTimestamps().add(timestampEpoch);
                        }
                        break;
                        case "Arithmetic": {
                            Arithmetic topic = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getMath().getChildrens().getArithmetic();
                            topic.getChildrens().add(childs);
                            topic.getOrderedTimestamps().add(timestampEpoch);
                        }
                        break;
                        case "Trigonometry": {
                            Trigonometry topic = home_pspl.getCardsView().get(0).getData().getPrepardnessLevelData().getSAT().getChildrens().getMath().getChildrens().getTrigonometry();
                            topic.getChildrens().add(childs);
                            topic.getOrderedTimestamps().add(timestampEpoch);
                        }
                        break;
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Stores base minus now, a negative number. For example, base 10,000 at now 40,000 stores
     * -30,000, which setTimerToUi turns back into 00:30.
     */
    private void setTimeTakenSeconds() {
        if (!timer_flag) {
            if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
                Config.reading_time_taken = timer_chrono.getBase() - SystemClock.elapsedRealtime();
            } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
                Config.writing_time_taken = timer_chrono.getBase() - SystemClock.elapsedRealtime();
            } else {
                Config.math_time_taken = timer_chrono.getBase() - SystemClock.elapsedRealtime();
            }
            timer_flag = false;
        }
    }

    /**
     * Acts only once a passage question has been parsed. The stored id is compared with the
     * current passage id for reading and writing, or with the resource id for other tables. A
     * change resets question_counter to 1 and stores the new id, and the counter is saved to
     * preferences in every case. Both ids must be numeric strings for parseInt.
     */
    private void setCurrentQuestionCounterCount() {
        if (questionResponseRc != null) {
            if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
                if (utilops.getSharedPreferenceQuestionCount(getActivity(), Config.QUESTION_READ_RC_ID) != Integer.parseInt(questionResponseRc.getRcPassageId())) {
                    question_counter = 1;
                    utilops.setSharedPreferenceForQuestionCountAndRcID(Config.QUESTION_READ_RC_ID, getActivity(), Integer.parseInt(questionResponseRc.getRcPassageId()));
                }
                utilops.setSharedPreferenceForQuestionCountAndRcID(Config.QUESTION_READ_ATTEMPTED, getActivity(), question_counter);
            } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
                if (utilops.getSharedPreferenceQuestionCount(getActivity(), Config.QUESTION_WRITE_RC_ID) != Integer.parseInt(questionResponseRc.getRcPassageId())) {
                    utilops.setSharedPreferenceForQuestionCountAndRcID(Config.QUESTION_WRITE_RC_ID, getActivity(), Integer.parseInt(questionResponseRc.getRcPassageId()));
                    question_counter = 1;
                }
                utilops.setSharedPreferenceForQuestionCountAndRcID(Config.QUESTION_WRITE_ATTEMPTED, getActivity(), question_counter);
            } else {
                if (utilops.getSharedPreferenceQuestionCount(getActivity(), Config.QUESTION_MATH_RC_ID) != Integer.parseInt(questionResponseRc.getEntraynResourceId())) {
                    utilops.setSharedPreferenceForQuestionCountAndRcID(Config.QUESTION_MATH_RC_ID, getActivity(), Integer.parseInt(questionResponseRc.getEntraynResourceId()));
                    question_counter = 1;
                }
                utilops.setSharedPreferenceForQuestionCountAndRcID(Config.QUESTION_MATH_ATTEMPTED, getActivity(), question_counter);
            }
        }
    }

    /**
     * Writes an eight-slot JSON array to the log table as not yet synced, then calls
     * sendDataToSpreadSheet. The slots hold the user, the question id, a timestamp, the response
     * time in ms, the tap history, the sixth argument, and the two orientations. checkAnswer
     * passes the sorted final selection as the sixth argument.
     */
    public void log(String user_id, String question_id, String response_time, String answer_selected, String correct_answer, String screen_orientation_at_question_display, String current_download_screen_orientation) {
        UtilOps utilOps = new UtilOps();
        String timestamp = utilOps.getNow();
        JSONArray jsonArrayMain = new JSONArray();
        jsonArrayMain.put(user_id);
        jsonArrayMain.put(question_id);
        jsonArrayMain.put(timestamp);
        jsonArrayMain.put(response_time);
        jsonArrayMain.put(answer_selected);
        jsonArrayMain.put(correct_answer);
        jsonArrayMain.put(screen_orientation_at_question_display);
        jsonArrayMain.put(current_download_screen_orientation);
        DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());
        databaseHandler.log_insert(Config.LOG_TABLE_NAME, jsonArrayMain.toString(), Config.NOT_SYNCHED, "Question");
        utilOps.sendDataToSpreadSheet(getActivity());
    }

    /**
     * Same queuing as log, with six slots: user, question id, timestamp, review time in ms and the
     * two orientations, tagged "Review".
     */
    public void log_review(String user_id, String queston_id, String review_time, String screen_orientation_at_review_display, String current_download_screen_orientation) {
        UtilOps utilOps = new UtilOps();
        String timestamp = utilOps.getNow();
        JSONArray jsonArrayMain = new JSONArray();
        jsonArrayMain.put(user_id);
        jsonArrayMain.put(queston_id);
        jsonArrayMain.put(timestamp);
        jsonArrayMain.put(review_time);
        jsonArrayMain.put(screen_orientation_at_review_display);
        jsonArrayMain.put(current_download_screen_orientation);
        DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());
        databaseHandler.log_insert(Config.LOG_TABLE_NAME, jsonArrayMain.toString(), Config.NOT_SYNCHED, "Review");
        utilOps.sendDataToSpreadSheet(getActivity());
    }

    /**
     * Maps display rotation to a label. Rotations 0 and 180 are "portrait", 90 is "landscape", and
     * any other value, 270 included, falls to "landscape".
     */
    public String getOrientation() {
        int orientation;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0: {
                orientation = Surface.ROTATION_0;
            }
            break;
            case Surface.ROTATION_90: {
                orientation = Surface.ROTATION_90;
            }
            break;
            case Surface.ROTATION_180: {
                orientation = Surface.ROTATION_180;
            }
            break;
            default: {
                orientation = Surface.ROTATION_270;
            }
        }
        switch (orientation) {
            case Surface.ROTATION_0: {
                return "portrait";
            }
            case Surface.ROTATION_90: {
                return "landscape";
            }
            case Surface.ROTATION_180: {
                return "portrait";
            }
            default:
                return "landscape";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 goes straight to the next question, or to a fetch when the cache is empty,
        // then clears the answer-dialog flag and resets the timer.
        if (resultCode == 1) {
            String question = databaseHandler.get_question(table_name);
            if (!question.equals("")) {
                question_progress_show_flag = false;
                displayQuestion(question);
            } else {
                fetchQuestions(0);
            }
            Config.ANSWER_DIALOG_VISIBILITY = false;
            setTimerZero(false);
            setTimerToUi();
        } else if (resultCode == 2) {
            // Result code 2 builds the review. The toolbar timer is hidden and stopped, and the
            // review start time and orientation are recorded for log_review.
            fragment_review_explanation.setVisibility(View.VISIBLE);
            fragment_review_stats.setVisibility(View.VISIBLE);
            timer_image.setVisibility(View.GONE);
            timer_chrono.setVisibility(View.GONE);
            timer_chrono.stop();
            setTimerToUi();
            review_log_send_flag = true;
            review_page_time_Start = System.currentTimeMillis();
            screen_orientation_at_review_display = getOrientation();
            Config.REVIEW_VISIBILTY = true;
            Config.ANSWER_DIALOG_VISIBILITY = false;
            int[] final_answer_array = new int[0];
            fragment_review_answer_result.setText(result_answer);
            // Option numbers become letters by adding 64, so 1 gives 'A' and 3 gives 'C'.
            // final_answer is non-empty because checking requires a selection.
            String answer_selected_string = String.valueOf((char) (final_answer.get(0) + 64));
            for (int i = 1; i < final_answer.size(); i++) {
                answer_selected_string = answer_selected_string + "," + String.valueOf((char) (final_answer.get(i) + 64));
            }
            fragment_review_chose_tv.setText(answer_selected_string);
            fragment_review_timetaken_tv.setText(time_taken);
            // The correct and chosen row is shown only after a wrong answer.
            if (result_answer.contains("Wrong")) {
                fragment_review_correct_you_chose_ll.setVisibility(View.VISIBLE);
                fragment_review_answer_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
            } else {
                fragment_review_correct_you_chose_ll.setVisibility(View.GONE);
                fragment_review_answer_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_green));
            }
            String explanation_html = "<html><head>";
            explanation_html += Config.CSS_STYLE;
            explanation_html += Config.MATHJAX;
            explanation_html += "</head>";
            String avg_time = "0",
                    correct_p = "0";
            // Fallback correct percentage by difficulty level when there are few learner statistics
            String[] averages = {"90", "75", "60", "45", "30"};
            switch (Config.questions_type) {
                case "MCQ": {
                    final_answer_array = new int[1];
                    explanation_html += "<body>";
                    explanation_html += questionResponseMcq.getFieldMcqSoln().getUnd().get(0).getValue();
                    explanation_html += "</body></html>";
                    explanation_html = explanation_html.replaceAll("\\r\\n", "");
                    final_answer_array[0] = Integer.parseInt(questionResponseMcq.getFieldEntraynSolution().getUnd().get(0).getValue());
                    char correct_letter = (char) (Integer.parseInt(questionResponseMcq.getFieldEntraynSolution().getUnd().get(0).getValue()) + 64);
                    fragment_review_correct_answer_tv.setText(String.valueOf(correct_letter));
                    // Learner statistics are used when more than 10 learners answered. The average
                    // is whole seconds, and (avg % 3600) / 60 drops hours, so 3725 s shows as
                    // "02:05". The percentage is a float string, e.g. 6 correct of 12 gives
                    // "50.0".
                    if (questionResponseMcq.getStatistics().getTotalCountLearner() > 10) {
                        int average_time = questionResponseMcq.getStatistics().getTotalTimeLearner() / questionResponseMcq.getStatistics().getTotalCountLearner();
                        int minutes = (average_time % 3600) / 60;
                        int seconds = average_time % 60;
                        avg_time = String.format("%02d:%02d", minutes, seconds);
                        correct_p = String.valueOf(((float) questionResponseMcq.getStatistics().getCorrectCountLearner() / (float) questionResponseMcq.getStatistics().getTotalCountLearner()) * 100);
                    } else {
                        // The fallback takes the question's own time field in seconds and indexes
                        // averages by the stored difficulty, so difficulty 2 gives "60" and, after
                        // the % is added, "60%".
                        String average = questionResponseMcq.getFieldEntraynQuestionTime().getUnd().get(0).getValue();
                        int minutes = (Integer.parseInt(average) % 3600) / 60;
                        int seconds = (Integer.parseInt(average)) % 60;
                        avg_time = String.format("%02d:%02d", minutes, seconds);
                        correct_p = averages[Integer.parseInt(questionResponseMcq.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue())];
                    }
                }
                break;
                case "MAQ": {
                    explanation_html += "<body>";
                    explanation_html += questionResponseMaq.getFieldMcqSoln().getUnd().get(0).getValue();
                    explanation_html += "</body></html>";
                    explanation_html = explanation_html.replaceAll("\\r\\n", "");
                    // An MAQ solution such as "1,3" is split into option numbers, shown as "A,C",
                    // and the same numbers pick the rows painted green below.
                    String final_answer_string[] = questionResponseMaq.getFieldEntraynSolution().getUnd().get(0).getValue().split(",");
                    final_answer_array = new int[final_answer_string.length];
                    for (int i = 0; i < final_answer_string.length; i++) {
                        final_answer_array[i] = Integer.parseInt(final_answer_string[i]);
                    }
                    String correct_letters = String.valueOf((char) (final_answer_array[0] + 64));
                    for (int i = 1; i < final_answer_array.length; i++) {
                        correct_letters = correct_letters + "," + String.valueOf((char) (final_answer_array[i] + 64));
                    }
                    fragment_review_correct_answer_tv.setText(correct_letters);
                    if (questionResponseMaq.getStatistics().getTotalCountLearner() > 10) {
                        int average_time = questionResponseMaq.getStatistics().getTotalTimeLearner() / questionResponseMaq.getStatistics().getTotalCountLearner();
                        int minutes = (average_time % 3600) / 60;
                        int seconds = average_time % 60;
                        avg_time = String.format("%02d:%02d", minutes, seconds);
                        correct_p = String.valueOf(((float) questionResponseMaq.getStatistics().getCorrectCountLearner() / (float) questionResponseMaq.getStatistics().getTotalCountLearner()) * 100);
                    } else {
                        String average = questionResponseMaq.getFieldEntraynQuestionTime().getUnd().get(0).getValue();
                        int minutes = (Integer.parseInt(average) % 3600) / 60;
                        int seconds = (Integer.parseInt(average)) % 60;
                        avg_time = String.format("%02d:%02d", minutes, seconds);
                        correct_p = averages[Integer.parseInt(questionResponseMaq.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue())];
                    }
                }
                break;
                case "RC": {
                    // Passage questions follow the MCQ or MAQ layout according to their inner
                    // type.
                    if (questionResponseRc.getType().equals("entrayn_mcq")) {
                        final_answer_array = new int[1];
                        explanation_html += "<body>";
                        explanation_html += questionResponseRc.getFieldMcqSoln().getUnd().get(0).getValue();
                        explanation_html += "</body></html>";
                        explanation_html = explanation_html.replaceAll("\\r\\n", "");
                        final_answer_array[0] = Integer.parseInt(questionResponseRc.getFieldEntraynSolution().getUnd().get(0).getValue());
                        char correct_letter = (char) (Integer.parseInt(questionResponseRc.getFieldEntraynSolution().getUnd().get(0).getValue()) + 64);
                        fragment_review_correct_answer_tv.setText(String.valueOf(correct_letter));
                        if (questionResponseRc.getStatistics().getTotalCountLearner() > 10) {
                            int average_time = questionResponseRc.getStatistics().getTotalTimeLearner() / questionResponseRc.getStatistics().getTotalCountLearner();
                            int minutes = (average_time % 3600) / 60;
                            int seconds = average_time % 60;
                            avg_time = String.format("%02d:%02d", minutes, seconds);
                            correct_p = String.valueOf(((float) questionResponseRc.getStatistics().getCorrectCountLearner() / (float) questionResponseRc.getStatistics().getTotalCountLearner()) * 100);
                        } else {
                            String average = questionResponseRc.getFieldEntraynQuestionTime().getUnd().get(0).getValue();
                            int minutes = (Integer.parseInt(average) % 3600) / 60;
                            int seconds = (Integer.parseInt(average)) % 60;
                            avg_time = String.format("%02d:%02d", minutes, seconds);
                            correct_p = averages[Integer.parseInt(questionResponseRc.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue())];
                        }
                    } else {
                        explanation_html += "<body>";
                        explanation_html += questionResponseRc.getFieldMcqSoln().getUnd().get(0).getValue();
                        explanation_html += "</body></html>";
                        explanation_html = explanation_html.replaceAll("\\r\\n", "");
                        String[] final_answer_string = questionResponseRc.getFieldEntraynSolution().getUnd().get(0).getValue().split(",");
                        final_answer_array = new int[final_answer_string.length];
                        for (int i = 0; i < final_answer_string.length; i++) {
                            final_answer_array[i] = Integer.parseInt(final_answer_string[i]);
                        }
                        String correct_letters = String.valueOf((char) (final_answer_array[0] + 64));
                        for (int i = 1; i < final_answer_array.length; i++) {
                            correct_letters = correct_letters + "," + String.valueOf((char) (final_answer_array[i] + 64));
                        }
                        fragment_review_correct_answer_tv.setText(correct_letters);
                        if (questionResponseRc.getStatistics().getTotalCountLearner() > 10) {
                            int average_time = questionResponseRc.getStatistics().getTotalTimeLearner() / questionResponseRc.getStatistics().getTotalCountLearner();
                            int minutes = (average_time % 3600) / 60;
                            int seconds = average_time % 60;
                            avg_time = String.format("%02d:%02d", minutes, seconds);
                            correct_p = String.valueOf(((float) questionResponseRc.getStatistics().getCorrectCountLearner() / (float) questionResponseRc.getStatistics().getTotalCountLearner()) * 100);
                        } else {
                            String average = questionResponseRc.getFieldEntraynQuestionTime().getUnd().get(0).getValue();
                            int minutes = (Integer.parseInt(average) % 3600) / 60;
                            int seconds = (Integer.parseInt(average)) % 60;
                            avg_time = String.format("%02d:%02d", minutes, seconds);
                            correct_p = averages[Integer.parseInt(questionResponseRc.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue())];
                        }
                    }
                }
                break;
            }

            fragment_review_avg_time_tv.setText(avg_time);
            correct_p += "%";
            fragment_review_percentage_tv.setText(correct_p);
            // Resets every row and removes all click and touch listeners, so the review cannot
            // change the selection.
            for (int i = 1; i <= fragment_question_rg.getChildCount() / 2; i++) {
                int index = i - 1 + i - 1;
                defaultAnswerBackgroundState(index);
                final LinearLayout child = (LinearLayout) fragment_question_rg.getChildAt(index);
                WebView wv = (WebView) child.getChildAt(1);
                TextView tv = (TextView) child.getChildAt(0);
                tv.setOnClickListener(null);
                child.setOnClickListener(null);
                wv.setOnTouchListener(null);
            }
            // Wrong choices are painted red first. The green pass below runs afterwards, so a
            // chosen option that is also correct ends up green.
            if (result_answer.contains("Wrong")) {
                for (int i = 0; i < final_answer.size(); i++) {
                    int indexW = final_answer.get(i) - 1 + final_answer.get(i);
                    final LinearLayout child = (LinearLayout) fragment_question_rg.getChildAt(indexW - 1);
                    WebView wv = (WebView) child.getChildAt(1);
                    wv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        wv.loadUrl("javascript:document.querySelector('p > span').style.color=\"white\";");
                        wv.loadUrl("javascript:document.body.style.color=\"white\";");
                    } else {
                        wv.evaluateJavascript("document.querySelector('p > span').style.color=\"white\";", null);
                        wv.evaluateJavascript("document.body.style.color=\"white\";", null);
                    }
                    child.setBackgroundResource(R.drawable.answer_wrong_state);
                    TextView option_tv = (TextView) child.getChildAt(0);
                    option_tv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                    option_tv.setTextColor(Color.WHITE);
                }
            }


            // Each correct option n is painted on row 2n - 2, the same index used when selecting.
            for (int index : final_answer_array) {
                int indexRight = index - 1 + index;
                final LinearLayout child = (LinearLayout) fragment_question_rg.getChildAt(indexRight - 1);
                WebView wv = (WebView) child.getChildAt(1);
                wv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_green));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    wv.loadUrl("javascript:document.querySelector('p > span').style.color=\"white\";");
                    wv.loadUrl("javascript:document.body.style.color=\"white\";");
                } else {
                    wv.evaluateJavascript("document.querySelector('p > span').style.color=\"white\";", null);
                    wv.evaluateJavascript("document.body.style.color=\"white\";", null);
                }
                child.setBackgroundResource(R.drawable.answer_correct_state);
                TextView option_tv = (TextView) child.getChildAt(0);
                option_tv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_green));
                option_tv.setTextColor(Color.WHITE);
            }

            fragment_review_wv_explanation.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            fragment_review_wv_explanation.getSettings().setJavaScriptEnabled(true);
            fragment_review_wv_explanation.setBackgroundColor(Color.TRANSPARENT);
            fragment_review_wv_explanation.setScrollbarFadingEnabled(true);
            fragment_review_wv_explanation.setVerticalScrollBarEnabled(false);
            fragment_review_wv_explanation.setHorizontalScrollBarEnabled(false);
            fragment_review_wv_explanation.loadDataWithBaseURL("file:///android_asset/", explanation_html, "text/html", "UTF-8", null);
            // commonDialogCall compares this label's text with "Next Question", so the text of
            // this string resource decides whether the counting branch runs.
            fragment_question_btn.setText(getResources().getString(R.string.next_question));
            reportAnError.setVisibility(View.VISIBLE);
            // The report dialog text depends on the section. For any other table the dialog is
            // built but alertSetup is not called.
            reportAnError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonDialog dialog = new CommonDialog(getContext());
                    if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
                        dialog.alertSetup(getContext().getResources().getString(R.string.STEP3_1));
                    } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
                        dialog.alertSetup(getContext().getResources().getString(R.string.STEP3_2));
                    } else if (table_name.equals(Config.QUESTIONS_MATH_TABLE_NAME)) {
                        dialog.alertSetup(getContext().getResources().getString(R.string.STEP3_3));
                    }
                }
            });
            // Replaces the check listener, so the same button now moves on instead of grading
            // again.
            fragment_question_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commonDialogCall(fragment_question_btn.getText().toString());
                }
            });

            fragment_question_sv.smoothScrollTo(0, 0);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // A review that is still open is logged once here. The flag is cleared before the send, so
        // an exception does not lead to a second send.
        if (review_log_send_flag == true) {
            try {
                review_log_send_flag = false;
                String current_download_screen_orientation_at_review_display = getOrientation();
                review_page_time_end = System.currentTimeMillis();
                log_review(user_id, String.valueOf(e_id), String.valueOf(review_page_time_end - review_page_time_Start), screen_orientation_at_review_display, current_download_screen_orientation_at_review_display);
            } catch (Exception e) {

            }
        }
        String home_pspl_json = gson.toJson(home_pspl, Home.class);
        databaseHandler.home_pspl_insert(Config.HOME_PSPL_TABLE_NAME, user_id, home_pspl_json);
        // Stopping does not store an offset. onSaveInstanceState and onDestroyView record the
        // elapsed time.
        timer_chrono.stop();
    }

    /**
     * Recreates the database handler and UtilOps on every resume. The question flow restarts only
     * when neither the answer dialog nor the review is showing. In that case the section counter
     * is restored, a fresh loading dialog is shown and fetchQuestions runs, whose dismissal leads
     * to onDismiss.
     */
    @Override
    public void onResume() {
        super.onResume();
        databaseHandler = new DatabaseHandler(getActivity());
        utilops = new UtilOps();
        if (!Config.ANSWER_DIALOG_VISIBILITY && !Config.REVIEW_VISIBILTY) {
            if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
                question_counter = utilops.getSharedPreferenceQuestionCount(getActivity(), Config.QUESTION_READ_ATTEMPTED);
            } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
                question_counter = utilops.getSharedPreferenceQuestionCount(getActivity(), Config.QUESTION_WRITE_ATTEMPTED);
            } else {
                question_counter = utilops.getSharedPreferenceQuestionCount(getActivity(), Config.QUESTION_MATH_ATTEMPTED);
            }
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading the question...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Dismissing this dialog, from anywhere but the offline CANCEL, calls onDismiss, which
            // loads the next cached question. So fetchQuestions showing a question is a side
            // effect of dismissing the dialog.
            progressDialog.setOnDismissListener(this);
            fetchQuestions(databaseHandler.get_question_count(table_name));
            // user_id is read after fetchQuestions has run.
            user_id = utilops.getSharedPreference(getActivity(), Config.KEY_USER_ID);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stops the timer and keeps the elapsed time as a negative offset for the current section,
        // the same form setTimerToUi expects.
        timer_chrono.stop();
        if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
            Config.reading_time_taken = timer_chrono.getBase() - SystemClock.elapsedRealtime();
        } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
            Config.writing_time_taken = timer_chrono.getBase() - SystemClock.elapsedRealtime();
        } else {
            Config.math_time_taken = timer_chrono.getBase() - SystemClock.elapsedRealtime();
        }
    }

    /**
     * Builds a navigation interaction record: entity id, user, epoch seconds, duration in whole
     * seconds, network state, orientation, answer string, connection type and passage id. It
     * stores the record in the interaction table as not yet synced, keyed by table, passage,
     * bundle size and id, then calls sendInteractionToBE.
     */
    public void sendQuestionData(String answer, Long millis, int id, String pid, String bundleSize) {
        String current_download_screen_orientation = getOrientation();
        Data data = new Data();
        data.setInteractionType(getString(R.string.navigation_next));
        data.setEntityId(id);
        data.setEntityType(getString(R.string.entrayn_glu));
        data.setUserId(user_id);
        Params params = new Params();
        data.setTimestamp((int) (new Timestamp(System.currentTimeMillis()).getTime() / 1000));
        params.setAssessmentId(-1);
        params.setDuration((int) (millis / 1000));
        params.setNetworkState(utilops.checkConnection() ? "Online" : "Offline");
        params.setAppOrientation(current_download_screen_orientation == null ? "" : current_download_screen_orientation);
        params.setInteractionValues(answer);
        params.setConnection(utilops.connection_type());
        params.setPid(pid);
        data.setParams(params);
        String interaction_data = gson.toJson(data);
        databaseHandler.interaction_insert("Interaction", interaction_data, Config.NOT_SYNCHED, table_name, pid, bundleSize, String.valueOf(id));
        utilops.sendInteractionToBE(getActivity(), databaseHandler, table_name, "5");

    }

    /**
     * Resumes the section timer from its offset. With reading_time_taken at -30,000, the base
     * becomes now minus 30,000 and the display reads 00:30. A null or zero offset starts the count
     * from now.
     */
    public void setTimerToUi() {
        if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
            if (Config.reading_time_taken != null && Config.reading_time_taken != 0) {
                timer_chrono.setBase(SystemClock.elapsedRealtime() + Config.reading_time_taken);
            } else {
                timer_chrono.setBase(SystemClock.elapsedRealtime());
            }
        } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
            if (Config.writing_time_taken != null && Config.writing_time_taken != 0) {
                timer_chrono.setBase(SystemClock.elapsedRealtime() + Config.writing_time_taken);
            } else {
                timer_chrono.setBase(SystemClock.elapsedRealtime());
            }
        } else {
            if (Config.math_time_taken != null && Config.math_time_taken != 0) {
                timer_chrono.setBase(SystemClock.elapsedRealtime() + Config.math_time_taken);
            } else {
                timer_chrono.setBase(SystemClock.elapsedRealtime());
            }
        }
    }

    /**
     * Clears only the current section's offset. Passing true also clears timer_flag.
     */
    private void setTimerZero(Boolean timer_false) {
        if (timer_false) {
            timer_flag = false;
        }
        if (table_name.equals(Config.QUESTIONS_READING_TABLE_NAME)) {
            Config.reading_time_taken = Long.parseLong("0");
        } else if (table_name.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
            Config.writing_time_taken = Long.parseLong("0");
        } else {
            Config.math_time_taken = Long.parseLong("0");
        }
    }

    /**
     * Non-math questions are shown and timed at once. Math questions get a three-second spinner
     * first, during which the layout is invisible and the timer is hidden.
     */
    public void showProgress() {
        // Math questions stay hidden behind a separate spinner for 3000 ms. That spinner has no
        // dismiss listener, so cancelling it does not call onDismiss. It is kept in
        // mathProgressDialog, which onDestroyView cancels when the user leaves sooner.
        if (table_name.equalsIgnoreCase(Config.QUESTIONS_MATH_TABLE_NAME)) {

            final ProgressDialog progressDialog = mathProgressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading the question...");
            progressDialog.setCancelable(false);
            fragment_question_rl_main.setVisibility(View.INVISIBLE);
            timer_chrono.setVisibility(View.GONE);
            timer_image.setVisibility(View.GONE);
            progressDialog.show();

            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {
                    // If the fragment is not visible when the delay ends, the runnable does
                    // nothing, and the layout and timer stay hidden.
                    if (isVisible()) {
                        progressDialog.cancel();
                        fragment_question_rl_main.setVisibility(View.VISIBLE);
                        timer_chrono.setVisibility(View.VISIBLE);
                        timer_image.setVisibility(View.VISIBLE);
                        setTimerToUi();
                        timer_chrono.start();
                    }
                }
            };

            // The Handler is created on the thread calling showProgress, the UI thread in these
            // callbacks, so the runnable can touch views.
            Handler pdCanceller = new Handler();
            pdCanceller.postDelayed(progressRunnable, 3000);

        } else {
            fragment_question_rl_main.setVisibility(View.VISIBLE);
            timer_chrono.setVisibility(View.VISIBLE);
            timer_image.setVisibility(View.VISIBLE);
            setTimerToUi();
            timer_chrono.start();
        }
    }

    /**
     * Static accessors that let other classes read the current passage counter, the last graded
     * question id and its passage id without holding this fragment.
     */
    public static String question() {
        return (String.valueOf(question_counter));
    }

    public static String questionID() {
        return (String.valueOf(e_id));
    }

    public static String passageID() {
        return rc_id_store;
    }

}
