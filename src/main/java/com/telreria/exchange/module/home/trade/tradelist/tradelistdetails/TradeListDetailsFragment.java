/*
 * Shows one page of open orders in a RecyclerView, keeping all orders or only buys or only sells
 * according to the "tradeType" argument. The host pushes lists through onUpdateTradeList. setData
 * hands the work to the base class's updateUI, filters it with splitData, swaps the adapter data
 * and switches between the list and the no-data layout. After each data change, resume or
 * visibility change, checkEnableCancelBtn posts an event that enables the cancel button only while
 * this page is visible and holds rows. A row's cancel tap is posted as an event rather than
 * handled here, and getAllTradeIds builds a comma-separated id string from the same adapter data.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistdetails;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentBaseTradeListDetailsBinding;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.home.trade.tradelist.tradelistdetails.adapter.TradeListAdapter;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameContract;
import com.telreria.exchange.util.ExEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本交易详情页面逻辑实现
 */
public class TradeListDetailsFragment extends BaseVDBFragment<FragmentBaseTradeListDetailsBinding>
        implements TradeListFrameContract.View, TradeListAdapter.OnEntrustItemClickListener {

    private TradeListAdapter mTradeListAdapter;

    /**
     * 交易类型：-1：全部
     * 0:买入 1 卖出
     */
    private int mTradeType = -1;

    @Override
    public void onResume() {
        super.onResume();
        // 每次返回时检测是否开启取消订单按钮
        checkEnableCancelBtn();
    }

    /**
     * 检测是否开启取消订单按钮
     */
    public void checkEnableCancelBtn() {
        // Before onBind the adapter is null, so a visibility change that arrives before the view
        // exists does nothing here. Only the page shown sets the button.
        if (mTradeListAdapter != null && getUserVisibleHint()) {
            // The adapter holds the list filtered by splitData, so a sell-only page fed only buy
            // orders disables the button even though orders exist.
            enableCancelBtn(mTradeListAdapter.getData() != null && mTradeListAdapter.getData().size() > 0);
        }
    }
    /**
     * 获取交易类型
     */
    public int getTradeType() {
        return mTradeType;
    }
    @Override
    protected void onBind(FragmentBaseTradeListDetailsBinding dataBinding) {
        // 初始化数据
        initData();
        // 初始化列表
        mTradeListAdapter = new TradeListAdapter(getContext());
        // 设置item点击事件监听
        mTradeListAdapter.setOnEntrustItemClickListener(this);
        mDataBinding.recyclerTradeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerTradeList.setAdapter(mTradeListAdapter);
    }
    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "tradeType"
            // selects buys only, unlike the -1 default kept when there are no arguments at all.
            mTradeType = bundle.getInt("tradeType");
        }
    }
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_trade_list_details;
    }
    /**
     * 获取所有交易id
     */
    public String getAllTradeIds() {
        // Returns null before onBind or when the adapter has no list, and "" for an empty list
        // because the trimming step is skipped. For fids 12 and 15 the builder holds "12,15," and
        // returns "12,15".
        if (mTradeListAdapter != null) {
            List<TradeList.DataBean> list = mTradeListAdapter.getData();
            if (list != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (TradeList.DataBean dataBean : list) {
                    stringBuilder.append(dataBean.getFid()).append(",");
                }
                if (stringBuilder.length() != 0) {
                    // Drops the trailing comma left by the loop.
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                return stringBuilder.toString();
            }
        }
        return null;
    }
    @Override
    public void setPresenter(TradeListFrameContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        // 不实现任何行为
    }

    @Override
    public void closeLoadingDialog() {
        // 不实现任何行为
    }

    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> list) {
        setData(list);
    }

    @Override
    public void onUpdateTradeHis(List<TradeHistory.DataBean.RowsBean> list) {
        // 不更新交易记录
    }

    @Override
    public void onEntrustItemClick(int position, TradeList.DataBean tradeListBean) {

    }

    @Override
    public void onEntrustItemCancel(int position, TradeList.DataBean tradeListBean) {
        // The cancel is not sent to a presenter: the row's bean travels in a cancel-trade event on
        // the default bus for whichever subscriber handles it.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_CANCEL_TRADE, tradeListBean));

    }

    @Override
    public void postDelay(Runnable runnable, long delayMillis) {
        // Delegates to the base class's updateUI, the same path setData uses for its UI work.
        updateUI(runnable, delayMillis);
    }

    @Override
    public void disableLoadMore() {
        // 不触发加载更多
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onBind, which is why checkEnableCancelBtn checks the adapter
        // for null first.
        super.setUserVisibleHint(isVisibleToUser);
        // 显示状态变更时检测并更新取消订单按钮
        checkEnableCancelBtn();
    }


    @Override
    public void enableCancelBtn(boolean enable) {
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_ENABLE_TRADE_BUTTON, enable));

    }


    /**
     * 设置显示数据
     */
    private void setData(final List<TradeList.DataBean> list) {
        // Lists that arrive before onBind are dropped, not cached, so the page stays empty until
        // the next update.
        if (mTradeListAdapter != null) {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    // Filtering happens inside the runnable, so it reads mTradeType as it is when
                    // the runnable runs.
                    List<TradeList.DataBean> data = splitData(list);
                    mTradeListAdapter.setData(data);
                    mTradeListAdapter.notifyDataSetChanged();
                    // This empty check uses the filtered result of splitData, not the incoming
                    // list.
                    if (data == null || data.size() == 0) {
                        switchDataState(false);
                    } else {
                        switchDataState(true);
                    }
                    // Rechecked here because the row count that decides the button has just
                    // changed.
                    checkEnableCancelBtn();
                }
            });
        }
    }

    /**
     * 切换数据状态
     */
    private void switchDataState(boolean isNormal) {
        // true shows the list and hides the no-data layout, and false does the reverse.
        mDataBinding.recyclerTradeList.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        mDataBinding.layoutNoData.setVisibility(isNormal ? View.GONE : View.VISIBLE);
    }
    /**
     * 根据交易类型过滤数据
     */
    private List<TradeList.DataBean> splitData(List<TradeList.DataBean> list) {
        List<TradeList.DataBean> newList = null;
        // -1 passes the same list instance through unchanged. 0 and 1 build a new list of beans
        // whose getFtype matches, for example types [0, 1, 0] with mode 1 keep one bean. A null
        // input, or any other mode, returns null, which setData shows as no data.
        switch (mTradeType) {
            case -1:
                newList = list;
                break;
            case 0:
                if (list != null) {
                    newList = new ArrayList<>();
                    for (TradeList.DataBean dataBean : list) {
                        if (dataBean.getFtype() == 0) {
                            newList.add(dataBean);
                        }
                    }
                }
                break;
            case 1:
                if (list != null) {
                    newList = new ArrayList<>();
                    for (TradeList.DataBean dataBean : list) {
                        if (dataBean.getFtype() == 1) {
                            newList.add(dataBean);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return newList;
    }
}
