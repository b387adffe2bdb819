/*
 * Holds one page of past entries and is the result type that TradeHisV2DataSource passes to the
 * TradeEntrustHis request. It is a BaseHttpResult subtype whose data field wraps paging counters
 * and a list of rows. Every member is a plain field with an unchecked getter and setter, so
 * nothing is validated or derived here. Each row carries the same nine fields as
 * TradeListV2.DataBean and as the view-model TradeHistory.DataBean.RowsBean, and those classes
 * must be kept in step by hand when one of them changes.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class TradeHistoryV2 extends BaseHttpResult {

    /**
     * Stays null until setData is called, so callers reading getData().getRows() must handle a
     * null at either level.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging counters pageNo, pageSize, totalPages and totals are stored as received, and
     * nothing checks that they agree; for example, totals 45 with pageSize 20 is never checked
     * against totalPages 3.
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
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this bean; it is null if setRows never ran.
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
         * One entry of the page, with every field at zero or null until set; flastupdattime is a
         * long, ftype is an int, and the other numeric fields are doubles.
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
