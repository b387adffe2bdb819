/*
 * Withdrawal response view model that adds nothing to BaseViewModel.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class ExtractCoinRes extends BaseViewModel {
}
