/*
 * Holds the result of a v2 login as plain get/set fields: a DataBean with a secret key, a token
 * and a UserInfoBean of user profile fields, on top of whatever BaseHttpResult carries.
 * LoginResV2DataSource is typed on this class, and its post call carries the listeners that
 * receive instances of it. Every getter returns the stored reference or value as is, with no
 * checks or copies. Every field stays null, 0 or false until its setter runs.
 */
package com.telreria.exchange.module.user.account.login.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 登陆-返回数据实体
 */
public class LoginResV2 extends BaseHttpResult {

    /**
     * Stays null until setData runs, so a chain such as getData().getToken() throws
     * NullPointerException on a result whose data was never set.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Static nested, so it can be created without a LoginResV2 instance. It bundles the key, the
     * token and the user profile of one login.
     */
    public static class DataBean {

        /**
         * Kept as a raw String; nothing in this class encodes, trims or checks it.
         */
        private String secretKey;
        private String token;
        /**
         * Can be null while token and secretKey are set. The three have separate setters and
         * nothing ties their values together.
         */
        private UserInfoBean userInfo;



        public String getSecretKey() {
            return secretKey;
        }

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }




        /**
         * Flat holder of user fields. Five fields are longs here, while LoginRes.UserInfoBean
         * keeps the same names as Strings, so moving a value between the two needs an explicit
         * conversion.
         */
        public static class UserInfoBean {

            /**
             * 用户信息（用户基本资料）
             */

            private String fareacode;
            /**
             * A primitive long, so an absent value reads as 0 rather than null. The same holds for
             * every long and int field in this class.
             */
            private long fbirth;
            private int fdeallock;
            private String femail;
            /**
             * The four boolean fields default to false, so reading false cannot tell an unset flag
             * from one set to false.
             */
            private boolean fgooglebind;
            private boolean fhasrealvalidate;
            private long fhasrealvalidatetime;
            /**
             * An int, so it holds values only up to 2147483647.
             */
            private int fid;
            private String fidentityno;
            private int fidentitytype;
            private int finvalidateintrocount;
            private int fiscny;
            private int fiscoin;
            private int fisico1;
            private int fisico2;
            private boolean fismailbind;
            private boolean fistelephonebind;
            private long flastlogintime;
            private int fleverlock;
            /**
             * String fields default to null, not to empty text, so callers must check for null
             * before using them.
             */
            private String floginname;
            private String fnickname;
            private String frealname;
            private long fregistertime;
            private int fstatus;
            private String ftelephone;
            private long fupdatetime;
            private String ip;
            private int level;
            private int paypasswdinterval;
            private int recommendtype;
            private int score;
            private int version;

            /**
             * An int rather than a boolean, so any number is accepted. The explicit 0 equals the
             * int default, so a bean that is never set reads 0.
             */
            private int hasTreadPassword = 0; //判断是否有交易密码



            /**
             * Accessors from here on are plain pass-throughs with no validation, so any value set
             * comes back unchanged.
             */
            public int getHasTreadPassword() {
                return hasTreadPassword;
            }

            public void setHasTreadPassword(int hasTreadPassword) {
                this.hasTreadPassword = hasTreadPassword;
            }

            public String getFareacode() {
                return fareacode;
            }

            public long getFbirth() {
                return fbirth;
            }

            public int getFdeallock() {
                return fdeallock;
            }

            public String getFemail() {
                return femail;
            }

            public long getFhasrealvalidatetime() {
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

            public int getFinvalidateintrocount() {
                return finvalidateintrocount;
            }

            public int getFiscny() {
                return fiscny;
            }

            public int getFiscoin() {
                return fiscoin;
            }

            public int getFisico1() {
                return fisico1;
            }

            public int getFisico2() {
                return fisico2;
            }

            public long getFlastlogintime() {
                return flastlogintime;
            }

            public int getFleverlock() {
                return fleverlock;
            }

            public String getFloginname() {
                return floginname;
            }

            public String getFnickname() {
                return fnickname;
            }

            public String getFrealname() {
                return frealname;
            }

            public long getFregistertime() {
                return fregistertime;
            }

            public int getFstatus() {
                return fstatus;
            }

            public String getFtelephone() {
                return ftelephone;
            }

            public long getFupdatetime() {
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

            public int getRecommendtype() {
                return recommendtype;
            }

            public int getScore() {
                return score;
            }

            public int getVersion() {
                return version;
            }

            /**
             * Boolean getters use the is prefix and all others use get, following each field's
             * type.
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
             * Setters accept any value: null for String fields, and negatives or zero for numeric
             * fields.
             */
            public void setFareacode(String fareacode) {
                this.fareacode = fareacode;
            }

            public void setFbirth(long fbirth) {
                this.fbirth = fbirth;
            }

            public void setFdeallock(int fdeallock) {
                this.fdeallock = fdeallock;
            }

            public void setFemail(String femail) {
                this.femail = femail;
            }

            public void setFgooglebind(boolean fgooglebind) {
                this.fgooglebind = fgooglebind;
            }

            public void setFhasrealvalidate(boolean fhasrealvalidate) {
                this.fhasrealvalidate = fhasrealvalidate;
            }

            /**
             * Takes a long, whereas LoginRes.UserInfoBean.setFhasrealvalidatetime takes a String
             * for the same name.
             */
            public void setFhasrealvalidatetime(long fhasrealvalidatetime) {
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

            public void setFinvalidateintrocount(int finvalidateintrocount) {
                this.finvalidateintrocount = finvalidateintrocount;
            }

            public void setFiscny(int fiscny) {
                this.fiscny = fiscny;
            }

            public void setFiscoin(int fiscoin) {
                this.fiscoin = fiscoin;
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
             * Stores the long as given; no unit or range is checked.
             */
            public void setFlastlogintime(long flastlogintime) {
                this.flastlogintime = flastlogintime;
            }

            public void setFleverlock(int fleverlock) {
                this.fleverlock = fleverlock;
            }

            public void setFloginname(String floginname) {
                this.floginname = floginname;
            }

            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
            }

            public void setFrealname(String frealname) {
                this.frealname = frealname;
            }

            public void setFregistertime(long fregistertime) {
                this.fregistertime = fregistertime;
            }

            public void setFstatus(int fstatus) {
                this.fstatus = fstatus;
            }

            public void setFtelephone(String ftelephone) {
                this.ftelephone = ftelephone;
            }

            /**
             * Like the other long setters, this stores the number as given, with no check of unit
             * or range.
             */
            public void setFupdatetime(long fupdatetime) {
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

            public void setRecommendtype(int recommendtype) {
                this.recommendtype = recommendtype;
            }

            public void setScore(int score) {
                this.score = score;
            }

            /**
             * Last accessor. The class defines no equals or hashCode, so two beans with identical
             * field values are still unequal under equals.
             */
            public void setVersion(int version) {
                this.version = version;
            }
        }
    }

}
