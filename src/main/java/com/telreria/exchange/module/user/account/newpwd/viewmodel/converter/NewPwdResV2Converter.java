/*
 * Maps the V2 HTTP result to the view-model result, relying entirely on BaseConverter's generic
 * conversion.
 */
package com.telreria.exchange.module.user.account.newpwd.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.newpwd.data.v2.NewPwdResV2;
import com.telreria.exchange.module.user.account.newpwd.viewmodel.NewPwdRes;

public class NewPwdResV2Converter extends BaseConverter<NewPwdRes, NewPwdResV2> {}
