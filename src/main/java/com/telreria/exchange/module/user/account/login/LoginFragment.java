/*
 * Login form view. It builds a LoginPresenter in onBind, forwards button clicks to it, and
 * performs the field checks the presenter asks for through onCheckInput. Presenter callbacks that
 * change views are wrapped in updateUI, because some of them come from the presenter's countdown
 * thread or from request callbacks. The verification-code row starts out governed by the layout
 * and is shown once the presenter reports that a login code is needed. A static flag lets other
 * screens ask for the account and password fields to be cleared the next time this fragment
 * resumes.
 */
package com.telreria.exchange.module.user.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseFragment;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentLoginBinding;
import com.telreria.exchange.module.user.account.util.Utils;

/**
 * 登录
 */
public class LoginFragment extends BaseVDBFragment<FragmentLoginBinding>
        implements View.OnClickListener, LoginContract.View {

    /**
     * Static, so whoever sets it to true causes the next onResume of any LoginFragment to clear
     * both fields once, after which it is reset to false.
     */
    public static boolean mIsCleanCache = false;
    private LoginContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    protected void onBind(FragmentLoginBinding binding) {
        // The hosting Activity is passed rather than getContext, because LoginPresenter's
        // constructor takes an Activity.
        mPresenter = new LoginPresenter(getActivity(), this);
        initToolbar(binding.toolbar, true);

        binding.btnRequestCode.setOnClickListener(this);
        binding.btnForgetPassword.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnSeePassword.setOnClickListener(this);

        // start fills the account field with the last saved login account through
        // onSetLoginAccount.
        mPresenter.start();
    }

    /**
     * Shows at most one toast. An empty field reports "please enter account"; otherwise the text
     * must be either a mobile number or an email, or the invalid-account toast is shown.
     */
    private boolean checkAccount() {

        boolean result = true;

        if (Utils.isEditTextEmpty(mDataBinding.editAccount)) {
            toast(getString(R.string.register_please_account));
            result = false;
        } else {

            boolean isMobile = Utils.isMobilePhoneNumber(mDataBinding.editAccount.getText().toString());
            boolean isEmail = Utils.isEmail(mDataBinding.editAccount.getText().toString());

            if (!isMobile && !isEmail) {
                toast(getString(R.string.register_please_input_correct_account));
                result = false;
            }
        }

        return result;
    }

    /**
     * Reports through onMessage, which here also just toasts.
     */
    private boolean checkCode() {

        boolean result = true;

        if (Utils.isEditTextEmpty(mDataBinding.editVerifyCode)) {
            onMessage(getString(R.string.code_not_empty));
            result = false;
        }

        return result;
    }

    private boolean checkPassword() {

        boolean result = true;

        if (Utils.isEditTextEmpty(mDataBinding.editPassword)) {
            toast(getString(R.string.register_please_input_password));
            result = false;
        }

        return result;
    }

    /**
     * Toggles between two fixed input types, tracked by comparing with 129, and mirrors the state
     * in the eye icon's selected flag. Any other starting input type is treated as the 145 state
     * and switched to 129.
     */
    private void switchPasswordState(EditText editPassword, ImageView imgSeePassword) {
        if (editPassword.getInputType() == 129) {
            editPassword.setInputType(145);
            imgSeePassword.setSelected(true);
        } else {
            editPassword.setInputType(129);
            imgSeePassword.setSelected(false);
        }
    }

    @Override
    public String getAccount() {
        return mDataBinding.editAccount.getText().toString();
    }

    @Override
    public boolean onCheckInput() {

        // Stays true when no code is required, so the code field is ignored until the presenter
        // has seen the login-code response.
        boolean isCodeValid = true;

        // 是否需要登陆验证码
        if (mPresenter.isNeedLoginCode()) {
            // This runs before the account and password checks, so with an empty code and an empty
            // account two toasts appear. The && below stops at the first failing account or
            // password check.
            isCodeValid = checkCode();
        }

        // 账号、密码及验证码均通过
        if (checkAccount() && checkPassword() && isCodeValid) {
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        int type = -1;
        switch (v.getId()) {
            case R.id.btnRegister:
                mPresenter.gotoRegisterActivity(getContext());
                break;
            case R.id.btnLogin:

                // The account kind is computed before validation and sent as type: 0 for a mobile
                // number, 1 for anything else.
                type = Utils.isMobilePhoneNumber(mDataBinding.editAccount.getText().toString()) ? 0 : 1;

                // checkInput delegates back to onCheckInput; on success the loading view is shown,
                // and onLoginSuccess or onLoginFail later dismisses it.
                if (mPresenter.checkInput()) {
                    showLoading(mDataBinding.layoutBase);
                    mPresenter.requestLogin(mDataBinding.editAccount.getText().toString(),
                            mDataBinding.editPassword.getText().toString(),
                            type,
                            mDataBinding.editVerifyCode.getText().toString());
                }
                break;
            case R.id.btnRequestCode:
                // The button is disabled and relabelled before the request, and the presenter's
                // countdown then takes over the label once per second.
                if (checkAccount()) {
                    onUpdateSendBtn(false, getContext().getResources().getString(R.string.requesting));
                    mPresenter.requestVerifyCode(mDataBinding.editAccount.getText().toString(), 0);
                }
                break;
            case R.id.btnSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            case R.id.btnForgetPassword:
                // The current account text, possibly empty, is passed on so the find-password
                // screen can prefill it.
                mPresenter.gotoFindPasswordActivity(getContext(), mDataBinding.editAccount.getText().toString());
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        // The activity is finished only after the loading view has been dismissed, so the success
        // message toast is shown first.
        dismissLoading(new BaseFragment.OnLoadingDismissListener() {
            @Override
            public void onDismiss() {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onLoginFail() {
        dismissLoading();
    }

    @Override
    public void onLoginFailNeedCode() {
        // This hides nothing; onNeedLoginCode also hides the register row.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutCode.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void onNeedLoginCode() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutCode.setVisibility(View.VISIBLE);
                mDataBinding.layoutRegister.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before the fields are cleared, so a second resume does not clear them
        // again.
        if (mIsCleanCache) {
            mIsCleanCache = false;
            mDataBinding.editAccount.setText("");
            mDataBinding.editPassword.setText("");
        }
    }

    @Override
    public void onSetLoginAccount(final String lastLoginAccount) {
        // updateUI is used because start may run before the view is ready to be changed directly.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.editAccount.setText(lastLoginAccount);
            }
        });
    }

    @Override
    public void onUpdateSendBtn(final boolean enable, final String countText) {
        // Called from the CountDown thread on every tick, which is why the view changes are routed
        // through updateUI.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(enable);
                mDataBinding.btnRequestCode.setText(countText);
            }
        });
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
