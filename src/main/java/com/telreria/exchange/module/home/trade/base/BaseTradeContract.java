/*
 * Defines the presenter and view contract for a trading screen. The presenter requests market,
 * depth and password data, runs trade calculations and login checks, and pushes results back
 * through the view's onUpdate callbacks. The View is generic over its Presenter type, so each
 * trade screen can pair with its own presenter subtype. The presenter also receives the host's
 * onResume, onPause and onDestroy calls and reads user input back through getTradePrice and
 * getTradeAmount.
 */
package com.telreria.exchange.module.home.trade.base;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.trade.base.viewmodel.DeepSpinnerData;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;

import java.util.List;

/**
 * 交易 契约
 */
public interface BaseTradeContract {

    interface Presenter extends BasePresenter {

        boolean checkExchangeType(String exchangeType);

        void requestNeedPassword();

        void requestMarketWithStall(int count);

        void requestMarketWithDeep(String depth);

        void updateDepth(boolean isFresh);

        void updateAndCalculateTrade(double price, double ratio, int fixed);

        boolean checkInput(String price, String count);

        void gotoLoginActivity(Context context);

        double getLeftWalletTotal();

        double getRightWalletTotal();

        /**
         * @return 返回标记价
         */
        double getCnytRate();

        void onResume();

        void onPause();

        void onDestroy();

        void calculateTradeCoinNum(double price, double ratio, int decimal);

        void onReceiveTradeMarket(TradeMarket.DataBean dataBean);

        void resetFirstState();
    }

    interface View<T extends Presenter> extends BaseView<T> {

        void onUpdateCurrentPrice(double currentPrice, String percentage, boolean isUp);

        void onUpdateDepth(List<DeepSpinnerData> datas, boolean isBuy);

        void onUseDefaultStallDepth();

        int getLastItemState();

        void onUpdateAmount(String amount);

        void enableTradeButton(boolean isBuy);

        void onShowPasswordWindow();

        void showLoadingWindow();

        void onNeedTradePassword(boolean bNeed);

        void setTradeMarket(TradeMarket.DataBean dataBean);

        /**
         * The figures arrive as strings: the three left-coin figures come before the three
         * right-coin ones, followed by the left and right values.
         */
        void onUpdateUserAssets(String leftBalance, String leftFreeze,
                                String leftTotal, String rightBalance,
                                String rightFreeze, String rightTotal,
                                String leftValue, String rightValue);

        void onUpdateTradeFee(String fee, String feeUnit);

        String getTradePrice();

        String getTradeAmount();

        void onUpdateTradeMarket(List<TradeMarket.DataBean.SellsBean> sells,
                                 List<TradeMarket.DataBean.BuysBean> buys);

        void onUpdateTradeMarketMoney(double buyMoney, double sellMoney);

        void onUpdateLoginState(boolean bIsLogin);

        void onLoginEvent(boolean bIsLogin);

        void onUpdatePriceAmount(String price, String amount, String total);

        /**
         * Gives the presenter a way to schedule a Runnable after a delay in milliseconds through
         * the view.
         */
        void postDelay(Runnable runnable, int delayMillis);
    }
}
