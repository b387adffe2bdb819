/*
 * Version-2 identity repository that maps the confirm-identity request onto a lazily created
 * IdentityResV2DataSource and fetches it remotely through SimpleRepository. The request method
 * passes its arguments positionally, and the data source reads them back by index, so the order
 * token, secret, IdenNo, name, countryCode, type, birth must match on both sides.
 */
package com.telreria.exchange.module.user.identity.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.identity.data.IdentityRepository;
import com.telreria.exchange.module.user.identity.data.v2.source.IdentityResV2DataSource;

public class IdentityV2RepositoryImpl extends SimpleRepository implements IdentityRepository {
    private static final int DATA_SOURCE_TYPE_CONFIRM_IDENTITY = 1;

    private IdentityResV2DataSource identityResV2DataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_CONFIRM_IDENTITY:
                // Created on first use and reused afterwards; any other source type yields null.
                if (identityResV2DataSource == null) {
                    identityResV2DataSource = new IdentityResV2DataSource();
                }
                return identityResV2DataSource;
        }
        return null;
    }

    @Override
    public void requestConfirmIdentity(String token, String secret, String IdenNo, String name, String countryCode,
            int type, String birth, DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_CONFIRM_IDENTITY, listener, token, secret, IdenNo, name, countryCode,
                type, birth);
    }
}
