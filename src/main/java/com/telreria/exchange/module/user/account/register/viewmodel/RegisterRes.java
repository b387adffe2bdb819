package com.telreria.exchange.module.user.account.register.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 注册
 */
public class RegisterRes extends BaseViewModel {

}
