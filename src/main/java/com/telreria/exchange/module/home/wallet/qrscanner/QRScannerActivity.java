/*
 * Hosts the QR scanner screen: it sets a layout holding a fragment frame and, on every creation,
 * attaches a new QRScannerFragment into the layoutFragment container.
 */
package com.telreria.exchange.module.home.wallet.qrscanner;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class QRScannerActivity extends BaseActivity {
    private QRScannerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        fragment = new QRScannerFragment();
        attachFragment(fragment, R.id.layoutFragment);
    }
}
