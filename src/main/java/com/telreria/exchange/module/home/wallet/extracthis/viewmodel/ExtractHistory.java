/*
 * View-model copy of a withdrawal-history page, built from the V2 response by the converter and
 * extending BaseViewModel. Its nested DataBean and RowsBean mirror the V2 field layout one to one.
 * The list adapter binds RowsBean items directly, so changing a field here also affects what the
 * list can show.
 */
package com.telreria.exchange.module.home.wallet.extracthis.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class ExtractHistory extends BaseViewModel {

    /**
     * The converted page, or whatever the converter produced from the response.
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
         * Paging counts copied from the response; the adapter binds rows only and does not read
         * these.
         */
        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        /**
         * The rows become the adapter's items, and their list order is the order shown on screen.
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
         * The item type of the history list adapter.
         */
        public static class RowsBean {

            /**
             * The adapter does not read addressremark or fstatus.
             */
            private String addressremark;
            /**
             * Bound through getAmountFormatNumber, while ffees uses getFormatNumber.
             */
            private String famount;
            /**
             * Read as epoch milliseconds by the adapter's formatTime.
             */
            private long fcreatetime;
            private String ffees;
            private String fstatus;
            /**
             * The adapter shows this one in textState.
             */
            private String fstatus_s;
            /**
             * Shown as-is in textAddress, without formatting.
             */
            private String fwithdrawaddress;

            public String getAddressremark() {
                return addressremark;
            }

            public String getFamount() {
                return famount;
            }

            public long getFcreatetime() {
                return fcreatetime;
            }

            public String getFfees() {
                return ffees;
            }

            public String getFstatus() {
                return fstatus;
            }

            public String getFstatus_s() {
                return fstatus_s;
            }

            public String getFwithdrawaddress() {
                return fwithdrawaddress;
            }

            public void setAddressremark(String addressremark) {
                this.addressremark = addressremark;
            }

            public void setFamount(String famount) {
                this.famount = famount;
            }

            public void setFcreatetime(long fcreatetime) {
                this.fcreatetime = fcreatetime;
            }

            public void setFfees(String ffees) {
                this.ffees = ffees;
            }

            public void setFstatus(String fstatus) {
                this.fstatus = fstatus;
            }

            public void setFstatus_s(String fstatus_s) {
                this.fstatus_s = fstatus_s;
            }

            public void setFwithdrawaddress(String fwithdrawaddress) {
                this.fwithdrawaddress = fwithdrawaddress;
            }
        }
    }
}
