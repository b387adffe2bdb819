/*
 * Lists saved wallet addresses for the presenter's coin and returns the tapped one to the calling
 * activity. onCreate builds the presenter from the arguments. onBind sets up the list and starts a
 * delayed request with a loading view. The presenter replies through onUpdateWalletList, which
 * hides loading, fills the adapter and switches between the list and the empty state. The add
 * button opens the add screen for a result, and a RESULT_OK reply with the add request code
 * reloads the list.
 */
package com.telreria.exchange.module.home.wallet.walletlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseFragment;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentWalletListBinding;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.walletlist.adapter.WalletListAdapter;

import java.util.List;

/**
 * 钱包列表显示
 */
public class WalletListFragment extends BaseVDBFragment<FragmentWalletListBinding> implements View.OnClickListener
        , WalletListContract.View, WalletListAdapter.OnWalletItemClickListener {

    private WalletListContract.Presenter mPresenter;
    private WalletListAdapter mWalletListAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_wallet_list;
    }

    /**
     * Only RESULT_OK with REQUEST_CODE_ADD_WALLET triggers a reload; a cancelled or other result
     * leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case WalletListPresenter.REQUEST_CODE_ADD_WALLET:
                    initData();
                    break;
            }
        }
    }

    @Override
    protected void onBind(FragmentWalletListBinding dataBinding) {
        initToolbar(dataBinding.toolbar, true);
        mWalletListAdapter = new WalletListAdapter();
        mWalletListAdapter.setOnWalletItemClickListener(this);
        dataBinding.recyclerWalletList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerWalletList.setAdapter(mWalletListAdapter);


        dataBinding.btnAddWallet.setOnClickListener(this);
        initData();
    }

    /**
     * Posts the request through updateUI with a delay of 100, then shows loading over layoutBase.
     * The presenter supplies the coin name after receiving the arguments in onCreate.
     */
    private void initData() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestWalletList(mPresenter.getCoinName());

                showLoading(mDataBinding.layoutBase);
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddWallet:
                // The fragment's own arguments are forwarded, so the add screen gets the same
                // bundle this list was opened with.
                mPresenter.gotoAddWalletFragment(this, getArguments());
                break;

            default:
                break;
        }
    }

    /**
     * The presenter is created here, and the request in initData dereferences mPresenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new WalletListPresenter(getContext(), this);
        mPresenter.initData(getArguments());
    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void onUpdateWalletList(final List<WalletList.DataBean> data) {
        // The adapter update waits until the loading view has been dismissed, then runs through
        // updateUI.
        dismissLoading(new BaseFragment.OnLoadingDismissListener() {
            @Override
            public void onDismiss() {
                updateUI(new Runnable() {
                    @Override
                    public void run() {
                        mWalletListAdapter.setData(data);
                        mWalletListAdapter.notifyDataSetChanged();
                        // Null and zero-size data both count as empty. Either hides the recycler
                        // and shows layoutNoData.
                        boolean isDataEmpty = (null == data) || (data.size() <= 0);
                        switchDataState(isDataEmpty);
                    }
                });
            }
        });
    }

    /**
     * Returns the bean's getFadderess as "address" and getFremark as "name" with RESULT_OK, then
     * finishes the host activity.
     */
    @Override
    public void onWalletItemClick(int position, WalletList.DataBean bean) {
        Intent intent = new Intent();
        intent.putExtra("address", bean.getFadderess());
        intent.putExtra("name", bean.getFremark());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void switchDataState(boolean isDataEmpty) {
        mDataBinding.recyclerWalletList.setVisibility(isDataEmpty ? View.GONE : View.VISIBLE);
        mDataBinding.layoutNoData.setVisibility(isDataEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the presenter created in onCreate.
     */
    @Override
    public void setPresenter(WalletListContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
