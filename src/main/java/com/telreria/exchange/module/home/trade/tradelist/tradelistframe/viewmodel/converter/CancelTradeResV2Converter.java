package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2.CancelTradeResV2;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.CancelTradeRes;

/**
 * 取消交易结果转换器
 */
public class CancelTradeResV2Converter extends BaseConverter<CancelTradeRes, CancelTradeResV2> {

}
