/*
 * A spinner item that pairs a coin code with the text the spinner shows.
 */
package com.telreria.exchange.module.home.wallet.extracthis.viewmodel;

import com.telreria.exchange.widget.spinner.SpinnerData;

public class CoinSpinnerData implements SpinnerData {

    /**
     * Carries the coin code separately from the display text in mContent.
     */
    private String mCoinCode;
    private String mContent;

    public String getCoinCode() {
        return mCoinCode;
    }

    public void setCoinCode(String coinCode) {
        mCoinCode = coinCode;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public void setContent(String content) {
        mContent = content;
    }

}
