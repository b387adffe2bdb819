package com.telreria.exchange.module.home.home.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 获取交易分类
 */
public class ExchangeTypeListV1 extends BaseHttpResult {
}
