/*
 * Loads the user's security bindings, turns them into display strings for the view, and opens the
 * screens that change them. requestBindInfo reads the logged-in user's token and secret key,
 * queries the repository, and on a valid response pushes email, phone, Google, trade-password and
 * identity states to the view. The trade-password state also sets the title later passed to the
 * trade-password screen. When no user is logged in, nothing is requested.
 */
package com.telreria.exchange.module.user.security;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.module.user.security.data.SecurityRepository;
import com.telreria.exchange.module.user.security.data.v2.repository.SecurityV2RepositoryImpl;
import com.telreria.exchange.module.user.security.viewmodel.SecurityRes;
import com.telreria.exchange.util.ExEventBus;

public class SecurityPresenter implements SecurityContract.Presenter {

    /**
     * The fragment checks these request codes in onActivityResult to decide whether to reload.
     */
    public static final int REQUEST_CODE_IDENTITY = 1;
    public static final int REQUEST_CODE_TRADE_PWD = 2;

    private Context mContext;
    private SecurityContract.View mSecurityView;
    /**
     * Starts as the set-password title and switches to the change-password title once a response
     * shows a password is set.
     */
    private String mTradePasswordTitle = "";

    private SecurityRepository mDataRepository;

    public SecurityPresenter(Context context, SecurityContract.View view) {
        mContext = context;
        mSecurityView = view;

        mDataRepository = new SecurityV2RepositoryImpl();
        mTradePasswordTitle = mContext.getResources().getString(R.string.set_trade_pwd);
    }

    public void requestBindInfo() {
        if (User.getInstance().isLogin()) {
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestBindInfo(token, secretKey, new DataSourceListener.OnRequestListener<SecurityRes>() {
                @Override
                public int onFinish(boolean isSuccess, SecurityRes data, String message) {
                    // Three checks must pass before the view is updated: a transport success with
                    // non-null data, a successful result per HttpManager, and a non-null data
                    // bean. If any fails, the view keeps its current text.
                    if (isSuccess && data != null) {
                        if (HttpManager.isRequestSuccess(data)) {
                            SecurityRes.DataBean bean = data.getData();
                            if (bean != null) {

                                mSecurityView.onUpdateEmailBindState(!TextUtils.isEmpty(bean.getEmail()) ? bean.getEmail() : mContext.getResources().getString(R.string.unbind));

                                mSecurityView.onUpdatePhoneBindState(!TextUtils.isEmpty(bean.getTelephone()) ? bean.getTelephone() : mContext.getResources().getString(R.string.unbind));

                                // Google is shown only as bound or unbound; the stored googleurl
                                // value itself is not displayed.
                                mSecurityView.onUpdateGoogleBindState(!TextUtils.isEmpty(bean.getGoogleurl()) ? mContext.getResources().getString(R.string.bind) : mContext.getResources().getString(R.string.unbind));

                                // The field is parsed as an integer and only the value 1 counts as
                                // set. For example, "1" gives true, "0" gives false, and null or
                                // empty gives false without parsing.
                                boolean isTradePwdSetted = TextUtils.isEmpty(bean.getTradepassword()) ? false : (Integer.valueOf(bean.getTradepassword()).intValue() == 1 ? true : false);
                                mSecurityView.onUpdateTradePasswordState(isTradePwdSetted ? "******" : mContext.getResources().getString(R.string.set_trade_pwd), isTradePwdSetted);
                                mTradePasswordTitle = isTradePwdSetted ? mContext.getResources().getString(R.string.change_trade_password) : mContext.getResources().getString(R.string.set_trade_pwd);

                                // Identity counts as confirmed whenever a real name is present,
                                // and that name is then shown.
                                boolean isConfirmed = TextUtils.isEmpty(bean.getRealName()) ? false : true;
                                mSecurityView.onUpdateIdentityState(isConfirmed ? bean.getRealName() : mContext.getResources().getString(R.string.unconfirm), isConfirmed);
                            }
                        }
                    }

                    // Runs after every finished request, successful or not, so the loading overlay
                    // is closed each time.
                    mSecurityView.closeLoading();
                    return 0;
                }
            });
        }
    }

    @Override
    public void start() {
        requestBindInfo();
    }


    public void gotoIdentityActivity(Fragment fragment) {
        ExEventBus.getDefault().startActivityFromFragment(fragment, "etc://user:8888/identityConfirm", null, REQUEST_CODE_IDENTITY);
    }

    public void gotoSetTradePwdActivity(Fragment fragment) {
        Bundle bundle = new Bundle();
        // The title reflects the last response, or the set-password title if no response has
        // arrived yet.
        bundle.putString("title", mTradePasswordTitle);
        ExEventBus.getDefault().startActivityFromFragment(fragment, "etc://user:8888/tradePwd", bundle, REQUEST_CODE_TRADE_PWD);
    }

    public void gotoFindPWDActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/newPwd");
    }
}
