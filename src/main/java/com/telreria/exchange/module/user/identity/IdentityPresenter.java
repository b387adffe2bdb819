/*
 * Validates the verification form and sends the request through IdentityRepository, using the
 * logged-in user's token and secret key. Validation messages and the server's reply are shown
 * through the view's onMessage.
 */
package com.telreria.exchange.module.user.identity;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.util.Utils;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.module.user.identity.data.IdentityRepository;
import com.telreria.exchange.module.user.identity.data.IdentityRepositoryImpl;
import com.telreria.exchange.module.user.identity.viewmodel.IdentityRes;

public class IdentityPresenter implements IdentityContract.Presenter {
    private Context mContext;
    private IdentityContract.View mIdentityView;
    private IdentityRepository mDataRepository;

    public IdentityPresenter(Context context, IdentityContract.View view) {
        this.mContext = context;
        this.mIdentityView = view;
        mDataRepository = new IdentityRepositoryImpl();
    }

    @Override
    public boolean checkInput(String name, String idNo, boolean isConfirm) {
        if (TextUtils.isEmpty(name)) {
            mIdentityView.onMessage(mContext.getString(R.string.please_input_name));
            return false;
        }
        if (TextUtils.isEmpty(idNo)) {
            mIdentityView.onMessage(mContext.getString(R.string.please_input_id_no));
            return false;
        }
        if (!Utils.isRightIdNo(idNo)) {
            mIdentityView.onMessage(mContext.getString(R.string.please_input_right_id_no));
            return false;
        }
        if (!isConfirm) {
            mIdentityView.onMessage(mContext.getString(R.string.use_must_confirm_your_message));
            return false;
        }
        return true;
    }

    @Override
    public void requestConfirmIdentity(String idNo, String name) {
        // Without a login there is nothing to send, so the call returns without any message to the
        // view.
        if (!User.getInstance().isLogin()) {
            return;
        }
        // The birth value is derived from the ID number by Utils and sent along with it.
        String birth = Utils.getBirthFromIdNo(idNo);
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestConfirmIdentity(token, secretKey, idNo, name, "86", 0, birth
                , new DataSourceListener.OnRequestListener<IdentityRes>() {
                    @Override
                    public int onFinish(boolean isOnline, IdentityRes identityRes, String msg) {
                        // Offline or empty replies are ignored. On a successful reply the view is
                        // told of success and the server's message is also shown; a failed reply
                        // only shows the message.
                        if (isOnline && identityRes != null) {
                            if (HttpManager.isRequestSuccess(identityRes)) {
                                mIdentityView.onConfirmIdentitySuccess();
                            }
                            mIdentityView.onMessage(identityRes.getMsg());
                        }
                        return 0;
                    }
                });
    }

    @Override
    public void start() {

    }
}
