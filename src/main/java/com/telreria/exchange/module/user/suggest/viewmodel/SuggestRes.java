/*
 * View-model result of a suggestion submission; it adds nothing to BaseViewModel.
 */
package com.telreria.exchange.module.user.suggest.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class SuggestRes extends BaseViewModel {
}
