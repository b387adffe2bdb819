/*
 * Holds the decoded response of the ChargeHistory request: paging fields plus a list of charge
 * rows, on top of whatever BaseHttpResult carries. ChargeHistoryV2Converter copies it field by
 * field into the ChargeHistory view model, so the two class shapes must be kept in step.
 */
package com.telreria.exchange.module.home.wallet.chargehis.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class ChargeHistoryV2 extends BaseHttpResult {

    /**
     * When this is null, the converter sets null data on the view model.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging block of the response; the converter copies pageNo, pageSize, totals and totalPages
     * unchanged.
     */
    public static class DataBean {

        private int pageSize;
        private int totals;
        private int pageNo;
        private int totalPages;
        /**
         * May be null, in which case the converted rows are null too rather than an empty list.
         */
        private List<RowsBean> rows;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotals() {
            return totals;
        }

        public void setTotals(int totals) {
            this.totals = totals;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One charge record. famount and fconfirmations are kept as strings and are only turned
         * into display text by StringFormatUtil in the adapter.
         */
        public static class RowsBean {

            private String famount;
            /**
             * Milliseconds since the epoch, because the adapter passes it straight to new
             * Date(long).
             */
            private long fcreatetime;
            private String fconfirmations;
            private String frechargeaddress;
            private String fstatus_s;
            private String fstatus;

            public String getFamount() {
                return famount;
            }

            public void setFamount(String famount) {
                this.famount = famount;
            }

            public long getFcreatetime() {
                return fcreatetime;
            }

            public void setFcreatetime(long fcreatetime) {
                this.fcreatetime = fcreatetime;
            }

            public String getFconfirmations() {
                return fconfirmations;
            }

            public void setFconfirmations(String fconfirmations) {
                this.fconfirmations = fconfirmations;
            }

            public String getFrechargeaddress() {
                return frechargeaddress;
            }

            public void setFrechargeaddress(String frechargeaddress) {
                this.frechargeaddress = frechargeaddress;
            }

            public String getFstatus_s() {
                return fstatus_s;
            }

            public void setFstatus_s(String fstatus_s) {
                this.fstatus_s = fstatus_s;
            }

            public String getFstatus() {
                return fstatus;
            }

            public void setFstatus(String fstatus) {
                this.fstatus = fstatus;
            }
        }
    }
}
