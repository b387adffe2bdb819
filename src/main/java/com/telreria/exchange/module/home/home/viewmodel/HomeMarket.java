/*
 * View model for the home market list. data holds one DataBean per pair, with its codes, logos,
 * prices, volume and an optional HMChart. CoinsLocalData stores these rows and compares them by
 * leftCoinCode alone, so a change to a row's numeric fields does not by itself count as a new list
 * there.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class HomeMarket extends BaseViewModel {

    /**
     * Null until setData is called; the list reference is stored without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String leftCoinLogo;
        private String exchangeName;
        private String exchangeCode;
        private String rightCoinLogo;
        /**
         * The numeric fields are primitives, so a field that is never set reads 0.0 rather than
         * null.
         */
        private double price;
        private double earlier;
        private double rose;
        private double vol;
        /**
         * The only field CoinsLocalData.isSame reads; a null value here never matches any row.
         */
        private String leftCoinCode;
        private double high;
        private double p_new_to_cnyt;
        /**
         * Underscored field names carry over into their accessors, as in isIs_increase and
         * getP_new_to_cnyt.
         */
        private boolean is_increase;
        private double low;
        /**
         * Null unless setChart is called. The HMChart holds its own exchangeCode, which is set
         * separately from this row's.
         */
        private HMChart chart;
        /**
         * A separate field from earlier: getEarlier() returns earlier, while getGetEarlier()
         * returns this field, so the two accessors can disagree.
         */
        private double getEarlier;
        private double p_new_to_usdt;

        /**
         * The only field with an explicit initializer; it reads false until setLocalData(true)
         * marks the row.
         */
        private boolean isLocalData = false;

        public HMChart getChart() {
            return chart;
        }

        public double getEarlier() {
            return earlier;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public String getExchangeName() {
            return exchangeName;
        }

        public double getGetEarlier() {
            return getEarlier;
        }

        public double getHigh() {
            return high;
        }

        public String getLeftCoinCode() {
            return leftCoinCode;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public double getLow() {
            return low;
        }

        public double getP_new_to_cnyt() {
            return p_new_to_cnyt;
        }

        public double getP_new_to_usdt() {
            return p_new_to_usdt;
        }

        public double getPrice() {
            return price;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public double getRose() {
            return rose;
        }

        public double getVol() {
            return vol;
        }

        public boolean isIs_increase() {
            return is_increase;
        }

        public boolean isLocalData() {
            return isLocalData;
        }

        public void setChart(HMChart chart) {
            this.chart = chart;
        }

        public void setEarlier(double earlier) {
            this.earlier = earlier;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public void setExchangeName(String exchangeName) {
            this.exchangeName = exchangeName;
        }

        public void setGetEarlier(double getEarlier) {
            this.getEarlier = getEarlier;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public void setIs_increase(boolean is_increase) {
            this.is_increase = is_increase;
        }

        public void setLeftCoinCode(String leftCoinCode) {
            this.leftCoinCode = leftCoinCode;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public void setLocalData(boolean localData) {
            isLocalData = localData;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public void setP_new_to_cnyt(double p_new_to_cnyt) {
            this.p_new_to_cnyt = p_new_to_cnyt;
        }

        public void setP_new_to_usdt(double p_new_to_usdt) {
            this.p_new_to_usdt = p_new_to_usdt;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }

        public void setRose(double rose) {
            this.rose = rose;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }

    }
}
