/*
 * Find-password form. It prefills the account from the fragment arguments, then on "next" either
 * validates the account and routes a phone-number account, with its code, to the reset-password
 * screen through the presenter, or routes any other account to the email reset screen through
 * ExEventBus. The presenter is created in onBind and reports validation problems back through
 * onMessage.
 */
package com.telreria.exchange.module.user.account.findpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentFindPasswordBinding;
import com.telreria.exchange.module.user.account.util.Utils;
import com.telreria.exchange.util.ExEventBus;

public class FindPasswordFragment extends BaseVDBFragment<FragmentFindPasswordBinding>
        implements View.OnClickListener, FindPasswordContract.View {

    private FindPasswordContract.Presenter mPresenter;
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_find_password;
    }

    @Override
    protected void onBind(FragmentFindPasswordBinding binding) {
        // Created here rather than injected, so setPresenter only matters if it is called after
        // onBind.
        mPresenter = new FindPasswordPresenter(getContext(), this);
        initToolbar(binding.toolbar, true);
        binding.btnRequestCode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        initData(binding);
    }

    private void initData(FragmentFindPasswordBinding binding) {
        // Arguments come from FindPasswordActivity; only a non-empty "account" string is copied
        // into the account field.
        Bundle bundle = getArguments();
        if(bundle != null){
            String account = bundle.getString("account");
            if(!TextUtils.isEmpty(account)) {
                binding.editAccount.setText(account);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // The phone/email decision is made on the raw field text before validation, and it
                // picks the branch below.
                boolean isMobile = Utils.isMobilePhoneNumber(mDataBinding.editAccount.getText().toString());
                // This check runs for both branches, so an account that fails isRightAccount never
                // reaches the presenter or the email route.
                if (!Utils.isRightAccount(mDataBinding.editAccount.getText().toString())) {
                    onMessage(getResources().getString(R.string.account_priciple));
                    return;
                }
                if (isMobile) {
                    // Phone branch: checkInput shows its own message and returns false on an empty
                    // or rejected account, so nothing is opened then.
                    if (mPresenter.checkInput(mDataBinding.editAccount.getText().toString(),
                            mDataBinding.editVerifyCode.getText().toString())) {
                        mPresenter.gotoResetPasswordActivity(getContext(),
                                mDataBinding.editAccount.getText().toString(),
                                mDataBinding.editVerifyCode.getText().toString());
                    }
                } else {
                    // Email branch: the code row is hidden and only the account is forwarded under
                    // "account"; the verification code field is not used.
                    mDataBinding.layoutCode.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("account", mDataBinding.editAccount.getText().toString());
                    ExEventBus.getDefault().startActivity(getContext(),
                            "etc://user:8888/resetPWDEmail", bundle);
                }
                break;
        }
    }

    @Override
    public void setPresenter(FindPasswordContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
