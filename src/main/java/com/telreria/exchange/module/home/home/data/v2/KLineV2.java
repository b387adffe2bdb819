/*
 * A response type with no fields beyond those inherited from BaseHttpResult.
 */
package com.telreria.exchange.module.home.home.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class KLineV2 extends BaseHttpResult {
}
