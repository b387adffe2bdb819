/*
 * Carries a home-market response: a list of trading-pair entries, each holding a pair code, area
 * name, logo, prices against CNY and USDT, the high, low, total, earlier and latest prices, the
 * change and a rising flag. HomeMarketV1DataSource builds five entries with only isLocalData set
 * to true as placeholders, and every other field in those stays at its Java default: null strings,
 * 0.0 numbers, false. The class adds no logic beyond field access, and common response fields come
 * from BaseHttpResult.
 */
package com.telreria.exchange.module.home.home.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

public class HomeMarketV1 extends BaseHttpResult {

    /**
     * Null until setData or deserialization fills it; getData hands back the same list reference,
     * so changes made through it alter this object.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String code;                     //币对(例如:sc_ETH)
        private String shortname;               //交易区名
        private String coinLogo;                 //币种logo

        private double p_new_to_cnyt;            //对CNY的价格
        private double p_new_to_usdt;           //对USDT的价格
        private double high;                     //最高价
        private double low;                      //最低价
        private double total;                    //总金额
        private double earlier;                 //24H前价格
        private double price;                   //最新价格
        /**
         * Separate from earlier despite the similar name; its bean accessors come out as
         * getGetEarlier and setGetEarlier, and nothing here keeps the two values in sync.
         */
        private double getEarlier;
        private double rose;                     //涨跌幅
        /**
         * A boolean named with an is_ prefix, so its getter is isIs_increase; it is stored as
         * given and not derived from rose or price.
         */
        private boolean is_increase;              //是否上升


        /**
         * Starts false, so an entry built from a server response counts as real data unless
         * setLocalData(true) is called, as the local placeholder path does.
         */
        private boolean isLocalData = false;        //是否为本地假数据

        public String getCode() {
            return code;
        }

        public String getCoinLogo() {
            return coinLogo;
        }

        public double getEarlier() {
            return earlier;
        }

        public double getGetEarlier() {
            return getEarlier;
        }

        public double getHigh() {
            return high;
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

        public double getRose() {
            return rose;
        }

        public String getShortname() {
            return shortname;
        }

        public double getTotal() {
            return total;
        }

        public boolean isIs_increase() {
            return is_increase;
        }

        public boolean isLocalData() {
            return isLocalData;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCoinLogo(String coinLogo) {
            this.coinLogo = coinLogo;
        }

        public void setEarlier(double earlier) {
            this.earlier = earlier;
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

        public void setRose(double rose) {
            this.rose = rose;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
