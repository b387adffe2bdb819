/*
 * A view-model copy of one page of trade history, extending BaseViewModel rather than
 * BaseHttpResult, with the same pageNo, pageSize, totalPages, totals and rows layout as
 * TradeHistoryV2. The class only stores values and has no conversion of its own. Filling it from a
 * TradeHistoryV2 therefore means copying each paging field and each row field, and any field added
 * on one side has to be added on the other by hand.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class TradeHistory extends BaseViewModel {

    /**
     * Null until setData runs; the page and its rows are held by reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging counters are kept as given. For example, pageNo 2, pageSize 10 and totals 25
     * imply totalPages 3, but no method here checks or computes that.
     */
    public static class DataBean {

        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        private List<RowsBean> rows;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotals() {
            return totals;
        }

        /**
         * Returns the held list itself, so a caller appending rows for the next page changes what
         * every other holder of this bean sees; it is null until setRows runs.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotals(int totals) {
            this.totals = totals;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * The row fields mirror TradeHistoryV2.DataBean.RowsBean one for one with the same names
         * and types, and they hold zero or null until set.
         */
        public static class RowsBean {

            private String exchangeCode;
            private double fcount;
            private String fid;
            private double flast;
            private long flastupdattime;
            private double fleftcount;
            private double fprize;
            private int ftype;
            private double rightCionToCnyt;

            public String getExchangeCode() {
                return exchangeCode;
            }

            public double getFcount() {
                return fcount;
            }

            public String getFid() {
                return fid;
            }

            public double getFlast() {
                return flast;
            }

            public long getFlastupdattime() {
                return flastupdattime;
            }

            public double getFleftcount() {
                return fleftcount;
            }

            public double getFprize() {
                return fprize;
            }

            public int getFtype() {
                return ftype;
            }

            public double getRightCionToCnyt() {
                return rightCionToCnyt;
            }

            public void setExchangeCode(String exchangeCode) {
                this.exchangeCode = exchangeCode;
            }

            public void setFcount(double fcount) {
                this.fcount = fcount;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setFlast(double flast) {
                this.flast = flast;
            }

            public void setFlastupdattime(long flastupdattime) {
                this.flastupdattime = flastupdattime;
            }

            public void setFleftcount(double fleftcount) {
                this.fleftcount = fleftcount;
            }

            public void setFprize(double fprize) {
                this.fprize = fprize;
            }

            public void setFtype(int ftype) {
                this.ftype = ftype;
            }

            public void setRightCionToCnyt(double rightCionToCnyt) {
                this.rightCionToCnyt = rightCionToCnyt;
            }
        }
    }
}
