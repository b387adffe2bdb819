/*
 * Listener-based version of the same one-second, 120-step countdown: the tick reports go to an
 * optional OnCountDownListener rather than to a subclass override. With no listener set, the
 * thread still counts down and sleeps, but reports nothing.
 */
package com.telreria.exchange.module.user.account.common;

import com.telreria.exchange.util.LogUtils;

public class CountDowner implements Runnable {
    private static final int DEFAULT_TIME = 120;
    private int mCounter = DEFAULT_TIME;
    private volatile Thread mCountDownThread;
    private volatile boolean mIsCounting = false;
    /**
     * Read on the counter thread at every tick, so a listener set or replaced while counting takes
     * effect from the next tick.
     */
    private OnCountDownListener onCountDownListener;

    public interface OnCountDownListener {
        void onCount(boolean isFinished, int counter, String text);
    }

    public void onDestroyCounter() {
        mIsCounting = false;
        mCountDownThread = null;
    }

    @Override
    public void run() {
        // Exits once a newer startCounter or onDestroyCounter has changed mCountDownThread, or
        // once the count has finished.
        while (mIsCounting && Thread.currentThread() == mCountDownThread) {
            if (onCountDownListener != null)
              onCountDownListener.onCount(false, mCounter, mCounter + " s");

            // At 0 the listener has already received "0 s" as unfinished. The finished call
            // follows, then the loop ends after one more sleep.
            if (mCounter == 0) {
                mIsCounting = false;
                if (onCountDownListener != null)
                  onCountDownListener.onCount(true, 0, "");
            }

            mCounter--;

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtils.exception(e);
            }
        }
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    /**
     * Calling this again while counting restarts from 120 on a new thread, and the previous thread
     * ends at its next loop check.
     */
    public void startCounter() {
        mCounter = DEFAULT_TIME;
        mIsCounting = true;
        mCountDownThread = null;
        mCountDownThread = new Thread(this);
        mCountDownThread.start();
    }
}
