/*
 * Plain holder that pairs an exchange code and its left and right coin codes with a line value of
 * type d. HomeMarket.DataBean carries one of these per market row in its chart field.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import com.github.talmetra.chart.d;

public class HMChart {

    private String exchangeCode;
    private String leftCoin;
    private String rightCoin;
    private d line;

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getLeftCoin() {
        return leftCoin;
    }

    public d getLine() {
        return line;
    }

    public String getRightCoin() {
        return rightCoin;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setLeftCoin(String leftCoin) {
        this.leftCoin = leftCoin;
    }

    public void setLine(d line) {
        this.line = line;
    }

    public void setRightCoin(String rightCoin) {
        this.rightCoin = rightCoin;
    }
}
