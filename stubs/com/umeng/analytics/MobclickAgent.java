/*
 * Stand-in for Umeng analytics (not served by any registry here): it records the calls the app
 * makes and sends nothing anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    /** What the app told the analytics service, in order. */
    public static final List<String> calls = new ArrayList<>();

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static class UMAnalyticsConfig {
        final String appKey;
        final String channel;

        public UMAnalyticsConfig(Context context, String appKey, String channel) {
            this.appKey = appKey;
            this.channel = channel;
        }
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {
        calls.add("start " + config.appKey + " " + config.channel);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        calls.add("scenario " + type);
    }

    /** A boolean switch of the SDK; the app does not tell which. */
    public static void a(boolean on) {
        calls.add("switch " + on);
    }

    public static void onProfileSignIn(String userId) {
        calls.add("sign in " + userId);
    }
}
