/*
 * Holds the version-2 response for a coin's withdrawal rules. BaseHttpResult is extended with one
 * nested data object whose values all stay strings, and ExtractPrincipleV2Converter turns it into
 * the view-model ExtractPrinciple.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class ExtractPrincipleV2 extends BaseHttpResult {

    /**
     * Filled from the response body; null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field, including minCount, netWorkFees and fee, is kept as a String. Nothing in this
     * class parses, checks ranges or supplies defaults, so any numeric handling happens in
     * whatever reads these values.
     */
    public static class DataBean {
        private String minCount;
        private String netWorkFees;
        private String ftotals;
        private String ffrozens;
        private String fee;
        private String shortname;
        private String remarks;

        public String getFee() {
            return fee;
        }

        public String getFfrozens() {
            return ffrozens;
        }

        public String getFtotals() {
            return ftotals;
        }

        public String getMinCount() {
            return minCount;
        }

        public String getNetWorkFees() {
            return netWorkFees;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getShortname() {
            return shortname;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFfrozens(String ffrozens) {
            this.ffrozens = ffrozens;
        }

        public void setFtotals(String ftotals) {
            this.ftotals = ftotals;
        }

        public void setMinCount(String minCount) {
            this.minCount = minCount;
        }

        public void setNetWorkFees(String netWorkFees) {
            this.netWorkFees = netWorkFees;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }
    }
}
