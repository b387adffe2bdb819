/*
 * Process-wide holder of the user's latest Wallet snapshot, which notifies registered listeners
 * each time a new snapshot is set. Listeners are held through weak references, so one that is
 * otherwise unreachable stops being called without unregistering. getWallet scans the stored
 * snapshot for a single coin.
 */
package com.telreria.exchange.module.home.wallet.data;

import android.text.TextUtils;

import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于存储用户的资产信息
 */
public class UserAssets {
    /**
     * Cleared weak references are skipped when notifying, but they stay in the list until
     * unregisterAll clears it.
     */
    private List<WeakReference<OnUserAssetsUpdateListener>> listeners = new ArrayList<>();
    private static UserAssets instance;
    private Wallet mWallet;

    private UserAssets() {
    }

    /**
     * Created lazily on the first call, without locking.
     */
    public static UserAssets getInstance() {
        if (instance == null) {
            instance = new UserAssets();
        }

        return instance;
    }

    private void notifyUserWalletUpdate() {
        if (listeners != null) {
            // Listeners run synchronously, in registration order, on the thread that called
            // setAssets. They must not register or unregister inside onWalletUpdate while this
            // loop iterates the list.
            for (WeakReference<OnUserAssetsUpdateListener> listener : listeners) {
                OnUserAssetsUpdateListener l = listener.get();
                if (l != null) {
                    l.onWalletUpdate();
                }
            }
        }
    }

    /**
     * 获取用户所有币种资产
     */
    public Wallet getAssets() {
        return mWallet;
    }

    /**
     * 获取用户指定币种资产
     */
    public Wallet.DataBean.WalletsBean getWallet(String coinCode) {
        Wallet.DataBean.WalletsBean wallet = null;

        if (!TextUtils.isEmpty(coinCode)) {
            if (mWallet != null && mWallet.getData() != null && mWallet.getData().getWallets() != null) {
                for (Wallet.DataBean.WalletsBean stub : mWallet.getData().getWallets()) {
                    // Only the query is upper-cased, so "btc" matches a stored "BTC" but a stored
                    // "btc" is never found. The first match wins.
                    if (coinCode.toUpperCase().equals(stub.getCoinCode())) {
                        wallet = stub;
                        break;
                    }
                }
            }
        }

        return wallet;
    }

    public void registerUserAssetsUpdateListener(OnUserAssetsUpdateListener listener) {
        if (listener != null) {
            // Registering the same listener twice adds two entries, and it is then notified twice.
            listeners.add(new WeakReference<>(listener));
        }
    }

    public void setAssets(Wallet assets) {
        // A null snapshot is allowed and still notifies listeners; getWallet then returns null for
        // every code.
        mWallet = assets;

        //通知用户钱包资产更新
        notifyUserWalletUpdate();
    }

    public void unregisterAllUserAssetsUpdateListener() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void unregisterUserAssetsUpdateListener(OnUserAssetsUpdateListener listener) {
        if (listener != null) {
            Iterator<WeakReference<OnUserAssetsUpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnUserAssetsUpdateListener> next = iterator.next();
                OnUserAssetsUpdateListener l = next.get();
                // Compared by identity, and only the first match is removed, so a listener
                // registered twice keeps one entry.
                if (l == listener) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    public interface OnUserAssetsUpdateListener {
        void onWalletUpdate();
    }
}
