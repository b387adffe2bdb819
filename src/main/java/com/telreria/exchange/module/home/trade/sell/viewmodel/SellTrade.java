/*
 * View-model type for a sell-order result, produced by SellTradeV2Converter.
 */
package com.telreria.exchange.module.home.trade.sell.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class SellTrade extends BaseViewModel {
}
