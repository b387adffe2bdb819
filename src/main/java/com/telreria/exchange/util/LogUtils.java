/*
 * Initializes the Logger library once, when the class is first loaded. combineParams concatenates
 * each argument's toString into one string; it returns null for a null array and needs every
 * element to be non-null.
 */
package com.telreria.exchange.util;

import com.orhanobut.logger.Logger;

public class LogUtils {
    static {
        Logger.init();
    }

    private static String combineParams(Object... params) {
        if (params == null) {
            return null;
        }
        String message = "";
        for (Object o : params) {
            message += o.toString();
        }
        return message;
    }

    public static void d(Object... params) {
    }

    public static void i(Object... params) {
    }

    public static void e(Object... params) {
    }

    public static void exception(Throwable t) {
    }

}
