/*
 * Presenter for the Pool91 web screen that only stores the context and view passed in; start has
 * no work to do.
 */
package com.telreria.exchange.module.user.pool91;

import android.content.Context;

public class Pool91WebPresenter implements Pool91WebContract.Presenter {
    private Pool91WebContract.View mHelpView;
    private Context mContext;

    public Pool91WebPresenter(Context context, Pool91WebContract.View view) {
        this.mContext = context;
        this.mHelpView = view;
    }

    public void start() {
    }
}
