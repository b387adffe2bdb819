/*
 * Declares the contract for submitting an identity confirmation request, whose outcome is
 * delivered asynchronously through the supplied listener.
 */
package com.telreria.exchange.module.user.identity.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface IdentityRepository {
    void requestConfirmIdentity(String token, String secret, String IdenNo, String name, String countryCode,
            int type, String birth, DataSourceListener.OnRequestListener listener);
}
