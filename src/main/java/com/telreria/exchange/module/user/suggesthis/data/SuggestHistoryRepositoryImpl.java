/*
 * Sends suggestion history requests to the V2 repository and converts each V2 result into the
 * SuggestHistory view model before passing it to the caller's listener. The constructor picks the
 * delegate and requestSuggestHistory reuses it, so the constructor's switch and the request's
 * switch must select the same case.
 */
package com.telreria.exchange.module.user.suggesthis.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.suggesthis.data.v2.SuggestHistoryV2;
import com.telreria.exchange.module.user.suggesthis.data.v2.repository.SuggestHistoryV2RepositoryImpl;
import com.telreria.exchange.module.user.suggesthis.viewmodel.SuggestHistory;
import com.telreria.exchange.module.user.suggesthis.viewmodel.converter.SuggestHistoryV2Converter;

public class SuggestHistoryRepositoryImpl implements SuggestHistoryRepository {

    /**
     * Stays null unless the constructor's switch reaches case 2.
     */
    private SuggestHistoryRepository mDataRepository;

    public SuggestHistoryRepositoryImpl() {
        // the data API version is fixed at 2
        switch (2){
            case 2:
                mDataRepository = new SuggestHistoryV2RepositoryImpl();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestSuggestHistory(String token, String secretKey, final int type, int pageNO, final DataSourceListener.OnRequestListener listener) {
        switch (2){
            case 2:
                // Wraps the caller's listener: the delegate reports a raw SuggestHistoryV2, and
                // this adapter converts it, then forwards success and errorMsg unchanged.
                mDataRepository.requestSuggestHistory(token, secretKey, type, pageNO, new DataSourceListener.OnRequestListener<SuggestHistoryV2>() {
                    @Override
                    public int onFinish(boolean success, SuggestHistoryV2 result, String errorMsg) {
                        SuggestHistory suggestHistory = new SuggestHistoryV2Converter().convert(result);
                        // The listener's int return value goes straight back to whoever invoked
                        // onFinish.
                        return listener.onFinish(success, suggestHistory, errorMsg);
                    }
                });
                break;
            default:
                break;
        }
    }

}
