/*
 * Holds a login response whose data is a single DataBean of account fields: names, contact
 * details, bind and verification flags, freeze indicators, timestamps, a security score and other
 * counters. Several int fields have String companions with an _s suffix (fstatus and fstatus_s,
 * fiscoin and fiscoin_s, fiscny and fiscny_s), and the two are set independently, so nothing keeps
 * them consistent. There is no validation or conversion: each setter stores its argument as given
 * and each getter returns it. Unset fields hold Java defaults: null for String, 0 for int and
 * long, false for boolean.
 */
package com.telreria.exchange.module.home.home.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class LoginResTokenV2 extends BaseHttpResult {

    /**
     * Null until set; a response without a data object leaves getData returning null, so callers
     * must check before reading account fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The text companion of the int fstatus; it is set separately and not derived from it.
         */
        private String fstatus_s;//状态描述
        private String floginname;
        /**
         * Stored as an int, not a boolean, so any value can appear; its text form sits in
         * fiscoin_s.
         */
        private int fiscoin;//币币账号是否冻结
        private int fleverlock;//杠杆账号是否冻结
        private String fareacode;//手机号码前缀
        private boolean fistelephonebind;//是否绑定手机
        private String fiscny_s;//法币账号是否冻结
        /**
         * Timestamps here and below are long values with no unit stated in this class; an absent
         * value reads 0.
         */
        private long flastlogintime;//最后登录时间
        /**
         * The int counterpart of the String fiscny_s above; the two are independent fields.
         */
        private int fiscny;
        private int fisico1;//ICO账号是否冻结
        private int fisico2;//ICO1账号是否冻结
        private long fregistertime;//注册时间
        private long fhasrealvalidatetime;//  通过认证时间
        private boolean fhasrealvalidate;//是否认证
        /**
         * Held as an int, so identifiers above 2147483647 cannot be represented in this field.
         */
        private int fid;//ID
        /**
         * Boolean flags like this one get is-style getters, such as isFgooglebind.
         */
        private boolean fgooglebind;//是否绑定过登录谷歌
        /**
         * Kept as a plain String exactly as received; this class does no transformation of it.
         */
        private String ftradepassword;//交易密码
        private int paypasswdinterval;//支付密码时长周期
        /**
         * A plain int kept as received; this class neither checks nor increments it.
         */
        private int version;
        private String frealname;//真实姓名
        private int fstatus;//认证状态
        private boolean fismailbind;//是否绑定邮箱
        private String femail;//邮箱
        private String ftelephone;//手机号
        private int recommendtype;
        private long fupdatetime;
        private String floginpassword;//登录密码
        /**
         * Held as a long like the other time fields, and 0 when the response omits it.
         */
        private long fbirth;
        private String fidentityno;//身份证
        private String fnickname;//昵称
        /**
         * The String companion of fiscoin; the two can be set to values that disagree.
         */
        private String fiscoin_s;
        private int fidentitytype;
        /**
         * Any int is accepted; no range is enforced here.
         */
        private int score;//安全评分
        private int finvalidateintrocount;
        /**
         * Stored and returned unchanged as an int; its meaning is not fixed by this class.
         */
        private int fdeallock;
        /**
         * A plain int, 0 unless set.
         */
        private int level;
        /**
         * Explicitly starts at 0, the same as the int default. It is an int rather than a boolean,
         * so callers compare it with a number.
         */
        private int hasTreadPassword = 0;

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

        public long getFlastlogintime() {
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

        public String getFrealname() {
            return frealname;
        }

        public long getFregistertime() {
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

        public long getFupdatetime() {
            return fupdatetime;
        }

        public int getHasTreadPassword() {
            return hasTreadPassword;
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

        public boolean isFgooglebind() {
            return fgooglebind;
        }

        /**
         * Returns only the flag; the time it was set is read separately through
         * getFhasrealvalidatetime.
         */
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
         * Stores the prefix alone; it is not joined to ftelephone here.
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
         * Accepts any long, including negative values; no ordering against fregistertime is
         * checked.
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

        public void setFloginpassword(String floginpassword) {
            this.floginpassword = floginpassword;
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

        public void setFstatus_s(String fstatus_s) {
            this.fstatus_s = fstatus_s;
        }

        public void setFtelephone(String ftelephone) {
            this.ftelephone = ftelephone;
        }

        public void setFtradepassword(String ftradepassword) {
            this.ftradepassword = ftradepassword;
        }

        public void setFupdatetime(long fupdatetime) {
            this.fupdatetime = fupdatetime;
        }

        /**
         * Replaces the start value of 0 with any int given.
         */
        public void setHasTreadPassword(int hasTreadPassword) {
            this.hasTreadPassword = hasTreadPassword;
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
         * Stores the value without checks; no other method here changes version.
         */
        public void setVersion(int version) {
            this.version = version;
        }
    }
}
