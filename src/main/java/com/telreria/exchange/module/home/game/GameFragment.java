/*
 * Loads the url argument into a WebView with JavaScript and multiple windows enabled. It exposes a
 * bridge object named AndroidFunction so page scripts can close the hosting activity or open the
 * login screen. Nothing is loaded when the url argument is missing or empty.
 */
package com.telreria.exchange.module.home.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentGameBinding;
import com.telreria.exchange.util.ExEventBus;

public class GameFragment extends BaseVDBFragment<FragmentGameBinding> {
    private String mUrl;

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("url");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_game;
    }

    @Override
    protected void onBind(FragmentGameBinding binding) {
        initData();

        // With a null or empty url, the WebView keeps its default settings and gets no bridge.
        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings webSettings = mDataBinding.webContent.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);

            mDataBinding.webContent.addJavascriptInterface(new JSInterface(), "AndroidFunction");

            mDataBinding.webContent.loadUrl(mUrl);
        }
    }

    /**
     * Methods here are callable from page JavaScript through the AndroidFunction name, and the
     * platform runs them on a thread other than the main one.
     */
    protected class JSInterface {

        @JavascriptInterface
        public void WebForBack() {
            // Finishes the activity that hosts this fragment.
            getActivity().finish();
        }

        @JavascriptInterface
        public void WebForLogin() {
            ExEventBus.getDefault().startActivity(getContext(), "etc://user:8888/login");
        }

        @JavascriptInterface
        public void WebForAddMoney() {

        }

    }

}
