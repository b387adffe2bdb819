/*
 * Presenter for the news screen that only keeps the context and view it is given; start does
 * nothing.
 */
package com.telreria.exchange.module.user.news;

import android.content.Context;

public class NewsPresenter implements NewsContract.Presenter {
    private NewsContract.View mHelpView;
    private Context mContext;

    public NewsPresenter(Context context, NewsContract.View view) {
        this.mContext = context;
        this.mHelpView = view;
    }

    public void start() {
    }
}
