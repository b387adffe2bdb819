/*
 * View-model for the security settings response: a single DataBean that the converter fills from
 * SecurityResV2. Every field is a String, including the flags the sample shows as "true", so
 * callers compare text rather than booleans.
 */
package com.telreria.exchange.module.user.security.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 安全设置返回的数据
 */
public class SecurityRes extends BaseViewModel {


    /**
     * data : {"email":"...","googleurl":"kjhkhkfhkfh","loginpassword":"true","tradepassword":"true","realName":"true","telephone":"true"}
     */

    private DataBean data;

    /**
     * Returns null when the converter received no nested data from the v2 response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with one getter and one setter per field. The converter copies each field
     * one-to-one, so a new field here needs a matching copy line there.
     */
    public static class DataBean {
        /**
         * googleurl : kjhkhkfhkfh
         * loginpassword : true
         * tradepassword : true
         * realName : true
         * telephone : true
         */

        private String email;
        private String googleurl;
        /**
         * Stored as text, so this flag and the three after it are read as strings such as "true".
         */
        private String loginpassword;
        private String tradepassword;
        private String realName;
        private String telephone;

        public String getEmail() {
            return email;
        }

        public String getGoogleurl() {
            return googleurl;
        }

        public String getLoginpassword() {
            return loginpassword;
        }

        public String getTradepassword() {
            return tradepassword;
        }

        public String getRealName() {
            return realName;
        }

        public String getTelephone() {
            return telephone;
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

        public void setTradepassword(String tradepassword) {
            this.tradepassword = tradepassword;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
