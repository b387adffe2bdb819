/*
 * Holds the paged records result on the view-model side: one data object with paging counts and a
 * list of rows. WinBoxRecordsV2Converter fills it from WinBoxRecordsV2 by calling each setter here
 * with the matching getter value from that class, so names and types on both sides must stay in
 * step. No field is derived or checked; each setter stores what it is given.
 */
package com.telreria.exchange.module.user.winbox.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class WinBoxRecords extends BaseViewModel {

    /**
     * Left null when the source page is null, so callers must check it before reading counts or
     * rows.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of rows plus its paging counts, copied unchanged from the V2 page.
     */
    public static class DataBean {

        /**
         * The counts are plain ints, read as 0 until set, and are not recomputed from rows.
         */
        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        /**
         * Null when the source list was null; otherwise a new list in the same order and of the
         * same length.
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
         * One row, filled field by field from the V2 row with no parsing.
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
