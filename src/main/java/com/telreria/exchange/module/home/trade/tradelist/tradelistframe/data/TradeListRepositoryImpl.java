/*
 * Sends cancel-trade requests to the V2 trade list repository and turns its V2 response into the
 * CancelTradeRes view model before the caller sees it. The constructor picks the backing
 * repository. requestCancelTrade wraps the caller's listener in an adapter that converts the
 * result.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepositoryImpl;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2.CancelTradeResV2;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2.repository.TradeListV2RepositoryImpl;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.CancelTradeRes;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.converter.CancelTradeResV2Converter;

public class TradeListRepositoryImpl extends BaseTradeListRepositoryImpl implements TradeListRepository {

    private TradeListRepository mDataRepository;

    public TradeListRepositoryImpl() {

        // the data version is fixed to V2
        switch (2) {

            case 2:
                mDataRepository = new TradeListV2RepositoryImpl();
                break;

            default:
                break;
        }
    }

    @Override
    public void requestCancelTrade(String token, String secretKey, final String exchangeCode, String tid, final DataSourceListener.OnRequestListener listener) {

        switch (2) {

            case 2:
                // The V2 layer delivers CancelTradeResV2 to this adapter, while the caller's
                // untyped listener receives CancelTradeRes.
                mDataRepository.requestCancelTrade(token, secretKey, exchangeCode, tid, new DataSourceListener.OnRequestListener<CancelTradeResV2>() {

                    @Override
                    public int onFinish(boolean isUseLocalData, CancelTradeResV2 res, String err) {
                        CancelTradeRes viewModel = new CancelTradeResV2Converter().convert(res);
                        // The local-data flag and error text pass through unchanged, and the
                        // caller's return value becomes the adapter's own result.
                        return listener.onFinish(isUseLocalData, viewModel, err);
                    }
                });
                break;

            default:
                break;
        }
    }
}
