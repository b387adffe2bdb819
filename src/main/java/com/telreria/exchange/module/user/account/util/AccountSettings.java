/*
 * Keeps the last logged-in account in a private preferences file reached through one lazily built
 * instance. The getter and setter are synchronized on that instance, and each setter call writes
 * straight through to storage.
 */
package com.telreria.exchange.module.user.account.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telreria.exchange.BaseApplication;

/**
 * 账号配置: remembers the last account that logged in successfully, across launches.
 */
public class AccountSettings {
    private static final String NAME = "AccountSettings";
    private static final String KEY_LAST_LOGIN_ACCOUNT = "lastLoginAccount";

    private static AccountSettings instance;
    private SharedPreferences mPreferences;

    private AccountSettings() {
        // The preferences come from the application context, so the singleton holds no activity.
        mPreferences = BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static AccountSettings getInstance() {
        if (instance == null) {
            instance = new AccountSettings();
        }
        return instance;
    }

    /**
     * Empty until an account has logged in successfully.
     */
    public synchronized String getLastLoginAccount() {
        // On a fresh install there is no stored value, so the "" default is what comes back.
        return mPreferences.getString(KEY_LAST_LOGIN_ACCOUNT, "");
    }

    public synchronized void setLastLoginAccount(String account) {
        // commit writes synchronously on the calling thread; its boolean result is not used here.
        mPreferences.edit().putString(KEY_LAST_LOGIN_ACCOUNT, account).commit();
    }
}
