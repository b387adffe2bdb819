/*
 * Response type for V2 code requests; it adds nothing to BaseHttpResult.
 */
package com.telreria.exchange.module.common.code.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class BaseCodeV2 extends BaseHttpResult {

}
