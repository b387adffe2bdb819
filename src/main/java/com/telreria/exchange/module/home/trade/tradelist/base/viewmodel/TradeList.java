/*
 * A view-model list of entries and the BaseViewModel counterpart of TradeListV2. Its DataBean
 * repeats the nine fields of TradeListV2.DataBean and adds tradeType plus three int constants. The
 * accessors are plain and unchecked, so a row built from a TradeListV2 entry needs every field
 * copied and tradeType set on its own.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class TradeList extends BaseViewModel {

    /**
     * Null until setData runs, and returned by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * TYPE_ALL is -1, the same value TradeHisV2DataSource checks before leaving the type key
         * out of the history request, while TradeListV2DataSource sends -1 unchanged as status.
         */
        public static final int TYPE_BUY = 0x00;
        public static final int TYPE_SELL = 0x01;
        public static final int TYPE_ALL = -1;


        private String exchangeCode;
        private double fcount;
        private String fid;
        private double flast;
        private long flastupdattime;
        private double fleftcount;
        private double fprize;
        private int ftype;
        private double rightCionToCnyt;


        /**
         * The only field with no match in TradeListV2.DataBean. It stays 0 unless setTradeType
         * runs, and 0 equals TYPE_BUY, so an unset row reads as that type.
         */
        private int tradeType;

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

        public int getTradeType() {
            return tradeType;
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

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }
    }

}
