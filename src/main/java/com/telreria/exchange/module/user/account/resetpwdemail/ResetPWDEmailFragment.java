/*
 * Shows the reset-password email screen and reads the account passed in its arguments. On confirm
 * it shows loading and asks the presenter to send the email. On success it asks the presenter to
 * open the login screen.
 */
package com.telreria.exchange.module.user.account.resetpwdemail;

import android.os.Bundle;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentResetPwdEmailBinding;

public class ResetPWDEmailFragment extends BaseVDBFragment<FragmentResetPwdEmailBinding> implements View.OnClickListener, ResetPWDEmailContract.View {

    private ResetPWDEmailContract.Presenter mPresenter;
    private String mEmail;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pwd_email;
    }

    @Override
    protected void onBind(FragmentResetPwdEmailBinding binding) {
        // A new presenter is built on each bind; setPresenter can replace it later.
        mPresenter = new ResetPWDEmailPresenter(getContext(), this);

        initData();
        initToolbar(binding.toolbar, true);
        binding.btnConfirm.setOnClickListener(this);
    }

    private void initData(){
        Bundle bundle = getArguments();
        if(bundle != null){
            // The "account" key holds the address to mail. Without arguments mEmail stays null,
            // and the presenter then reports the empty-email message.
            mEmail = bundle.getString("account");
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnConfirm:
                // Loading is shown before the request, and the presenter hides it when a reply
                // arrives.
                showLoading(mDataBinding.layoutBase);
                mPresenter.requestSendEmail(mEmail);
                break;
        }
    }

    @Override
    public void onSendEmailSuccess() {
        mPresenter.gotoLoginActivity(getContext());
    }

    @Override
    public void setPresenter(ResetPWDEmailContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
