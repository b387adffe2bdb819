/*
 * View-layer result of a password change; it adds nothing to BaseViewModel.
 */
package com.telreria.exchange.module.user.account.newpwd.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class NewPwdRes extends BaseViewModel{
}
