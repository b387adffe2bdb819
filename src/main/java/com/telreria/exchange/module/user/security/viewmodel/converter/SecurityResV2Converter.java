/*
 * Maps the v2 security response onto SecurityRes. The overridden convert replaces dest's data with
 * a field-by-field copy of the source's nested DataBean.
 */
package com.telreria.exchange.module.user.security.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.security.data.v2.SecurityResV2;
import com.telreria.exchange.module.user.security.viewmodel.SecurityRes;

/**
 * 安全设置
 */

public class SecurityResV2Converter extends BaseConverter<SecurityRes,SecurityResV2> {

    private SecurityRes.DataBean convert(SecurityResV2.DataBean bean)
    {
        // A missing nested bean leaves dest with null data rather than an empty bean.
        if (bean == null)
        {
            return null;
        }

        SecurityRes.DataBean obj = new SecurityRes.DataBean();

        obj.setEmail(bean.getEmail());
        obj.setGoogleurl(bean.getGoogleurl());
        obj.setLoginpassword(bean.getLoginpassword());
        obj.setTradepassword(bean.getTradepassword());
        obj.setRealName(bean.getRealName());
        obj.setTelephone(bean.getTelephone());

        return obj;
    }
    @Override
    protected void convert(SecurityRes dest, SecurityResV2 source) {
        // Overwrites any data dest already held.
        dest.setData(convert(source.getData()));
    }
}
