/*
 * Shows the user's wallets with their totals and routes wallet actions to the presenter. onBind
 * builds the presenter, the adapter, the click handlers and two popup windows, then starts the
 * presenter. The presenter answers through the onUpdate methods, which post their view changes
 * with updateUI. Tapping a wallet opens the operation window, whose callbacks lead to deposit,
 * extraction or history screens. A deposit first fetches an address; then a background run gets a
 * QR bitmap and shows the charge window. Login and logout callbacks swap the login prompt and the
 * list, and each time the page becomes visible the wallets are requested again.
 */
package com.telreria.exchange.module.home.wallet.wallet;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseFragment;
import com.telreria.exchange.base.BaseVDBPagerFragment;
import com.telreria.exchange.databinding.FragmentWalletBinding;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.menu.MenuData;
import com.telreria.exchange.module.home.wallet.wallet.adapter.WalletAdapter;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import com.telreria.exchange.module.home.wallet.wallet.window.WalletChargeWindow;
import com.telreria.exchange.module.home.wallet.wallet.window.WalletOperationWindow;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.StringFormatUtil;
import com.github.talmetra.qrencode.a_2;
import com.google.zxing.WriterException;

import java.util.Date;
import java.util.List;

public class WalletFragment extends BaseVDBPagerFragment<FragmentWalletBinding>
        implements View.OnClickListener, WalletContract.View, WalletAdapter.OnWalletItemClickListener, WalletChargeWindow.OnOperationListener,
        WalletOperationWindow.OnOperationListener, Runnable{

    private WalletContract.Presenter mPresenter;
    private WalletAdapter mWalletAdapter;
    /**
     * Time in milliseconds of the latest wallet request; reset to 0 at logout.
     */
    private long lastRequestTime = 0;

    private WalletOperationWindow mOperationWindow;

    private WalletChargeWindow mChargeWindow;

    /**
     * Guarded, together with mAddress, by this fragment's monitor; it is true while a QR thread
     * runs, so only one such thread is started at a time.
     */
    private boolean mIsCreatingQRCode = false;

    /**
     * Latest deposit address from the presenter; the running QR thread reads it again to pick up
     * addresses that arrive during a build.
     */
    private String mAddress = null;
    /**
     * Coin name of the wallet whose operation window was opened last; the charge window uses it as
     * the name.
     */
    private String mName = null;

    /**
     * Set on every wallet request made while logged in and cleared at logout.
     */
    private boolean firstRequestSuccess = false;

    @Override
    public void dismissLoading() {
        // Calls the listener version with no listener, so only the overlay is hidden.
        dismissLoading(null);
    }

    @Override
    public void dismissLoading(final BaseFragment.OnLoadingDismissListener listener) {
        // run calls this from a background thread, hence the post through updateUI.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutLoadingWindow.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    private void changeViewState() {
        // The login prompt and the wallet list always take opposite visibility. When logged out,
        // onUpdateAssets(0, -1) shows a formatted 0, because values are hidden only when both
        // arguments are -1.
        mDataBinding.layoutNoLogin.setVisibility(mPresenter.isLogin() ? View.GONE : View.VISIBLE);

        mDataBinding.recyclerWallet.setVisibility(mPresenter.isLogin() ? View.VISIBLE : View.GONE);

        if (!mPresenter.isLogin()) {
            onUpdateAssets(0, -1);
        }
    }

    private void initWindow() {
        mOperationWindow = new WalletOperationWindow(getContext());
        mOperationWindow.setOnOperationListener(this);

        mChargeWindow = new WalletChargeWindow(getContext());
        mChargeWindow.setOnOperationListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_common;
    }

    @Override
    protected void onBind(FragmentWalletBinding binding) {
        mHelpId = CommonConfig.DataBean.HelpDataBean.HELP_ID_WALLET;
        mPresenter = new WalletPresenter(getContext(), this);
        initToolbar(binding.toolbar);
        mWalletAdapter = new WalletAdapter(getContext());
        mWalletAdapter.setOnWalletItemClickListener(this);
        binding.recyclerWallet.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerWallet.setAdapter(mWalletAdapter);
        binding.btnLogin.setOnClickListener(this);
        binding.btnAssetsVisibleCtrl.setOnClickListener(this);

        binding.btnSwitchMoney.setOnClickListener(this);

        // Starts the screen with a zero total in CNYT and the loading overlay hidden, before any
        // data arrives.
        onUpdateAssets(0, 0);

        initWindow();

        // Started last, so any callback it triggers finds the adapter and both windows already
        // built.
        mPresenter.start();
    }

    private void requestUserWallet() {
        // Does nothing when logged out; the timestamp is taken after the request is issued.
        if (mPresenter.isLogin()) {
            firstRequestSuccess = true;
            mPresenter.requestAllWallet();
            lastRequestTime = new Date().getTime();
        }
    }

    private void showChargeWindow(String address, String name, Bitmap qrCode) {
        if (mChargeWindow != null) {
            // Does nothing before initWindow has run; layoutBase is the anchor view passed to the
            // window.
            mChargeWindow.show(mDataBinding.layoutBase, address, name, qrCode);
        }
    }

    private void showOperationWindow(int position, String name) {
        if (mOperationWindow != null) {
            // Stored so that the charge window shown after the address arrives can show this coin
            // name.
            mName = name;
            mOperationWindow.show(mDataBinding.layoutBase, position, name);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                mPresenter.gotoLoginActivity(getContext());
                break;
            case R.id.btnSwitchMoney:
                mPresenter.switchMoney();
                break;
            case R.id.btnAssetsVisibleCtrl:
                switchAssetsBtnState();
                break;
        }
    }

    private void switchAssetsBtnState() {
        // Each tap flips the selected state and passes its opposite as hide: going from unselected
        // to selected sends false, and going back sends true.
        boolean select = !mDataBinding.btnAssetsVisibleCtrl.isSelected();
        mDataBinding.btnAssetsVisibleCtrl.setSelected(select);

        mPresenter.setUserAssetsState(!select);
    }

    @Override
    public void onCharge(int position, String coinName) {
        // The overlay shown here is hidden again at the end of run, after the QR attempt.
        showLoading(mDataBinding.layoutBase);
        mPresenter.requestWalletAddress(coinName);
    }

    @Override
    public void onChargeHis(int position, String coinName) {
        // The position indexes the adapter's current list, which is passed along whole.
        mPresenter.gotoChargeHistoryActivity(getContext(), mWalletAdapter.getData(), position);
    }

    @Override
    public void onCopyAddress(String address) {
        mPresenter.copyToClipboard(address);
    }

    @Override
    protected void onCreateWindowMenu(List<MenuData> menus) {
        if (User.getInstance().isLogin()) {
            // Ids 6 and 5 are the ones matched in onWindowMenuItemClick; these items are added
            // only while logged in, and before the base implementation runs.
            MenuData chargeMenu = new MenuData(6, getString(R.string.charge_history), R.drawable.ic_charge_history);
            MenuData extractMenu = new MenuData(5, getString(R.string.extract_history), R.drawable.ic_extract_history);

            menus.add(chargeMenu);
            menus.add(extractMenu);
        }
        super.onCreateWindowMenu(menus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter tear down after the fragment's own teardown.
        mPresenter.onDestroy();
    }

    @Override
    public void onExtractingCoin(int position, String coinName) {
        mPresenter.gotoExtractingCoinActivity(getContext(), position, mWalletAdapter.getData());
    }

    @Override
    public void onExtractingHis(int position, String coinName) {
        mPresenter.gotoExtractHistoryActivity(getContext(), mWalletAdapter.getData(), position);
    }

    @Override
    public void onLogin(final boolean secondTime) {
        super.onLogin(secondTime);
        // Rebuilds the menu so that the login-only history entries appear.
        notifyWindowMenuChanged();
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Only a secondTime call swaps the views and reloads the wallets; otherwise just
                // the menu is refreshed.
                if (secondTime) {
                    changeViewState();

                    requestUserWallet();
                }
            }
        });
    }

    @Override
    public void onLogout() {
        super.onLogout();
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Clears the request state and empties the list, then swaps the views back to the
                // login prompt.
                lastRequestTime = 0;
                firstRequestSuccess = false;
                mWalletAdapter.clear();
                mWalletAdapter.notifyDataSetChanged();
                mWalletAdapter.resetItemAnimator();

                changeViewState();
            }
        });
    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void onUpdateAssets(final double total, final double freeze) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // -1 for both values is the marker for hidden assets. A total is in CNYT. Every
                // update also hides the loading overlay.
                mDataBinding.textMoneyUnit.setText(R.string.cnyt);
                if (total == -1 && freeze == -1) {
                    mDataBinding.textTotal.setText(R.string.not_see_assets);
                } else {
                    mDataBinding.textTotal.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(total), 25f, 13));
                }

                dismissLoading();
            }
        });
    }

    @Override
    public void onUpdateWallet(final List<Wallet.DataBean.WalletsBean> wallets) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The presenter's list goes to the adapter as it is; the navigation calls later
                // read it back through getData.
                mWalletAdapter.setData(wallets);
                mWalletAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUpdateWalletAddress(String address) {
        // Null or empty addresses are ignored. The newest address is always stored, but a thread
        // starts only if none is running; a running thread picks the new address up in its recheck
        // loop.
        if (!TextUtils.isEmpty(address)) {
            synchronized (this) {
                mAddress = address;
                if (!mIsCreatingQRCode) {
                    mIsCreatingQRCode = true;
                    new Thread(this).start();
                }
            }
        }
    }

    @Override
    public void onUpdateWalletTotals(final double money, final String unit) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Unlike onUpdateAssets, the unit comes from the caller and the loading overlay is
                // left as it is.
                mDataBinding.textTotal.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(money),
                        25f, 13));

                mDataBinding.textMoneyUnit.setText(unit);
            }
        });
    }

    @Override
    public void onWalletItemClick(int position, String coinName) {
        showOperationWindow(position, coinName);
    }

    @Override
    public void onWindowMenuItemClick(int resId, MenuData item) {
        super.onWindowMenuItemClick(resId, item);
        // The base handling runs first; ids 6 and 5 come from onCreateWindowMenu and open their
        // history screen at position 0.
        switch (item.getId()) {
            case 6:
                mPresenter.gotoChargeHistoryActivity(getContext(), mWalletAdapter.getData(), 0);
                break;
            case 5:
                mPresenter.gotoExtractHistoryActivity(getContext(), mWalletAdapter.getData(), 0);
                break;
            default:
                break;
        }
    }

    // Builds the QR code bitmap for the deposit address off the UI thread.
    @Override
    public void run() {
        // The flag, set before this thread starts, stops onUpdateWalletAddress from starting a
        // second build. It is cleared and loading is hidden whether encoding succeeded or threw
        // WriterException. A newer stored address is built before the window is shown.
        String address;
        synchronized (this) {
            address = mAddress;
        }
        Bitmap bitmap;
        // Example: the build starts with address A, and B arrives meanwhile; the recheck finds A
        // differs from B, so the loop runs again for B, then finds them equal, clears the flag and
        // exits holding B's bitmap.
        while (true) {
            bitmap = null;
            try {
                // Takes the bitmap that a_2.a returns for this address and the primary colour; a
                // WriterException leaves it null, so no window is shown.
                bitmap = a_2.a(address, getResources().getColor(R.color.colorPrimary));
            } catch (WriterException e) {
                e.printStackTrace();
            }
            synchronized (this) {
                if (TextUtils.equals(address, mAddress)) {
                    mIsCreatingQRCode = false;
                    break;
                }
                address = mAddress;
            }
        }
        if (bitmap != null) {
            final Bitmap bitmapQrcode = bitmap;
            final String shownAddress = address;
            // Loading is hidden before the window is posted; the call below repeats this for the
            // path with no bitmap.
            dismissLoading();
            updateUI(new Runnable() {
                @Override
                public void run() {
                    // Uses the address the bitmap was built for, not whatever mAddress holds
                    // later.
                    showChargeWindow(shownAddress, mName, bitmapQrcode);
                }
            });
        }
        dismissLoading();
    }

    @Override
    public void setPresenter(WalletContract.Presenter presenter) {
        // Replaces the presenter created in onBind.
        mPresenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The null checks cover visibility changes before binding; a is called when the page
            // becomes visible and b when it is hidden.
            if (mDataBinding != null && mDataBinding.waveWalletView != null) {
                mDataBinding.waveWalletView.a();
            }
            // mPresenter is null before onBind, so early visibility changes request nothing; each
            // later show reloads the wallets when logged in.
            if (mPresenter != null) {
                requestUserWallet();
            }
        } else {
            if (mDataBinding != null && mDataBinding.waveWalletView != null) {
                mDataBinding.waveWalletView.b();
            }
        }
    }

    @Override
    protected void showLoading(final View view) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Posted, like dismissLoading, so callers on any thread can use it; the view
                // argument is not used.
                mDataBinding.layoutLoadingWindow.setVisibility(View.VISIBLE);
            }
        });
    }
}
