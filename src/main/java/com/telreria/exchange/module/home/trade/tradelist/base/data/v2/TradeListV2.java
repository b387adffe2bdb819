/*
 * The result type of the TradeEntrustList request that TradeListV2DataSource sends. It is a
 * BaseHttpResult subtype whose data is a flat list of entries and, unlike TradeHistoryV2, has no
 * paging wrapper. The entry fields match TradeHistoryV2.DataBean.RowsBean one for one, but the
 * classes are separate, so a value moved between them must be copied field by field.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class TradeListV2 extends BaseHttpResult {

    /**
     * Null until setData runs; getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nine plain fields with unchecked accessors; the view-model TradeList.DataBean repeats them
     * and adds tradeType, which this bean lacks.
     */
    public static class DataBean {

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
