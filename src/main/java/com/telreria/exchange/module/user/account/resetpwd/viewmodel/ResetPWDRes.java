/*
 * View-model result of a reset-password request; it adds nothing to BaseViewModel.
 */
package com.telreria.exchange.module.user.account.resetpwd.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class ResetPWDRes extends BaseViewModel {
}
