/*
 * Shows one withdrawal-history row per list item by filling an item layout with the row's creation
 * time, status, amount, fee and address. The rows come from the list held by the base adapter, so
 * binding follows whatever order and size that list has.
 */
package com.telreria.exchange.module.home.wallet.extracthis.adapter;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemExtractHistoryBinding;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.ExtractHistory;
import com.telreria.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提现历史
 */
public class ExtractHistoryAdapter extends BaseTemplateVDBRecyclerAdapter<ExtractHistory.DataBean.RowsBean, ItemExtractHistoryBinding> {

    /**
     * Builds a new formatter on each call and reads time as epoch milliseconds in the device's
     * default time zone, so in UTC a time of 0 shows as 1970-01-01 00:00:00.
     */
    private String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(time));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_extract_history;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemExtractHistoryBinding> holder, int position) {
        // position indexes the adapter's inherited data list and must be within its size.
        ExtractHistory.DataBean.RowsBean item = data.get(position);
        ItemExtractHistoryBinding binding = holder.getDataBinding();
        binding.textTime.setText(formatTime(item.getFcreatetime()));
        // Shows fstatus_s, not fstatus.
        binding.textState.setText(item.getFstatus_s());
        // The amount and fee go through different formatters, getAmountFormatNumber and
        // getFormatNumber.
        binding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(item.getFamount()));
        binding.textTradeFee.setText(StringFormatUtil.getFormatNumber(item.getFfees()));
        binding.textAddress.setText(item.getFwithdrawaddress());
    }
}
