/*
 * A WebView that adds a horizontal ProgressBar as a child. The bar shows page-load progress and
 * hides when loading completes. onScrollChanged moves the bar by the scroll offset so it stays at
 * the top of the visible area. The inner WebChromeClient writes the progress into the bar.
 */
package com.telreria.exchange.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.github.talmetra.chart.c;

public class ProgressWebView extends WebView {

    private ProgressBar progressbar;

    /**
     * Only the XML-inflation constructor is given, so the view is meant to be created from a
     * layout.
     */
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // AbsoluteLayout params hold x and y, starting at 0,0. onScrollChanged rewrites them
        // later.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, c.a(context, 5.0F), 0, 0));
        addView(progressbar);
        setWebChromeClient(new WebChromeClient());
        // Setting a plain WebViewClient makes links load inside this WebView rather than being
        // handed to another app.
        setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        // Copying the scroll offsets into the bar's position keeps it pinned to the top of the
        // viewport. For example, after scrolling 300 px down, lp.y becomes 300.
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. A later load that reports lower progress makes it visible
            // again.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
