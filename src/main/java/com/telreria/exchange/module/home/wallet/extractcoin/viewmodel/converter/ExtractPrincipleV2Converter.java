/*
 * Maps the v2 withdrawal-settings response onto the ExtractPrinciple view model. The overridden
 * convert takes the v2 DataBean, and the private overload copies its seven string fields one to
 * one into a new view-model DataBean.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.ExtractPrincipleV2;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractPrinciple;

public class ExtractPrincipleV2Converter extends BaseConverter<ExtractPrinciple, ExtractPrincipleV2> {

    /**
     * Reads v2DataBean directly, so it needs a non-null bean; a new field added to both beans must
     * also be copied here, or it stays null.
     */
    private ExtractPrinciple.DataBean convert(ExtractPrincipleV2.DataBean v2DataBean) {
        ExtractPrinciple.DataBean dataBean = new ExtractPrinciple.DataBean();
        dataBean.setFee(v2DataBean.getFee());
        dataBean.setFfrozens(v2DataBean.getFfrozens());
        dataBean.setFtotals(v2DataBean.getFtotals());
        dataBean.setMinCount(v2DataBean.getMinCount());
        dataBean.setRemarks(v2DataBean.getRemarks());
        dataBean.setShortname(v2DataBean.getShortname());
        dataBean.setNetWorkFees(v2DataBean.getNetWorkFees());
        return dataBean;
    }


    @Override
    protected void convert(ExtractPrinciple extractPrinciple, ExtractPrincipleV2 extractPrincipleV2) {
        // Expects getData() to be non-null, since the helper dereferences the bean without a
        // check.
        ExtractPrincipleV2.DataBean v2DataBean = extractPrincipleV2.getData();
        extractPrinciple.setData(convert(v2DataBean));
    }

}
