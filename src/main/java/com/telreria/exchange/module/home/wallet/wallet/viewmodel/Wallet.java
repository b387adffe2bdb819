/*
 * Carries a wallet response for the UI: a total and a list of per-coin entries, each holding
 * amounts, rates, a coin code and a logo. WalletV2Converter fills it from WalletV2, and
 * CoinCodeList collects the coin codes from its entries.
 */
package com.telreria.exchange.module.home.wallet.wallet.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class Wallet extends BaseViewModel {

    /**
     * Null until set; WalletV2Converter stores null here when the source has no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole data block; nothing merges it with an earlier one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wallet-wide figures plus the per-coin entries; totals is copied straight from the source,
     * not recomputed from the entries.
     */
    public static class DataBean {

        private double totals;
        /**
         * Null when the source list was null; otherwise one entry per source item, in the same
         * order.
         */
        private List<WalletsBean> wallets;

        /**
         * Returned as given by the source, or 0.0 when never set.
         */
        public double getTotals() {
            return totals;
        }

        public List<WalletsBean> getWallets() {
            return wallets;
        }

        public void setTotals(double totals) {
            this.totals = totals;
        }

        /**
         * Keeps the given list reference, so later changes made by the caller show through.
         */
        public void setWallets(List<WalletsBean> wallets) {
            this.wallets = wallets;
        }

        /**
         * One coin's entry. WalletV2Converter sets only the logo, coin name, frozen amount, coin
         * code, total and the two rates; every other field keeps its Java default (null, 0 or
         * false).
         */
        public static class WalletsBean {

            private String floginname;
            private String frealname;
            private int fuid;
            private int fid;
            private int fcoinid;
            private String fnickname;
            private double ftotal;
            private double ffrozen;
            private double fborrow;
            /**
             * The string fields ftotals, ffrozens and fborrows are separate from the double
             * amounts; no setter here keeps one in step with the other.
             */
            private String ftotals;
            private String ffrozens;
            private String fborrows;
            private String fcoinName;
            private boolean fissettle;
            /**
             * Never set by WalletV2Converter, so converted entries hold 0.
             */
            private long fupdatetime;
            /**
             * Filled from the source's fshortname by WalletV2Converter; this is the value
             * CoinCodeList collects.
             */
            private String coinCode;
            private String coinlogo;
            private double rateCnyt;
            /**
             * WalletV2Converter fills this from the source's getUsdtCnyt.
             */
            private double rateUsdt;

            public String getFloginname() {
                return floginname;
            }

            public String getFrealname() {
                return frealname;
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

            public String getFnickname() {
                return fnickname;
            }

            public double getFtotal() {
                return ftotal;
            }

            public double getFfrozen() {
                return ffrozen;
            }

            public double getFborrow() {
                return fborrow;
            }

            public String getFtotals() {
                return ftotals;
            }

            public String getFfrozens() {
                return ffrozens;
            }

            public String getFborrows() {
                return fborrows;
            }

            public String getFcoinName() {
                return fcoinName;
            }

            public boolean isFissettle() {
                return fissettle;
            }

            public long getFupdatetime() {
                return fupdatetime;
            }

            /**
             * Returned as stored and may be null; CoinCodeList adds it without a check.
             */
            public String getCoinCode() {
                return coinCode;
            }

            public String getCoinlogo() {
                return coinlogo;
            }

            public double getRateCnyt() {
                return rateCnyt;
            }

            public double getRateUsdt() {
                return rateUsdt;
            }

            public void setFloginname(String floginname) {
                this.floginname = floginname;
            }

            public void setFrealname(String frealname) {
                this.frealname = frealname;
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

            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
            }

            public void setFtotal(double ftotal) {
                this.ftotal = ftotal;
            }

            public void setFfrozen(double ffrozen) {
                this.ffrozen = ffrozen;
            }

            public void setFborrow(double fborrow) {
                this.fborrow = fborrow;
            }

            public void setFtotals(String ftotals) {
                this.ftotals = ftotals;
            }

            public void setFfrozens(String ffrozens) {
                this.ffrozens = ffrozens;
            }

            public void setFborrows(String fborrows) {
                this.fborrows = fborrows;
            }

            public void setFcoinName(String fcoinName) {
                this.fcoinName = fcoinName;
            }

            public void setFissettle(boolean fissettle) {
                this.fissettle = fissettle;
            }

            public void setFupdatetime(long fupdatetime) {
                this.fupdatetime = fupdatetime;
            }

            public void setCoinCode(String coinCode) {
                this.coinCode = coinCode;
            }

            public void setCoinlogo(String coinlogo) {
                this.coinlogo = coinlogo;
            }

            public void setRateCnyt(double rateCnyt) {
                this.rateCnyt = rateCnyt;
            }

            public void setRateUsdt(double rateUsdt) {
                this.rateUsdt = rateUsdt;
            }
        }
    }
}
