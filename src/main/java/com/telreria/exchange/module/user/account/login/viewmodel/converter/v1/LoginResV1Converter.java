/*
 * Maps a version-1 login response onto the shared LoginRes view model. The overridden convert hook
 * hands the V1 data section to a mapper that copies the error code, secret key and token into a
 * new LoginRes.DataBean. That mapper passes the nested user-info bean to a second mapper, which
 * copies each field one to one. Both mappers return null for null input, so a missing data or
 * user-info section stays null in the target instead of becoming an empty object.
 */
package com.telreria.exchange.module.user.account.login.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.account.login.data.v1.LoginResV1;
import com.telreria.exchange.module.user.account.login.viewmodel.LoginRes;

public class LoginResV1Converter extends BaseConverter<LoginRes, LoginResV1> {

   /**
    * Null data maps to null; otherwise the user info goes through the nested mapper below, so both
    * levels keep the same null rule.
    */
   private LoginRes.DataBean LoginResV1_DataBean2LoginRes_DataBean(LoginResV1.DataBean data) {
      if (data == null) return null;
      LoginRes.DataBean target = new LoginRes.DataBean();
      target.setErrorcode(data.getErrorcode());
      target.setSecretKey(data.getSecretKey());
      target.setToken(data.getToken());
      target.setUserInfo(UserInfoBeanV12UserInfoBean(data.getUserInfo()));
      return target;
   }

   /**
    * A straight field-by-field copy with no conversions; a null userInfo yields null rather than
    * an empty bean.
    */
   private LoginRes.DataBean.UserInfoBean UserInfoBeanV12UserInfoBean(LoginResV1.DataBean.UserInfoBean userInfo) {
      if (userInfo == null) return null;
      LoginRes.DataBean.UserInfoBean target = new LoginRes.DataBean.UserInfoBean();
      target.setFareacode(userInfo.getFareacode());
      target.setFbirth(userInfo.getFbirth());
      target.setFdeallock(userInfo.getFdeallock());
      target.setFemail(userInfo.getFemail());
      target.setFgoogleauthenticator(userInfo.getFgoogleauthenticator());
      // The two boolean flags are read through is-getters and copied unchanged.
      target.setFgooglebind(userInfo.isFgooglebind());
      target.setFhasrealvalidate(userInfo.isFhasrealvalidate());
      target.setFhasrealvalidatetime(userInfo.getFhasrealvalidatetime());
      target.setFid(userInfo.getFid());
      target.setFidentityno(userInfo.getFidentityno());
      target.setFidentitytype(userInfo.getFidentitytype());
      target.setFintrouid(userInfo.getFintrouid());
      target.setFinvalidateintrocount(userInfo.getFinvalidateintrocount());
      target.setFiscny(userInfo.getFiscny());
      target.setFiscny_s(userInfo.getFiscny_s());
      target.setFtelephone(userInfo.getFtelephone());
      target.setFtradepassword(userInfo.getFtradepassword());
      target.setFnickname(userInfo.getFnickname());
      target.setVersion(userInfo.getVersion());
      target.setUserCode(userInfo.getUserCode());
      target.setScore(userInfo.getScore());
      target.setRecommendtype(userInfo.getRecommendtype());
      target.setRecommendmobile(userInfo.getRecommendmobile());
      target.setPaypasswdinterval(userInfo.getPaypasswdinterval());
      target.setRecommendcode(userInfo.getRecommendcode());
      target.setLevel(userInfo.getLevel());
      target.setIp(userInfo.getIp());
      target.setFupdatetime(userInfo.getFupdatetime());
      target.setFunionid(userInfo.getFunionid());
      return target;
   }

   @Override
   protected void convert(LoginRes res, LoginResV1 v1) {
      // Only the data section is assigned here, and v1 is dereferenced without a check, so it must
      // be non-null.
      res.setData(LoginResV1_DataBean2LoginRes_DataBean(v1.getData()));
   }
}
