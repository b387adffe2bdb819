/*
 * Response type for the version-1 withdrawal call. It adds nothing to BaseHttpResult.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

public class ExtractCoinResV1 extends BaseHttpResult {
}
