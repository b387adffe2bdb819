package com.telreria.exchange.module.home.trade.frame.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * Response type of the version 2 user wallet request. No field past code and msg is read.
 */
public class UserWalletV2 extends BaseHttpResult {
}
