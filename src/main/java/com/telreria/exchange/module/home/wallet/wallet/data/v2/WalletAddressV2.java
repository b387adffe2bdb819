/*
 * Carries a deposit-address reply as one DataBean. It holds the address, the owning coin and user
 * ids, the creation time, a short name and a qrcode string. All members are plain accessors, and
 * no conversion or check is made on any value.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * The v2 response for the "CoinAddress" request: the deposit address of one coin, in data.
 */
public class WalletAddressV2 extends BaseHttpResult {

    /**
     * Null until setData runs, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String fadderess;
        private int fcoinid;
        /**
         * A String here, whereas WalletListV2.DataBean keeps fcreatetime as a long, so the two
         * can't be compared without parsing.
         */
        private String fcreatetime;
        private int fid;
        /**
         * Declared as Object, so callers of getFshortname must check and cast whatever was set.
         */
        private Object fshortname;
        private int fuid;
        /**
         * Stored as text exactly as set; nothing here renders or decodes it.
         */
        private String qrcode;

        public String getFadderess() {
            return fadderess;
        }

        public int getFcoinid() {
            return fcoinid;
        }

        public String getFcreatetime() {
            return fcreatetime;
        }

        public int getFid() {
            return fid;
        }

        public Object getFshortname() {
            return fshortname;
        }

        public int getFuid() {
            return fuid;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setFadderess(String fadderess) {
            this.fadderess = fadderess;
        }

        public void setFcoinid(int fcoinid) {
            this.fcoinid = fcoinid;
        }

        public void setFcreatetime(String fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFshortname(Object fshortname) {
            this.fshortname = fshortname;
        }

        public void setFuid(int fuid) {
            this.fuid = fuid;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
