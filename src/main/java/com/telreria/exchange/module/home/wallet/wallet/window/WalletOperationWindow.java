/*
 * Shows a full-screen menu of four wallet actions for one coin. show() records a position and a
 * coin code, and each action button passes both to its matching listener method before closing.
 * Tapping the outer frame closes the window without any callback. Position and code are only
 * assigned in show(), so a click before the first show reports 0 and null.
 */
package com.telreria.exchange.module.home.wallet.wallet.window;

import android.content.Context;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowWalletOperationBinding;

/**
 * 钱包操作， 充币，提现，充币记录，提币记录
 */
public class WalletOperationWindow extends BaseWindow<WindowWalletOperationBinding> implements View.OnClickListener {
    private OnOperationListener mOnOperationListener;

    /**
     * Position given to show(). It is never used here and is only echoed back unchanged in every
     * callback.
     */
    private int mPosition;

    private String mCoinCode;

    public WalletOperationWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_wallet_operation;
    }

    @Override
    protected void onBind(WindowWalletOperationBinding dataBinding) {
        setOutTouchable(true);
        setCancelable(true);

        dataBinding.btnCharge.setOnClickListener(this);
        dataBinding.btnDrawMoney.setOnClickListener(this);
        dataBinding.btnChargeHis.setOnClickListener(this);
        dataBinding.btnExtractHis.setOnClickListener(this);
        dataBinding.layoutFrame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutFrame:
                dismiss();
                break;

            // btnCharge calls onCharge, btnDrawMoney calls onExtractingCoin, btnChargeHis calls
            // onChargeHis and btnExtractHis calls onExtractingHis. Each button dismisses the
            // window even when no listener is set.
            case R.id.btnCharge:

                if (null != mOnOperationListener) {
                    mOnOperationListener.onCharge(mPosition, mCoinCode);
                }

                dismiss();

                break;
            case R.id.btnDrawMoney:

                if (null != mOnOperationListener) {
                    mOnOperationListener.onExtractingCoin(mPosition, mCoinCode);
                }

                dismiss();

                break;
            case R.id.btnChargeHis:

                if (null != mOnOperationListener) {
                    mOnOperationListener.onChargeHis(mPosition, mCoinCode);
                }

                dismiss();

                break;
            case R.id.btnExtractHis:
                if (null != mOnOperationListener) {
                    mOnOperationListener.onExtractingHis(mPosition, mCoinCode);
                }

                dismiss();
                break;

            default:
                break;
        }
    }

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        mOnOperationListener = onOperationListener;
    }

    /**
     * The fields are stored after the window is shown. They are read only when a button is
     * clicked, so the callbacks see these values.
     */
    public void show(View parent, int position, String coinCode) {
        showFullWindow(parent);

        mCoinCode = coinCode;
        mPosition = position;
    }

    /**
     * Every method receives the position and coin code from the most recent show() call.
     */
    public interface OnOperationListener {
        void onCharge(int position, String coinCode);

        void onExtractingCoin(int position, String coinCode);

        void onChargeHis(int position, String coinCode);

        void onExtractingHis(int position, String coinCode);
    }
}
