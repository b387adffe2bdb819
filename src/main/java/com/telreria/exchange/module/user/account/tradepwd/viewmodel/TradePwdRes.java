/*
 * View-model form of the trade-password result, adding no fields.
 */
package com.telreria.exchange.module.user.account.tradepwd.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class TradePwdRes extends BaseViewModel {

}
