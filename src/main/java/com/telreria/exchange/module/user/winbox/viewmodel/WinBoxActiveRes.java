/*
 * View model with no fields beyond BaseViewModel; WinBoxActiveResV2Converter targets it.
 */
package com.telreria.exchange.module.user.winbox.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class WinBoxActiveRes extends BaseViewModel {

}
