/*
 * Maps a version-two extract-history response onto the ExtractHistory view model, copying it field
 * by field. The public convert entry copies the data block. That step copies the paging numbers
 * and hands the row list to a list converter, which converts each row in turn. Every level returns
 * null for null input, so a missing data block or row list stays null and never becomes empty.
 */
package com.telreria.exchange.module.home.wallet.extracthis.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.extracthis.data.v2.ExtractHistoryV2;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.ExtractHistory;

import java.util.ArrayList;
import java.util.List;

public class ExtractHistoryV2Converter extends BaseConverter<ExtractHistory, ExtractHistoryV2> {
    @Override
    protected void convert(ExtractHistory extractHistory, ExtractHistoryV2 extractHistoryV2) {
        // Java picks the DataBean overload here; a null data block leaves the target's data null.
        extractHistory.setData(convert(extractHistoryV2.getData()));
    }

    private ExtractHistory.DataBean convert(ExtractHistoryV2.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }

        ExtractHistory.DataBean data = new ExtractHistory.DataBean();

        data.setPageNo(dataBean.getPageNo());
        data.setPageSize(dataBean.getPageSize());
        data.setTotalPages(dataBean.getTotalPages());
        data.setTotals(dataBean.getTotals());
        data.setRows(convert(dataBean.getRows()));

        return data;
    }

    private List<ExtractHistory.DataBean.RowsBean> convert(List<ExtractHistoryV2.DataBean.RowsBean> originRows) {
        if (originRows == null) {
            return null;
        }

        // A new list is built, so the target never shares the source list; a null row inside it
        // stays null at the same index because the row converter returns null for it.
        List<ExtractHistory.DataBean.RowsBean> rows = new ArrayList<>();
        for (ExtractHistoryV2.DataBean.RowsBean row : originRows) {
            rows.add(convert(row));
        }

        return rows;
    }

    private ExtractHistory.DataBean.RowsBean convert(ExtractHistoryV2.DataBean.RowsBean originRow) {
        if (originRow == null) {
            return null;
        }

        ExtractHistory.DataBean.RowsBean row = new ExtractHistory.DataBean.RowsBean();
        row.setAddressremark(originRow.getAddressremark());
        row.setFamount(originRow.getFamount());
        row.setFcreatetime(originRow.getFcreatetime());
        row.setFfees(originRow.getFfees());
        row.setFstatus(originRow.getFstatus());
        row.setFstatus_s(originRow.getFstatus_s());
        row.setFwithdrawaddress(originRow.getFwithdrawaddress());

        return row;
    }
}
