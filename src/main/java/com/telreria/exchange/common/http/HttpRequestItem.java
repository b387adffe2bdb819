/*
 * Holds what one named request needs: the server URL, the action, a parameter string filled in for
 * each call, three timeouts and a display flag. BaseHttpManager keeps these objects in a shared
 * list, finds them by name and overwrites params on every get or post.
 */
package com.telreria.exchange.common.http;

/**
 * 要发出请求的信息
 */
public class HttpRequestItem {

    /**
     * 服务器地址
     */
    public String serverUrl;
    /**
     * 请求名称
     */
    public String name;
    /**
     * 请求动作
     */
    public String action;
    /**
     * 请求参数
     */
    public String params;
    /**
     * 连接超时时间
     */
    public long connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    /**
     * 读数据超时时间
     */
    public long readTimeout = DEFAULT_READ_TIMEOUT;
    /**
     * 写数据超时时间
     */
    public long writeTimeout = DEFAULT_WRITE_TIMEOUT;
    /**
     * 是否显示请求信息
     */
    public boolean showMsg = true;

    /**
     * The timeouts keep their defaults of 30 and showMsg stays true.
     */
    public HttpRequestItem(String name, String serverUrl, String action) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
    }

    public HttpRequestItem(String name, String serverUrl, String action, long connectTimeout, long readTimeout, long writeTimeout) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    /**
     * Sets every field except params, which stays null until a request fills it.
     */
    public HttpRequestItem(String name, String serverUrl, String action, long connectTimeout, long readTimeout, long writeTimeout, boolean showMsg) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.showMsg = showMsg;
    }

    public HttpRequestItem(String name, String serverUrl, String action, boolean showMsg) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
        this.showMsg = showMsg;
    }

    /**
     * Defaults for the three timeouts; the unit is not fixed in this class.
     */
    public static final long DEFAULT_CONNECT_TIMEOUT = 30;
    public static final long DEFAULT_READ_TIMEOUT = 30;
    public static final long DEFAULT_WRITE_TIMEOUT = 30;
}
