/*
 * Downloads one byte range of the task's URL with an HTTP Range request and writes it at the same
 * offset of the target file, reporting each chunk to task.addDownloaded. The constructor derives
 * the range from the thread index, block size and bytes already done. run streams until end of
 * input, then sets finished on success or sets downloadedLength to -1 on an IOException. The task
 * reads back progress and state through the getters.
 */
package com.github.talmetra.download;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * DownloadThread : 下载的线程，每个线程下载文件的不同的一部分
 */

public class DownloadThread implements Runnable {

    /**
     * -1 until set by the constructor.
     */
    private int threadId = -1;
    /**
     * Bytes of this part already stored before this run.
     */
    private int startLength = 0;
    /**
     * Inclusive start offset in the file.
     */
    private int rangeStart = -1;
    /**
     * Exclusive end offset, never past the file length.
     */
    private int rangeEnd = -1;
    /**
     * Total bytes of this part so far, including startLength; -1 after a failure.
     */
    private int downloadedLength = 0;

    private DownloadTask task;

    private boolean running;
    private boolean finished;

    /**
     * E.g. length 1000, blockSize 250, threadId 1, startLength 50: rangeStart = 250 + 50 = 300,
     * rangeEnd = min(500, 1000) = 500.
     */
    public DownloadThread(DownloadTask task, int threadId, int blockSize, int startLength) {
        this.task = task;
        this.threadId = threadId;
        int length = task.getLength();
        // 分配各线程下载文件的Range
        rangeStart = threadId * blockSize + startLength;
        rangeEnd = (threadId + 1) * blockSize < length ? (threadId + 1) * blockSize : length;

        this.startLength = startLength;
    }

    public int getDownloadedLength() {
        return downloadedLength;
    }

    public int getThreadId() {
        return threadId;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        // An empty range, such as a resumed part that is already complete, finishes without
        // connecting.
        if (rangeStart >= rangeEnd) {
            finished = true;
            return;
        }
        HttpURLConnection conn = null;
        RandomAccessFile file = null;
        InputStream input = null;
        try {
            running = true;
            finished = false;

            URL url = new URL(task.getUrl());

            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(DownloadTask.getConnectTimeout());
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept",
                    "image/gif,\u00a0image/jpeg,\u00a0image/pjpeg,\u00a0image/pjpeg," +
                            "\u00a0application/x-shockwave-flash,\u00a0application/xaml+xml," +
                            "\u00a0application/vnd.ms-xpsdocument,\u00a0application/x-ms-xbap," +
                            "\u00a0application/x-ms-application,\u00a0application/vnd.ms-excel," +
                            "\u00a0application/vnd.ms-powerpoint,\u00a0application/msword," +
                            "\u00a0*/*");
            conn.setRequestProperty("Accept-Language", "zh-CN");
            conn.setRequestProperty("Referer", task.getUrl());
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("User-Agent",
                    "Mozilla/4.0\u00a0(compatible;\u00a0MSIE\u00a08.0;\u00a0Windows\u00a0NT" +
                            "\u00a05.2;\u00a0Trident/4.0;\u00a0.NET\u00a0CLR\u00a01.1.4322;" +
                            "\u00a0.NET\u00a0CLR\u00a02.0.50727;\u00a0.NET\u00a0CLR\u00a03" +
                            ".0.04506" +
                            ".30;\u00a0.NET\u00a0CLR\u00a03.0.4506" +
                            ".2152;\u00a0.NET\u00a0CLR\u00a03.5.30729)");
            conn.setRequestProperty("Connection", "Keep-Alive");
            // HTTP ranges are inclusive, hence rangeEnd - 1: the example above sends
            // bytes=300-499.
            conn.setRequestProperty("Range", "bytes=" + rangeStart + "-" + (rangeEnd - 1));
            conn.connect();

            // 下载的文件
            file = new RandomAccessFile(task.getDirPath() + File.separator +
                    task.getFileName(), "rwd");
            // Threads write disjoint regions of the same file, each from its own offset; "rwd"
            // writes content synchronously to the storage device.
            file.seek(rangeStart);

            input = conn.getInputStream();
            // 10 KiB read buffer.
            byte[] bytes = new byte[10 * 1024];
            int downLen = 0;
            // Counting from startLength keeps the total for this part across resumes.
            downloadedLength = startLength;
            while ((downLen = input.read(bytes, 0, bytes.length)) != -1) {
                file.write(bytes, 0, downLen);
                downloadedLength += downLen;
                // Only the new bytes are reported, so the task's total is not double-counted.
                task.addDownloaded(downLen);
            }

            file.close();
            input.close();
            finished = true;
            running = false;
        } catch (IOException e) {
            e.printStackTrace();
            // finished stays false here, so the task can tell a failed part from a finished one.
            downloadedLength = -1;
        } finally {
            closeQuietly(input);
            closeQuietly(file);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Skips null and swallows close errors, so cleanup in finally never throws.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
