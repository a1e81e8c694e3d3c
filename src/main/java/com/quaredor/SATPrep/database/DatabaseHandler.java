/*
 * A SQLiteOpenHelper whose schema is built on demand instead of in onCreate: most insert methods
 * first look the table up in sqlite_master and, if it is missing, call create_table, which creates
 * all ten app tables at once. Inserts store user, config, question, interaction, log and home
 * data; some of them replace the single stored row and others append. Readers return strings,
 * lists, JSON or open cursors, and update methods change syncstate or attempted-state flags.
 * Several methods close the shared connection, so later steps call getWritableDatabase again, and
 * get_logs and get_question also write static Config fields that stay in step with their results.
 */
package com.quaredor.SATPrep.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.model.SpreadsheetUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single helper for every table; SQLiteOpenHelper caches one connection, which is reopened after
 * any of the close() calls below.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        // The database file name and version come from Config, and the null argument selects the
        // default cursor factory.
        super(context, Config.DATABASE_NAME, null, Config.DATABASE_VERSION);
    }

    /**
     * Left empty, so a new database file has no tables until create_table runs from an insert
     * method or from get_logs.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Left empty, so a version bump neither drops nor alters tables, and CREATE TABLE IF NOT
     * EXISTS will not add new columns to a table that already exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    /**
     * Local time in the device's default locale; config_insert_db stores it explicitly, so the
     * column's DEFAULT CURRENT_TIMESTAMP, which SQLite gives in UTC, is never used for those rows.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * The table name is bound as a parameter here, unlike the later queries that concatenate it.
     * The writable connection is left open for the caller to reuse.
     */
    public boolean check_table_exists(String table) {
        SQLiteDatabase database = this.getWritableDatabase();
        String sql_query = "SELECT * FROM sqlite_master WHERE type='table' AND name=?";
        Cursor cursor = database.rawQuery(sql_query, new String[]{table});

        boolean exists = (cursor.getCount() > 0);
        cursor.close();

        return exists;
    }

    /**
     * Keeps only the newest config response: it makes sure the tables exist, empties the table if
     * it has any row, then inserts the response with a local timestamp and closes the connection.
     */
    public void config_insert_db(String table, String response) {
        SQLiteDatabase db;

        if (!check_table_exists(table))
            create_table(table);

        db = this.getWritableDatabase();
        // queryNumEntries runs a COUNT, so delete_records is only called when at least one row
        // exists.
        long numrows = DatabaseUtils.queryNumEntries(db, table);
        if (numrows >= 1)
            delete_records(table);
        db = this.getWritableDatabase(); // delete_records may have closed the connection

        ContentValues values = new ContentValues();

        values.put(Config.CONFIG_RESPONSE, response);
        values.put(Config.CONFIG_TIMESTAMP, getDateTime());

        // Inserting Row
        db.insert(table, null, values);
        db.close(); // Closing database connection
    }

    /**
     * All ten tables are created with IF NOT EXISTS, so calling this when some already exist is
     * harmless. The table argument is used only in the error path, and the connection is closed at
     * the end, which is why callers reopen it afterwards.
     */
    public void create_table(String table) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            String sql_create_user_table = "CREATE TABLE IF NOT EXISTS " + Config.USER_TABLE_NAME
                    + "(" + Config.KEY_USER_ID + " TEXT PRIMARY KEY,"
                    + Config.KEY_USER_EMAIL + " TEXT NOT NULL,"
                    + Config.KEY_USER_NAME + " TEXT NOT NULL,"
                    + Config.KEY_USER_PHONE + " TEXT,"
                    + Config.KEY_USER_BOOKED_STATE + " TEXT,"
                    + Config.KEY_USER_EXAM_DATE + " TEXT,"
                    + Config.KEY_USER_RESPONSE + " TEXT,"
                    + Config.KEY_USER_READ_TARGET + " TEXT,"
                    + Config.KEY_USER_MATH_TARGET + " TEXT,"
                    + Config.KEY_USER_VOCATION + " TEXT,"
                    + "iso TEXT"
                    + ")";

            String sql_create_config_table = "CREATE TABLE IF NOT EXISTS " + Config.CONFIG_TABLE_NAME
                    + "(" + Config.CONFIG_RESPONSE + " TEXT,"
                    + Config.CONFIG_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP"
                    + ")";

            // The reading, writing and math tables share one layout. Column 0 is the autoincrement
            // id that get_question stores and update_question matches, and column 2 holds the
            // question data that get_question returns.
            String sql_create_reading_table = "CREATE TABLE IF NOT EXISTS " + Config.QUESTIONS_READING_TABLE_NAME
                    + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Config.QUESTION_ID + " TEXT,"
                    + Config.QUESTION_DATA + " TEXT,"
                    + Config.QUESTION_ATTEMPTED_STATE + " TEXT,"
                    + Config.QUESTION_SYNC_STATE + " TEXT"
                    + ")";
            String sql_create_writing_table = "CREATE TABLE IF NOT EXISTS " + Config.QUESTIONS_WRITING_TABLE_NAME
                    + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Config.QUESTION_ID + " TEXT,"
                    + Config.QUESTION_DATA + " TEXT,"
                    + Config.QUESTION_ATTEMPTED_STATE + " TEXT,"
                    + Config.QUESTION_SYNC_STATE + " TEXT"
                    + ")";
            String sql_create_math_table = "CREATE TABLE IF NOT EXISTS " + Config.QUESTIONS_MATH_TABLE_NAME
                    + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Config.QUESTION_ID + " TEXT,"
                    + Config.QUESTION_DATA + " TEXT,"
                    + Config.QUESTION_ATTEMPTED_STATE + " TEXT,"
                    + Config.QUESTION_SYNC_STATE + " TEXT"
                    + ")";
            // Each row is one interaction. RcId groups rows by passage, and Bundle holds the row
            // count that getCompletedRcId compares with COUNT(RcId) to treat a passage as
            // complete. The QUESTION_TYPE column takes the level argument of interaction_insert.
            String sql_create_interaction_table = "CREATE TABLE IF NOT EXISTS Interaction(id INTEGER PRIMARY KEY AUTOINCREMENT,data TEXT,syncstate TEXT," + Config.QUESTION_TYPE + " TEXT,gluid TEXT,RcId TEXT,Bundle TEXT"
                    + ")";
            String sql_create_home_pspl_table = "CREATE TABLE IF NOT EXISTS " + Config.HOME_PSPL_TABLE_NAME
                    + "(" + Config.KEY_USER_ID + " TEXT PRIMARY KEY,"
                    + Config.HOME_PSPL_DATA + " TEXT"
                    + ")";

            // Keyed by user id; fvf_insert_db keeps a single row here and get_fvf_data reads back
            // the rows still marked not synched.
            String sql_create_fvf_table = "CREATE TABLE IF NOT EXISTS fvfTable(" + Config.KEY_USER_ID + " TEXT PRIMARY KEY,fvfData TEXT,syncstate TEXT)";


            // The column order here is relied on by get_logs, which reads the log id at position
            // 0, logData at 2 and the screen key at 3.
            String sql_create_log_table = "CREATE TABLE IF NOT EXISTS " + Config.LOG_TABLE_NAME + "(" + Config.LOG_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,syncstate TEXT,logData TEXT," + Config.LOG_SCREEN_KEY + " TEXT)";

            sqLiteDatabase.execSQL(sql_create_user_table);
            sqLiteDatabase.execSQL(sql_create_config_table);
            sqLiteDatabase.execSQL(sql_create_reading_table);
            sqLiteDatabase.execSQL(sql_create_writing_table);
            sqLiteDatabase.execSQL(sql_create_math_table);
            sqLiteDatabase.execSQL(sql_create_interaction_table);
            sqLiteDatabase.execSQL(sql_create_home_pspl_table);
            sqLiteDatabase.execSQL(sql_create_fvf_table);
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS interactionpspl(id INTEGER PRIMARY KEY AUTOINCREMENT,data TEXT,interactionPreparedLevel TEXT,syncstate TEXT,interactionTimestamp TEXT)");
            sqLiteDatabase.execSQL(sql_create_log_table);
        } catch (SQLiteException e) {
            // On an SQLite error it drops the table named by the argument and runs the whole
            // creation again by recursion.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + table);
            create_table(table);
        }
        sqLiteDatabase.close();
    }

    /**
     * Empties the table when it exists and does nothing otherwise. It always closes the
     * connection, so callers holding an earlier SQLiteDatabase reference must fetch a new one.
     */
    public void delete_records(String table) {
        if (check_table_exists(table)) {
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            String query = ("SELECT COUNT(*) FROM " + table);
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            // SELECT COUNT(*) returns exactly one row even for an empty table, so this check
            // passes and the DELETE runs whenever the table exists.
            if (cursor.getCount() > 0) {
                sqLiteDatabase.execSQL("DELETE FROM " + table);
            }
            cursor.close();
            sqLiteDatabase.close();
        }
    }

    /**
     * Replaces the stored fvf row: it creates the tables if needed, clears existing rows, then
     * inserts. Unlike the other inserts it leaves the connection open.
     */
    public void fvf_insert_db(String table, String id, String data, String syncstate) {
        SQLiteDatabase db;
        if (!check_table_exists(table))
            create_table(table);

        db = this.getWritableDatabase();
        long numrows = DatabaseUtils.queryNumEntries(db, table);
        if (numrows >= 1)
            delete_records(table);

        // delete_records may have closed the connection
        SQLiteDatabase database = !db.isOpen() ? this.getWritableDatabase() : db;
        // The values use the same column names as the fvfTable statement in create_table: the user
        // id key, fvfData and syncstate.
        ContentValues values = new ContentValues();

        values.put(Config.KEY_USER_ID, id);
        values.put("fvfData", data);
        values.put("syncstate", syncstate);

        // Inserting Row
        database.insert(table, null, values);
    }

    /**
     * Returns a flat list in which each unsynched row adds two entries, id then data; two rows
     * give [id1, data1, id2, data2]. A missing table gives an empty list without creating it.
     */
    public ArrayList get_fvf_data(String table) {
        ArrayList arrayList = new ArrayList<>();
        if (!check_table_exists(table)) {
            return arrayList;
        }
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql_query = "SELECT " + Config.KEY_USER_ID + ",fvfData FROM " + table + " WHERE syncstate = '" + Config.NOT_SYNCHED + "'";
        Cursor cursor = sqLiteDatabase.rawQuery(sql_query, null);
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(0));
                    arrayList.add(cursor.getString(1));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Returns "EMPTY" when the table is missing or has no rows. Otherwise it returns the data of
     * the last row read, which is the only row once home_pspl_insert has replaced any earlier one.
     */
    public String get_home_data(String table) {
        String data = "";
        if (!check_table_exists(table)) {
            data = "EMPTY";
        } else {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            String sql_query = "SELECT " + Config.HOME_PSPL_DATA + " FROM " + table + " ";
            Cursor cursor = sqLiteDatabase.rawQuery(sql_query, null);
            if (cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        data = cursor.getString(0);
                    } while (cursor.moveToNext());
                }
            } else {
                data = "EMPTY";
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Returns the logData of every unsynched log row and rebuilds Config.LOGS_IDS and
     * Config.LOG_SCREEN as parallel lists, so index i in all three refers to the same row.
     * update_log takes such an id. A missing table is created, and an empty list is returned.
     */
    public ArrayList<String> get_logs(String table) {

        ArrayList<String> ar = new ArrayList<>();
        Config.LOGS_IDS = new ArrayList<>();
        Config.LOG_SCREEN = new ArrayList<>();
        if (!check_table_exists(table)) {
            create_table(table);
        } else {
            SQLiteDatabase database = this.getReadableDatabase();
            String sql_query = "SELECT * FROM " + table + " WHERE syncstate = '" + Config.NOT_SYNCHED + "'";
            Cursor cursor = database.rawQuery(sql_query, null);
            if (cursor.moveToFirst()) {
                do {
                    Config.LOGS_IDS.add(cursor.getInt(0));
                    ar.add(cursor.getString(2));
                    Config.LOG_SCREEN.add(cursor.getString(3));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return ar;
    }

    /**
     * Returns "0" when the table is missing, "" when no row is unattempted, and otherwise the data
     * of the first unattempted row. Because of LIMIT 1 the loop runs at most once.
     */
    public String get_question(String table) {
        String data = "";
        if (!check_table_exists(table)) {
            data = "0";
        } else {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            String sql_query = "SELECT * FROM " + table + " WHERE " + Config.QUESTION_ATTEMPTED_STATE + " = '" + Config.QUESTION_NOT_ATTEMPTED + "' LIMIT 1";
            Cursor cursor = sqLiteDatabase.rawQuery(sql_query, null);
            if (cursor.moveToFirst()) {
                do {
                    // Stores the row's autoincrement id in Config.current_question_id;
                    // update_question marks rows attempted by matching this same id column.
                    Config.current_question_id = cursor.getInt(0);
                    data = cursor.getString(2);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Counts unattempted rows through the cursor's row count. When the table is missing it returns
     * 0 early and leaves the connection opened above.
     */
    public int get_question_count(String table) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (!check_table_exists(table)) {
            return 0;
        } else {
            String sql_query = "SELECT * FROM " + table + " WHERE " + Config.QUESTION_ATTEMPTED_STATE + " = '" + Config.QUESTION_NOT_ATTEMPTED + "'";
            Cursor cursor = db.rawQuery(sql_query, null);
            int count = cursor.getCount();

            cursor.close();
            db.close();
            return count;
        }
    }

    /**
     * selected_column is placed into the SQL as a column name. Returns the last row's value, "0"
     * for a missing table, "" for no rows.
     */
    public String get_user_detail(String table, String selected_column) {
        String detail = "";

        if (!check_table_exists(table)) {
            detail = "0";
        } else {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            String sql_query = "SELECT " + selected_column + " FROM " + table + " ";
            Cursor cursor = sqLiteDatabase.rawQuery(sql_query, null);
            // Every row is visited and the last value wins. The user table normally holds one row
            // because user_insert_db clears it first.
            if (cursor.moveToFirst()) {
                do {
                    detail = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return detail;
    }

    /**
     * Reads email, name, phone and iso into a SpreadsheetUser, with the last row winning. Any
     * exception, such as a missing table, is swallowed, and the user comes back without any setter
     * having been called.
     */
    public SpreadsheetUser get_user_detail_all(String table) {
        SpreadsheetUser user = new SpreadsheetUser();
        try {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            String sql_query = "SELECT " + Config.KEY_USER_EMAIL + ", " + Config.KEY_USER_NAME + ", " + Config.KEY_USER_PHONE + ", iso FROM " + table;

            Cursor cursor = sqLiteDatabase.rawQuery(sql_query, null);
            if (cursor.moveToFirst()) {
                do {
                    user.setUserRmail(cursor.getString(0));
                    user.setUserName(cursor.getString(1));
                    user.setUserphoneNo(cursor.getString(2));
                    // The iso column, which user_insert_db and user_update_basic_info write, is
                    // passed to setUsercountry.
                    user.setUsercountry(cursor.getString(3));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
        }
        return user;
    }


    /**
     * Keeps a single home row for the given id by clearing the table before inserting, then closes
     * the connection.
     */
    public void home_pspl_insert(String table, String id, String data) {
        SQLiteDatabase db;

        if (!check_table_exists(table))
            create_table(table);

        db = this.getWritableDatabase();
        long numrows = DatabaseUtils.queryNumEntries(db, table);
        if (numrows >= 1)
            delete_records(table);
        ContentValues values = new ContentValues();

        values.put(Config.KEY_USER_ID, id);
        values.put(Config.HOME_PSPL_DATA, data);

        // delete_records closes the connection that db refers to, so when a row existed this
        // insert fails. The catch branch clears the table again and inserts through a newly opened
        // connection.
        try {
            db.insert(table, null, values);
        } catch (Exception e) {
            delete_records(table);
            db = this.getWritableDatabase();
            db.insert(table, null, values);
        }
        db.close(); // Closing database connection
    }

    /**
     * Appends one interaction row without clearing earlier ones, so each call increases that
     * passage's RcId count used by getCompletedRcId.
     */
    public void interaction_insert(String table, String data, String syncstate, String level, String rcId, String bundle, String gluId) {
        SQLiteDatabase db;
        if (!check_table_exists(table))
            create_table(table);

        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("data", data);
        values.put("syncstate", syncstate);
        values.put(Config.QUESTION_TYPE, level);
        values.put("RcId", rcId);
        values.put("gluid", gluId);
        values.put("Bundle", bundle);

        // Inserting Row
        db.insert(table, null, values);
        db.close(); // Closing database connection
    }


    /**
     * Appends a prepared-level row. timestamp is stored as the caller passes it, and
     * getInteractionPlvalue sorts on it as text. The connection is left open.
     */
    public void interaction_pspl_insert(String table, String data, String syncstate, String prepared_level, String timestamp) {
        if (!check_table_exists(table))
            create_table(table);

        SQLiteDatabase db = this.getWritableDatabase(); // create_table closes the connection

        ContentValues values = new ContentValues();

        values.put("data", data);
        values.put("syncstate", syncstate);
        values.put("interactionPreparedLevel", prepared_level);
        values.put("interactionTimestamp", timestamp);

        // Inserting Row
        db.insert(table, null, values);
    }

    /**
     * Only the id is bound; the table name and the SYNCHED constant are concatenated into the SQL.
     */
    public void update_fvf(String table, String id) {
        SQLiteDatabase database = this.getWritableDatabase();
        String sql_query = "UPDATE " + table + " SET syncstate = '" + Config.SYNCHED + "' WHERE " + Config.KEY_USER_ID + " = ?";
        database.execSQL(sql_query, new Object[]{id});
        database.close();
    }

    /**
     * Marks one log row synched; id is an int, so the concatenation yields a plain numeric literal
     * matched against LOG_ID.
     */
    public void update_log(int id) {
        SQLiteDatabase database = this.getWritableDatabase();
        String sql_query = "UPDATE " + Config.LOG_TABLE_NAME + " SET syncstate = '" + Config.SYNCHED + "' WHERE " + Config.LOG_ID + " = " + id;
        database.execSQL(sql_query);
        database.close();
    }

    /**
     * Appends a log row; SQLite assigns the autoincrement LOG_ID, which get_logs later exposes
     * through Config.LOGS_IDS.
     */
    public void log_insert(String table, String log_data, String sync_state, String screen) {
        SQLiteDatabase db;
        if (!check_table_exists(table))
            create_table(table);

        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("syncstate", sync_state);
        values.put("logData", log_data);
        values.put(Config.LOG_SCREEN_KEY, screen);

        // Inserting Row
        db.insert(table, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Appends a question row. get_question returns it, and get_question_count counts it, only if
     * attempted equals Config.QUESTION_NOT_ATTEMPTED.
     */
    public void question_insert(String table, String questionId, String questionData, String attempted, String syncState) {
        SQLiteDatabase db;
        if (!check_table_exists(table))
            create_table(table);

        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(Config.QUESTION_ID, questionId);
        values.put(Config.QUESTION_DATA, questionData);
        values.put(Config.QUESTION_ATTEMPTED_STATE, attempted);
        values.put(Config.QUESTION_SYNC_STATE, syncState);

        // Inserting Row
        db.insert(table, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Sets the row to attempted, so it drops out of get_question_count and the next get_question
     * call moves on to another unattempted row.
     */
    public void update_question(String table, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql_query = "UPDATE " + table + " SET " + Config.QUESTION_ATTEMPTED_STATE + " = '" + Config.QUESTION_ATTEMPTED + "' WHERE id = " + id;
        db.execSQL(sql_query);
        db.close();
    }


    /**
     * Keeps one user row: any stored row is deleted before the insert.
     */
    public void user_insert_db(String table, String user_id, String email, String name, String phone, String bookedState, String examDate, String response, String readTarget, String mathTarget,
                               String vocation, String iso_code) {
        SQLiteDatabase db;
        if (!check_table_exists(table))
            create_table(table);

        db = this.getWritableDatabase();

        // A nonzero count triggers delete_records, which closes the connection; that is why db is
        // fetched again on the next line.
        long numrows = DatabaseUtils.queryNumEntries(db, table);
        if (numrows >= 1)
            delete_records(table);
        db = this.getWritableDatabase(); // delete_records may have closed the connection
        ContentValues values = new ContentValues();

        values.put(Config.KEY_USER_ID, user_id);
        values.put(Config.KEY_USER_EMAIL, email);
        values.put(Config.KEY_USER_NAME, name);
        values.put(Config.KEY_USER_PHONE, phone);
        values.put(Config.KEY_USER_BOOKED_STATE, bookedState);
        values.put(Config.KEY_USER_EXAM_DATE, examDate);
        values.put(Config.KEY_USER_RESPONSE, response);
        values.put(Config.KEY_USER_READ_TARGET, readTarget);
        values.put(Config.KEY_USER_MATH_TARGET, mathTarget);
        values.put(Config.KEY_USER_VOCATION, vocation);
        // The literal column name iso matches the one in the create_table statement and in
        // user_update_basic_info.
        values.put("iso", iso_code);

        // Inserting Row
        try {
            db.insert(table, null, values);
        } catch (Exception e) {
            delete_records(Config.USER_TABLE_NAME);
            db.insert(table, null, values);
        }
        db.close(); // Closing database connection
    }

    public void user_update_phone(String id, String phone) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Both the phone and the id are bound as parameters, in the order phone then id, matching
        // the two placeholders.
        String sql_query = "UPDATE " + Config.USER_TABLE_NAME + " SET " + Config.KEY_USER_PHONE + " = ? WHERE " + Config.KEY_USER_ID + " = ?";
        db.execSQL(sql_query, new Object[]{phone, id});
        db.close();
    }

    public void user_update_basic_info(String id, String readTarget, String mathTarget, String bookedState, String iso, String examDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql_query = "UPDATE " + Config.USER_TABLE_NAME + " SET " +
                Config.KEY_USER_READ_TARGET + " = ?," +
                Config.KEY_USER_MATH_TARGET + " = ?," +
                Config.KEY_USER_BOOKED_STATE + " = ?," +
                "iso = ?," +
                Config.KEY_USER_EXAM_DATE + " = ? WHERE " + Config.KEY_USER_ID + " = ?";
        // The array order must follow the placeholders: the five SET values first, then id for the
        // WHERE clause.
        db.execSQL(sql_query, new Object[]{readTarget, mathTarget, bookedState, iso, examDate, id});
        db.close();
    }

    /**
     * Returns column 0 of the first row, which in the config table is the response, or "" when
     * there are no rows. It does not check that the table exists, so it expects config_insert_db
     * or create_table to have run.
     */
    public String getConfig(String table) {
        SQLiteDatabase database = this.getReadableDatabase();
        String sql_query = "SELECT * FROM " + table;
        Cursor cursor = database.rawQuery(sql_query, null);
        String response = "";
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            response = cursor.getString(0);
        }
        cursor.close();
        return response;
    }

    public String getInteractionNotSynchedCount(String table) {
        SQLiteDatabase database = this.getReadableDatabase();
        String sql_query = "SELECT COUNT(*) FROM " + table + " WHERE syncstate = '" + Config.NOT_SYNCHED + "'";
        // longForQuery reads the single COUNT value, which is returned as decimal text, for
        // example "3".
        return String.valueOf(DatabaseUtils.longForQuery(database, sql_query, null));
    }


    /**
     * Lists the passage ids whose interaction row count equals their Bundle value. Only the
     * reading and writing table names are accepted as questionType; any other value, math
     * included, gives an empty list.
     */
    public ArrayList<String> getCompletedRcId(String table, String questionType) {
        ArrayList<String> ar = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        if (questionType.equals(Config.QUESTIONS_READING_TABLE_NAME) || questionType.equals(Config.QUESTIONS_WRITING_TABLE_NAME)) {
            // Example: three rows with RcId r1 and Bundle "3" make COUNT equal Bundle, so r1 is
            // returned. With only two rows it is not. The TEXT affinity of Bundle turns the count
            // into text for this comparison.
            String querysql = "SELECT RcId FROM Interaction" + " GROUP BY " + "RcId" + " HAVING COUNT(" + "RcId)" + " = "
                    + "Bundle" + " AND " + "syncstate" + " = '" + Config.NOT_SYNCHED + "' AND " + Config.QUESTION_TYPE + " = ?";
            Cursor cursor = database.rawQuery(querysql, new String[]{questionType});
            if (cursor.moveToFirst()) {
                do {
                    ar.add(cursor.getString(0)); // add the item
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return ar;
    }

    /**
     * Parses each unsynched data string for the passage into a JSONObject. A row that is not valid
     * JSON stops the loop with a JSONException thrown to the caller.
     */
    public JSONArray getInteractionsForPassageId(String table, String RcId) throws JSONException {
        JSONArray objArr = new JSONArray();
        SQLiteDatabase database = this.getReadableDatabase();
        String sql_query = "SELECT data FROM " + table + " WHERE RcId = ? AND syncstate = '" + Config.NOT_SYNCHED + "'";
        Cursor cursor = database.rawQuery(sql_query, new String[]{RcId});
        if (cursor.moveToFirst()) {
            do {
                String data = cursor.getString(0);
                JSONObject obj = new JSONObject(data);
                objArr.put(obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return objArr;
    }

    /**
     * Marks every Interaction row of the passage synched, whatever its current state. It returns
     * false if execSQL throws, and the connection is closed on both paths.
     */
    public boolean updateInteractionForPassageId(String RcId) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            String sql_query = "UPDATE Interaction SET " + "syncstate" + " = '" + Config.SYNCHED + "' WHERE " + "RcId " + "= ?";
            database.execSQL(sql_query, new Object[]{RcId});
            database.close();
            return true;
        } catch (Exception e) {
            database.close();
            return false;
        }
    }

    /**
     * Same as the passage update, but matched on gluid, so all rows sharing that id are marked
     * synched.
     */
    public boolean updateInteractionForGluId(String gluId) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            String sql_query = "UPDATE Interaction SET " + "syncstate" + " = '" + Config.SYNCHED + "' WHERE " + "gluid " + "= ?";
            database.execSQL(sql_query, new Object[]{gluId});
            database.close();
            return true;
        } catch (Exception e) {
            database.close();
            return false;
        }
    }

    /**
     * Returns an open cursor over the matching rows, which the caller must close.
     */
    public Cursor getUserDetails(String table, String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "SELECT * FROM " + table + " WHERE " + Config.KEY_USER_ID + " = ?";
        return db.rawQuery(sql, new String[]{userId});
    }

    /*Math*/

    public Cursor getInteractionsForMath(String table, String minUnsyncedCount, String level) {
        // The subquery yields the NOT_SYNCHED value only if the whole Interaction table, across
        // all levels, has at least minUnsyncedCount unsynched rows; otherwise it yields NULL and
        // nothing matches. With "5" as the minimum, four unsynched rows give an empty cursor, and
        // five return the unsynched rows of the given level. The CAST lets the string argument
        // compare as a number.
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM " + table + " WHERE syncstate = (SELECT syncstate" + " FROM Interaction GROUP BY syncstate" + " HAVING" + " COUNT(syncstate)" + " >= CAST(? AS NUMERIC) AND "
                + "syncstate" + " = '" + Config.NOT_SYNCHED + "') AND " + Config.QUESTION_TYPE + " = ?";
        return db.rawQuery(sql, new String[]{minUnsyncedCount, level});
    }

    /**
     * Returns the id and data of unsynched rows as an open cursor; the id is the value
     * updateInteractionPspl matches.
     */
    public Cursor getInteractionsPspl(String table) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT id,data FROM " + table + " WHERE syncstate = '" + Config.NOT_SYNCHED + "'";
        return db.rawQuery(sql, null);
    }

    /**
     * Returns at most one row, the prepared level with the greatest interactionTimestamp, compared
     * as text because the column is TEXT.
     */
    public Cursor getInteractionPlvalue(String table) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT interactionPreparedLevel FROM " + table + " ORDER BY interactionTimestamp DESC LIMIT 1";
        return db.rawQuery(sql, null);
    }

    /**
     * interactionId is matched against the autoincrement id, so one row at most is marked synced.
     */
    public void updateInteractionPspl(String table, String interactionId) {
        // Any exception from the update is swallowed, and the connection is left open.
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            String sql_query = "UPDATE " + table + " SET syncstate = '" + Config.SYNCHED + "'" + "WHERE id=?";
            database.execSQL(sql_query, new Object[]{interactionId});
        } catch (Exception e) {

        }
    }
}
