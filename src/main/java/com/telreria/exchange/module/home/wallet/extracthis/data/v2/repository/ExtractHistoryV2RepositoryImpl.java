/*
 * Serves history requests by fetching from the remote source only, through the SimpleRepository
 * base. That base asks getDataSource for the source by type id, and this class creates the single
 * history source the first time it is asked for.
 */
package com.telreria.exchange.module.home.wallet.extracthis.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.wallet.extracthis.data.ExtractHistoryRepository;
import com.telreria.exchange.module.home.wallet.extracthis.data.v2.source.ExtractHistoryV2DataSource;

public class ExtractHistoryV2RepositoryImpl extends SimpleRepository implements ExtractHistoryRepository {

    /**
     * The only type id getDataSource recognizes, and the one passed to getRemoteDataOnly.
     */
    private static final int DATA_SOURCE_TYPE_EXTRACT_HIS = 1;
    private ExtractHistoryV2DataSource extractHistoryV2DataSource;

    /**
     * For type 1 it reuses the cached source on later calls; for any other id it returns null.
     */
    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_EXTRACT_HIS:
                if (extractHistoryV2DataSource == null) {
                    extractHistoryV2DataSource = new ExtractHistoryV2DataSource();
                }
                return extractHistoryV2DataSource;
        }
        return null;
    }

    @Override
    public void requestExtractHistory(String token, String sign, String coinCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener) {
        // The argument order, token, sign, coinCode, pageNo, pageSize, must match the indices that
        // ExtractHistoryV2DataSource.getRemoteData reads, and pageNo and pageSize are boxed to
        // Integer here.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_HIS, listener, token, sign, coinCode, pageNo, pageSize);
    }
}
