/*
 * Response type of the v2 reset-password request; it adds nothing to BaseHttpResult.
 */
package com.telreria.exchange.module.user.account.resetpwd.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class ResetPWDResV2 extends BaseHttpResult {
}
