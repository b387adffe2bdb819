/*
 * Holds the result of a v2 wallet request. Beside the BaseHttpResult part, a DataBean carries an
 * overall totals figure and a list of UserCapitalBean entries, one per coin. Compared with v1,
 * entries hold plain doubles only, with no String copies of the figures and no user or record ids.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class WalletV2 extends BaseHttpResult {

    /**
     * Null until setData is called; check it before reading totals or the list.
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
         * Stored as given. Nothing here sums the entries' total fields to produce it, so the two
         * can differ.
         */
        private double totals;
        private List<UserCapitalBean> userCapital;

        public double getTotals() {
            return totals;
        }

        /**
         * Returns the stored list, not a copy, or null if setUserCapital was never called.
         */
        public List<UserCapitalBean> getUserCapital() {
            return userCapital;
        }

        public void setTotals(double totals) {
            this.totals = totals;
        }

        public void setUserCapital(List<UserCapitalBean> userCapital) {
            this.userCapital = userCapital;
        }

        /**
         * Unset double fields read as 0, so a zero rate or balance cannot be told apart from a
         * missing one.
         */
        public static class UserCapitalBean {

            private String coinlogo;
            private String fcoinName;
            private double ffrozen;
            private String fshortname;
            /**
             * A double here but a String in the v1 WalletsBean, so values cannot pass between the
             * versions without conversion.
             */
            private double rateCnyt;
            private double total;
            private double usdtCnyt;

            public String getCoinlogo() {
                return coinlogo;
            }

            public String getFcoinName() {
                return fcoinName;
            }

            public double getFfrozen() {
                return ffrozen;
            }

            public String getFshortname() {
                return fshortname;
            }

            public double getRateCnyt() {
                return rateCnyt;
            }

            public double getTotal() {
                return total;
            }

            public double getUsdtCnyt() {
                return usdtCnyt;
            }

            public void setCoinlogo(String coinlogo) {
                this.coinlogo = coinlogo;
            }

            public void setFcoinName(String fcoinName) {
                this.fcoinName = fcoinName;
            }

            public void setFfrozen(double ffrozen) {
                this.ffrozen = ffrozen;
            }

            public void setFshortname(String fshortname) {
                this.fshortname = fshortname;
            }

            public void setRateCnyt(double rateCnyt) {
                this.rateCnyt = rateCnyt;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            public void setUsdtCnyt(double usdtCnyt) {
                this.usdtCnyt = usdtCnyt;
            }
        }
    }
}
