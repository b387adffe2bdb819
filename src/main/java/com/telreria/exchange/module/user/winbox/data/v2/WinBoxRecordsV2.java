/*
 * Holds a paged result as a BaseHttpResult: one data object with paging counts and a list of rows,
 * each row carrying five plain values. WinBoxRecordsV2Converter reads each getter here and copies
 * the value into the matching WinBoxRecords class, so names and types on both sides must stay in
 * step. Nothing here checks or derives values; each setter stores what it is given.
 */
package com.telreria.exchange.module.user.winbox.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class WinBoxRecordsV2 extends BaseHttpResult {

    /**
     * Null until set; the converter then leaves the WinBoxRecords data null as well.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of rows plus its paging counts; the converter copies all five fields across.
     */
    public static class DataBean {

        /**
         * The paging counts are plain ints, so they read as 0 until set and are never null.
         */
        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        /**
         * May be null; the converter keeps it null rather than turning it into an empty list.
         */
        private List<RowsBean> rows;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotals() {
            return totals;
        }

        public void setTotals(int totals) {
            this.totals = totals;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One row; every field is copied as-is into WinBoxRecords.DataBean.RowsBean, with no
         * parsing or conversion.
         */
        public static class RowsBean {

            private String fcode;
            private String ftype;
            /**
             * Held as a long, unlike the other row fields, which are strings.
             */
            private long fusedate;
            private String reward;
            private String fstate;

            public String getFcode() {
                return fcode;
            }

            public void setFcode(String fcode) {
                this.fcode = fcode;
            }

            public String getFtype() {
                return ftype;
            }

            public void setFtype(String ftype) {
                this.ftype = ftype;
            }

            public long getFusedate() {
                return fusedate;
            }

            public void setFusedate(long fusedate) {
                this.fusedate = fusedate;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getFstate() {
                return fstate;
            }

            public void setFstate(String fstate) {
                this.fstate = fstate;
            }
        }
    }
}
