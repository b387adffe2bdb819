/*
 * Persists per-thread download progress in SQLite through DownloadDatabaseHelper. The downloading
 * table holds one row per download_path and thread_id with its download_length, and download_log
 * holds one row per path with a finished flag. queryThreads reads progress back into a
 * SparseIntArray keyed by thread id. saveThreads converts such an array to entities, and
 * updateThreads upserts each row after making sure the log row exists. finishTask deletes the
 * thread rows and marks the log row finished. All public methods are synchronized on the DAO, and
 * each one that opens a database from the helper closes it itself.
 */
package com.github.talmetra.download;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * DownloadDao : 下载记录的DAO，用于下载进度持久化
 */

public class DownloadDao {

    /**
     * Single helper shared by every method here; each call asks it for a fresh readable or
     * writable database.
     */
    private DownloadDatabaseHelper helper;

    public DownloadDao(Context context) {
        helper = new DownloadDatabaseHelper(context);
    }

    /**
     * Returns null for a null array, so saveThreads then writes nothing; e.g. {0→100, 1→250} gives
     * two entities (0, path, 100) and (1, path, 250) in ascending key order.
     */
    private ArrayList<DownloadDatabaseHelper.ThreadInfoEntity> toThreadInfos(String path, SparseIntArray threads) {
        ArrayList<DownloadDatabaseHelper.ThreadInfoEntity> infos = null;
        if (threads != null) {
            infos = new ArrayList<>();
            for (int i = 0; i < threads.size(); i ++) {
                DownloadDatabaseHelper.ThreadInfoEntity entity = new DownloadDatabaseHelper.ThreadInfoEntity();
                entity.setThreadId(threads.keyAt(i));
                entity.setDownloadPath(path);
                entity.setDownloadLength(threads.valueAt(i));
                infos.add(entity);
            }
        }

        return infos;
    }

    /**
     * Yields an empty array when the path has no rows and null only if rawQuery returns no cursor;
     * a repeated thread_id keeps the last row read.
     */
    public synchronized SparseIntArray queryThreads(String path) {
        SparseIntArray threads = null;

        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM downloading WHERE download_path=?", 
                new String[]{path});
        if (cursor != null) {
            threads = new SparseIntArray();
            while (cursor.moveToNext()) {
                DownloadDatabaseHelper.ThreadInfoEntity entity = DownloadDatabaseHelper.ThreadInfoEntity.fromCursor(cursor);
                threads.put(entity.getThreadId(), entity.getDownloadLength());
            }
            cursor.close();
            database.close();
        }

        return threads;
    }

    /**
     * A null array leaves the database untouched and creates no log row.
     */
    public synchronized void saveThreads(String path, SparseIntArray threads) {
        updateThreads(path, toThreadInfos(path, threads));
    }

    /**
     * For each entity, the existing row for path and thread id is looked up; a hit updates
     * download_length and a miss runs the entity's own insert SQL.
     */
    public synchronized void updateThreads(String path, ArrayList<DownloadDatabaseHelper.ThreadInfoEntity> infos) {
        if (infos != null) {
            // hasLog and createLog close their own handles, so the writable database is opened
            // only after them.
            if (!hasLog(path)) {
                createLog(path);
            }

            SQLiteDatabase database = helper.getWritableDatabase();
            for (DownloadDatabaseHelper.ThreadInfoEntity info : infos) {
                Cursor cursor = database.rawQuery("SELECT * FROM downloading WHERE download_path=? " +
                        "AND thread_id=?", new String[]{path, Integer.toString(info.getThreadId())});
                if (cursor != null && cursor.moveToNext()) {
                    DownloadDatabaseHelper.ThreadInfoEntity query = DownloadDatabaseHelper.ThreadInfoEntity.fromCursor(cursor);
                    cursor.close();
                    // The update runs only when the row parses into an entity.
                    if (query != null) {
                        database.execSQL("UPDATE downloading SET download_length=? WHERE download_path=? AND thread_id=?",
                                new String[]{Integer.toString(info.getDownloadLength()), path, Integer.toString(info.getThreadId())});
                    }
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // 没有记录时插入新的线程记录
                    ArrayList<String> sql = info.getInsertSql();
                    // The list holds the SQL text first and its bind values after it; an empty
                    // list inserts nothing.
                    if (sql.size() >= 1) {
                        database.execSQL(sql.get(0), sql.subList(1, sql.size()).toArray(new String[0]));
                    }
                }
            }
            database.close();
        }
    }

    /**
     * True only when the first matching row parses into a non-null entity.
     */
    public synchronized boolean hasLog(String path) {
        DownloadDatabaseHelper.DownloadLogEntity entity = null;
        boolean hasLog = false;
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM download_log WHERE download_path=?", 
                new String[]{path});
        if (cursor != null) {
            if (cursor.moveToNext()) {
                entity = DownloadDatabaseHelper.DownloadLogEntity.fromCursor(cursor);
            }
            cursor.close();
            database.close();

            if (entity != null) {
                hasLog = true;
            }
        } else {
            database.close();
        }

        return hasLog;
    }

    /**
     * Inserts unconditionally; updateThreads calls it only after hasLog returns false.
     */
    public synchronized void createLog(String path) {
        SQLiteDatabase database = helper.getWritableDatabase();
        DownloadDatabaseHelper.DownloadLogEntity entity = new DownloadDatabaseHelper.DownloadLogEntity();
        entity.setDownloadPath(path);
        ArrayList<String> sql = entity.getInsertSql();
        if (sql != null) {
            if (sql.size() >= 1) {
                String[] where = sql.subList(1, sql.size()).toArray(new String[0]);
                database.execSQL(sql.get(0), where);
            }
        }
        database.close();
    }

    /**
     * Thread rows are deleted first, so a later queryThreads for this path returns an empty array.
     * A log row, if present, is then matched by its id and rewritten with finished set to 1.
     */
    public synchronized void finishTask(String path) {
        SQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL("DELETE FROM downloading WHERE download_path=?", new String[]{path});
        DownloadDatabaseHelper.DownloadLogEntity entity = null;
        Cursor cursor = database.rawQuery("SELECT * FROM download_log WHERE download_path=?", 
                new String[]{path});
        if (cursor != null) {
            if (cursor.moveToNext()) {
                entity = DownloadDatabaseHelper.DownloadLogEntity.fromCursor(cursor);
            }
            cursor.close();
            if (entity != null) {
                // 标记下载记录为已完成
                entity.setFinished(1);
                database.update("download_log", DownloadDatabaseHelper.DownloadLogEntity.toContentValues(entity), "id=?",
                        new String[]{Integer.toString(entity.getId())});
            }
        }
        database.close();
    }
}
