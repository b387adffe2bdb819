/*
 * Copies a SuggestHistoryV2 response tree into the SuggestHistory view model through three private
 * convert overloads: the page block, the row list and the single row. Java picks each overload by
 * its argument's static type, so the page converter calls the list one, which calls the row one
 * for every element. Each step returns null for null input, so missing pieces stay missing instead
 * of throwing.
 */
package com.telreria.exchange.module.user.suggesthis.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.suggesthis.data.v2.SuggestHistoryV2;
import com.telreria.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

import java.util.ArrayList;
import java.util.List;

public class SuggestHistoryV2Converter extends BaseConverter<SuggestHistory, SuggestHistoryV2> {

    @Override
    protected void convert(SuggestHistory historyVo, SuggestHistoryV2 suggestHistoryV2) {
        // Only the data block is copied here; nothing from BaseHttpResult is carried over.
        historyVo.setData(convert(suggestHistoryV2.getData()));
    }


    /**
     * Field-by-field copy of one row; the strings are shared references, while the ints and the
     * long are copied by value.
     */
    private SuggestHistory.DataBean.RowsBean convert(SuggestHistoryV2.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) {
            return null;
        }
        SuggestHistory.DataBean.RowsBean rowsBeanVo = new SuggestHistory.DataBean.RowsBean();
        rowsBeanVo.setFcreatetime(rowsBean.getFcreatetime());
        rowsBeanVo.setFdesc(rowsBean.getFdesc());
        rowsBeanVo.setFstatus_s(rowsBean.getFstatus_s());
        rowsBeanVo.setFtype_s(rowsBean.getFtype_s());
        rowsBeanVo.setFstatus(rowsBean.getFstatus());
        rowsBeanVo.setFtype(rowsBean.getFtype());
        return rowsBeanVo;
    }

    private SuggestHistory.DataBean convert(SuggestHistoryV2.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        SuggestHistory.DataBean dataBeanVo = new SuggestHistory.DataBean();
        dataBeanVo.setPageNo(dataBean.getPageNo());
        dataBeanVo.setPageSize(dataBean.getPageSize());
        dataBeanVo.setTotalPages(dataBean.getTotalPages());
        dataBeanVo.setTotals(dataBean.getTotals());
        dataBeanVo.setRows(convert(dataBean.getRows()));
        return dataBeanVo;
    }

    /**
     * Preserves order and size: an empty list gives an empty list, and a null element gives a null
     * element, e.g. [a, null] becomes [a', null].
     */
    private List<SuggestHistory.DataBean.RowsBean> convert(List<SuggestHistoryV2.DataBean.RowsBean> beanList) {
        if (beanList == null) {
            return null;
        }
        List<SuggestHistory.DataBean.RowsBean> beanVoList = new ArrayList<>();
        for (SuggestHistoryV2.DataBean.RowsBean bean : beanList) {
            beanVoList.add(convert(bean));
        }
        return beanVoList;
    }

}
