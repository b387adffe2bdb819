/*
 * Serves charge-history requests from a single data source. requestChargeHistory asks the
 * inherited getRemoteDataOnly for data source type 1, which getDataSource creates on first use and
 * then reuses.
 */
package com.telreria.exchange.module.home.wallet.chargehis.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.wallet.chargehis.data.ChargeHistoryRepository;
import com.telreria.exchange.module.home.wallet.chargehis.data.v2.source.ChargeHistoryV2DataSource;

public class ChargeHistoryV2RepositoryImpl extends SimpleRepository implements ChargeHistoryRepository {
    private static final int DATA_SOURCE_TYPE_EXTRACT_HIS = 1;
    private ChargeHistoryV2DataSource chargeHistoryV2DataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_EXTRACT_HIS:
                // Created lazily once and cached for this repository's lifetime; any other type
                // yields null.
                if (chargeHistoryV2DataSource == null) {
                    chargeHistoryV2DataSource = new ChargeHistoryV2DataSource();
                }
                return chargeHistoryV2DataSource;

            default:
                return null;
        }
    }

    @Override
    public void requestChargeHistory(String token, String signKey, String coinCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener) {
        // The payload order token, signKey, coinCode, pageNo, pageSize must match the indexes that
        // ChargeHistoryV2DataSource reads.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_HIS, listener, token, signKey, coinCode, pageNo, pageSize);
    }
}
