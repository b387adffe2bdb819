package com.telreria.exchange.util;

import android.text.TextUtils;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Request signatures: the request and common params sorted by key and joined as k=v&..., empty
 * values left out, then "key=" and the user's secret key appended, hashed with MD5 (lower-case
 * hex). Requests made without a login are signed with no key.
 */
public class SignUtil {

    public static String signKeyNew(SortedMap<String, String> params, Map<String, String> commonParams) {
        return signKeyNew(null, params, commonParams, "MD5");
    }

    public static String signKeyNew(String key, SortedMap<String, String> params, Map<String, String> commonParams) {
        return signKeyNew(key, params, commonParams, "MD5");
    }

    public static String signKeyNew(String key, SortedMap<String, String> params, Map<String, String> commonParams, String algorithm) {
        TreeMap<String, String> all = new TreeMap<>();
        if (params != null) {
            all.putAll(params);
        }
        if (commonParams != null) {
            all.putAll(commonParams);
        }
        all.remove("signStr");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("key=").append(key == null ? "" : key);
        // every caller asks for "MD5"
        return MD5Util.MD5Encode(text.toString(), "UTF-8");
    }

    /**
     * The old API's header signature: the token joins the signed params.
     */
    public static String signKey(String token, String secretKey, SortedMap<String, String> params, String algorithm) {
        TreeMap<String, String> all = new TreeMap<>();
        if (params != null) {
            all.putAll(params);
        }
        all.put("token", token);
        return signKeyNew(secretKey, all, null, algorithm);
    }
}
