/*
 * Supplies three fixed history pages, all, buy and sell, for one exchange code. Each page is a
 * details fragment whose arguments carry a type of -1, 0 or 1 plus the code. The fragments are
 * built once in the constructor and kept in an array aligned by index with the tab titles, so
 * getItem hands back the same instance every time.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisframe.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telreria.exchange.R;
import com.telreria.exchange.module.home.trade.tradelist.tradehisdetails.TradeHistoryDetailsFragment;

public class TradeHistoryPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private String mExchangeCode;
    private String[] mTitles;

    private TradeHistoryDetailsFragment[] mFragments;
    private TradeHistoryDetailsFragment allTradeHistoryDetailsFragment;
    private TradeHistoryDetailsFragment buyTradeHistoryDetailsFragment;
    private TradeHistoryDetailsFragment sellTradeHistoryDetailsFragment;

    public TradeHistoryPagerAdapter(Context context,FragmentManager fm,String exchangeCode) {
        super(fm);
        this.mContext=context;
        this.mExchangeCode=exchangeCode;
        Bundle bundle=new Bundle();
        // -1 means all types; 0 and 1 match the buy and sell type values used when binding rows.
        bundle.putInt("type",-1);
        bundle.putString("exchangeCode", mExchangeCode);
        allTradeHistoryDetailsFragment=new TradeHistoryDetailsFragment();
        allTradeHistoryDetailsFragment.setArguments(bundle);

        Bundle buyBundle=new Bundle();
        buyBundle.putInt("type",0);
        buyBundle.putString("exchangeCode",mExchangeCode);
        buyTradeHistoryDetailsFragment=new TradeHistoryDetailsFragment();
        buyTradeHistoryDetailsFragment.setArguments(buyBundle);

        Bundle sellBundle=new Bundle();
        sellBundle.putInt("type",1);
        sellBundle.putString("exchangeCode",mExchangeCode);
        sellTradeHistoryDetailsFragment=new TradeHistoryDetailsFragment();
        sellTradeHistoryDetailsFragment.setArguments(sellBundle);

        // This order fixes the tab positions, 0 all, 1 buy and 2 sell, and must match mTitles
        // below.
        mFragments=new TradeHistoryDetailsFragment[]{
                allTradeHistoryDetailsFragment,
                buyTradeHistoryDetailsFragment,
                sellTradeHistoryDetailsFragment
        };

        mTitles=new String[]{
                mContext.getString(R.string.trade_list_all_title),
                mContext.getString(R.string.trade_list_buy_title),
                mContext.getString(R.string.trade_list_sell_title)
        };
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    /**
     * Returns the pre-built instance rather than a new fragment, which lets the hosting fragment
     * call into each page directly; position must be 0 to 2.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }



}
