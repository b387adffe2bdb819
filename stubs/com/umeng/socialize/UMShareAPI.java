/*
 * Stand-in for Umeng share (not served by any registry here): no share platform answers, so
 * each share is only recorded (what was shared, in order) and activity results are ignored.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class UMShareAPI {

    private static final UMShareAPI instance = new UMShareAPI();

    private final List<String[]> shared = new ArrayList<>();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Shares a web page: its title, text, link and image. */
    public synchronized void share(Activity activity, String title, String text, String url, String image) {
        shared.add(new String[]{title, text, url, image});
    }

    /** The shares made so far: title, text, link and image of each. */
    public synchronized List<String[]> shared() {
        return new ArrayList<>(shared);
    }
}
