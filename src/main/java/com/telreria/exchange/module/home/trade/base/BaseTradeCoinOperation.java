package com.telreria.exchange.module.home.trade.base;

/**
 * Implemented by trade screens that show the traded coin's name and units.
 */
public interface BaseTradeCoinOperation {

    /**
     * 设置币种信息
     *
     * @param title      交易的币
     * @param leftSymbol 交易的币的简称
     * @param rightUnit  交易的币的单位
     */
    void setCoinInfo(String title, String leftSymbol, String rightUnit);
}
