/*
 * Copies a v2 trade list response into the TradeList view model. The override sets the target's
 * data to a new list, and each v2 DataBean in it is copied field by field.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.TradeListV2;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;

import java.util.ArrayList;
import java.util.List;

public class TradeListV2Converter extends BaseConverter<TradeList, TradeListV2> {

    /**
     * dataBean must not be null, since its getters are called without a check. A null list element
     * would throw NullPointerException here.
     */
    private TradeList.DataBean TradeListV2_DataBean2TradeList_DataBean(TradeListV2.DataBean dataBean) {
        TradeList.DataBean bean2 = new TradeList.DataBean();
        bean2.setExchangeCode(dataBean.getExchangeCode());
        bean2.setFcount(dataBean.getFcount());
        bean2.setFid(dataBean.getFid());
        bean2.setFlast(dataBean.getFlast());
        bean2.setFleftcount(dataBean.getFleftcount());
        bean2.setFprize(dataBean.getFprize());
        bean2.setFtype(dataBean.getFtype());
        bean2.setRightCionToCnyt(dataBean.getRightCionToCnyt());
        bean2.setFlastupdattime(dataBean.getFlastupdattime());
        return bean2;
    }

    /**
     * Keeps order. A null list gives null, and an empty list gives a new empty list.
     */
    private List<TradeList.DataBean> TradeListV2_DataBean2TradeList_DataBean(List<TradeListV2.DataBean> listDataBean) {
        List<TradeList.DataBean> list2 = null;
        if (listDataBean != null) {
            list2 = new ArrayList<>();
            for (TradeListV2.DataBean bean : listDataBean) {
                list2.add(TradeListV2_DataBean2TradeList_DataBean(bean));
            }
        }
        return list2;
    }

    @Override
    protected void convert(TradeList tradeList, TradeListV2 tradeListV2) {
        // tradeListV2 itself must be non-null. Its data list may be null.
        tradeList.setData(TradeListV2_DataBean2TradeList_DataBean(tradeListV2.getData()));
    }
}
