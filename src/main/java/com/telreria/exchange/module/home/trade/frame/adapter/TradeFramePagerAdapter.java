/*
 * Feeds a three-page trade screen pager and relays trade-screen events to those pages. The
 * constructor builds a buy page, a sell page and a list page once, and getItem, getCount and
 * getPageTitle serve them by index from two parallel arrays. Market data, stall-depth resets and
 * messages go to each page that implements BaseTradeContract.View. updateCoin splits a pair name
 * into two codes and hands them to each page that implements BaseTradeCoinOperation.
 */
package com.telreria.exchange.module.home.trade.frame.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telreria.exchange.R;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;
import com.telreria.exchange.module.home.trade.base.BaseTradeCoinOperation;
import com.telreria.exchange.module.home.trade.base.BaseTradeContract;
import com.telreria.exchange.module.home.trade.buy.BuyTradeFragment;
import com.telreria.exchange.module.home.trade.frame.TradeFrameContract;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.module.home.trade.sell.SellTradeFragment;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameFragment;
import com.telreria.exchange.util.LogUtils;

public class TradeFramePagerAdapter extends FragmentPagerAdapter implements TradeFrameContract.View {
    
    private Context mContext;
    /**
     * The constructor replaces this empty array before the pager can read it, and its index order
     * must match mTitles.
     */
    private Fragment[] mFragments = new Fragment[]{};
    private BuyTradeFragment buyTradeFragment;
    private SellTradeFragment sellTradeFragment;
    private String mTitles[];
    private TradeListFrameFragment tradeListFragment;
    
    public TradeFramePagerAdapter(Context mContext, FragmentManager fm) {
        super(fm);
        this.mContext = mContext;
        this.buyTradeFragment = new BuyTradeFragment();
        // Buy and sell pages are configured per side through setIsSell: false here, and true for
        // the sell page below.
        this.buyTradeFragment.setIsSell(false);
        
        this.sellTradeFragment = new SellTradeFragment();
        this.sellTradeFragment.setIsSell(true);
        
        this.tradeListFragment = new TradeListFrameFragment();
        
        // Position 0 is buy, 1 is sell and 2 is the list, and getItem hands back these same
        // instances on every call rather than creating new ones.
        mFragments = new Fragment[]{buyTradeFragment, sellTradeFragment, tradeListFragment};
        mTitles = new String[]{mContext.getString(R.string.trade_buy_title), mContext.getString(R.string.trade_sell_title),
                mContext.getString(R.string.trade_current_title)};
    }
    
    @Override
    public void setPresenter(TradeFrameContract.Presenter presenter) {
    
    }
    
    @Override
    public void postDelay(Runnable runnable, long delay) {
    
    }
    
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void dismissLoading() {
    
    }
    
    @Override
    public void closeLoadingWindow() {
    
    }
    
    @Override
    public void setTradeMarket(TradeMarket.DataBean marketInfo) {
        // Pages that do not implement BaseTradeContract.View are skipped, so the page types decide
        // which of the three receive the market.
        for (Fragment f : mFragments) {
            if (f instanceof BaseTradeContract.View) {
                ((BaseTradeContract.View) f).setTradeMarket(marketInfo);
            }
        }
    }
    
    /**
     * 拆分交易对名称并配置币种
     */
    public void updateCoin(HomeMarket.DataBean bean) {
        for (Fragment f : mFragments) {
            if (f instanceof BaseTradeCoinOperation) {
                // A null bean skips every page, so each page keeps the coin info it already had.
                if (bean == null) {
                    continue;
                }
                try {
                    // Spaces are stripped before the split, so "AAA / BBB" becomes "AAA/BBB" and
                    // gives base AAA and quote BBB. "A/B/C" uses only A and B, a name with no
                    // slash makes codes[1] throw, and a null name also throws; the catch below
                    // handles all of these.
                    String[] codes = bean.getExchangeName().replace(" ", "").split("/");
                    String baseCode = codes[0];
                    String quoteCode = codes[1];
                    
                    ((BaseTradeCoinOperation) f)
                            .setCoinInfo(bean.getExchangeCode(), baseCode, quoteCode);
                } catch (Exception e) {
                    // A failure is only logged, so that page keeps its previous coin info and the
                    // loop moves on to the next page.
                    LogUtils.exception(e);
                }
            }
        }
    }
    
    @Override
    public void onUseDefaultStallDepth() {
        for (Fragment f : mFragments) {
            if (f instanceof BaseTradeContract.View) {
                ((BaseTradeContract.View) f).onUseDefaultStallDepth();
            }
        }
    }
    
    @Override
    public void onExchangePairChange(String exchangePairName) {
    
    }
    
    @Override
    public void onMessage(String message) {
        for (Fragment f : mFragments) {
            if (f instanceof BaseTradeContract.View) {
                ((BaseTradeContract.View) f).onMessage(message);
            }
        }
    }
    
    @Override
    public int getCount() {
        // Always 3, fixed by the constructor.
        return mFragments.length;
    }
    
    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        // Shares its index with mFragments, so a position outside 0..2 throws here just as it does
        // in getItem.
        return mTitles[position];
    }
}
