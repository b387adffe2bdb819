/*
 * Maps a version-2 login response onto the same LoginRes view model used for version 1, through
 * three overloads of convert. The overridden hook maps the data section, which maps its user-info
 * bean in turn. A null section at either level maps to null. Unlike the V1 mapping, some fields
 * are turned into text, and the error code is not carried over.
 */
package com.telreria.exchange.module.user.account.login.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.login.data.v2.LoginResV2;
import com.telreria.exchange.module.user.account.login.viewmodel.LoginRes;

public class LoginResV2Converter extends BaseConverter<LoginRes, LoginResV2> {

    private LoginRes.DataBean.UserInfoBean convert(LoginResV2.DataBean.UserInfoBean userInfo) {
        if (userInfo == null) return null;
        LoginRes.DataBean.UserInfoBean target = new LoginRes.DataBean.UserInfoBean();
        target.setFareacode(userInfo.getFareacode());
        // Appending an empty string gives the text form of the V2 value, so 0 becomes "0" and a
        // null object becomes the text "null".
        target.setFbirth(userInfo.getFbirth() + "");
        target.setFdeallock(userInfo.getFdeallock());
        target.setFemail(userInfo.getFemail());
        target.setFgooglebind(userInfo.isFgooglebind());
        target.setFhasrealvalidate(userInfo.isFhasrealvalidate());
        target.setFhasrealvalidatetime(userInfo.getFhasrealvalidatetime() + "");
        target.setFid(userInfo.getFid());
        target.setFidentityno(userInfo.getFidentityno());
        target.setFidentitytype(userInfo.getFidentitytype());
        target.setFinvalidateintrocount(userInfo.getFinvalidateintrocount());
        target.setFiscny(userInfo.getFiscny());
        target.setFtelephone(userInfo.getFtelephone());
        target.setFnickname(userInfo.getFnickname());
        target.setVersion(userInfo.getVersion());
        target.setScore(userInfo.getScore());
        target.setRecommendtype(userInfo.getRecommendtype());
        target.setPaypasswdinterval(userInfo.getPaypasswdinterval());
        target.setLevel(userInfo.getLevel());
        target.setIp(userInfo.getIp());
        target.setFrealname(userInfo.getFrealname());
        target.setFupdatetime(userInfo.getFupdatetime() + "");
        // payPWDState is filled from the same paypasswdinterval value already copied into
        // paypasswdinterval.
        target.setPayPWDState(userInfo.getPaypasswdinterval());
        target.setHasTreadPassword(userInfo.getHasTreadPassword());
        return target;
    }

    /**
     * No error code is copied here, so the target's errorcode keeps its default.
     */
    private LoginRes.DataBean convert(LoginResV2.DataBean data) {
        if (data == null) return null;
        LoginRes.DataBean target = new LoginRes.DataBean();
        target.setSecretKey(data.getSecretKey());
        target.setToken(data.getToken());
        target.setUserInfo(convert(data.getUserInfo()));
        return target;
    }

    @Override
    protected void convert(LoginRes res, LoginResV2 v2) {
        // v2 must be non-null, because its data is read without a check.
        res.setData(convert(v2.getData()));
    }
}
