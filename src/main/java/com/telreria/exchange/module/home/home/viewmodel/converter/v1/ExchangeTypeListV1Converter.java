/*
 * Declares the V1-to-ExchangeTypeList converter; its convert hook has an empty body, so the target
 * is left exactly as it was passed in.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.home.data.v1.ExchangeTypeListV1;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeList;

public class ExchangeTypeListV1Converter extends BaseConverter<ExchangeTypeList, ExchangeTypeListV1> {
    @Override
    protected void convert(ExchangeTypeList target, ExchangeTypeListV1 source) {
    }

}
