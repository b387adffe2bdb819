/*
 * Shows the password-reset success screen and sends the user to login. onBind creates the
 * presenter and wires up the toolbar and button. A tap on the login button asks the presenter to
 * open login, then finishes the host activity.
 */
package com.telreria.exchange.module.user.account.resetpwdsuccess;

import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentResetPwdSuccessBinding;

public class ResetPWDSuccessFragment extends BaseVDBFragment<FragmentResetPwdSuccessBinding> implements View.OnClickListener, ResetPWDSuccessContract.View {

    private ResetPWDSuccessContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pwd_success;
    }

    @Override
    protected void onBind(FragmentResetPwdSuccessBinding binding) {
        // The presenter is built here directly; a later setPresenter call would replace it.
        mPresenter = new ResetPWDSuccessPresenter(getContext(), this);
        initToolbar(binding.toolbar, true);
        binding.btnGotoLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.btnGotoLogin: {
                mPresenter.gotoLoginActivity(getContext());
                // Finishing after starting login removes the success screen from the back stack,
                // so pressing back on login does not return here.
                getActivity().finish();
            }
            break;
        }
    }

    @Override
    public void setPresenter(ResetPWDSuccessContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
