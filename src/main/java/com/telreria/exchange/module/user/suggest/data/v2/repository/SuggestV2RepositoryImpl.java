/*
 * Submits suggestions by asking the SimpleRepository base for remote data only, through a data
 * source chosen by a type id. The credentials and form values travel as positional parameters,
 * which SuggestResV2DataSource unpacks by index.
 */
package com.telreria.exchange.module.user.suggest.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.suggest.data.SuggestRepository;
import com.telreria.exchange.module.user.suggest.data.v2.source.SuggestResV2DataSource;

public class SuggestV2RepositoryImpl extends SimpleRepository implements SuggestRepository {

    private SuggestResV2DataSource suggestResV2DataSource;

    /**
     * Type id passed to the base class; getDataSource maps it back to the suggestion data source.
     */
    private static final int DATA_SOURCE_TYPE_SUGGEST_COMMIT = 1;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_SUGGEST_COMMIT:
                // Created on the first request and reused afterwards, so all submissions through
                // this repository share one data source instance.
                if (suggestResV2DataSource == null) {
                    suggestResV2DataSource = new SuggestResV2DataSource();
                }
                return suggestResV2DataSource;
            default:
                break;
        }
        // Any type id other than DATA_SOURCE_TYPE_SUGGEST_COMMIT yields null.
        return null;
    }

    @Override
    public void requestSuggestCommit(String token, String secretKey, int type, String content, String pid, DataSourceListener.OnRequestListener listener) {
        // The argument order must match the index casts in SuggestResV2DataSource: token 0,
        // secretKey 1, type 2, content 3, pid 4. The parameter named type here is the suggestion
        // type, not the data source type id.
        getRemoteDataOnly(DATA_SOURCE_TYPE_SUGGEST_COMMIT, listener, token, secretKey, type, content, pid);
    }

}
