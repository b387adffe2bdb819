/*
 * Reads one value from the private "spf_helper" preferences file, and the default value's runtime
 * class chooses which typed getter is used.
 */
package com.telreria.exchange.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a value from the app's shared preferences, typed by the class of the default value.
 */
public class SpfHelper {

    private static final String FILE_NAME = "spf_helper";

    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default, such as null, a String or a Double, reads a string, so a Double
        // default 2.5 returns the stored string or "2.5".
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
