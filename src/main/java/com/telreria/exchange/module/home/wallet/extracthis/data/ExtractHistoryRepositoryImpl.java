/*
 * Hands each history request to the V2 repository and wraps the caller's listener. The V2 response
 * is converted into the ExtractHistory view model before the caller's listener sees it. The
 * constructor and the request method switch on the same constant, so both take the V2 branch.
 */
package com.telreria.exchange.module.home.wallet.extracthis.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.wallet.extracthis.data.v2.ExtractHistoryV2;
import com.telreria.exchange.module.home.wallet.extracthis.data.v2.repository.ExtractHistoryV2RepositoryImpl;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.ExtractHistory;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.converter.ExtractHistoryV2Converter;

public class ExtractHistoryRepositoryImpl implements ExtractHistoryRepository {

    /**
     * Set only in the constructor's case 2; the request method calls it on that same branch.
     */
    private ExtractHistoryRepository mDataRepository;// 多数据源

    public ExtractHistoryRepositoryImpl() {
        switch (2) {
            case 2:
                mDataRepository = new ExtractHistoryV2RepositoryImpl();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestExtractHistory(String token, String sign, String coinCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 2:
                // The inner listener is typed for ExtractHistoryV2, while the caller's listener is
                // raw and receives ExtractHistory.
                mDataRepository.requestExtractHistory(token, sign, coinCode, pageNo, pageSize, new DataSourceListener.OnRequestListener<ExtractHistoryV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, ExtractHistoryV2 data, String message) {
                        // The converter runs on every callback, including when isSuccess is false,
                        // and the success flag and message pass through unchanged.
                        ExtractHistoryV2Converter converter = new ExtractHistoryV2Converter();
                        ExtractHistory newData = converter.convert(data);
                        // Whatever int the caller's listener returns is handed back to the V2
                        // repository as this callback's result.
                        return listener.onFinish(isSuccess, newData, message);
                    }
                });
                break;
            default:
                break;
        }
    }
}
