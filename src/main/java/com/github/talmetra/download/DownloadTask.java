/*
 * Downloads one URL into a local file with several DownloadThread workers. prepare opens a GET
 * only to read the content length, preallocates the file to that size, loads saved per-thread byte
 * counts from DownloadDao and builds one DownloadThread per index with an equal block size and its
 * resume count. addDownloaded adds a chunk's bytes to the running total, saves every thread's
 * count or marks the path finished, and notifies the TaskListener. The url must be set before
 * prepare, and idle, listener and the counters are changed under the task's monitor.
 */
package com.github.talmetra.download;

import android.content.Context;
import android.util.SparseIntArray;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * DownloadTask : 一个文件的下载任务. prepare splits the file into one block per thread and resumes
 * from the progress saved in the database; the threads report every chunk they write.
 */
public class DownloadTask {

    /**
     * Milliseconds, as setConnectTimeout expects, so ten seconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    private final DownloadDao dao;
    private String url;
    private String dirPath;
    private String fileName;
    private int length;
    /**
     * Total bytes across all threads, seeded from the saved counts so the percentage resumes where
     * it stopped.
     */
    private int downloaded;
    /**
     * False from the start of prepare until it fails or the last byte is counted.
     */
    private boolean idle = true;
    /**
     * Stays null until prepare has built every thread.
     */
    private List<DownloadThread> threads;
    private TaskListener listener;

    public DownloadTask(Context context) {
        dao = new DownloadDao(context);
    }

    public static int getConnectTimeout() {
        return CONNECT_TIMEOUT;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public synchronized boolean isIdle() {
        return idle;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLength() {
        return length;
    }

    public List<DownloadThread> getThreads() {
        return threads;
    }

    public synchronized void setListener(TaskListener listener) {
        this.listener = listener;
    }

    /**
     * The full path is the key used in the database, so the same directory and name resume the
     * same saved records.
     */
    private String getPath() {
        return dirPath + File.separator + fileName;
    }

    /**
     * Runs on a worker thread. On any failure the task stays idle and has no threads.
     */
    public void prepare(String dirPath, String fileName, int threadCount) {
        // Reset under the lock so isIdle reports busy at once, before the slow network call.
        synchronized (this) {
            idle = false;
            this.dirPath = dirPath;
            this.fileName = fileName;
            threads = null;
            downloaded = 0;
        }
        try {
            // The response body is never read; the connection only supplies the Content-Length
            // header.
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setRequestMethod("GET");
            // getContentLength returns -1 when the header is missing or the size exceeds the int
            // range, so both cases end in the exception below.
            length = conn.getContentLength();
            conn.disconnect();
            if (length <= 0) {
                throw new IOException("unknown length of " + url);
            }
            new File(dirPath).mkdirs();
            // Setting the full length first lets each thread write at its own offset; "rwd" writes
            // content changes to storage synchronously.
            RandomAccessFile file = new RandomAccessFile(getPath(), "rwd");
            try {
                file.setLength(length);
            } finally {
                // Closed in finally so a failing setLength does not leave the file open.
                file.close();
            }

            SparseIntArray saved = dao.queryThreads(getPath());
            // Ceiling division, so the blocks cover the whole file: length 10 with 3 threads gives
            // (10 + 2) / 3 = 4, blocks of 4, 4, 4.
            int blockSize = (length + threadCount - 1) / threadCount;
            List<DownloadThread> list = new ArrayList<>();
            for (int i = 0; i < threadCount; i++) {
                // A thread missing from the saved map, or a null map, starts at 0 bytes.
                int done = saved == null ? 0 : saved.get(i, 0);
                downloaded += done;
                list.add(new DownloadThread(this, i, blockSize, done));
            }
            // Published only after the loop, so an exception while building leaves threads null.
            threads = list;
        } catch (IOException e) {
            e.printStackTrace();
            synchronized (this) {
                idle = true;
            }
        }
    }

    /**
     * Called by the threads for each chunk written; saves progress and reports it, and on the last
     * byte marks the file finished.
     */
    public synchronized void addDownloaded(int bytes) {
        downloaded += bytes;
        // Snapshot of every thread's current count, keyed by thread id, for saving.
        SparseIntArray progress = new SparseIntArray();
        for (DownloadThread thread : threads) {
            progress.put(thread.getThreadId(), thread.getDownloadedLength());
        }
        // ">=" so a total that overshoots length still counts as finished.
        boolean finished = downloaded >= length;
        if (finished) {
            // On completion the per-thread counts are not saved; finishTask records the path as
            // done instead.
            dao.finishTask(getPath());
            idle = true;
        } else {
            dao.saveThreads(getPath(), progress);
        }
        if (listener != null) {
            // Multiplied as long so large files do not overflow: 512 of 2048 bytes gives 51200 /
            // 2048 = 25 percent.
            listener.onUpdate(downloaded, length, bytes, (int) (downloaded * 100L / length));
            if (finished) {
                // Follows the final onUpdate, so a listener sees the last progress before
                // onFinish.
                listener.onFinish(fileName, getPath());
            }
        }
    }

    /**
     * Callbacks run on whichever thread called addDownloaded, while it holds the task's lock.
     */
    public interface TaskListener {
        void onFinish(String name, String path);

        /**
         * position is bytes done in total, total the file length, downloadSize this chunk's bytes
         * and progress the whole percentage.
         */
        void onUpdate(int position, int total, int downloadSize, int progress);
    }
}
