/*
 * Response body of the version 2 reset-email call; it adds no fields to the base HTTP result.
 */
package com.telreria.exchange.module.user.account.resetpwdemail.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class ResetPWDEmailResV2 extends BaseHttpResult {
}
