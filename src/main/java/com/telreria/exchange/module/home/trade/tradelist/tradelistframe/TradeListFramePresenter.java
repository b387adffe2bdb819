/*
 * Handles cancel requests and list refreshes for the trade list frame. It registers on the default
 * event bus when built and reacts to three event types: a single cancel carrying an order bean, a
 * cancel-button toggle that goes to the view, and a list refresh that uses the stored exchange
 * code. Both cancel paths send the current user's token and secret key to the repository. On a
 * successful reply they show a message, reload the list and, through the view's postDelay, request
 * a wallet update one second later. Failures and skipped requests close the loading state instead.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.tradelist.base.BaseTradeListPresenter;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.TradeListRepositoryImpl;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.CancelTradeRes;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;

/**
 * 盘口类 Presenter
 */
public class TradeListFramePresenter extends BaseTradeListPresenter<TradeListRepositoryImpl, TradeListFrameContract.View> implements TradeListFrameContract.Presenter {

    /**
     * 委托状态
     */
    private int mStatus = 0;

    /**
     * 交易所
     */
    private String mExchangeCode;

    /**
     * Registration happens in the constructor, so a presenter receives bus events from the moment
     * it exists; the fragment builds one in onBind.
     */
    public TradeListFramePresenter(Context context, TradeListFrameContract.View tradeListView) {
        super(context, tradeListView);
        //注册事件
        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

    /**
     * Nothing is loaded on start; loading is driven by the view and by bus events.
     */
    @Override
    public void start() {

    }

    @Override
    public void onEvent(ExEventBus.MessageEvent event) {
        // The base class handles the event first; a null event then stops here.
        super.onEvent(event);
        if (event == null) return;
        switch (event.getType()) {
            case ExEventBus.MessageEvent.EVENT_TYPE_CANCEL_TRADE:
                // The event data must be a TradeList.DataBean. The cancel uses that bean's own
                // exchange code and fid, not mExchangeCode.
                TradeList.DataBean data = (TradeList.DataBean) event.getData();
                // Loading is opened here because the cancel callback only closes it, on failure.
                mTradeListView.showLoadingDialog();
                requestCancelTrade(data.getExchangeCode(), data.getFid());
                break;
            case ExEventBus.MessageEvent.EVENT_TYPE_ENABLE_TRADE_BUTTON:
                // The flag goes straight to the view's cancel-all button.
                boolean enable = (boolean) event.getData();
                mTradeListView.enableCancelBtn(enable);
                break;
            case ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_TRADE_LIST:
                // Refreshes with the exchange set by setExchangeCode and with mStatus, which
                // nothing in this class changes from 0.
                requestTradeList(mExchangeCode, mStatus, 1);
                break;
        }
    }

    /**
     * 取消所有交易
     *
     * @param tradeIds
     */
    @Override
    public void requestCancelAllTrade(final String exchangeCode, String tradeIds) {
        // Sends nothing, and closes the loading state, when logged out or when the id string is
        // empty. It uses the same repository call as a single cancel, with all ids in one string.
        if (!User.getInstance().isLogin() || TextUtils.isEmpty(tradeIds)) {
            mTradeListView.closeLoadingDialog();
        } else {
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestCancelTrade(token, secretKey, exchangeCode, tradeIds, new DataSourceListener.OnRequestListener<CancelTradeRes>() {
                @Override
                public int onFinish(boolean success, CancelTradeRes cancelTradeRes, String desc) {
                    // Success needs all three checks: the call succeeded, a body came back, and
                    // HttpManager accepts that body. If any one fails, the loading state is
                    // closed.
                    if (success && cancelTradeRes != null && HttpManager.isRequestSuccess(cancelTradeRes)) {
                        mTradeListView.onMessage(mContext.getString(R.string.cancel_trade_success));
                        // Refreshes the exchange the cancel was sent for, not mExchangeCode, and
                        // reloads the wallets (event 9) as a single cancel does.
                        requestTradeList(exchangeCode, mStatus, 1);
                        mTradeListView.postDelay(new Runnable() {
                            @Override
                            public void run() {
                                ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
                            }
                        }, 1000);
                    } else {
                        mTradeListView.closeLoadingDialog();
                    }
                    return 0;
                }
            });
        }
    }

    @Override
    public void requestCancelTrade(final String exchangeCode, String tradeId) {
        // A logged-out user gets no request and no view change. An empty exchange code closes the
        // loading state and stops.
        if (User.getInstance().isLogin()) {
            if (TextUtils.isEmpty(exchangeCode)) {
                mTradeListView.closeLoadingDialog();
                return;
            }
            // Credentials are read from the current user at call time, so a later login is picked
            // up.
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestCancelTrade(token, secretKey, exchangeCode, tradeId, new DataSourceListener.OnRequestListener<CancelTradeRes>() {
                @Override
                public int onFinish(boolean success, CancelTradeRes cancelTradeRes, String desc) {
                    if (success && cancelTradeRes != null) {
                        // The nested check separates a failed call or empty body from a body the
                        // server rejected, but both end by closing the loading state.
                        if (HttpManager.isRequestSuccess(cancelTradeRes)) {
                            mTradeListView.onMessage(mContext.getString(R.string.cancel_trade_success));
                            //刷新委托列表
                            requestTradeList(exchangeCode, mStatus, 1);
                            // After the refresh is requested, the wallets are reloaded (event 9)
                            // 1000 ms later through the view.
                            mTradeListView.postDelay(new Runnable() {
                                @Override
                                public void run() {
                                    ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
                                }
                            }, 1000);
                        } else {
                            mTradeListView.closeLoadingDialog();
                        }
                    } else {
                        mTradeListView.closeLoadingDialog();
                    }
                    return 0;
                }
            });
        }
    }

    @Override
    public void setExchangeCode(String exchangeCode) {
        // Only stored here; later refresh events use it, while cancels use the code they are
        // given.
        this.mExchangeCode = exchangeCode;
    }

}
