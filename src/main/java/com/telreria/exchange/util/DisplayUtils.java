/*
 * Converts dp to pixels and reports the screen size, both taken from the context's display
 * metrics.
 */
package com.telreria.exchange.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which truncates to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Rect getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }
}
