/*
 * Full-screen update prompt with release notes, a cancel button, a confirm button and a download
 * progress bar. Confirm only notifies the listener and leaves the window open, while cancel
 * dismisses the window first and then notifies. Each setter wraps its view change in a Runnable
 * passed to updateUI, and a progress update also makes the progress bar visible.
 */
package com.telreria.exchange.module.common.update;

import android.content.Context;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowUpdateBinding;

/**
 * 更新提示界面
 */
public class UpdateWindow extends BaseWindow<WindowUpdateBinding> implements View.OnClickListener {

    private OnUpdateWindowListener onUpdateWindowListener;

    public UpdateWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_update;
    }

    @Override
    protected void onBind(WindowUpdateBinding dataBinding) {
        // Starts non-cancelable; UpdateManager applies its own setCancelable value after
        // construction.
        setCancelable(false);

        // 界面外是否可以取消
        setOutTouchable(false);

        // 按钮监听
        dataBinding.btnCancel.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons fall through the switch and are ignored.
        switch (view.getId()) {
            case R.id.btnConfirm:
                if (null != onUpdateWindowListener) {
                    onUpdateWindowListener.onUpdateConfirm();
                }
                break;
            case R.id.btnCancel:
                // Dismissal happens before the listener is notified, so the listener does not need
                // to close the window.
                dismiss();
                if (null != onUpdateWindowListener) {
                    onUpdateWindowListener.onUpdateCancel();
                }
                break;
        }
    }

    /**
     * 取消按钮是否可见
     *
     * @param visible
     */
    public void setCancelButtonVisible(final boolean visible) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 设置更新监听器
     *
     * @param onUpdateWindowListener
     */
    public void setOnUpdateWindowListener(OnUpdateWindowListener onUpdateWindowListener) {
        this.onUpdateWindowListener = onUpdateWindowListener;
    }

    /**
     * 设置更新内容
     *
     * @param content
     */
    public void setUpdateContent(final String content) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textContent.setText(content);
            }
        });
    }

    /**
     * 更新进度
     *
     * @param progress
     */
    public void updateProgress(final float progress) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.progressDownload.setVisibility(View.VISIBLE);
                // The cast truncates the value, so 42.9 shows as 42.
                mDataBinding.progressDownload.setProgress((int) progress);
            }
        });
    }

    /**
     * 更新事件监听器
     */
    public interface OnUpdateWindowListener {

        /**
         * 取消
         */
        void onUpdateCancel();

        /**
         * 确认
         */
        void onUpdateConfirm();

    }

}
