/*
 * Registration screen that collects the account, password, password confirmation and verification
 * code, and hands validation and network work to RegisterPresenter. onBind creates the presenter
 * and wires four buttons to onClick. The presenter calls back through the contract methods to
 * update the code button, report messages and trigger navigation. Loading is shown here before a
 * register request and dismissed by the presenter's callback.
 */
package com.telreria.exchange.module.user.account.register;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentRegisterBinding;

public class RegisterFragment extends BaseVDBFragment<FragmentRegisterBinding> implements View.OnClickListener, RegisterContract.View {
    private RegisterContract.Presenter mPresenter;
    
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_register;
    }

    @Override
    protected void onBind(FragmentRegisterBinding dataBinding) {
        // The presenter receives this fragment as its view, so validation messages and countdown
        // updates come back through this class.
        mPresenter = new RegisterPresenter(getContext(), this);

        initToolbar(dataBinding.toolbar, true);

        dataBinding.btnSeePassword.setOnClickListener(this);
        dataBinding.btnSeePassword2.setOnClickListener(this);
        dataBinding.btnRegister.setOnClickListener(this);
        dataBinding.btnRequestCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegister: {
                // 立即注册
                String email = mDataBinding.editAccount.getText().toString();
                String pwd = mDataBinding.editPassword.getText().toString();
                String pwd2 = mDataBinding.editPassword2.getText().toString();
                String code = mDataBinding.editVerifyCode.getText().toString();
                // checkInput shows its own error message on failure, so nothing more is needed
                // here when it returns false.
                if (mPresenter.checkInput(email, pwd, pwd2, code)) {
                    showLoading(mDataBinding.layoutBase);
                    mPresenter.requestRegister(email, pwd, code);
                }
                break;
            }
            case R.id.btnRequestCode: {
                // 请求验证码
                String account = mDataBinding.editAccount.getText().toString();

                if (mPresenter.checkAccount(account)) {
                    // The button is disabled before the request so repeated taps cannot start a
                    // second one; the presenter's countdown later rewrites this text and
                    // re-enables the button when it finishes.
                    onUpdateSendCodeBtnText(false, getString(R.string.requesting));
                    mPresenter.requestCode(account);
                }
                break;
            }
            case R.id.btnSeePassword: {
                // 密码可见/不可见切换
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            }
            case R.id.btnSeePassword2: {
                // 确认密码可见/不可见切换
                switchPasswordState(mDataBinding.editPassword2, mDataBinding.imgSeePassword2);
                break;
            }
        }
    }

    /**
     * 密码是否可见切换
     * @param editText
     * @param icon
     */
    private void switchPasswordState(EditText editText, ImageView icon) {
        // Only the exact hidden-password type switches to visible; any other input type, including
        // the visible one, resets to hidden. The icon's selected state marks visibility.
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            icon.setSelected(true);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            icon.setSelected(false);
        }
    }

    @Override
    public void onUpdateSendCodeBtnText(boolean enable, String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The Runnable captures enable and text, so these parameters must stay unchanged.
                mDataBinding.btnRequestCode.setEnabled(enable);
                mDataBinding.btnRequestCode.setText(text);
            }
        });
    }

    @Override
    public void onRegisterSuccess() {
        // 注册成功后延时跳转到登录页
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.gotoLoginActivity(getContext());
            }
        }, 1000L);
    }

    @Override
    public void onRegisterFail() {

    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        // 设置presenter
        mPresenter = presenter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's countdown so it does not keep updating this fragment after
        // destruction.
        mPresenter.onDestroy();
    }
}
