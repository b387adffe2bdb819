/*
 * Converts the V2 HTTP response into the SuggestRes view model, relying entirely on BaseConverter
 * for how fields are mapped.
 */
package com.telreria.exchange.module.user.suggest.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.suggest.data.v2.SuggestResV2;
import com.telreria.exchange.module.user.suggest.viewmodel.SuggestRes;

public class SuggestResV2Converter extends BaseConverter<SuggestRes, SuggestResV2> {
}
