/*
 * Fetches the current user's wallet list for a coin and launches the add-wallet screen.
 * requestWalletList reads the token and secret from the User singleton and calls the repository. A
 * successful response with a success code goes to onUpdateWalletList. A response with an error
 * code shows its message and hides loading. A failed call or a null result only hides loading,
 * with no message.
 */
package com.telreria.exchange.module.home.wallet.walletlist;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.common.BaseWalletPresenterImpl;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.walletlist.data.WalletListRepository;
import com.telreria.exchange.module.home.wallet.walletlist.data.WalletListRepositoryImpl;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;

/**
 * 钱包列表控制类
 */
public class WalletListPresenter extends BaseWalletPresenterImpl implements WalletListContract.Presenter {
    /**
     * Passed when starting the add screen and checked in the fragment's onActivityResult to
     * trigger a reload, so both uses must agree.
     */
    public static final int REQUEST_CODE_ADD_WALLET = 1;

    private Context mContext;
    private WalletListContract.View mWalletListView;
    private WalletListRepository mDataRepository;

    public WalletListPresenter(Context context, WalletListContract.View view) {
        mContext = context;
        mWalletListView = view;

        mDataRepository = new WalletListRepositoryImpl();
    }

    @Override
    public void requestWalletList(String coin) {
        // Requires User.getInstance().getData() to be non-null, which means a logged-in user.
        String token = User.getInstance().getData().getToken();
        String secret = User.getInstance().getData().getSecretKey();

        mDataRepository.requestWalletList(token, secret, coin, new DataSourceListener.OnRequestListener<WalletList>() {
            @Override
            public int onFinish(boolean success, WalletList result, String message) {
                if (success) {
                    if (null != result) {
                        if (HttpManager.isRequestSuccess(result)) {
                            mWalletListView.onUpdateWalletList(result.getData());
                        } else {
                            mWalletListView.onMessage(result.getMsg());
                            mWalletListView.dismissLoading();
                        }
                    } else {
                        mWalletListView.dismissLoading();
                    }
                } else {
                    mWalletListView.dismissLoading();
                }
                return 0;
            }
        });
    }

    @Override
    public void gotoAddWalletFragment(Fragment fragment, Bundle bundle) {
        // The route is launched from the given fragment with REQUEST_CODE_ADD_WALLET, and the
        // bundle is forwarded along with it.
        ExEventBus.getDefault().startActivityFromFragment(fragment
                , "etc://wallet:8888/addWallet", bundle, REQUEST_CODE_ADD_WALLET);
    }

    @Override
    public void start() {

    }
}
