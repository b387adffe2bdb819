/*
 * Empty view and presenter contract that links the OTC web screen to its presenter through the
 * base MVP types.
 */
package com.telreria.exchange.module.home.trade.otc;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface OTCWebContract {
  interface View extends BaseView<Presenter> {
  }

  interface Presenter extends BasePresenter {
  }
}
