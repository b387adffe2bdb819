/*
 * Delegates trade-list and trade-history requests to the V2 repository and converts each V2 reply
 * to its view model before calling the caller's listener. Both methods follow the same pattern:
 * pass every argument through, wrap the listener, convert the payload, and forward success and
 * message unchanged. The presenter receives TradeList and TradeHistory objects, never the V2
 * types.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.TradeHistoryV2;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.TradeListV2;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.repository.BaseTradeListV2RepositoryImpl;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.converter.TradeHistoryV2Converter;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.converter.TradeListV2Converter;

public class BaseTradeListRepositoryImpl implements BaseTradeListRepository {

    /**
     * Created once in the constructor and shared by both request methods.
     */
    private BaseTradeListRepository mDataRepository;

    public BaseTradeListRepositoryImpl() {
        // The switch on the constant 2 always selects BaseTradeListV2RepositoryImpl.
        switch (2) {
            case 2:
                mDataRepository = new BaseTradeListV2RepositoryImpl();
                break;
        }
    }


    @Override
    public void requestTradeHis(String token, String secretKey, String symbol, int pageNo, int pageSize, final DataSourceListener.OnRequestListener onRequestListener) {
        switch (2) {
            case 2:
                mDataRepository.requestTradeHis(token, secretKey, symbol, pageNo, pageSize, new DataSourceListener.OnRequestListener<TradeHistoryV2>() {
                    @Override
                    public int onFinish(boolean success, TradeHistoryV2 tradeHistoryV2, String message) {
                        // A new converter is made for each reply, and conversion runs even when
                        // success is false; the listener's return value goes back to the caller.
                        TradeHistoryV2Converter converter = new TradeHistoryV2Converter();
                        TradeHistory tradeHistory = converter.convert(tradeHistoryV2);
                        return onRequestListener.onFinish(success, tradeHistory, message);
                    }
                });
                break;
        }
    }

    @Override
    public void requestTradeList(String token, String secretKey, String symbol, int pageNo, int pageSize, final DataSourceListener.OnRequestListener onRequestListener) {
        switch (2) {
            case 2:
                mDataRepository.requestTradeList(token, secretKey, symbol, pageNo, pageSize, new DataSourceListener.OnRequestListener<TradeListV2>() {
                    @Override
                    public int onFinish(boolean success, TradeListV2 tradeListV2, String message) {
                        // Same conversion step as for history, here using TradeListV2Converter to
                        // produce the TradeList the presenter reads.
                        TradeListV2Converter converter = new TradeListV2Converter();
                        TradeList tradeList = converter.convert(tradeListV2);
                        return onRequestListener.onFinish(success, tradeList, message);
                    }
                });
                break;
        }
    }
}
