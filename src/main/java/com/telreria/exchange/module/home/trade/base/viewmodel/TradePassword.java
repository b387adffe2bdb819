/*
 * View-model form of the trade-password setting, with constants naming its three codes. A fresh
 * instance starts at PAY_PASSWORD_NO (-1) until setPayPasswordPWD is called.
 */
package com.telreria.exchange.module.home.trade.base.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 *  功能描述：交易 - 交易密码
 */
public class TradePassword extends BaseViewModel {

    // （I) 交易密码PWD ( 0: 每次/ -1:无需密码/2: 2小时内)
    private int payPasswordPWD = -1;


    public static final int PAY_PASSWORD_EVERY = 0;
    public static final int PAY_PASSWORD_NO = -1;
    public static final int PAY_PASSWORD_NEED_2_H = 2;

    public int getPayPasswordPWD() {
        return payPasswordPWD;
    }

    public void setPayPasswordPWD(int payPasswordPWD) {
        this.payPasswordPWD = payPasswordPWD;
    }
}
