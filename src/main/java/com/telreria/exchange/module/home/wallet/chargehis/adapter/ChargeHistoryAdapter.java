/*
 * Binds charge-history rows to the item_charge_history layout in a RecyclerView list. For each row
 * it formats the creation time, status text, amount, confirmations and recharge address, and sets
 * them on the generated binding.
 */
package com.telreria.exchange.module.home.wallet.chargehis.adapter;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemChargeHistoryBinding;
import com.telreria.exchange.module.home.wallet.chargehis.viewmodel.ChargeHistory;
import com.telreria.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ChargeHistory适配器
 *
 */

public class ChargeHistoryAdapter extends BaseTemplateVDBRecyclerAdapter<ChargeHistory.DataBean.RowsBean, ItemChargeHistoryBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_charge_history;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemChargeHistoryBinding> holder, int position) {
        ChargeHistory.DataBean.RowsBean bean = data.get(position);
        ItemChargeHistoryBinding dataBinding = holder.getDataBinding();
        // fcreatetime is read as milliseconds since the epoch and printed in the device's default
        // time zone.
        dataBinding.textTime.setText(formatTime(bean.getFcreatetime()));
        dataBinding.textState.setText(bean.getFstatus_s());
        dataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(bean.getFamount()));
        dataBinding.textTradeFee.setText(StringFormatUtil.getFormatNumber(bean.getFconfirmations()));
        dataBinding.textAddress.setText(bean.getFrechargeaddress());
    }

    private String formatTime(long longTime) {
        // A new formatter is built on each call. HH gives hours 00–23, so 0 becomes 1970-01-01
        // 00:00:00 when the default zone is UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(longTime));
    }

}
