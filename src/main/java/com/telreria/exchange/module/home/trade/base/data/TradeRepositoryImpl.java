/*
 * Front repository that picks a versioned implementation and adapts its need-password reply for
 * the caller. The constructor and requestNeedPassword switch on the same constant 2, so
 * mDataRepository is a TradeV2RepositoryImpl and the V2 branch runs. The two switches must be
 * changed together, because each branch's callback is typed to that version's result class. On the
 * V2 path the raw TradePasswordV2 goes through TradePasswordV2Converter. The caller's listener
 * then receives a TradePassword with the original success flag and error message.
 */
package com.telreria.exchange.module.home.trade.base.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.base.data.v1.TradePasswordV1;
import com.telreria.exchange.module.home.trade.base.data.v1.repository.TradeV1RepositoryImpl;
import com.telreria.exchange.module.home.trade.base.data.v2.TradePasswordV2;
import com.telreria.exchange.module.home.trade.base.data.v2.repository.TradeV2RepositoryImpl;
import com.telreria.exchange.module.home.trade.base.viewmodel.TradePassword;
import com.telreria.exchange.module.home.trade.base.viewmodel.converter.v2.TradePasswordV2Converter;

/**
 *  功能描述：交易 - 数据中心实现
 */
public class TradeRepositoryImpl implements TradeRepository {

    /**
     * Version-specific delegate, set once in the constructor; it stays null if the switch reaches
     * default.
     */
    private TradeRepository mDataRepository;

    public TradeRepositoryImpl() {

        // 接口版本：1 为 V1，2 为 V2（当前使用 V2）
        switch (2) {
            case 1:
                mDataRepository = new TradeV1RepositoryImpl();
                break;

            case 2:
                mDataRepository = new TradeV2RepositoryImpl();
                break;

            default:
                break;
        }
    }

    /**
     * 获取是否需要交易密码
     * @param listener 回调
     */
    @Override
    public void requestNeedPassword(final DataSourceListener.OnRequestListener listener) {

        // 接口版本：1 为 V1，2 为 V2（当前使用 V2）
        switch (2) {
            case 1:
                mDataRepository.requestNeedPassword(new DataSourceListener.OnRequestListener<TradePasswordV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, TradePasswordV1 tradePasswordV1, String errorMsg) {
                        return 0;
                    }
                });
                break;

            case 2:
                mDataRepository.requestNeedPassword(new DataSourceListener.OnRequestListener<TradePasswordV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, TradePasswordV2 tradePasswordV2, String errorMsg) {
                        // Converting before forwarding means callers handle the TradePassword view
                        // model rather than the V2 result type.
                        TradePassword tradePassword = new TradePasswordV2Converter().convert(tradePasswordV2);
                        return listener.onFinish(isSuccess, tradePassword, errorMsg);
                    }
                });
                break;

            default:
                break;
        }
    }

}
