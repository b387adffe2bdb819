/*
 * Base class for a one-second countdown that runs on its own thread and reports each tick to a
 * subclass through onCount. startCounter resets the count to 120 and starts a fresh thread, and
 * onDestroyCounter stops it. Starting from 120, it reports "120 s" down to "0 s", which is 121
 * unfinished ticks, and then one finished call with 0 and empty text.
 */
package com.telreria.exchange.module.user.account.common;

import com.telreria.exchange.util.LogUtils;

public abstract class CountDown implements Runnable {

    private static final int DEFAULT_TIME = 120;
    private int mCounter = DEFAULT_TIME;
    private volatile Thread mCountDownThread;
    private volatile boolean mIsCounting = false;

    protected abstract void onCount(boolean isFinished, int counter, String text);

    protected void onDestroyCounter() {
        mIsCounting = false;
        mCountDownThread = null;
    }

    @Override
    public void run() {
        // The loop keeps going only while it is still the latest thread started. A restart or
        // onDestroyCounter replaces or clears mCountDownThread, so an older thread exits at its
        // next check, which can be up to one second later.
        while(mIsCounting && Thread.currentThread() == mCountDownThread){
            onCount(false, mCounter, mCounter + " s");

            // The zero tick is reported as unfinished first and then as finished. Clearing the
            // flag here ends the loop after the sleep that follows.
            if(mCounter == 0){
                mIsCounting = false;
                onCount(true, 0, "");
            }

            mCounter--;

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtils.exception(e);
            }
        }
    }

    protected void startCounter() {
        mCounter = DEFAULT_TIME;
        mIsCounting = true;
        // The new Thread replaces the old one, and the old thread stops itself through the
        // identity check in run.
        mCountDownThread = null;
        mCountDownThread = new Thread(this);
        mCountDownThread.start();
    }
}
