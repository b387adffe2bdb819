/*
 * Contract pairing a trade-list presenter with its view. The presenter fetches open orders and
 * history by symbol, page number and page size. The view receives the resulting rows, opens and
 * closes a loading dialog, and is told when no further pages exist; its type is bound to its
 * presenter type.
 */
package com.telreria.exchange.module.home.trade.tradelist.base;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;

import java.util.List;

public class BaseTradeListContract {

    public interface Presenter extends BasePresenter {
        void requestTradeList(String symbol, int pageNo, int pageSize);

        int getCurrentPage();

        void requestTradeHis(String symbol, int pageNo, int pageSize);

        boolean isLogin();

        void onDestroy();
    }

    public interface View<T extends Presenter> extends BaseView<T> {
        void onUpdateTradeList(List<TradeList.DataBean> data);

        void onUpdateTradeHis(List<TradeHistory.DataBean.RowsBean> list);

        void showLoadingDialog();

        void closeLoadingDialog();

        void disableLoadMore();

    }
}
