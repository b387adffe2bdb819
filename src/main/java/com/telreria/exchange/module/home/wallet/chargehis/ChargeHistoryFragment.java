/*
 * Shows a user's deposit history for a chosen coin. onBind creates the presenter, hands it the
 * fragment arguments, and sets up the list and a coin-picker popup. The presenter answers with
 * spinner entries through onUpdateSpinnerData. Picking an entry shows loading, asks the presenter
 * for page 1 of that coin's records and updates the title. The presenter later calls
 * onUpdateChargeHistory and closeLoading. Each view callback routes its UI work through updateUI.
 */
package com.telreria.exchange.module.home.wallet.chargehis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentChargeHistoryBinding;
import com.telreria.exchange.module.home.wallet.chargehis.adapter.ChargeHistoryAdapter;
import com.telreria.exchange.module.home.wallet.chargehis.viewmodel.ChargeHistory;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.CoinSpinnerData;
import com.telreria.exchange.widget.spinner.SpinnerWindow;

import java.util.List;

/**
 * 充币记录的Fragment
 */
public class ChargeHistoryFragment extends BaseVDBFragment<FragmentChargeHistoryBinding> implements View.OnClickListener, ChargeHistoryContract.View, SpinnerWindow.OnSpinnerItemClickListener<CoinSpinnerData> {

    private ChargeHistoryContract.Presenter mPresenter;

    private ChargeHistoryAdapter mAdapter;

    private SpinnerWindow<CoinSpinnerData> mCoinSelectWindow;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_charge_history;
    }

    @Override
    protected void onBind(FragmentChargeHistoryBinding binding) {
        initToolbar(binding.toolbar, true);
        // The presenter must exist before initData, which calls mPresenter.setArguments.
        mPresenter = new ChargeHistoryPresenter(getContext(), this);
        // initData runs before mAdapter and mCoinSelectWindow are created, and the presenter can
        // call onUpdateSpinnerData during it. The null check on the window in that callback covers
        // this ordering.
        initData();
        mAdapter = new ChargeHistoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.layoutTitle.setOnClickListener(this);
        mCoinSelectWindow = new SpinnerWindow<>(getContext());
        mCoinSelectWindow.setOnSpinnerItemClickListener(this);
    }

    private void initData() {
        Bundle data = getArguments();
        mPresenter.setArguments(data);
    }

    @Override
    public void setPresenter(ChargeHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onUpdateChargeHistory(List<ChargeHistory.DataBean.RowsBean> chargeHisList) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(chargeHisList);
                mAdapter.notifyDataSetChanged();
                // A null or empty list both switch to the no-data layout.
                boolean isNoData = chargeHisList == null || chargeHisList.size() <= 0;
                switchDataState(isNoData);
            }
        });
    }

    /**
     * 切换历史记录为空数据的样式
     */
    private void switchDataState(boolean isNoData) {
        // The two visibilities are set as opposites, so exactly one of the list and the
        // empty-state layout is shown.
        mDataBinding.recyclerView.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        mDataBinding.layoutNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void onSpinnerItemClick(int position, final CoinSpinnerData content) {
        // Loading is shown here and dismissed only when the presenter calls closeLoading. The
        // presenter does that on success, on failure and when the user is not logged in.
        showLoading(mDataBinding.layoutBase);
        // Each selection asks for page 1 with a page size of 5, so switching coins always starts
        // from the first page.
        mPresenter.requestChargeHistory(content.getCoinCode(), 1, 5);
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textSpinnerTitle.setText(content.getContent());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutTitle: {
                // The popup is anchored to the title layout the user tapped.
                mCoinSelectWindow.show(mDataBinding.layoutTitle);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onUpdateSpinnerData(final List<CoinSpinnerData> spinnerDatas) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mCoinSelectWindow != null) {
                    mCoinSelectWindow.setData(spinnerDatas);
                    // The selection is applied after the new data, so the index refers to the list
                    // just set. It comes from the "index" argument and is 0 when none was given.
                    mCoinSelectWindow.setSelect(mPresenter.getDefaultIndex());
                }
                // The selector is hidden only for a null list; an empty non-null list still shows
                // it.
                mDataBinding.layoutSelector.setVisibility(spinnerDatas != null ? View.VISIBLE : View.GONE);
            }
        });
    }
}
