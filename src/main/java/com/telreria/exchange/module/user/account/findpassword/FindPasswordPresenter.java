/*
 * Presenter for the find-password screen: it checks the account text and shows a message through
 * the view on the first problem, and it opens the reset-password screen with the account and code
 * in a Bundle. start and onDestroy do nothing, so it holds no state beyond the context and view.
 */
package com.telreria.exchange.module.user.account.findpassword;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.module.user.account.util.Utils;
import com.telreria.exchange.util.ExEventBus;

public class FindPasswordPresenter implements FindPasswordContract.Presenter {

    private FindPasswordContract.View mFindPasswordView;
    private Context mContext;

    public FindPasswordPresenter(Context context, FindPasswordContract.View findPasswordView) {
        mContext = context;
        mFindPasswordView = findPasswordView;
    }

    @Override
    public boolean checkInput(String account, String code) {
        boolean isInputOK = false;

        // Checks run in order and stop at the first failure. An empty account gets the not-empty
        // message, and an account of type 1 that fails isRightAccount gets the format message. Any
        // other non-empty account passes, and the code argument is not examined.
        if (TextUtils.isEmpty(account)) {
            mFindPasswordView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
        } else if (Utils.getAccountType(account) == 1 && !Utils.isRightAccount(account)) {
            mFindPasswordView.onMessage(mContext.getResources().getString(R.string.account_priciple));
        } else {
            isInputOK = true;
        }
        return isInputOK;
    }

    @Override
    public void gotoResetPasswordActivity(Context context, String account, String code) {
        // The keys "account" and "code" are the names the reset-password screen receives the
        // values under.
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        bundle.putString("code", code);
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/resetPassword", bundle);
    }

    @Override
    public void start() {
    }

    @Override
    public void onDestroy() {
    }
}
