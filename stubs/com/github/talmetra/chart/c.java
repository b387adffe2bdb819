/*
 * Stand-in for the maker's chart library (not served by any registry): its dp-to-pixel helper.
 */
package com.github.talmetra.chart;

import android.content.Context;

public class c {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
