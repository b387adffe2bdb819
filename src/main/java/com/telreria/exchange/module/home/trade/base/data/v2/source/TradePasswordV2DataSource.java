/*
 * Builds the V2 trade-password result from the User singleton instead of a network call. It hands
 * the result straight to listener.onFinish, synchronously, with success true and a null error
 * message. Callers therefore get their answer before getRemoteData returns.
 */
package com.telreria.exchange.module.home.trade.base.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.module.home.trade.base.data.v2.TradePasswordV2;
import com.telreria.exchange.module.user.data.User;

/**
 * 功能描述：交易密码状态 - 获取数据
 */
public class TradePasswordV2DataSource extends SimpleDataSource<TradePasswordV2> {

    @Override
    public void getRemoteData(BaseDataSource<TradePasswordV2> iDataSource, DataSourceListener.OnRequestListener<TradePasswordV2> listener, DataSourceListener.OnRequestDataSourceListener<TradePasswordV2> requestListener, Object... params) {
        // 交易密码状态取自本地用户信息，未登录时按每次都需要密码处理
        TradePasswordV2 tradePasswordV2 = new TradePasswordV2();
        // Every result carries this fixed code string, whatever the login state.
        tradePasswordV2.setCode("00000");

        if (User.getInstance().isLogin()) {
            // If the user record or its userInfo is missing, payPasswordPWD keeps the field
            // default of 0.
            if (User.getInstance().getData() != null && User.getInstance().getData().getUserInfo() != null) {
                tradePasswordV2.setPayPasswordPWD(User.getInstance().getData().getUserInfo().getPaypasswdinterval());
            }
        } else {
            tradePasswordV2.setPayPasswordPWD(0);
        }

        listener.onFinish(true, tradePasswordV2, null);
    }
}
