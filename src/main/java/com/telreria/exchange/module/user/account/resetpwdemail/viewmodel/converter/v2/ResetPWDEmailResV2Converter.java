/*
 * Converts the version 2 reset-email response into its view-model result. It relies entirely on
 * the base converter's behaviour for these two types.
 */
package com.telreria.exchange.module.user.account.resetpwdemail.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.resetpwdemail.data.v2.ResetPWDEmailResV2;
import com.telreria.exchange.module.user.account.resetpwdemail.viewmodel.ResetPWDEmailRes;

public class ResetPWDEmailResV2Converter extends BaseConverter<ResetPWDEmailRes, ResetPWDEmailResV2> {
}
