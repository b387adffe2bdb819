/*
 * Checks the email, sends the reset-email request through the repository and turns the reply into
 * view calls. A reply with code "00000" gives a success message and the success callback. Every
 * reply then hides loading. Navigation to login goes through the app's event bus by route string.
 */
package com.telreria.exchange.module.user.account.resetpwdemail;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.account.resetpwdemail.data.ResetPWDEmailRepository;
import com.telreria.exchange.module.user.account.resetpwdemail.data.ResetPWDEmailRepositoryImpl;
import com.telreria.exchange.module.user.account.resetpwdemail.viewmodel.ResetPWDEmailRes;
import com.telreria.exchange.util.ExEventBus;

public class ResetPWDEmailPresenter implements ResetPWDEmailContract.Presenter {

    private Context mContext;
    private ResetPWDEmailContract.View mResetPwdEmailView;
    private ResetPWDEmailRepository mDataRepository;

    public ResetPWDEmailPresenter(Context context, ResetPWDEmailContract.View view){
        mContext = context;
        mResetPwdEmailView = view;
        mDataRepository = new ResetPWDEmailRepositoryImpl();
    }

    /**
     * Nothing needs to be loaded when the screen starts.
     */
    @Override
    public void start() {

    }

    @Override
    public void requestSendEmail(String email) {
        // A null or empty email shows a message and sends no request.
        if(TextUtils.isEmpty(email)){
            mResetPwdEmailView.onMessage(mContext.getString(R.string.email_not_empty));
        }else{
            mDataRepository.requestResetPWDEmail(email, new DataSourceListener.OnRequestListener<ResetPWDEmailRes>() {
                @Override
                public int onFinish(boolean success, ResetPWDEmailRes result, String info) {
                    // Only a successful reply with a non-null result and code exactly "00000"
                    // counts. A failure, a null result or any other code shows nothing and just
                    // hides loading.
                    if(success && result != null && !TextUtils.isEmpty(result.getCode())){
                        if(result.getCode().equals("00000")){
                            mResetPwdEmailView.onMessage(mContext.getString(R.string.email_send_success));
                            mResetPwdEmailView.onSendEmailSuccess();
                        }
                    }
                    // Runs for every reply, whether or not it succeeded.
                    mResetPwdEmailView.dismissLoading();
                    return 0;
                }
            });
        }
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // The route string is passed to the event bus unchanged, and the event bus opens the
        // matching screen.
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/login");
    }
}
