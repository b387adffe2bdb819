/*
 * Calls a supplied CycleRequest over and over on whichever thread runs this Runnable, sleeping
 * mCycleTime ms after each call and counting finished cycles. pause() and resume() share the lock
 * object with run(): a paused flag is checked at the top of each cycle, and the loop waits on lock
 * until resume() or stop() notifies it. setRequest must be called before run() starts. stop() ends
 * the loop and then reports to the OnStopListener.
 */
package com.telreria.exchange.util.cyclerequest;

import com.telreria.exchange.util.LogUtils;

/**
 * 周期性请求计数器,每间隔一段时间(默认5秒)执行一次请求,可以暂停、继续和停止
 */

public class CycleRequestCounter implements Runnable {
    //循环时间
    private int mCycleTime = 5 * 1000;
    //是否在运行中
    private volatile boolean mIsRunning = true;
    //是否正在等待
    private boolean mIsWaiting=false;
    //线程等待对象
    private final Object lock = new Object();
    //计数器每循环一次增加一次数值
    private volatile int mCycleTimes = 0;
    //停止监听器
    private OnStopListener mOnStopListener;
    //具体请求
    private CycleRequest mRequest;

    public CycleRequestCounter() {

    }

    /**
     * cycleTime is in milliseconds, since run() passes it straight to Thread.sleep.
     */
    public CycleRequestCounter(int cycleTime) {
        this.mCycleTime = cycleTime;
    }

    //增加循环次数的方法
    private synchronized void increaseCycleTime(){
        mCycleTimes++;
    }

    //得到间隔时间
    public int getCycleTime() {
        return mCycleTime;
    }

    //得到循环的次数
    public synchronized int getCycleTimes() {
        return mCycleTimes;
    }

    //暂停
    public void pause(){
        // Takes effect only at the start of the next cycle, so a request already running or a
        // sleep in progress still finishes first.
        mIsWaiting=true;
    }

    //继续
    public void resume(){
        mIsWaiting=false;
        synchronized(lock){
            try {
                lock.notify();
            } catch (Exception e){
                LogUtils.exception(e);
            }
        }
    }

    @Override
    public void run() {
        // With no request set, run() returns at once and the thread is freed.
        if(this.mRequest != null) {
            while(mIsRunning){
                synchronized (lock){
                    // Checking mIsRunning too keeps a counter that was stopped while paused from
                    // waiting forever.
                    if(mIsWaiting && mIsRunning){
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached after stop() wakes a paused loop, so the request is not called once more
                // after stopping.
                if(!mIsRunning) {
                    break;
                }
                //循环调用run里面的具体请求
                mRequest.run();
                try {
                    //间隔时间
                    Thread.sleep(mCycleTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that sleep cleared, and the loop ends without
                    // counting this cycle.
                    Thread.currentThread().interrupt();
                    break;
                }
                //每循环一次,循环的次数加1
                increaseCycleTime();
            }
        }
    }

    public interface CycleRequest {
        void run();
    }

    public interface OnStopListener {
        void onStop(CycleRequestCounter requestCounter);
    }

    /**修改间隔时间*/
    public void setCycleTime(int cycleTime) {
        mCycleTime = cycleTime;
    }

    /**设置停止监听器*/
    public void setOnStopListener(OnStopListener onStopListener) {
        this.mOnStopListener = onStopListener;
    }

    /**
     * 设置请求接口
     */
    public void setRequest(CycleRequest request) {
        this.mRequest = request;
    }

    /**
     * 停止计时器
     */
    public void stop() {
        // If the loop is sleeping, it exits only after the sleep ends and the cycle is counted.
        this.mIsRunning = false;
        synchronized(lock){
            lock.notify();
        }
        if(mOnStopListener != null) {
            mOnStopListener.onStop(this);
        }
    }
}
