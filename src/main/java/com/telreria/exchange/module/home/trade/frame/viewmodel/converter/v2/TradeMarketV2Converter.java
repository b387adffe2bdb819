/*
 * Copies a TradeMarketV2 response into the TradeMarket view model. The overridden convert hook
 * passes the V2 data block to convertDataBean. That method builds a new view-model block from the
 * scalar quote fields and hands the buy and sell order lists to convertBuy and convertSell. Those
 * walk each list in order and turn every entry into a new bean through the matching convert
 * overload, which copies amount, id and price.
 */
package com.telreria.exchange.module.home.trade.frame.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.frame.data.v2.TradeMarketV2;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;

import java.util.ArrayList;
import java.util.List;

public class TradeMarketV2Converter extends BaseConverter<TradeMarket, TradeMarketV2> {

    /**
     * Every getter is called on the block directly, so it must be non-null; a null V2 order list
     * stays null here because the list helpers return null for it.
     */
    private TradeMarket.DataBean convertDataBean(TradeMarketV2.DataBean data) {
        TradeMarket.DataBean dataBeanNew = new TradeMarket.DataBean();
        dataBeanNew.setEarlier(data.getEarlier());
        dataBeanNew.setExchangeCode(data.getExchangeCode());
        dataBeanNew.setP_new(data.getP_new());
        dataBeanNew.setRightCionToCnyt(data.getRightCionToCnyt());
        dataBeanNew.setUsdtToCnyt(data.getUsdtToCnyt());
        dataBeanNew.setBuys(convertBuy(data.getBuys()));
        dataBeanNew.setSells(convertSell(data.getSells()));
        return dataBeanNew;
    }

    private TradeMarket.DataBean.BuysBean convert(TradeMarketV2.DataBean.BuysBean old) {
        TradeMarket.DataBean.BuysBean bean = new TradeMarket.DataBean.BuysBean();
        bean.setAmount(old.getAmount());
        bean.setId(old.getId());
        bean.setPrice(old.getPrice());
        return bean;
    }

    private TradeMarket.DataBean.SellsBean convert(TradeMarketV2.DataBean.SellsBean old) {
        TradeMarket.DataBean.SellsBean bean = new TradeMarket.DataBean.SellsBean();
        bean.setAmount(old.getAmount());
        bean.setId(old.getId());
        bean.setPrice(old.getPrice());
        return bean;
    }

    /**
     * Null input returns null rather than an empty list, so a missing side stays distinguishable
     * from an empty one; empty input gives a new empty ArrayList.
     */
    private List<TradeMarket.DataBean.BuysBean> convertBuy(List<TradeMarketV2.DataBean.BuysBean> inList) {
        List<TradeMarket.DataBean.BuysBean> outList = null;
        if (inList == null) {
            return null;
        }
        outList = new ArrayList<>();
        for (TradeMarketV2.DataBean.BuysBean old : inList) {
            outList.add(convert(old));
        }
        return outList;
    }


    /**
     * Same null and ordering rules as convertBuy, applied to the sell side.
     */
    private List<TradeMarket.DataBean.SellsBean> convertSell(List<TradeMarketV2.DataBean.SellsBean> inList) {
        List<TradeMarket.DataBean.SellsBean> outList = null;
        if (inList == null) {
            return null;
        }
        outList = new ArrayList<>();
        for (TradeMarketV2.DataBean.SellsBean old : inList) {
            outList.add(convert(old));
        }
        return outList;

    }

    /**
     * Only the data block is copied onto the target, and it must be present for convertDataBean.
     */
    @Override
    protected void convert(TradeMarket tradeMarket, TradeMarketV2 tradeMarketV2) {
        tradeMarket.setData(convertDataBean(tradeMarketV2.getData() ));
    }


}
