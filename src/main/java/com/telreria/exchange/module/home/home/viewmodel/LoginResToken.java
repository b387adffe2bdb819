/*
 * Response model whose only addition to BaseViewModel is a data field holding a nested DataBean of
 * account fields. DataBean is a plain holder of get/set pairs with no validation, conversion or
 * derived values.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class LoginResToken extends BaseViewModel{

    /**
     * Null until setData is called, so getData can return null.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * Static so that it can be built without an outer LoginResToken instance.
     */
    public static class DataBean {

        /**
         * The long fields are stored exactly as given; no conversion or checking is done on them.
         */
        private long fhasrealvalidatetime;
        private boolean fhasrealvalidate;
        private boolean fistelephonebind;
        private String floginpassword;
        private String frealname;
        private boolean fismailbind;
        private long fregistertime;
        private String fareacode;
        private String ftelephone;
        private long fbirth;
        private long flastlogintime;
        private int fid;
        private int fleverlock;
        private String fnickname;
        /**
         * fstatus_s and fstatus are kept separately, so setting one never updates the other; the
         * same holds for fiscny with fiscny_s and fiscoin with fiscoin_s.
         */
        private String fstatus_s;
        private int fstatus;
        private String femail;
        private int fdeallock;
        private String floginname;
        private int fidentitytype;
        private boolean fgooglebind;
        private String fidentityno;
        /**
         * Set to 0 explicitly, which equals the default int value, so an instance whose setter is
         * never called reads 0.
         */
        private int hasTreadPassword=0;

        private int finvalidateintrocount;
        private int fiscny;
        private String fiscny_s;
        private int fiscoin;
        private String fiscoin_s;
        private int fisico1;
        private int fisico2;
        private long fupdatetime;
        private int level;
        private int paypasswdinterval;
        private int recommendtype;
        private String ftradepassword;
        private int score;
        private int version;

        /**
         * Every getter returns the field directly, and every setter assigns its argument
         * unchanged, including null for the String fields.
         */
        public int getFinvalidateintrocount() {
            return finvalidateintrocount;
        }

        public void setFinvalidateintrocount(int finvalidateintrocount) {
            this.finvalidateintrocount = finvalidateintrocount;
        }

        public int getFiscny() {
            return fiscny;
        }

        public void setFiscny(int fiscny) {
            this.fiscny = fiscny;
        }

        public String getFiscny_s() {
            return fiscny_s;
        }

        public void setFiscny_s(String fiscny_s) {
            this.fiscny_s = fiscny_s;
        }

        public int getFiscoin() {
            return fiscoin;
        }

        public void setFiscoin(int fiscoin) {
            this.fiscoin = fiscoin;
        }

        public String getFiscoin_s() {
            return fiscoin_s;
        }

        public void setFiscoin_s(String fiscoin_s) {
            this.fiscoin_s = fiscoin_s;
        }

        public int getFisico1() {
            return fisico1;
        }

        public void setFisico1(int fisico1) {
            this.fisico1 = fisico1;
        }

        public int getFisico2() {
            return fisico2;
        }

        public void setFisico2(int fisico2) {
            this.fisico2 = fisico2;
        }

        public long getFupdatetime() {
            return fupdatetime;
        }

        public void setFupdatetime(long fupdatetime) {
            this.fupdatetime = fupdatetime;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPaypasswdinterval() {
            return paypasswdinterval;
        }

        public void setPaypasswdinterval(int paypasswdinterval) {
            this.paypasswdinterval = paypasswdinterval;
        }

        public int getRecommendtype() {
            return recommendtype;
        }

        public void setRecommendtype(int recommendtype) {
            this.recommendtype = recommendtype;
        }

        public String getFtradepassword() {
            return ftradepassword;
        }

        public void setFtradepassword(String ftradepassword) {
            this.ftradepassword = ftradepassword;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public long getFhasrealvalidatetime() {
            return fhasrealvalidatetime;
        }

        public void setFhasrealvalidatetime(long fhasrealvalidatetime) {
            this.fhasrealvalidatetime = fhasrealvalidatetime;
        }

        /**
         * The boolean fields use is-prefixed getters, and their value is false until set.
         */
        public boolean isFhasrealvalidate() {
            return fhasrealvalidate;
        }

        public void setFhasrealvalidate(boolean fhasrealvalidate) {
            this.fhasrealvalidate = fhasrealvalidate;
        }

        public boolean isFistelephonebind() {
            return fistelephonebind;
        }

        public void setFistelephonebind(boolean fistelephonebind) {
            this.fistelephonebind = fistelephonebind;
        }

        public String getFloginpassword() {
            return floginpassword;
        }

        public void setFloginpassword(String floginpassword) {
            this.floginpassword = floginpassword;
        }

        public String getFrealname() {
            return frealname;
        }

        public void setFrealname(String frealname) {
            this.frealname = frealname;
        }

        public boolean isFismailbind() {
            return fismailbind;
        }

        public void setFismailbind(boolean fismailbind) {
            this.fismailbind = fismailbind;
        }

        public long getFregistertime() {
            return fregistertime;
        }

        public void setFregistertime(long fregistertime) {
            this.fregistertime = fregistertime;
        }

        public String getFareacode() {
            return fareacode;
        }

        public void setFareacode(String fareacode) {
            this.fareacode = fareacode;
        }

        public String getFtelephone() {
            return ftelephone;
        }

        public void setFtelephone(String ftelephone) {
            this.ftelephone = ftelephone;
        }

        public long getFbirth() {
            return fbirth;
        }

        public void setFbirth(long fbirth) {
            this.fbirth = fbirth;
        }

        public long getFlastlogintime() {
            return flastlogintime;
        }

        public void setFlastlogintime(long flastlogintime) {
            this.flastlogintime = flastlogintime;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getFleverlock() {
            return fleverlock;
        }

        public void setFleverlock(int fleverlock) {
            this.fleverlock = fleverlock;
        }

        public String getFnickname() {
            return fnickname;
        }

        public void setFnickname(String fnickname) {
            this.fnickname = fnickname;
        }

        public String getFstatus_s() {
            return fstatus_s;
        }

        public void setFstatus_s(String fstatus_s) {
            this.fstatus_s = fstatus_s;
        }

        public int getFstatus() {
            return fstatus;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public String getFemail() {
            return femail;
        }

        public void setFemail(String femail) {
            this.femail = femail;
        }

        public int getFdeallock() {
            return fdeallock;
        }

        public void setFdeallock(int fdeallock) {
            this.fdeallock = fdeallock;
        }

        public String getFloginname() {
            return floginname;
        }

        public void setFloginname(String floginname) {
            this.floginname = floginname;
        }

        public int getFidentitytype() {
            return fidentitytype;
        }

        public void setFidentitytype(int fidentitytype) {
            this.fidentitytype = fidentitytype;
        }

        public boolean isFgooglebind() {
            return fgooglebind;
        }

        public void setFgooglebind(boolean fgooglebind) {
            this.fgooglebind = fgooglebind;
        }

        public String getFidentityno() {
            return fidentityno;
        }

        public void setFidentityno(String fidentityno) {
            this.fidentityno = fidentityno;
        }

        public int getHasTreadPassword() {
            return hasTreadPassword;
        }

        public void setHasTreadPassword(int hasTreadPassword) {
            this.hasTreadPassword = hasTreadPassword;
        }
    }
}
