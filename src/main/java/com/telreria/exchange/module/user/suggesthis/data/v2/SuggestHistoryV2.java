/*
 * Holds one page of suggestion history as the V2 request returns it, built on the shared HTTP
 * result type. The outer object wraps a DataBean with paging counters and a list of RowsBean
 * entries. SuggestHistoryV2Converter reads every getter here and copies the values into the
 * matching SuggestHistory classes. A field added here reaches the view model only if the converter
 * copies it too.
 */
package com.telreria.exchange.module.user.suggesthis.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class SuggestHistoryV2 extends BaseHttpResult {

    /**
     * Page payload; when it is null, the converter sets the view model's data to null as well.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Paging block: pageNo, pageSize, totalPages and totals are copied as plain ints with no range
     * checks, so whatever values arrive are passed on unchanged.
     */
    public static class DataBean {

        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        /**
         * Entries for this page; a null list stays null after conversion, and null entries inside
         * it stay null.
         */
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
         * One history entry; each int code (fstatus, ftype) travels with a matching _s string, and
         * the converter copies each of them separately.
         */
        public static class RowsBean {

            private long fcreatetime;
            private String fdesc;
            private int fstatus;
            private String fstatus_s;
            private int ftype;
            private String ftype_s;

            public long getFcreatetime() {
                return fcreatetime;
            }

            public String getFdesc() {
                return fdesc;
            }

            public int getFstatus() {
                return fstatus;
            }

            public String getFstatus_s() {
                return fstatus_s;
            }

            public int getFtype() {
                return ftype;
            }

            public String getFtype_s() {
                return ftype_s;
            }

            public void setFcreatetime(long fcreatetime) {
                this.fcreatetime = fcreatetime;
            }

            public void setFdesc(String fdesc) {
                this.fdesc = fdesc;
            }

            public void setFstatus(int fstatus) {
                this.fstatus = fstatus;
            }

            public void setFstatus_s(String fstatus_s) {
                this.fstatus_s = fstatus_s;
            }

            public void setFtype(int ftype) {
                this.ftype = ftype;
            }

            public void setFtype_s(String ftype_s) {
                this.ftype_s = ftype_s;
            }
        }
    }
}
