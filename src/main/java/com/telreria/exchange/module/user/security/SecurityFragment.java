/*
 * Shows the user's security bindings and passes taps to the presenter. onBind creates the
 * presenter, wires three click targets, shows a loading overlay and starts the request. The
 * presenter then calls the onUpdate methods, which set the text and the two flags through
 * updateUI, and closeLoading removes the overlay. When the identity or trade-password screen
 * returns RESULT_OK, the load runs again and a user-info update event is broadcast.
 */
package com.telreria.exchange.module.user.security;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentSecurityBinding;
import com.telreria.exchange.util.ExEventBus;

public class SecurityFragment extends BaseVDBFragment<FragmentSecurityBinding>
        implements SecurityContract.View, View.OnClickListener {

    private SecurityContract.Presenter mPresenter;
    /**
     * Both flags start true, so until the first response arrives a tap on identity or trade
     * password shows the "already done" message instead of navigating.
     */
    private boolean idConfirmed = true;
    private boolean tradePwdSetted = true;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_security;
    }

    @Override
    protected void onBind(FragmentSecurityBinding dataBinding) {
        // The presenter is built here rather than injected through setPresenter, and it must exist
        // before start() is called below.
        mPresenter = new SecurityPresenter(getContext(), this);

        initToolbar(dataBinding.toolbar, true);

        dataBinding.layoutPassword.setOnClickListener(this);
        dataBinding.layoutIdentityConfirm.setOnClickListener(this);
        dataBinding.layoutSetTradePwd.setOnClickListener(this);

        // The overlay is shown before start() so that the presenter's closeLoading call, made
        // after each finished request, has something to dismiss.
        showLoading(dataBinding.layoutBase);

        mPresenter.start();
    }

    @Override
    public void setPresenter(SecurityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutSetTradePwd:
                // Navigates only when the last response said no trade password is set; otherwise
                // it just shows a message.
                if (!tradePwdSetted) {
                    mPresenter.gotoSetTradePwdActivity(this);
                }else{
                    onMessage(getResources().getString(R.string.setted_trade_pwd));
                }
                break;
            case R.id.layoutPassword:
                mPresenter.gotoFindPWDActivity(getContext());
                break;
            case R.id.layoutIdentityConfirm:
                if (!idConfirmed) {
                    mPresenter.gotoIdentityActivity(this);
                }else{
                    onMessage(getResources().getString(R.string.confirmed));
                }
                break;
        }
    }

    @Override
    public void onUpdatePhoneBindState(String state) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textBindPhone.setText(state);
            }
        });
    }

    @Override
    public void onUpdateEmailBindState(String state) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textBindEmail.setText(state);
            }
        });
    }

    @Override
    public void onUpdateGoogleBindState(String state) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textGoogleAuthState.setText(state);
            }
        });
    }

    @Override
    public void onUpdateIdentityState(String state,boolean isConfirm) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textIdentifyConfirmState.setText(state);
                // The flag changes only when the runnable passed to updateUI runs, not when this
                // callback is entered.
                idConfirmed = isConfirm;
            }
        });
    }

    @Override
    public void onUpdateTradePasswordState(String state,boolean isConfirm) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textCashPasswordState.setText(state);
                tradePwdSetted = isConfirm;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two request codes used by the presenter's navigation trigger a reload, and any
        // result code other than RESULT_OK leaves the screen unchanged.
        if (requestCode == SecurityPresenter.REQUEST_CODE_IDENTITY
                || requestCode == SecurityPresenter.REQUEST_CODE_TRADE_PWD) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading(mDataBinding.layoutBase);
                mPresenter.start();

                // Other screens are told the user's info changed, since identity or trade-password
                // state was just updated.
                ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_USER_INFO));
            }
        }
    }

    @Override
    public void closeLoading(){
        dismissLoading();
    }
}
