/*
 * Converter from WinBoxActiveResV2 to WinBoxActiveRes that adds no mapping of its own; any copying
 * comes from BaseConverter.
 */
package com.telreria.exchange.module.user.winbox.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.winbox.data.v2.WinBoxActiveResV2;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxActiveRes;

public class WinBoxActiveResV2Converter extends BaseConverter<WinBoxActiveRes, WinBoxActiveResV2> {

}
