/*
 * Routes win box requests to a backend chosen by a hard-coded version number, currently 2, and
 * converts version 2 responses into the view-model types the presenter consumes. Each call wraps
 * the caller's listener in one typed for the version 2 response. That wrapper runs the matching
 * converter, forwards the flag, the converted result and the message unchanged, and returns
 * whatever the caller's listener returns.
 */
package com.telreria.exchange.module.user.winbox.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.winbox.data.v2.WinBoxActiveResV2;
import com.telreria.exchange.module.user.winbox.data.v2.WinBoxRecordsV2;
import com.telreria.exchange.module.user.winbox.data.v2.repository.WinBoxV2RepositoryImpl;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxActiveRes;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;
import com.telreria.exchange.module.user.winbox.viewmodel.converter.WinBoxActiveResV2Converter;
import com.telreria.exchange.module.user.winbox.viewmodel.converter.WinBoxRecordsV2Converter;

/**
 * Description: 分发WinBoxActiveRes和WinBoxRecords，根据版本控制
 */

public class WinBoxRepositoryImpl implements WinBoxRepository {
    /**
     * Delegate for the selected version, set only by the version 2 branch of the constructor.
     */
    private WinBoxRepository mDataRepository;

    public WinBoxRepositoryImpl() {
        int version = 2;
        switch (version) {
            case 1:
                break;
            case 2:
                mDataRepository = new WinBoxV2RepositoryImpl();
                break;
        }
    }

    @Override
    public void requestActiveWinBox(String token, String secretKey, String fcode,
                                    final DataSourceListener.OnRequestListener listener) {
        // This version must match the constructor's, because this branch uses the delegate that
        // only version 2 creates. Any other value sends no request and never calls the listener.
        int version = 2;
        switch (version) {
            case 1:
                break;
            case 2:
                mDataRepository.requestActiveWinBox(token, secretKey, fcode,
                        new DataSourceListener.OnRequestListener<WinBoxActiveResV2>() {
                            @Override
                            public int onFinish(boolean isLoadFromNet, WinBoxActiveResV2 winBoxActiveResV2, String msg) {
                                // Conversion runs on every reply, failed or not, so the
                                // presenter's own success and null checks decide whether the
                                // result is used.
                                WinBoxActiveRes res = new WinBoxActiveResV2Converter().convert(winBoxActiveResV2);
                                return listener.onFinish(isLoadFromNet, res, msg);
                            }
                        });
                break;
        }
    }

    @Override
    public void requestWinBoxRecords(String token, String secretKey,
                                     final DataSourceListener.OnRequestListener listener) {
        int version = 2;
        switch (version) {
            case 1:
                break;
            case 2:
                mDataRepository.requestWinBoxRecords(token, secretKey,
                        new DataSourceListener.OnRequestListener<WinBoxRecordsV2>() {
                            @Override
                            public int onFinish(boolean isLoadFromNet, WinBoxRecordsV2 winBoxRecordsV2, String msg) {
                                // As with activation, the records reply is converted before the
                                // caller's listener sees it, so the presenter only ever handles
                                // WinBoxRecords.
                                WinBoxRecords res = new WinBoxRecordsV2Converter().convert(winBoxRecordsV2);
                                return listener.onFinish(isLoadFromNet, res, msg);
                            }
                        });
                break;
        }
    }
}
