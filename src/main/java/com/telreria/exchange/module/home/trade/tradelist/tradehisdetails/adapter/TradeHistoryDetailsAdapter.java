/*
 * Binds each trade-history row into an order item view. onBindViewHolder splits the row's pair
 * code, then picks buy or sell styling by trade type, and both paths hand off to onBindCommon for
 * the amounts, prices, local-currency values, fill progress, time and status. Every row, whatever
 * its type, then gets the list-item entry animation keyed by its position.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisdetails.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemTradeHisListBinding;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.util.ListItemAnimator;
import com.telreria.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;

public class TradeHistoryDetailsAdapter extends BaseTemplateVDBRecyclerAdapter<TradeHistory.DataBean.RowsBean,ItemTradeHisListBinding> {

    /**
     * Created once in the constructor and reused for every bound row.
     */
    private ListItemAnimator itemAnimator;
    /**
     * Used to look up the strings, colours and drawables applied while binding.
     */
    private Context mContext;

    public TradeHistoryDetailsAdapter(Context context) {
        this.mContext=context;
        itemAnimator=new ListItemAnimator();
    }

    /**
     * Renders epoch milliseconds as a date-time string in the device's default time zone; a new
     * formatter is built on each call, so none is shared between binds.
     */
    private String formatData(long lastUpdateTime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastUpdateTime);
    }

    /**
     * Applies the buy label, background, red price colours and red progress bar, then fills the
     * values shared with sell rows through onBindCommon; the styling is set on every bind because
     * recycled views keep the previous row's colours.
     */
    private void onBindBuy(int position, ItemTradeHisListBinding itemTradeHisListBinding, TradeHistory.DataBean.RowsBean rowsBean, String[] splitCodes) {
        itemTradeHisListBinding.textTradeType.setText(mContext.getResources().getString(R.string.buy));
        itemTradeHisListBinding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_buy);
        itemTradeHisListBinding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        itemTradeHisListBinding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        itemTradeHisListBinding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_red_progress));
        onBindCommon(position, itemTradeHisListBinding, rowsBean, splitCodes);
    }

    private void onBindCommon(int position, ItemTradeHisListBinding itemTradeHisListBinding, TradeHistory.DataBean.RowsBean rowsBean, String[] splitCodes) {
        // Filled quantity is the ordered count minus what is left, e.g. 10.0 ordered with 4.0 left
        // gives 6.0 filled.
        double dealCount=rowsBean.getFcount()-rowsBean.getFleftcount();
        // Whole-order value in local currency: count times order price times the
        // getRightCionToCnyt rate, shown with a ￥ prefix.
        double money=rowsBean.getFcount()*rowsBean.getFprize()*rowsBean.getRightCionToCnyt();
        itemTradeHisListBinding.textMoney.setText(String.valueOf("￥"+ StringFormatUtil.getLegalPriceStr(money)));
        // The remaining fields need both coin codes, so when the pair code did not split into
        // exactly two parts only the money text above is set.
        if (splitCodes!=null){
            itemTradeHisListBinding.textEntrustAmount.setText(StringFormatUtil.getAmountFormatNumber(rowsBean.getFcount())+" "+splitCodes[0]);
            // Shows the filled amount in the first coin, then its value, filled amount times the
            // last fill price getFlast, in the second coin.
            itemTradeHisListBinding.textDealAmount.setText(String.valueOf(StringFormatUtil.getAmountFormatNumber(dealCount)+" "+splitCodes[0]+"="+StringFormatUtil.getFormatNumber(dealCount*rowsBean.getFlast())+" "+splitCodes[1]));
            itemTradeHisListBinding.textEntrustPrice.setText(String.valueOf(StringFormatUtil.getFormatNumber(rowsBean.getFprize())+" "+splitCodes[1]));
            // The per-unit order price and the fill price are each converted to local currency
            // with the same rate.
            double entrustMoney=rowsBean.getRightCionToCnyt()*rowsBean.getFprize();
            itemTradeHisListBinding.textEntrustMoney.setText(String.valueOf("￥"+StringFormatUtil.getLegalPriceStr(entrustMoney)));
            double dealAveragePrice=rowsBean.getFlast();
            double dealAverageMoney=rowsBean.getRightCionToCnyt()*dealAveragePrice;
            itemTradeHisListBinding.textDealAveragePrice.setText(StringFormatUtil.getFormatNumber(dealAveragePrice)+" "+splitCodes[1]);
            itemTradeHisListBinding.textDealAverageMoney.setText(String.valueOf("￥"+StringFormatUtil.getLegalPriceStr(dealAverageMoney)));
            int progress;
            // Progress is the filled share as a whole percent, truncated by the int cast: 10.0
            // ordered with 4.0 left gives 60, and nothing left gives 100.
            if (rowsBean.getFleftcount()>0f){
                progress=(int)((rowsBean.getFcount()-rowsBean.getFleftcount())/rowsBean.getFcount()*100);
            }else {
                progress=100;
            }
            itemTradeHisListBinding.progressDeal.setProgress(progress);
            itemTradeHisListBinding.textTime.setText(formatData(rowsBean.getFlastupdattime()));

            // Status label: nothing left shows the filled string in green, otherwise the canceled
            // string in grey; this replaces the ￥ amount written into the same view above.
            if (rowsBean.getFleftcount()==0){
                itemTradeHisListBinding.textMoney.setText(R.string.dealed);
                itemTradeHisListBinding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorDownsGreen));
            }else {
                itemTradeHisListBinding.textMoney.setText(R.string.canceled);
                itemTradeHisListBinding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
            }
        }
    }

    /**
     * Mirror of onBindBuy with the sell label, sell background, green price colours and green
     * progress bar.
     */
    private void onBindSell(int position, ItemTradeHisListBinding itemTradeHisListBinding, TradeHistory.DataBean.RowsBean rowsBean, String[] splitCodes) {
        itemTradeHisListBinding.textTradeType.setText(mContext.getResources().getString(R.string.sell));
        itemTradeHisListBinding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_sell);
        itemTradeHisListBinding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        itemTradeHisListBinding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        itemTradeHisListBinding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_green_progress));
        onBindCommon(position, itemTradeHisListBinding, rowsBean, splitCodes);
    }

    /**
     * Upper-cases the two halves of an underscore-joined pair code, e.g. "btc_usdt" gives {"BTC",
     * "USDT"}; null, empty, or any split into other than two parts, such as "a_b_c" or "btc",
     * returns null.
     */
    private String[] splitCoinCode(String exchangeCode) {
        String[] splitCodes=null;
        if (!TextUtils.isEmpty(exchangeCode)){
            String[] split = exchangeCode.split("_");
            if (split.length==2){
                splitCodes=new String[2];
                for (int i = 0; i < split.length; i++) {
                    splitCodes[i]=split[i].toUpperCase();
                }
            }
        }
        return splitCodes;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trade_his_list;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemTradeHisListBinding> holder, int position) {
        ItemTradeHisListBinding itemTradeHisListBinding = holder.getDataBinding();
        // Rows come from the list held by the base adapter.
        TradeHistory.DataBean.RowsBean rowsBean=data.get(position);

        String[] splitCodes=splitCoinCode(rowsBean.getExchangeCode());

        // 0 and 1 are the buy and sell values that the pager also passes as page types; any other
        // value skips binding, but the row still animates.
        switch (rowsBean.getFtype()){
            case 0:
                onBindBuy(position,itemTradeHisListBinding,rowsBean,splitCodes);
                break;
            case 1:
                onBindSell(position,itemTradeHisListBinding,rowsBean,splitCodes);
                break;
                default:
                    break;
        }
        itemAnimator.startAnimation(itemTradeHisListBinding.layoutBase,position);
    }
}
