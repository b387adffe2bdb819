package com.telreria.exchange.module.home.wallet.addwallet.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 添加钱包
 */

public class AddWalletRes extends BaseViewModel {

}
