/*
 * Binds the buy side of the order book. onSort pads the list to at least five rows and sorts it by
 * id, ascending by default. onBind shows amount, price and local price, or dashes, and tags rows
 * "buy" numbered from the top.
 */
package com.telreria.exchange.module.home.trade.base.adapter;

import android.content.Context;

import com.telreria.exchange.R;
import com.telreria.exchange.databinding.ItemTradeMarketBinding;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.util.StringFormatUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BuyTradeMarketAdapter extends BaseTradeMarketAdapter<TradeMarket.DataBean.BuysBean> {

    private Context mContext;

    public BuyTradeMarketAdapter(Context context) {
        super(SORT_ASC);
        this.mContext = context;
    }

    @Override
    protected void onSort(List<TradeMarket.DataBean.BuysBean> data) {
        // New rows get ids that continue from the list size: two rows gain ids 3, 4 and 5. They
        // carry no amount or price, so onBind shows dashes for them. The list is changed in place,
        // so it must be mutable.
        if (data.size() < 5) {
            //预先填充数据
            for (int i = data.size() + 1; i <= 5; i++) {
                TradeMarket.DataBean.BuysBean buysBean = new TradeMarket.DataBean.BuysBean();
                buysBean.setId(i);
                data.add(buysBean);
            }
        }
        sort(data);
    }

    private void sort(List<TradeMarket.DataBean.BuysBean> data) {
        Collections.sort(data, new Comparator<TradeMarket.DataBean.BuysBean>() {
            @Override
            public int compare(TradeMarket.DataBean.BuysBean o1, TradeMarket.DataBean.BuysBean o2) {
                // Ascending unless setSort changed the direction; equal ids compare as 0 in either
                // mode.
                if (sort == SORT_ASC) {
                    if (o1.getId() < o2.getId()) {
                        return -1;
                    } else if (o1.getId() > o2.getId()) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    if (o1.getId() > o2.getId()) {
                        return -1;
                    } else if (o1.getId() < o2.getId()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        });
    }

    @Override
    public void onBind(int position, ItemTradeMarketBinding binding) {
        List<TradeMarket.DataBean.BuysBean> myData = getData();
        if (myData != null && myData.size() > position) {
            TradeMarket.DataBean.BuysBean mData = myData.get(position);
            // A row shows numbers only when both amount and price are above zero.
            if (mData.getAmount() > 0 && mData.getPrice() > 0) {
                binding.textNum.setText(StringFormatUtil.getAmountFormatNumber(mData.getAmount()));
                binding.textPrice.setText(StringFormatUtil.getFormatNumber(mData.getPrice()));

                // Both rates must be non-zero for the local price to be written, but only the CNYT
                // rate enters it. A price of 2.0 with a rate of 7.0 shows "￥" plus the formatted
                // 14.0; otherwise textMoney is left unchanged.
                if (mUSDT == 0 || mUnitCNYT == 0) {
                    //do nothing
                } else {
                    String money = "￥" + StringFormatUtil.getLegalPriceStr(mData.getPrice() * mUnitCNYT);
                    binding.textMoney.setText(money);
                }
            } else {
                binding.textNum.setText("——");
                binding.textPrice.setText("——");
                binding.textMoney.setText("——");
            }

            // The tag number is position + 1, so the top row is buy 1.
            String buyTag = mContext.getResources().getString(R.string.buy) + (position + 1);
            binding.textTag.setText(buyTag);
            binding.textTag.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        }
    }

}
