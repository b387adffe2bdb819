/*
 * Pairs the text shown by a SpinnerData widget with the coin code tied to it.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import com.telreria.exchange.widget.spinner.SpinnerData;

public class SelectorCoin implements SpinnerData {

    private String content;

    private String coinCode;

    /**
     * Both fields stay null until set through the setters.
     */
    public SelectorCoin() {
    }

    public SelectorCoin(String content, String coinCode) {
        this.content = content;
        this.coinCode = coinCode;
    }

    public String getCoinCode() {
        return coinCode;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setCoinCode(String coinCode) {
        this.coinCode = coinCode;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }
}
