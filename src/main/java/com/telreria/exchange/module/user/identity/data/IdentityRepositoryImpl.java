/*
 * Front repository that hands identity confirmation to the version-2 repository and converts its
 * IdentityResV2 result into the view-model IdentityRes before passing it to the caller's listener.
 * The version is hard-wired to 2 in both the constructor and the request, so the delegate is
 * always the V2 implementation.
 */
package com.telreria.exchange.module.user.identity.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.identity.data.v2.IdentityResV2;
import com.telreria.exchange.module.user.identity.data.v2.repository.IdentityV2RepositoryImpl;
import com.telreria.exchange.module.user.identity.viewmodel.IdentityRes;
import com.telreria.exchange.module.user.identity.viewmodel.converter.IdentityResV2Converter;

public class IdentityRepositoryImpl implements IdentityRepository {
    /**
     * Delegate chosen once in the constructor; it would stay null if the version switch reached
     * its default branch.
     */
    private IdentityRepository mDataRepository;

    public IdentityRepositoryImpl() {
        // the remote API version is fixed to 2
        switch (2) {
            case 2:
                mDataRepository = new IdentityV2RepositoryImpl();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestConfirmIdentity(String token, String secret, String IdenNo, String name, String countryCode,
            int type, String birth, DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 2:
                mDataRepository.requestConfirmIdentity(token, secret, IdenNo, name, countryCode, type, birth,
                        new DataSourceListener.OnRequestListener<IdentityResV2>() {

                            @Override
                            public int onFinish(boolean success, IdentityResV2 data, String msg) {
                                // Wraps the caller's listener: the raw V2 response is converted on
                                // each callback, and the callback's int return value is passed
                                // back unchanged.
                                IdentityRes identityRes = new IdentityResV2Converter().convert(data);
                                return listener.onFinish(success, identityRes, msg);
                            }
                        });
                break;
            default:
                break;
        }
    }
}
