package com.telreria.exchange.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a page through the system share sheet.
 */
public class ShareManager {

    private static final ShareManager instance = new ShareManager();

    public static ShareManager getInstance(Context context) {
        return instance;
    }

    /**
     * The system share sheet needs no set-up.
     */
    public void init(Activity activity) {
    }

    /**
     * Sends the title as subject and the text with the url as text; the image is not attached.
     */
    public void shareUrl(Activity activity, String title, String text, String url, String image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
