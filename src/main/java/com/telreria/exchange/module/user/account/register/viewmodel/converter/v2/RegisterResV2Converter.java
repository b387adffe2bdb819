/*
 * Maps a raw v2 registration response into the RegisterRes view model that RegisterRepositoryImpl
 * passes on; the override copies nothing, as neither shown type declares fields.
 */
package com.telreria.exchange.module.user.account.register.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.register.data.v2.RegisterResV2;
import com.telreria.exchange.module.user.account.register.viewmodel.RegisterRes;

/**
 * 注册
 */
public class RegisterResV2Converter extends BaseConverter<RegisterRes, RegisterResV2> {

    @Override
    protected void convert(RegisterRes registerRes, RegisterResV2 registerResV2) {

    }
}
