/*
 * Empty view model, the target type of the code converters.
 */
package com.telreria.exchange.module.common.code.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class BaseCode extends BaseViewModel {
}
