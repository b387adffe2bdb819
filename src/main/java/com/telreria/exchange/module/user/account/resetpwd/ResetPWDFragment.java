/*
 * Shows the reset-password form and relays its clicks to a ResetPWDPresenter built in onBind. The
 * account comes from the fragment arguments, so the code request and the reset both use that
 * account rather than any input field. A reset first validates the two password fields and the
 * code, then shows a loading state. It then waits for the presenter to dismiss that state and
 * report success.
 */
package com.telreria.exchange.module.user.account.resetpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentResetPwdBinding;

public class ResetPWDFragment extends BaseVDBFragment<FragmentResetPwdBinding> implements ResetPWDContract.View, View.OnClickListener {

    private ResetPWDContract.Presenter mPresenter;

    /**
     * Flips one field between input types 129 and 145: a field at 129 becomes 145 with the icon
     * selected, and any other value becomes 129 with the icon cleared.
     */
    private void switchPasswordState(EditText editPassword, ImageView imgIcon) {
        if (editPassword.getInputType() == 129) {
            editPassword.setInputType(145);
            imgIcon.setSelected(true);
        } else {
            editPassword.setInputType(129);
            imgIcon.setSelected(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    protected void onBind(FragmentResetPwdBinding dataBinding) {
        mPresenter = new ResetPWDPresenter(getContext(), this);
        initToolbar(dataBinding.toolbar, true);
        dataBinding.btnResetPassword.setOnClickListener(this);
        dataBinding.imgSeePassword.setOnClickListener(this);
        dataBinding.imgSeePassword2.setOnClickListener(this);
        dataBinding.btnRequestCode.setOnClickListener(this);

        // Needs the presenter created above; it reads the bundle the activity set as arguments.
        mPresenter.initData(getArguments());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRequestCode:
                mPresenter.requestCode(mPresenter.getAccount());
                break;
            case R.id.imgSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            case R.id.imgSeePassword2:
                switchPasswordState(mDataBinding.editPassword2, mDataBinding.imgSeePassword2);
                break;
            case R.id.btnResetPassword:
                final String password = mDataBinding.editPassword.getText().toString();
                final String password2 = mDataBinding.editPassword2.getText().toString();
                final String imgCode = mDataBinding.editVerifyCode.getText().toString();
                // Loading appears only when every field passes; otherwise the presenter shows a
                // message instead.
                if (mPresenter.checkInput(password, password2, imgCode)) {
                    showLoading(mDataBinding.layoutBase);
                    mPresenter.requestResetPassword(mPresenter.getAccount(), password, imgCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResetPasswordSuccess() {
        mPresenter.gotoResetPasswordSuccessActivity(getContext());
    }

    @Override
    public void onUpdateSendBtn(final boolean enabled, final String str) {


        updateUI(new Runnable() {
            @Override
            public void run() {
                // Enabled state and label are set in one Runnable so they change together.
                mDataBinding.btnRequestCode.setEnabled(enabled);
                mDataBinding.btnRequestCode.setText(str);
            }
        });
    }

    @Override
    public void setPresenter(ResetPWDContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

}
