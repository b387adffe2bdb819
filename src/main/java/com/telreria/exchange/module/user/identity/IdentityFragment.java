/*
 * Shows the verification form and passes the confirm tap to an IdentityPresenter that it creates
 * itself. Input is checked first, and only valid input is sent. On success the hosting activity is
 * given an OK result and closed.
 */
package com.telreria.exchange.module.user.identity;

import android.app.Activity;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentIdentityBinding;

public class IdentityFragment extends BaseVDBFragment<FragmentIdentityBinding>
        implements View.OnClickListener, IdentityContract.View {
    private IdentityContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_identity;
    }

    @Override
    protected void onBind(FragmentIdentityBinding dataBinding) {
        mPresenter = new IdentityPresenter(getContext(), this);

        initToolbar(dataBinding.toolbar, true);

        dataBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                // The confirm flag is always true here, so only the name and ID checks can fail.
                // The ID number goes as the first argument and the name as the second.
                if (mPresenter.checkInput(mDataBinding.editName.getText().toString(), mDataBinding
                        .editIdNo.getText().toString(), true)) {
                    mPresenter.requestConfirmIdentity(mDataBinding.editIdNo.getText().toString()
                            , mDataBinding.editName.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onConfirmIdentitySuccess() {
        // The runnable is handed to the base class's updateUI together with 1000 rather than run
        // at once. It sets RESULT_OK for whoever started the activity for a result.
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }, 1000);
    }

    @Override
    public void setPresenter(IdentityContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
