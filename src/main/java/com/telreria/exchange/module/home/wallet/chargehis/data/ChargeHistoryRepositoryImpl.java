/*
 * Fronts the charge-history request for callers by forwarding it to the V2 repository. When that
 * repository answers, the ChargeHistoryV2 response is converted into the ChargeHistory view model
 * before it reaches the caller's listener. isNet and message pass through unchanged, and the
 * caller listener's return value becomes this callback's return value.
 */
package com.telreria.exchange.module.home.wallet.chargehis.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.wallet.chargehis.data.v2.ChargeHistoryV2;
import com.telreria.exchange.module.home.wallet.chargehis.data.v2.repository.ChargeHistoryV2RepositoryImpl;
import com.telreria.exchange.module.home.wallet.chargehis.viewmodel.ChargeHistory;
import com.telreria.exchange.module.home.wallet.chargehis.viewmodel.converter.ChargeHistoryV2Converter;

/**
 * chargeHistory数据仓库
 *
 */
public class ChargeHistoryRepositoryImpl implements ChargeHistoryRepository {

    /**
     * Delegate chosen in the constructor; it must be set before requestChargeHistory runs.
     */
    private ChargeHistoryRepository mDataRepository;

    public ChargeHistoryRepositoryImpl() {
        // The selector is the constant 2, so the V2 implementation is always installed.
        switch (2) {
            case 2:
                mDataRepository = new ChargeHistoryV2RepositoryImpl();
                break;
            default:
                break;

        }
    }

    @Override
    public void requestChargeHistory(String token, String signKey, String coinCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 2:
                mDataRepository.requestChargeHistory(token, signKey, coinCode, pageNo, pageSize, new DataSourceListener.OnRequestListener<ChargeHistoryV2>() {
                    @Override
                    public int onFinish(boolean isNet, ChargeHistoryV2 data, String message) {
                        // A fresh converter is made per response, and its output is what the
                        // caller's listener receives.
                        ChargeHistoryV2Converter chargeHistoryV2Converter = new ChargeHistoryV2Converter();
                        ChargeHistory history = chargeHistoryV2Converter.convert(data);
                        return listener.onFinish(isNet, history, message);
                    }
                });
                break;

            default:
                break;
        }
    }
}
