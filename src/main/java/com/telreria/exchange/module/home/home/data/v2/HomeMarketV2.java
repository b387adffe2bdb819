/*
 * Holds the v2 home market response: a list of entries, one per exchange, each with code, name,
 * the two coin logos, the right coin's CNYT and USDT prices, and last, kai, rose, high, low,
 * earlier, buy, sell and vol figures. Unlike HomeMarketV1's entries, it has no local-placeholder
 * flag and no rising flag, so nothing here marks an entry as fake or gives its direction. The
 * class only stores values, and numeric fields read 0.0 when never set.
 */
package com.telreria.exchange.module.home.home.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class HomeMarketV2 extends BaseHttpResult {

    /**
     * Null until set; getData returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String exchangeCode;
        private String exchangeName;
        private String leftCoinLogo;
        private String rightCoinLogo;
        /**
         * Only the right coin carries CNYT and USDT prices; there is no matching field for the
         * left coin.
         */
        private double rightCnytPrice;
        private double rightUsdtPrice;
        /**
         * All prices and volumes are double, so decimal figures are held as the nearest binary
         * value; format them with a fixed scale before display or comparison.
         */
        private double last;
        private double kai;
        private double rose;
        private double high;
        private double low;
        /**
         * earlier is stored next to last with no derived change, and rose is kept separately as
         * received and not recomputed from the two.
         */
        private double earlier;
        private double buy;
        private double sell;
        private double vol;

        public double getBuy() {
            return buy;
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

        public double getHigh() {
            return high;
        }

        public double getKai() {
            return kai;
        }

        public double getLast() {
            return last;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public double getLow() {
            return low;
        }

        public double getRightCnytPrice() {
            return rightCnytPrice;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public double getRightUsdtPrice() {
            return rightUsdtPrice;
        }

        public double getRose() {
            return rose;
        }

        public double getSell() {
            return sell;
        }

        public double getVol() {
            return vol;
        }

        public void setBuy(double buy) {
            this.buy = buy;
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

        public void setHigh(double high) {
            this.high = high;
        }

        public void setKai(double kai) {
            this.kai = kai;
        }

        public void setLast(double last) {
            this.last = last;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public void setRightCnytPrice(double rightCnytPrice) {
            this.rightCnytPrice = rightCnytPrice;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }

        public void setRightUsdtPrice(double rightUsdtPrice) {
            this.rightUsdtPrice = rightUsdtPrice;
        }

        public void setRose(double rose) {
            this.rose = rose;
        }

        public void setSell(double sell) {
            this.sell = sell;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }
    }
}
