/*
 * Holds the exchange-type list response: a list of pair entries, each with an exchange code, the
 * left and right coin codes and logos, and a list of strings in fullDepth. The class only stores
 * and returns values. Getters hand back the stored references, so lists are shared with the
 * caller, and any field the response leaves out stays null.
 */
package com.telreria.exchange.module.home.home.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * 获取交易分类
 */
public class ExchangeTypeListV2 extends BaseHttpResult {

    /**
     * Null until setData or deserialization fills it.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String exchangeCode;                //交易区名
        private String leftCoinCode;                //左币种
        private String leftCoinLogo;                //左币种logo
        private String rightCoinCode;               //右币种
        private String rightCoinLogo;               //右币种logo
        /**
         * The strings are kept as received and not parsed here; the getter returns this same list,
         * or null.
         */
        private List<String> fullDepth;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public List<String> getFullDepth() {
            return fullDepth;
        }

        public String getLeftCoinCode() {
            return leftCoinCode;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public String getRightCoinCode() {
            return rightCoinCode;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public void setFullDepth(List<String> fullDepth) {
            this.fullDepth = fullDepth;
        }

        public void setLeftCoinCode(String leftCoinCode) {
            this.leftCoinCode = leftCoinCode;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public void setRightCoinCode(String rightCoinCode) {
            this.rightCoinCode = rightCoinCode;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }
    }
}
