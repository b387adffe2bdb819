/*
 * Static helpers used across the app: the package's version name, plain-text clipboard copies, the
 * price format and opening the soft keyboard on a field.
 */
package com.telreria.exchange.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telreria.exchange.BaseApplication;

public class Utils {

    public static String getVersionName() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string rather than an exception.
            return "";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and replaces the current primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * A price as the app shows it (see StringFormatUtil.getFormatNumber).
     */
    public static String getPriceStr(double price) {
        return StringFormatUtil.getFormatNumber(price);
    }

    public static void openSoftKeyboard(EditText editText) {
        // The keyboard is requested for the focused view, so the field takes focus first;
        // SHOW_IMPLICIT lets the system decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
