package com.telreria.exchange.module.home.trade.frame.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of the pair configuration reply. Only code and msg are carried over.
 */
public class CoinTrade extends BaseViewModel {
}
