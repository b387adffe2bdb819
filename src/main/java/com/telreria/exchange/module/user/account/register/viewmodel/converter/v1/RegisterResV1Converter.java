/*
 * Maps a raw v1 registration response into the RegisterRes view model that RegisterRepositoryImpl
 * passes on; the override copies nothing, as neither shown type declares fields.
 */
package com.telreria.exchange.module.user.account.register.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.register.data.v1.RegisterResV1;
import com.telreria.exchange.module.user.account.register.viewmodel.RegisterRes;

/**
 * 注册
 */
public class RegisterResV1Converter extends BaseConverter<RegisterRes, RegisterResV1> {

    @Override
    protected void convert(RegisterRes registerRes, RegisterResV1 registerResV1) {

    }
}
