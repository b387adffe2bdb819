/*
 * Shows a full-window password prompt with a price and unit, and passes the typed password to a
 * listener. onBind wires the cancel, confirm and background views to onClick, focuses the password
 * field and opens the soft keyboard. Confirming with an empty field shows a toast and keeps the
 * prompt open. Otherwise the listener, if set, gets the password, and dismiss closes the window
 * and clears the field.
 */
package com.telreria.exchange.module.home.trade.base.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowPasswordBinding;
import com.telreria.exchange.util.Utils;
import com.telreria.exchange.widget.CToast;

/**
 * 密码输入框
 */
public class PasswordWindow extends BaseWindow<WindowPasswordBinding> implements View.OnClickListener {
    /**
     * Set through setOnWindowActionListener and may be null, so each callback is guarded before it
     * is called.
     */
    private OnWindowActionListener onWindowActionListener;

    public PasswordWindow(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing here covers every exit path (cancel, confirm and background tap), so a typed
        // password is not left in the field for the next show.
        mDataBinding.editPassword.setText("");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_password;
    }

    @Override
    protected void onBind(WindowPasswordBinding binding) {
        setOutTouchable(true);
        setCancelable(true);

        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.layoutBase.setOnClickListener(this);

        binding.editPassword.requestFocus();
        Utils.openSoftKeyboard(binding.editPassword);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                if (onWindowActionListener != null)
                    onWindowActionListener.onPasswordCancel();
                dismiss();
                break;
            case R.id.btnConfirm:
                // The password is read as text; an empty field only produces the toast, with no
                // callback and no dismiss.
                if (TextUtils.isEmpty(mDataBinding.editPassword.getText().toString())) {
                    CToast.toast(mContext.getResources().getString(R.string.trade_password_not_empty));
                } else {
                    if (onWindowActionListener != null)
                        onWindowActionListener.onPasswordConfirm(mDataBinding.editPassword.getText().toString());
                    dismiss();
                }
                break;
            // A tap on the background closes the prompt without calling onPasswordCancel, unlike
            // the cancel button.
            case R.id.layoutBase:
                dismiss();
                break;
        }
    }

    public void setOnWindowActionListener(OnWindowActionListener onWindowActionListener) {
        this.onWindowActionListener = onWindowActionListener;
    }

    public void show(View parent) {
        showFullWindow(parent);
    }

    /**
     * 显示之前的设置
     *
     * @param parent 父布局
     * @param price  价格
     * @param unit   单位
     */
    public void show(View parent, String price, String unit) {
        show(parent);
        mDataBinding.textPrice.setText(price);
        // A null or empty unit is shown as an empty label.
        mDataBinding.textUnit.setText(TextUtils.isEmpty(unit) ? "" : unit);
    }


    public interface OnWindowActionListener {
        void onPasswordConfirm(String password);

        void onPasswordCancel();
    }
}
