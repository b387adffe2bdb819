/*
 * Routes the two win box requests to their data sources by an int type code. Each request method
 * hands its type code, listener and an argument array to getRemoteDataOnly from SimpleRepository,
 * while getDataSource maps those same codes to source objects. Each source is built on first use
 * and reused for later calls on this repository. The order of the argument array must match the
 * order in which each source reads its params by index.
 */
package com.telreria.exchange.module.user.winbox.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.winbox.data.WinBoxRepository;
import com.telreria.exchange.module.user.winbox.data.v2.source.WinBoxActiveV2DataSource;
import com.telreria.exchange.module.user.winbox.data.v2.source.WinBoxRecordsV2DataSource;

public class WinBoxV2RepositoryImpl extends SimpleRepository implements WinBoxRepository {

    /**
     * Type codes shared by getDataSource and the request methods; both sides must use the same
     * values.
     */
    private static final int DATA_SOURCE_TYPE_WIN_BOX_RECORDS = 1;
    private static final int DATA_SOURCE_TYPE_ACTIVE_WIN_BOX = 2;

    private WinBoxRecordsV2DataSource mWinBoxRecordsDataSource;

    private WinBoxActiveV2DataSource mWinBoxActiveDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        BaseDataSource dataSource = null;
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_WIN_BOX_RECORDS:
                // Created lazily on the first request for this type and kept for later calls.
                if (mWinBoxRecordsDataSource == null) {
                    mWinBoxRecordsDataSource = new WinBoxRecordsV2DataSource();
                }
                dataSource = mWinBoxRecordsDataSource;
                break;

            case DATA_SOURCE_TYPE_ACTIVE_WIN_BOX:
                if (mWinBoxActiveDataSource == null) {
                    mWinBoxActiveDataSource = new WinBoxActiveV2DataSource();
                }
                dataSource = mWinBoxActiveDataSource;
                break;

            // Any other type code returns null.
            default:
                break;
        }
        return dataSource;
    }

    @Override
    public void requestActiveWinBox(String token, String tokenKey, String code, DataSourceListener.OnRequestListener listener) {
        // The order token, tokenKey, code matches the indices WinBoxActiveV2DataSource reads.
        getRemoteDataOnly(DATA_SOURCE_TYPE_ACTIVE_WIN_BOX, listener, new Object[]{token, tokenKey, code});
    }

    @Override
    public void requestWinBoxRecords(String token, String tokenKey, DataSourceListener.OnRequestListener listener) {
        // Only two arguments; WinBoxRecordsV2DataSource reads indices 0 and 1 only.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WIN_BOX_RECORDS, listener, new Object[]{token, tokenKey});
    }
}
