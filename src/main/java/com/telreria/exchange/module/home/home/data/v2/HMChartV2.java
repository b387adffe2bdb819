/*
 * Holds a chart response whose data is a single DataBean, not a list: the summary numbers high,
 * low, kai, vol and rose, plus a rows table of Long lists. There is no logic beyond field access.
 */
package com.telreria.exchange.module.home.home.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class HMChartV2 extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double high;
        private double low;
        private double kai;
        private double vol;
        private double rose;
        /**
         * A list of rows, each a list of boxed Long values; nothing fixes the inner lists'
         * lengths, and any element may be null, which throws if unboxed to long.
         */
        private List<List<Long>> rows;

        public double getHigh() {
            return high;
        }

        public double getKai() {
            return kai;
        }

        public double getLow() {
            return low;
        }

        public double getRose() {
            return rose;
        }

        public List<List<Long>> getRows() {
            return rows;
        }

        public double getVol() {
            return vol;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public void setKai(double kai) {
            this.kai = kai;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public void setRose(double rose) {
            this.rose = rose;
        }

        public void setRows(List<List<Long>> rows) {
            this.rows = rows;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }
    }
}
