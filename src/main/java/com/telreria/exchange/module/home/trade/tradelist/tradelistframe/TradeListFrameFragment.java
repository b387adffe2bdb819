/*
 * Hosts a three-tab pager of trade list pages and shows either a login prompt or the list,
 * depending on login state. onBind builds the presenter and the pager adapter, setCoinInfo passes
 * the exchange code to the presenter, and the first page of orders is requested when the tab is
 * shown or after login. Order lists coming back from the presenter go through the adapter to every
 * page. Cancel-all reads the ids from the selected page and hands them to the presenter, which
 * closes the loading state when the request fails or is skipped.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe;

import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentTradeListBinding;
import com.telreria.exchange.module.home.trade.base.BaseTradeCoinOperation;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.home.trade.tradelist.tradelistdetails.TradeListDetailsFragment;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.adapter.TradeListDetailsFragmentPagerAdapter;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘口类 Fragment
 */
public class TradeListFrameFragment extends BaseVDBFragment<FragmentTradeListBinding> implements View.OnClickListener, TradeListFrameContract.View, BaseTradeCoinOperation {

    /**
     * Created in onBind with this fragment as its view; setPresenter can replace it.
     */
    private TradeListFrameContract.Presenter mPresenter;
    private TradeListDetailsFragmentPagerAdapter mAdapter;

    /**
     * ViewPager 预加载页数
     */
    private static final int PAGER_OFF_SCREEN = 3;

    /**
     * 交易所名称
     */
    private String mExchangeCode = "";

    /**
     * 支付币名称
     */
    private String mTargetName = "";

    /**
     * 结算币名称
     */
    private String mUnitName = "";

    public TradeListFrameFragment() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_list;
    }

    @Override
    protected void onBind(FragmentTradeListBinding viewDataBinding) {
        //presenter
        mPresenter = new TradeListFramePresenter(getContext(), this);

        // The adapter builds all three pages up front, so getItem can later reach a page by its
        // tab index.
        mAdapter = new TradeListDetailsFragmentPagerAdapter(getContext(), getChildFragmentManager());
        viewDataBinding.viewPager.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // tear a page and its list down.
        viewDataBinding.viewPager.setOffscreenPageLimit(PAGER_OFF_SCREEN);
        // Tab labels come from the adapter's getPageTitle.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager);
        viewDataBinding.btnCancelAllTrade.setOnClickListener(this);
        viewDataBinding.btnLogin.setOnClickListener(this);
    }

    /**
     * 检查是否开启取消按钮
     */
    private void checkEnableCancelBtn() {
        // mAdapter is only set in onBind, so there is nothing to check before that.
        if (mAdapter != null) {
            mAdapter.checkEnableCancelBtn();
        }
    }

    @Override
    public void setCoinInfo(String exchangeCode, String targetName, String unitName) {
        this.mExchangeCode = exchangeCode;
        this.mTargetName = targetName;
        this.mUnitName = unitName;
        // The presenter keeps its own copy for the refreshes it starts from bus events; the target
        // and unit names are only stored here.
        mPresenter.setExchangeCode(mExchangeCode);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When shown and logged in, the fragment asks for the list with the same arguments the
        // presenter uses for its refreshes (its status field is 0). When shown and logged out, it
        // returns before the button check, which otherwise runs on both show and hide.
        if (isVisibleToUser) {
            if (!mPresenter.isLogin()) return;
            mPresenter.requestTradeList(mExchangeCode, 0, 1);
        }
        checkEnableCancelBtn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter together with the fragment.
        mPresenter.onDestroy();
    }

    @Override
    public void onLogin(boolean isLogin) {
        super.onLogin(isLogin);
        changeLoginState(isLogin);
        //登录后请求委托列表
        if (isLogin && mPresenter != null) {
            mPresenter.requestTradeList(mExchangeCode, 0, 1);
        }
    }

    @Override
    public void onLogout() {
        // Reads the state from User rather than assuming logged out, then sends an empty list so
        // every page is updated with no orders.
        changeLoginState(User.getInstance().isLogin());
        onUpdateTradeList(new ArrayList<TradeList.DataBean>());
    }

    /**
     * 修改登录状态
     *
     * @param isLogin true 已经登录 false 未登录
     */
    private void changeLoginState(final boolean isLogin) {
        // Both layouts are set on each call, so exactly one of the prompt and the list is visible.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutNoLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
                mDataBinding.layoutLogined.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void closeLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void onMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                ExEventBus.getDefault().startActivity(getContext(), "etc://user:8888/login");
                break;
            case R.id.btnCancelAllTrade:
                // The selected tab decides whose ids are cancelled. The adapter keeps the attached
                // page at each index, so the cast gets the page on screen.
                int currentItem = mDataBinding.viewPager.getCurrentItem();
                try {
                    // Loading is shown before the request; the presenter closes it when nothing is
                    // sent or the cancel fails.
                    showLoading(mDataBinding.layoutBase);
                    TradeListDetailsFragment fragment = (TradeListDetailsFragment) mAdapter.getItem(currentItem);
                    mPresenter.requestCancelAllTrade(mExchangeCode, fragment.getAllTradeIds());
                } catch (Exception e) {
                    // A failed cast or lookup is logged, and the click sends nothing.
                    LogUtils.exception(e);
                }
                break;
        }
    }

    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> beans) {
        // A null list is ignored rather than clearing the pages; onLogout sends an empty list when
        // the pages should be emptied.
        if (beans == null) {
            return;
        }
        mAdapter.onUpdateTradeList(beans);
    }

    @Override
    public void setPresenter(TradeListFrameContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * This view has no paging or history display, so both of these callbacks are left empty.
     */
    @Override
    public void disableLoadMore() {
    }

    @Override
    public void onUpdateTradeHis(List<TradeHistory.DataBean.RowsBean> rowsBeans) {

    }

    @Override
    public void enableCancelBtn(final boolean enable) {
        // Called when the presenter receives a button-enable event; the change runs through
        // updateUI.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnCancelAllTrade.setEnabled(enable);
            }
        });
    }

    @Override
    public void postDelay(Runnable runnable, long delayMillis) {
        // The presenter uses this to post the wallet update one second after a successful cancel.
        updateUI(runnable, delayMillis);
    }
}
