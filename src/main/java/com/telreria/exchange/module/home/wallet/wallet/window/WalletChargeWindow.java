/*
 * Shows a full-screen deposit popup. show() fills in the wallet address, a formatted tip and an
 * optional QR image. The copy button passes the stored address to the registered listener and
 * closes the window. Tapping the outer frame only closes it. The address is held in a field
 * between show() and the click, so show() must run first for the copy to carry a value.
 */
package com.telreria.exchange.module.home.wallet.wallet.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowChargeBinding;

/**
 * 充币窗口：显示钱包地址、充币提示和二维码
 */
public class WalletChargeWindow extends BaseWindow<WindowChargeBinding> implements View.OnClickListener {
    private Context mContext;
    private OnOperationListener mOnOperationListener;

    /**
     * Address from the last show() call; null before then. It is forwarded unchanged to
     * onCopyAddress, so a null or empty address reaches the listener as well.
     */
    private String mAddress;

    public WalletChargeWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_charge;
    }

    @Override
    protected void onBind(WindowChargeBinding dataBinding) {
        setOutTouchable(true);
        setCancelable(true);

        mDataBinding.btnCopyAddress.setOnClickListener(this);
        mDataBinding.layoutFrame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutFrame:
                dismiss();
                break;

            case R.id.btnCopyAddress:
                if (null != mOnOperationListener) {
                    mOnOperationListener.onCopyAddress(mAddress);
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
     * The text view gets an empty string for a null address, while mAddress itself keeps the null.
     */
    public void show(View parent, String address, String account, Bitmap qrcode) {
        showFullWindow(parent);

        mAddress = address;

        mDataBinding.textWalletAddress.setText(!TextUtils.isEmpty(mAddress) ? mAddress : "");

        String text = mContext.getResources().getString(R.string.charge_tips);

        // The same account string fills four format arguments. For account "BTC", every
        // placeholder that charge_tips uses becomes "BTC".
        text = String.format(text, account, account, account, account);

        mDataBinding.textTips.setText(text);

        // A null qrcode leaves whatever bitmap the image view already holds, such as one from an
        // earlier show().
        if (null != qrcode) {
            mDataBinding.imgQrcode.setImageBitmap(qrcode);
        }
    }

    public interface OnOperationListener {
        void onCopyAddress(String address);
    }
}
