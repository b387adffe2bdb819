/*
 * Keeps download progress in an SQLite database that SQLiteOpenHelper opens on first use, running
 * onCreate to build both tables when the database does not yet exist. The table downloading holds
 * rows of path, thread id and bytes done, and download_log holds one auto-numbered row per path
 * with an integer finished flag. The two nested entities map a cursor row to an object with
 * fromCursor, and build an insert as a string list whose first element is the SQL and whose
 * remaining elements are its bind arguments as strings.
 */
package com.github.talmetra.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * DownloadDatabaseHelper : 下载进度数据库. downloading keeps each thread's progress per file,
 * download_log one row per file with its finished flag.
 */
public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "download.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new numbers on
     * the next open; tables are only created in onCreate.
     */
    private static final int DB_VERSION = 1;

    public DownloadDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no primary key or unique constraint, so inserting the same path and thread id
        // twice leaves two rows for that thread.
        db.execSQL("CREATE TABLE downloading (download_path TEXT, thread_id INTEGER, download_length INTEGER)");
        // SQLite assigns id on insert; finished is stored as an INTEGER because SQLite has no
        // boolean column type.
        db.execSQL("CREATE TABLE download_log (id INTEGER PRIMARY KEY AUTOINCREMENT, download_path TEXT, finished INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * One thread's progress on one file.
     */
    public static class ThreadInfoEntity {
        private String downloadPath;
        private int threadId;
        /**
         * Bytes this thread has written so far, held as an int as in the table's INTEGER column.
         */
        private int downloadLength;

        /**
         * Reads the cursor's current row, so the caller moves the cursor first; columns are found
         * by name, so the query must select all three.
         */
        public static ThreadInfoEntity fromCursor(Cursor cursor) {
            ThreadInfoEntity entity = new ThreadInfoEntity();
            entity.downloadPath = cursor.getString(cursor.getColumnIndex("download_path"));
            entity.threadId = cursor.getInt(cursor.getColumnIndex("thread_id"));
            entity.downloadLength = cursor.getInt(cursor.getColumnIndex("download_length"));
            return entity;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public int getThreadId() {
            return threadId;
        }

        public void setThreadId(int threadId) {
            this.threadId = threadId;
        }

        public int getDownloadLength() {
            return downloadLength;
        }

        public void setDownloadLength(int downloadLength) {
            this.downloadLength = downloadLength;
        }

        /**
         * The statement first, then its bind arguments.
         */
        public ArrayList<String> getInsertSql() {
            // Numbers become strings so they fit the String list, e.g. path a.apk, thread 2 and
            // 4096 bytes give the SQL followed by "a.apk", "2", "4096".
            return new ArrayList<>(Arrays.asList("INSERT INTO downloading (download_path, thread_id, download_length) VALUES (?, ?, ?)",
                    downloadPath, Integer.toString(threadId), Integer.toString(downloadLength)));
        }
    }

    /**
     * The record of one file's download.
     */
    public static class DownloadLogEntity {
        private int id;
        private String downloadPath;
        private int finished;

        /**
         * Unlike toContentValues, this also reads id, the key SQLite assigned.
         */
        public static DownloadLogEntity fromCursor(Cursor cursor) {
            DownloadLogEntity entity = new DownloadLogEntity();
            entity.id = cursor.getInt(cursor.getColumnIndex("id"));
            entity.downloadPath = cursor.getString(cursor.getColumnIndex("download_path"));
            entity.finished = cursor.getInt(cursor.getColumnIndex("finished"));
            return entity;
        }

        /**
         * id is left out, so an insert with these values gets a fresh AUTOINCREMENT id and an
         * update leaves the row's id alone.
         */
        public static ContentValues toContentValues(DownloadLogEntity entity) {
            ContentValues values = new ContentValues();
            values.put("download_path", entity.downloadPath);
            values.put("finished", entity.finished);
            return values;
        }

        public int getId() {
            return id;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }

        /**
         * The statement first, then its bind arguments.
         */
        public ArrayList<String> getInsertSql() {
            // id is again left out so SQLite numbers the new row.
            return new ArrayList<>(Arrays.asList("INSERT INTO download_log (download_path, finished) VALUES (?, ?)",
                    downloadPath, Integer.toString(finished)));
        }
    }
}
