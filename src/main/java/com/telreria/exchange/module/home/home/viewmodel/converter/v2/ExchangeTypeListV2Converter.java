/*
 * Builds the ExchangeTypeList view model from a V2 response by mapping each data entry to an
 * ExchangeTypeBean. The exchange code, full depth, and the left and right coin codes and logos are
 * copied under the same names. convert passes the source list to the list overload, which keeps
 * order and returns null for a null list.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.home.data.v2.ExchangeTypeListV2;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeList;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTypeListV2Converter extends BaseConverter<ExchangeTypeList, ExchangeTypeListV2> {

    /**
     * Expects a non-null entry: a null one throws NullPointerException at the first getter call,
     * which aborts the whole conversion.
     */
    private ExchangeTypeList.ExchangeTypeBean ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(final ExchangeTypeListV2.DataBean dataBean) {
        ExchangeTypeList.ExchangeTypeBean exchangeTypeBean = new ExchangeTypeList.ExchangeTypeBean();
        exchangeTypeBean.setExchangeCode(dataBean.getExchangeCode());
        exchangeTypeBean.setFullDepth(dataBean.getFullDepth());
        exchangeTypeBean.setLeftCoinCode(dataBean.getLeftCoinCode());
        exchangeTypeBean.setLeftCoinLogo(dataBean.getLeftCoinLogo());
        exchangeTypeBean.setRightCoinCode(dataBean.getRightCoinCode());
        exchangeTypeBean.setRightCoinLogo(dataBean.getRightCoinLogo());

        return exchangeTypeBean;
    }

    /**
     * Shares the item mapper's name, and overload resolution picks this one for a List. The result
     * is a new ArrayList in source order.
     */
    private List<ExchangeTypeList.ExchangeTypeBean> ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(final List<ExchangeTypeListV2.DataBean> dataBeanList) {
        if (dataBeanList == null) {
            return null;
        }

        List<ExchangeTypeList.ExchangeTypeBean> result = new ArrayList<>();

        for (ExchangeTypeListV2.DataBean dataBean : dataBeanList) {
            result.add(ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(dataBean));
        }

        return result;
    }

    @Override
    protected void convert(ExchangeTypeList target, ExchangeTypeListV2 source) {
        target.setData(ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(source.getData()));

    }
}
