/*
 * Withdrawal-history screen with a coin selector and a list of history rows. onBind sets up the
 * toolbar, the adapter, the presenter and the SpinnerWindow, then passes the fragment's arguments
 * to the presenter, which calls back onUpdateSpinnerData with one entry per coin. Choosing a coin
 * shows loading, sets the title and requests the first five rows of that coin. Results arrive in
 * onUpdateExtractHistory, and the presenter ends each request with closeLoading. UI changes from
 * callbacks go through updateUI.
 */
package com.telreria.exchange.module.home.wallet.extracthis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentExtractHistoryBinding;
import com.telreria.exchange.module.home.wallet.extracthis.adapter.ExtractHistoryAdapter;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.CoinSpinnerData;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.ExtractHistory;
import com.telreria.exchange.widget.spinner.SpinnerWindow;

import java.util.List;

public class ExtractHistoryFragment extends BaseVDBFragment<FragmentExtractHistoryBinding> implements View.OnClickListener, ExtractHistoryContract.View, SpinnerWindow.OnSpinnerItemClickListener<CoinSpinnerData> {
    private ExtractHistoryContract.Presenter mPresenter;
    private ExtractHistoryAdapter mAdapter;
    private SpinnerWindow<CoinSpinnerData> mCoinSelectWindow;

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    protected void onBind(FragmentExtractHistoryBinding dataBinding) {
        initToolbar(dataBinding.toolbar, true);
        mAdapter = new ExtractHistoryAdapter();
        // The presenter is created here; setPresenter can replace it later.
        mPresenter = new ExtractHistoryPresenter(getContext(), this);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(mAdapter);

        mDataBinding.layoutTitle.setOnClickListener(this);

        mCoinSelectWindow = new SpinnerWindow<>(getContext());
        mCoinSelectWindow.setOnSpinnerItemClickListener(this);

        // Must run last: the presenter may call onUpdateSpinnerData during setArguments, which
        // uses mCoinSelectWindow and mPresenter.
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        mPresenter.setArguments(bundle);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_extract_history;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutTitle:
                // Opens the coin list anchored below the title; choosing an item comes back
                // through onSpinnerItemClick.
                mCoinSelectWindow.show(mDataBinding.layoutTitle);
                break;
        }
    }

    @Override
    public void onSpinnerItemClick(int position, final CoinSpinnerData content) {
        showLoading(mDataBinding.layoutBase);
        // Always asks for page 1 with 5 rows; nothing here loads later pages.
        mPresenter.requestExtractHistory(content.getCoinCode(), 1, 5);

        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textSpinnerTitle.setText(content.getContent());
            }
        });
    }

    @Override
    public void onUpdateExtractHistory(final List<ExtractHistory.DataBean.RowsBean> data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();

                // A null or empty list hides the RecyclerView and shows layoutNoData instead.
                boolean empty = data == null || data.size() <= 0;
                switchDataState(empty);
            }
        });
    }

    private void switchDataState(boolean empty) {
        mDataBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mDataBinding.layoutNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdateSpinnerData(final List<CoinSpinnerData> data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mCoinSelectWindow != null) {
                    mCoinSelectWindow.setData(data);
                    // Preselects the position the presenter read from the "index" argument, 0 if
                    // none was given.
                    mCoinSelectWindow.setSelect(mPresenter.getDefaultIndex());
                }
                // The selector shows for any non-null list, even an empty one.
                mDataBinding.layoutSelector.setVisibility(data != null ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    public void setPresenter(ExtractHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
