/*
 * Binds each suggestion history row to item_suggest_history. It fills the type and status labels,
 * the description and a formatted creation time, and picks a status background from the numeric
 * status.
 */
package com.telreria.exchange.module.user.suggesthis.adapter;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemSuggestHistoryBinding;
import com.telreria.exchange.module.user.suggesthis.viewmodel.SuggestHistory;
import com.telreria.exchange.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SuggestHistoryAdapter extends BaseTemplateVDBRecyclerAdapter<SuggestHistory.DataBean.RowsBean, ItemSuggestHistoryBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_suggest_history;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemSuggestHistoryBinding> holder, int position) {
        // Rows come from the list last given to the adapter, indexed by adapter position.
        SuggestHistory.DataBean.RowsBean data = getData().get(position);

        ItemSuggestHistoryBinding dataBinding = holder.getDataBinding();
        // Both labels use the *_s fields as text; the numeric fstatus is used only to pick the
        // background below.
        dataBinding.textSuggestType.setText(String.valueOf(data.getFtype_s()));
        dataBinding.textState.setText(String.valueOf(data.getFstatus_s()));
        dataBinding.textContent.setText(data.getFdesc());
        // Fcreatetime is read as epoch milliseconds.
        dataBinding.textTime.setText(getFormatTime(data.getFcreatetime()));

        int resId;
        // Status 1 gets the not-handled background, and every other value, unknown ones included,
        // gets the handled one. The background is set on every bind, so a recycled view never
        // keeps the previous row's style.
        if (data.getFstatus() == 1) {
            // 未处理
            resId = R.drawable.bg_suggest_state_not_handle;
        } else {
            // 已处理
            resId = R.drawable.bg_suggest_state_handled;
        }
        dataBinding.textState.setBackgroundResource(resId);
    }

    /**
     * Returns an empty string if formatting throws, so the row shows a blank time instead of
     * failing the bind.
     */
    private String getFormatTime(long millis) {
        String formatTime = "";
        try {
            // Uses the device's default time zone and locale, with a new formatter built on each
            // call. For example, 0 ms in UTC formats as 1970-01-01 00:00:00.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatTime = sdf.format(new Date(millis));
        } catch (Exception e) {
            // The exception is only logged; formatTime stays "".
            LogUtils.exception(e);
        }
        return formatTime;
    }

}
