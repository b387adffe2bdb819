/*
 * Maps a V2 result onto the TradePassword view model by copying payPasswordPWD unchanged, so the
 * codes 0, -1 and 2 carry over with the same meaning.
 */
package com.telreria.exchange.module.home.trade.base.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.base.data.v2.TradePasswordV2;
import com.telreria.exchange.module.home.trade.base.viewmodel.TradePassword;

/**
 *  功能描述：交易密码状态，转换V2
 */
public class TradePasswordV2Converter extends BaseConverter<TradePassword, TradePasswordV2> {

    @Override
    protected void convert(TradePassword tradePassword, TradePasswordV2 data) {
        tradePassword.setPayPasswordPWD(data.getPayPasswordPWD());
    }
}
