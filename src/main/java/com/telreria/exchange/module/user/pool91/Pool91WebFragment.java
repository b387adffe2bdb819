/*
 * Shows the page given by the "url" argument in a WebView, or a no-data layout when that argument
 * is missing or empty. Only when a url exists is JavaScript enabled, window opening allowed and
 * the AndroidFunction bridge registered, whose methods let page script close the activity or open
 * login.
 */
package com.telreria.exchange.module.user.pool91;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.Fragment91PoolBinding;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

public class Pool91WebFragment extends BaseVDBFragment<Fragment91PoolBinding> implements Pool91WebContract.View {
    private String mUrl;
    private Pool91WebContract.Presenter mPresenter;

    /**
     * Leaves mUrl null when the fragment has no arguments, which leads to the no-data layout.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mUrl = bundle.getString("url");
        }
    }

    public int getLayoutRes() {
        return R.layout.fragment_91_pool;
    }

    protected void onBind(Fragment91PoolBinding binding) {
        initData();
        mPresenter = new Pool91WebPresenter(getContext(), this);
        initToolbar(binding.toolbar, true);
        // Exactly one of the WebView and the no-data layout is made visible; the early return
        // skips the fallback below.
        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings settings = binding.webContent.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            binding.webContent.addJavascriptInterface(new JSInterface(), "AndroidFunction");
            LogUtils.d(mUrl);
            binding.webContent.loadUrl(mUrl);
            binding.webContent.setVisibility(android.view.View.VISIBLE);
            binding.layoutNoData.setVisibility(android.view.View.GONE);
            return;
        }
        binding.webContent.setVisibility(android.view.View.GONE);
        binding.layoutNoData.setVisibility(android.view.View.VISIBLE);
    }

    public void setPresenter(Pool91WebContract.Presenter presenter) {
        mPresenter = presenter;
    }

    protected class JSInterface {
        /**
         * Called from page script; finishes the hosting activity.
         */
        @JavascriptInterface
        public void WebForBack() {
            getActivity().finish();
        }

        @JavascriptInterface
        public void WebForAddMoney() {
        }

        /**
         * Opens the login route through ExEventBus, the same route the news screen's bridge opens.
         */
        @JavascriptInterface
        public void WebForLogin() {
            ExEventBus.getDefault().startActivity(getContext(), "etc://user:8888/login");
        }
    }
}
