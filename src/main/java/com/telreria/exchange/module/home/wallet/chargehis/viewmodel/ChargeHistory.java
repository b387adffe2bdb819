/*
 * View-model copy of the charge-history response, filled by ChargeHistoryV2Converter and read row
 * by row by ChargeHistoryAdapter. It has the same paging and row fields as ChargeHistoryV2 but
 * extends BaseViewModel rather than BaseHttpResult.
 */
package com.telreria.exchange.module.home.wallet.chargehis.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * ChargeHistory接口的数据
 *
 */

public class ChargeHistory extends BaseViewModel {

    /**
     * Set by the converter; null when the response carried no data block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page metadata and rows, copied value for value from ChargeHistoryV2.DataBean.
     */
    public static class DataBean {

        private int pageSize;
        private int totals;
        private int pageNo;
        private int totalPages;
        /**
         * Null when the response had no rows list. Otherwise it has one entry per response row in
         * the same order, with null entries kept in place.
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
         * One charge record as shown in a list item; the adapter displays fcreatetime, fstatus_s,
         * famount, fconfirmations and frechargeaddress.
         */
        public static class RowsBean {
            private String famount;
            /**
             * Epoch milliseconds, held as a long so values past the int range, such as
             * 1,000,000,000,000, fit; the adapter formats it as yyyy-MM-dd HH:mm:ss.
             */
            private long fcreatetime;
            private String fconfirmations;
            private String frechargeaddress;
            /**
             * Display status text, set on the list item's status view as is.
             */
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
