/*
 * View-model form of the reset-email result; it adds no fields to the base view model.
 */
package com.telreria.exchange.module.user.account.resetpwdemail.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class ResetPWDEmailRes extends BaseViewModel {
}
