/*
 * Loads the user's wallet through the repository, caches it, and pushes per-coin lists and totals
 * to the view. It also fetches a coin's deposit address, copies text to the clipboard, and opens
 * related screens by route string. mWallet is written only by requestAllWallet and read by
 * setUserAssetsState and switchMoney. mCurrentMoneyType tracks which unit switchMoney shows next,
 * and setUserAssetsState resets it. The constructor registers this object on the event bus, so
 * onDestroy must be called to unregister it. Update-wallet events re-run requestAllWallet.
 */
package com.telreria.exchange.module.home.wallet.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.data.UserAssets;
import com.telreria.exchange.module.home.wallet.wallet.data.WalletRepository;
import com.telreria.exchange.module.home.wallet.wallet.data.WalletRepositoryImpl;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.CoinCodeList;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.WalletAddress;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WalletPresenter implements WalletContract.Presenter {
    /**
     * These codes mark the unit of the total last shown; switchMoney steps through them in the
     * order CNYT, USDT, BTC, then back to CNYT.
     */
    private static final int MONEY_TYPE_CNYT = 0;
    private static final int MONEY_TYPE_USDT = 1;
    private static final int MONEY_TYPE_BTC = 2;
    private int mCurrentMoneyType = MONEY_TYPE_CNYT;
    /**
     * Kept so that requestAllWallet can re-apply the last visibility after each refresh.
     */
    private boolean mAssetsVisible = true;
    private WalletContract.View mWalletView;
    private WalletRepository mDataRepository;
    /**
     * Last wallet accepted by requestAllWallet; null until the first accepted response.
     */
    private Wallet mWallet;
    private Context mContext;

    /**
     * Registers with the event bus, which keeps a reference to this presenter and keeps delivering
     * events to it until onDestroy unregisters it.
     */
    public WalletPresenter(Context context, WalletContract.View view) {
        mWalletView = view;
        mContext = context;
        // The repository's constructor picks the server API version, so the presenter only sees
        // converted Wallet and WalletAddress objects.
        mDataRepository = new WalletRepositoryImpl();
        // 注册对象为订阅者 接收事件
        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestAllWallet() {
        // The secret key goes first and the token second, matching requestWallet(key, token, ...);
        // requestWalletAddress takes them the other way round.
        mDataRepository.requestWallet(User.getInstance().getData().getSecretKey(), User.getInstance().getData().getToken(),
                new DataSourceListener.OnRequestListener<Wallet>() {
                    @Override
                    public int onFinish(boolean success, Wallet result, String errMsg) {
                        // The cache and the shared assets are replaced only by a successful
                        // response, so a failed request keeps the last good result.
                        // setUserAssetsState and switchMoney read this cache.
                        // 请求是否成功
                        if (success) {
                            // 判断返回接口是否成功
                            if (HttpManager.isRequestSuccess(result)) {
                                // The cache is replaced even when getData() is null, so a later
                                // setUserAssetsState call then reports zeros.
                                mWallet = result;
                                // Also published to UserAssets, which switchMoney reads to find
                                // the BTC entry and its rates.
                                UserAssets.getInstance().setAssets(result);
                                // 防止数据异常
                                if (result.getData() != null) {
                                    // 通知UI更新 总资产
                                    setUserAssetsState(mAssetsVisible);
                                    // 通知UI更新 账户 人民币汇率
                                    mWalletView.onUpdateWallet(result.getData().getWallets());
                                } else {
                                    // A response that succeeds but has no data clears the coin
                                    // list in the view instead of leaving stale rows.
                                    mWalletView.onUpdateWallet(null);
                                }
                            } else {
                                // The response arrived but the server reported failure; the user
                                // sees the same message as for a transport failure below.
                                mWalletView.onMessage(mContext.getString(R.string.fragment_wallet_request_assets_fail));
                            }
                        } else {
                            mWalletView.onMessage(mContext.getString(R.string.fragment_wallet_request_assets_fail));
                        }

                        return 0;
                    }
                });
    }

    @Override
    public void setUserAssetsState(boolean visible) {
        mAssetsVisible = visible;
        // There are three outcomes: the cached total, zeros when nothing is cached, and -1 for
        // both values when hidden. Each is in CNYT, so the switch starts again from CNYT.
        mCurrentMoneyType = MONEY_TYPE_CNYT;
        if (visible) {
            // Shows the CNYT total with 0 as the second value, whatever unit switchMoney showed
            // before.
            if (mWallet != null && mWallet.getData() != null) {
                // 通知UI更新 总资产（按钱币）
                mWalletView.onUpdateAssets(mWallet.getData().getTotals(), 0);
            } else {
                mWalletView.onUpdateAssets(0d, 0d);
            }
        } else {
            // -1 for both values is the hidden marker that the view receives.
            mWalletView.onUpdateAssets(-1d, -1d);
        }
    }

    @Override
    public void requestWalletAddress(String coinCode) {
        // When the user is not logged in, or the token is empty, no request is made and
        // dismissLoading is not called.
        if (User.getInstance().isLogin()) {
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            if (!TextUtils.isEmpty(token)) {
                // The token comes before the secret key here, which is the reverse of
                // requestWallet.
                mDataRepository.requestWalletAddress(token, secretKey, coinCode, new DataSourceListener.OnRequestListener<WalletAddress>() {
                    @Override
                    public int onFinish(boolean success, WalletAddress result, String errMsg) {
                        // A failed or empty response shows no message and only dismisses the
                        // loading state.
                        if (success && result != null) {
                            if (HttpManager.isRequestSuccess(result) && result.getData() != null) {
                                // 通知UI更新 钱包地址
                                mWalletView.onUpdateWalletAddress(result.getData().getFadderess());
                            }
                        }
                        // Runs on every callback, success or failure, so any loading indicator
                        // shown before the request is always closed once it answers.
                        mWalletView.dismissLoading();
                        return 0;
                    }
                });
            }
        }
    }

    @Override
    public boolean isLogin() {
        // 判断是否登录
        return User.getInstance().isLogin();
    }

    /**
     * The two message checks and the redirect checks run separately. A user missing both identity
     * and trade password gets both messages but only one redirect. position is a list position,
     * not the coin's id.
     */
    @Override
    public void gotoExtractingCoinActivity(Context context, int position, List<Wallet.DataBean.WalletsBean> wallets) {

        // 判断是否实名认证
        if (!User.isIdentity()) {
            // Both checks always run, so a user missing both requirements sees two messages in a
            // row.
            mWalletView.onMessage(context.getString(R.string.please_finish_identity));
        }
        // 判断是否设置资金密码
        if (!User.hasTradePwd()) {
            mWalletView.onMessage(context.getString(R.string.please_set_trade_password));
        }


        // 判断是否实名认证
        if (!User.isIdentity()) {
            // A missing identity takes precedence, and both missing requirements lead to the same
            // security-center route.
            ExEventBus.getDefault().startActivity(context, "etc://user:8888/securityCenter");
        }
        // 判断是否设置资金密码
        else if (!User.hasTradePwd()) {
            ExEventBus.getDefault().startActivity(context, "etc://user:8888/securityCenter");
        } else {
            Bundle bundle = new Bundle();
            if (wallets != null) {
                Wallet.DataBean.WalletsBean walletsBean = null;
                // A position at or past the end of the list leaves the bundle empty, but the
                // screen is still opened.
                if (wallets.size() > position) {
                    walletsBean = wallets.get(position);
                }
                if (walletsBean != null) {
                    // 传入币种的Id和name
                    bundle.putInt("coinId", walletsBean.getFcoinid());
                    bundle.putString("name", walletsBean.getCoinCode());
                    // Only the available amount (ftotal) is sent; the adapter's displayed total
                    // adds the frozen amount on top of it.
                    bundle.putDouble("total", walletsBean.getFtotal());
                }
            }
            // startActivity
            ExEventBus.getDefault().startActivity(context, "etc://wallet:8888/extractingCoin", bundle);
        }
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // startActivity
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/login");
    }


    /**
     * position is passed on as the list position "index". A null list opens the screen with a null
     * bundle.
     */
    @Override
    public void gotoExtractHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position) {
        // 传入币种的索引和币种列表
        Bundle bundle = null;
        if (wallets != null) {
            bundle = new Bundle();
            // The screen receives the whole coin list plus the selected position, so it can switch
            // between coins itself.
            bundle.putInt("index", position);
            bundle.putParcelable("coins", CoinCodeList.createCoinCodeByWallet(wallets));
        }
        // startActivity
        ExEventBus.getDefault().startActivity(context, "etc://wallet:8888/extractHis", bundle);
    }

    /**
     * Does the same as gotoExtractHistoryActivity but opens the charge-history route.
     */
    @Override
    public void gotoChargeHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position) {
        // 传入币种的索引和币种列表
        Bundle bundle = null;
        if (wallets != null) {
            bundle = new Bundle();
            bundle.putInt("index", position);
            bundle.putParcelable("coins", CoinCodeList.createCoinCodeByWallet(wallets));
        }
        // startActivity
        ExEventBus.getDefault().startActivity(context, "etc://wallet:8888/chargeHis", bundle);
    }

    /**
     * Uses the presenter's own context, not a caller's, for both the clipboard and the message
     * string.
     */
    @Override
    public void copyToClipboard(String address) {
        // 复制到剪切板
        Utils.copyToClipboard(mContext, address);
        // 提示
        mWalletView.onMessage(mContext.getString(R.string.copied_to_clipboard));
    }

    /**
     * Must be paired with the constructor's register call; after this, update-wallet events no
     * longer reach requestAllWallet.
     */
    @Override
    public void onDestroy() {
        // 注销对象为订阅者 不再接收事件
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }

    @Override
    public void switchMoney() {
        // The BTC entry supplies the rates. If UserAssets has no BTC wallet, the call does nothing
        // and the unit stays the same.
        Wallet.DataBean.WalletsBean currentWallet = UserAssets.getInstance().getWallet("BTC");
        if (currentWallet != null) {
            // Each step divides the cached CNYT total, not the value shown before. For example,
            // with totals 700 and a BTC rateUsdt of 7, it shows 100 USDT; with a rateCnyt of 350,
            // the next press shows 2 BTC; the third press shows 700 CNYT again.
            switch (mCurrentMoneyType) {
                case MONEY_TYPE_CNYT:
                    // CNYT 转换成 USDT
                    double result = mWallet.getData().getTotals() / currentWallet.getRateUsdt();
                    mWalletView.onUpdateWalletTotals(result, mContext.getString(R.string.usdt));
                    mCurrentMoneyType = MONEY_TYPE_USDT;
                    break;
                case MONEY_TYPE_USDT:
                    // USDT 转换成 BTC
                    result = mWallet.getData().getTotals() / currentWallet.getRateCnyt();
                    mWalletView.onUpdateWalletTotals(result, mContext.getString(R.string.btc));
                    mCurrentMoneyType = MONEY_TYPE_BTC;
                    break;
                case MONEY_TYPE_BTC:
                    // BTC 转换成 CNYT
                    result = mWallet.getData().getTotals();
                    mWalletView.onUpdateWalletTotals(result, mContext.getString(R.string.cnyt));
                    mCurrentMoneyType = MONEY_TYPE_CNYT;
                    break;
            }
        }
    }

    /**
     * Declared without a thread mode, so it runs on the thread that posted the event, and any
     * other event type is ignored.
     */
    @Subscribe
    public void onEvent(ExEventBus.MessageEvent event) {
        // 事件是否为空
        if (event != null) {
            switch (event.getType()) {
                case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET:
                    // 获取所有钱包
                    requestAllWallet();
                    break;
            }
        }
    }

}
