/*
 * Hosts the trade page: a pair selector above a pager of child trade fragments, with its own
 * loading overlay and menu. Pair lists arrive from CoinsLocalData and fill the spinner, and a pick
 * there sets the presenter's pair and starts a market request. The presenter answers through the
 * view methods here, which fan the market, the stall and depth reset, login and messages out to
 * the pager children. Both lifecycle and visibility pause and resume the presenter, so polling is
 * held while the page is paused or hidden.
 */
package com.telreria.exchange.module.home.trade.frame;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseFragment;
import com.telreria.exchange.base.BaseVDBPagerFragment;
import com.telreria.exchange.databinding.FragmentTradeFrameBinding;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.menu.MenuData;
import com.telreria.exchange.module.home.home.viewmodel.CoinsLocalData;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;
import com.telreria.exchange.module.home.trade.base.BaseTradeFragment;
import com.telreria.exchange.module.home.trade.frame.adapter.TradeFramePagerAdapter;
import com.telreria.exchange.module.home.trade.frame.viewmodel.CoinSpinnerData;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.widget.spinner.SpinnerWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 2.0 买入卖出页面
 *
 */

public class TradeFrameFragment extends BaseVDBPagerFragment<FragmentTradeFrameBinding>
        implements View.OnClickListener, CoinsLocalData.OnHomeMarketUpdateListener
        , TradeFrameContract.View, SpinnerWindow.OnSpinnerItemClickListener<CoinSpinnerData> {

    /**
     * Minimum time in milliseconds the loading overlay stays up, measured against mLastLoadingTime
     * in dismissLoading.
     */
    private static final int LOADING_BLANK = 1000;

    private TradeFrameContract.Presenter mPresenter;

    // 选择币种的点击框
    private SpinnerWindow<CoinSpinnerData> mWindow;

    private TradeFramePagerAdapter mPagerAdapter;

    /**
     * Last value from setUserVisibleHint; onResume resumes the presenter only when this is true.
     */
    private boolean mIsVisible;

    // 上次点击显示loading的时间
    private long mLastLoadingTime = 0;

    // 是否已经请求到了首页过来的交易对数据
    private boolean mIsUpdatedHomeMarketChart = false;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_frame;
    }

    @Override
    protected void onBind(FragmentTradeFrameBinding binding) {
        // The presenter must exist before the toolbar handler and the pair callbacks below use it.
        mHelpId = CommonConfig.DataBean.HelpDataBean.HELP_ID_TRADE;
        mPresenter = new TradeFramePresenter(getContext(), this);
        initToolbar(binding.toolbar);
        // 跳转到K线图
        binding.toolbar.setNavigationIcon(R.drawable.ic_kline_index);
        binding.toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Bundle bundle = new Bundle();
                // Passes the current pair code and the title text shown in the selector to the
                // kline screen.
                bundle.putString("exchangeCode", mPresenter.getExchangeCode());
                bundle.putString("name", mDataBinding.textSelector.getText().toString());
                ExEventBus.getDefault().startActivity(getContext(), "etc://trade:8888/kline", bundle);
            }
        });

        mPagerAdapter = new TradeFramePagerAdapter(getContext(), getChildFragmentManager());

        // 币种选择框
        initWindow();

        // 设置viewPager的adapter,设置TabLayout和viewPager绑定
        binding.viewPager.setOffscreenPageLimit(3); // 缓存3个
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.tagLayout.setupWithViewPager(binding.viewPager);

        // 币种选择框设置监听
        binding.layoutTitle.setOnClickListener(this);

        // 注册 业务模块初始化
        CoinsLocalData.getInstance().registerListener(this);

        // 如果有数据直接设置
        if (CoinsLocalData.getInstance().getCoins() != null) {
            // Coins that are already held are applied at once. An empty list is skipped, so the
            // selector waits for the listener to deliver data.
            if (CoinsLocalData.getInstance().getCoins().size() > 0)
                onUpdateHomeMarket(CoinsLocalData.getInstance().getCoins());
        }
    }

    /**
     * Null in gives null out. Otherwise each coin is wrapped in one CoinSpinnerData in the same
     * order, so a spinner position equals the coin's index in the list.
     */
    private List<CoinSpinnerData> convertSpinnerData(List<HomeMarket.DataBean> data) {
        if (data == null) {
            return null;
        }
        List<CoinSpinnerData> spinnerData = new ArrayList<>();
        for (HomeMarket.DataBean coin : data) {
            spinnerData.add(new CoinSpinnerData(coin));
        }
        return spinnerData;
    }

    // 初始化选择器
    private void initWindow() {
        // Reuses an existing window, so a second call only re-attaches this fragment as the item
        // listener.
        if (mWindow == null) {
            mWindow = new SpinnerWindow<>(getContext());
        }

        mWindow.setOnSpinnerItemClickListener(this);
    }

    private void showWindow() {
        // Anchors the spinner popup to the title bar and relies on initWindow having run in
        // onBind.
        mWindow.show(mDataBinding.layoutTitle);
    }

    @Override
    public void onUseDefaultStallDepth() {
        // Passes the presenter's reset of stall and depth on to the child pages; does nothing
        // before onBind creates the adapter.
        if (mPagerAdapter != null) {
            mPagerAdapter.onUseDefaultStallDepth();
        }
    }

    /**
     * Stores the position first so a later getSelected returns it. Then it updates the children
     * and the title, requests the market for the new pair and posts an event announcing the pair
     * change.
     */
    @Override
    public void onSpinnerItemClick(int position, CoinSpinnerData spinnerData) {
        // 切换币种时，1.清空，2.赋值，3.请求行情，4.通知fragment
        mPresenter.setSelected(position);

        // 更新币种及子页面
        mPagerAdapter.updateCoin(spinnerData.getCoin());
        mDataBinding.textSelector.setText(spinnerData.getContent());

        // 开始请求数据
        startRequest(spinnerData.getCoin() != null ? spinnerData.getCoin().getExchangeCode() : "");

        // 切换币种
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_TRADE_LIST));
    }

    /**
     * Order matters. The pair is set before requestMarket so that its reply passes the presenter's
     * pair check, and the old loop is stopped so it cannot keep polling the previous pair. A coin
     * without data yields "", which is still sent as the pair code.
     */
    private void startRequest(String exchangeCode) {
        // 设置交易对
        mPresenter.setExchangeCode(exchangeCode);
        // 重置请求计数
        mPresenter.resetMarketCycler();

        // 切换成5档
        mPresenter.useDefaultStallDepth();

        // Stall 5 and depth "0" match the presenter's initial mLastStall and mLastDepth and the
        // default the children were just told to use.
        mPresenter.requestMarket(exchangeCode, 5, "0");
    }

    @Override
    public void closeLoadingWindow() {
        // Runs dismissLoading through updateUI, the wrapper used here to return to the main thread
        // for UI work; dismissLoading may delay the hide further.
        updateUI(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onWindowMenuItemClick(int position, MenuData menuData) {
        super.onWindowMenuItemClick(position, menuData);
        // Ids 3 and 7 are the entrust-history and OTC entries that TradeFramePresenter.updateMenus
        // adds. Other ids get only the base handling called above.
        switch (menuData.getId()) {
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("exchangeCode", mPresenter.getExchangeCode());
                ExEventBus.getDefault().startActivity(getContext(), "etc://trade:8888/tradeHistory", bundle);
                break;
            case 7:
                mPresenter.gotoOTCActivity(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreateWindowMenu(List<MenuData> menus) {
        // 获取菜单之前，先更新是否登录后的状态
        mPresenter.updateMenus(menus);

        // super receives the list after the presenter has edited it.
        super.onCreateWindowMenu(menus);
    }

    @Override
    public void onDestroy() {
        // 取消注册
        CoinsLocalData.getInstance().unregisterListener(this);

        // The presenter is destroyed last, which unregisters it from the event bus and stops its
        // polling loop.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onExchangePairChange(String exchangeCode) {
        // Selects the spinner row whose coin has this exchange code. Rows without a coin or code
        // are skipped and only the first match is selected; nothing changes if no row matches or
        // the window has no data.
        if (mWindow != null) {
            List<CoinSpinnerData> data = mWindow.getData();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    CoinSpinnerData spinnerData = data.get(i);
                    if (spinnerData.getCoin() == null || TextUtils.isEmpty(spinnerData.getCoin().getExchangeCode())) {
                        continue;
                    }
                    if (exchangeCode.equals(spinnerData.getCoin().getExchangeCode())) {
                        // 通知选中
                        mWindow.setSelect(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onLogin(boolean isSuccess) {
        super.onLogin(isSuccess);
        // Refreshes the window menu, because its entries depend on login state through
        // updateMenus.
        notifyWindowMenuChanged();

        // 如果有登录成功的消息，更新子的fragment
        if (mPagerAdapter != null) {
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                // Every pager item is cast to BaseFragment and told about the login, whatever its
                // result.
                BaseFragment fragment = (BaseFragment) mPagerAdapter.getItem(i);
                fragment.onLogin(isSuccess);
            }
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();

        // 如果有登出消息，更新子的fragment
        if (mPagerAdapter != null) {
            // Same fan-out as onLogin, for logout.
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                BaseFragment fragment = (BaseFragment) mPagerAdapter.getItem(i);
                fragment.onLogout();
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        // Messages, including the error text the presenter sends for failed market replies, go to
        // the pager adapter and are not shown here.
        if (mPagerAdapter != null) {
            mPagerAdapter.onMessage(msg);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // A resumed but hidden page keeps the presenter paused; setUserVisibleHint resumes it
            // once the page is shown.
            if (mIsVisible) {
                mPresenter.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes pause and resume the presenter as well. The null checks cover calls
        // that arrive before onBind creates the presenter.
        mIsVisible = isVisibleToUser;

        // 当可见的时候请求数据
        if (isVisibleToUser) {
            if (mPresenter != null) {
                mPresenter.onResume();
            }
        } else {
            if (mPresenter != null) {
                mPresenter.onPause();
            }
        }
    }

    @Override
    public void setPresenter(TradeFrameContract.Presenter presenter) {
        // Replaces the presenter created in onBind if called after it.
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // Presenter-driven loading passes no view; the overlay used is always layoutLoadingWindow.
        showLoading(null);
    }

    @Override
    protected void showLoading(android.view.View view) {
        // Records the show time so that dismissLoading can keep the overlay up for at least
        // LOADING_BLANK.
        mDataBinding.layoutLoadingWindow.setVisibility(android.view.View.VISIBLE);
        // 赋值加载界面的显示时间
        mLastLoadingTime = new Date().getTime();
    }

    @Override
    public void dismissLoading() {
        // 计算是不是到达了最小时间差
        long difference = new Date().getTime() - mLastLoadingTime;

        // Example: shown at 10,000 ms and dismissed at 10,300 ms gives a difference of 300, so the
        // hide is posted 700 ms later. Dismissed at 11,500 ms, it hides at once.
        if (difference < LOADING_BLANK) {
            // 延迟剩余的时间后再隐藏
            updateUI(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.layoutLoadingWindow.setVisibility(android.view.View.GONE);
                }
            }, LOADING_BLANK - difference);
        }else {
            // 直接去除load动画
            mDataBinding.layoutLoadingWindow.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onUpdateHomeMarket(final List<HomeMarket.DataBean> data) {
        // 如果没有更新数据才更新
        if (!mIsUpdatedHomeMarketChart) {
            // The flag is set before posting, so only the first update, whether from onBind or
            // from the listener, ever fills the selector; later pair lists are ignored.
            mIsUpdatedHomeMarketChart = true;

            // 回到主线程更新 UI
            updateUI(new Runnable() {
                @Override
                public void run() {
                    // 当有交易对的时候展示选择框，如果没有就不展示
                    if (data != null) {
                        mDataBinding.layoutSelect.setVisibility(android.view.View.VISIBLE);
                        // 购买币种初始化
                        mWindow.setData(convertSpinnerData(data));
                        // With no pick yet (-1), the first row, index 0, is marked selected. Once
                        // a pair has been picked, the selection is left as it is.
                        if (mPresenter.getSelected() == -1) {
                            mWindow.setSelect(mPresenter.getSelected() + 1);
                        }
                    }else {
                        // A null list hides the pair selector.
                        mDataBinding.layoutSelect.setVisibility(android.view.View.GONE);
                    }
                }
            });

        }
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.layoutTitle:
                showWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void postDelay(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            // Posts on layoutBase, so the runnable runs on the UI thread after the delay; a null
            // runnable is ignored.
            mDataBinding.layoutBase.postDelayed(runnable, delayMillis);
        }
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_common;
    }

    @Override
    public void setTradeMarket(TradeMarket.DataBean data) {
        // 赋值给子项
        if (mPagerAdapter != null) {
            // Every child that is a BaseTradeFragment gets the same market bean; other pages are
            // skipped.
            if (mPagerAdapter.getCount() > 0) {
                for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                    Fragment fragment = mPagerAdapter.getItem(i);
                    if (fragment instanceof BaseTradeFragment) {
                        BaseTradeFragment baseTradeFragment = (BaseTradeFragment) fragment;
                        baseTradeFragment.setTradeMarket(data);
                    }
                }
            }
        }
    }
}
