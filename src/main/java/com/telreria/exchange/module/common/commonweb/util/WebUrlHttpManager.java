/*
 * Builds web page URLs. It lazily creates a single shared instance, puts a non-empty token into a
 * sorted parameter map, and lets HttpManager turn the token, the js field string and that map into
 * a query string. The action string is then joined to that query with "?".
 */
package com.telreria.exchange.module.common.commonweb.util;

import android.text.TextUtils;

import com.telreria.exchange.common.http.HttpManager;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Description: 构建Url
 */

public class WebUrlHttpManager {

    private WebUrlHttpManager() {
    }

    private static WebUrlHttpManager instance;

    public static WebUrlHttpManager getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new WebUrlHttpManager();
        }
        return instance;
    }

    public String getFullRequestUrl(String action, String token, String jsArrFiled) {
        return String.format("%s?%s", action, getRequestParamStr(token, jsArrFiled));
    }

    public String getRequestParamStr(String token, String jsArrFiled) {
        SortedMap<String, String> urlParamsMap = new TreeMap<>();
        // A null or empty token is left out of the map, but it is still passed to createUrlParams
        // as given.
        if (!TextUtils.isEmpty(token)) {
            urlParamsMap.put("token", token);
        }
        return HttpManager.getInstance().createUrlParams(token, jsArrFiled, urlParamsMap);
    }
}
