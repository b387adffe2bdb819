/*
 * Serves common-configuration requests from a remote source only, handing SimpleRepository a
 * data-source type key and the request arguments. getDataSource resolves that key to one lazily
 * created CommonConfigV2DataSource, which is then reused for every later request through this
 * repository instance.
 */
package com.telreria.exchange.module.common.config.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.common.config.data.CommonConfigRepository;
import com.telreria.exchange.module.common.config.data.v2.source.CommonConfigV2DataSource;

public class CommonConfigV2RepositoryImpl extends SimpleRepository implements CommonConfigRepository {
    /**
     * The key that links requestCommonConfig to its case in getDataSource. Both places must use
     * the same value.
     */
    private static final int DATA_SOURCE_TYPE_COMMON_CONFIG=1;
    private CommonConfigV2DataSource commonConfigV2DataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_COMMON_CONFIG:
                if (commonConfigV2DataSource == null) {
                    commonConfigV2DataSource = new CommonConfigV2DataSource();
                }
                return commonConfigV2DataSource;
        }
        // Any other type yields null.
        return null;
    }

    @Override
    public void requestCommonConfig(String timeStamp, String signStr, DataSourceListener.OnRequestListener listener) {
        // The array order matters: CommonConfigV2DataSource casts index 0 as the timestamp and
        // index 1 as the sign string.
        getRemoteDataOnly(DATA_SOURCE_TYPE_COMMON_CONFIG,listener,new Object[]{timeStamp,signStr});
    }
}
