/*
 * Binds the BaseCode view model to the BaseCodeV2 data type through BaseConverter, adding no
 * behaviour of its own.
 */
package com.telreria.exchange.module.common.code.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.common.code.data.v2.BaseCodeV2;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;

public class BaseCodeV2Converter extends BaseConverter<BaseCode, BaseCodeV2> {
}
