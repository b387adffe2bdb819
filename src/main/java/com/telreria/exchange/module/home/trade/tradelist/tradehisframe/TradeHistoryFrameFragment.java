/*
 * Hosts a toolbar, tab strip and view pager with the all, buy and sell history pages for one
 * trading pair, and acts as the view for its own presenter. onBind builds the presenter, copies
 * the exchange code from the arguments into it, and only then creates the pager adapter from that
 * code. Data the presenter pushes in is fanned out to every page fragment.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisframe;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentTradeHistoryFrameBinding;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.home.trade.tradelist.tradehisdetails.TradeHistoryDetailsFragment;
import com.telreria.exchange.module.home.trade.tradelist.tradehisframe.adapter.TradeHistoryPagerAdapter;

import java.util.List;

public class TradeHistoryFrameFragment extends BaseVDBFragment<FragmentTradeHistoryFrameBinding>
        implements TradeHistoryContract.View {

    private TradeHistoryContract.Presenter mPresenter;

    private TradeHistoryPagerAdapter mAdapter;

    /**
     * With the adapter's three pages, this limit keeps all of them attached while switching tabs.
     */
    private static final int PAGER_OFF_SCREEN_LIMIT = 3;

    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments the presenter's code stays unset, and the pages are built with a null
        // code.
        if (arguments!=null){
            String exchangeCode = arguments.getString("exchangeCode");
            mPresenter.setExchangeCode(exchangeCode);
        }
    }

    @Override
    public void closeLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_history_frame;
    }

    @Override
    protected void onBind(FragmentTradeHistoryFrameBinding binding) {
        mPresenter=new TradeHistoryPresenter(getContext(),this);
        // Must run before the adapter is created, since the adapter reads the exchange code from
        // the presenter.
        initData();
        initToolbar(binding.toolbar,true);
        mAdapter=new TradeHistoryPagerAdapter(getContext(),getChildFragmentManager(),mPresenter.getExchangeCode());
        binding.viewPager.setOffscreenPageLimit(PAGER_OFF_SCREEN_LIMIT);
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onUpdateTradeHis(List<TradeHistory.DataBean.RowsBean> data) {
        if (mAdapter!=null){
            // getItem returns the adapter's held instances, so each page receives the same list;
            // the cast holds because every page is a TradeHistoryDetailsFragment.
            for (int i = 0; i <mAdapter.getCount() ; i++) {
                ((TradeHistoryDetailsFragment)mAdapter.getItem(i)).onUpdateTradeHis(data);
            }
        }
    }

    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> data) {
        if (mAdapter!=null){
            for (int i = 0; i <mAdapter.getCount() ; i++) {
                ((TradeHistoryDetailsFragment)mAdapter.getItem(i)).onUpdateTradeList(data);

            }
        }
    }

    @Override
    public void setPresenter(TradeHistoryContract.Presenter presenter) {
        this.mPresenter=presenter;
    }

    @Override
    public void showLoadingDialog() {
        showLoading(mDataBinding.layoutBase);
    }
}
