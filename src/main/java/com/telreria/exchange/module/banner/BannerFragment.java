/*
 * Shows a toolbar and a WebView that loads the page named by the "url" argument. onBind reads the
 * argument first, then sets up the toolbar, then the WebView. The WebView step needs mUrl already
 * filled in.
 */
package com.telreria.exchange.module.banner;

import android.os.Bundle;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentBannerBinding;

public class BannerFragment extends BaseVDBFragment<FragmentBannerBinding> {

    /**
     * Holds the page address from the arguments. It stays null when there are no arguments or no
     * "url" key, and then nothing is loaded.
     */
    private String mUrl;

    // ========================================================================
    // private
    // ========================================================================

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUrl = arguments.getString("url");
        }
    }

    private void initWebView(FragmentBannerBinding dataBinding) {
        // JavaScript is switched on before loadUrl, so scripts on the page run from the first
        // load.
        dataBinding.webContent.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(mUrl)) {
            dataBinding.webContent.loadUrl(mUrl);
        }
    }


    // ========================================================================
    // override method
    // ========================================================================

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_banner;
    }

    @Override
    protected void onBind(FragmentBannerBinding dataBinding) {

        initData();

        initToolbar(dataBinding.toolbar, true);

        initWebView(dataBinding);

    }

}
