/*
 * Forwards suggestion submissions to a version-specific repository. It converts that repository's
 * SuggestResV2 result into a SuggestRes before handing it to the caller's listener, so callers
 * never see the V2 type.
 */
package com.telreria.exchange.module.user.suggest.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.suggest.data.v2.SuggestResV2;
import com.telreria.exchange.module.user.suggest.data.v2.repository.SuggestV2RepositoryImpl;
import com.telreria.exchange.module.user.suggest.viewmodel.SuggestRes;
import com.telreria.exchange.module.user.suggest.viewmodel.converter.SuggestResV2Converter;

public class SuggestRepositoryImpl implements SuggestRepository {

    /**
     * Holds the V2 repository that does the real work; every call is delegated to it.
     */
    private SuggestRepository mDataRepository;

    public SuggestRepositoryImpl() {
        // The selector is the literal 2, so construction always installs SuggestV2RepositoryImpl.
        // The default branch would leave mDataRepository null.
        switch (2) {
            case 2:
                mDataRepository = new SuggestV2RepositoryImpl();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestSuggestCommit(String token, String secretKey, int type, String content, String pid, DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 2:
                // The caller's untyped listener is wrapped, so the V2 response is converted first
                // and the caller's int return value is passed back unchanged.
                mDataRepository.requestSuggestCommit(token, secretKey, type, content, pid, new DataSourceListener.OnRequestListener<SuggestResV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, SuggestResV2 data, String message) {
                        // Conversion runs on every callback, failed ones included. isSuccess and
                        // message pass through untouched.
                        SuggestRes res = new SuggestResV2Converter().convert(data);
                        return listener.onFinish(isSuccess, res, message);
                    }
                });
                break;
            default:
                break;
        }
    }

}
