/*
 * Copies a v2 trade history response into the TradeHistory view model, one level at a time: the
 * top object, its page data, then each row. The overridden convert fills the target's data from
 * the source's data. The page and list converters call the row converter, so one call copies the
 * whole tree. A null at any level comes back as null, not as an empty object.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.TradeHistoryV2;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;

import java.util.ArrayList;
import java.util.List;

public class TradeHistoryV2Converter extends BaseConverter<TradeHistory, TradeHistoryV2> {

    /**
     * Copies every row field one-to-one. A null row yields null, so null entries in a source list
     * stay null in the result.
     */
    private TradeHistory.DataBean.RowsBean convert(TradeHistoryV2.DataBean.RowsBean bean) {
        if (bean == null) {
            return null;
        }
        TradeHistory.DataBean.RowsBean rowsBean = new TradeHistory.DataBean.RowsBean();
        rowsBean.setExchangeCode(bean.getExchangeCode());
        rowsBean.setFcount(bean.getFcount());
        rowsBean.setFid(bean.getFid());
        rowsBean.setFlast(bean.getFlast());
        rowsBean.setFlastupdattime(bean.getFlastupdattime());
        rowsBean.setFprize(bean.getFprize());
        rowsBean.setFleftcount(bean.getFleftcount());
        rowsBean.setFtype(bean.getFtype());
        rowsBean.setRightCionToCnyt(bean.getRightCionToCnyt());
        return rowsBean;
    }

    /**
     * Copies the paging numbers as they are and rebuilds the rows through the list overload.
     */
    private TradeHistory.DataBean convert(TradeHistoryV2.DataBean bean) {
        if (bean == null) {
            return null;
        }
        TradeHistory.DataBean dataBean = new TradeHistory.DataBean();
        dataBean.setPageNo(bean.getPageNo());
        dataBean.setPageSize(bean.getPageSize());
        dataBean.setTotalPages(bean.getTotalPages());
        dataBean.setTotals(bean.getTotals());
        dataBean.setRows(convert(bean.getRows()));
        return dataBean;
    }

    /**
     * Keeps order and size. A null list gives null, and an empty list gives a new empty list.
     */
    private List<TradeHistory.DataBean.RowsBean> convert(List<TradeHistoryV2.DataBean.RowsBean> list) {
        if (list == null) {
            return null;
        }
        List<TradeHistory.DataBean.RowsBean> beanList = new ArrayList<>();
        for (TradeHistoryV2.DataBean.RowsBean rowsBean : list) {
            beanList.add(convert(rowsBean));
        }
        return beanList;
    }

    @Override
    protected void convert(TradeHistory tradeHistory, TradeHistoryV2 v2) {
        // v2 must not be null. A null data on v2 leaves the target's data null.
        tradeHistory.setData(convert(v2.getData()));
    }
}
