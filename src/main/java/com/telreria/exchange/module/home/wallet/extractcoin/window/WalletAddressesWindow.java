/*
 * Popup window that lists wallet addresses in a RecyclerView backed by WalletAddressAdapter.
 * onBind creates the adapter and wires two click targets: the base layout closes the window, and
 * the manage button is forwarded to OnManagerClickListener. setData, setOnItemClickListener and
 * getData act on that adapter, so before onBind has run they do nothing or return null.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.window;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowWalletAddressBinding;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.extractcoin.adapter.WalletAddressAdapter;

import java.util.List;

public class WalletAddressesWindow extends BaseWindow<WindowWalletAddressBinding> implements View.OnClickListener {

    /**
     * Kept so onBind can build the RecyclerView's LinearLayoutManager.
     */
    private Context mContext;
    private WalletAddressAdapter mWalletAddressAdapter;
    private OnManagerClickListener mOnManagerClickListener;

    public WalletAddressesWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_wallet_address;
    }

    @Override
    protected void onBind(WindowWalletAddressBinding dataBinding) {
        mWalletAddressAdapter = new WalletAddressAdapter();
        dataBinding.recyclerWalletList.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.recyclerWalletList.setAdapter(mWalletAddressAdapter);

        // Both views share this window's onClick, which tells them apart by view id.
        dataBinding.layoutBase.setOnClickListener(this);
        dataBinding.btnManageWalletAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutBase:
                dismiss();
                break;
            case R.id.btnManageWalletAddress:
                // A click before a listener is set is ignored.
                if (mOnManagerClickListener != null) {
                    mOnManagerClickListener.onManageClick();
                }
                break;
        }
    }

    /**
     * A null list is ignored and the previous rows stay; otherwise the whole list is redrawn with
     * notifyDataSetChanged.
     */
    public void setData(List<WalletList.DataBean> data) {
        if (mWalletAddressAdapter != null && data != null) {
            mWalletAddressAdapter.setData(data);
            mWalletAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The listener is passed straight to the adapter and not stored, so calling this before onBind
     * drops it.
     */
    public void setOnItemClickListener(WalletAddressAdapter.OnItemClickListener listener) {
        if (mWalletAddressAdapter != null) {
            mWalletAddressAdapter.setOnItemClickListener(listener);
        }
    }

    public List<WalletList.DataBean> getData() {
        if (mWalletAddressAdapter != null) {
            return mWalletAddressAdapter.getData();
        }
        return null;
    }

    public void setOnManagerClickListener(OnManagerClickListener listener) {
        mOnManagerClickListener = listener;
    }

    /**
     * Opens the window through showFullWindow, anchored to the given view.
     */
    public void show(View view) {
        showFullWindow(view);
    }

    public interface OnManagerClickListener {
        void onManageClick();
    }
}
