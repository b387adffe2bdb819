/*
 * Shows the home tab: a marquee of banner titles, a list of grouped market rows with small charts,
 * and a spinner that filters rows by market group. onBind builds the adapter, toolbar, spinner and
 * activities manager, then starts a HomePresenter, which answers through the onUpdate callbacks.
 * Each callback hands its work to updateUI instead of touching views directly. Presenter resume
 * and pause follow both the fragment lifecycle and pager visibility. Row taps post a trade-jump
 * event that MainActivity turns into a page switch, while chart taps open the kline screen.
 */
package com.telreria.exchange.module.home.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBPagerFragment;
import com.telreria.exchange.databinding.FragmentHomeBinding;
import com.telreria.exchange.module.common.activity.ActivitiesManager;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.menu.MenuData;
import com.telreria.exchange.module.common.update.UpdateManager;
import com.telreria.exchange.module.home.home.adapter.HomeGroupMarketAdapter;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeList;
import com.telreria.exchange.module.home.home.viewmodel.HMChart;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;
import com.telreria.exchange.module.home.home.viewmodel.SelectorCoin;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.widget.spinner.SpinnerWindow;
import com.github.talmetra.chart.d;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

public class HomeFragment extends BaseVDBPagerFragment<FragmentHomeBinding>
        implements View.OnClickListener, HomeContract.View, HomeGroupMarketAdapter.OnItemClickListener,
        SpinnerWindow.OnSpinnerItemClickListener<SelectorCoin>, MarqueeView.a_2 {
    private HomeContract.Presenter mPresenter;
    private HomeGroupMarketAdapter mHomeMarketAdapter;

    /**
     * Holds the pager's last visibility hint; onResume resumes the presenter only when this is
     * true, so a resumed but hidden tab stays paused.
     */
    private boolean mIsVisible = false;
    private SpinnerWindow<SelectorCoin> mSpinnerWindow;

    private ActivitiesManager mActivitiesManager;

    /**
     * Creates the window only once; later calls keep the existing window and its listener.
     */
    private void createSpinnerWindow() {
        if (mSpinnerWindow == null) {
            mSpinnerWindow = new SpinnerWindow<>(getContext());
            mSpinnerWindow.setOnSpinnerItemClickListener(this);
        }
    }

    /**
     * Seeds the spinner with just the all entry (with a null code), selected, until
     * onUpdateHomeMarketGroup supplies the real groups.
     */
    private void setSpinnerData() {
        List<SelectorCoin> marketList = new ArrayList<>();
        marketList.add(new SelectorCoin(getString(R.string.all), null));
        if (mSpinnerWindow != null) {
            mSpinnerWindow.setData(marketList);
            mSpinnerWindow.setSelect(0);
        }
    }

    /**
     * Relies on createSpinnerWindow having run, which onBind does before it returns and before any
     * title click can be handled.
     */
    private void showWindow() {
        mSpinnerWindow.show(mDataBinding.textTitle);
    }

    @Override
    public ActivitiesManager getActivitiesManager() {
        return mActivitiesManager;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_common;
    }

    @Override
    protected void onBind(FragmentHomeBinding binding) {
        mHelpId = CommonConfig.DataBean.HelpDataBean.HELP_ID_HOME;
        // Created early, but started only at the end of onBind, after the activities manager it
        // reads through getActivitiesManager exists.
        mPresenter = new HomePresenter(getContext(), this);

        mHomeMarketAdapter = new HomeGroupMarketAdapter(getActivity());
        mHomeMarketAdapter.setOnItemClickListener(this);

        initToolbar(mDataBinding.toolbar);
        mDataBinding.toolbar.setNavigationIcon(R.drawable.ic_menu_message);
        mDataBinding.toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExEventBus.getDefault().startActivity(getContext(), "etc://home:8888/message");
            }
        });

        // A fixed size lets the RecyclerView skip relayout of itself when only the adapter
        // contents change.
        binding.recyclerMarket.setHasFixedSize(true);
        binding.recyclerMarket.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerMarket.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerMarket.setAdapter(mHomeMarketAdapter);

        binding.layoutTitle.setOnClickListener(this);
        // This fragment implements MarqueeView.a_2, so banner taps arrive in onNoticeItemClick.
        binding.notify.setOnNoticeClickListener(this);

        createSpinnerWindow();
        setSpinnerData();

        mActivitiesManager = new ActivitiesManager(getContext(), binding.layoutBase);

        // Started last so that every view, adapter and manager touched by the presenter's
        // callbacks already exists.
        mPresenter.start();

        // The returned boolean is ignored; the outcome comes back via MainActivity to
        // onRequestPermissionsResult.
        mPresenter.requestSavePermission(getActivity());
    }

    @Override
    public void onChartItemClick(int position, String exchangeCode) {
        // Example: exchangeCode "btc_usdt" gives the name "BTC/USDT". A null code throws inside
        // toUpperCase and is logged, so no screen opens.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("exchangeCode", exchangeCode);
            bundle.putString("name", exchangeCode.toUpperCase().replace("_", "/"));
            ExEventBus.getDefault().startActivity(getContext(), "etc://trade:8888/kline", bundle);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutTitle:
                showWindow();
                break;
        }
    }

    @Override
    protected void onCreateWindowMenu(List<MenuData> menuList) {
        super.onCreateWindowMenu(menuList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onStop runs when the fragment is destroyed, not when the fragment itself
        // stops.
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onHomeMarketItemClick(int position, String exchangeCode) {
        // The exchange code travels as the event payload; MainActivity only switches to the trade
        // page for this type.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_JUMP_TRADE, exchangeCode));
    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void onNoticeItemClick(View view, String name, String id) {
        mPresenter.gotoBannerDetailsActivity(getContext(), id);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // mPresenter is set in onBind, so this relies on binding having happened before any result
        // arrives.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResetHomeMarketAnim() {
        // Covers calls that arrive before onBind has built the adapter.
        if (mHomeMarketAdapter != null) {
            mHomeMarketAdapter.resetAnimPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Pairs with setUserVisibleHint: the presenter resumes here only when the pager has
            // also marked this tab visible.
            if (mIsVisible) {
                mPresenter.onResume();
            }
        }
    }

    @Override
    public void onShowUpdateWindow() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Runs the update check first; the activities manager is shown only when
                // checkForUpdate returns false.
                if (!UpdateManager.getInstance().checkForUpdate(getContext(), mDataBinding.layoutBase)) {
                    mActivitiesManager.show();
                }
            }
        });
    }

    @Override
    public void onSpinnerItemClick(int position, SelectorCoin coin) {
        // Shows the chosen label and reruns the split using the item's coin code.
        mDataBinding.textSelector.setText(coin.getContent());

        mPresenter.splitHomeMarket(coin.getCoinCode());
    }

    @Override
    public void onUpdateBanner(List<String> titleList, List<String> idList) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.notify.a(titleList, idList);
            }
        });
    }

    @Override
    public void onUpdateExchangeTypeList(List<ExchangeTypeList.ExchangeTypeBean> data) {
    }

    @Override
    public void onUpdateHomeMarket(List<HomeGroupMarketAdapter.Data> groupMarketList) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The list is handed to the adapter as given, and then the whole list is redrawn.
                mHomeMarketAdapter.setData(groupMarketList);
                mHomeMarketAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUpdateHomeMarketChart(String exchangeTypeCode, d line) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Finds the first row holding a HomeMarket.DataBean whose exchange code equals
                // exchangeTypeCode, attaches a new HMChart wrapping line, and redraws. Rows of
                // other data types are skipped, and an unmatched code changes nothing.
                if (mHomeMarketAdapter.getData() != null) {
                    for (int i = 0; i < mHomeMarketAdapter.getData().size(); i++) {
                        if (mHomeMarketAdapter.getData().get(i).getData() instanceof HomeMarket.DataBean) {
                            HomeMarket.DataBean bean = (HomeMarket.DataBean) mHomeMarketAdapter.getData().get(i).getData();
                            if (bean.getExchangeCode().equals(exchangeTypeCode)) {
                                HMChart chart = new HMChart();
                                chart.setLine(line);
                                bean.setChart(chart);
                                mHomeMarketAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onUpdateHomeMarketGroup(SortedSet<String> sortedSet) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the items as the all entry followed by one entry per group in the set's
                // sorted order, each labelled with the group plus the trade string; groups A and B
                // give three items. The current selection is not reset here.
                if (mSpinnerWindow != null && sortedSet != null) {
                    List<SelectorCoin> marketList = new ArrayList<>();
                    marketList.add(new SelectorCoin(BaseApplication.getContext().getString(R.string.all), null));
                    for (final String anSortedSet : sortedSet) {
                        marketList.add(new SelectorCoin(anSortedSet + BaseApplication.getContext().getString(R.string.trade), anSortedSet));
                    }
                    mSpinnerWindow.setData(marketList);
                }
            }
        });
    }

    @Override
    public void postDelay(Runnable runnable, long delayMillis) {
        // Lets the presenter schedule work through the same updateUI path, delayed by delayMillis.
        updateUI(runnable, delayMillis);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        // Replaces the presenter built in onBind; later lifecycle forwarding uses whichever
        // presenter was set last.
        mPresenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before onBind; mPresenter is then still null, so only this flag
        // is stored.
        mIsVisible = isVisibleToUser;

        if (mPresenter != null) {
            if (isVisibleToUser) {
                mPresenter.onResume();
            } else {
                mPresenter.onPause();
            }
        }
    }


}
