/*
 * Hosts the four main tabs (home, trade, wallet, me) in a view pager and keeps five bottom
 * indicator buttons in step with the shown page. Indicator clicks and a trade-jump event from the
 * shared event bus both route through changePage. Its position -1 branch opens the game or login
 * screen instead of switching pages. The activity registers with the event bus in onCreate and
 * unregisters in onDestroy, so events arrive only between those calls. Back presses are counted
 * against a one-second window, so a quick second press finishes the activity.
 */
package com.telreria.exchange.module.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.WindowManager;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBActivity;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.databinding.ActivityMainBinding;
import com.telreria.exchange.module.home.home.HomeFragment;
import com.telreria.exchange.module.home.me.MeFragment;
import com.telreria.exchange.module.home.trade.frame.TradeFrameFragment;
import com.telreria.exchange.module.home.wallet.wallet.WalletFragment;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseVDBActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Passed to setOffscreenPageLimit; with only four pages, this keeps every page alive rather
     * than destroying pages out of view.
     */
    private static final int PAGER_OFF_SCREEN = 4;

    private HomeFragment mHomeFragment;
    private TradeFrameFragment mTradeFrameFragment;
    private WalletFragment mWalletFragment;
    private MeFragment mMeFragment;
    /**
     * Time in milliseconds of the previous back press; it starts at zero, so the very first press
     * always falls outside the one-second window.
     */
    private long mLastBackTime = 0;
    /**
     * Number of back presses in the current run; it is forced back to 1 whenever a press comes
     * more than a second after the previous one.
     */
    private int mLastBackTimes = 0;

    /**
     * Position -1 selects no page. When logged in, it opens the game screen with the user's token
     * and secret key in the URL query; otherwise it opens the login screen. Any other position
     * switches pages with scrolling and an indicator update.
     */
    private void changePage(int position) {
        if (position != -1) {
            changePage(position, true);
        } else {
            if (!User.getInstance().isLogin()) {
                ExEventBus.getDefault().startActivity(this, "etc://user:8888/login");
            } else {
                String url = HttpManager.HOST_GAME + "?token=" + User.getInstance().getData().getToken()
                        + "&secretKey=" + User.getInstance().getData().getSecretKey();
                Bundle bundle = new Bundle();
                // GameFragment reads its address from an argument key of this same name.
                bundle.putString("url", url);
                ExEventBus.getDefault().startActivity(this, "etc://game:8888/game", bundle);
            }
        }
    }

    private void changePage(int position, boolean scroll) {
        changePage(position, scroll, true);
    }

    /**
     * Positions map to pages 0 home, 1 trade, 2 wallet, 3 me; the game indicator is cleared in
     * every case because it owns no page. A position outside 0 to 3 still reaches setCurrentItem
     * but leaves every indicator state unchanged.
     */
    private void changePage(int position, boolean scroll, boolean updateUI) {
        mDataBinding.viewPager.setCurrentItem(position, scroll);
        if (updateUI) {
            switch (position) {
                case 0:
                    mDataBinding.btnIndicatorHome.setSelected(true);
                    mDataBinding.btnIndicatorTrade.setSelected(false);
                    mDataBinding.btnIndicatorWallet.setSelected(false);
                    mDataBinding.btnIndicatorGame.setSelected(false);
                    mDataBinding.btnIndicatorMe.setSelected(false);
                    break;
                case 1:
                    mDataBinding.btnIndicatorHome.setSelected(false);
                    mDataBinding.btnIndicatorTrade.setSelected(true);
                    mDataBinding.btnIndicatorWallet.setSelected(false);
                    mDataBinding.btnIndicatorGame.setSelected(false);
                    mDataBinding.btnIndicatorMe.setSelected(false);
                    break;
                case 2:
                    mDataBinding.btnIndicatorHome.setSelected(false);
                    mDataBinding.btnIndicatorTrade.setSelected(false);
                    mDataBinding.btnIndicatorWallet.setSelected(true);
                    mDataBinding.btnIndicatorGame.setSelected(false);
                    mDataBinding.btnIndicatorMe.setSelected(false);
                    break;
                case 3:
                    mDataBinding.btnIndicatorHome.setSelected(false);
                    mDataBinding.btnIndicatorTrade.setSelected(false);
                    mDataBinding.btnIndicatorWallet.setSelected(false);
                    mDataBinding.btnIndicatorGame.setSelected(false);
                    mDataBinding.btnIndicatorMe.setSelected(true);
                    break;
            }
        }
    }

    private void initView() {
        mHomeFragment = new HomeFragment();
        mTradeFrameFragment = new TradeFrameFragment();
        mWalletFragment = new WalletFragment();
        mMeFragment = new MeFragment();

        // Anonymous adapter over the four fragments created just above; the array order defines
        // the page positions that changePage and onClick rely on.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            private Fragment[] fragments = new Fragment[]{
                    mHomeFragment,
                    mTradeFrameFragment,
                    mWalletFragment,
                    mMeFragment,
            };

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Returns null for out-of-range positions rather than throwing; getCount keeps
                // normal pager requests within 0 to 3.
                return position < fragments.length ? fragments[position] : null;
            }
        };

        mDataBinding.viewPager.setOffscreenPageLimit(PAGER_OFF_SCREEN);
        mDataBinding.viewPager.setAdapter(pagerAdapter);

        mDataBinding.btnIndicatorHome.setOnClickListener(this);
        mDataBinding.btnIndicatorTrade.setOnClickListener(this);
        mDataBinding.btnIndicatorWallet.setOnClickListener(this);
        mDataBinding.btnIndicatorGame.setOnClickListener(this);
        mDataBinding.btnIndicatorMe.setOnClickListener(this);

        // Runs after the adapter is set so that page 0 exists; it selects the home page and lights
        // only its indicator.
        changePage(0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    /**
     * Example: a first press at t=5000 against the stored 0 has a gap over 1000, so the count
     * becomes 1 and the exit tip is shown. A second press at t=5600 raises the count to 2 with a
     * gap of 600, so the activity finishes. At t=7000 instead, the gap resets the count to 1 and
     * the tip shows again.
     */
    @Override
    public void onBackPressed() {
        mLastBackTimes++;
        long nowTime = new Date().getTime();
        if (nowTime - mLastBackTime > 1000) {
            mLastBackTimes = 1;
        }
        if (mLastBackTimes == 1) {
            onMessage(getString(R.string.exit_tips));
        } else {
            if (nowTime - mLastBackTime > 1000) {
                mLastBackTimes = 0;
            } else {
                finish();
            }
        }
        // Stored after the checks so that each press is compared with the one before it.
        mLastBackTime = nowTime;
    }

    @Override
    public void onClick(View v) {
        // The game button passes -1 to open its own screen; wallet maps to page 2 and me to page
        // 3, whatever their order in this switch.
        switch (v.getId()) {
            case R.id.btnIndicatorHome:
                changePage(0);
                break;
            case R.id.btnIndicatorTrade:
                changePage(1);
                break;
            case R.id.btnIndicatorGame:
                changePage(-1);
                break;
            case R.id.btnIndicatorMe:
                changePage(3);
                break;
            case R.id.btnIndicatorWallet:
                changePage(2);
                break;
            case R.id.layoutLogin:
                ExEventBus.getDefault().startActivity(this, "etc://user:8888/login", null);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // Keeps the display from sleeping while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Pairs with the unregister in onDestroy; onEvent receives bus posts only between the two
        // calls.
        ExEventBus.getDefault().getDefaultEventBus().register(this);

        mDataBinding.waveWalletView.a();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }

    /**
     * Only the trade-jump type is handled, switching to page 1 with scrolling and an indicator
     * update; null events and other types are ignored. HomeFragment posts this type when a market
     * row is tapped.
     */
    @Subscribe
    public void onEvent(ExEventBus.MessageEvent e) {
        if (e != null) {
            switch (e.getType()) {
                case ExEventBus.MessageEvent.EVENT_TYPE_JUMP_TRADE:
                    changePage(1, true);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the home fragment, whose presenter requests a save
        // permission when the fragment binds.
        if (mHomeFragment != null) {
            mHomeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
