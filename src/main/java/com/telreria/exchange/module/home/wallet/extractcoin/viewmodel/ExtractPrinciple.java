/*
 * Holds the per-coin withdrawal settings as a single DataBean of strings.
 * ExtractPrincipleV2Converter fills it field by field from ExtractPrincipleV2, and nothing here
 * parses, validates or formats the values.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 各币种提币手续费,最小提币额度，冻结资金提示语，提币备注信息说明
 */
public class ExtractPrinciple extends BaseViewModel {

    /**
     * Stays null until setData is called, so readers must check it before using it.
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
         * fee : 手续费
         * minCount : 最小提币数量
         * remarks : 承诺备注
         * shortname : 币简称
         */

        private String fee;
        /**
         * ffrozens, ftotals and netWorkFees, like the documented fields, are copied unchanged from
         * the v2 bean and kept as raw strings.
         */
        private String ffrozens;
        private String ftotals;
        private String minCount;
        private String remarks;
        private String shortname;
        private String netWorkFees;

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
