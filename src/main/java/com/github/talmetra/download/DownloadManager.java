/*
 * Lazily created singleton that hands download requests to reusable DownloadTask objects and runs
 * them on one fixed pool of 6 threads. download reuses the first idle task in its list or creates
 * and appends a new one, sets the URL, and calls runTask. runTask queues a job on the pool that
 * prepares the task, queues each of its DownloadThreads on that same pool, and only then attaches
 * the listener.
 */
package com.github.talmetra.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * DownloadManager : 下载管理类，单例模式
 */

public class DownloadManager {

    /**
     * Built on the first getInstance call with that call's Context; Contexts passed later are
     * ignored.
     */
    private static DownloadManager instance;
    private Context context;
    /**
     * Pool shared by preparation jobs and part downloads, so all downloads together use at most 6
     * worker threads.
     */
    private Executor executor;
    /**
     * Tasks are only added here, never removed, and idle ones are reused.
     */
    private ArrayList<DownloadTask> tasks;

    // 默认的下载线程数
    private static int threadCount = 6;

    public DownloadManager(Context context) {
        this.context = context;
        // 使用固定线程池执行下载任务
        executor = Executors.newFixedThreadPool(threadCount);
        tasks = new ArrayList<>();
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /**
     * The threadCount parameter goes to prepare and is separate from the static pool size.
     */
    private synchronized void runTask(final DownloadTask task,
                                      final String dirPath, final String fileName,
                                      final int threadCount,
                                      final DownloadTask.TaskListener listener) {
        // 将任务添加到线程池执行
        executor.execute(new Runnable(){
            @Override
            public void run() {
                // 初始化下载任务
                task.prepare(dirPath, fileName, threadCount);
                // 提交各个线程的下载操作
                if (task.getThreads() != null) {
                    // Parts are queued behind any jobs already waiting in the pool.
                    for (DownloadThread thread : task.getThreads()) {
                        // 将各个线程任务添加到线程池执行
                        executor.execute(thread);
                    }
                }
                // Set after the threads are queued.
                task.setListener(listener);
            }
        });
    }

    public void download(final String url, final String dirPath, final String fileName,
                         final int threadCount,
                         final DownloadTask.TaskListener listener) {
        // 遍历下载任务看有没有空闲着的任务，有的话就执行
        for (DownloadTask task : tasks) {
            // The first idle task wins, and the scan stops there.
            if (task.isIdle()) {
                task.setUrl(url);
                runTask(task, dirPath, fileName, threadCount, listener);
                return;
            }
        }
        // 如果没有空闲着的任务，则创建新的任务去执行
        DownloadTask task = new DownloadTask(context);
        // No idle task exists, so a new one is created and kept for reuse.
        task.setUrl(url);
        tasks.add(task);
        runTask(task, dirPath, fileName, threadCount, listener);
    }
}
