package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 取消交易VM
 */
public class CancelTradeRes extends BaseViewModel {
}
