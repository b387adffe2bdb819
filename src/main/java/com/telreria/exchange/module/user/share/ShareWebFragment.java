/*
 * Shows a web page from the "url" argument and lets the page's JavaScript call back into the app
 * through an object named AndroidFunction. onBind reads the argument and creates the presenter.
 * Only when a URL exists does it enable JavaScript, attach the bridge and load the page. The
 * bridge methods close the screen, open login or start a URL share.
 */
package com.telreria.exchange.module.user.share;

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

public class ShareWebFragment extends BaseVDBFragment<FragmentHelpWebBinding> implements ShareContract.View {

    private ShareContract.Presenter mPresenter;

    private String mUrl;

    @Override
    public int getLayoutRes()
    {
        return R.layout.fragment_help_web;
    }

    @Override
    protected void onBind(FragmentHelpWebBinding dataBinding)
    {
        initData();

        mPresenter = new SharePresenter(getContext(), this);

        initToolbar(dataBinding.toolbar, true);

        // With no URL, the web view gets no settings, no bridge and no page.
        if (!TextUtils.isEmpty(mUrl))
        {

            WebSettings webSettings =dataBinding.webContent.getSettings();
            webSettings.setJavaScriptEnabled(true);//设置是否支持JS
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置JS是否可以弹窗
            webSettings.setSupportMultipleWindows(true);//设置是否支持多窗口
            //链接JAVA对象,和JS交互
            dataBinding.webContent.addJavascriptInterface(new JSInterface(), "AndroidFunction");
            LogUtils.d(mUrl);
            dataBinding.webContent.loadUrl(mUrl);
        }
    }

    @Override
    public void setPresenter(ShareContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initData()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            mUrl = bundle.getString("url");
        }
    }

    protected class JSInterface
    {
        @JavascriptInterface
        public void WebForBack()
        {
            getActivity().finish();
        }

        @JavascriptInterface
        public void WebForShare(String arg)
        {
            showShare(arg);
        }

        @JavascriptInterface
        public void WebForAddMoney()
        {
        }

        @JavascriptInterface
        public void WebForLogin()
        {
            ExEventBus.getDefault().startActivity(getContext(), "etc://user:8888/login");
        }
    }

    private void showShare(String arg)
    {
        if (!TextUtils.isEmpty(arg))
        {
            // The argument is split on "|" and used only when it has exactly four parts. For
            // "a|b|c|d", shareUrl receives a, b, d, c, so the third and fourth parts swap places.
            String[] result = arg.split("\\|");
            if (result.length == 4)
            {
                ShareManager.getInstance(BaseApplication.getContext()).shareUrl(getActivity(), result[0], result[1], result[3], result[2]);
            }
        }
    }

}
