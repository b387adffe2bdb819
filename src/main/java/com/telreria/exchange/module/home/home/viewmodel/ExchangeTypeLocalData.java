/*
 * Holds the exchange pair list in a singleton created on first use and looks pairs up by exchange
 * code. Lookups return null when the code is empty, when no list has been set, or when no row
 * matches.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import android.text.TextUtils;

import java.util.List;

public class ExchangeTypeLocalData {
    private static ExchangeTypeLocalData instance;

    private List<ExchangeTypeList.ExchangeTypeBean> data;

    public static ExchangeTypeLocalData getInstance() {
        if (instance == null) {
            instance = new ExchangeTypeLocalData();
        }
        return instance;
    }

    public List<ExchangeTypeList.ExchangeTypeBean> getData() {
        return data;
    }

    public ExchangeTypeList.ExchangeTypeBean getExchangePair(String exchangeCode) {
        if (TextUtils.isEmpty(exchangeCode)) {
            return null;
        }
        if (data != null) {
            for (ExchangeTypeList.ExchangeTypeBean bean : data) {
                // A linear scan that returns the first match, so when codes are duplicated the
                // later rows are never found.
                if (bean.getExchangeCode().equals(exchangeCode)) {
                    return bean;
                }
            }
        }
        return null;
    }

    public List<String> getExchangePairDepth(String exchangeCode) {
        List<String> result = null;
        ExchangeTypeList.ExchangeTypeBean exchangeTypeBean = getExchangePair(exchangeCode);
        if (exchangeTypeBean != null) {
            result = exchangeTypeBean.getFullDepth();
        }
        return result;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through getData and the
     * lookups.
     */
    public void setData(List<ExchangeTypeList.ExchangeTypeBean> data) {
        this.data = data;
    }
}
