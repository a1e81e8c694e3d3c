/*
 * Holds the constants and the shared static fields that the app's screens read directly. These
 * cover server addresses, database table and column names, preference keys, file paths, the
 * choices offered by the profile form, question-section codes, sign-in type markers, HTML style
 * fragments and a default progress document in JSON. The non-final fields are shared by everything
 * in the process, so a value written by one screen is what every other screen reads next. Nothing
 * here guards those fields against access from several threads at once.
 */
package com.quaredor.SATPrep;

import android.graphics.Bitmap;
import android.os.Environment;

import java.util.ArrayList;

/**
 * The app's settings: server addresses, table, column and preference names, the values that
 * screens share while the app runs, and the fixed lists of the profile form.
 */
public class Config {

    // Servers
    public static final String BASE_URL = "https://backend.example/";
    /**
     * Image addresses have a base of their own, separate from BASE_URL.
     */
    public static final String IMAGE_BASE_URL = "https://s3.images.example/";
    public static final String CONFIG_URL = "https://content.example/SATApp/live/config.json";
    /**
     * Equal to the HTTP status code for OK, so it can be compared with a response code.
     */
    public static final int SUCCESS = 200;
    // Markers of the connect answer
    public static final String anonymous = "anonymous user";
    public static final String unverified = "unverified user";
    public static final String authenticated = "authenticated user";
    public static final int SPLASH_TIMER = 4000;

    // SQLite
    public static final String DATABASE_NAME = "satprep.db";
    public static final int DATABASE_VERSION = 1;
    /**
     * Table names: one user table, one config table, one home table, one log table and one
     * question table for each section name.
     */
    public static final String USER_TABLE_NAME = "user";
    public static final String CONFIG_TABLE_NAME = "config";
    public static final String HOME_PSPL_TABLE_NAME = "home_pspl";
    public static final String LOG_TABLE_NAME = "log";
    public static final String QUESTIONS_READING_TABLE_NAME = "questions_reading";
    public static final String QUESTIONS_WRITING_TABLE_NAME = "questions_writing";
    public static final String QUESTIONS_MATH_TABLE_NAME = "questions_math";
    /**
     * Column keys of the user table.
     */
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_EMAIL = "email";
    public static final String KEY_USER_NAME = "name";
    public static final String KEY_USER_PHONE = "phone";
    public static final String KEY_USER_BOOKED_STATE = "booked_state";
    public static final String KEY_USER_EXAM_DATE = "exam_date";
    public static final String KEY_USER_RESPONSE = "response";
    public static final String KEY_USER_READ_TARGET = "read_target";
    public static final String KEY_USER_MATH_TARGET = "math_target";
    public static final String KEY_USER_VOCATION = "vocation";
    /**
     * Column keys for the cached config document and its timestamp.
     */
    public static final String CONFIG_RESPONSE = "config_response";
    public static final String CONFIG_TIMESTAMP = "config_timestamp";
    /**
     * Column keys shared by the three question tables.
     */
    public static final String QUESTION_ID = "question_id";
    public static final String QUESTION_DATA = "question_data";
    public static final String QUESTION_ATTEMPTED_STATE = "attempted_state";
    public static final String QUESTION_SYNC_STATE = "sync_state";
    public static final String QUESTION_TYPE = "question_type";
    /**
     * The attempted and sync flags are stored as the strings "1" and "0" rather than as numbers,
     * so comparisons must be made as strings. Both flags use the same two values, so a stored
     * value alone does not show which column it came from.
     */
    public static final String QUESTION_ATTEMPTED = "1";
    public static final String QUESTION_NOT_ATTEMPTED = "0";
    public static final String SYNCHED = "1";
    public static final String NOT_SYNCHED = "0";
    /**
     * Column keys of the log table and of the home table.
     */
    public static final String LOG_ID = "log_id";
    public static final String LOG_SCREEN_KEY = "log_screen";
    public static final String HOME_PSPL_DATA = "home_pspl_data";

    // Preferences
    public static final String KEY_USER_PHOTO = "user_photo";
    /**
     * Preference keys for the user's photo and the server-side user id.
     */
    public static final String KEY_DRUPAL = "drupal_uid";
    public static final String KEY_FIRSTTIME_PROMO = "firsttime_promo";
    public static final String KEY_FIRSTTIME_PROMO_CONTENT = "firsttime_promo_content";
    /**
     * The names of three separate preference files, as opposed to keys inside one file.
     */
    public static final String HOME_PAGE_SHAREDPREF = "home_page";
    public static final String FVF_PAGE_SHAREDPREF = "fvf_page";
    public static final String LOGIN_PAGE_SHAREDPREF = "login_page";
    public static final String FVF_FLAG = "fvf_flag";
    public static final String USER_FIRST_TIME_FLAG = "user_first_time";
    /**
     * One attempted key and one rc_id key for each of the three sections, kept as three matching
     * pairs.
     */
    public static final String QUESTION_READ_ATTEMPTED = "question_read_attempted";
    public static final String QUESTION_WRITE_ATTEMPTED = "question_write_attempted";
    public static final String QUESTION_MATH_ATTEMPTED = "question_math_attempted";
    public static final String QUESTION_READ_RC_ID = "question_read_rc_id";
    public static final String QUESTION_WRITE_RC_ID = "question_write_rc_id";
    public static final String QUESTION_MATH_RC_ID = "question_math_rc_id";

    // Shared while the app runs
    public static ArrayList<Integer> LOGS_IDS = new ArrayList<>();
    public static ArrayList<String> LOG_SCREEN = new ArrayList<>();
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before it
     * is ever set.
     */
    public static String Session_Value = "";
    /**
     * Holds 0 until some code assigns a question id.
     */
    public static int current_question_id;
    /**
     * Stays null until a screen assigns an image to it.
     */
    public static Bitmap bitmap;
    /**
     * These are boxed Longs that start at 0L; arithmetic on them unboxes and reboxes the value,
     * and a null assigned here would make that unboxing throw.
     */
    public static Long reading_time_taken = 0L;
    public static Long writing_time_taken = 0L;
    public static Long math_time_taken = 0L;
    /**
     * Starts as "Home", which does not equal either fragment tag below, so it cannot be compared
     * with those tags.
     */
    public static String CURRENT_FRAGMENT = "Home";
    /**
     * Every flag starts as false and is changed only by the screens that use it.
     */
    public static boolean fragment_state = false;
    public static boolean REVIEW_VISIBILTY = false;
    public static boolean ANSWER_DIALOG_VISIBILITY = false;
    public static boolean questions_navigation_flag = false;
    public static String questions_type = "";
    public static final String HOME_FRAGMENT_TAG = "home_fragment";
    public static final String QUESTION_FRAGMENT_TAG = "question_fragment";

    // Files
    public static final String PROPIC_LOCAL = Environment.getExternalStorageDirectory() + "/sat_propic.png";
    public static final String PROPIC_LOCAL_URL = Environment.getExternalStorageDirectory() + "/sat_propic_url.jpg";
    /**
     * A path relative to the app's assets.
     */
    public static final String fontpath = "fonts/app.ttf";

    // Profile form
    public static final String[] year = {"2027", "2028", "2029"};
    /**
     * Seven entries for each value in year, grouped in the same order as year, 21 in all.
     */
    public static final String[] dates = {
            "13 Mar 2027", "01 May 2027", "05 Jun 2027", "28 Aug 2027", "02 Oct 2027", "06 Nov 2027", "04 Dec 2027",
            "13 Mar 2028", "01 May 2028", "05 Jun 2028", "28 Aug 2028", "02 Oct 2028", "06 Nov 2028", "04 Dec 2028",
            "13 Mar 2029", "01 May 2029", "05 Jun 2029", "28 Aug 2029", "02 Oct 2029", "06 Nov 2029", "04 Dec 2029"};
    /**
     * Index 0 is the placeholder "Select", followed by scores from 200 to 800 in steps of 10, 62
     * entries in all; index i (for i of 1 or more) gives 190 + 10i, so index 1 is 200 and index 61
     * is 800.
     */
    public static final String[] target_score = {
            "Select", "200", "210", "220", "230", "240", "250", "260", "270", "280", "290", "300", "310", "320", "330", "340",
            "350", "360", "370", "380", "390", "400", "410", "420", "430", "440", "450", "460", "470", "480", "490", "500",
            "510", "520", "530", "540", "550", "560", "570", "580", "590", "600", "610", "620", "630", "640", "650", "660",
            "670", "680", "690", "700", "710", "720", "730", "740", "750", "760", "770", "780", "790", "800"};

    // Questions
    public static final int read = 101;
    public static final int write = 102;
    public static final int math = 103;
    public static final int question_count = 10;
    public static final int no_of_groups = 1;
    public static final int exam_type = 1;
    public static final String exam = "SAT";
    public static final int Rating_count = 10;

    // Sign-in
    public static final int RC_SIGN_IN = 9001;
    /**
     * Markers that record which way the user signed up.
     */
    public static final String type_fb = "facebook";
    public static final String type_google = "google";
    public static final String type_form = "form";
    /**
     * The text shown with the sign-up form, kept as a single string.
     */
    public static final String terms_and_conditions = "By signing up you agree to use this app for your own SAT practice. "
            + "Your name, e-mail address, phone number and exam plans are kept to show your progress and to reach "
            + "you about your preparation. You can update them from your profile at any time.";

    // Question pages
    public static final String CSS_STYLE = "<style>body{font-family:sans-serif;font-size:15px;color:#333333;margin:0;padding:4px;}"
            + "img{max-width:100%;height:auto;}mark.default{background-color:#FFF59D;}mark.special{background-color:#90CAF9;}</style>";
    /**
     * The reading and writing version uses a serif font, a larger type size and wider line
     * spacing, but the same image and mark rules.
     */
    public static final String CSS_STYLE_READING_WRITING = "<style>body{font-family:serif;font-size:16px;line-height:1.5;color:#333333;"
            + "margin:0;padding:4px;}img{max-width:100%;height:auto;}mark.default{background-color:#FFF59D;}"
            + "mark.special{background-color:#90CAF9;}</style>";
    /**
     * This script only configures MathJax, setting single dollar signs as inline math delimiters;
     * it does not load the library itself.
     */
    public static final String MATHJAX = "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({tex2jax:{inlineMath:[['$','$']]}});</script>";

    // The progress document before the server has sent one
    public static final String HOME_BASE_STRUCTURE = "{\"academy_id\":null,\"availableCards\":[\"prepardnessLevel\"],\"exam\":\"SAT\",\"platform\":\"android\","
            + "\"user_id\":\"\",\"cardsView\":[{\"cardType\":\"prepardnessLevel\",\"cardsOrderWeights\":1.0,\"exam\":\"SAT\","
            + "\"userState\":\"new\",\"data\":{\"title\":\"Preparedness\",\"subtitle\":\"\",\"items\":[],\"targetScore\":[],"
            + "\"topic_tags\":null,\"prepardnessLevelData\":{\"SAT\":{\"id\":\"sat\",\"title\":\"SAT\",\"type\":\"exam\",\"minScore\":400,"
            + "\"maxScore\":1600,\"targetScore\":0,\"predictedScore\":400,\"preparationLevel\":0,\"preparednessLevel\":0,"
            + "\"correctNo\":0,\"totalNo\":0,\"orderedTimestamps\":[],\"Childrens\":{\"VERBAL\":{\"id\":\"verbal\",\"title\":\"Reading and Writing\","
            + "\"type\":\"phase\",\"minScore\":200,\"maxScore\":800,\"targetScore\":0,\"predictedScore\":200,\"preparationLevel\":0,"
            + "\"preparednessLevel\":0,\"correctNo\":0,\"totalNo\":0,\"orderedTimestamps\":[],\"Childrens\":{\"Reading\":{\"id\":\"reading\","
            + "\"title\":\"Reading\",\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,"
            + "\"preparationLevel\":0,\"orderedTimestamps\":[],\"Childrens\":[]},\"Writing\":{\"id\":\"writing\",\"title\":\"Writing\","
            + "\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,\"preparationLevel\":0,"
            + "\"orderedTimestamps\":[],\"Childrens\":[]}}},\"Math\":{\"id\":\"math\",\"title\":\"Math\",\"type\":\"phase\","
            + "\"minScore\":200,\"maxScore\":800,\"targetScore\":0,\"predictedScore\":200,\"preparationLevel\":0,\"preparednessLevel\":0,"
            + "\"correctNo\":0,\"totalNo\":0,\"orderedTimestamps\":[],\"Childrens\":{\"Arithmetic\":{\"id\":\"arithmetic\","
            + "\"title\":\"Arithmetic\",\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,"
            + "\"preparationLevel\":0,\"orderedTimestamps\":[],\"Childrens\":[]},\"Coordinate Geometry\":{\"id\":\"coordinate_geometry\","
            + "\"title\":\"Coordinate Geometry\",\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,"
            + "\"preparationLevel\":0,\"orderedTimestamps\":[],\"Childrens\":[]},\"Data Analysis\":{\"id\":\"data_analysis\","
            + "\"title\":\"Data Analysis\",\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,"
            + "\"preparationLevel\":0,\"orderedTimestamps\":[],\"Childrens\":[]},\"Elementary Algebra\":{\"id\":\"elementary_algebra\","
            + "\"title\":\"Elementary Algebra\",\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,"
            + "\"preparationLevel\":0,\"orderedTimestamps\":[],\"Childrens\":[]},\"Geometry\":{\"id\":\"geometry\",\"title\":\"Geometry\","
            + "\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,\"preparationLevel\":0,"
            + "\"orderedTimestamps\":[],\"Childrens\":[]},\"Higher Algebra\":{\"id\":\"higher_algebra\",\"title\":\"Higher Algebra\","
            + "\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,\"preparationLevel\":0,"
            + "\"orderedTimestamps\":[],\"Childrens\":[]},\"Trigonometry\":{\"id\":\"trigonometry\",\"title\":\"Trigonometry\","
            + "\"type\":\"topic\",\"keepNquestion\":11,\"correctNo\":0,\"totalNo\":0,\"predictedScore\":200,\"preparationLevel\":0,"
            + "\"orderedTimestamps\":[],\"Childrens\":[]}}}}}}}}]}";
}
