/*
 * Passes sell-order requests to the V2 repository and converts its SellTradeV2 reply into a
 * SellTrade before handing it on. The success flag and message reach the caller's listener
 * unchanged; only the payload type changes, from the V2 data type to the view model.
 */
package com.telreria.exchange.module.home.trade.sell.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.base.data.TradeRepositoryImpl;
import com.telreria.exchange.module.home.trade.sell.data.v2.SellTradeV2;
import com.telreria.exchange.module.home.trade.sell.data.v2.repository.SellTradeV2RepositoryImpl;
import com.telreria.exchange.module.home.trade.sell.viewmodel.SellTrade;
import com.telreria.exchange.module.home.trade.sell.viewmodel.converter.SellTradeV2Converter;

public class SellTradeRepositoryImpl extends TradeRepositoryImpl implements SellTradeRepository {

    /**
     * Set once in the constructor and used by every request; here it is always a
     * SellTradeV2RepositoryImpl.
     */
    private SellTradeRepository mDataRepository;

    public SellTradeRepositoryImpl() {
        // The switch on the constant 2 always takes case 2, so the V2 implementation is chosen.
        switch (2) {
            case 2:
                mDataRepository = new SellTradeV2RepositoryImpl();
                break;
        }
    }

    @Override
    public void requestSellTrade(String token, String secretKey, String exchangeCode, String tradeAmount, String tradePrice, String tradePwd, final DataSourceListener.OnRequestListener onRequestListener) {
        switch (2) {
            case 2:
                mDataRepository.requestSellTrade(token, secretKey, exchangeCode, tradeAmount, tradePrice, tradePwd, new DataSourceListener.OnRequestListener<SellTradeV2>() {
                    @Override
                    public int onFinish(boolean success, SellTradeV2 sellTradeV2, String message) {
                        // Conversion runs on every callback, whether success is true or false, and
                        // the listener's return value goes back to the caller.
                        SellTradeV2Converter converter = new SellTradeV2Converter();
                        SellTrade sellTrade = converter.convert(sellTradeV2);
                        return onRequestListener.onFinish(success, sellTrade, message);
                    }
                });
                break;
        }
    }
}
