/*
 * Serves the trade-screen data requests by delegating to one version-specific repository chosen in
 * the constructor. Each request picks its branch with the same constant switch and wraps the
 * caller's call in a callback typed for that version's response. For market data, that callback
 * converts the versioned response into the shared TradeMarket view model before passing it on.
 * With the constant at 2, the V2 repository and the V2 response types are the ones in play.
 */
package com.telreria.exchange.module.home.trade.frame.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.frame.data.v1.CoinTradeV1;
import com.telreria.exchange.module.home.trade.frame.data.v1.TradeMarketV1;
import com.telreria.exchange.module.home.trade.frame.data.v1.UserWalletV1;
import com.telreria.exchange.module.home.trade.frame.data.v1.repository.TradeFrameV1RepositoryImpl;
import com.telreria.exchange.module.home.trade.frame.data.v2.CoinTradeV2;
import com.telreria.exchange.module.home.trade.frame.data.v2.TradeMarketV2;
import com.telreria.exchange.module.home.trade.frame.data.v2.UserWalletV2;
import com.telreria.exchange.module.home.trade.frame.data.v2.repository.TradeFrameV2RepositoryImpl;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.module.home.trade.frame.viewmodel.converter.v1.TradeMarketV1Converter;
import com.telreria.exchange.module.home.trade.frame.viewmodel.converter.v2.TradeMarketV2Converter;

public class TradeFrameRepositoryImpl implements TradeFrameRepository {
    /**
     * Set once in the constructor and used by every request. Its concrete type must match the
     * branch each method takes, because each branch builds a callback for that version's response
     * type.
     */
    private TradeFrameRepository mDataRepository;
    
    public TradeFrameRepositoryImpl() {
        
        // API version in use: 2
        switch (2) {
            case 1:
                mDataRepository = new TradeFrameV1RepositoryImpl();
                break;
            case 2:
                mDataRepository = new TradeFrameV2RepositoryImpl();
                break;
        }
    }
    
    @Override
    public void requestCoinTrade(String exchangePairCode, DataSourceListener.OnRequestListener listener) {
        // The constant here must select the same case as the constructor, or the delegate would
        // get a callback typed for the other version's response.
        switch (2) {
            case 1:
                mDataRepository.requestCoinTrade(exchangePairCode, new DataSourceListener.OnRequestListener<CoinTradeV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, CoinTradeV1 data, String result) {
                        return 0;
                    }
                });
                break;
            case 2:
                mDataRepository.requestCoinTrade(exchangePairCode, new DataSourceListener.OnRequestListener<CoinTradeV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, CoinTradeV2 data, String result) {
                        return 0;
                    }
                });
        }
    }
    
    @Override
    public void requestMarket(String exchangePairCode, int stallDepth, String rateWay, DataSourceListener.OnRequestListener listener) {
        // As in the constructor, the constant decides which delegate flow runs; keeping the
        // constructor and all three methods on the same value keeps callback and delegate in step.
        switch (2) {
            case 1:
                mDataRepository.requestMarket(exchangePairCode, stallDepth, rateWay, new DataSourceListener.OnRequestListener<TradeMarketV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, TradeMarketV1 data, String result) {
                        
                        // Same flow as the V2 branch below, using the V1 converter.
                        TradeMarketV1Converter tradeMarketConverter = new TradeMarketV1Converter();
                        TradeMarket converted = tradeMarketConverter.convert(data);
                        
                        return listener.onFinish(isSuccess, converted, result);
                    }
                });
                break;
            case 2:
                // The caller's listener is declared raw, so the converted TradeMarket reaches it
                // untyped; it must expect a TradeMarket, not a TradeMarketV2.
                mDataRepository.requestMarket(exchangePairCode, stallDepth, rateWay, new DataSourceListener.OnRequestListener<TradeMarketV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, TradeMarketV2 data, String result) {
                        // A new converter is built for each response, so nothing carries over
                        // between calls, and the caller receives the converted TradeMarket in
                        // place of the V2 object.
                        TradeMarketV2Converter tradeMarketConverter = new TradeMarketV2Converter();
                        TradeMarket converted = tradeMarketConverter.convert(data);
                        
                        // isSuccess and result reach the caller unchanged, and the int the
                        // caller's listener returns becomes this callback's return value.
                        return listener.onFinish(isSuccess, converted, result);
                    }
                });
                break;
        }
    }
    
    @Override
    public void requestUserWallet(String exchangePairCode, DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 1:
                mDataRepository.requestUserWallet(exchangePairCode, new DataSourceListener.OnRequestListener<UserWalletV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, UserWalletV1 data, String result) {
                        return 0;
                    }
                });
                break;
            case 2:
                mDataRepository.requestUserWallet(exchangePairCode, new DataSourceListener.OnRequestListener<UserWalletV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, UserWalletV2 data, String result) {
                        return 0;
                    }
                });
            
        }
    }
    
}
