/*
 * Base for screens that share toolbar handling, an options menu with optional help and "more"
 * items, a popup window menu, a loading window and toasts. The popup's last entry toggles between
 * login (id 2) and logout (id 1) and is refreshed from User state on resume and before each show.
 * Help visibility is driven by CommonConfigLocalData callbacks matched against mHelpId. Listeners
 * are registered in onCreate and in initMenuWindow, and are all removed in onDestroy. UI work is
 * posted through a main-looper Handler, so callers on any thread can use updateUI, toast and the
 * loading methods.
 */
package com.telreria.exchange.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.R;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import com.telreria.exchange.module.common.menu.MenuData;
import com.telreria.exchange.module.common.menu.MenuWindow;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.widget.CToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseFragment extends Fragment implements CommonConfigLocalData.OnHelpDataListener,
                                                               MenuWindow.OnWindowMenuItemClickListener<MenuData>, User.OnLoginListener, User.OnLogoutListener {

    private static final long LOADING_BLANK = 1000;
    protected Toolbar mToolbar;
    protected MenuWindow<MenuData> mMenuWindow;
    protected MenuItem mHelpMenu;
    /**
     * When true, onCreateWindowMenu appends the login/logout entry; set it before initMenuWindow
     * runs, since the list is built only once there.
     */
    private boolean mHasLoginMenu = true;

    private List<MenuData> mMenuData;
    private LoadingWindow mLoading;

    private boolean mHasHelpMenu = false;
    /**
     * -1 means the screen has no help topic, and onGetHelpData then ignores all incoming data.
     */
    protected int mHelpId = -1;
    protected String mHelpUrl = null;

    /**
     * Bound to the main looper, so posted runnables always run on the UI thread regardless of the
     * caller's thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStartLoadingTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true); // Enable Action Bar items
        CommonConfigLocalData.getInstance().registerHelpDataListener(this);
    }

    /**
     * Only the last entry is examined, and only if its id is 1 or 2. For example, a logged-in user
     * whose entry still has id 2 gets it rewritten to id 1 with the logout text and icon. The
     * entry is edited in place, so the popup sees the change through the shared list.
     */
    protected void changeLoginMenuState(boolean isLogin) {
        if (mMenuData != null && mMenuData.size() > 0) {
            MenuData menuData = mMenuData.get(mMenuData.size() - 1);
            if (menuData.getId() == 2 || menuData.getId() == 1){
                if (isLogin) {
                    menuData.setId(1);
                    menuData.setContent(getString(R.string.logout));
                    menuData.setIconRes(R.drawable.ic_logout);
                } else {
                    menuData.setId(2);
                    menuData.setContent(getString(R.string.login));
                    menuData.setIconRes(R.drawable.ic_login);
                }
            }
        }
    }

    public void dismissLoading(){
        dismissLoading(null);
    }

    public void dismissLoading(OnLoadingDismissListener listener) {
        // Posted to the UI thread; the listener fires only if a loading window was ever created.
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mLoading != null) {
                    mLoading.dismiss();
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            }
        });

    }

    protected List<MenuData> getMenuData() {
        return mMenuData;
    }

    /**
     * -1 means no options menu resource is inflated; subclasses override to supply one.
     */
    protected int getMenuRes() {
        return -1;
    }

    /**
     * The null check makes setup run once: the list, click listener and User login/logout
     * registrations are created only on the first call.
     */
    protected void initMenuWindow() {
        if (mMenuWindow == null) {
            mMenuWindow = new MenuWindow<>(getContext());
            mMenuData = new ArrayList<>();
            mMenuWindow.setOnWindowMenuItemClickListener(this);
            onCreateWindowMenu(mMenuData);
            User.getInstance().registerLogoutListener(this);
            User.getInstance().registerLoginListener(this);
        }
    }

    protected void initToolbar(Toolbar toolbar) {
        initToolbar(toolbar, false);
    }

    protected void initToolbar(Toolbar toolbar, boolean displayMenuButton) {
        if (toolbar != null) {
            mToolbar = toolbar;
            ((BaseActivity)getActivity()).setSupportActionBar(toolbar);
            // The toolbar supplies its own title views, so the activity's default title is
            // blanked.
            getActivity().setTitle(""); // Using toolbar therefore disable the default title.
            if (displayMenuButton) {
                ((BaseActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            initMenuWindow();
        }

    }

    public boolean isHasHelpMenu() {
        return mHasHelpMenu;
    }

    public boolean isHasLoginOptionMenu() {
        return mHasLoginMenu;
    }

    /**
     * Requires initMenuWindow to have run first, because mMenuData is created there.
     */
    public void notifyWindowMenuChanged() {
        mMenuData.clear();
        onCreateWindowMenu(mMenuData);
    }

    @Override
    @Deprecated
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Cleared first so items contributed elsewhere are not duplicated alongside this
        // fragment's resource.
        menu.clear();
        int menuRes = getMenuRes();
        if (menuRes != -1) {
            inflater.inflate(menuRes, menu);
            try {
                mHelpMenu = menu.findItem(R.id.menuHelp);
            } catch (Exception e) {
                LogUtils.exception(e);
            }
            // The flag may already have been set by earlier help data, so the newly inflated item
            // is synced to it.
            if (mHelpMenu != null) {
                mHelpMenu.setVisible(mHasHelpMenu);
            }

        }
    }

    /**
     * The login/logout entry is appended last. Overrides should add their own items before calling
     * super so changeLoginMenuState still finds it at the end. Handing the list to the popup is
     * posted, so mMenuWindow must exist when the runnable runs.
     */
    protected void onCreateWindowMenu(List<MenuData> menus) {
        if (mHasLoginMenu) {
            if (User.getInstance().isLogin()) {
                menus.add(new MenuData(1, getString(R.string.logout), R.drawable.ic_logout));
            } else {
                menus.add(new MenuData(2, getString(R.string.login), R.drawable.ic_login));
            }
        }
        updateUI(new Runnable() {
            @Override
            public void run() {
                mMenuWindow.setData(menus);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        User.getInstance().unregisterLogoutListener(this);
        User.getInstance().unregisterLoginListener(this);
        CommonConfigLocalData.getInstance().unregisterHelpDataListener(this);
    }

    @Override
    public void onGetHelpData(List<CommonConfig.DataBean.HelpDataBean> data) {
        if (data == null || mHelpId == -1) {
            return;
        }
        for (CommonConfig.DataBean.HelpDataBean bean : data) {
            if (bean.getId() == mHelpId) {
                // Only the first matching bean is used, because of the break. Menu visibility is
                // changed on the UI thread, while mHelpUrl is assigned immediately.
                updateUI(new Runnable() {
                    @Override
                    public void run() {
                        setHasHelpMenu(true);
                    }
                });
                mHelpUrl = bean.getHelpURL();
                break;
            }
        }
    }

    @Override
    public void onLogin(boolean isLogin) {
    }

    @Override
    public void onLogout() {
    }

    public void onMessage(String msg) {
        toast(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handle the back button
                getActivity().finish();
                break;

            // Opens the common web route with mHelpUrl, which stays null unless a help entry
            // matched mHelpId.
            case R.id.menuHelp:


                Bundle b = new Bundle();
                b.putString("url",  mHelpUrl);
                ExEventBus.getDefault().startActivity(getContext(),"etc://common:8888/commonWeb", b);


                break;

            // The login entry is refreshed just before the popup shows; without a toolbar the item
            // is still consumed, because of the final return true.
            case R.id.menuMore:
                if (mToolbar != null) {
                    changeLoginMenuState(User.getInstance().isLogin());
                    mMenuWindow.show(mToolbar);
                    return true;
                }
                break;
            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state may have changed on another screen, so the popup's last entry is re-synced
        // on every resume.
        changeLoginMenuState(User.getInstance().isLogin());
    }

    @Override
    public void onWindowMenuItemClick(int position, MenuData data) {
        switch (data.getId()) {
            // Logout: the entry is flipped right away and a message is shown.
            case 1: {
                User.getInstance().logout();
                changeLoginMenuState(User.getInstance().isLogin());
                onMessage(getString(R.string.logouted));
            }
            break;

            // Login is only launched here; the entry is updated by onResume when the user returns.
            case 2: {
                ExEventBus.getDefault().startActivity(getContext(),"etc://user:8888/login");
            }
            break;
            default:
                break;
        }
    }

    /**
     * The flag is kept so a menu inflated later picks up the same visibility.
     */
    public void setHasHelpMenu(boolean hasHelpMenu) {
        mHasHelpMenu = hasHelpMenu;
        if (mHelpMenu != null) {
            mHelpMenu.setVisible(mHasHelpMenu);
        }
    }

    public void setHasLoginOptionMenu(boolean hasLoginOptionMenu) {
        mHasLoginMenu = hasLoginOptionMenu;
    }

    /**
     * Text sequences are set directly, and numbers go through toString (42 becomes "42"); null or
     * any other type leaves the view's text unchanged.
     */
    public void setTextContent(TextView tv, Object content) {
        if (content instanceof String || content instanceof CharSequence) {
            tv.setText((CharSequence)content);
        } else if (content instanceof Number) {
            tv.setText(content.toString());
        }
    }

    /**
     * The window is created lazily with the application context and then reused for later calls.
     */
    protected void showLoading(final View rootView) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mLoading == null) {
                    mLoading = new LoadingWindow(BaseApplication.getContext());
                }
                mStartLoadingTime = new Date().getTime();
                mLoading.show(rootView);
            }
        });
    }

    /**
     * Posted so it can be called from any thread; it uses the short duration.
     */
    public void toast(final String msg){
        updateUI(new Runnable() {
            @Override
            public void run() {
                toast(msg, Toast.LENGTH_SHORT);
            }
        });

    }

    public void toast(String msg, int style) {
        // Null or empty messages are skipped, and a null result from CToast is tolerated.
        if (!TextUtils.isEmpty(msg)) {
            final Toast toast = CToast.makeText(getContext(), msg, style);
            if (toast != null) {
                toast.show();
            }
        }
    }

    /**
     * Null runnables are ignored. Even on the main thread the runnable is queued, so it runs after
     * the current work finishes.
     */
    public void updateUI(Runnable r) {
        if (r != null) {
            mHandler.post(r);
        }
    }

    /**
     * The delay is in milliseconds, as for Handler.postDelayed.
     */
    public void updateUI(Runnable r, long delay) {
        if (r != null) {
            mHandler.postDelayed(r, delay);
        }
    }

    /**
     * Called on the UI thread after dismissLoading has closed an existing loading window.
     */
    public interface OnLoadingDismissListener{
        void onDismiss();
    }
}
