/*
 * V2 result of the trade-password check, carrying one code for how often a password is required;
 * the code defaults to 0.
 */
package com.telreria.exchange.module.home.trade.base.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class TradePasswordV2 extends BaseHttpResult {

    // （I) 交易密码PWD ( 0: 每次/ -1:无需密码/2: 2小时内)
    private int payPasswordPWD;


    public int getPayPasswordPWD() {
        return payPasswordPWD;
    }

    public void setPayPasswordPWD(int payPasswordPWD) {
        this.payPasswordPWD = payPasswordPWD;
    }
}
