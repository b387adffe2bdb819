/*
 * Drives the sell side of the trade form: it turns price and amount choices into display strings
 * and submits sell orders. Market data from onReceiveTradeMarket sets a one-time default price
 * from the first buy order. calculateTradeCoinNum is the central recalculation: without both
 * wallets it refreshes only price, amount and turnover. With both wallets it also caps the amount
 * at the left wallet's total and refreshes the asset panel. Legal-currency figures multiply coin
 * values by the market's getRightCionToCnyt rate and show "￥0" until market data exists.
 */
package com.telreria.exchange.module.home.trade.sell;

import android.content.Context;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.base.BaseTradeFragment;
import com.telreria.exchange.module.home.trade.base.BaseTradePresenter;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.module.home.trade.sell.data.SellTradeRepositoryImpl;
import com.telreria.exchange.module.home.trade.sell.viewmodel.SellTrade;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.StringFormatUtil;

import java.util.List;

public class SellTradePresenter extends
    BaseTradePresenter<SellTradeRepositoryImpl, SellTradeContract.View> implements
SellTradeContract.Presenter {

    private double mLastPrice = 0.00;

    public SellTradePresenter(Context context, SellTradeContract.View view) {
        super(context, view);
    }

    /**
     * Acts only on the first update while isUseDefaultState is set, and clears the flag before the
     * null check, so even a null block uses up the default. Buys starting at price 10.5 with
     * amount 3 select 10.5 and 3; with no buys, the latest price and zero amount are used.
     * ITEM_STATE_BUY is passed, a type the update methods here do not zero.
     */
    private void defaultSelectPrice(TradeMarket.DataBean data) { // 默认选择买一
        if (isUseDefaultState) {
            isUseDefaultState = false;
            if (data == null) {
                return;
            }
            List<TradeMarket.DataBean.BuysBean> buysBeanList = data.getBuys();
            double price;
            double num;
            if (buysBeanList != null && buysBeanList.size() > 0) {
                price = buysBeanList.get(0).getPrice();
                num = buysBeanList.get(0).getAmount();
            } else {
                price = data.getP_new();
                num = 0;
            }

            updateAndCalculateTrade(price, num, BaseTradeFragment.ITEM_STATE_BUY);
        }
    }

    /**
     * The estimate is price times getRightCionToCnyt: price 2 at rate 6.5 gives 13 before
     * getLegalPriceStr formats it. DEFAULT and SELL types force the shown amount to zero.
     */
    private void updatePriceAndAmount(double price, double num, int type) {
        String estimatePriceStr;

        String newPriceStr = StringFormatUtil.getFormatNumber(price);
        if (mTradeMarket != null) {
            double estimatePrice = price * mTradeMarket.getRightCionToCnyt();
            double estimatePriceRatio = 0.00;
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                estimatePriceRatio = estimatePrice / mTradeMarket.getUsdtToCnyt();
            }

            estimatePriceStr = "￥" + StringFormatUtil.getLegalPriceStr(estimatePrice);

        } else {
            estimatePriceStr = "￥0";

        }

        switch (type) {
            case BaseTradeFragment.ITEM_STATE_DEFAULT:
            case BaseTradeFragment.ITEM_STATE_SELL:
                num = 0.00;
                break;
            default:
                break;
        }

        String amountStr = StringFormatUtil.getAmountFormatNumber(num);
        mBaseTradeView.onUpdatePriceAmount(newPriceStr, estimatePriceStr, amountStr);
    }

    /**
     * Turnover is price times amount, with DEFAULT and SELL types zeroing the amount first. For
     * example, price 2, amount 3 and rate 6.5 give a turnover of 6 and a legal value of 39. The
     * turnover goes out as String.valueOf text, which Java writes in E notation below 0.001 or
     * from ten million up.
     */
    private void updateTradeFeeToUIByLoggedIn(double price, double currentNum, int type) {
        String tradeFeeStr = "￥0";
        double chgFee = 0.00;
        double feeRatio = 0.00;
        switch (type) {
            case BaseTradeFragment.ITEM_STATE_DEFAULT:
            case BaseTradeFragment.ITEM_STATE_SELL:
                currentNum = 0.00;
                break;
            default:
                break;
        }
        double totalAmount = price * currentNum;
        String newPriceStr = StringFormatUtil.getFormatNumber(String.valueOf(totalAmount));

        if (mTradeMarket != null) {
            chgFee = totalAmount * mTradeMarket.getRightCionToCnyt();
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                feeRatio = chgFee / mTradeMarket.getUsdtToCnyt();
            }
            tradeFeeStr = "￥" + StringFormatUtil.getLegalPriceStr(chgFee);
        } else {
            tradeFeeStr = "￥0";

        }

        mBaseTradeView.onUpdateTradeFee(newPriceStr, tradeFeeStr);
    }

    /**
     * Same turnover and legal value as the logged-in variant; calculateTradeCoinNum uses it when a
     * wallet is missing, so the amount is not capped.
     */
    private void updateTradeFeeToUIByNoLogin(double price, double currentNum, int type) {
        String tradeFeeStr = "￥0";
        double chgFee = 0.00;
        double feeRatio = 0.00;
        switch (type) {
            case BaseTradeFragment.ITEM_STATE_DEFAULT:
            case BaseTradeFragment.ITEM_STATE_SELL:
                currentNum = 0.00;
                break;
            default:
                break;
        }
        double totalAmount = price * currentNum;
        String newPriceStr = StringFormatUtil.getFormatNumber(String.valueOf(totalAmount));

        if (mTradeMarket != null) {
            chgFee = totalAmount * mTradeMarket.getRightCionToCnyt();
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                feeRatio = chgFee / mTradeMarket.getUsdtToCnyt();
            }
            tradeFeeStr = "￥" + StringFormatUtil.getLegalPriceStr(chgFee);
        } else {
            tradeFeeStr = "￥0";
        }
        mBaseTradeView.onUpdateTradeFee(newPriceStr, tradeFeeStr);
    }

    /**
     * Dereferences both wallets, so it is reached only when neither is null. Left-wallet legal
     * values multiply by rate and price (left total 5, price 2, rate 6.5 gives 65); the right
     * total uses the rate alone. The view receives num, left frozen, right total, left total, then
     * the legal values of left total, left frozen, right total and left total again.
     */
    private void updateUserAssets(double price, double num) {
        String userAmountBuyable = StringFormatUtil
                .getFormatNumber(mRightWallet.getFtotal()); //可用

        String userAmountCellableLc = "￥0";
        String userAmountUseCellableLc = "￥0";

        String userAmountBuyable2 = StringFormatUtil.getFormatNumber(mRightWallet.getFfrozen());
        String userAmountCellable2 = StringFormatUtil.getFormatNumber(mLeftWallet.getFtotal());
        String userAmountCellable2Lc = "￥0";
        String userAmountUseCellable2 = StringFormatUtil.getFormatNumber(num);

        String userAmountCellable3 = StringFormatUtil.getFormatNumber(mLeftWallet.getFfrozen());

        String userAmountBuyableLc = "￥0";
        if (mTradeMarket != null) {
            double userAmountBuyableLcNum = mRightWallet.getFtotal() * mTradeMarket.getRightCionToCnyt();
            double userAmountBuyableRatio = 0.00;
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                userAmountBuyableRatio = userAmountBuyableLcNum / mTradeMarket.getUsdtToCnyt();
            }

            userAmountBuyableLc = "￥" + StringFormatUtil.getLegalPriceStr(userAmountBuyableLcNum);

            double userAmountCellableLcNum2 =
                    mLeftWallet.getFfrozen() * mTradeMarket.getRightCionToCnyt() * price;
            double userAmountCellable2LcRatio = 0.00;
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                userAmountCellable2LcRatio = userAmountCellableLcNum2 / mTradeMarket.getUsdtToCnyt();
            }

            userAmountCellable2Lc = "￥" + StringFormatUtil.getLegalPriceStr(userAmountCellableLcNum2);

            double userAmountCellableLcNum =
                    mLeftWallet.getFtotal() * mTradeMarket.getRightCionToCnyt() * price;
            double userAmountCellableLcRatio = 0.00;
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                userAmountCellableLcRatio = userAmountCellableLcNum / mTradeMarket.getUsdtToCnyt();
            }
            userAmountCellableLc = "￥" + StringFormatUtil.getLegalPriceStr(userAmountCellableLcNum);

            double userAmountUseCellableLcNum =
                    mTradeMarket.getRightCionToCnyt() * num * mRightWallet.getFtotal();
            double userAmountUseCellableLcRatio = 0.00;
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                userAmountUseCellableLcRatio = userAmountUseCellableLcNum / mTradeMarket.getUsdtToCnyt();
            }
            userAmountUseCellableLc = "￥" + StringFormatUtil.getLegalPriceStr(userAmountUseCellableLcNum);
        }

        mBaseTradeView
                .onUpdateUserAssets(userAmountUseCellable2, userAmountCellable3, userAmountBuyable,
                        userAmountCellable2, userAmountCellableLc, userAmountCellable2Lc,
                        userAmountBuyableLc, userAmountCellableLc);
    }

    /**
     * Without both wallets, the amount is left as given and no assets are shown. Otherwise it is
     * capped at the left wallet's total: with a total of 5, an amount of 8 becomes 5 while 3 stays
     * 3. That capped amount feeds both the amount and turnover displays.
     */
    @Override
    public void calculateTradeCoinNum(double price, double num, int type) {
        if (mLeftWallet == null || mRightWallet == null) {
            updatePriceAndAmount(price, num, type);
            updateTradeFeeToUIByNoLogin(price, num, type);
        } else {
            double availableTradeLeft = mLeftWallet.getFtotal();
            double availableTrade = num;
            double totalTradeSellMoneyLc = 0.00;

            if (availableTradeLeft < availableTrade) {
                availableTrade = availableTradeLeft;
            }
            if (availableTradeLeft < availableTrade) {
                totalTradeSellMoneyLc = availableTradeLeft;
            } else {
                totalTradeSellMoneyLc = availableTrade;
            }

            num = availableTrade;

            updatePriceAndAmount(price, availableTrade, type);
            updateTradeFeeToUIByLoggedIn(price, num, type);

            // The asset panel gets the left total as num, not the capped amount.
            updateUserAssets(price, availableTradeLeft);
        }


    }

    /**
     * Largest sellable amount is the left wallet's total, or 0 before that wallet is set.
     */
    public double getMaxAmount() {
        if (mLeftWallet != null) {
            return mLeftWallet.getFtotal();
        } else {
            return 0;
        }
    }

    @Override
    public void onReceiveTradeMarket(TradeMarket.DataBean data) {
        // Base handling runs first, then the one-time default price selection.
        super.onReceiveTradeMarket(data);
        defaultSelectPrice(data);
    }

    @Override
    public void requestSellTrade(String exchangeCode, String num, String price, String passWord,
                                 boolean needPassWord) {
        // Submits only when the five-argument checkInput accepts; the token and secret key come
        // from the User singleton, whose data must be present. The button stays disabled until the
        // callback re-enables it and dismisses loading, whatever the outcome.
        if (checkInput(exchangeCode, num, price, passWord, needPassWord)) {
            String token = User.getInstance().getData().getToken();
            String apiSecretKey = User.getInstance().getData().getSecretKey();
            mBaseTradeView.showLoadingWindow();
            mBaseTradeView.enableTradeButton(false);
            mDataRepository
                    .requestSellTrade(token, apiSecretKey, exchangeCode, num, price, passWord,
                            new DataSourceListener.OnRequestListener<SellTrade>() {
                                @Override
                                public int onFinish(boolean isSuccess, SellTrade data, String message) {
                                    if (isSuccess) {
                                        if (data != null) {
                                            // Success notifies the view, while a password demand
                                            // goes back through onNeedTradePassword; the response
                                            // message is shown in every case.
                                            if (HttpManager.isRequestSuccess(data)) {
                                                mBaseTradeView.onSellTradeSuccess();
                                            } else if (HttpManager.isNeedPassword(data)) {
                                                mBaseTradeView.onNeedTradePassword(true);
                                            }
                                            mBaseTradeView.onMessage(data.getMsg());
                                        }
                                        // Whenever the request itself succeeded, even with null
                                        // data, a wallet-refresh event is posted to the default
                                        // event bus one second later.
                                        mBaseTradeView.postDelay(new Runnable() {
                                            @Override
                                            public void run() {
                                                ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
                                            }
                                        }, 1000);
                                    }
                                    mBaseTradeView.enableTradeButton(true);
                                    mBaseTradeView.dismissLoading();
                                    return 0;
                                }

                            });
        }
    }

    @Override
    public void start() {
    }


}
