/*
 * Turns a WalletV2 response into the Wallet view model: convert runs the base conversion, then
 * maps the data block, whose entries are converted one by one into WalletsBean. A null data block
 * or null entry list carries through as null.
 */
package com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.WalletV2;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.ArrayList;
import java.util.List;

public class WalletV2Converter extends BaseConverter<Wallet, WalletV2> {

    /**
     * A null source gives null; otherwise totals is copied and the entry list is converted.
     */
    private Wallet.DataBean convertDataBean(WalletV2.DataBean dataBean) {
        Wallet.DataBean dataBean1 = null;
        if (dataBean != null) {
            dataBean1 = new Wallet.DataBean();
            dataBean1.setTotals(dataBean.getTotals());
            dataBean1.setWallets(convertUserCapitalList(dataBean.getUserCapital()));
        }
        return dataBean1;
    }

    /**
     * Copies seven fields and renames some: fshortname becomes coinCode, total becomes ftotal, and
     * rateUsdt comes from getUsdtCnyt. Entries must be non-null, since each is read without a
     * check.
     */
    private Wallet.DataBean.WalletsBean convertUserCapital(WalletV2.DataBean.UserCapitalBean userCapitalBean) {
        Wallet.DataBean.WalletsBean walletsBean = new Wallet.DataBean.WalletsBean();
        walletsBean.setCoinlogo(userCapitalBean.getCoinlogo());
        walletsBean.setFcoinName(userCapitalBean.getFcoinName());
        walletsBean.setFfrozen(userCapitalBean.getFfrozen());
        walletsBean.setCoinCode(userCapitalBean.getFshortname());
        walletsBean.setFtotal(userCapitalBean.getTotal());
        walletsBean.setRateCnyt(userCapitalBean.getRateCnyt());
        walletsBean.setRateUsdt(userCapitalBean.getUsdtCnyt());
        return walletsBean;
    }

    /**
     * A null list gives null and an empty list gives an empty list; order is kept.
     */
    private List<Wallet.DataBean.WalletsBean> convertUserCapitalList(List<WalletV2.DataBean.UserCapitalBean> userCapitalBeanList) {
        List<Wallet.DataBean.WalletsBean> walletsBeans = null;
        if (userCapitalBeanList != null) {
            walletsBeans = new ArrayList<>();
            for (WalletV2.DataBean.UserCapitalBean userCapitalBean : userCapitalBeanList) {
                Wallet.DataBean.WalletsBean walletsBean = convertUserCapital(userCapitalBean);
                walletsBeans.add(walletsBean);
            }
        }
        return walletsBeans;
    }

    @Override
    protected void convert(Wallet newT, WalletV2 oldT) {
        // The base conversion runs first and data is set afterwards, so this mapping replaces any
        // data the base call set.
        super.convert(newT, oldT);
        newT.setData(convertDataBean(oldT.getData()));

    }
}
