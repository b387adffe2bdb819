/*
 * Supplies the three trade list pages to the frame's pager. Each page is built in the constructor
 * with a tradeType argument and gets its title from resources. The adapter also implements the
 * frame's view contract, so the fragment can send list and history updates out to every page; the
 * other view callbacks do nothing. instantiateItem keeps the array in step with the pages the
 * pager actually attaches, and getItem returns those pages to the fragment's cancel-all.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.telreria.exchange.R;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.home.trade.tradelist.tradelistdetails.TradeListDetailsFragment;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameContract;

import java.util.List;

/**
 * 盘口类 盘口详情交易列表表适配器
 */
public class TradeListDetailsFragmentPagerAdapter extends FragmentPagerAdapter implements TradeListFrameContract.View {
    /**
     * The array index is the tab position: all, buy, sell, matching the titles.
     */
    private TradeListDetailsFragment[] mFragments = new TradeListDetailsFragment[0];
    /**
     * Placeholders until the constructor reads the three titles.
     */
    private String[] titles = new String[]{"", "", ""};

    private TradeListDetailsFragment allTradeListDetailsFragment;
    private TradeListDetailsFragment buyTradeListDetailsFragment;
    private TradeListDetailsFragment sellTradeListDetailsFragment;

    public TradeListDetailsFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = new String[]{
                context.getString(R.string.trade_list_all_title),
                context.getString(R.string.trade_list_buy_title),
                context.getString(R.string.trade_list_sell_title)};

        // All three pages are the same class and differ only in the tradeType argument: -1 for the
        // first page, 0 for the buy page, 1 for the sell page.
        allTradeListDetailsFragment = new TradeListDetailsFragment();
        Bundle bundleAll = new Bundle();
        bundleAll.putInt("tradeType", -1);
        allTradeListDetailsFragment.setArguments(bundleAll);

        buyTradeListDetailsFragment = new TradeListDetailsFragment();
        Bundle bundleBuy = new Bundle();
        bundleBuy.putInt("tradeType", 0);
        buyTradeListDetailsFragment.setArguments(bundleBuy);

        sellTradeListDetailsFragment = new TradeListDetailsFragment();
        Bundle bundleSell = new Bundle();
        bundleSell.putInt("tradeType", 1);
        sellTradeListDetailsFragment.setArguments(bundleSell);

        // Positions 0, 1 and 2 map to these pages and to the titles at the same index.
        mFragments = new TradeListDetailsFragment[]{allTradeListDetailsFragment, buyTradeListDetailsFragment, sellTradeListDetailsFragment};

    }

    @Override
    public int getCount() {
        // Always 3 after construction.
        return mFragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages not already in the fragment manager; the
        // frame fragment also calls it to reach the selected page.
        return mFragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the pager may reattach an existing page without calling getItem; keep that one.
        Object item = super.instantiateItem(container, position);
        if (item instanceof TradeListDetailsFragment) {
            // Replacing the entry means later getItem calls and list updates reach the attached
            // page, not an unattached copy.
            mFragments[position] = (TradeListDetailsFragment) item;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> beans) {
        if (mFragments != null) {
            // Every page gets the same unfiltered list.
            for (TradeListDetailsFragment fragment : mFragments) {
                fragment.onUpdateTradeList(beans);
            }
        }
    }

    /**
     * The presenter talks to the fragment, not to the adapter, so these view callbacks are left
     * empty.
     */
    @Override
    public void setPresenter(TradeListFrameContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void disableLoadMore() {
    }

    @Override
    public void onUpdateTradeHis(List<TradeHistory.DataBean.RowsBean> rowsBeans) {
        if (mFragments != null) {
            // History rows are passed to every page the same way.
            for (TradeListDetailsFragment fragment : mFragments) {
                fragment.onUpdateTradeHis(rowsBeans);
            }
        }
    }

    @Override
    public void enableCancelBtn(boolean enable) {

    }

    @Override
    public void postDelay(Runnable runnable, long delayMillis) {

    }

    @Override
    public void closeLoadingDialog() {

    }

    /**
     * 检查是否开启取消按钮
     */
    public void checkEnableCancelBtn() {
        // Asks every page; only the page shown sets the button.
        for (Fragment fragment : mFragments) {
            // The array is typed, so this check only skips null entries.
            if (fragment instanceof TradeListDetailsFragment) {
                ((TradeListDetailsFragment) fragment).checkEnableCancelBtn();
            }
        }
    }
}
