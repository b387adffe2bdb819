/*
 * View-model copy of one page of suggestion history, which SuggestHistoryV2Converter builds from
 * the V2 response and SuggestHistoryRepositoryImpl delivers to listeners. It mirrors
 * SuggestHistoryV2 field for field, but as a separate tree of classes extending BaseViewModel. The
 * converter creates fresh DataBean and RowsBean instances and a new rows list instead of reusing
 * the response's objects.
 */
package com.telreria.exchange.module.user.suggesthis.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class SuggestHistory extends BaseViewModel {

    /**
     * Null when the response carried no data block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Paging values are copied verbatim from the response, with no recalculation or validation.
     */
    public static class DataBean {

        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        /**
         * When non-null after conversion, this is a new ArrayList in the same order as the
         * response rows, and it holds null entries wherever the response did.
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
         * One history entry; status and type each come as an int code plus a _s string, kept side
         * by side as received.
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
