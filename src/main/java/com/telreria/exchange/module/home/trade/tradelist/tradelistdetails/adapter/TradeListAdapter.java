/*
 * Binds each open order to item_trade_list, first applying red buy or green sell text, colors and
 * progress drawable according to getFtype, then filling the shared amount, price, fiat and
 * progress fields. The pair code is split on "_" and upper-cased into two symbols, so "btc_usdt"
 * gives BTC as the amount unit and USDT as the price unit. Each bind also starts the row animation
 * for its position. Cancel taps are passed to whichever OnEntrustItemClickListener is set at tap
 * time.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistdetails.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemTradeListBinding;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.util.ListItemAnimator;
import com.telreria.exchange.util.StringFormatUtil;

/**
 * 交易信息列表adapter
 */
public class TradeListAdapter extends BaseTemplateVDBRecyclerAdapter<TradeList.DataBean, ItemTradeListBinding> {

    /**
     * Used only to look up strings, colors and drawables while binding.
     */
    private Context mContext;

    /**
     * One animator instance serves every row, keyed by the position passed to startAnimation.
     */
    private ListItemAnimator itemAnimator;

    private OnEntrustItemClickListener onEntrustItemClickListener;

    public TradeListAdapter(Context context) {
        this.mContext = context;
        itemAnimator = new ListItemAnimator();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_trade_list;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder holder, int position) {
        ItemTradeListBinding binding = (ItemTradeListBinding) holder.getDataBinding();
        TradeList.DataBean bean = data.get(position);
        // May be null; onBindCommon then fills only the fiat total and the cancel listener.
        String[] codes = splitCoinCode(bean.getExchangeCode());
        switch (bean.getFtype()) {
            case 0:
                // 买入
                onBindBuy(position, binding, bean, codes);
                break;
            case 1:
                // 卖出
                onBindSell(position, binding, bean, codes);
                break;
            default:
                break;
        }
        // Runs on every bind, including rebinds after notifyDataSetChanged, not only on first
        // display.
        itemAnimator.startAnimation(binding.layoutBase, position);
    }

    /**
     * 绑定买入view
     */
    private void onBindBuy(int position, ItemTradeListBinding binding, TradeList.DataBean bean, String[] codes) {
        binding.textTradeType.setText(mContext.getResources().getString(R.string.buy));
        binding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_buy);

        binding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        binding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        binding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));

        binding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_red_progress));

        onBindCommon(position, binding, bean, codes);
    }

    /**
     * 绑定卖出view
     */
    private void onBindSell(int position, ItemTradeListBinding binding, TradeList.DataBean bean, String[] codes) {
        binding.textTradeType.setText(mContext.getResources().getString(R.string.sell));
        binding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_sell);

        binding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        binding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        binding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));

        binding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_green_progress));

        onBindCommon(position, binding, bean, codes);
    }

    /**
     * 绑定公共view
     */
    private void onBindCommon(final int position, ItemTradeListBinding binding, final TradeList.DataBean bean, String[] codes) {

        // 成交数量
        double dealQuantity = bean.getFcount() - bean.getFleftcount();
        // 成交金额
        double dealMoney = dealQuantity * bean.getFlast();
        // 委托金额
        double entrustAmountMoney = bean.getFcount() * bean.getFprize();
        // 委托金额人民币
        double entrustAmountMoneyLegal = entrustAmountMoney * bean.getRightCionToCnyt();

        // 委托金额直接显示法币
        binding.textMoney.setText("\uffe5" + StringFormatUtil.getLegalPriceStr(entrustAmountMoneyLegal));

        // The fields below need both symbols. With fcount 10, fleftcount 4 and flast 2.5, the deal
        // line reads 6 of the first symbol = 15 of the second before formatting. The fiat total
        // multiplies fcount, fprize and the rate from getRightCionToCnyt.
        if (codes != null) {
            // 委托
            binding.textEntrustAmount.setText(StringFormatUtil.getAmountFormatNumber(bean.getFcount()) + " " + codes[0]);
            // 成交
            binding.textDealAmount.setText(StringFormatUtil.getAmountFormatNumber(dealQuantity) + " " + codes[0] + "=" +
                    StringFormatUtil.getFormatNumber(dealMoney) + " " + codes[1]);
            // 委托
            binding.textEntrustPrice.setText(StringFormatUtil.getFormatNumber(bean.getFprize()) + " " + codes[1]);
            // 委托
            double entrustMoneyLegal = bean.getRightCionToCnyt() * bean.getFprize();
            // Fiat value of a single unit at the entrust price: the rate times fprize.
            binding.textEntrustMoney.setText("\uffe5" + StringFormatUtil.getLegalPriceStr(entrustMoneyLegal));

            // 成交均价
            binding.textDealAveragePrice.setText(StringFormatUtil.getFormatNumber(bean.getFlast()) + " " + codes[1]);
            // 成交均价时的法币显示
            double bigMoney = bean.getRightCionToCnyt() * bean.getFlast();
            // Same conversion as above, but using the average deal price flast instead of fprize.
            binding.textDealAverageMoney.setText("\uffe5" + StringFormatUtil.getLegalPriceStr(bigMoney));

            // 进度条数值
            int progressValue = 0;
            // Avoids dividing by a zero or negative entrust count; the bar then stays at 0.
            if (bean.getFcount() > 0) {
                progressValue = (int) ((bean.getFcount() - bean.getFleftcount()) / bean.getFcount() * 100);
            }
            binding.progressDeal.setProgress(progressValue);
        }
        // Set on every bind so a recycled row captures its current position and bean. The listener
        // field is read at click time, so a listener set after binding is still used.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEntrustItemClickListener != null) {
                    onEntrustItemClickListener.onEntrustItemCancel(position, bean);
                }
            }
        });

    }

    /**
     * Returns null for an empty code or any code that does not split into exactly two parts, such
     * as "abc" or "a_b_c".
     */
    private String[] splitCoinCode(String exchangeCode) {
        String[] result = null;
        if (TextUtils.isEmpty(exchangeCode)) {
            return result;
        }
        String[] codes = exchangeCode.split("_");
        if (codes.length == 2) {
            result = new String[2];
            for (int i = 0; i < codes.length; i++) {
                String code = codes[i];
                // 大写
                code = code.toUpperCase();
                result[i] = code;
            }
        }
        return result;
    }
    /**
     * 响应fragment的按钮点击事件的接口
     */
    public interface OnEntrustItemClickListener {
        void onEntrustItemClick(int position, TradeList.DataBean tradeListBean);

        /**
         * Called with the bound position and bean when a row's cancel button is tapped.
         */
        void onEntrustItemCancel(int position, TradeList.DataBean tradeListBean);

    }


    /**
     * Passing null stops taps from being forwarded, because the click handler checks for null
     * before calling.
     */
    public void setOnEntrustItemClickListener(OnEntrustItemClickListener onEntrustItemClickListener) {
        this.onEntrustItemClickListener = onEntrustItemClickListener;
    }

}
