/*
 * Shows a web page in a WebView, taking the address from the fragment's "url" argument. onBind
 * reads the argument, sets up the toolbar and WebView settings, registers a JavaScript bridge
 * named AndroidFunction, then loads the page if an address was given. Back presses go through the
 * WebView's history first.
 */
package com.telreria.exchange.module.user.news;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentNewsBinding;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

public class NewsFragment extends BaseVDBFragment<FragmentNewsBinding> implements NewsContract.View {
    private String mUrl;

    private NewsContract.Presenter mPresenter;

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("url");
        }
    }

    public int getLayoutRes() {
        return R.layout.fragment_news;
    }

    /**
     * Returns true when the WebView consumed the back press by going back a page; false means its
     * history is empty and the press is left to the caller.
     */
    public boolean onBackPressed() {
        boolean back = false;
        if (mDataBinding.webContent.canGoBack()) {
            mDataBinding.webContent.goBack();
            back = true;
        }
        return back;
    }

    protected void onBind(FragmentNewsBinding binding) {
        // Must run first so mUrl is set before the load check below.
        initData();
        mPresenter = new NewsPresenter(getContext(), this);
        initToolbar(binding.toolbar, true);
        WebSettings settings = binding.webContent.getSettings();
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        binding.webContent.getSettings().setSavePassword(false);
        binding.webContent.getSettings().setDomStorageEnabled(true);
        binding.webContent.addJavascriptInterface(new JSInterface(getContext()), "AndroidFunction");
        // With no url argument the WebView is configured but left empty.
        if (!TextUtils.isEmpty(mUrl)) {
            LogUtils.d(mUrl);
            binding.webContent.loadUrl(mUrl);
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(NewsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public class JSInterface {
        Context mContext;

        JSInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Callable from page script as AndroidFunction.Forbackis; it ignores its message and opens
         * the login route through ExEventBus.
         */
        @JavascriptInterface
        public void Forbackis(String message) {
            ExEventBus.getDefault().startActivity(getContext(), "etc://user:8888/login");
        }
    }
}
