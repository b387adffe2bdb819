/*
 * Shows a game fragment full-screen: content is laid out behind the system bars, the fragment is
 * attached to layoutFragment, and the bundle under the intent's "data" extra becomes the
 * fragment's arguments.
 */
package com.telreria.exchange.module.home.game;

import android.os.Bundle;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class GameActivity extends BaseActivity {
    private GameFragment mFragment;

    private void initData() {
        // Null when the intent carries no data extra; GameFragment then finds no url and loads
        // nothing.
        Bundle data = getIntent().getBundleExtra("data");
        mFragment.setArguments(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        setContentView(R.layout.activity_base_fragment_frame_game);

        mFragment = new GameFragment();

        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }
}
