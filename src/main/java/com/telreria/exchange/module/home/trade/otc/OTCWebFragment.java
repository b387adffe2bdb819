/*
 * Shows a web page whose address arrives in the fragment arguments under "url". When bound, it
 * reads the arguments and sets up its presenter and toolbar. Only when the URL is non-empty does
 * it enable JavaScript and pop-up windows, register a bridge object as "AndroidFunction" and load
 * the page. Page script can then close the hosting activity or open the login route through that
 * bridge.
 */
package com.telreria.exchange.module.home.trade.otc;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentOtcBinding;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

public class OTCWebFragment extends BaseVDBFragment<FragmentOtcBinding> implements OTCWebContract.View {

    private OTCWebContract.Presenter mPresenter;
    private String mUrl;

    /**
     * A missing arguments bundle leaves mUrl null, which onBind treats like an empty URL, so
     * nothing is loaded.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mUrl = bundle.getString("url");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_otc;
    }

    @Override
    protected void onBind(FragmentOtcBinding binding) {
        initData();
        mPresenter = new OTCWebPresenter(getContext(), this);
        initToolbar(binding.toolbar, true);
        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings settings = binding.webContent.getSettings();
            settings.setJavaScriptEnabled(true); // 设置支持 javascript 脚本
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            settings.setSupportMultipleWindows(true);
            // 添加 JSInterface 支持类，在javascript中可以方便调用相关的接口
            // 构建 js 和 java 的交互桥梁
            binding.webContent.addJavascriptInterface(new JSInterface(), "AndroidFunction");
            LogUtils.d(mUrl);
            binding.webContent.loadUrl(mUrl);
        }
    }

    @Override
    public void setPresenter(OTCWebContract.Presenter presenter) {
        mPresenter = presenter;
    }

    protected class JSInterface {

        @JavascriptInterface
        public void WebForAddMoney() {
        }

        @JavascriptInterface
        public void WebForBack() {
            getActivity().finish();
        }

        @JavascriptInterface
        public void WebForLogin() {
            // Opens login through the app's route string instead of building an intent directly.
            ExEventBus.getDefault().startActivity(OTCWebFragment.this.getContext(),"etc://user:8888/login");
        }
    }

}
