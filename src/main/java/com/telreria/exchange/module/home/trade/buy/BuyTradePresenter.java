/*
 * Turns market data and user input into buy-side display strings and submits buy orders. When
 * market data arrives, the default price and amount are taken once from the best sell entry. Each
 * price or amount change is formatted into price, fee and wallet strings, with yen-prefixed fiat
 * values from the market's conversion rate. Until both wallets are loaded amounts are shown
 * uncapped, and afterwards the amount is capped by what the right-side wallet can pay for.
 * requestBuyTrade validates the input, locks the button while the request runs, reports the result
 * and schedules a wallet refresh.
 */
package com.telreria.exchange.module.home.trade.buy;

import android.content.Context;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.base.BaseTradeFragment;
import com.telreria.exchange.module.home.trade.base.BaseTradePresenter;
import com.telreria.exchange.module.home.trade.buy.data.BuyTradeRepositoryImpl;
import com.telreria.exchange.module.home.trade.buy.viewmodel.BuyTrade;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.StringFormatUtil;

import java.util.List;

public class BuyTradePresenter extends BaseTradePresenter<BuyTradeRepositoryImpl, BuyTradeContract.View> implements BuyTradeContract.Presenter
{
    public BuyTradePresenter(Context context, BuyTradeContract.View buyTradeView)
    {
        super(context, buyTradeView);
    }

    /**
     * 选择默认价格
     * @param tradeMarket
     */
    private void defaultSelectPrice(TradeMarket.DataBean tradeMarket)
    {
        // The flag is cleared before the null check, so the default is applied at most once per
        // time the flag is set, even when that market data is null. With no sells the latest price
        // p_new is used with amount 0, and the state ITEM_STATE_SELL keeps the amount from being
        // zeroed downstream.
        if (isUseDefaultState) {
            isUseDefaultState = false;
            if (tradeMarket == null) {
                return;
            }
            double defaultPrice;
            double defaultAmount;
            List<TradeMarket.DataBean.SellsBean> sells = tradeMarket.getSells();
            if (null != sells && sells.size() > 0) {
                defaultPrice = sells.get(0).getPrice();
                defaultAmount = sells.get(0).getAmount();
            } else {
                defaultPrice = tradeMarket.getP_new();
                defaultAmount = 0d;
            }
            updateAndCalculateTrade(defaultPrice, defaultAmount, BaseTradeFragment.ITEM_STATE_SELL);
        }
    }

    /**
     * 接收交易行情数据
     * @param tradeMarket
     */
    @Override
    public void onReceiveTradeMarket(TradeMarket.DataBean tradeMarket)
    {
        super.onReceiveTradeMarket(tradeMarket);
        // 默认选择价格
        defaultSelectPrice(tradeMarket);
    }

    @Override
    public void calculateTradeCoinNum(double tradePriceNum, double tradeCoinNum, int tradeType)
    {
        // 未接收到用户资产数据
        if (mLeftWallet == null || mRightWallet == null) {
            // 更新价格数量
            updatePriceAndAmount(tradePriceNum, tradeCoinNum, tradeType);
            // 更新交易费
            updateTradeFeeNoLogin(tradePriceNum, tradeCoinNum, tradeType);
            return;
        }

        // The most coins the right wallet's Ftotal can buy at this price: Ftotal 1000 at price 250
        // gives 4. A price of 0 or below leaves it at 0, which then caps any positive amount to 0.
        double totalCoinNum = 0d;
        if (tradePriceNum > 0d) {
            totalCoinNum = mRightWallet.getFtotal() / tradePriceNum;
        }

        // 更新价格和数量
        tradeCoinNum = tradeCoinNum > totalCoinNum ? totalCoinNum : tradeCoinNum;
        updatePriceAndAmount(tradePriceNum, tradeCoinNum, tradeType);

        // 更新交易费用
        updateTradeFeeLogined(tradePriceNum, tradeCoinNum, totalCoinNum, tradeType);

        // 更新用户资产
        updateUserAssets(tradePriceNum, totalCoinNum);
    }

    /**
     * 更新价格和数量
     * @param tradePriceNum
     * @param tradeCoinNum
     * @param tradeType
     */
    private void updatePriceAndAmount(double tradePriceNum, double tradeCoinNum, int tradeType)
    {
        String priceNum = StringFormatUtil.getFormatNumber(tradePriceNum);
        String priceCny = "\uffe5" + "0";
        // Without market data the fiat price stays at the yen sign followed by 0; otherwise it is
        // price times the right-coin-to-CNY rate, so price 2 at rate 7 shows 14.
        if (mTradeMarket != null) {
            double rightToCny = mTradeMarket.getRightCionToCnyt() * tradePriceNum;
            if(mTradeMarket.getUsdtToCnyt() > 0) {
                double rightToUsdt = rightToCny / mTradeMarket.getUsdtToCnyt();
            }

            priceCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(rightToCny);
        }

        // 类型 0、1 时数量显示为 0
        switch (tradeType) {
            case BaseTradeFragment.ITEM_STATE_DEFAULT:
            case BaseTradeFragment.ITEM_STATE_BUY:
                tradeCoinNum = 0d;
                break;
            // Any other tradeType, including ITEM_STATE_SELL from the default selection, keeps the
            // amount that was passed in.
            default:
                break;
        }
        mBaseTradeView.onUpdatePriceAmount(priceNum, priceCny, StringFormatUtil.getAmountFormatNumber(tradeCoinNum));
    }

    /**
     * 更新交费用(没有登录)
     * @param tradePriceNum
     * @param tradeCoinNum
     * @param tradeType
     */
    private void updateTradeFeeNoLogin(double tradePriceNum, double tradeCoinNum, int tradeType)
    {
        // 计算交易费
        switch (tradeType) {
            case BaseTradeFragment.ITEM_STATE_DEFAULT:
            case BaseTradeFragment.ITEM_STATE_BUY:
                tradeCoinNum = 0d;
                break;
            default:
                break;
        }
        // The fee shown is price times amount, so price 2 and amount 3 give 6 before formatting,
        // and the DEFAULT and BUY states always show 0.
        String tradeFee = StringFormatUtil.getFormatNumber(String.valueOf(tradePriceNum * tradeCoinNum));

        // 计算法币
        String fiatCurrencyFee = "\uffe5" + "0";
        if (mTradeMarket != null) {
            // The fiat value is amount × price × rate, so 3 × 2 × 7 gives 42 after the yen sign.
            double fiatFee = tradeCoinNum * tradePriceNum * mTradeMarket.getRightCionToCnyt();
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                double usdtFee = fiatFee / mTradeMarket.getUsdtToCnyt();
            }
            fiatCurrencyFee = "\uffe5" + StringFormatUtil.getLegalPriceStr(fiatFee);
        }

        mBaseTradeView.onUpdateTradeFee(tradeFee, fiatCurrencyFee);
    }

    /**
     * 更新交易费用(已经登陆了)
     *
     * @param tradePriceNum
     * @param tradeCoinNum
     * @param totalCoinNum
     * @param tradeType
     */
    private void updateTradeFeeLogined(double tradePriceNum, double tradeCoinNum, double totalCoinNum, int tradeType)
    {
        // The amount is capped at totalCoinNum here as well, so the fee never exceeds what the
        // wallet can pay even if the caller passes an uncapped amount.
        tradeCoinNum = tradeCoinNum < totalCoinNum ? tradeCoinNum : totalCoinNum;

        // 计算交易费
        switch (tradeType) {
            case BaseTradeFragment.ITEM_STATE_DEFAULT:
            case BaseTradeFragment.ITEM_STATE_BUY:
                tradeCoinNum = 0d;
                break;
            default:
                break;
        }
        String tradeFee = StringFormatUtil.getFormatNumber(String.valueOf(tradePriceNum * tradeCoinNum));

        // 计算法币
        String fiatCurrencyFee = "\uffe5" + "0";
        if (mTradeMarket != null) {
            double fiatFee = tradeCoinNum * tradePriceNum * mTradeMarket.getRightCionToCnyt();
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                double usdtFee = fiatFee / mTradeMarket.getUsdtToCnyt();
            }
            fiatCurrencyFee = "\uffe5" + StringFormatUtil.getLegalPriceStr(fiatFee);
        }

        mBaseTradeView.onUpdateTradeFee(tradeFee, fiatCurrencyFee);
    }

    /**
     * 更新用户资产数据
     * @param tradePriceNum
     * @param totalCoinNum
     */
    private void updateUserAssets(double tradePriceNum, double totalCoinNum)
    {
        String rightTotal = StringFormatUtil.getFormatNumber(mRightWallet.getFtotal());
        String rightFreeze = StringFormatUtil.getFormatNumber(mRightWallet.getFfrozen());
        String leftTotal = StringFormatUtil.getFormatNumber(mLeftWallet.getFtotal());
        // leftFreeze is filled with totalCoinNum, the amount the right wallet can buy at this
        // price, not with a field of mLeftWallet.
        String leftFreeze = StringFormatUtil.getFormatNumber(totalCoinNum);

        String rightTotalCny = "\uffe5" + "0";
        String rightFreezeCny = "\uffe5" + "0";
        String leftTotalCny = "\uffe5" + "0";
        String leftFreezeCny = "\uffe5" + "0";
        // Right-wallet values convert with the rate directly, while left-side values are first
        // multiplied by price into right-coin terms: a left total of 4 at price 250 and rate 7
        // gives 7000. All four fiat strings stay at yen 0 without market data.
        if (mTradeMarket != null) {
            double rightTotalFiat = mRightWallet.getFtotal() * mTradeMarket.getRightCionToCnyt();
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                double rightTotalUsdt = rightTotalFiat / mTradeMarket.getUsdtToCnyt();
            }
            rightTotalCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(rightTotalFiat);

            double rightFreezeFiat = mRightWallet.getFfrozen() * mTradeMarket.getRightCionToCnyt();
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                double rightFreezeUsdt = rightFreezeFiat / mTradeMarket.getUsdtToCnyt();
            }
            rightFreezeCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(rightFreezeFiat);

            double leftTotalFiat = mLeftWallet.getFtotal() * mTradeMarket.getRightCionToCnyt() * tradePriceNum;
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                double leftTotalUsdt = leftTotalFiat / mTradeMarket.getUsdtToCnyt();
            }
            leftTotalCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(leftTotalFiat);

            double leftFreezeFiat = mTradeMarket.getRightCionToCnyt() * totalCoinNum * tradePriceNum;
            if (mTradeMarket.getUsdtToCnyt() > 0) {
                double leftFreezeUsdt = leftFreezeFiat / mTradeMarket.getUsdtToCnyt();
            }
            leftFreezeCny = "\uffe5" + StringFormatUtil.getLegalPriceStr(leftFreezeFiat);
        }
        mBaseTradeView.onUpdateUserAssets(rightTotal, rightFreeze, leftTotal, leftFreeze, rightTotalCny, rightFreezeCny,
                leftTotalCny, leftFreezeCny);
    }

    @Override
    public void requestBuyTrade(String exchangeCode, String tradeNum, String tradePrice, String password, boolean isShowPwd)
    {
        // The token and secret key are read from the current User data, so this path needs that
        // data to be present once checkInput passes.
        if (checkInput(exchangeCode, tradeNum, tradePrice, password, isShowPwd)) {
            String token = User.getInstance().getData().getToken();
            String privateKey = User.getInstance().getData().getSecretKey();
            // Loading stays shown and the button stays disabled until the callback, which
            // re-enables the button and closes loading on both success and failure.
            mBaseTradeView.showLoadingWindow();
            mBaseTradeView.enableTradeButton(false);
            mDataRepository.requestBuyTrade(token, privateKey, exchangeCode, tradeNum, tradePrice, password, new DataSourceListener.OnRequestListener<BuyTrade>(){
                @Override
                public int onFinish(boolean isSuccess, BuyTrade data, String message)
                {
                    if (isSuccess) {
                        if (null != data) {
                            // A password demand calls onNeedTradePassword(true), which makes the
                            // fragment check the input again and open the password window. The
                            // server message is shown for every non-null response, including other
                            // rejections.
                            if (HttpManager.isRequestSuccess(data)) {
                                mBaseTradeView.onBuyTradeSuccess();
                            } else if (HttpManager.isNeedPassword(data)) {
                                mBaseTradeView.onNeedTradePassword(true);
                            }
                            mBaseTradeView.onMessage(data.getMsg());
                        }
                        // The wallet refresh event is posted one second later whenever the
                        // transport succeeded, even if the server rejected the order, so the
                        // balances redraw from fresh wallet data.
                        mBaseTradeView.postDelay(new Runnable(){
                            @Override
                            public void run()
                            {
                                ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
                            }
                        }, 1000);
                    }
                    mBaseTradeView.enableTradeButton(true);
                    mBaseTradeView.closeLoading();
                    return 0;
                }
            });
        }
    }
}
