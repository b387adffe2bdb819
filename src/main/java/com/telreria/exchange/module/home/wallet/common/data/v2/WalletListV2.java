/*
 * Holds the reply listing withdraw addresses. The reply wraps a list of DataBean entries that
 * carry ids, the address, a remark, two auth markers with their URLs, an init flag and a version.
 * Every member is a field with a plain accessor, and nothing here validates or converts the
 * values. A reader gets back what was set, or the Java default for anything that was never set.
 */
package com.telreria.exchange.module.home.wallet.common.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * The v2 CoinAddressList response: a list of the user's withdraw addresses for one coin. Unlike
 * WalletListV1, fcreatetime is a long (epoch milliseconds), as WalletList.DataBean keeps it.
 */
public class WalletListV2 extends BaseHttpResult {
    /**
     * Null until setData is called, which is distinct from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address entry. Field names stay spelled as they are, fadderess included, matching those
     * in WalletList.DataBean.
     */
    public static class DataBean {
        private String fadderess;
        /**
         * Coin, entry and user ids are ints that read 0 until set.
         */
        private int fcoinid;
        /**
         * Epoch milliseconds.
         */
        private long fcreatetime;
        private int fid;
        /**
         * Both auth markers are Strings, not booleans; this class assigns no meaning to their
         * values.
         */
        private String fistelauth;
        private String fisvideoauth;
        private String fremark;
        /**
         * Each auth URL field sits beside the marker it goes with: ftelauthurl beside fistelauth,
         * fvideoauthurl beside fisvideoauth.
         */
        private String ftelauthurl;
        private int fuid;
        private String fvideoauthurl;
        /**
         * The accessors for this boolean are isInit and setInit; there is no getInit.
         */
        private boolean init;
        /**
         * An int that reads 0 until set; nothing in this class reads or changes it.
         */
        private int version;

        public String getFadderess() {
            return fadderess;
        }

        public int getFcoinid() {
            return fcoinid;
        }

        /**
         * Reads 0 until set, with no null case, because the field is a primitive long.
         */
        public long getFcreatetime() {
            return fcreatetime;
        }

        public int getFid() {
            return fid;
        }

        public String getFistelauth() {
            return fistelauth;
        }

        public String getFisvideoauth() {
            return fisvideoauth;
        }

        public String getFremark() {
            return fremark;
        }

        public String getFtelauthurl() {
            return ftelauthurl;
        }

        public int getFuid() {
            return fuid;
        }

        public String getFvideoauthurl() {
            return fvideoauthurl;
        }

        public int getVersion() {
            return version;
        }

        public boolean isInit() {
            return init;
        }

        public void setFadderess(String fadderess) {
            this.fadderess = fadderess;
        }

        public void setFcoinid(int fcoinid) {
            this.fcoinid = fcoinid;
        }

        public void setFcreatetime(long fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFistelauth(String fistelauth) {
            this.fistelauth = fistelauth;
        }

        public void setFisvideoauth(String fisvideoauth) {
            this.fisvideoauth = fisvideoauth;
        }

        public void setFremark(String fremark) {
            this.fremark = fremark;
        }

        public void setFtelauthurl(String ftelauthurl) {
            this.ftelauthurl = ftelauthurl;
        }

        public void setFuid(int fuid) {
            this.fuid = fuid;
        }

        public void setFvideoauthurl(String fvideoauthurl) {
            this.fvideoauthurl = fvideoauthurl;
        }

        public void setInit(boolean init) {
            this.init = init;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
