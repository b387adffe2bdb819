/*
 * Web page screen. It reads a URL from its arguments and loads it in a WebView that has JavaScript
 * enabled. A bridge named "AndroidFunction" lets page scripts open login, close the activity or
 * trigger sharing. A share request arrives as one pipe-separated string, and it is handed to
 * ShareManager only when it has exactly four parts.
 */
package com.telreria.exchange.module.common.commonweb;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentHelpWebBinding;
import com.telreria.exchange.share.ShareManager;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

public class CommonWebFragment extends BaseVDBFragment<FragmentHelpWebBinding>
        implements CommonWebContract.View {

    private CommonWebContract.Presenter mPresenter;

    private String mUrl;

    private void initData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // mUrl stays null when there are no arguments or no "url" key, and onBind then skips
            // all WebView setup.
            mUrl = bundle.getString("url");
        }
    }

    //展示分享按钮
    private void showShare(String params) {
        if (!TextUtils.isEmpty(params)) {
            // The pipe is escaped because split takes a regex. Trailing empty fields are dropped,
            // so "a|b|c|" yields three parts and is ignored.
            String[] arrays = params.split("\\|");
            if (arrays.length == 4) {
                // For "a|b|c|d" the call receives a, b, d, c, so the fourth field is passed before
                // the third.
                ShareManager.getInstance(BaseApplication.getContext()).shareUrl(getActivity(), arrays[0], arrays[1], arrays[3], arrays[2]);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_help_web;
    }

    @Override
    protected void onBind(FragmentHelpWebBinding binding) {
        // Arguments must be read before the URL check below, which depends on mUrl.
        initData();
        mPresenter = new CommonWebPresenter(getContext(), this);
        initToolbar(binding.toolbar,true);

        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings ws = binding.webContent.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            ws.setSupportMultipleWindows(true);
            ws.setSupportZoom(true);
            ws.setDisplayZoomControls(false);//不显示缩放按钮
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            ws.setDefaultTextEncodingName("UTF-8");
            // The bridge is registered before loadUrl, so scripts on the first page can call it.
            binding.webContent.addJavascriptInterface(new JSInterface(), "AndroidFunction");

            LogUtils.d(mUrl);
            binding.webContent.loadUrl(mUrl);
        }
    }

    @Override
    public void setPresenter(CommonWebContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Methods of this class run on a WebView background thread when a page calls them, not on the
     * main thread.
     */
    protected class JSInterface {
        @JavascriptInterface
        public void WebForAddMoney() {
        }

        @JavascriptInterface
        public void WebForLogin() {
            // Login is opened through a route string that the event bus resolves.
            ExEventBus.getDefault().startActivity(getContext(),
                    "etc://user:8888/login");
        }

        @JavascriptInterface
        public void WebForBack() {
            // getActivity() returns null if the fragment is detached when the page calls this.
            getActivity().finish();
        }

        @JavascriptInterface
        public void WebForShare(String params) {
            showShare(params);
        }
    }
}
