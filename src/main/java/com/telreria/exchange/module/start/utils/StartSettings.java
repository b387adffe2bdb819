/*
 * Persists one first-start flag in a private SharedPreferences file through a lazily created
 * singleton. isFirstStart reads true until setFirstStart stores a value, so a fresh install or
 * cleared app data counts as a first start. setFirstStart writes with commit, which is
 * synchronous, so a read right after it sees the new value.
 */
package com.telreria.exchange.module.start.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telreria.exchange.BaseApplication;

/**
 * 起始页配置
 */
public class StartSettings {
    private static final String NAME = "StartSettings";
    private static final String KEY_IS_FIRST_START = "isFirstStart";

    private static StartSettings instance;
    private SharedPreferences mPreferences;

    private StartSettings() {
        mPreferences = BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static StartSettings getInstance() {
        if (instance == null) {
            instance = new StartSettings();
        }
        return instance;
    }

    public synchronized boolean isFirstStart() {
        return mPreferences.getBoolean(KEY_IS_FIRST_START, true);
    }

    public synchronized void setFirstStart(boolean isFirstStart) {
        mPreferences.edit().putBoolean(KEY_IS_FIRST_START, isFirstStart).commit();
    }
}
