/*
 * Creates and writes one SQLite table of saved recordings, one row per recording with name, file
 * path, length and time added. addRecording is the only write. It inserts a row stamped with the
 * current time and, only when the insert succeeds, passes the same three values to the static
 * listener. The table is made at schema version 1 in onCreate, the first time the database is
 * opened.
 */
package mobile.en.com.educationalnetworksmobile;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The audio recordings made for attachments (see RecordingService). A screen that opens the
 * record dialog registers an OnDatabaseChangedListener to learn of each finished recording and
 * add it to its attachment list.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "saved_recordings.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "saved_recordings";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "recording_name";
    private static final String COLUMN_FILE_PATH = "file_path";
    private static final String COLUMN_LENGTH = "length";
    private static final String COLUMN_TIME_ADDED = "time_added";

    /**
     * AUTOINCREMENT keeps SQLite from reusing the _id of a deleted row. time_added receives
     * System.currentTimeMillis at insert.
     */
    private static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_NAME + " TEXT, "
            + COLUMN_FILE_PATH + " TEXT, "
            + COLUMN_LENGTH + " INTEGER, "
            + COLUMN_TIME_ADDED + " INTEGER)";

    /**
     * Told of each recording added.
     */
    public interface OnDatabaseChangedListener {
        void onNewDatabaseEntryAdded(String recordingName, String filePath, long length);
    }

    /**
     * Static, so every DBHelper instance shares one listener. A screen that set it keeps receiving
     * calls until something sets null or another listener.
     */
    private static OnDatabaseChangedListener sOnDatabaseChangedListener;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only one listener is kept; null removes it.
     */
    public static void setOnDatabaseChangedListener(OnDatabaseChangedListener listener) {
        sOnDatabaseChangedListener = listener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    /**
     * Empty, so raising DATABASE_VERSION would leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores a finished recording (length in milliseconds) and tells the listener.
     *
     * @return the new row id, or -1 when the insert failed
     */
    public long addRecording(String recordingName, String filePath, long length) {
        // getWritableDatabase opens the file, creating it and running onCreate the first time, so
        // callers need no separate setup call.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, recordingName);
        values.put(COLUMN_FILE_PATH, filePath);
        values.put(COLUMN_LENGTH, length);
        values.put(COLUMN_TIME_ADDED, System.currentTimeMillis());
        // insert reports failure by returning -1 instead of throwing. The check below therefore
        // keeps the listener from hearing of a row that was not stored, and the listener runs on
        // the caller's thread before rowId is returned.
        long rowId = db.insert(TABLE_NAME, null, values);
        if (rowId != -1 && sOnDatabaseChangedListener != null) {
            sOnDatabaseChangedListener.onNewDatabaseEntryAdded(recordingName, filePath, length);
        }
        return rowId;
    }
}
