/*
 * View model for the exchange pair list. It holds a list of ExchangeTypeBean rows, each with an
 * exchange code, the two coin codes with their logos, and a list of depth strings. data stays null
 * until setData is called.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class ExchangeTypeList extends BaseViewModel {

    private List<ExchangeTypeBean> data;

    public List<ExchangeTypeBean> getData() {
        return data;
    }

    public void setData(List<ExchangeTypeBean> data) {
        this.data = data;
    }

    /**
     * One pair row. ExchangeTypeLocalData finds a row by exchangeCode and returns its fullDepth
     * list.
     */
    public static class ExchangeTypeBean {
        private String exchangeCode;
        private String leftCoinCode;
        private String leftCoinLogo;
        private String rightCoinCode;
        private String rightCoinLogo;
        /**
         * getExchangePairDepth returns this as-is, so callers get this same list reference, or
         * null if it was never set.
         */
        private List<String> fullDepth;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public String getLeftCoinCode() {
            return leftCoinCode;
        }

        public void setLeftCoinCode(String leftCoinCode) {
            this.leftCoinCode = leftCoinCode;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public String getRightCoinCode() {
            return rightCoinCode;
        }

        public void setRightCoinCode(String rightCoinCode) {
            this.rightCoinCode = rightCoinCode;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }

        public List<String> getFullDepth() {
            return fullDepth;
        }

        public void setFullDepth(List<String> fullDepth) {
            this.fullDepth = fullDepth;
        }
    }
}
