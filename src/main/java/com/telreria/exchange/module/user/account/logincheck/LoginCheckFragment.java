/*
 * Screen where the user enters an account and a received code. Button clicks pass the current
 * field text to LoginCheckPresenter, which reports back through the View callbacks. The presenter
 * is created in onBind and told to stop its countdown in onDestroy.
 */
package com.telreria.exchange.module.user.account.logincheck;

import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentNeedLoginCodeBinding;

public class LoginCheckFragment extends BaseVDBFragment<FragmentNeedLoginCodeBinding> implements View.OnClickListener, LoginCheckContract.View {

    private LoginCheckContract.Presenter mPresenter;

    private String mAccount;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_need_login_code;
    }

    @Override
    protected void onBind(FragmentNeedLoginCodeBinding binding) {
        // The presenter is built directly here; setPresenter ignores any injected one, so this is
        // the only instance.
        mPresenter = new LoginCheckPresenter(getContext(), this);
        initToolbar(binding.toolbar, true);
        binding.btnSendCode.setOnClickListener(this);
        binding.btnCheck.setOnClickListener(this);

        binding.editAccount.setText(mAccount);
    }

    /**
     * Can be called before the view is bound. The value is kept in mAccount and written to the
     * field later in onBind.
     */
    public void setAccount(String account) {
        mAccount = account;
        if (mDataBinding != null && mDataBinding.editAccount != null) {
            mDataBinding.editAccount.setText(mAccount);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendCode:
                // The account is read from the field at click time, so edits made after setAccount
                // are used.
                mPresenter.requestLoginCode(mDataBinding.editAccount.getText().toString());
                break;
            case R.id.btnCheck:
                mPresenter.requestLoginCheck(mDataBinding.editAccount.getText().toString(), mDataBinding.editCode.getText().toString());
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's countdown. mPresenter exists only once onBind has run.
        mPresenter.onDestroy();
    }

    @Override
    public void setPresenter(LoginCheckContract.Presenter presenter) {

    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void onLoginSuccess() {
        // A successful check closes the host activity.
        getActivity().finish();
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onUpdateSendBtn(final boolean enable, final String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
