/*
 * Converts a v2 reset-password response into the view model; the class declares no members of its
 * own, so all behaviour comes from BaseConverter with these type arguments.
 */
package com.telreria.exchange.module.user.account.resetpwd.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.resetpwd.data.v2.ResetPWDResV2;
import com.telreria.exchange.module.user.account.resetpwd.viewmodel.ResetPWDRes;

public class ResetPWDResV2Converter extends BaseConverter<ResetPWDRes,ResetPWDResV2> {
}
