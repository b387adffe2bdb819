/*
 * Stand-in for the packer-ng helper (not served by any registry): no market channel is packed into
 * this build, so the default is returned.
 */
package com.mcxiaoke.packer.helper;

import android.content.Context;

public class PackerNg {

    public static String getMarket(Context context, String defaultMarket) {
        return defaultMarket;
    }
}
