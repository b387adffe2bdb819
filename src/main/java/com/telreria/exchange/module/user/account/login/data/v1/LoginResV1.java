/*
 * Holds a version 1 login response as a plain mutable bean: the data payload is a DataBean
 * carrying an error code, token, secret key and a nested UserInfoBean of account attributes. Every
 * member is a field with a matching getter or setter and no logic, so nothing is validated,
 * derived or kept consistent between fields. In the V1 branch of LoginRepositoryImpl, an instance
 * of this type is handed to LoginResV1Converter to build the shared LoginRes view model.
 */
package com.telreria.exchange.module.user.account.login.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * Adds a single data payload on top of BaseHttpResult; everything below hangs off that one field.
 */
public class LoginResV1 extends BaseHttpResult {

    /**
     * Stays null until setData is called, so a chained read such as getData().getToken() needs a
     * null check when a response carried no payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be instantiated without an enclosing LoginResV1 and can be built
     * and filled on its own before being attached with setData.
     */
    public static class DataBean {
        /**
         * Kept as a String rather than a number, so comparisons must use string equality, and "0"
         * and "00" count as different codes.
         */
        private String errorcode;

        /**
         * The field is named userinfo, but its accessors are getUserInfo and setUserInfo, so
         * anything that maps by field name sees userinfo while anything that maps by JavaBeans
         * property sees userInfo.
         */
        private UserInfoBean userinfo;
        /**
         * Like secretKey below, this is null until a setter runs; this class neither checks nor
         * trims the value.
         */
        private String token;

        private String secretKey;


        public String getErrorcode() {
            return errorcode;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getToken() {
            return token;
        }

        /**
         * Returns the nested bean as set, or null if setUserInfo was never called.
         */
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
         * Flat bean whose unset fields keep Java defaults: String null, int 0, boolean false. A
         * missing value therefore cannot be told apart from an explicit 0 or false.
         */
        public static class UserInfoBean {

            /**
             * Stored independently of the boolean fhasrealvalidate below; nothing here keeps the
             * two consistent, so each one must be set on its own.
             */
            private String fhasrealvalidatetime;

            private boolean fismailbind;
            private boolean fistelephonebind;
            private boolean fgooglebind;
            private boolean fhasrealvalidate;
            private String fnickname;
            private String frealname;

            /**
             * Like the pairs fiscny/fiscny_s and fiscoin/fiscoin_s, this int and its _s String
             * companion are separate fields, and setting one leaves the other untouched.
             */
            private int fstatus;
            private String fstatus_s;

            private String floginpassword;
            private int fidentitytype;
            private String ftradepassword;
            private String fidentityno;
            private String fbirth;
            /**
             * A Java int, so a value above 2147483647 cannot be held here and the parser filling
             * it decides what happens on such input.
             */
            private int fid;
            private String fareacode;
            private String flastlogintime;
            private int fiscny;
            private int fiscoin;
            private String fiscoin_s;
            private int fisico1;
            private int fisico2;

            private String fiscny_s;
            private String fupdatetime;
            private String ftelephone;
            private String fqqopenid;
            /**
             * Like fleverlock, an int that defaults to 0 when absent; this class attaches no
             * meaning to any particular value.
             */
            private int fdeallock;
            private int fleverlock;
            private String fregistertime;
            private String femail;
            private String floginname;
            private int finvalidateintrocount;
            private String fgoogleurl;

            private String fgoogleauthenticator;


            private String fintrouid;

            private String funionid;


            /**
             * score and level are plain ints that default to 0; level gets its accessors further
             * down, after the main getters and setters.
             */
            private int score;
            private int level;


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

            /**
             * Returns the string exactly as stored, with no formatting or decoding.
             */
            public String getFgoogleauthenticator() {
                return fgoogleauthenticator;
            }


            public String getFgoogleurl() {
                return fgoogleurl;
            }

            public String getFhasrealvalidatetime() {
                return fhasrealvalidatetime;
            }

            /**
             * Returns 0 when the id was never set, so 0 cannot be used to tell an absent id from a
             * real one.
             */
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

            public int getScore() {
                return score;
            }



            /**
             * The boolean getters use the is prefix, so JavaBeans-based tools expose them as the
             * properties fgooglebind, fhasrealvalidate, fismailbind and fistelephonebind.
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


            public void setFareacode(String fareacode) {
                this.fareacode = fareacode;
            }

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

            public void setFtradepassword(String ftradepassword) {
                this.ftradepassword = ftradepassword;
            }

            public void setFunionid(String funionid) {
                this.funionid = funionid;
            }

            public void setFupdatetime(String fupdatetime) {
                this.fupdatetime = fupdatetime;
            }

            /**
             * Writes the ip field, which is declared further down; Java resolves fields regardless
             * of declaration order, so moving these declarations changes nothing.
             */
            public void setIp(String ip) {
                this.ip = ip;
            }

            /**
             * setLevel and setScore only assign; negative or out-of-range numbers are stored as
             * given.
             */
            public void setLevel(int level) {
                this.level = level;
            }

            public void setScore(int score) {
                this.score = score;
            }


            /**
             * Null until setIp runs; this bean does not compare it with the ip argument passed to
             * requestLogin.
             */
            public String getIp() {
                return ip;
            }

            public int getLevel() {
                return level;
            }


            /**
             * The fields from here on are declared after the accessors above, and the same default
             * rules apply: null for Strings, 0 for ints.
             */
            private String userCode;
            /**
             * This int is independent of the literal 2 in LoginRepositoryImpl's switches, which
             * never reads it.
             */
            private int version;
            private String recommendmobile;
            /**
             * Defaults to 0 when unset; the bean does no range checks.
             */
            private int paypasswdinterval;
            private String recommendcode;
            /**
             * Defaults to 0 when unset, like the other ints here; recommendcode and
             * recommendmobile sit beside it as separate Strings with no link between them.
             */
            private int recommendtype;
            private String ip;



            public String getUserCode() {
                return userCode;
            }

            public int getVersion() {
                return version;
            }

            public String getRecommendmobile() {
                return recommendmobile;
            }

            /**
             * Each setter from here to the end of the class only assigns its argument, so null or
             * empty strings are stored as they arrive.
             */
            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public void setRecommendmobile(String recommendmobile) {
                this.recommendmobile = recommendmobile;
            }

            /**
             * Returns 0 both for an explicit zero and for a value that was never set.
             */
            public int getPaypasswdinterval() {
                return paypasswdinterval;
            }

            public void setPaypasswdinterval(int paypasswdinterval) {
                this.paypasswdinterval = paypasswdinterval;
            }

            public String getRecommendcode() {
                return recommendcode;
            }

            public void setRecommendcode(String recommendcode) {
                this.recommendcode = recommendcode;
            }

            /**
             * Returns the stored int unchanged; the class has no mapping from it to any other
             * value.
             */
            public int getRecommendtype() {
                return recommendtype;
            }

            public void setRecommendtype(int recommendtype) {
                this.recommendtype = recommendtype;
            }
        }
    }
}
