package com.telreria.exchange.common.http;

import android.text.TextUtils;

import com.telreria.exchange.util.DES;
import com.telreria.exchange.util.LogUtils;
import com.google.gson.d;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.e;
import okhttp3.f;
import okhttp3.s;
import okhttp3.t;
import okhttp3.v;
import okhttp3.w;
import okhttp3.x;

public class HttpRequester {
    private static volatile HttpRequester instance;

    private static final s MEDIA_TYPE_JSON = s.a("application/x-www-form-urlencoded; charset=utf-8");

    private HttpRequester() {}

    private v.a_2 createGetRequest(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        v.a_2 reqBuilder = null;
        if (item != null && !checkStringNull(item.serverUrl) && !checkStringNull(item.action)) {
            String strParams = createStringParams(params);
            // Use item.action
            String fullUrl = String.format("%s/%s?%s", item.serverUrl, item.action, strParams);
            reqBuilder = addHeaders(headers).a(fullUrl);
        }
        return reqBuilder;
    }

    private t createHttpClient(HttpRequestItem item) {
        return item != null ? new t().x().a(item.connectTimeout, TimeUnit.SECONDS)
            .b(item.readTimeout, TimeUnit.SECONDS)
            .c(item.writeTimeout, TimeUnit.SECONDS)
            .a() : null;
    }

    private v.a_2 addHeaders(Map<String, String> headers) {
        v.a_2 request = new v.a_2().b("Connection", "keep-alive");
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    request.b(entry.getKey(), entry.getValue());
                }
            }
        }
        return request;
    }

    private static boolean checkStringNull(String s) {
        return TextUtils.isEmpty(s);
    }

    private v.a_2 createPostRequest(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        v.a_2 reqBuilder = null;
        if (item != null && !checkStringNull(item.serverUrl) && !checkStringNull(item.action)) {

            String strParams = createStringParams(params);
            w requestBody = w.a(MEDIA_TYPE_JSON, strParams);
            // Use item.action
            String bodyString;
            if (item.params != null) {
                bodyString = String.format(item.action, item.params);
            } else {
                bodyString = String.format(item.action, "");

            }
            String fullUrl = String.format("%s/%s", item.serverUrl, bodyString);
            LogUtils.d("START REQUEST: " + fullUrl);
            reqBuilder = addHeaders(headers).a(fullUrl).a(requestBody);
        }
        return reqBuilder;
    }

    private String createStringParams(Map<String, String> params) {
        String strParams = null;
        try {
            String reqBody = new d().a(params);
            strParams = "body=" + URLEncoder.encode(DES.encryptDES(reqBody));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strParams;
    }

    public static HttpRequester getInstance() {
        if (instance == null) {
            synchronized (HttpRequester.class) {
                if (instance == null) {
                    instance = new HttpRequester();
                }
            }
        }
        return instance;
    }


    /**
     * get 请求
     */
    public void requestGetAsync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers, f callback) {
        if (item != null) {
            v.a_2 reqBuilder = createGetRequest(item, params, headers);
            if (reqBuilder != null) {
                t httpClient = createHttpClient(item);
                httpClient.a(reqBuilder.a()).a(callback);
            } else {
                if (callback != null) {
                    callback.onFailure(null, new IOException("create req fail"));
                }
            }
        }
    }

    public void requestGetAsync(HttpRequestItem item, Map<String, String> params, f callback) {
        requestGetAsync(item, params, null, callback);
    }

    public x requestGetSync(HttpRequestItem item, Map<String, String> params) {
        return requestGetSync(item, params, null);
    }

    public x requestGetSync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        if (item != null) {
            v.a_2 reqBuilder = createGetRequest(item, params, headers);
            t httpClient = createHttpClient(item);
            if (reqBuilder != null) {
                e call = httpClient.a(reqBuilder.a());
                try {
                    return call.a();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * post请求
     */
    public void requestPostAsync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers, f callback) {
        if (item != null) {
            v.a_2 reqBuilder = createPostRequest(item, params, headers);
            if (reqBuilder != null) {
                t httpClient = createHttpClient(item);
                httpClient.a(reqBuilder.a()).a(callback);
            } else {
                if (callback != null) {
                    callback.onFailure(null, new IOException("create req fail"));
                }
            }
        }
    }

    public void requestPostAsync(HttpRequestItem item, Map<String, String> params, f callback) {
        requestPostAsync(item, params, null, callback);
    }

    public x requestPostSync(HttpRequestItem item, HashMap<String, String> params) {
        return requestPostSync(item, params, null);
    }

    public x requestPostSync(HttpRequestItem item, HashMap<String, String> params, Map<String, String> headers) {
        if (item != null) {
            v.a_2 reqBuilder = createPostRequest(item, params, headers);
            if (reqBuilder != null) {
                t httpClient = createHttpClient(item);
                e call = httpClient.a(reqBuilder.a());
                try {
                    return call.a();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public x requestPostSync(HttpRequestItem item, Map<String, String> params) {
        return requestPostSync(item, params, null);
    }

    public x requestPostSync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        if (item != null) {
            v.a_2 reqBuilder = createPostRequest(item, params, headers);
            if (reqBuilder != null) {
                t httpClient = createHttpClient(item);
                e call = httpClient.a(reqBuilder.a());
                try {
                    return call.a();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
