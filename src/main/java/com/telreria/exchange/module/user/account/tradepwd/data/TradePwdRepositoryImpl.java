/*
 * Forwards trade-password requests to a version-specific repository and converts each V2 response
 * into the view-model result type before passing it to the caller's listener.
 */
package com.telreria.exchange.module.user.account.tradepwd.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.account.tradepwd.data.v2.TradePwdResV2;
import com.telreria.exchange.module.user.account.tradepwd.data.v2.repository.TradePwdV2RepositoryImpl;
import com.telreria.exchange.module.user.account.tradepwd.viewmodel.TradePwdRes;
import com.telreria.exchange.module.user.account.tradepwd.viewmodel.converter.TradePwdResV2Converter;

public class TradePwdRepositoryImpl implements TradePwdRepository {

    private TradePwdRepository mDataRepository;

    public TradePwdRepositoryImpl() {
        // The constant 2 always matches case 2, so the V2 repository is always the delegate and
        // the default branch never runs.
        switch (2) {
            case 2:
                mDataRepository = new TradePwdV2RepositoryImpl();
                break;

            default:
                break;
        }
    }

    @Override
    public void requestSetTradePwd(String token, String signKey, String tradePassword, String code, String totpCode,
            int type, DataSourceListener.OnRequestListener listener) {
        // Same fixed selector as the constructor, so this relies on mDataRepository having been
        // set there to the V2 implementation.
        switch (2) {
            case 2:
                mDataRepository.requestSetTradePwd(token, signKey, tradePassword, code, totpCode, type,
                        new DataSourceListener.OnRequestListener<TradePwdResV2>() {
                            @Override
                            public int onFinish(boolean success, TradePwdResV2 result, String errMsg) {
                                // The converter runs for failures too, so it receives whatever
                                // result the V2 layer reports, possibly null, and the caller's
                                // listener gets the converted object together with the original
                                // success flag and error message.
                                TradePwdRes res = new TradePwdResV2Converter().convert(result);
                                return listener.onFinish(success, res, errMsg);
                            }
                        });
                break;

            default:
                break;
        }
    }

}
