package com.telreria.exchange.util;

import android.os.Build;

import java.util.UUID;

/**
 * A device id made from the build's fixed properties, so it needs no permission and is never
 * null.
 */
public class AndroidUniqueId {

    public static String getUniquePsuedoID() {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(device.getBytes()).toString();
    }
}
