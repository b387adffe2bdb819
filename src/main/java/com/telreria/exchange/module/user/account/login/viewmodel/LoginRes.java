/*
 * Holds the login result in view-model form as plain get/set fields: a DataBean with an error
 * code, a secret key, a token and a UserInfoBean of user profile fields. Compared with LoginResV2,
 * it adds fields such as errorcode, fgoogleurl, ftradepassword, userCode and payPWDState. It also
 * stores as Strings the fields that LoginResV2 types as long. No method converts or checks
 * anything; each getter returns the stored value, and each field stays null, 0 or false until set.
 */
package com.telreria.exchange.module.user.account.login.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 登陆-返回数据实体
 */
public class LoginRes extends BaseViewModel {
    /**
     * Null until setData runs, so getData() must be checked before reading anything inside it.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Unlike LoginResV2.DataBean, it also carries errorcode, held as a String rather than a
     * number.
     */
    public static class DataBean {

        /**
         * errorcode sits inside DataBean, so reading it needs a non-null data first.
         */
        private String errorcode;
        private String secretKey;
        private String token;
        /**
         * The field is spelled userinfo while its accessors are getUserInfo and setUserInfo.
         * Anything that maps by field name rather than by accessor sees the lowercase name.
         */
        private UserInfoBean userinfo;

        public String getErrorcode() {
            return errorcode;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userinfo;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserInfo(UserInfoBean userinfo) {
            this.userinfo = userinfo;
        }





        /**
         * Holds every field of LoginResV2.DataBean.UserInfoBean plus extra ones. The five long
         * fields there, such as fbirth and fregistertime, are typed as String here.
         */
        public static class UserInfoBean {

            /**
             * 用户信息（用户基本资料）
             */

            private String fareacode;
            /**
             * A String here and a long in LoginResV2, so copying between the two needs parsing or
             * formatting. The value can be null here but not there.
             */
            private String fbirth;
            private int fdeallock;
            private String femail;
            /**
             * fgoogleauthenticator and fgoogleurl have no counterpart in LoginResV2. They sit
             * beside the boolean fgooglebind, but nothing links their values to it.
             */
            private String fgoogleauthenticator;
            private boolean fgooglebind;
            private String fgoogleurl;
            private boolean fhasrealvalidate;
            private String fhasrealvalidatetime;
            private int fid;
            private String fidentityno;
            private int fidentitytype;
            private String fintrouid;
            private int finvalidateintrocount;
            private int fiscny;
            /**
             * Held beside the int fiscny as a separate String. fiscoin_s beside fiscoin works the
             * same way, and nothing keeps either pair in step.
             */
            private String fiscny_s;
            private int fiscoin;
            private String fiscoin_s;
            private int fisico1;
            private int fisico2;
            private boolean fismailbind;
            private boolean fistelephonebind;
            private String flastlogintime;
            private int fleverlock;
            private String floginname;
            /**
             * Held and returned exactly as given, like every other String field here.
             */
            private String floginpassword;
            private String fnickname;
            private String fqqopenid;
            private String frealname;
            private String fregistertime;
            private int fstatus;
            /**
             * fstatus_s sits beside the int fstatus; setting one leaves the other unchanged.
             */
            private String fstatus_s;
            private String ftelephone;
            private String ftradepassword;
            private String funionid;
            private String fupdatetime;
            private String ip;
            private int level;
            private int paypasswdinterval;
            /**
             * recommendcode and recommendmobile are Strings, while recommendtype stays an int, as
             * in LoginResV2.
             */
            private String recommendcode;
            private String recommendmobile;
            private int recommendtype;
            private int score;
            private String userCode;
            private int version;

            /**
             * Both flags are ints starting at 0, and nothing restricts them to 0 or 1.
             */
            private int payPWDState = 0;
            private int hasTreadPassword = 0; //判断是否有交易密码



            public int getHasTreadPassword() {
                return hasTreadPassword;
            }

            public void setHasTreadPassword(int hasTreadPassword) {
                this.hasTreadPassword = hasTreadPassword;
            }

            /**
             * Named like a boolean getter but returns the int payPWDState. Callers must compare it
             * to a number; it cannot be used directly as a condition.
             */
            public int isPayPWDState() {
                return payPWDState;
            }

            public void setPayPWDState(int payPWDState) {
                this.payPWDState = payPWDState;
            }

            /**
             * The remaining accessors pass values straight through with no defaulting, so unset
             * Strings come back as null.
             */
            public String getFareacode() {
                return fareacode;
            }

            public String getFbirth() {
                return fbirth;
            }

            public int getFdeallock() {
                return fdeallock;
            }

            public String getFemail() {
                return femail;
            }

            public String getFgoogleauthenticator() {
                return fgoogleauthenticator;
            }

            public String getFgoogleurl() {
                return fgoogleurl;
            }

            public String getFhasrealvalidatetime() {
                return fhasrealvalidatetime;
            }

            public int getFid() {
                return fid;
            }

            public String getFidentityno() {
                return fidentityno;
            }

            public int getFidentitytype() {
                return fidentitytype;
            }

            public String getFintrouid() {
                return fintrouid;
            }

            public int getFinvalidateintrocount() {
                return finvalidateintrocount;
            }

            public int getFiscny() {
                return fiscny;
            }

            public String getFiscny_s() {
                return fiscny_s;
            }

            public int getFiscoin() {
                return fiscoin;
            }

            public String getFiscoin_s() {
                return fiscoin_s;
            }

            public int getFisico1() {
                return fisico1;
            }

            public int getFisico2() {
                return fisico2;
            }

            public String getFlastlogintime() {
                return flastlogintime;
            }

            public int getFleverlock() {
                return fleverlock;
            }

            public String getFloginname() {
                return floginname;
            }

            public String getFloginpassword() {
                return floginpassword;
            }

            public String getFnickname() {
                return fnickname;
            }

            public String getFqqopenid() {
                return fqqopenid;
            }

            public String getFrealname() {
                return frealname;
            }

            public String getFregistertime() {
                return fregistertime;
            }

            public int getFstatus() {
                return fstatus;
            }

            public String getFstatus_s() {
                return fstatus_s;
            }

            public String getFtelephone() {
                return ftelephone;
            }

            public String getFtradepassword() {
                return ftradepassword;
            }

            public String getFunionid() {
                return funionid;
            }

            public String getFupdatetime() {
                return fupdatetime;
            }

            public String getIp() {
                return ip;
            }

            public int getLevel() {
                return level;
            }

            public int getPaypasswdinterval() {
                return paypasswdinterval;
            }

            public String getRecommendcode() {
                return recommendcode;
            }

            public String getRecommendmobile() {
                return recommendmobile;
            }

            public int getRecommendtype() {
                return recommendtype;
            }

            public int getScore() {
                return score;
            }

            public String getUserCode() {
                return userCode;
            }

            public int getVersion() {
                return version;
            }

            /**
             * Boolean getters use the is prefix and return false when never set.
             */
            public boolean isFgooglebind() {
                return fgooglebind;
            }

            public boolean isFhasrealvalidate() {
                return fhasrealvalidate;
            }

            public boolean isFismailbind() {
                return fismailbind;
            }

            public boolean isFistelephonebind() {
                return fistelephonebind;
            }

            /**
             * Setters store whatever they are given, including null Strings and negative numbers.
             */
            public void setFareacode(String fareacode) {
                this.fareacode = fareacode;
            }

            /**
             * Takes a String, unlike LoginResV2's setFbirth, which takes a long.
             */
            public void setFbirth(String fbirth) {
                this.fbirth = fbirth;
            }

            public void setFdeallock(int fdeallock) {
                this.fdeallock = fdeallock;
            }

            public void setFemail(String femail) {
                this.femail = femail;
            }

            public void setFgoogleauthenticator(String fgoogleauthenticator) {
                this.fgoogleauthenticator = fgoogleauthenticator;
            }

            public void setFgooglebind(boolean fgooglebind) {
                this.fgooglebind = fgooglebind;
            }

            public void setFgoogleurl(String fgoogleurl) {
                this.fgoogleurl = fgoogleurl;
            }

            public void setFhasrealvalidate(boolean fhasrealvalidate) {
                this.fhasrealvalidate = fhasrealvalidate;
            }

            public void setFhasrealvalidatetime(String fhasrealvalidatetime) {
                this.fhasrealvalidatetime = fhasrealvalidatetime;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setFidentityno(String fidentityno) {
                this.fidentityno = fidentityno;
            }

            public void setFidentitytype(int fidentitytype) {
                this.fidentitytype = fidentitytype;
            }

            public void setFintrouid(String fintrouid) {
                this.fintrouid = fintrouid;
            }

            public void setFinvalidateintrocount(int finvalidateintrocount) {
                this.finvalidateintrocount = finvalidateintrocount;
            }

            public void setFiscny(int fiscny) {
                this.fiscny = fiscny;
            }

            public void setFiscny_s(String fiscny_s) {
                this.fiscny_s = fiscny_s;
            }

            public void setFiscoin(int fiscoin) {
                this.fiscoin = fiscoin;
            }

            public void setFiscoin_s(String fiscoin_s) {
                this.fiscoin_s = fiscoin_s;
            }

            public void setFisico1(int fisico1) {
                this.fisico1 = fisico1;
            }

            public void setFisico2(int fisico2) {
                this.fisico2 = fisico2;
            }

            public void setFismailbind(boolean fismailbind) {
                this.fismailbind = fismailbind;
            }

            public void setFistelephonebind(boolean fistelephonebind) {
                this.fistelephonebind = fistelephonebind;
            }

            /**
             * Stores the text as given; no date format is checked.
             */
            public void setFlastlogintime(String flastlogintime) {
                this.flastlogintime = flastlogintime;
            }

            public void setFleverlock(int fleverlock) {
                this.fleverlock = fleverlock;
            }

            public void setFloginname(String floginname) {
                this.floginname = floginname;
            }

            public void setFloginpassword(String floginpassword) {
                this.floginpassword = floginpassword;
            }

            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
            }

            public void setFqqopenid(String fqqopenid) {
                this.fqqopenid = fqqopenid;
            }

            public void setFrealname(String frealname) {
                this.frealname = frealname;
            }

            public void setFregistertime(String fregistertime) {
                this.fregistertime = fregistertime;
            }

            public void setFstatus(int fstatus) {
                this.fstatus = fstatus;
            }

            public void setFstatus_s(String fstatus_s) {
                this.fstatus_s = fstatus_s;
            }

            public void setFtelephone(String ftelephone) {
                this.ftelephone = ftelephone;
            }

            /**
             * ftradepassword is stored apart from hasTreadPassword and payPWDState, and setting it
             * changes neither int.
             */
            public void setFtradepassword(String ftradepassword) {
                this.ftradepassword = ftradepassword;
            }

            public void setFunionid(String funionid) {
                this.funionid = funionid;
            }

            public void setFupdatetime(String fupdatetime) {
                this.fupdatetime = fupdatetime;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setPaypasswdinterval(int paypasswdinterval) {
                this.paypasswdinterval = paypasswdinterval;
            }

            public void setRecommendcode(String recommendcode) {
                this.recommendcode = recommendcode;
            }

            public void setRecommendmobile(String recommendmobile) {
                this.recommendmobile = recommendmobile;
            }

            public void setRecommendtype(int recommendtype) {
                this.recommendtype = recommendtype;
            }

            public void setScore(int score) {
                this.score = score;
            }

            /**
             * userCode has no counterpart in LoginResV2's UserInfoBean.
             */
            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            /**
             * Last accessor. With no equals or hashCode defined, two beans holding the same field
             * values are unequal under equals.
             */
            public void setVersion(int version) {
                this.version = version;
            }
        }
    }

}
