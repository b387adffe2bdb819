/*
 * RecyclerView adapter that binds each wallet entry into an item_wallet_coin row through data
 * binding. Each row shows available, frozen and combined amounts, the coin names, a yuan value and
 * the coin logo, and row clicks are forwarded to an optional listener. setData only swaps the list
 * reference, so callers must trigger the notify calls themselves. Rows are animated by position
 * through a shared ListItemAnimator, which resetItemAnimator rewinds.
 */
package com.telreria.exchange.module.home.wallet.wallet.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemWalletCoinBinding;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import com.telreria.exchange.util.ListItemAnimator;
import com.telreria.exchange.util.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends BaseVDBRecyclerAdapter<ItemWalletCoinBinding> {

    private Context mContext;
    private List<Wallet.DataBean.WalletsBean> wallets;
    private OnWalletItemClickListener mOnWalletItemClickListener;
    private ListItemAnimator mItemAnimator;


    public WalletAdapter(Context context) {
        mContext = context;
        // Starts with an empty list so getItemCount returns 0 before setData is called.
        wallets = new ArrayList<>();
        mItemAnimator = new ListItemAnimator();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_wallet_coin;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder holder, final int position) {
        final ItemWalletCoinBinding dataBinding = (ItemWalletCoinBinding) holder.getDataBinding();
        // 获取本条记录
        final Wallet.DataBean.WalletsBean tempData = wallets.get(position);
        // Combined amount is available plus frozen; for example, 1.5 available and 0.5 frozen
        // gives 2.0.
        double total = tempData.getFtotal() + tempData.getFfrozen();
        // 可用
        dataBinding.textCoinUsable.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(tempData.getFtotal())));
        // 总额
        dataBinding.textTotal.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(total)));
        // 不可用
        dataBinding.textCoinUnusable.setText(StringFormatUtil.getFormatNumber(tempData.getFfrozen()));
        // 缩写  比如 BTC
        dataBinding.textCoinName.setText(tempData.getCoinCode());
        // 中文名
        dataBinding.textCoinNameCN.setText(tempData.getFcoinName());
        // 人民币
        double money = total * tempData.getRateCnyt();
        // Yuan value is the combined amount times rateCnyt; for example, 2.0 × 300 gives ￥600.
        dataBinding.textMoney.setText("￥" + StringFormatUtil.getLegalPriceStr(money));
        // 币图标
        if (!TextUtils.isEmpty(tempData.getCoinlogo())) {
            // A row without a logo has its image cleared.
            dataBinding.imgCoinIcon.setImageURI(Uri.parse(tempData.getCoinlogo()));
        } else {
            // Rows are recycled, so without this reset a row with no logo would keep the icon of
            // the coin it showed before.
            dataBinding.imgCoinIcon.setImageURI((Uri) null);
        }
        // 设置点击监听
        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWalletItemClickListener != null) {
                    // The list position is passed as the id argument together with the coin code.
                    mOnWalletItemClickListener.onWalletItemClick(position, tempData.getCoinCode());
                }
            }
        });
        // The animator is given the position, so the effect can depend on where the row sits in
        // the list.
        mItemAnimator.startAnimation(dataBinding.layoutBase, position);

    }

    public void resetItemAnimator() {
        if (mItemAnimator != null) {
            mItemAnimator.resetAnimatorPosition();
        }
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as empty instead of failing.
        return wallets != null ? wallets.size() : 0;
    }

    public void setData(List<Wallet.DataBean.WalletsBean> address) {
        // Stores the caller's list itself, so clear() later empties that same list object.
        wallets = address;
    }

    public List<Wallet.DataBean.WalletsBean> getData() {
        return wallets;
    }

    public void setOnWalletItemClickListener(OnWalletItemClickListener onWalletItemClickListener) {
        mOnWalletItemClickListener = onWalletItemClickListener;
    }

    public void clear() {
        if (wallets != null) {
            wallets.clear();
        }
    }

    public interface OnWalletItemClickListener {
        void onWalletItemClick(int id, String coinCode);
    }


}
