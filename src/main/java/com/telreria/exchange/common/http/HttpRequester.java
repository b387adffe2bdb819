/*
 * Builds and sends encrypted HTTP GET and POST calls through OkHttp, on behalf of the request
 * managers in this package. A caller passes an HttpRequestItem, which supplies the server URL, the
 * action path and the timeouts, along with a parameter map and optional headers. The parameters
 * are serialized to JSON, DES-encrypted and URL-encoded into a single "body=" value. For GET that
 * value goes into the query string, and for POST it becomes the form body. Each call gets a fresh
 * OkHttpClient. Calls run either through enqueue with a Callback or through a blocking execute
 * that returns null on failure. The only shared state is the lazily created singleton.
 */
package com.telreria.exchange.common.http;

import android.text.TextUtils;

import com.telreria.exchange.util.DES;
import com.telreria.exchange.util.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequester {
    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a partly constructed object.
     */
    private static volatile HttpRequester instance;

    /**
     * The content type is form-urlencoded, which matches the "body=<encrypted>" text produced by
     * createStringParams, even though the constant's name says JSON.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    private HttpRequester() {}

    private Request.Builder createGetRequest(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        Request.Builder reqBuilder = null;
        if (item != null && !checkStringNull(item.serverUrl) && !checkStringNull(item.action)) {
            String strParams = createStringParams(params);
            // Use item.action
            String fullUrl = String.format("%s/%s?%s", item.serverUrl, item.action, strParams);
            reqBuilder = addHeaders(headers).url(fullUrl);
        }
        return reqBuilder;
    }

    /**
     * A new client is built for every request, using the item's connect, read and write timeouts
     * in seconds. A null item yields null, but every public caller has already checked the item.
     */
    private OkHttpClient createHttpClient(HttpRequestItem item) {
        return item != null ? new OkHttpClient().newBuilder().connectTimeout(item.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(item.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(item.writeTimeout, TimeUnit.SECONDS)
            .build() : null;
    }

    /**
     * Always starts with "Connection: keep-alive". Entries with a null key or value are skipped.
     * OkHttp's addHeader appends rather than replaces, so a caller-supplied Connection header is
     * sent alongside the default one.
     */
    private Request.Builder addHeaders(Map<String, String> headers) {
        Request.Builder request = new Request.Builder().addHeader("Connection", "keep-alive");
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    request.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        return request;
    }

    private static boolean checkStringNull(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Unlike GET, the action is used as a format pattern, and the encrypted params travel in the
     * request body instead of the URL. The same validity rules apply as in createGetRequest, with
     * null returned when they fail.
     */
    private Request.Builder createPostRequest(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        Request.Builder reqBuilder = null;
        if (item != null && !checkStringNull(item.serverUrl) && !checkStringNull(item.action)) {

            String strParams = createStringParams(params);
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, strParams);
            // Use item.action
            String bodyString;
            // For example, an action of "app/v1/login_check?%s" with item.params "a=1" becomes
            // "app/v1/login_check?a=1". With null params, the %s is replaced by an empty string.
            // An action without %s is left unchanged, because String.format ignores extra
            // arguments.
            if (item.params != null) {
                bodyString = String.format(item.action, item.params);
            } else {
                bodyString = String.format(item.action, "");

            }
            String fullUrl = String.format("%s/%s", item.serverUrl, bodyString);
            LogUtils.d("START REQUEST: " + fullUrl);
            reqBuilder = addHeaders(headers).url(fullUrl).post(requestBody);
        }
        return reqBuilder;
    }

    /**
     * Pipeline: Gson turns the map into JSON, DES.encryptDES encrypts it, and the one-argument
     * URLEncoder.encode escapes it using the platform default charset. If any step throws, the
     * stack trace is printed and null is returned.
     */
    private String createStringParams(Map<String, String> params) {
        String strParams = null;
        try {
            String reqBody = new Gson().toJson(params);
            strParams = "body=" + URLEncoder.encode(DES.encryptDES(reqBody));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strParams;
    }

    /**
     * The first check skips locking once the instance exists. The second check, made inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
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
    public void requestGetAsync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers, Callback callback) {
        // A null item does nothing at all, and the callback is never invoked. Callers that wait
        // for a callback must not pass null.
        if (item != null) {
            Request.Builder reqBuilder = createGetRequest(item, params, headers);
            if (reqBuilder != null) {
                OkHttpClient httpClient = createHttpClient(item);
                httpClient.newCall(reqBuilder.build()).enqueue(callback);
            } else {
                if (callback != null) {
                    // onFailure receives a null Call here, so Callback implementations must not
                    // dereference the call argument.
                    callback.onFailure(null, new IOException("create req fail"));
                }
            }
        }
    }

    public void requestGetAsync(HttpRequestItem item, Map<String, String> params, Callback callback) {
        requestGetAsync(item, params, null, callback);
    }

    public Response requestGetSync(HttpRequestItem item, Map<String, String> params) {
        return requestGetSync(item, params, null);
    }

    public Response requestGetSync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        // Returns null for a null item, an invalid item, or an IOException thrown by execute. A
        // non-null Response belongs to the caller, and as with any OkHttp response, its body must
        // be closed.
        if (item != null) {
            Request.Builder reqBuilder = createGetRequest(item, params, headers);
            OkHttpClient httpClient = createHttpClient(item);
            if (reqBuilder != null) {
                Call call = httpClient.newCall(reqBuilder.build());
                try {
                    return call.execute();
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
    public void requestPostAsync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers, Callback callback) {
        if (item != null) {
            Request.Builder reqBuilder = createPostRequest(item, params, headers);
            if (reqBuilder != null) {
                OkHttpClient httpClient = createHttpClient(item);
                httpClient.newCall(reqBuilder.build()).enqueue(callback);
            } else {
                if (callback != null) {
                    callback.onFailure(null, new IOException("create req fail"));
                }
            }
        }
    }

    public void requestPostAsync(HttpRequestItem item, Map<String, String> params, Callback callback) {
        requestPostAsync(item, params, null, callback);
    }

    /**
     * The HashMap overloads behave the same as the Map overloads. Java picks them when the
     * argument's static type is HashMap.
     */
    public Response requestPostSync(HttpRequestItem item, HashMap<String, String> params) {
        return requestPostSync(item, params, null);
    }

    public Response requestPostSync(HttpRequestItem item, HashMap<String, String> params, Map<String, String> headers) {
        if (item != null) {
            Request.Builder reqBuilder = createPostRequest(item, params, headers);
            if (reqBuilder != null) {
                OkHttpClient httpClient = createHttpClient(item);
                Call call = httpClient.newCall(reqBuilder.build());
                try {
                    return call.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public Response requestPostSync(HttpRequestItem item, Map<String, String> params) {
        return requestPostSync(item, params, null);
    }

    /**
     * Behaves the same as the GET sync path: null on invalid input or IOException, and the caller
     * must close a returned Response.
     */
    public Response requestPostSync(HttpRequestItem item, Map<String, String> params, Map<String, String> headers) {
        if (item != null) {
            Request.Builder reqBuilder = createPostRequest(item, params, headers);
            if (reqBuilder != null) {
                OkHttpClient httpClient = createHttpClient(item);
                Call call = httpClient.newCall(reqBuilder.build());
                try {
                    return call.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
