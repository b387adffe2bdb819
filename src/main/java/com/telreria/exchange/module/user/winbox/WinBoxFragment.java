/*
 * Builds the win box screen by binding the layout, creating the presenter, wiring the activate
 * button and preparing the records list, then asking the presenter to load records. Clicking
 * activate reads the code from the edit field, rejects an empty one, shows a loading indicator and
 * passes the code to the presenter. The presenter dismisses the loading indicator when it is done
 * and reloads the records after a successful activation. Record lists arrive through
 * onUpdateWinBoxRecords, which replaces the adapter data inside updateUI.
 */
package com.telreria.exchange.module.user.winbox;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentWinBoxBinding;
import com.telreria.exchange.module.user.winbox.adapter.WinBoxAdapter;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;

import java.util.List;

/**
 * Description: 实现WinBox APP功能
 */
public class WinBoxFragment extends BaseVDBFragment<FragmentWinBoxBinding> implements View.OnClickListener, WinBoxContract.View {
    private WinBoxContract.Presenter mPresenter;
    private WinBoxAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_win_box;
    }

    @Override
    protected void onBind(FragmentWinBoxBinding bind) {
        // The presenter is built here rather than arriving through setPresenter, so it exists
        // before start() runs below.
        mPresenter = new WinBoxPresenter(getContext(), this);
        initToolbar(bind.toolbar, true);

        bind.btnActiveWinBox.setOnClickListener(this);
        mAdapter = new WinBoxAdapter(getContext());
        bind.recyclerWinBoxRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.recyclerWinBoxRecords.setAdapter(mAdapter);

        // start() comes after the adapter is attached, because a records reply calls
        // onUpdateWinBoxRecords, which writes into mAdapter.
        mPresenter.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnActiveWinBox:
                String fcode = mDataBinding.editPassword.getText().toString();
                // An empty code shows a message and returns before the loading indicator appears,
                // so no request is sent.
                if (TextUtils.isEmpty(fcode)) {
                    onMessage(getContext().getString(R.string.win_box_password_not_empty));
                    return;
                }
                // The presenter dismisses this indicator in every path, including when no user is
                // logged in.
                showLoading(mDataBinding.layoutBase);
                mPresenter.requestActiveWinBox(fcode);
                break;
        }
    }

    @Override
    public void onUpdateWinBoxRecords(final List<WinBoxRecords.DataBean.RowsBean> data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The whole list is replaced and every row is redrawn, not appended.
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setPresenter(WinBoxContract.Presenter presenter) {
        this.mPresenter = presenter;
    }



}
