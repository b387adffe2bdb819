/*
 * Response type for the version-2 withdrawal call. It adds no fields to BaseHttpResult.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class ExtractCoinResV2 extends BaseHttpResult {
}
