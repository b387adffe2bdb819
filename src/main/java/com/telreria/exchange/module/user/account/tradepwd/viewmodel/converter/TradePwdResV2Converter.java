/*
 * Converts a V2 trade-password response into the view-model result, relying wholly on the base
 * converter's behaviour.
 */
package com.telreria.exchange.module.user.account.tradepwd.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.tradepwd.data.v2.TradePwdResV2;
import com.telreria.exchange.module.user.account.tradepwd.viewmodel.TradePwdRes;

public class TradePwdResV2Converter extends BaseConverter<TradePwdRes, TradePwdResV2> {

}
