package com.telreria.exchange.module.home.wallet.chargehis.data;

import com.telreria.exchange.base.data.DataSourceListener;

/**
 * chargeHistory数据仓库接口
 *
 */
public interface ChargeHistoryRepository {

    /**
     * 请求充值记录
     *
     * @param token     token
     * @param signKey   signKey
     * @param coinCode  coinCode
     * @param pageNo    pageNo
     * @param pageSize  pageSize
     * @param listener  listener
     */
    void requestChargeHistory(String token, String signKey, String coinCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener);
}
