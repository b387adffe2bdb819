/*
 * Buy-order repository that forwards each request to the V2 data source and converts its
 * BuyTradeV2 response into a BuyTrade before calling the caller's listener, so presenters only
 * ever see BuyTrade. The constructor chooses the data source through a switch on the constant 2,
 * and requestBuyTrade uses the same switch, so both always take the V2 branch.
 */
package com.telreria.exchange.module.home.trade.buy.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.base.data.TradeRepositoryImpl;
import com.telreria.exchange.module.home.trade.buy.data.v2.BuyTradeV2;
import com.telreria.exchange.module.home.trade.buy.data.v2.repository.BuyTradeV2RepositoryImpl;
import com.telreria.exchange.module.home.trade.buy.viewmodel.BuyTrade;
import com.telreria.exchange.module.home.trade.buy.viewmodel.converter.BuyTradeV2Converter;

public class BuyTradeRepositoryImpl extends TradeRepositoryImpl implements BuyTradeRepository
{
    /**
     * Holds the V2 repository chosen in the constructor; every buy request is delegated to it.
     */
    private BuyTradeRepository mDataRepository;

    public BuyTradeRepositoryImpl()
    {
        // 数据层级固定为 2，使用 V2 数据源
        switch (2) {
            case 2:
                mDataRepository = new BuyTradeV2RepositoryImpl();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestBuyTrade(String token, String privateKey, String exchangeCode, String tradeNum, String tradePrice, String password, final DataSourceListener.OnRequestListener listener)
    {
        switch (2) {
            case 2:
                mDataRepository.requestBuyTrade(token, privateKey, exchangeCode, tradeNum, tradePrice, password, new DataSourceListener.OnRequestListener<BuyTradeV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, BuyTradeV2 data, String message) {
                        // Conversion runs on every callback, failures included, so the converter
                        // receives whatever the V2 source returned, which may be null; the
                        // listener's return value is passed back unchanged.
                        BuyTrade buyTrade = new BuyTradeV2Converter().convert(data);
                        return listener.onFinish(isSuccess, buyTrade, message);
                    }
                });
                break;
            default:
                break;
        }
    }
}
