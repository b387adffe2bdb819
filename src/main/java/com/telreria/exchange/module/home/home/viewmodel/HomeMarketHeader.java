/*
 * Header row model that pairs a coin name with an integer code. Both values come in through the
 * only constructor, so there is no no-argument way to build one, though the setters can change
 * either value later.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class HomeMarketHeader extends BaseViewModel {

    //币名称
    private String coinName;
    //币的代码
    private int iCoinCode;

    public HomeMarketHeader(String coinName, int iCoinCode) {
        this.coinName = coinName;
        this.iCoinCode = iCoinCode;
    }

    public String getCoinName() {
        return coinName;
    }

    public int getICoinCode() {
        return iCoinCode;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setICoinCode(int iCoinCode) {
        this.iCoinCode = iCoinCode;
    }
}
