package com.telreria.exchange.module.home.trade.buy.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 2.0 买入交易
 *
 */

public class BuyTrade extends BaseViewModel {
}
