/*
 * Screen for setting a trade password. It reads an optional title for the submit button, forwards
 * clicks to the presenter, and toggles the visibility of the two password fields. On submit it
 * asks the presenter to validate the passwords and codes, and only then shows loading and sends
 * the request. Presenter callbacks post their UI changes through updateUI.
 */
package com.telreria.exchange.module.user.account.tradepwd;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentTradePwdBinding;

public class TradePwdFragment extends BaseVDBFragment<FragmentTradePwdBinding> implements View.OnClickListener, TradePwdContract.View {

    private TradePwdContract.Presenter mPresenter;
    /**
     * Submit button text from the "title" argument; it stays null when no arguments were given.
     */
    private String mTitle;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_pwd;
    }

    @Override
    protected void onBind(FragmentTradePwdBinding binding) {
        // initData must run before the setText call below so the title has already been read.
        initData();
        mPresenter = new TradePwdPresenter(getContext(), this);
        binding.btnResetPwd.setOnClickListener(this);
        binding.btnRequestCode.setOnClickListener(this);
        binding.btnSeePassword.setOnClickListener(this);
        binding.btnSeePassword1.setOnClickListener(this);
        binding.btnResetPwd.setText(mTitle);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("title");
        }
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.btnRequestCode: {
                mPresenter.requestCode();
            }
            break;

            case R.id.btnSeePassword: {
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
            }
            break;

            case R.id.btnSeePassword1: {
                switchPasswordState(mDataBinding.editPassword1, mDataBinding.imgSeePassword1);
            }
            break;

            // The confirmation field is used only for validation; the request itself sends the
            // first password.
            case R.id.btnResetPwd: {
                boolean isSuccess = mPresenter.checkInput(
                        mDataBinding.editPassword.getText().toString(),
                        mDataBinding.editPassword1.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString());

                if (isSuccess) {
                    // Loading appears only after validation passes; the presenter dismisses it
                    // when the request finishes.
                    showLoading(mDataBinding.layoutBase);
                    mPresenter.requestSetTradePwd(
                            mDataBinding.editPassword.getText().toString(),
                            mDataBinding.editVerifyCode.getText().toString(),
                            mDataBinding.editGoogleCode.getText().toString());
                }
            }
            break;
        }
    }

    /**
     * Toggles a field by exact input-type match. TYPE_CLASS_TEXT (1) |
     * TYPE_TEXT_VARIATION_PASSWORD (128) is 129, which becomes 1 | 144 = 145 with the icon
     * selected. A value of 145, or any other value such as 129 with extra flags, becomes 129 with
     * the icon deselected.
     */
    private void switchPasswordState(EditText etPassword, ImageView imageView) {
        int inputType = etPassword.getInputType();

        if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setSelected(true);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setSelected(false);
        }
    }

    /**
     * Left empty, so the presenter created in onBind is kept.
     */
    @Override
    public void setPresenter(TradePwdContract.Presenter presenter) {

    }

    @Override
    public void onUpdateGoogleCode(boolean isVisible) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // GONE hides the Google code row without reserving its space.
                mDataBinding.layoutGoogleCode.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        });
    }

    @Override
    public void onUpdateSendBtn(boolean enabled, String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The presenter disables the button while a code is being requested or a countdown
                // is running, and supplies the text to show.
                mDataBinding.btnRequestCode.setEnabled(enabled);
                mDataBinding.btnRequestCode.setText(text);
            }
        });

    }

    @Override
    public void onSetTradePwdSuccess() {
        // Passes a delay of 1000 to updateUI. It then sets RESULT_OK so the launching screen can
        // tell that the password was set, and closes the activity.
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }, 1000L);
    }
}
