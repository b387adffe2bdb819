/*
 * Response type for V1 code requests; it adds nothing to BaseHttpResult.
 */
package com.telreria.exchange.module.common.code.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

public class BaseCodeV1 extends BaseHttpResult {

}
