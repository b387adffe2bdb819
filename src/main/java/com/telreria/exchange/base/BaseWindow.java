package com.telreria.exchange.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * desc   : DataBinding 弹窗基类. The layout is inflated and bound once, in the constructor.
 */
public abstract class BaseWindow<VDB extends ViewDataBinding> extends PopupWindow {

    protected Context mContext;
    protected VDB mDataBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseWindow(Context context) {
        this(context, 0, 0);
    }

    public BaseWindow(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
        mContext = context;
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false);
        setContentView(mDataBinding.getRoot());
        setBackgroundDrawable(new ColorDrawable(0));
        onBind(mDataBinding);
    }

    protected abstract int getLayoutRes();

    protected abstract void onBind(VDB dataBinding);

    /**
     * Whether a tap outside the content closes the window.
     */
    public void setOutTouchable(boolean touchable) {
        setOutsideTouchable(touchable);
    }

    /**
     * Whether Back closes the window: only a focusable window receives the key.
     */
    public void setCancelable(boolean cancelable) {
        setFocusable(cancelable);
    }

    /**
     * Shows the window over the whole of the parent's window.
     */
    public void showFullWindow(View parent) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void updateUI(Runnable r) {
        if (r != null) {
            mHandler.post(r);
        }
    }
}
