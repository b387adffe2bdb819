/*
 * Raw v2 registration response, adding no fields to its base HTTP result.
 */
package com.telreria.exchange.module.user.account.register.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class RegisterResV2 extends BaseHttpResult {

}
