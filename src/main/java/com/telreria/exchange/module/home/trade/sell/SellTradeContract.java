/*
 * Extends the base trade contract with a sell-order request on the presenter and a success
 * callback on the view.
 */
package com.telreria.exchange.module.home.trade.sell;

import com.telreria.exchange.module.home.trade.base.BaseTradeContract;

public interface SellTradeContract {

  interface View<T extends Presenter> extends BaseTradeContract.View<T> {

    void onSellTradeSuccess();
  }

  interface Presenter extends BaseTradeContract.Presenter {

    void requestSellTrade(String exchangeCode, String num, String price, String passWord,
        boolean needPassWord);
  }
}
