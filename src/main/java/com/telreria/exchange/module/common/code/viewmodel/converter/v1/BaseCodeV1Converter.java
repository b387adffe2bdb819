package com.telreria.exchange.module.common.code.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.common.code.data.v1.BaseCodeV1;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;

/**
 * Description:获取验证码Converter
 */

public class BaseCodeV1Converter extends BaseConverter<BaseCode, BaseCodeV1> {
}
