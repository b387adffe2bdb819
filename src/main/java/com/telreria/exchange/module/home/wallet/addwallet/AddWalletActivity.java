/*
 * Hosts AddWalletFragment in a frame layout and hands it the "data" bundle extra as its arguments.
 * It forwards activity results and permission results to the fragment, because the scanner launch
 * and the camera permission request are both made against this activity.
 */
package com.telreria.exchange.module.home.wallet.addwallet;

import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class AddWalletActivity extends BaseActivity {

    /**
     * Created in onCreate; both forwarding callbacks dereference it.
     */
    private AddWalletFragment addWalletFragment;

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        addWalletFragment.setArguments(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        addWalletFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        addWalletFragment = new AddWalletFragment();
        attachFragment(addWalletFragment, R.id.layoutFragment);
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        addWalletFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
