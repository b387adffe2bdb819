package com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.WalletAddressV2;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.WalletAddress;

public class WalletAddressV2Converter extends BaseConverter<WalletAddress, WalletAddressV2> {

    /**
     * Overload used by the override below. It copies only the address and returns null for a null bean.
     */
    private WalletAddress.DataBean convert(WalletAddressV2.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        WalletAddress.DataBean newDataBean = new WalletAddress.DataBean();
        newDataBean.setFadderess(dataBean.getFadderess());
        return newDataBean;
    }

    @Override
    protected void convert(WalletAddress newT, WalletAddressV2 oldT) {
        // super.convert is not called here, unlike in WalletV2Converter.
        newT.setData(convert(oldT.getData()));
    }
}
