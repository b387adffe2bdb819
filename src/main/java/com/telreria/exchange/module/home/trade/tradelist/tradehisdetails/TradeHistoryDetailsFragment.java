/*
 * Shows a paged list of trade history rows in a layout with pull-to-refresh and load-more. onBind
 * creates the presenter, passes it the type and exchange code from the arguments, wires the
 * adapter and listeners, then calls start() to load page one. Rows come back through
 * onUpdateTradeHis, which runs through updateUI. It appends the rows filtered by mTradeType and
 * switches between the list and the no-data layout. Refresh clears the adapter and restarts, while
 * load-more raises the presenter's page and requests it.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisdetails;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentTradeHistoryDetailsBinding;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.home.trade.tradelist.tradehisdetails.adapter.TradeHistoryDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易历史列表界面实现
 */
public class TradeHistoryDetailsFragment extends BaseVDBFragment<FragmentTradeHistoryDetailsBinding>
        implements  TradeHistoryDetailsContract.View {

    /**
     * Created in onBind rather than received through setPresenter, which ignores its argument.
     */
    private TradeHistoryDetailsContract.Presenter mPresenter;

    private TradeHistoryDetailsAdapter mAdapter;

    /**
     * Read from the "type" argument: -1 keeps all rows, and 0 or 1 keeps only rows with that
     * ftype. It stays 0 when there are no arguments or no "type" key.
     */
    private int mTradeType;


    @Override
    public void closeLoadingDialog() {
// do nothing
    }

    /**
     * Posted through updateUI, like the other layout changes in this class.
     */
    @Override
    public void disableLoadMore() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(false);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_history_details;
    }

    /**
     * Must run after mPresenter is assigned, since it pushes the exchange code and type into it.
     * Without arguments, the presenter keeps a null exchange code and type 0.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTradeType = bundle.getInt("type");
            String exchangeCode = bundle.getString("exchangeCode");
            mPresenter.setExchangeCode(exchangeCode);
            mPresenter.setTradeType(mTradeType);
        }
    }

    @Override
    protected void onBind(FragmentTradeHistoryDetailsBinding dataBinding) {
        mPresenter = new TradeHistoryDetailsPresenter(getContext(), this);
        initData();
        mAdapter = new TradeHistoryDetailsAdapter(getContext());
        dataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.swipeTarget.setAdapter(mAdapter);
        dataBinding.swipeRefreshLayout.setOnRefreshListener(new com.aspsine.swipetoloadlayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing comes first because start() reloads page one and onUpdateTradeHis
                // appends. Without it, the rows already shown would be listed twice.
                mAdapter.clearData();
                mPresenter.start();
            }
        });

        dataBinding.swipeRefreshLayout.setOnLoadMoreListener(new com.aspsine.swipetoloadlayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request. With page 1 showing, this asks for page 2
                // with the stored exchange code and mTradeType.
                mPresenter.setCurrentPage(mPresenter.getCurrentPage() + 1);
                mPresenter.requestTradeHis(mPresenter.getExchangeCode(), mTradeType, mPresenter.getCurrentPage());
            }
        });
        // 激活界面数据
        mPresenter.start();
    }

    @Override
    public void onUpdateTradeHis(final List<TradeHistory.DataBean.RowsBean> rows) {
        // Rows that arrive before onBind has created the adapter are dropped.
        if (mAdapter != null) {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.swipeRefreshLayout.setRefreshing(false);
                    mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                    // addData receives whatever splitData returns, null included.
                    mAdapter.addData(splitData(rows));
                    mAdapter.notifyDataSetChanged();
                    // The empty state is judged on the unfiltered rows and the rows already shown,
                    // so a page whose rows all fail the type filter still shows the list.
                    boolean isEmpty = (rows == null || rows.size() <= 0) && mAdapter.getItemCount() <= 0;
                    switchDataState(isEmpty);
                }
            });
        }
    }

    /**
     * This screen shows history only, so trade list updates from the shared contract are ignored.
     */
    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> dataBeanList) {
// do nothing
    }

    /**
     * Example: rows with ftype 0, 1, 0 give two rows for type 0 and one row for type 1. Type -1
     * returns the same list object. Null rows with type 0 or 1 fall through to the break and
     * return null, as does any other type.
     */
    private List<TradeHistory.DataBean.RowsBean> splitData(List<TradeHistory.DataBean.RowsBean> rows) {
        switch (mTradeType) {
            case -1:
                return rows;
            case 0: {
                if (rows != null) {
                    List<TradeHistory.DataBean.RowsBean> highRows = new ArrayList<>();
                    for (TradeHistory.DataBean.RowsBean row : rows) {
                        if (row.getFtype() == 0) {
                            highRows.add(row);
                        }
                    }
                    return highRows;
                }
            }
            break;
            case 1: {
                if (rows != null) {
                    List<TradeHistory.DataBean.RowsBean> lowRows = new ArrayList<>();
                    for (TradeHistory.DataBean.RowsBean row : rows) {
                        if (row.getFtype() == 1) {
                            lowRows.add(row);
                        }
                    }
                    return lowRows;
                }
            }
            break;
        }
        return null;
    }

    @Override
    public void setPresenter(TradeHistoryDetailsContract.Presenter presenter) {
// do nothing
    }

    @Override
    public void showLoadingDialog() {
// do nothing
    }

    /**
     * The list and the no-data layout are always shown one at a time, never both.
     */
    private void switchDataState(boolean isEmpty) {
        mDataBinding.swipeRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mDataBinding.layoutNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
