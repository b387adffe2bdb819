/*
 * Builds a WinBoxRecords from a WinBoxRecordsV2 by copying the nested page and each of its rows
 * into new view-model objects. The overridden convert calls the page overload, which calls the
 * list overload, which calls the row overload once per item. A null page or a null row list passes
 * through as null.
 */
package com.telreria.exchange.module.user.winbox.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.user.winbox.data.v2.WinBoxRecordsV2;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;

import java.util.ArrayList;
import java.util.List;

public class WinBoxRecordsV2Converter extends BaseConverter<WinBoxRecords, WinBoxRecordsV2> {

    /**
     * No null check here, so a null entry in the row list throws.
     */
    private WinBoxRecords.DataBean.RowsBean convert(WinBoxRecordsV2.DataBean.RowsBean bean) {
        WinBoxRecords.DataBean.RowsBean result = new WinBoxRecords.DataBean.RowsBean();
        result.setFcode(bean.getFcode());
        result.setFtype(bean.getFtype());
        result.setFusedate(bean.getFusedate());
        result.setReward(bean.getReward());
        result.setFstate(bean.getFstate());
        return result;
    }

    /**
     * Example: pageNo 2, pageSize 10, totals 25, totalPages 3 are copied across unchanged.
     */
    private WinBoxRecords.DataBean convert(WinBoxRecordsV2.DataBean bean) {
        WinBoxRecords.DataBean result = null;
        if (bean != null) {
            result = new WinBoxRecords.DataBean();
            result.setPageNo(bean.getPageNo());
            result.setPageSize(bean.getPageSize());
            result.setRows(convert(bean.getRows()));
            result.setTotalPages(bean.getTotalPages());
            result.setTotals(bean.getTotals());
        }
        return result;
    }

    /**
     * Keeps order and length; an empty source list gives an empty, non-null list.
     */
    private List<WinBoxRecords.DataBean.RowsBean> convert(List<WinBoxRecordsV2.DataBean.RowsBean> bean) {
        List<WinBoxRecords.DataBean.RowsBean> result = null;
        if (bean != null) {
            result = new ArrayList<>();
            for (WinBoxRecordsV2.DataBean.RowsBean rowBean : bean) {
                result.add(convert(rowBean));
            }
        }
        return result;
    }

    @Override
    protected void convert(WinBoxRecords winBoxRecords, WinBoxRecordsV2 winBoxRecordsV2) {
        // Sets only data on the given target.
        winBoxRecords.setData(convert(winBoxRecordsV2.getData()));
    }
}
