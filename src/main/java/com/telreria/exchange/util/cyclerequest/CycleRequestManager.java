/*
 * Runs CycleRequestCounters on a fixed pool of nThreads threads and keeps a list of the running
 * counters. A counter leaves the list through onStop. execute() does not register this manager as
 * the counter's OnStopListener, so the caller must do that for removal to happen.
 */
package com.telreria.exchange.util.cyclerequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 周期性请求管理器
 */

public class CycleRequestManager implements CycleRequestCounter.OnStopListener {

    private ThreadPoolExecutor threadPool;

    private List<CycleRequestCounter> mCycleRequestCounters;

    /**构造方法*/
    public CycleRequestManager(int nThreads) {
        this.threadPool = new ScheduledThreadPoolExecutor(nThreads);
        mCycleRequestCounters = new ArrayList<>();
    }

    public void execute(CycleRequestCounter cycleRequestCounter) {
        if(cycleRequestCounter != null) {
            mCycleRequestCounters.add(cycleRequestCounter);
            // Each counter keeps one pool thread busy until its loop ends, so at most nThreads
            // counters run at once and the rest wait in the executor queue.
            threadPool.execute(cycleRequestCounter);
        }
    }

    @Override
    public void onStop(CycleRequestCounter requestCounter) {
        for(CycleRequestCounter counter : mCycleRequestCounters) {
            if(counter == requestCounter) {
                mCycleRequestCounters.remove(requestCounter);
                // Leaving the loop right after remove avoids a ConcurrentModificationException
                // from continuing to iterate the changed list.
                break;
            }
        }
    }
}
