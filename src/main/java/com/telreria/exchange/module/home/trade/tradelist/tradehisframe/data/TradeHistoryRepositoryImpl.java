package com.telreria.exchange.module.home.trade.tradelist.tradehisframe.data;

import com.telreria.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepositoryImpl;

/**
 * 交易历史数据接口层实现类
 */
public class TradeHistoryRepositoryImpl extends BaseTradeListRepositoryImpl {


}
