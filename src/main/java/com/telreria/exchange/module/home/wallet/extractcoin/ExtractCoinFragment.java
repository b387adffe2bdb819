/*
 * Shows the extraction form and forwards each user action to an ExtractCoinPresenter that it
 * creates in onBind. The presenter calls back into the View methods to fill in the fee, tips and
 * minimum amount, to show or hide the Google-code field, and to drive the send-code button. Setup
 * order matters: the presenter is built and given the fragment arguments before the coin name and
 * balance are read from it. The rules request and start() then run behind a loading overlay. Each
 * callback changes the binding inside a Runnable passed to updateUI.
 */
package com.telreria.exchange.module.home.wallet.extractcoin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentExtractingCoinBinding;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.extractcoin.adapter.WalletAddressAdapter;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractPrinciple;
import com.telreria.exchange.util.StringFormatUtil;
import com.telreria.exchange.util.Utils;

import java.util.List;

public class ExtractCoinFragment extends BaseVDBFragment<FragmentExtractingCoinBinding>
        implements View.OnClickListener, ExtractCoinContract.View, WalletAddressAdapter.OnItemClickListener {
    private ExtractCoinContract.Presenter mPresenter;

    private void initData() {
        mPresenter.initData(getArguments());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_extracting_coin;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address picked in the wallet-list activity comes back here without a wallet id, so 0
        // is stored with it. The displayed name falls back to an empty string when the result has
        // none.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == ExtractCoinPresenter.REQUEST_CODE_SELECT_ADDRESS) {
                final String address = data.getStringExtra("address");
                final String walletName = data.getStringExtra("name");
                mPresenter.setSelectWalletAddress(0, address);

                updateUI(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.textWalletAddressName.setText(!TextUtils.isEmpty(walletName) ? walletName : "");
                    }
                });
            }
        }
    }

    @Override
    protected void onBind(FragmentExtractingCoinBinding dataBinding) {
        initToolbar(dataBinding.toolbar, true);
        // The presenter is built here, and initData must follow it so that getCoinName and
        // getCoinUsable below read the fragment arguments.
        mPresenter = new ExtractCoinPresenter(getContext(), this);
        initData();

        dataBinding.layoutWalletAddress.setOnClickListener(this);
        dataBinding.btnSendCode.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);

        dataBinding.textCoinName.setText(mPresenter.getCoinName());
        dataBinding.textCoinUsable.setText(Utils.getPriceStr(mPresenter.getCoinUsable()));

        // The presenter dismisses this overlay when the extraction-rules request finishes.
        showLoading(mDataBinding.layoutBase);

        mPresenter.requestExtractPrinciple(mPresenter.getCoinName());
        mPresenter.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutWalletAddress:
                mPresenter.gotoWalletListActivity(this, getArguments());
                break;

            case R.id.btnSendCode:
                // The button is disabled with a "requesting" label before the request. The
                // presenter re-enables it on failure, or hands it to the countdown on success.
                onUpdateSendCodeBtn(false, getString(R.string.requesting));
                mPresenter.requestCode();
                break;

            case R.id.btnConfirm:
                // The overlay is shown before validation. The presenter dismisses it both when
                // checkInput fails and when the server replies.
                showLoading(mDataBinding.layoutBase);
                mPresenter.requestExtractCoin(mPresenter.getCoinName(), mPresenter.getSelectWalletAddress(),
                        mDataBinding.editAmount.getText().toString(),
                        mDataBinding.editPassword.getText().toString(), mDataBinding.editVerifyCode.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's countdown together with the screen.
        mPresenter.onDestroy();
    }

    @Override
    public void onExtractSuccess() {
        // Waits 1000 ms before closing the host activity, which leaves time for the message the
        // presenter shows right after this call.
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        }, 1000);
    }

    @Override
    public void onMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onUpdateExtractPrinciple(final ExtractPrinciple.DataBean data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    mDataBinding.textTradeFee.setText(data.getNetWorkFees());
                    mDataBinding.textTips.setText(data.getRemarks());
                    // Formats the minimum count with the amount formatter and inserts it into the
                    // min_extract_coin string template.
                    String minExtractCoin = String.format(getResources().getString(R.string.min_extract_coin),
                            StringFormatUtil.getAmountFormatNumber(data.getMinCount()));
                    mDataBinding.textMinExtractCoin.setText(minExtractCoin);
                }
            }
        });
    }

    @Override
    public void onUpdateGoogleCode(final boolean isBindGoogle) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutGoogleCode.setVisibility(isBindGoogle ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onUpdateSendCodeBtn(final boolean enable, final String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnSendCode.setEnabled(enable);
                mDataBinding.btnSendCode.setText(text);
            }
        });
    }

    @Override
    public void onUpdateWalletAddressList(List<WalletList.DataBean> walletList) {
    }

    /**
     * Stores the clicked wallet's id and address in the presenter, which reads them back through
     * getSelectWalletAddress when the form is submitted.
     */
    @Override
    public void onWalletAddressItemClick(int position, int walletId, final String name, String address) {
        mPresenter.setSelectWalletAddress(walletId, address);
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textWalletAddressName.setText(!TextUtils.isEmpty(name) ? name : "");
            }
        });
    }
    @Override
    public void setPresenter(ExtractCoinContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
