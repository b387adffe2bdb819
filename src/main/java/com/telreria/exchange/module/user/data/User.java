/*
 * Holds the app's single login state: a logged-in flag, the current login data, and the token and
 * secret key, which are persisted in a private SharedPreferences store so they survive restarts.
 * setUpWithLoginRes marks the user logged in and syncs credentials between the login response and
 * the store, while logout and clearLoginInfo wipe the store and reset the flag. Each change made
 * through setLogin is posted on the app event bus and passed to the registered login listeners,
 * and logout also calls the logout listeners. Listeners are held by weak references, so
 * registering does not keep them alive. The static helpers read account flags and fall back to
 * false when any part of the data is missing.
 */
package com.telreria.exchange.module.user.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.module.home.home.viewmodel.LoginResToken;
import com.telreria.exchange.module.user.account.login.viewmodel.LoginRes;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class User {

    /**
     * Starts false even when credentials are stored; only setLogin and clearLoginInfo change it.
     */
    private boolean isLogin = false;
    /**
     * May be null between calls, but getData rebuilds it from the store on demand.
     */
    private LoginRes.DataBean data;

    private static User instance;

    /**
     * Entries whose listener has been collected stay in the list and are skipped when listeners
     * are notified.
     */
    private List<WeakReference<OnLoginListener>> loginListeners = new ArrayList<>();
    private List<WeakReference<OnLogoutListener>> logoutListeners = new ArrayList<>();

    /**
     * Loads any stored token and secret key into a fresh data bean straight away.
     */
    private User() {
        getData();
    }

    /**
     * Copies the user-info fields of a token-login result into a new LoginRes whose data holds
     * only that user info; the token and secret key are not copied. Returns null for null input.
     */
    public static LoginRes convert(LoginResToken.DataBean data) {
        if (data == null) {
            return null;
        }
        LoginRes loginRes = new LoginRes();
        LoginRes.DataBean dataBean = new LoginRes.DataBean();
        LoginRes.DataBean.UserInfoBean userInfoBean = new LoginRes.DataBean.UserInfoBean();
        userInfoBean.setFareacode(data.getFareacode());
        userInfoBean.setFdeallock(data.getFdeallock());
        userInfoBean.setFemail(data.getFemail());
        userInfoBean.setFgooglebind(data.isFgooglebind());
        userInfoBean.setFhasrealvalidate(data.isFhasrealvalidate());
        userInfoBean.setFid(data.getFid());
        userInfoBean.setFidentityno(data.getFidentityno());
        userInfoBean.setFidentitytype(data.getFidentitytype());
        userInfoBean.setFinvalidateintrocount(data.getFinvalidateintrocount());
        userInfoBean.setFiscny(data.getFiscny());
        userInfoBean.setFtelephone(data.getFtelephone());
        userInfoBean.setFnickname(data.getFnickname());
        userInfoBean.setVersion(data.getVersion());
        userInfoBean.setScore(data.getScore());
        userInfoBean.setRecommendtype(data.getRecommendtype());
        userInfoBean.setPaypasswdinterval(data.getPaypasswdinterval());
        userInfoBean.setLevel(data.getLevel());
        userInfoBean.setFrealname(data.getFrealname());
        userInfoBean.setPaypasswdinterval(data.getPaypasswdinterval());
        userInfoBean.setHasTreadPassword(data.getHasTreadPassword());

        dataBean.setUserInfo(userInfoBean);
        loginRes.setData(dataBean);
        return loginRes;
    }

    /**
     * Creates the instance lazily on the first call, without locking.
     */
    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    /**
     * True only when the stored flag equals 1. Missing user info, or any other exception, is
     * logged and gives false.
     */
    public static boolean hasTradePwd() {
        boolean result = false;
        try {
            result = getInstance().getData().getUserInfo().getHasTreadPassword() == 1;
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return result;
    }

    public static boolean isBindGoogleCode() {
        boolean result = false;
        try {
            result = getInstance().getData().getUserInfo().isFgooglebind();
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return result;
    }

    //判断是否实名认证过
    public static boolean isIdentity() {
        // A non-empty real name counts as verified; missing user info is logged and gives false.
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(getInstance().getData().getUserInfo().getFrealname())) {
                result = true;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return result;
    }

    /**
     * Posts the bus event first, then calls each listener that is still reachable. It runs under
     * the same lock as registering and unregistering login listeners.
     */
    private synchronized void notifyLoginChanged(boolean isLogin) {
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_ON_LOGIN, isLogin));
        for (WeakReference<OnLoginListener> listenerRef : loginListeners) {
            if (listenerRef.get() != null) {
                listenerRef.get().onLogin(isLogin);
            }
        }
    }

    /**
     * Opens the login screen as a side effect when not logged in, so callers can simply return on
     * false.
     */
    public boolean checkLogined(Context context) {
        boolean result = isLogin();
        if (!result) {
            ExEventBus.getDefault().startActivity(context, "etc://user:8888/login", null);
        }
        return result;
    }

    /**
     * Overwrites both stored values with empty strings and clears the flag without notifying
     * anyone. getData rebuilds the bean only when data is null, so an existing bean keeps its
     * values here.
     */
    public void clearLoginInfo() {
        Setting.getInstance().clear();
        isLogin = false;
        getData();
    }

    /**
     * Never returns null. A new bean receives the stored token and secret key only when both are
     * non-empty; if either is empty, the bean has no credentials.
     */
    public LoginRes.DataBean getData() {
        if (data == null) {
            data = new LoginRes.DataBean();
            String token = Setting.getInstance().getToken();
            String secretKey = Setting.getInstance().getSecretKey();
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(secretKey)) {
                data.setToken(token);
                data.setSecretKey(secretKey);
            }
        }
        return data;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Order matters. setLogin notifies login listeners while the old data is still in place. Data
     * is then dropped so clearLoginInfo rebuilds an empty bean from the just-cleared store. Only
     * after that are the logout listeners told.
     */
    public void logout() {
        setLogin(false);
        data = null;
        clearLoginInfo();
        //通知所有监听器登出
        for (WeakReference<OnLogoutListener> ref : logoutListeners) {
            if (ref.get() != null) {
                ref.get().onLogout();
            }
        }
    }

    /**
     * Null is ignored. The same listener added twice gets two entries and is called twice.
     */
    public synchronized void registerLoginListener(OnLoginListener listener) {
        if (listener != null) {
            loginListeners.add(new WeakReference<>(listener));
        }
    }

    public void registerLogoutListener(OnLogoutListener listener) {
        if (listener != null) {
            logoutListeners.add(new WeakReference<OnLogoutListener>(listener));
        }
    }

    /**
     * Notifies even when the value does not change.
     */
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
        notifyLoginChanged(isLogin);
    }

    /**
     * A non-null response puts its data bean into data and marks the user logged in. If that bean
     * has both token and secret key empty, the stored ones are copied into it. Otherwise its
     * values are written to the store, even when one of them is empty. A response with null data
     * clears the store, and the next getData builds an empty bean. A null response clears the flag
     * and the store but leaves data as it was.
     */
    public void setUpWithLoginRes(LoginRes res) {
        if (res != null) {
            data = res.getData();
            if (res.getData() != null) {
                if (TextUtils.isEmpty(res.getData().getToken()) && TextUtils.isEmpty(res.getData().getSecretKey())) {
                    String token = Setting.getInstance().getToken();
                    String secretKey = Setting.getInstance().getSecretKey();
                    res.getData().setToken(token);
                    res.getData().setSecretKey(secretKey);
                } else {
                    String token = res.getData().getToken();
                    String secretKey = res.getData().getSecretKey();
                    Setting.getInstance().setToken(token);
                    Setting.getInstance().setSecretKey(secretKey);
                }
            } else {
                Setting.getInstance().clear();
            }
            setLogin(true);
        } else {
            setLogin(false);
            Setting.getInstance().clear();
        }
    }

    /**
     * Drops every entry without notifying, so the next login change reaches only listeners
     * registered afterwards.
     */
    public void unregisterAllLoginListener(){
        loginListeners.clear();
    }

    public void unregisterAllLogoutListener(){
        logoutListeners.clear();
    }

    /**
     * Matches by identity and removes only the first entry for that listener, so a listener
     * registered twice needs two calls.
     */
    public synchronized void unregisterLoginListener(OnLoginListener listener) {
        if (listener != null) {
            Iterator<WeakReference<OnLoginListener>> iterator = loginListeners.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().get() == listener) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    public void unregisterLogoutListener(OnLogoutListener listener) {
        if (listener != null) {
            Iterator<WeakReference<OnLogoutListener>> iterator = logoutListeners.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().get() == listener) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Persists the token and secret key in a private SharedPreferences file; the file and the
     * token key share one name.
     */
    private static class Setting {
        private static final String NAME = "token";
        private static final String KEY_TOKEN = "token";
        private static final String KEY_SECRET_KEY = "secretKey";
        private static Setting instance;
        private SharedPreferences mPreferences;

        private Setting() {
            mPreferences = BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }

        public static Setting getInstance() {
            if (instance == null) {
                instance = new Setting();
            }
            return instance;
        }

        /**
         * Writes empty strings instead of removing keys. The getters also default to an empty
         * string, so readers treat empty as absent.
         */
        public void clear() {
            setToken("");
            setSecretKey("");
        }

        public synchronized String getSecretKey() {
            return mPreferences.getString(KEY_SECRET_KEY, "");
        }

        public synchronized String getToken() {
            return mPreferences.getString(KEY_TOKEN, "");
        }

        /**
         * apply updates the in-memory preferences at once and writes to disk in the background, so
         * a following get already sees the new value.
         */
        public synchronized void setSecretKey(String secretKey) {
            mPreferences.edit().putString(KEY_SECRET_KEY, secretKey).apply();
        }

        public synchronized void setToken(String token) {
            mPreferences.edit().putString(KEY_TOKEN, token).apply();
        }
    }

    /**
     * Called with the new flag on every setLogin, whether the user logged in or out.
     */
    public interface OnLoginListener {
        void onLogin(boolean isLogin);
    }

    public interface OnLogoutListener {
        void onLogout();
    }

}
