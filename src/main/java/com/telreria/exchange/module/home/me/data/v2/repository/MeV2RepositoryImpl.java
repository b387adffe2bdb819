/*
 * Routes user-score requests to a remote-only fetch on SimpleRepository. The fetch is keyed by a
 * data-source type whose one handled value resolves to a lazily created UserScoreV2DataSource.
 */
package com.telreria.exchange.module.home.me.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.me.data.MeRepository;
import com.telreria.exchange.module.home.me.data.v2.source.UserScoreV2DataSource;

public class MeV2RepositoryImpl extends SimpleRepository implements MeRepository {

    private final static int DATA_SOURCE_TYPE_USER_SCORE = 1;

    private UserScoreV2DataSource userScoreV2DataSource;

    @Override
    public BaseDataSource getDataSource(int type) {

        switch (type) {
            // The instance is created on first lookup and reused afterwards; any other type yields
            // null.
            case DATA_SOURCE_TYPE_USER_SCORE:
                if (userScoreV2DataSource == null) {
                    userScoreV2DataSource = new UserScoreV2DataSource();
                }
                return userScoreV2DataSource;

            default:
                break;
        }
        return null;
    }

    @Override
    public void requestUserScore(String token, String timestamp, DataSourceListener.OnRequestListener onRequestListener) {
        // Token goes first and timestamp second because UserScoreV2DataSource reads them as
        // args[0] and args[1].
        getRemoteDataOnly(DATA_SOURCE_TYPE_USER_SCORE, onRequestListener, token, timestamp);
    }
}
