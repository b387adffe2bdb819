/*
 * Shows each wallet entry's remark, address and creation time in a list row, and passes row clicks
 * to an optional listener. The base adapter holds the data list and the view holders. This class
 * supplies the row layout and fills each row in onBindViewHolder.
 */
package com.telreria.exchange.module.home.wallet.walletlist.adapter;

import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemWalletListBinding;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WalletListAdapter extends BaseTemplateVDBRecyclerAdapter<WalletList.DataBean, ItemWalletListBinding> {

    private OnWalletItemClickListener onWalletItemClickListener;

    /**
     * Treats time as epoch milliseconds. A new formatter is built on each call and uses the
     * device's default locale and time zone.
     */
    private String formatTime(long time) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return timeFormat.format(new Date(time));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_wallet_list;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemWalletListBinding> holder, int position) {
        final WalletList.DataBean temp = getData().get(position);
        ItemWalletListBinding binding = holder.getDataBinding();
        binding.textWalletName.setText(temp.getFremark());
        binding.textWalletAddress.setText(temp.getFadderess());
        binding.textTime.setText(formatTime(temp.getFcreatetime()));

        // The listener field is read when the click happens, so a listener set after binding still
        // gets clicks. The row passes the position and item that were captured when it was bound.
        binding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onWalletItemClickListener != null) {
                    onWalletItemClickListener.onWalletItemClick(position, temp);
                }
            }
        });
    }

    public void setOnWalletItemClickListener(OnWalletItemClickListener listener) {
        onWalletItemClickListener = listener;
    }

    public interface OnWalletItemClickListener {
        void onWalletItemClick(int position, WalletList.DataBean temp);
    }
}
