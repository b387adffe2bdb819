/*
 * Version 1 activation response, adding no fields to BaseHttpResult.
 */
package com.telreria.exchange.module.user.winbox.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

public class WinBoxActiveResV1 extends BaseHttpResult {
}
