/*
 * Defines the two-way contract between the trade page and its presenter. The presenter drives
 * market requests, the selected pair and the polling loop across the page lifecycle. It calls back
 * into the view to show market data, select a pair, close loading and reset the stall and depth
 * choice.
 */
package com.telreria.exchange.module.home.trade.frame;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.common.menu.MenuData;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;

import java.util.List;

/**
 * 买入卖出页面的契约
 *
 */

public interface TradeFrameContract {

    interface View extends BaseView<Presenter>{

        void onExchangePairChange(String exchangeCode);

        void showLoading();

        void closeLoadingWindow();

        void postDelay(Runnable runnable, long millis);

        void onUseDefaultStallDepth();

        void setTradeMarket(TradeMarket.DataBean data);
    }

    interface Presenter extends BasePresenter{

        void onResume();

        void onPause();

        void onDestroy();

        /**
         * stall and depth are forwarded unchanged to the market request; the page starts with
         * stall 5 and depth "0".
         */
        void requestMarket(String exchangeCode, int stall, String depth);

        void requestMarketSingle(String exchangeCode);

        void requestMarketSingleDepth(String exchangeCode, String depth);

        void requestMarketSingleStall(String exchangeCode, Integer stall);

        void setExchangeCode(String exchangeCode);

        String getExchangeCode();

        void setSelected(int position);

        int getSelected();

        void resetMarketCycler();

        void useDefaultStallDepth();

        void gotoOTCActivity(Context context);

        void updateMenus(List<MenuData> menus);

        TradeMarket.DataBean getTradeMarket();
    }
}
