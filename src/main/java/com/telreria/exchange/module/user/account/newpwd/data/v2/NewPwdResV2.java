/*
 * Raw HTTP result type of the V2 password-change call; it adds no fields.
 */
package com.telreria.exchange.module.user.account.newpwd.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class NewPwdResV2 extends BaseHttpResult{
}
