/*
 * View-model form of the identity confirmation result, adding nothing to BaseViewModel.
 */
package com.telreria.exchange.module.user.identity.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class IdentityRes extends BaseViewModel {
}
