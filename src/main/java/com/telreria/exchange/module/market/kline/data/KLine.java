/*
 * Holds a candle series. Each KLineItem keeps a time, the open, close, high and low prices, and a
 * volume, with plain accessors. No ordering, range or consistency check is made on the values.
 */
package com.telreria.exchange.module.market.kline.data;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * K-line data: one item per period, oldest first.
 */
public class KLine extends BaseViewModel {

    /**
     * Null until setData is called.
     */
    private List<KLineItem> data;

    public List<KLineItem> getData() {
        return data;
    }

    public void setData(List<KLineItem> data) {
        this.data = data;
    }

    public static class KLineItem {
        /**
         * A long with no unit fixed in this class.
         */
        private long time;
        private double open;
        /**
         * Open, close, high and low are independent fields. Nothing enforces low ≤ open, close ≤
         * high, so inconsistent candles pass through as set.
         */
        private double close;
        private double high;
        private double low;
        /**
         * Reads 0.0 until set, the same as a period with no trades.
         */
        private double volume;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getOpen() {
            return open;
        }

        public void setOpen(double open) {
            this.open = open;
        }

        public double getClose() {
            return close;
        }

        public void setClose(double close) {
            this.close = close;
        }

        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public double getLow() {
            return low;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
