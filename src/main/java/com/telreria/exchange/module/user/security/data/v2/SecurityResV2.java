/*
 * Holds the version-2 security-info response, made of the status fields inherited from
 * BaseHttpResult plus a data bean. The bean carries six string fields: email, googleurl,
 * loginpassword, realName, telephone and tradepassword. The model has no logic of its own, and
 * values are stored and returned exactly as set.
 */
package com.telreria.exchange.module.user.security.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class SecurityResV2 extends BaseHttpResult {

    /**
     * Stays null until setData is called with a bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The getters and setters do no checks, so null and empty values reach the caller unchanged,
     * and a setter called twice keeps only the last value.
     */
    public static class DataBean {
        private String email;
        private String googleurl;
        private String loginpassword;
        private String realName;
        private String telephone;
        private String tradepassword;

        public String getEmail() {
            return email;
        }

        public String getGoogleurl() {
            return googleurl;
        }

        public String getLoginpassword() {
            return loginpassword;
        }

        public String getRealName() {
            return realName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getTradepassword() {
            return tradepassword;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGoogleurl(String googleurl) {
            this.googleurl = googleurl;
        }

        public void setLoginpassword(String loginpassword) {
            this.loginpassword = loginpassword;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTradepassword(String tradepassword) {
            this.tradepassword = tradepassword;
        }
    }
}
