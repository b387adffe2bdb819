package com.telreria.exchange.module.home.trade.frame.viewmodel;

import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;
import com.telreria.exchange.widget.spinner.SpinnerData;

/**
 * Row of the trade page's pair selector: one market row of the home list, shown by its pair name
 * ("BASE/QUOTE").
 */
public class CoinSpinnerData implements SpinnerData {

    private HomeMarket.DataBean mCoin;

    private String mContent;

    /**
     * The shown text is the pair name of the coin; a null coin gives null text.
     */
    public CoinSpinnerData(HomeMarket.DataBean coin) {
        mCoin = coin;
        mContent = coin != null ? coin.getExchangeName() : null;
    }

    public HomeMarket.DataBean getCoin() {
        return mCoin;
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
