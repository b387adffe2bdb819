/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters. A null
 * or empty charset name encodes the string with the platform default charset; otherwise the named
 * charset is used.
 */
package com.telreria.exchange.util;

import java.security.MessageDigest;

public class MD5Util {

    public static String MD5Encode(String origin, String charsetname) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (charsetname == null || "".equals(charsetname))
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes()));
            else
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes(charsetname)));
        } catch (Exception exception) {
        }
        return resultString;
    }

    private static String byteArrayToHexString(byte b[]) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++)
            resultSb.append(byteToHexString(b[i]));

        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        int n = b;
        // Bytes are signed, so -1 becomes 255, which splits into d1 = 15 and d2 = 15 and prints
        // "ff"; 10 gives d1 = 0, d2 = 10 and prints "0a".
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    private static final String hexDigits[] = {"0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "a", "b", "c", "d", "e", "f"};
}
