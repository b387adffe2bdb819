/*
 * Holds the result of the v1 wallet request that WalletV1DataSource posts to "Wallet": the
 * BaseHttpResult part plus a DataBean holding a list of WalletsBean entries, one per coin. Each
 * entry keeps balance figures for one coin, and several of them appear twice, once as a double and
 * once as a String. Nothing here computes or checks values; every getter returns exactly what its
 * setter stored.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class WalletV1 extends BaseHttpResult {

    /**
     * Null until setData runs, so a caller walking the wallets must check both this and the list
     * it returns.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<WalletsBean> wallets;

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this DataBean. It is null if setWallets was never called.
         */
        public List<WalletsBean> getWallets() {
            return wallets;
        }

        public void setWallets(List<WalletsBean> wallets) {
            this.wallets = wallets;
        }

        /**
         * Unset int and double fields read as 0 and the unset boolean as false, so a zero balance
         * cannot be told apart from one that was never filled in.
         */
        public static class WalletsBean {

            private String coinlogo;
            /**
             * fborrow, ffrozen and ftotal each have a String twin (fborrows, ffrozens, ftotals).
             * The pairs are set independently, so changing one never updates the other and they
             * can disagree.
             */
            private double fborrow;
            private String fborrows;
            private String fcoinName;
            private int fcoinid;
            private double ffrozen;
            private String ffrozens;
            private int fid;
            private boolean fissettle;
            private String floginname;
            private String fnickname;
            private String frealname;
            private String fshortname;
            private double ftotal;
            private String ftotals;
            private int fuid;
            private String fupdatetime;
            /**
             * A String here, while the v2 UserCapitalBean holds rateCnyt as a double, so code
             * moving between the two versions must convert it.
             */
            private String rateCnyt;

            public String getCoinlogo() {
                return coinlogo;
            }

            public double getFborrow() {
                return fborrow;
            }

            public String getFborrows() {
                return fborrows;
            }

            public String getFcoinName() {
                return fcoinName;
            }

            public int getFcoinid() {
                return fcoinid;
            }

            public double getFfrozen() {
                return ffrozen;
            }

            public String getFfrozens() {
                return ffrozens;
            }

            public int getFid() {
                return fid;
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

            public String getFshortname() {
                return fshortname;
            }

            public double getFtotal() {
                return ftotal;
            }

            public String getFtotals() {
                return ftotals;
            }

            public int getFuid() {
                return fuid;
            }

            public String getFupdatetime() {
                return fupdatetime;
            }

            public String getRateCnyt() {
                return rateCnyt;
            }

            /**
             * The boolean getter uses the is prefix, so the property is read through isFissettle
             * rather than getFissettle.
             */
            public boolean isFissettle() {
                return fissettle;
            }

            public void setCoinlogo(String coinlogo) {
                this.coinlogo = coinlogo;
            }

            public void setFborrow(double fborrow) {
                this.fborrow = fborrow;
            }

            public void setFborrows(String fborrows) {
                this.fborrows = fborrows;
            }

            public void setFcoinName(String fcoinName) {
                this.fcoinName = fcoinName;
            }

            public void setFcoinid(int fcoinid) {
                this.fcoinid = fcoinid;
            }

            public void setFfrozen(double ffrozen) {
                this.ffrozen = ffrozen;
            }

            public void setFfrozens(String ffrozens) {
                this.ffrozens = ffrozens;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setFissettle(boolean fissettle) {
                this.fissettle = fissettle;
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

            public void setFshortname(String fshortname) {
                this.fshortname = fshortname;
            }

            public void setFtotal(double ftotal) {
                this.ftotal = ftotal;
            }

            public void setFtotals(String ftotals) {
                this.ftotals = ftotals;
            }

            public void setFuid(int fuid) {
                this.fuid = fuid;
            }

            public void setFupdatetime(String fupdatetime) {
                this.fupdatetime = fupdatetime;
            }

            public void setRateCnyt(String rateCnyt) {
                this.rateCnyt = rateCnyt;
            }
        }
    }
}
