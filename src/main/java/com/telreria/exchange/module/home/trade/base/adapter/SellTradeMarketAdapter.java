/*
 * Binds the sell side of the order book. onSort pads the list to at least five rows and sorts it
 * by id, descending by default. onBind shows amount, price and local price, or dashes. Rows are
 * tagged "sell" counted from the bottom, so the last row is sell 1.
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

public class SellTradeMarketAdapter extends BaseTradeMarketAdapter<TradeMarket.DataBean.SellsBean> {

    private Context mContext;

    public SellTradeMarketAdapter(Context context) {
        super(SORT_DESC);
        this.mContext = context;
    }

    @Override
    protected void onSort(List<TradeMarket.DataBean.SellsBean> data) {
        // New rows continue the ids from the list size: three rows gain ids 4 and 5, and those
        // rows show dashes. The list is changed in place, so it must be mutable.
        if (data.size() < 5) {
            //预先填充数据
            for (int i = data.size() + 1; i <= 5; i++) {
                TradeMarket.DataBean.SellsBean sellsBean = new TradeMarket.DataBean.SellsBean();
                sellsBean.setId(i);
                data.add(sellsBean);
            }
        }
        sort(data);
    }

    private void sort(List<TradeMarket.DataBean.SellsBean> data) {
        Collections.sort(data, new Comparator<TradeMarket.DataBean.SellsBean>() {
            @Override
            public int compare(TradeMarket.DataBean.SellsBean o1, TradeMarket.DataBean.SellsBean o2) {
                // Ascending mode returns -1 for equal ids as well as smaller ones.
                if (sort == SORT_ASC) {
                    if (o1.getId() <= o2.getId()) {
                        return -1;
                    } else {
                        return 1;
                    }
                } else {
                    // Descending mode puts larger ids first, so ids 1 to 5 come out as 5, 4, 3, 2,
                    // 1.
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
        List<TradeMarket.DataBean.SellsBean> myData = getData();
        if (myData != null && myData.size() > position) {
            TradeMarket.DataBean.SellsBean mData = myData.get(position);
            if (mData.getAmount() > 0 && mData.getPrice() > 0) {
                binding.textNum.setText(StringFormatUtil.getAmountFormatNumber(mData.getAmount()));
                binding.textPrice.setText(StringFormatUtil.getFormatNumber(mData.getPrice()));

                // The local price is the row price times the CNYT rate. It is written only when
                // neither rate is zero; otherwise textMoney is left unchanged.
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

            // With five rows, position 0 is tagged sell 5 and position 4 is tagged sell 1.
            String sellTag = mContext.getResources().getString(R.string.sell) + (getData().size() - position);
            binding.textTag.setText(sellTag);
            binding.textTag.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        }
    }

}
