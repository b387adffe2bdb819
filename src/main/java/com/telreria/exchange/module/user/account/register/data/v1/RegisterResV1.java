/*
 * Raw v1 registration response, adding no fields to its base HTTP result.
 */
package com.telreria.exchange.module.user.account.register.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

public class RegisterResV1 extends BaseHttpResult {
}
