/*
 * Links a K-line view to its presenter. The presenter requests candle data for a timestamp and a
 * type, and remembers the last timestamp. The view opens and closes a loading window and receives
 * the candle list.
 */
package com.telreria.exchange.module.market.horizontal;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.market.kline.data.KLine;

import java.util.List;

public class KLineHorNewContract {

    interface View extends BaseView<Presenter> {
        void showLoadingWindow();

        void closeLoadingWindow();

        void onUpdateKData(List<KLine.KLineItem> data);
    }

    interface Presenter extends BasePresenter {
        void onResume();

        void onPause();

        void requestKData(String day, String type);

        long getLastTimestamp();
    }
}
