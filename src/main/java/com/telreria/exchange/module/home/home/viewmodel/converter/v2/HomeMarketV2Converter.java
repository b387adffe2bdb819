/*
 * Maps a V2 home-market response into the same HomeMarket view model filled from V1 data. convert
 * hands the source list to the list overload, which keeps order and maps each entry into a fresh
 * HomeMarket.DataBean. Renamed fields: last becomes price, the right-coin CNYT and USDT prices
 * fill p_new_to_cnyt and p_new_to_usdt, and the exchange code fills both the exchange code and the
 * left coin code. Null lists and null entries stay null.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.home.data.v2.HomeMarketV2;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketV2Converter extends BaseConverter<HomeMarket, HomeMarketV2> {
    private HomeMarket.DataBean DSHomeMarket_DataBean2HomeMarket_DataBean(HomeMarketV2.DataBean source) {
        if (source == null) {
            return null;
        }

        HomeMarket.DataBean target = new HomeMarket.DataBean();

        // the left coin code is filled with the exchange code
        target.setLeftCoinCode(source.getExchangeCode());

        target.setExchangeCode(source.getExchangeCode());

        target.setLeftCoinLogo(source.getLeftCoinLogo());

        // The getEarlier and is_increase fields that V1 fills are not set here, so they keep the
        // values a new HomeMarket.DataBean starts with.
        target.setEarlier(source.getEarlier());

        target.setHigh(source.getHigh());

        target.setLow(source.getLow());

        target.setP_new_to_cnyt(source.getRightCnytPrice());

        target.setP_new_to_usdt(source.getRightUsdtPrice());

        target.setPrice(source.getLast());

        target.setRose(source.getRose());

        target.setExchangeName(source.getExchangeName());

        target.setVol(source.getVol());

        return target;
    }

    private List<HomeMarket.DataBean> DSHomeMarket_DataBean2HomeMarket_DataBean(
            List<HomeMarketV2.DataBean> DataBeanList) {
        if (DataBeanList == null) {
            return null;
        }

        List<HomeMarket.DataBean> result = new ArrayList<>();

        for (HomeMarketV2.DataBean DataBean : DataBeanList) {
            result.add(DSHomeMarket_DataBean2HomeMarket_DataBean(DataBean));
        }

        return result;
    }
    @Override
    protected void convert(HomeMarket target, HomeMarketV2 source) {
        target.setData(DSHomeMarket_DataBean2HomeMarket_DataBean(source.getData()));
    }
}
