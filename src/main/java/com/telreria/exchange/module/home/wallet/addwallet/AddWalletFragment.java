/*
 * Shows the add-wallet form and delegates every action to AddWalletPresenter. onCreate builds the
 * presenter, feeds it the fragment arguments and starts it. Clicks on scan, send-code and confirm
 * call the presenter, which answers through the View callbacks, several of which post their
 * changes via updateUI. Scanner and permission results arrive here from the hosting activity and
 * go on to the presenter.
 */
package com.telreria.exchange.module.home.wallet.addwallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentAddWalletBinding;

/**
 * 添加提币地址
 */
public class AddWalletFragment extends BaseVDBFragment<FragmentAddWalletBinding> implements View.OnClickListener,
        AddWalletContract.View {

    private AddWalletContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_wallet;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results with RESULT_OK reach the presenter; a cancelled scan leaves the
        // address field untouched.
        if (requestCode == AddWalletPresenter.REQUEST_CODE_QR_SCANNER) {

            if (resultCode == Activity.RESULT_OK) {
                mPresenter.setWalletAddress(data);
            }
        }
    }

    @Override
    public void onAddWalletSuccess() {
        // The presenter shows the success message first; after the delay argument 1000, the
        // activity returns RESULT_OK to its caller and closes.
        updateUI(new Runnable() {
            @Override
            public void run() {

                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }, 1000);
    }

    @Override
    protected void onBind(FragmentAddWalletBinding dataBinding) {
        initToolbar(dataBinding.toolbar, true);

        dataBinding.btnSendCode.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.btnScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnScan:
                // On Android M and later, false means a permission request is now pending and the
                // scan resumes in onRequestPermissionsResult, so no message is shown here. Before
                // M, false means the camera could not be opened.
                if (mPresenter.checkPermissionAndRequestPermission(getActivity())) {

                    mPresenter.gotoQRScannerActivity(getActivity());
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                    onMessage(getString(R.string.has_no_permission_of_camera));
                }
                break;

            case R.id.btnSendCode:
                mPresenter.requestSendCode();
                break;

            case R.id.btnConfirm:
                // The name field is submitted as the remark, and the coin name comes from the
                // presenter rather than from the form.
                mPresenter.requestAddWallet(mPresenter.getCoinName(),
                        mDataBinding.editWalletAddress.getText().toString(),
                        mDataBinding.editName.getText().toString(),
                        mDataBinding.editCode.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new AddWalletPresenter(getContext(), this);
        // initData receives the arguments the activity took from its "data" extra; start then
        // decides whether the Google code row is shown.
        mPresenter.initData(getArguments());

        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mPresenter.onDestroy();
    }

    @Override
    public void onMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.handlePermissionRequestResult(getActivity(),
                requestCode,
                permissions,
                grantResults);
    }

    @Override
    public void onUpdateGoogleCode(final boolean isShow) {

        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutGoogleCode.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onUpdateSendCodeBtn(final boolean isEnable, final String msg) {

        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnSendCode.setEnabled(isEnable);
                mDataBinding.btnSendCode.setText(msg);
            }
        });
    }

    @Override
    public void onUpdateWalletAddress(String address) {
        // Reached from the presenter's setWalletAddress inside onActivityResult, so the text is
        // set directly.
        mDataBinding.editWalletAddress.setText(address);
    }

    @Override
    public void setPresenter(AddWalletContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }
}
