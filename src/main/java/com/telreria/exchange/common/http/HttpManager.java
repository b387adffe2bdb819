/*
 * Gives the app one shared HttpManagerNewImpl, created on the first getInstance call.
 */
package com.telreria.exchange.common.http;

import com.telreria.exchange.common.http.concrete.HttpManagerNewImpl;

/**
 * The http manager the app uses: the current (new) API.
 */
public class HttpManager extends HttpManagerNewImpl {

    /**
     * volatile so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile HttpManager instance;

    public static HttpManager getInstance() {
        // Double-checked locking: the outer check avoids locking once the instance exists, the
        // inner one stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }
}
