/*
 * Reply to the version 2 market depth request: a single data object holding the pair's code,
 * latest and earlier price, two rates, and separate lists of bid and ask levels, each level having
 * an id, a price and an amount. Fields the reply leaves unset keep Java defaults: 0 for the
 * doubles and ints, null for the code and both lists.
 */
package com.telreria.exchange.module.home.trade.frame.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Response of the version 2 market depth request (MarketDepth). Field names are the JSON keys.
 */
public class TradeMarketV2 extends BaseHttpResult {

    /**
     * null until set, so a reply without data leaves it null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order book of one pair: latest price, the price before it, the quote coin's CNYT rate,
     * the USDT rate, bids (buys) and asks (sells).
     */
    public static class DataBean {
        private String exchangeCode;
        /**
         * The getter and setter keep the underscore: getP_new and setP_new.
         */
        private double p_new;
        /**
         * A double, so decimal prices such as 0.1 are held as the nearest binary value, not
         * exactly.
         */
        private double earlier;
        private double rightCionToCnyt;
        private double usdtToCnyt;
        /**
         * Kept in the order received; this class does not sort levels by price.
         */
        private List<BuysBean> buys;
        /**
         * A separate list from buys; null when the reply has no asks.
         */
        private List<SellsBean> sells;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public double getP_new() {
            return p_new;
        }

        public void setP_new(double p_new) {
            this.p_new = p_new;
        }

        public double getEarlier() {
            return earlier;
        }

        public void setEarlier(double earlier) {
            this.earlier = earlier;
        }

        public double getRightCionToCnyt() {
            return rightCionToCnyt;
        }

        public void setRightCionToCnyt(double rightCionToCnyt) {
            this.rightCionToCnyt = rightCionToCnyt;
        }

        public double getUsdtToCnyt() {
            return usdtToCnyt;
        }

        public void setUsdtToCnyt(double usdtToCnyt) {
            this.usdtToCnyt = usdtToCnyt;
        }

        public List<BuysBean> getBuys() {
            return buys;
        }

        public void setBuys(List<BuysBean> buys) {
            this.buys = buys;
        }

        public List<SellsBean> getSells() {
            return sells;
        }

        public void setSells(List<SellsBean> sells) {
            this.sells = sells;
        }

        /**
         * One bid level.
         */
        public static class BuysBean {
            /**
             * Same three fields as SellsBean, but a distinct type, so a bid list cannot be
             * assigned where an ask list is expected.
             */
            private int id;
            private double price;
            private double amount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }

        /**
         * One ask level.
         */
        public static class SellsBean {
            /**
             * Mirrors BuysBean field for field; only the type tells an ask level from a bid level.
             */
            private int id;
            private double price;
            private double amount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
