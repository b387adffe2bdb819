/*
 * Supplies one lazily created CycleRequestManager for the home module, built by passing
 * MAX_THREAD_SIZE (100) to the parent constructor; once created, the stored instance is returned
 * by later getInstance calls.
 */
package com.telreria.exchange.module.home;

import com.telreria.exchange.util.cyclerequest.CycleRequestManager;

public class HomeCycleRequestManager extends CycleRequestManager {
    private static final int MAX_THREAD_SIZE = 100;

    private static HomeCycleRequestManager instance;

    private HomeCycleRequestManager(int maxThreadSize) {
        super(maxThreadSize);
    }

    public static HomeCycleRequestManager getInstance() {
        if (instance == null) {
            instance = new HomeCycleRequestManager(MAX_THREAD_SIZE);
        }
        return instance;
    }
}
