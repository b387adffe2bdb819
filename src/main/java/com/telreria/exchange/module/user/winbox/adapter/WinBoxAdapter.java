/*
 * Renders each win box record row with its code, its type followed by a localized box label, the
 * use date, the reward as a whole number followed by the type, and its state. Rows are read from
 * the base adapter's data list, which the fragment fills through setData.
 */
package com.telreria.exchange.module.user.winbox.adapter;

import android.content.Context;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemWinBoxRecordsBinding;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WinBoxAdapter extends BaseTemplateVDBRecyclerAdapter<WinBoxRecords.DataBean.RowsBean, ItemWinBoxRecordsBinding> {
    private Context mContext;

    public WinBoxAdapter(Context context) {
        mContext = context;
    }

    /**
     * Treats time as epoch milliseconds and formats it in the device's default time zone. For
     * example, 0 shows as 1970/01/01 in a UTC zone. A new formatter is made on each call.
     */
    private String formatTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_win_box_records;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemWinBoxRecordsBinding> holder, int position) {
        ItemWinBoxRecordsBinding dataBinding = holder.getDataBinding();
        WinBoxRecords.DataBean.RowsBean rowsBean = data.get(position);

        dataBinding.textCode.setText(rowsBean.getFcode());
        dataBinding.textType.setText(
                rowsBean.getFtype() + mContext.getResources().getString(R.string.box));
        dataBinding.textTime.setText(formatTime(rowsBean.getFusedate()));
        // intValue drops the fraction, so a reward of 12.9 of type X shows as "12 X".
        dataBinding.textReword.setText(
                Double.valueOf(rowsBean.getReward()).intValue() + " " + rowsBean.getFtype());
        dataBinding.textState.setText(rowsBean.getFstate());
    }
}
