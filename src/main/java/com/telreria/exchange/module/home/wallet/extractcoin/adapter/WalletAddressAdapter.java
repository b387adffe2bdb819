/*
 * Shows one row per wallet entry, with its remark as the name and its stored address, using the
 * item_window_wallet_address data-binding layout. A tap on a row goes to the single registered
 * listener along with that entry's id, remark and address.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.adapter;

import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemWindowWalletAddressBinding;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;

public class WalletAddressAdapter extends BaseTemplateVDBRecyclerAdapter<WalletList.DataBean, ItemWindowWalletAddressBinding> {
    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.item_window_wallet_address;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemWindowWalletAddressBinding> holder, final int position) {
        final WalletList.DataBean temp = getData().get(position);
        final ItemWindowWalletAddressBinding dataBinding = holder.getDataBinding();
        // TextUtils.isEmpty treats null as empty, so a missing remark shows as "". The address
        // line below follows the same rule.
        dataBinding.textWalletName.setText(!TextUtils.isEmpty(temp.getFremark()) ? temp.getFremark() : "");
        dataBinding.textWalletAddress.setText(!TextUtils.isEmpty(temp.getFadderess()) ? temp.getFadderess() : "");
        // A new listener is built on each bind. It keeps the position and entry that were bound,
        // so a tap reports those values.
        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Passes the raw getter values rather than the text shown in the row, so name
                    // or address can be null here even though the row showed "".
                    mOnItemClickListener.onWalletAddressItemClick(position,
                            temp.getFid(),
                            temp.getFremark(),
                            temp.getFadderess());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onWalletAddressItemClick(int position, int id, String name, String address);
    }
}
