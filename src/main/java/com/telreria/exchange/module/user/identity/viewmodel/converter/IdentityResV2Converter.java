/*
 * Converts the version-2 response into IdentityRes; the conversion itself is wholly inherited from
 * BaseConverter with these type arguments.
 */
package com.telreria.exchange.module.user.identity.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.identity.data.v2.IdentityResV2;
import com.telreria.exchange.module.user.identity.viewmodel.IdentityRes;

public class IdentityResV2Converter extends BaseConverter<IdentityRes, IdentityResV2> {
}
