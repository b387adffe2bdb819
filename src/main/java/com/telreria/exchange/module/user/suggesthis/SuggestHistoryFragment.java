/*
 * Shows suggestion history in a RecyclerView. Binding sets up the toolbar, list and adapter, then
 * creates and starts the presenter. The presenter calls back onUpdateSuggestList with fetched
 * rows, which replace the adapter's data.
 */
package com.telreria.exchange.module.user.suggesthis;

import android.support.v7.widget.LinearLayoutManager;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentSuggestHistoryBinding;
import com.telreria.exchange.module.user.suggesthis.adapter.SuggestHistoryAdapter;
import com.telreria.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

import java.util.List;

public class SuggestHistoryFragment extends BaseVDBFragment<FragmentSuggestHistoryBinding> implements SuggestHistoryContract.View {

    private SuggestHistoryContract.Presenter mPresenter;

    private SuggestHistoryAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_suggest_history;
    }

    @Override
    protected void onBind(FragmentSuggestHistoryBinding dataBinding) {
        setHasLoginOptionMenu(false);

        // The adapter must exist and be attached before the presenter starts, because a response
        // ends in mAdapter.setData.
        mAdapter = new SuggestHistoryAdapter();

        initToolbar(dataBinding.toolbar, true);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(mAdapter);

        mPresenter = new SuggestHistoryPresenter(getContext(), this);
        // start triggers the first history request right away.
        mPresenter.start();
    }

    @Override
    public void onUpdateSuggestList(final List<SuggestHistory.DataBean.RowsBean> suggests) {
        // Adapter changes go through updateUI because this method is called from the request
        // callback.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(suggests);
                // Redraws all rows after the new list is set.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setPresenter(SuggestHistoryContract.Presenter presenter) {
        // If called after onBind, this replaces the presenter created there.
        mPresenter = presenter;
    }

}
