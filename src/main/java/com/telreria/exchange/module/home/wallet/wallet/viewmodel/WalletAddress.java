/*
 * Carries one coin's deposit address response for the UI; WalletAddressV2Converter fills it from
 * WalletAddressV2, copying only the address.
 */
package com.telreria.exchange.module.home.wallet.wallet.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class WalletAddress extends BaseViewModel {

    /**
     * Null until set, and null after conversion when the source had no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Of these fields only fadderess is set by WalletAddressV2Converter; the rest stay null or 0
     * unless set elsewhere.
     */
    public static class DataBean {

        private String fadderess;
        private String fcreatetime;
        /**
         * A plain string returned as stored; nothing here derives it from the address.
         */
        private String qrcode;
        private int fuid;
        private int fid;
        private int fcoinid;
        /**
         * Typed as Object, so callers must check its runtime type before casting.
         */
        private Object fshortname;

        public String getFadderess() {
            return fadderess;
        }

        public String getFcreatetime() {
            return fcreatetime;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getFuid() {
            return fuid;
        }

        public int getFid() {
            return fid;
        }

        public int getFcoinid() {
            return fcoinid;
        }

        public Object getFshortname() {
            return fshortname;
        }

        public void setFadderess(String fadderess) {
            this.fadderess = fadderess;
        }

        public void setFcreatetime(String fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setFuid(int fuid) {
            this.fuid = fuid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFcoinid(int fcoinid) {
            this.fcoinid = fcoinid;
        }

        public void setFshortname(Object fshortname) {
            this.fshortname = fshortname;
        }
    }
}
