/*
 * Declares the two sides of the K-line screen: the presenter requests candle data and market data
 * and controls the repeating market request, and the view shows or hides a loading window and
 * receives candle lists or one market entry, possibly null.
 */
package com.telreria.exchange.module.market.kline;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.home.data.v2.HomeMarketV2;
import com.telreria.exchange.module.market.kline.data.KLine;

import java.util.List;

public class KLineContract {

    interface Presenter extends BasePresenter {

        void requestKData(String step, String exName);

        void requestMarket(String exName);

        void resetCounter();

        long getLastTimestamp();

        void onResume();

        void onPause();
    }

    interface View extends BaseView<Presenter> {

        void showLoadingWindow();

        void closeLoadingWindow();

        void onUpdateKData(List<KLine.KLineItem> kLineItems);

        void onUpdateMarket(HomeMarketV2.DataBean data);
    }

}
