/*
 * Maps a V1 home-market response into the HomeMarket view model. convert hands the source data
 * list to the list overload, which builds a new list in order. The item overload then copies each
 * entry into a fresh HomeMarket.DataBean. Some fields change name on the way: code fills both the
 * left coin code and the left coin logo, shortname becomes the exchange name and total becomes
 * vol. Null lists and null entries pass through as null.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.home.data.v1.HomeMarketV1;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketV1Converter extends BaseConverter<HomeMarket, HomeMarketV1> {
    private HomeMarket.DataBean DSHomeMarket_DataBean2HomeMarket_DataBean(HomeMarketV1.DataBean source) {
        if (source == null) {
            return null;
        }

        HomeMarket.DataBean target = new HomeMarket.DataBean();

        target.setLeftCoinCode(source.getCode());

        target.setLeftCoinLogo(source.getCode());

        target.setEarlier(source.getEarlier());

        target.setGetEarlier(source.getGetEarlier());

        target.setHigh(source.getHigh());

        target.setIs_increase(source.isIs_increase());

        target.setLow(source.getLow());

        target.setP_new_to_cnyt(source.getP_new_to_cnyt());

        target.setP_new_to_usdt(source.getP_new_to_usdt());

        target.setPrice(source.getPrice());

        target.setRose(source.getRose());

        target.setExchangeName(source.getShortname());

        target.setVol(source.getTotal());

         return target;
    }

    /**
     * Shares its name with the single-item overload; Java picks this one for a List argument.
     */
    private List<HomeMarket.DataBean> DSHomeMarket_DataBean2HomeMarket_DataBean(
            List<HomeMarketV1.DataBean> DataBeanList) {
        if (DataBeanList == null) {
            return null;
        }

        List<HomeMarket.DataBean> result = new ArrayList<>();

        for (HomeMarketV1.DataBean DataBean : DataBeanList) {
            result.add(DSHomeMarket_DataBean2HomeMarket_DataBean(DataBean));
        }

        return result;
    }
    @Override
    protected void convert(HomeMarket target, HomeMarketV1 source) {
        target.setData(DSHomeMarket_DataBean2HomeMarket_DataBean(source.getData()));
    }
}
