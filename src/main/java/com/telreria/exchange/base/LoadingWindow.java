/*
 * Full-window loading popup built on BaseWindow, using the window_loading layout.
 */
package com.telreria.exchange.base;

import android.content.Context;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.databinding.WindowLoadingBinding;

/**
 * desc   : loading 弹窗
 */
public class LoadingWindow extends BaseWindow<WindowLoadingBinding> {

    public LoadingWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_loading;
    }

    @Override
    protected void onBind(WindowLoadingBinding dataBinding) {
        // Both calls are made at bind time, so the popup can be dismissed by an outside touch or
        // by cancelling.
        setOutTouchable(true);
        setCancelable(true);
    }

    public void show(View parent) {
        showFullWindow(parent);
    }

}
