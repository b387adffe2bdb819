/*
 * Server response for the set-trade-password call, adding nothing to the base HTTP result.
 */
package com.telreria.exchange.module.user.account.tradepwd.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class TradePwdResV2 extends BaseHttpResult {

}
