/*
 * Connects the generic SimpleRepository to the suggestion history interface by naming one remote
 * data source and forwarding requests to it. The request passes its arguments as varargs, and
 * SuggestHistoryV2DataSource reads them back by position. Their order, token, secretKey, type,
 * pageNO, therefore has to match in both classes.
 */
package com.telreria.exchange.module.user.suggesthis.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.suggesthis.data.SuggestHistoryRepository;
import com.telreria.exchange.module.user.suggesthis.data.v2.source.SuggestHistoryV2DataSource;

public class SuggestHistoryV2RepositoryImpl extends SimpleRepository implements SuggestHistoryRepository {

    /**
     * The only key getDataSource recognises; any other type yields null.
     */
    private static final int DATA_SOURCE_TYPE_SUGGEST_HIS = 1;

    private SuggestHistoryV2DataSource suggestHistoryV2DataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;
        switch (type) {
            case DATA_SOURCE_TYPE_SUGGEST_HIS:
                // Created on first lookup and then reused, so repeated requests share one data
                // source.
                if (suggestHistoryV2DataSource == null) {
                    suggestHistoryV2DataSource = new SuggestHistoryV2DataSource();
                }
                dataSource = suggestHistoryV2DataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestSuggestHistory(String token, String secretKey, int type, int pageNO, DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_SUGGEST_HIS, listener, token, secretKey, type, pageNO);
    }

}
