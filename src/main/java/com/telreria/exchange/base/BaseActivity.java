/*
 * Base activity that gives subclasses fragment replacement, up-arrow closing, and helpers that
 * post UI work to the main thread: a lazily created LoadingWindow and short toasts built by
 * CToast. Each helper goes through updateUI, so it can be called from any thread.
 */
package com.telreria.exchange.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.telreria.exchange.widget.CToast;

/**
 * desc   : activity基类: fragment hosting, main-thread posting, loading window and toasts.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread even when posted from a
     * worker.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingWindow mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Committed asynchronously, so arguments set right after this call are read in onCreateView.
     */
    protected void attachFragment(Fragment fragment, int containerId) {
        // replace removes whatever fragment the container held before adding this one.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * The toolbar's up arrow closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void updateUI(Runnable r) {
        if (r != null) {
            // post always queues, even on the main thread, so the runnable runs after the current
            // work finishes.
            mHandler.post(r);
        }
    }

    public void showLoading(final View parent) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mLoading == null) {
                    // Created inside the runnable so construction happens on the main thread.
                    mLoading = new LoadingWindow(BaseActivity.this);
                }
                mLoading.show(parent);
            }
        });
    }

    public void dismissLoading() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Null when showLoading never ran, in which case nothing happens.
                if (mLoading != null) {
                    mLoading.dismiss();
                }
            }
        });
    }

    public void onMessage(final String msg) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // A null or empty message shows no toast.
                if (!TextUtils.isEmpty(msg)) {
                    Toast toast = CToast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT);
                    // A null result from CToast.makeText is skipped.
                    if (toast != null) {
                        toast.show();
                    }
                }
            }
        });
    }
}
