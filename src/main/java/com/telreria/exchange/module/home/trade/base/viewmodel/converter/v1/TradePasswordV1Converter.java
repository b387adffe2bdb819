package com.telreria.exchange.module.home.trade.base.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.base.data.v1.TradePasswordV1;
import com.telreria.exchange.module.home.trade.base.viewmodel.TradePassword;

/**
 * 功能描述：交易密码状态，转换V1
 */
public class TradePasswordV1Converter extends BaseConverter<TradePassword, TradePasswordV1> {
}
