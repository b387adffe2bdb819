/*
 * Presenter for the share web screen that only keeps the context and view it is given. Its start
 * method does nothing.
 */
package com.telreria.exchange.module.user.share;

import android.content.Context;

public class SharePresenter implements ShareContract.Presenter
{

    private Context mContext;
    private ShareContract.View mHelpView;

    public SharePresenter(Context context, ShareContract.View view)
    {
        this.mContext = context;
        this.mHelpView = view;
    }

    @Override
    public void start() {

    }
}
