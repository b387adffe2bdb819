/*
 * Presenter for the web screen. It keeps the context and view it was constructed with, and start
 * does nothing.
 */
package com.telreria.exchange.module.common.commonweb;

import android.content.Context;

public class CommonWebPresenter implements CommonWebContract.Presenter {

    private Context mContext;
    private CommonWebContract.View mHelpView;

    public CommonWebPresenter(Context context,
                              CommonWebContract.View helpView) {
        this.mContext = context;
        this.mHelpView = helpView;
    }

    @Override
    public void start() {

    }
}
