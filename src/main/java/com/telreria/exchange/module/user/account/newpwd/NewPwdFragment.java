/*
 * Binds the password change form to NewPwdPresenter. onBind creates the presenter, wires clicks
 * for reset, code request and three password visibility toggles, and calls start so the Google
 * code field is shown or hidden. A reset is submitted only after checkInput passes, with a loading
 * state shown first. Presenter callbacks go through updateUI to close the screen, toggle the
 * Google field or update the send button.
 */
package com.telreria.exchange.module.user.account.newpwd;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentNewPwdBinding;

public class NewPwdFragment extends BaseVDBFragment<FragmentNewPwdBinding> implements View.OnClickListener, NewPwdContract.View {

    private NewPwdContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_new_pwd;
    }

    @Override
    protected void onBind(FragmentNewPwdBinding dataBinding) {
        // The presenter is created here rather than supplied through setPresenter.
        mPresenter = new NewPwdPresenter(getContext(), this);

        dataBinding.btnResetPwd.setOnClickListener(this);
        dataBinding.btnRequestCode.setOnClickListener(this);
        dataBinding.btnSeePassword.setOnClickListener(this);
        dataBinding.btnSeePassword1.setOnClickListener(this);
        dataBinding.btnSeePassword2.setOnClickListener(this);

        // start leads to checkGoogleCode, which sets the visibility of layoutGoogleCode before the
        // user fills the form.
        mPresenter.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRequestCode:
                mPresenter.requestCode();
                break;

            case R.id.btnSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;

            case R.id.btnSeePassword1:
                switchPasswordState(mDataBinding.editNewPassword, mDataBinding.imgSeePassword1);
                break;

            case R.id.btnSeePassword2:
                switchPasswordState(mDataBinding.editNewPassword2, mDataBinding.imgSeePassword2);
                break;

            case R.id.btnResetPwd:
                // The field text is read twice, once to validate and once to submit; the confirm
                // password is only validated, since requestResetPWD takes just the new password.
                if (mPresenter.checkInput(mDataBinding.editPassword.getText().toString(),
                        mDataBinding.editNewPassword.getText().toString(),
                        mDataBinding.editNewPassword2.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString())) {
                    // The presenter dismisses this loading state when the reset response arrives;
                    // when checkInput fails, no loading is shown and the presenter has already
                    // posted a message.
                    showLoading(mDataBinding.layoutBase);
                    mPresenter.requestResetPWD(mDataBinding.editPassword.getText().toString(),
                            mDataBinding.editNewPassword.getText().toString(),
                            mDataBinding.editVerifyCode.getText().toString(),
                            mDataBinding.editGoogleCode.getText().toString());
                }
                break;
        }
    }

    /**
     * Switches between hidden and visible text and marks the icon selected while the text is
     * visible. Any input type other than exactly TEXT plus PASSWORD, including the visible type,
     * switches to hidden.
     */
    private void switchPasswordState(EditText editText, ImageView imageView) {
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setSelected(true);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setSelected(false);
        }
    }


    @Override
    public void setPresenter(NewPwdContract.Presenter presenter) {

    }

    @Override
    public void onResetPWDSuccess() {
        // The activity finishes 1000 ms later, after the presenter's following onMessage call has
        // already run.
        updateUI(new Runnable() {
            @Override
            public void run() {
                NewPwdFragment.this.getActivity().finish();
            }
        }, 1000);
    }

    @Override
    public void onUpdateGoogleCode(boolean isBind) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // GONE removes the field from the layout; checkInput only requires the Google code
                // when the user is bound, matching this visibility.
                mDataBinding.layoutGoogleCode.setVisibility(isBind ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onUpdateSendBtn(boolean enable, String content) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The button is disabled while a request or countdown runs, and content is then
                // the countdown text or the requesting label.
                mDataBinding.btnRequestCode.setEnabled(enable);
                mDataBinding.btnRequestCode.setText(content);
            }
        });
    }

}
