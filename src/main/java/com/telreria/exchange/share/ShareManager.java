package com.telreria.exchange.share;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.UMShareAPI;

/**
 * Shares a page through the share service (Umeng).
 */
public class ShareManager {

    private static final ShareManager instance = new ShareManager();

    public static ShareManager getInstance(Context context) {
        return instance;
    }

    /**
     * The share service needs no set-up.
     */
    public void init(Activity activity) {
    }

    public void shareUrl(Activity activity, String title, String text, String url, String image) {
        UMShareAPI.get(activity).share(activity, title, text, url, image);
    }
}
