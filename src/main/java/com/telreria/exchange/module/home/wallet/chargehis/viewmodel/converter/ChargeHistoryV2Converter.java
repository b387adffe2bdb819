/*
 * Maps a ChargeHistoryV2 network response onto a ChargeHistory view model. The protected override
 * fills the view model's data, and three private overloads walk down the tree: data block, then
 * row list, then each row, copying values field by field. A null at any level becomes null in the
 * output instead of an empty object.
 */
package com.telreria.exchange.module.home.wallet.chargehis.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.chargehis.data.v2.ChargeHistoryV2;
import com.telreria.exchange.module.home.wallet.chargehis.viewmodel.ChargeHistory;

import java.util.ArrayList;
import java.util.List;

public class ChargeHistoryV2Converter extends BaseConverter<ChargeHistory, ChargeHistoryV2> {

    @Override
    protected void convert(ChargeHistory viewModel, ChargeHistoryV2 baseV2) {
        // A null data block leaves the view model's data null.
        viewModel.setData(convert(baseV2.getData()));
    }

    private ChargeHistory.DataBean convert(ChargeHistoryV2.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        ChargeHistory.DataBean data = new ChargeHistory.DataBean();
        data.setPageNo(dataBean.getPageNo());
        data.setPageSize(dataBean.getPageSize());
        data.setTotalPages(dataBean.getTotalPages());
        data.setTotals(dataBean.getTotals());
        data.setRows(convert(dataBean.getRows()));
        return data;
    }

    private List<ChargeHistory.DataBean.RowsBean> convert(List<ChargeHistoryV2.DataBean.RowsBean> rowsBeans) {
        if (rowsBeans == null) {
            return null;
        }
        // Null rows are added as null, so the output keeps the input's size and positions. For
        // example, three rows with the middle one null give a three-entry list with null in slot
        // 1.
        List<ChargeHistory.DataBean.RowsBean> list = new ArrayList<>();
        for (ChargeHistoryV2.DataBean.RowsBean rowsBean : rowsBeans) {
            list.add(convert(rowsBean));
        }
        return list;
    }

    private ChargeHistory.DataBean.RowsBean convert(ChargeHistoryV2.DataBean.RowsBean bean) {
        if (bean == null) {
            return null;
        }
        ChargeHistory.DataBean.RowsBean rowsBean = new ChargeHistory.DataBean.RowsBean();
        rowsBean.setFamount(bean.getFamount());
        rowsBean.setFcreatetime(bean.getFcreatetime());
        rowsBean.setFstatus(bean.getFstatus());
        rowsBean.setFstatus_s(bean.getFstatus_s());
        rowsBean.setFconfirmations(bean.getFconfirmations());
        rowsBean.setFrechargeaddress(bean.getFrechargeaddress());
        return rowsBean;
    }
}
